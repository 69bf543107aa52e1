/*
 * Wraps a ZegoEffects instance and the Express engine's built-in beauty so the live screen can
 * switch and tune face effects per ZegoEffectsCell. The companion first makes sure the model and
 * resource bundles exist under the Effects directory, downloading and unzipping them through
 * LoadEffectsListener and UnzipTask when they are missing, then registers them and runs the
 * caller's action. An instance is driven in this order: create, then initEnv with the frame size,
 * then processTexture for each frame, then unInitEnv and destroy. The per-group settings live in
 * configList, which is loaded from preferences or built from defaults, applied once by
 * initEffectsCacheConfig and written back by saveEffectsCacheConfig.
 */
package com.callevex.ball.common.util.live

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.callevex.ball.App
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.util.DownloadHelper
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.constant.AppConfig
import com.callevex.ball.widget.live.LiveEffectsConfig
import im.zego.effects.ZegoEffects
import im.zego.effects.entity.ZegoEffectsAdvancedConfig
import im.zego.effects.entity.ZegoEffectsBigEyesParam
import im.zego.effects.entity.ZegoEffectsCheekboneSlimmingParam
import im.zego.effects.entity.ZegoEffectsDarkCirclesRemovingParam
import im.zego.effects.entity.ZegoEffectsEyesBrighteningParam
import im.zego.effects.entity.ZegoEffectsFaceLiftingParam
import im.zego.effects.entity.ZegoEffectsFaceShorteningParam
import im.zego.effects.entity.ZegoEffectsFilterParam
import im.zego.effects.entity.ZegoEffectsForeheadShorteningParam
import im.zego.effects.entity.ZegoEffectsLongChinParam
import im.zego.effects.entity.ZegoEffectsMandibleSlimmingParam
import im.zego.effects.entity.ZegoEffectsNoseLengtheningParam
import im.zego.effects.entity.ZegoEffectsNoseNarrowingParam
import im.zego.effects.entity.ZegoEffectsRosyParam
import im.zego.effects.entity.ZegoEffectsSharpenParam
import im.zego.effects.entity.ZegoEffectsSmallMouthParam
import im.zego.effects.entity.ZegoEffectsSmoothParam
import im.zego.effects.entity.ZegoEffectsTeethWhiteningParam
import im.zego.effects.entity.ZegoEffectsVideoFrameParam
import im.zego.effects.entity.ZegoEffectsWhitenParam
import im.zego.effects.entity.ZegoEffectsWrinklesRemovingParam
import im.zego.zegoexpress.entity.ZegoEffectsBeautyParam

class ZegoEffectsHelper {

    /**
     * Makes initEffectsCacheConfig push the cached settings only once. create and resetAllEffects
     * clear it so that the next call reapplies them.
     */
    private var effectsInit: Boolean = false

    /**
     * One shared parameter object serves all FREE_* cells. Each setEffectsIntensity call changes
     * one field and resends the whole object, so intensities set earlier for the other three cells
     * are kept.
     */
    private val freeBeautyParam = ZegoEffectsBeautyParam()

    /**
     * Holds the FREE_* cells that are switched on. The engine beauty stays on while the set is
     * non-empty; for example, enabling SMOOTH, then ROSY, then disabling SMOOTH leaves it on.
     */
    private val freeEnabledCells = mutableSetOf<ZegoEffectsCell>()

    /**
     * Assigned only in create, so any other instance method that touches effects before create
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var effects: ZegoEffects

    /**
     * Stays empty until create runs, so effectsConfig returns null for every index before then.
     */
    private var configList: List<LiveEffectsConfig> = emptyList()

