/*
 * Wraps one shared ZegoExpressEngine for live rooms. initEngine creates the engine once, with
 * video, audio and texture-processing settings and an event handler; later calls only refresh the
 * role, room type and primary listener. loginRoomWithStream logs in or switches rooms and then,
 * depending on curRole, publishes or plays the main stream, while the bind and unbind methods set
 * up or tear down one co-host stream. Engine callbacks are matched against the stored main and
 * co-host stream ids, recorded in the state fields that checkStreamState and
 * checkCohostStreamState read, and sent first to the primary listener and then to each registered
 * listener. isInit is reset only by destroyEngine, so a new engine is created only after that
 * call.
 */
package com.callevex.ball.common.util.live

import android.graphics.Color
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.callevex.ball.App
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.BuglyHelper
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.constant.AppConfig
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.LiveCohostEventInfo
import com.callevex.ball.model.LiveQualityInfo
import im.zego.effects.entity.ZegoEffectsVideoFrameParam
import im.zego.effects.enums.ZegoEffectsVideoFrameFormat
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback
import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode
import im.zego.zegoexpress.constants.ZegoLowlightEnhancementMode
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomMode
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoRoomStreamListType
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoColorEnhancementParams
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoPublisherConfig
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig
import java.io.File
import org.json.JSONObject

/**
 * Holds all state as process-wide singletons, so every screen shares one engine, one role, one
 * current room and at most one bound co-host.
 */
object ZegoHelper {

    /**
     * 直播角色
     */
    enum class ZegoRole(label: String) {
        ROLE_ANCHOR("主播"),
        ROLE_AUDIENCE("观众")
    }

    /**
     * Decides what loginRoomWithStream does after a successful login (publish for ROLE_ANCHOR,
     * play for ROLE_AUDIENCE) and which fields checkStreamState reads. Every initEngine call
     * reassigns it.
     */
    private var curRole: ZegoRole = ZegoRole.ROLE_AUDIENCE

    /**
     * Set before the engine is created and cleared only in destroyEngine. While it is true,
     * initEngine skips engine creation, and checkLive and checkMatch look at roomType.
     */
    private var isInit = false
    /**
     * Free-form room kind. checkLive and checkMatch compare it only with "match" and "live".
     * destroyEngine clears it to empty.
     */
    private var roomType = ""

    /**
     * Counts logins retried after error 1002001. It is reset to 0 on success, when retrying gives
     * up, and in destroyEngine, which caps retries at three.
     */
    private var reconnectCount = 0

    /**
     * Primary listener passed to initEngine. Each callback notifies it before the zegoListeners
     * set. Each initEngine call replaces it and destroyEngine sets it to null.
     */
    private var zegoListener: ZegoListener? = null

    /**
     * Extra listeners from addZegoListener. The linked set keeps insertion order for dispatch and
     * ignores a listener added twice.
     */
    private val zegoListeners = linkedSetOf<ZegoListener>()

    /**
     * Last update type seen for the main stream in onRoomStreamUpdate, or ADD from the audience's
     * stream-list check after login. resetStreamState sets it back to null.
     */
    private var streamState: ZegoUpdateType? = null
    /**
     * Holds either a ZegoPublisherState value or 999, as returned by handlePublisherState for the
     * main stream id.
     */
    private var publisherState: Int = ZegoPublisherState.NO_PUBLISH.value()
    /**
     * Holds either a ZegoPlayerState value or 999, as returned by handlePlayerState for the main
     * stream id.
     */
    private var playerState: Int = ZegoPlayerState.NO_PLAY.value()

    /**
     * Co-host counterparts of the three fields above. They are keyed by cohostInfo's stream id, or
     * by the pre-bound cohostStreamId for stream updates, and are reset by unbindCohostInfo and
     * resetStreamState.
     */
    private var cohostStreamState: ZegoUpdateType? = null
    private var cohostPublisherState: Int = ZegoPublisherState.NO_PUBLISH.value()
    private var cohostPlayerState: Int = ZegoPlayerState.NO_PLAY.value()

    /**
     * Read on every captured frame to choose between the effects-processed texture and the raw
     * one. initEngine sets it to true and enableEffects toggles it. effectsHelper below is created
     * lazily, and effectsFrameParam is one object reused and overwritten for every frame.
     */
    private var effectsEnable = true

    /**
     * 包含Effects能力的Helper
     */
    private val effectsHelper by lazy { ZegoEffectsHelper() }

    // 帧参数对象
    private val effectsFrameParam = ZegoEffectsVideoFrameParam()

    // 推流质量
    private val publisherQualityMap = linkedMapOf<String, ZegoPublishStreamQuality>()

    // 播放质量
    private val playerQualityMap = linkedMapOf<String, ZegoPlayStreamQuality>()

    /**
     * 获取Engine，未创建时先初始化
     */
    fun engine(): ZegoExpressEngine {
        // Returns the existing engine. If none exists, it re-runs initEngine with the last role,
        // room type and listener and then reads the engine again. That re-run also empties both
        // quality maps and turns effectsEnable back on.
        var engine = ZegoExpressEngine.getEngine()
        if (engine == null) {
            // 执行一次初始化
            ZegoHelper.initEngine(curRole, roomType, zegoListener)
            engine = ZegoExpressEngine.getEngine()
        }
        return engine
    }