    companion object {

        // served by the backend (AppConfig.baseUrl, a setting pointing at this machine)
        private val effectsUrl get() = "${AppConfig.baseUrl}static/Effects.zip"

        // This is a getter, so the path is recomputed on each read. UnzipTask unpacks into its
        // parent directory; if the archive does not produce this folder, loadEffectsResources
        // starts another download.
        internal val effectsDir get() = PathUtils.getExternalAppFilesPath() + "/Effects"

        /**
         * 设置高级配置，传入设备等级。
         *
         * @return 效果高级配置
         */
        private fun effectsAdvConfig(): ZegoEffectsAdvancedConfig {
            // The only advanced setting sent is the device level reported by ZegoEffects, passed
            // as the string form of its value().
            val map = hashMapOf(
                ZegoEffects.ZEGO_EFFECTS_DEVICE_LEVEL to ZegoEffects.getDeviceLevel().value().toString()
            )
            return ZegoEffectsAdvancedConfig().apply { setAdvancedConfig(map) }
        }

        /**
         * 加载资源文件，本地不存在时先下载并解压。
         *
         * @param act    当前页面容器
         * @param action 后继执行
         */
        fun loadEffectsResources(act: AppCompatActivity, action: () -> Unit) {
            // Only the folder's existence is checked, not the individual model and bundle files
            // listed below.
            if (FileUtils.isFileExists(effectsDir)) {
                val list = mutableListOf<String>()
                list.add("$effectsDir/Models/FaceDetectionModel.model");
                list.add("$effectsDir/Models/SegmentationModel.model");
                list.add("$effectsDir/Resources/CommonResources.bundle");
                list.add("$effectsDir/Resources/FaceWhiteningResources.bundle");
                list.add("$effectsDir/Resources/RosyResources.bundle");
                list.add("$effectsDir/Resources/TeethWhiteningResources.bundle");
                list.add("$effectsDir/Resources/ClarityResources.bundle");
                // The resources and the advanced config are set through static ZegoEffects calls,
                // and action runs synchronously right after them.
                ZegoEffects.setResources(list)
                ZegoEffects.setAdvancedConfig(effectsAdvConfig())
                action()
            } else {
                // When the folder is missing, the zip is downloaded to the external files path.
                // The listener unzips it and calls this method again, which then takes the first
                // branch, so action runs only after that round trip.
                DownloadHelper.download(act, effectsUrl, PathUtils.getExternalAppFilesPath(), "Effects.zip", LoadEffectsListener(act, action))
            }
        }
    }

    /**
     * Skin cells handled by the ZegoEffects instance, unlike freeList, whose cells go to the
     * Express engine's built-in beauty.
     */
    private fun basicList(): MutableList<ZegoEffectsInfo> {
        return arrayOf(
            ZegoEffectsCell.BASIC_SMOOTH,
            ZegoEffectsCell.BASIC_ROSY,
            ZegoEffectsCell.BASIC_WHITEN_SKIN,
            ZegoEffectsCell.BASIC_SHARPEN,
            ZegoEffectsCell.BASIC_DARK_CIRCLES,
            ZegoEffectsCell.BASIC_WRINKLES,
        ).map { ZegoEffectsInfo.create(it) }.toMutableList()
    }

    /**
     * Defaults in a fixed order: index 0 is the free beauty group, 1 the skin group, 2 the sculpt
     * group and 3 the filter group. effectsConfig indexes into this order, and each call builds
     * fresh ZegoEffectsInfo items.
     */
    private fun createDefConfigList(): List<LiveEffectsConfig> {
        val configList = listOf(
            LiveEffectsConfig("基础", true, true, null, freeList()),
            LiveEffectsConfig("美肤", true, true, null, basicList()),
            LiveEffectsConfig("美型", true, true, null, sculptList()),
            LiveEffectsConfig("滤镜资源", false, true, null, filterList()),
        )
        return configList
    }

    /**
     * The filter group is not applied cell by cell: initEffectsCacheConfig passes its current
     * item's filterPath and progress to setFilter.
     */
    private fun filterList(): MutableList<ZegoEffectsInfo> {
        return arrayOf(
            ZegoEffectsCell.FILTER_NONE,
            ZegoEffectsCell.FILTER_NATURE_CREAM,
            ZegoEffectsCell.FILTER_NATURE_YOUTH,
            ZegoEffectsCell.FILTER_NATURE_FRESH,
            ZegoEffectsCell.FILTER_NATURE_AKITA,
            ZegoEffectsCell.FILTER_GRAY_MONET,
            ZegoEffectsCell.FILTER_GRAY_NIGHT,
            ZegoEffectsCell.FILTER_GRAY_FILM,
            ZegoEffectsCell.FILTER_DREAM_SUNSET,
            ZegoEffectsCell.FILTER_DREAM_GLAZE,
            ZegoEffectsCell.FILTER_DREAM_NEBULA,
        ).map { ZegoEffectsInfo.create(it) }.toMutableList()
    }

    /**
     * Cells applied through ZegoHelper.engine() and freeBeautyParam rather than through the
     * effects instance.
     */
    private fun freeList(): MutableList<ZegoEffectsInfo> {
        return arrayOf(
            ZegoEffectsCell.FREE_SMOOTH,
            ZegoEffectsCell.FREE_ROSY,
            ZegoEffectsCell.FREE_WHITEN_SKIN,
            ZegoEffectsCell.FREE_SHARPEN,
        ).map { ZegoEffectsInfo.create(it) }.toMutableList()
    }

    private fun sculptList(): MutableList<ZegoEffectsInfo> {
        return arrayOf(
            ZegoEffectsCell.SCULPT_WHITE_TEETH,
            ZegoEffectsCell.SCULPT_FACE_LIFTING,
            ZegoEffectsCell.SCULPT_BIG_EYE,
            ZegoEffectsCell.SCULPT_LONG_CHIN,
            ZegoEffectsCell.SCULPT_NOSE_NARROWING,
            ZegoEffectsCell.SCULPT_SMALL_MOUTH,
            ZegoEffectsCell.SCULPT_BRIGHT_EYE,
            ZegoEffectsCell.SCULPT_NOSE_LENGTHENING,
            ZegoEffectsCell.SCULPT_FACE_SHORTENING,
            ZegoEffectsCell.SCULPT_CHEEKBONE_SLIMMING,
            ZegoEffectsCell.SCULPT_MANDIBLE_SLIMMING,
            ZegoEffectsCell.SCULPT_FOREHEAD_SHORTENING,
        ).map { ZegoEffectsInfo.create(it) }.toMutableList()
    }

    /**
     * Must run before the other instance methods. Settings come from the liveEffects preference
     * when it is present, otherwise from the defaults. Clearing effectsInit lets the next initEnv
     * reapply them.
     */
    fun create() {
        effects = ZegoEffects.create(AppConfig.ZEGO_APP_ID, AppConfig.ZEGO_APP_SIGN, App.instance)
        configList = Preferences.get<List<LiveEffectsConfig>>("liveEffects") ?: createDefConfigList()
        effectsInit = false
    }

    /**
     * After this call, effects is reassigned only by create, so create is needed again before the
     * instance is reused.
     */
    fun destroy() {
        ZegoHelper.log("ZegoEffectsHelper destroy")
        effects.destroy()
    }

    /**
     * Returns null for an out-of-range index; for example, 4 with the four default groups.
     */
    fun effectsConfig(index: Int): LiveEffectsConfig? = configList.getOrNull(index)

    /**
     * 开启或关闭特效功能。
     *
     * @param enable 是否开启效果
     */
    fun enableEffects(cell: ZegoEffectsCell, enable: Boolean = true) {
        // FILTER_* cells fall through to else, because filters are switched through setFilter
        // instead.
        when (cell) {
            ZegoEffectsCell.FREE_SMOOTH, ZegoEffectsCell.FREE_ROSY, ZegoEffectsCell.FREE_WHITEN_SKIN, ZegoEffectsCell.FREE_SHARPEN -> {
                if (enable) freeEnabledCells.add(cell) else freeEnabledCells.remove(cell)
                // This engine-level switch is shared by all four FREE_* cells, so it reflects
                // whether any of them is on, not just this cell.
                ZegoHelper.engine().enableEffectsBeauty(freeEnabledCells.isNotEmpty())
            }
            ZegoEffectsCell.BASIC_SMOOTH -> effects.enableSmooth(enable)
            ZegoEffectsCell.BASIC_ROSY -> effects.enableRosy(enable)
            ZegoEffectsCell.BASIC_WHITEN_SKIN -> effects.enableWhiten(enable)
            ZegoEffectsCell.BASIC_SHARPEN -> effects.enableSharpen(enable)
            ZegoEffectsCell.BASIC_DARK_CIRCLES -> effects.enableDarkCirclesRemoving(enable)
            ZegoEffectsCell.BASIC_WRINKLES -> effects.enableWrinklesRemoving(enable)
            ZegoEffectsCell.SCULPT_WHITE_TEETH -> effects.enableTeethWhitening(enable)
            ZegoEffectsCell.SCULPT_FACE_LIFTING -> effects.enableFaceLifting(enable)
            ZegoEffectsCell.SCULPT_BIG_EYE -> effects.enableBigEyes(enable)
            ZegoEffectsCell.SCULPT_LONG_CHIN -> effects.enableLongChin(enable)
            ZegoEffectsCell.SCULPT_NOSE_NARROWING -> effects.enableNoseNarrowing(enable)
            ZegoEffectsCell.SCULPT_SMALL_MOUTH -> effects.enableSmallMouth(enable)
            ZegoEffectsCell.SCULPT_BRIGHT_EYE -> effects.enableEyesBrightening(enable)
            ZegoEffectsCell.SCULPT_NOSE_LENGTHENING -> effects.enableNoseLengthening(enable)
            ZegoEffectsCell.SCULPT_FACE_SHORTENING -> effects.enableFaceShortening(enable)
            ZegoEffectsCell.SCULPT_CHEEKBONE_SLIMMING -> effects.enableCheekboneSlimming(enable)
            ZegoEffectsCell.SCULPT_MANDIBLE_SLIMMING -> effects.enableMandibleSlimming(enable)
            ZegoEffectsCell.SCULPT_FOREHEAD_SHORTENING -> effects.enableForeheadShortening(enable)
            else -> Unit
        }
    }