    fun initConfig() {
        // Selects single-room mode on the static engine API. loginRoomWithStream matches this by
        // keeping one roomId and moving between rooms with switchRoom.
        ZegoExpressEngine.setRoomMode(ZegoRoomMode.SINGLE_ROOM)
    }

    /**
     * 初始化引擎
     */
    fun initEngine(role: ZegoRole, roomType: String, zegoListener: ZegoListener? = null) {
        // These assignments run on every call, even when the engine already exists. A second call
        // therefore re-targets the role, room type and primary listener and empties both quality
        // maps without recreating anything.
        this.curRole = role
        this.roomType = roomType
        this.effectsEnable = true
        this.zegoListener = zegoListener
        publisherQualityMap.clear()
        playerQualityMap.clear()
        log("initEngine: ${role}, ${isInit}")
        // The engine is created at most once per isInit cycle. isInit is set to true before
        // creation starts.
        if (isInit) return
        isInit = true
        // 创建 ZegoEngineProfile 对象，并填写必要的参数
        val profile = ZegoEngineProfile().apply {
            // App ID and sign come from AppConfig, with the broadcast scenario and the application
            // context.
            appID = AppConfig.ZEGO_APP_ID
            appSign = AppConfig.ZEGO_APP_SIGN
            scenario = ZegoScenario.BROADCAST
            application = App.instance
        }
        // Creates the effects helper before the engine, so it exists before any processing
        // callback can use it.
        effectsHelper.create()
        // Configures the new engine in place. Video settings come from createVideoConfig (saved
        // preference or HD default). It also turns on hardware codecs, echo cancellation, gain
        // control, noise suppression, automatic low-light enhancement, camera adaptive frame rate
        // between 15 and 25, and colour enhancement, all on the main publish channel.
        ZegoExpressEngine.createEngine(profile, createEventHandle()).apply {
            enableDebugAssistant(App.instance.isDebug)
            // 设置视频配置参数
            setVideoConfig(createVideoConfig())
            // 启用硬件编解码
            enableHardwareDecoder(true)
            enableHardwareEncoder(true)
            enableAEC(true)
            enableAGC(true)
            enableANS(true)
            setAudioDeviceMode(ZegoAudioDeviceMode.GENERAL)
            setLowlightEnhancement(ZegoLowlightEnhancementMode.AUTO, ZegoPublishChannel.MAIN)
            enableCameraAdaptiveFPS(true, 15, 25, ZegoPublishChannel.MAIN)
            enableColorEnhancement(
                true,
                createColorEnhancementParams(),
                ZegoPublishChannel.MAIN
            )
            startEffectsEnv()
            // With custom processing on MAIN, captured frames reach the handler below as texture
            // ids. The handler sends one texture back per frame through
            // sendCustomVideoProcessedTextureData.
            enableCustomVideoProcessing(true, createCustomVideoProcessConfig(), ZegoPublishChannel.MAIN)
            setCustomVideoProcessHandler(object : IZegoCustomVideoProcessHandler() {
                override fun onCapturedUnprocessedTextureData(
                    textureId: Int,
                    width: Int,
                    height: Int,
                    referenceTimeMillisecond: Long,
                    channel: ZegoPublishChannel?
                ) {
                    // With effects on, this frame's size and RGBA32 format are written into the
                    // shared frame parameter, the texture is run through effectsHelper, and the
                    // returned texture id is sent instead of the captured one. With effects off,
                    // the captured texture is passed straight through. Both paths keep the same
                    // size and timestamp.
                    if (effectsEnable) {
                        effectsFrameParam.width = width
                        effectsFrameParam.height = height
                        effectsFrameParam.format = ZegoEffectsVideoFrameFormat.RGBA32
                        val processTexture =
                            effectsHelper.processTexture(textureId, effectsFrameParam)
                        engine().sendCustomVideoProcessedTextureData(
                            processTexture,
                            width,
                            height,
                            referenceTimeMillisecond
                        )
                    } else {
                        engine().sendCustomVideoProcessedTextureData(
                            textureId,
                            width,
                            height,
                            referenceTimeMillisecond
                        )
                    }
                }

                override fun onStart(channel: ZegoPublishChannel?) {
                    // Initialises the effects environment at the engine's current capture size,
                    // which createVideoConfig and updateVideoConfig set. onStop releases it again.
                    log("IZegoCustomVideoProcessHandler onStart: ${ThreadUtils.isMainThread()}")
                    effectsHelper.initEnv(
                        this@apply.videoConfig.captureWidth,
                        this@apply.videoConfig.captureHeight
                    )
                }

                override fun onStop(channel: ZegoPublishChannel?) {
                    log("IZegoCustomVideoProcessHandler onStop: ${ThreadUtils.isMainThread()}")
                    effectsHelper.unInitEnv()
                }
            })
        }
    }

    /**
     * 销毁资源
     */
    fun destroyEngine() {
        // Clears room, stream, listener and retry state. The next initEngine then recreates the
        // engine, and the next login takes the loginRoom path.
        log("destroyEngine")
        isInit = false
        roomType = ""
        reconnectCount = 0
        zegoListener = null
        roomId = ""
        streamId = ""
        // Runs before the engine is destroyed because unbinding a co-host calls engine() to stop
        // its publish or play. The engine is then destroyed with no completion callback.
        unbindCohostInfo()
        ZegoExpressEngine.destroyEngine(null)
    }