    /**
     * 初始化特效开启配置
     */
    fun initEffectsCacheConfig() {
        // Runs at most once until create or resetAllEffects clears effectsInit. initEnv calls it
        // after every environment setup.
        if (!effectsInit) {
            effectsInit = true
            configList.forEach {
                if (!it.hasToggle) {
                    // A group without a toggle is applied as a filter. With no current item, the
                    // path is empty and the intensity is 0, which makes setFilter clear the
                    // filter.
                    setFilter(it.curEffects?.filterPath() ?: "", it.curEffects?.progress ?: 0)
                } else {
                    it.effectsList.forEach { item ->
                        enableEffects(item.cell, item.enable)
                        setEffectsIntensity(item.cell, item.progress)
                    }
                }
            }
        }
    }

    /**
     * 初始化环境时应用缓存的特效配置。
     */
    fun initEnv(width: Int, height: Int) {
        // The environment is set up with the frame size before the cached settings are pushed to
        // it.
        effects.initEnv(width, height)
        initEffectsCacheConfig()
    }

    /**
     * 处理纹理，返回处理后的纹理ID。
     *
     * @param textureId 输入纹理ID
     * @param param     视频帧参数
     */
    fun processTexture(textureId: Int, param: ZegoEffectsVideoFrameParam): Int {
        return effects.processTexture(textureId, param)
    }

    /**
     * 重置全部效果
     */
    fun resetAllEffects() {
        // The defaults replace the cached list, and the cleared flag makes initEffectsCacheConfig
        // reapply them to both engines. The defaults are then saved over the stored preference.
        configList = createDefConfigList()
        effectsInit = false
        initEffectsCacheConfig()
        saveEffectsCacheConfig()
    }

    /**
     * 保存特效开启配置
     */
    fun saveEffectsCacheConfig() {
        // Logs the whole list as JSON, then stores it under the same liveEffects key that create
        // reads.
        LogUtils.d("Zego", "saveEffectsCacheConfig: ${configList.toJson()}")
        Preferences.put("liveEffects", configList)
    }