    /**
     * 创建房间配置
     */
    private fun createRoomConfig(): ZegoRoomConfig {
        return ZegoRoomConfig().apply {
            // Turns on user status notifications, which feed onRoomUserUpdate with the room's user
            // changes.
            isUserStatusNotify = true
        }
    }

    /**
     * 创建视频配置
     */
    private fun createVideoConfig(info: LiveQualityInfo? = null): ZegoVideoConfig {
        // Picks quality in this order: the explicit argument, then the LiveQualityInfo saved under
        // "liveQuality", then LiveQualityInfo.hdInfo(). Capture and encode sizes both come from
        // it, so frames are encoded at the capture resolution.
        val qualityInfo = info ?: Preferences.get<LiveQualityInfo>("liveQuality")
        ?: LiveQualityInfo.hdInfo()
        return ZegoVideoConfig().apply {
            captureWidth = qualityInfo.width
            captureHeight = qualityInfo.height
            encodeWidth = qualityInfo.width
            encodeHeight = qualityInfo.height
            bitrate = qualityInfo.bitrate
            fps = qualityInfo.fps
        }
    }

    /**
     * 更新视频配置
     */
    fun updateVideoConfig(info: LiveQualityInfo) {
        // Saves the quality first, so later calls to createVideoConfig() with no argument, as in
        // engine creation, pick up the same quality.
        Preferences.put("liveQuality", info)
        engine().setVideoConfig(createVideoConfig(info))
    }

    /**
     * 创建播放配置
     */
    private fun createPlayerConfig(roomId: String): ZegoPlayerConfig {
        return ZegoPlayerConfig().apply {
            // Each played stream is tied to the given room and uses resource mode ONLY_L3.
            this.roomID = roomId
            resourceMode = ZegoStreamResourceMode.ONLY_L3
        }
    }

    private fun createPublisherConfig(roomId: String): ZegoPublisherConfig {
        return ZegoPublisherConfig().apply {
            this.roomID = roomId
        }
    }

    /**
     * 创建色彩增强配置
     */
    private fun createColorEnhancementParams(): ZegoColorEnhancementParams {
        return ZegoColorEnhancementParams().apply {
            intensity = 1f
            lipColorProtectionLevel = 1f
            skinToneProtectionLevel = 1f
        }
    }

    /**
     * 创建自定义视频处理配置
     */
    private fun createCustomVideoProcessConfig(): ZegoCustomVideoProcessConfig {
        return ZegoCustomVideoProcessConfig().apply {
            // The 2D texture buffer type matches the texture-id callback,
            // onCapturedUnprocessedTextureData, that the handler in initEngine overrides.
            bufferType = ZegoVideoBufferType.GL_TEXTURE_2D
        }
    }

    /**
     * 创建事件处理器
     */
    private fun createEventHandle(): IZegoEventHandler {
        return object : IZegoEventHandler() {
            /**
             * 拉流状态回调
             */
            override fun onPlayerStateUpdate(
                streamID: String?,
                state: ZegoPlayerState,
                errorCode: Int,
                jsonObject: JSONObject?
            ) {
                if (App.instance.isDebug) {
                    log("handlePlayerStateChanged: $streamID, $errorCode, $state")
                }
                // Only the stored main stream id and the bound co-host's stream id are tracked;
                // updates for any other stream are dropped after logging. The main id is checked
                // first, so if both ids were equal only the main branch would run.
                if (streamID == streamId) {
                    playerState = handlePlayerState(errorCode, state)
                    zegoListener?.handlePlayerStateChanged(streamID, errorCode, state)
                    zegoListeners.forEach {
                        it.handlePlayerStateChanged(streamID, errorCode, state)
                    }
                } else if (streamID == cohostInfo?.streamId()) {
                    cohostPlayerState = handlePlayerState(errorCode, state)
                    zegoListener?.handleCohostPlayerStateChanged(streamID, errorCode, state)
                    zegoListeners.forEach {
                        it.handleCohostPlayerStateChanged(streamID, errorCode, state)
                    }
                }
            }

            /**
             * 推流状态回调
             */
            override fun onPublisherStateUpdate(
                streamID: String?,
                state: ZegoPublisherState,
                errorCode: Int,
                jsonObject: JSONObject?
            ) {
                if (App.instance.isDebug) {
                    log("handlePublishStateChanged: $streamID, $errorCode, $state")
                }
                // Same routing as onPlayerStateUpdate, for the publishing side.
                if (streamID == streamId) {
                    publisherState = handlePublisherState(errorCode, state)
                    zegoListener?.handlePublishStateChanged(streamID, errorCode, state)
                    zegoListeners.forEach {
                        it.handlePublishStateChanged(streamID, errorCode, state)
                    }
                } else if (streamID == cohostInfo?.streamId()) {
                    cohostPublisherState = handlePublisherState(errorCode, state)
                    zegoListener?.handleCohostPublishStateChanged(streamID, errorCode, state)
                    zegoListeners.forEach {
                        it.handleCohostPublishStateChanged(streamID, errorCode, state)
                    }
                }
            }

            /**
             * 房间状态变化回调
             */
            override fun onRoomStateChanged(
                roomID: String,
                reason: ZegoRoomStateChangedReason,
                errorCode: Int,
                jsonObject: JSONObject?
            ) {
                // Forwards every room state change, whatever the roomID or errorCode.
                zegoListener?.handleRoomStateChanged(reason)
                zegoListeners.forEach {
                    it.handleRoomStateChanged(reason)
                }
            }

            /**
             * 房间流更新回调
             */
            override fun onRoomStreamUpdate(
                roomID: String?,
                type: ZegoUpdateType?,
                list: ArrayList<ZegoStream>?,
                jsonObject: JSONObject?
            ) {
                log("onRoomStreamUpdate: $type, ${list?.map { it?.streamID }?.toJson()}, $streamId, ${cohostInfo?.streamId()}, $cohostStreamId")
                // Finds the main stream in the update list by streamId. streamState changes only
                // when the update names that stream, and a null type leaves it unchanged while
                // listeners are still notified.
                val stream = list?.find { it?.streamID == streamId }
                log("handleRoomStreamUpdate: $type, ${stream.toJson()}")
                if (stream != null) {
                    type?.let { streamState = type }
                    zegoListener?.handleRoomStreamUpdate(type, stream)
                    zegoListeners.forEach {
                        it.handleRoomStreamUpdate(type, stream)
                    }
                }
                // The co-host id comes from the bound cohostInfo or, before binding, from the id
                // stored by preBindAnchorCohostStreamId. If neither is set, only an entry with a
                // null stream id could match.
                val cohostStream = list?.find { it?.streamID == (cohostInfo?.streamId() ?: cohostStreamId) }
                log("handleCohostStreamUpdate: $type, ${cohostStream.toJson()}")
                if (cohostStream != null) {
                    type?.let { cohostStreamState = type }
                    zegoListener?.handleCohostStreamUpdate(type, cohostStream)
                    zegoListeners.forEach {
                        it.handleCohostStreamUpdate(type, cohostStream)
                    }
                }
                // Example: a DELETE listing streams "a" and "b" removes both keys from both maps,
                // whether or not they are the main or co-host stream.
                if (type == ZegoUpdateType.DELETE) {
                    // 质量表以流id为键，移除已删除流的记录
                    list?.forEach { deleted ->
                        deleted?.streamID?.let { id ->
                            publisherQualityMap.remove(id)
                            playerQualityMap.remove(id)
                        }
                    }
                }
            }

            /**
             * 房间用户更新回调
             */
            override fun onRoomUserUpdate(
                roomID: String?,
                type: ZegoUpdateType?,
                list: ArrayList<ZegoUser>?
            ) {
                if (App.instance.isDebug) {
                    log("handleRoomUserUpdate: $type, ${list.toJson()}")
                }
                when (type) {
                    ZegoUpdateType.ADD -> {
                    }

                    ZegoUpdateType.DELETE -> {
                    }

                    else -> {
                    }
                }
                // Every update reaches the listeners unchanged, including a null type or list.
                zegoListener?.handleRoomUserUpdate(type, list)
                zegoListeners.forEach {
                    it.handleRoomUserUpdate(type, list)
                }
            }

            /**
             * 质量回调
             */
            override fun onPublisherQualityUpdate(
                streamID: String?,
                quality: ZegoPublishStreamQuality?
            ) {
                super.onPublisherQualityUpdate(streamID, quality)
                log("onPublisherQualityUpdate: $streamID, ${quality?.level}")
                // Reports with a blank id or null quality are ignored. Listeners get the map
                // itself, holding the latest quality per stream id, so a reference they keep
                // reflects later updates and clears.
                if (!streamID.isNullOrBlank() && quality != null) {
                    publisherQualityMap[streamID] = quality
                    zegoListener?.handlePublishQuality(publisherQualityMap)
                    zegoListeners.forEach {
                        it.handlePublishQuality(publisherQualityMap)
                    }
                }
            }

            override fun onPlayerQualityUpdate(
                streamID: String?,
                quality: ZegoPlayStreamQuality?
            ) {
                super.onPlayerQualityUpdate(streamID, quality)
                log("onPlayerQualityUpdate: $streamID, ${quality?.level}")
                // Uses the same keying as publisher quality: one entry per played stream id,
                // overwritten on each report.
                if (!streamID.isNullOrBlank() && quality != null) {
                    playerQualityMap[streamID] = quality
                    zegoListener?.handlePlayerQuality(playerQualityMap)
                    zegoListeners.forEach {
                        it.handlePlayerQuality(playerQualityMap)
                    }
                }
            }

            override fun onNetworkQuality(
                userID: String?,
                upstreamQuality: ZegoStreamQualityLevel?,
                downstreamQuality: ZegoStreamQualityLevel?
            ) {
                super.onNetworkQuality(userID, upstreamQuality, downstreamQuality)
                log("onNetworkQuality: $userID, $upstreamQuality, $downstreamQuality")
                // Only reports with a null or blank userID and both levels present are forwarded,
                // as device network quality. Reports that name a user are only logged.
                if (userID.isNullOrBlank() && upstreamQuality != null && downstreamQuality != null) {
                    zegoListener?.handleDeviceNetworkQuality(upstreamQuality, downstreamQuality)
                    zegoListeners.forEach {
                        it.handleDeviceNetworkQuality(upstreamQuality, downstreamQuality)
                    }
                }
            }

            /**
             * 处理主播推流状态变化
             */
            private fun handlePublisherState(errorCode: Int, state: ZegoPublisherState): Int {
                // Returns state.value() when errorCode is 0. Any non-zero errorCode returns 999
                // whatever the state, and debug builds also show a toast with the code. The when
                // has no else branch, so these three cases cover every publisher state.
                return if (errorCode == 0) {
                    when (state) {
                        ZegoPublisherState.PUBLISH_REQUESTING,
                        ZegoPublisherState.PUBLISHING,
                        ZegoPublisherState.NO_PUBLISH -> {
                            state.value()
                        }
                    }
                } else {
                    if (App.instance.isDebug) {
                        "主播推流错误：${errorCode}".toast()
                    }
                    999
                }
            }

            /**
             * 处理用户拉流状态变化
             */
            private fun handlePlayerState(errorCode: Int, state: ZegoPlayerState): Int {
                // Same mapping as handlePublisherState, for players, without the debug toast.
                return if (errorCode == 0) {
                    when (state) {
                        ZegoPlayerState.PLAY_REQUESTING,
                        ZegoPlayerState.PLAYING,
                        ZegoPlayerState.NO_PLAY -> {
                            state.value()
                        }
                    }
                } else {
                    999
                }
            }
        }
    }