    /**
     * 设置特效强度。
     *
     * @param intensity 强度值
     */
    fun setEffectsIntensity(cell: ZegoEffectsCell, intensity: Int) {
        when (cell) {
            ZegoEffectsCell.FREE_SMOOTH -> {
                freeBeautyParam.smoothIntensity = intensity
                ZegoHelper.engine().setEffectsBeautyParam(freeBeautyParam)
            }
            ZegoEffectsCell.FREE_ROSY -> {
                freeBeautyParam.rosyIntensity = intensity
                ZegoHelper.engine().setEffectsBeautyParam(freeBeautyParam)
            }
            ZegoEffectsCell.FREE_WHITEN_SKIN -> {
                freeBeautyParam.whitenIntensity = intensity
                ZegoHelper.engine().setEffectsBeautyParam(freeBeautyParam)
            }
            ZegoEffectsCell.FREE_SHARPEN -> {
                freeBeautyParam.sharpenIntensity = intensity
                ZegoHelper.engine().setEffectsBeautyParam(freeBeautyParam)
            }
            // Each of these cells gets a fresh single-field parameter object per call. FILTER_*
            // cells fall through to else; their intensity goes through setFilterParam.
            ZegoEffectsCell.BASIC_SMOOTH -> effects.setSmoothParam(ZegoEffectsSmoothParam().apply { this.intensity = intensity })
            ZegoEffectsCell.BASIC_ROSY -> effects.setRosyParam(ZegoEffectsRosyParam().apply { this.intensity = intensity })
            ZegoEffectsCell.BASIC_WHITEN_SKIN -> effects.setWhitenParam(ZegoEffectsWhitenParam().apply { this.intensity = intensity })
            ZegoEffectsCell.BASIC_SHARPEN -> effects.setSharpenParam(ZegoEffectsSharpenParam().apply { this.intensity = intensity })
            ZegoEffectsCell.BASIC_DARK_CIRCLES -> effects.setDarkCirclesRemovingParam(ZegoEffectsDarkCirclesRemovingParam().apply { this.intensity = intensity })
            ZegoEffectsCell.BASIC_WRINKLES -> effects.setWrinklesRemovingParam(ZegoEffectsWrinklesRemovingParam().apply { this.intensity = intensity })
            ZegoEffectsCell.SCULPT_WHITE_TEETH -> effects.setTeethWhiteningParam(ZegoEffectsTeethWhiteningParam().apply { this.intensity = intensity })
            ZegoEffectsCell.SCULPT_FACE_LIFTING -> effects.setFaceLiftingParam(ZegoEffectsFaceLiftingParam().apply { this.intensity = intensity })
            ZegoEffectsCell.SCULPT_BIG_EYE -> effects.setBigEyesParam(ZegoEffectsBigEyesParam().apply { this.intensity = intensity })
            ZegoEffectsCell.SCULPT_LONG_CHIN -> effects.setLongChinParam(ZegoEffectsLongChinParam().apply { this.intensity = intensity })
            ZegoEffectsCell.SCULPT_NOSE_NARROWING -> effects.setNoseNarrowingParam(ZegoEffectsNoseNarrowingParam().apply { this.intensity = intensity })
            ZegoEffectsCell.SCULPT_SMALL_MOUTH -> effects.setSmallMouthParam(ZegoEffectsSmallMouthParam().apply { this.intensity = intensity })
            ZegoEffectsCell.SCULPT_BRIGHT_EYE -> effects.setEyesBrighteningParam(ZegoEffectsEyesBrighteningParam().apply { this.intensity = intensity })
            ZegoEffectsCell.SCULPT_NOSE_LENGTHENING -> effects.setNoseLengtheningParam(ZegoEffectsNoseLengtheningParam().apply { this.intensity = intensity })
            ZegoEffectsCell.SCULPT_FACE_SHORTENING -> effects.setFaceShorteningParam(ZegoEffectsFaceShorteningParam().apply { this.intensity = intensity })
            ZegoEffectsCell.SCULPT_CHEEKBONE_SLIMMING -> effects.setCheekboneSlimmingParam(ZegoEffectsCheekboneSlimmingParam().apply { this.intensity = intensity })
            ZegoEffectsCell.SCULPT_MANDIBLE_SLIMMING -> effects.setMandibleSlimmingParam(ZegoEffectsMandibleSlimmingParam().apply { this.intensity = intensity })
            ZegoEffectsCell.SCULPT_FOREHEAD_SHORTENING -> effects.setForeheadShorteningParam(ZegoEffectsForeheadShorteningParam().apply { this.intensity = intensity })
            else -> Unit
        }
    }

    fun setFilter(filter: String, intensity: Int) {
        // Filter names are relative to effectsDir, so a name like a/b.bundle becomes
        // effectsDir/a/b.bundle. An empty name clears the filter and leaves its intensity
        // unchanged.
        if (filter.isNotEmpty()) {
            effects.setFilter("${effectsDir}/$filter")
            setFilterParam(intensity)
        } else {
            effects.setFilter("")
        }
    }

    /**
     * Sets only the filter intensity, so it can be called on its own without reloading the filter
     * resource.
     */
    fun setFilterParam(intensity: Int) {
        val param = ZegoEffectsFilterParam()
        param.setIntensity(intensity)
        effects.setFilterParam(param)
    }

    fun unInitEnv() {
        // Tears down what initEnv set up but leaves effectsInit as it is. A later initEnv
        // therefore reapplies cached settings only if create or resetAllEffects ran in between.
        effects.uninitEnv()
    }
}