    fun checkStreamState(): Boolean {
        log("checkStreamState: $isInit, $streamState, $playerState, $publisherState")
        // Anchors count as live once publishing. Audiences need both the main stream reported as
        // added and the player in PLAYING. Example: an audience with playerState PLAYING but
        // streamState null gets false.
        return if (curRole == ZegoRole.ROLE_ANCHOR) {
            publisherState == ZegoPublisherState.PUBLISHING.value()
        } else {
            streamState == ZegoUpdateType.ADD && playerState == ZegoPlayerState.PLAYING.value()
        }
    }

    fun checkCohostStreamState(): Boolean {
        log("checkCohostStreamState: $isInit, $cohostStreamState, $cohostPlayerState, $cohostPublisherState")
        // Chooses the publish check or the play check by whether the bound co-host user is the
        // signed-in user. With no cohostInfo, or no stored user data, the play check is used.
        return if (AppStorage.getData(App.instance)?.isSelf(cohostInfo?.userId()) == true) {
            cohostPublisherState == ZegoPublisherState.PUBLISHING.value()
        } else {
            cohostStreamState == ZegoUpdateType.ADD && cohostPlayerState == ZegoPlayerState.PLAYING.value()
        }
    }

    fun qualityStr(level: ZegoStreamQualityLevel): String {
        // Any level other than the five listed maps to the unknown label.
        return when (level) {
            ZegoStreamQualityLevel.EXCELLENT -> "非常好"
            ZegoStreamQualityLevel.GOOD -> "好"
            ZegoStreamQualityLevel.MEDIUM -> "一般"
            ZegoStreamQualityLevel.BAD -> "差"
            ZegoStreamQualityLevel.DIE -> "失败"
            else -> "未知"
        }
    }

    fun checkLive(): Boolean {
        // True unless the engine is initialised for a "match" room. Example: after
        // initEngine(role, "live") it returns true, after initEngine(role, "match") it returns
        // false, and before any init it returns true.
        return !isInit || roomType != "match"
    }

    fun checkMatch(): Boolean {
        // The mirror of checkLive: false only while initialised with roomType "live".
        return !isInit || roomType != "live"
    }

    /**
     * Room currently joined or being joined. Blank means no room, which sends the next login
     * through loginRoom instead of switchRoom. It is cleared on logout, on failed login and in
     * destroyEngine.
     */
    private var roomId = ""
    /**
     * Main stream id that engine callbacks are matched against. It is set by each login that does
     * not hit the same-room shortcut, and is empty when none was given.
     */
    private var streamId = ""
    /**
     * Co-host stream id recorded before cohostInfo is bound. It is used only as a fallback when
     * matching stream updates, and unbindCohostInfo clears it.
     */
    private var cohostStreamId: String? = null
    /**
     * The single bound co-host. Whether it is set decides if setAudienceCohostCamera and
     * setAudienceCohostMicrophone act, and its stream id marks which callbacks belong to the
     * co-host.
     */
    private var cohostInfo: LiveCohostEventInfo? = null

    /**
     * 通过房间id和流id登录房间
     */
    fun loginRoomWithStream(
        userId: String,
        nickName: String,
        roomId: String,
        streamId: String?,
        zegoCanvas: ZegoCanvas?,
        isLock: Boolean,
        action: (Boolean) -> Unit
    ) {
        val user = ZegoUser(userId, nickName)
        val config = createRoomConfig()
        // This callback serves three paths below: a real loginRoom result, a synthetic success
        // after switchRoom, and a synthetic success when already in the same room.
        val loginBack = object : IZegoRoomLoginCallback {
            override fun onRoomLoginResult(
                errorCode: Int,
                jsonObject: JSONObject?
            ) {
                log("onRoomLoginResult: $errorCode, $jsonObject, $roomId, $streamId")
                if (errorCode == 0) {
                    // After a successful login, the anchor switches to the front camera, previews
                    // on the canvas if one is given, and publishes when a stream id was supplied.
                    // The audience plays the stream unless isLock is true.
                    when (curRole) {
                        ZegoRole.ROLE_ANCHOR -> {
                            changeCamera(true)
                            // 预览
                            zegoCanvas?.let {
                                engine().startPreview(init(it))
                            }
                            // 推流
                            if (!streamId.isNullOrBlank()) {
                                engine().startPublishingStream(
                                    streamId,
                                    createPublisherConfig(roomId),
                                    ZegoPublishChannel.MAIN
                                )
                            }
                        }

                        ZegoRole.ROLE_AUDIENCE -> {
                            // 拉流
                            if (!isLock) {
                                if (!streamId.isNullOrBlank()) {
                                    resumePlayingStream(roomId, streamId, zegoCanvas)
                                    // After playback starts, the room's stream list is searched
                                    // for the id, so streamState can become ADD without waiting
                                    // for onRoomStreamUpdate. Any exception is saved through
                                    // BuglyHelper and does not change the success result.
                                    try {
                                        // 手动判断主播是否推流成功
                                        val streams = engine().getRoomStreamList(roomId, ZegoRoomStreamListType.ALL)
                                        var targetStream: ZegoStream? = null
                                        val publishStreams = streams?.publishStreamList
                                        log("onRoomLoginResult publishStream: ${publishStreams?.map { it.streamID }.toJson()}")
                                        log("onRoomLoginResult playStream: ${streams?.playStreamList?.map { it.streamID }.toJson()}")
                                        streams?.playStreamList?.forEach {
                                            if (it.streamID == streamId) {
                                                targetStream = it
                                                return@forEach
                                            }
                                        }
                                        if (targetStream != null) {
                                            streamState = ZegoUpdateType.ADD
                                        }
                                    } catch (e: Exception) {
                                        BuglyHelper.saveCrashLog(App.instance, e)
                                    }
                                }
                            }
                        }
                    }
                    // Success clears the retry counter before reporting true.
                    reconnectCount = 0
                    action(true)
                } else if (errorCode == 1002001) {
                    // Error 1002001 leads to a logout and a fresh login, at most three times.
                    // Trace: the first three failures move the counter 0 to 1, 1 to 2 and 2 to 3.
                    // A fourth failure finds 3, resets the counter to 0 and reports false. A
                    // failed logout also resets the counter and reports false.
                    if (reconnectCount < 3) {
                        reconnectCount++
                        // 需要退出
                        engine().logoutRoom(object : IZegoRoomLogoutCallback {
                            override fun onRoomLogoutResult(
                                errorCode: Int,
                                jsonObject: JSONObject?
                            ) {
                                if (errorCode == 0) {
                                    // Clearing roomId makes the recursive call take the loginRoom
                                    // branch instead of the same-room shortcut.
                                    this@ZegoHelper.roomId = ""
                                    loginRoomWithStream(
                                        userId,
                                        nickName,
                                        roomId,
                                        streamId,
                                        zegoCanvas,
                                        isLock,
                                        action
                                    )
                                } else {
                                    this@ZegoHelper.roomId = ""
                                    reconnectCount = 0
                                    action(false)
                                }
                            }
                        })
                    } else {
                        this@ZegoHelper.roomId = ""
                        reconnectCount = 0
                        action(false)
                    }
                } else {
                    // Other error codes report false at once, without resetting reconnectCount.
                    this@ZegoHelper.roomId = ""
                    action(false)
                }
            }
        }

        // Three cases. If already in another room, the engine switches rooms, main and co-host
        // state are reset, and success is reported at once without waiting for a switch result. If
        // already in this room, only the role actions are replayed; the stored streamId is kept,
        // though those actions use the passed one. If there is no room, loginRoom runs and its
        // callback decides.
        if (this.roomId.isNotBlank()) {
            if (this.roomId != roomId) {
                val oldRoomId = this.roomId
                this.roomId = roomId
                this.streamId = streamId ?: ""
                resetStreamState()
                // Any co-host from the old room is torn down before the switch.
                unbindCohostInfo()
                engine().switchRoom(oldRoomId, roomId, config)
                loginBack.onRoomLoginResult(0, null)
            } else {
                loginBack.onRoomLoginResult(0, null)
            }
        } else {
            this.roomId = roomId
            this.streamId = streamId ?: ""
            resetStreamState()
            // State is reset before loginRoom so that flags left from an earlier room cannot
            // satisfy checkStreamState.
            engine().loginRoom(
                roomId,
                user,
                config,
                loginBack
            )
        }
    }

    /**
     * 退出房间
     */
    fun logoutRoomWithStream(roomId: String, streamId: String, action: (Boolean) -> Unit) {
        // roomId is cleared before the logout result arrives, so a following login uses loginRoom
        // even if logout fails. streamId and the stream state fields are left unchanged.
        this.roomId = ""
        engine().logoutRoom(object : IZegoRoomLogoutCallback {
            override fun onRoomLogoutResult(errorCode: Int, jsonObject: JSONObject?) {
                action(errorCode == 0)
            }
        })
    }

    fun resetStreamState() {
        // Sets main and co-host flags back to their starting values but keeps cohostInfo bound.
        streamState = null
        publisherState = ZegoPublisherState.NO_PUBLISH.value()
        playerState = ZegoPlayerState.NO_PLAY.value()
        cohostStreamState = null
        cohostPublisherState = ZegoPublisherState.NO_PUBLISH.value()
        cohostPlayerState = ZegoPlayerState.NO_PLAY.value()
    }

    /**
     * 是否有连麦
     */
    fun hasCohost(): Boolean {
        return cohostInfo() != null
    }

    fun cohostInfo(): LiveCohostEventInfo? {
        return cohostInfo
    }

    /**
     * 是否有跨房连麦
     */
    fun hasAcrossRoomCohost(): Boolean {
        // False when no co-host is bound.
        return cohostInfo()?.isAcrossRoomCohost == true
    }

    private fun init(canvas: ZegoCanvas): ZegoCanvas {
        // Gives every preview and playback canvas a black background and aspect-fill scaling. The
        // canvas is changed in place and returned.
        canvas.backgroundColor = Color.BLACK
        canvas.viewMode = ZegoViewMode.ASPECT_FILL
        return canvas
    }

    /**
     * 启动预览
     */
    fun startPreview(zegoCanvas: ZegoCanvas) {
        engine().startPreview(init(zegoCanvas))
    }

    /**
     * 暂停预览
     */
    fun stopPreview() {
        engine().stopPreview()
    }

    /**
     * 启动推流或停止推流 推流常与预览一起使用
     */
    fun togglePublish(
        publish: Boolean,
        roomId: String,
        streamId: String,
        zegoCanvas: ZegoCanvas
    ) {
        // Publishing starts the preview first. Stopping ends the preview and then publishing, with
        // no channel argument.
        if (publish) {
            startPreview(zegoCanvas)
            engine().startPublishingStream(
                streamId,
                createPublisherConfig(roomId),
                ZegoPublishChannel.MAIN
            )
        } else {
            stopPreview()
            engine().stopPublishingStream()
        }
    }

    /**
     * 暂停拉流
     */
    fun pausePlayingStream(streamId: String) {
        // Stops the stream. Restarting it through resumePlayingStream needs the room id again.
        engine().stopPlayingStream(streamId)
    }

    /**
     * 恢复拉流
     */
    fun resumePlayingStream(roomId: String, streamId: String, canvas: ZegoCanvas?) {
        // Without a canvas the stream plays with no view. With one, it is shown on the canvas
        // after init styling.
        if (canvas == null) {
            engine().startPlayingStream(
                streamId,
                createPlayerConfig(roomId)
            )
        } else {
            engine().startPlayingStream(
                streamId,
                init(canvas),
                createPlayerConfig(roomId)
            )
        }
    }

    /**
     * 置换摄像头
     */
    fun changeCamera(front: Boolean) {
        // The front camera mirrors both preview and published video; the rear camera mirrors the
        // preview only.
        engine().setVideoMirrorMode(if (front) ZegoVideoMirrorMode.BOTH_MIRROR else ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR)
        engine().useFrontCamera(front)
    }

    fun enableCamera(enable: Boolean) {
        engine().enableCamera(enable)
    }

    fun enableMicrophone(enable: Boolean) {
        // Inverts the flag, so enable=true unmutes.
        engine().muteMicrophone(!enable)
    }

    fun withEffects(action: ZegoEffectsHelper.() -> Unit) {
        // Runs the block with effectsHelper as receiver, creating the helper lazily if it does not
        // exist yet.
        action.invoke(effectsHelper)
    }

    fun enableEffects(effectsEnable: Boolean) {
        // The flag switches the per-frame path in the custom video handler, and the engine's
        // beauty switch is set to the same value.
        this.effectsEnable = effectsEnable
        engine().enableEffectsBeauty(effectsEnable)
    }

    /**
     * 获取房间流列表
     */
    fun getRoomStreamList(roomId: String) {
        // Writes the room's play and publish stream ids to the debug log only; nothing is
        // returned.
        val streams = engine().getRoomStreamList(roomId, ZegoRoomStreamListType.ALL)
        log("getRoomStreamList $roomId: play=${streams?.playStreamList?.map { it.streamID }.toJson()}, publish=${streams?.publishStreamList?.map { it.streamID }.toJson()}")
    }

    /**
     * 绑定连麦用户播放
     */
    fun bindAnchorCohostInfo(userId: String, userName: String, cohostInfo: LiveCohostEventInfo, canvas: ZegoCanvas, callback: () -> Unit) {
        // cohostInfo is bound before playing so that state callbacks for its stream id go to the
        // co-host handlers. The stream plays under the current roomId. Its audio is muted when
        // linkUser is marked mute, and a missing linkUser counts as unmuted. callback runs
        // synchronously afterwards.
        this.cohostInfo = cohostInfo
        log("bindAnchorCohostInfo: ${cohostInfo.userId()}, ${cohostInfo.streamId()}, ${cohostInfo.roomId()}")
        // 我的连麦设置
        engine().startPlayingStream(cohostInfo.streamId(), init(canvas), createPlayerConfig(this.roomId))
        setAnchorCohostAudio(!(cohostInfo.linkUser?.isMute ?: false))
        callback()
    }

    /**
     * 主播和连麦者互通 主播设置拉流声音
     */
    fun setAnchorCohostAudio(enable: Boolean) {
        // Does nothing without a bound co-host or with a blank stream id. Otherwise it mutes or
        // unmutes only that played stream's audio.
        cohostInfo?.streamId()?.let {
            if (it.isNotBlank()) {
                engine().mutePlayStreamAudio(it, !enable)
            }
        }
    }

    fun preBindAnchorCohostStreamId(cohostStreamId: String?) {
        // Only stores the id. bindAnchorCohostInfo's cohostInfo takes precedence in stream
        // matching, and unbindCohostInfo clears it.
        this.cohostStreamId = cohostStreamId
    }

    /**
     * 连麦用户绑定连麦信息 根据情况绑定播放或推流器
     */
    fun bindAudienceCohostInfo(cohostInfo: LiveCohostEventInfo) {
        this.cohostInfo = cohostInfo
        log("bindAudienceCohostInfo: ${cohostInfo.toJson()}")
        // If the co-host is the signed-in user, this device publishes the co-host stream on MAIN
        // with the camera off and the microphone set by linkUser's mute flag. Otherwise it plays
        // the stream with no view and marks cohostStreamState as ADD right away.
        if (AppStorage.getData(App.instance)?.isSelf(cohostInfo.userId()) == true) {
            engine().startPublishingStream(
                cohostInfo.streamId(),
                createPublisherConfig(roomId),
                ZegoPublishChannel.MAIN
            )
            // These calls take effect because cohostInfo is already set, and hasCohost checks for
            // it.
            setAudienceCohostCamera(false)
            setAudienceCohostMicrophone(!(cohostInfo.linkUser?.isMute ?: false))
            log("bindAudienceCohostInfo startPublishingStream")
        } else {
            engine().startPlayingStream(cohostInfo.streamId(), createPlayerConfig(roomId))
            cohostStreamState = ZegoUpdateType.ADD
            log("bindAudienceCohostInfo startPlayingStream")
        }
    }

    /**
     * 解绑连麦信息 根据情况停止播放或停止推流
     */
    fun unbindCohostInfo() {
        // Does nothing when no co-host is bound. A same-room co-host who is the signed-in user
        // stops publishing; a same-room co-host who is someone else, or any across-room co-host,
        // stops playing. In every bound case the co-host ids, flags and both quality maps are
        // cleared, including entries for the main stream.
        cohostInfo?.let { info ->
            log("unbindCohostInfo: ${info.toJson()}")
            if (info.isSameRoomCohost) {
                log("unbindCohostInfo isSameRoomCohost")
                if (AppStorage.getData(App.instance)?.isSelf(info.userId()) == true) {
                    engine().stopPublishingStream()
                    log("unbindCohostInfo stopPublishingStream")
                } else {
                    engine().stopPlayingStream(info.streamId())
                    log("unbindCohostInfo stopPlayingStream")
                }
            } else if (info.isAcrossRoomCohost) {
                log("unbindCohostInfo isAcrossRoomCohost")
                engine().stopPlayingStream(info.streamId())
                log("unbindCohostInfo stopPlayingStream")
            }
            cohostStreamId = null
            cohostInfo = null
            cohostStreamState = null
            cohostPublisherState = ZegoPublisherState.NO_PUBLISH.value()
            cohostPlayerState = ZegoPlayerState.NO_PLAY.value()
            publisherQualityMap.clear()
            playerQualityMap.clear()
        }
    }

    fun setAudienceCohostCamera(enable: Boolean) {
        log("setAudienceCohostCamera: $enable")
        // Ignored unless a co-host is bound.
        if (hasCohost()) {
            engine().enableCamera(enable)
        }
    }

    fun setAudienceCohostMicrophone(enable: Boolean) {
        log("setAudienceCohostMicrophone: $enable")
        // Ignored unless a co-host is bound; enable=true unmutes.
        if (hasCohost()) {
            engine().muteMicrophone(!enable)
        }
    }

    fun addZegoListener(listener: ZegoListener) {
        // Listeners stay registered until removed; destroyEngine does not clear this set.
        zegoListeners.add(listener)
    }

    fun removeZegoListener(listener: ZegoListener) {
        zegoListeners.remove(listener)
    }

    private fun getZegoLogFile(): File {
        // Gives one log file per day, named zego_ plus the yyyyMMdd date, under AppZegoLogs in the
        // external app files directory.
        val timeStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMdd")
        val dir = File(PathUtils.getExternalAppFilesPath(), "AppZegoLogs")
        return File(dir, "zego_${timeStr}.log")
    }

    fun logFile(str: String) {
        // Debug builds only. Creates the file if needed and appends a timestamped entry followed
        // by a blank line. Failures are printed, not thrown.
        if (App.instance.isDebug) {
            try {
                val file = getZegoLogFile()
                FileUtils.createOrExistsFile(file)
                val time = TimeUtils.getNowString()
                file.appendText("$time: $str\n\n")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun log(str: String) {
        // Writes to Logcat under the ZegoHelper tag, in debug builds only.
        if (App.instance.isDebug) {
            Log.d("ZegoHelper", str)
        }
    }

    fun isInit(): Boolean {
        // True from the start of the first initEngine until destroyEngine.
        return isInit
    }

}
