/*
 * Shows the live-stream host's control panel as a five-column grid of toggle and action cells, and
 * keeps each cell's switch and enabled flags in line with the latest LiveInfo and LiveConfig from
 * an application-wide LiveCtrl. A click first checks whether the stream is paused.
 * handleControlClick then does one of three things: it sends a 1/2 flag through setControl,
 * changes device state through ZegoHelper, or posts a LiveEventBus message for other screens. A
 * config change rebuilds the whole list through initControlList. An info change only rewrites
 * flags on the existing items through updateControlList. Cohost and recording states come back on
 * two event-bus keys and are written straight onto their cells.
 */
package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.PermissionHelper
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.constant.LiveControlType
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.FragmentLiveControlBinding
import com.callevex.ball.model.LiveConfig
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.ui.base.LazyFragment
import android.view.LayoutInflater
import android.view.ViewGroup

class LiveControlFragment : LazyFragment<FragmentLiveControlBinding>() {
    /**
     * The view model comes from the application's ViewModelStore, not the fragment's, so this
     * fragment shares one LiveCtrl instance with every other screen that looks it up the same way,
     * and it outlives this fragment.
     */
    private val liveVM: LiveCtrl by lazy {
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(LiveCtrl::class.java)
    }
    /**
     * Replaced with a new list each time initControlList runs. The adapter receives it
     * through setNewInstance in lazyLoad and whenever the live config changes.
     */
    private var controlList: List<LiveControlInfo> = mutableListOf()

    /**
     * Latest value from the liveInfo observer, null until it first fires. While it is null, the
     * CAMERA, MUTE_SWITCH, EFFECTS_SWITCH, EFFECTS_SETUP and MOCK_DANMU clicks change nothing, and
     * initControlList skips the state pass.
     */
    private var liveInfo: LiveInfo? = null
    /**
     * Latest value from the liveConfig observer. While it is null, supportSourceUrl is not
     * consulted and the SCENE_SETUP cell is left out of the list.
     */
    private var liveConfig: LiveConfig? = null
    /**
     * One adapter lives for the fragment's lifetime. Observers may call setNewInstance or notify
     * on it before lazyLoad has attached it to the RecyclerView.
     */
    private val controlAdapter = LiveControlAdapter()

    companion object {
        fun newInstance() = LiveControlFragment()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        // An info update keeps the current list and only rewrites flags on it, so the cell count
        // and order stay the same.
        liveVM.liveInfoObserver(this) {
            liveInfo = it
            updateControlList(it)
        }
        // A config update rebuilds the list, because SCENE_SETUP appears only when
        // supportSourceUrl() is true. initControlList re-applies the cached liveInfo before the
        // new list reaches the adapter.
        liveVM.liveConfigObserver(this) {
            liveConfig = it
            initControlList()
            controlAdapter.setNewInstance(controlList)
        }
        // Writes the posted value directly as the COHOST_SWITCH cell's switch. This is how that
        // cell turns off after a click posts false on liveCohostAction.
        LiveEventBus.get("liveControlCohostState", Boolean::class.javaObjectType).observe(this) {
            controlList.find { info -> info.type == LiveControlType.COHOST_SWITCH }?.switch = it
            controlAdapter.notifyDataSetChanged()
        }
        // The posted value is inverted before it is stored: a post of true leaves the LIVE_RECORD
        // cell with switch false, and false leaves it true.
        LiveEventBus.get("liveControlRecordState", Boolean::class.javaObjectType).observe(this) {
            controlList.find { info -> info.type == LiveControlType.LIVE_RECORD }?.switch = !it
            controlAdapter.notifyDataSetChanged()
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentLiveControlBinding {
        return FragmentLiveControlBinding.inflate(inflater)
    }

    /**
     * Runs after any early observer updates, so initControlList here already sees whichever
     * liveInfo and liveConfig have arrived.
     */
    override fun FragmentLiveControlBinding.lazyLoad() {
        initControlList()
        with(rvControl) {
            // Adds 12dp above every cell.
            setItemDecoration(SimpleItemDecoration(decorationTopBlock = { outRect, _, _, _ -> outRect.top = dp(12) }))
            // Five columns: the 16-item list (17 with SCENE_SETUP) fills four rows, 5+5+5+1 or
            // 5+5+5+2.
            layoutManager = GridLayoutManager(context, 5)
            controlAdapter.run {
                setNewInstance(controlList)
                // The item is read from the adapter's data, which after setNewInstance is the same
                // list object as controlList. Observers that mutate controlList therefore change
                // what is clicked here.
                setOnItemClickListener { _, _, position ->
                    val paused = liveInfo?.controlConfig?.livePaused ?: false
                    // A paused stream blocks every cell. liveControlAction is still posted, just
                    // as after a normal click.
                    if (paused) {
                        toast("您已暂停直播，无法操作")
                        LiveEventBus.get("liveControlAction", String::class.java).post("")
                    } else {
                        val item = data[position]
                        handleControlClick(item, position)
                    }
                }
            }
            adapter = controlAdapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleControlClick(item: LiveControlInfo, position: Int) {
        when (item.type) {
            // Example: with switch true this sends {"interactionOpened" to 2}, and the cell shows
            // off only after the request succeeds.
            LiveControlType.CHAT_SWITCH -> { //互动开关
                setControl("interactionOpened", !item.switch, item, position)
            }

            LiveControlType.PLAN_SWITCH -> { //观点开关
                setControl("schemeOpened", !item.switch, item, position)
            }

            LiveControlType.THEME_SWITCH -> { //主题开关
                // Theme, title, animation, camera, preview, scene and record changes are all
                // refused while a cross-room cohost session is active.
                if (ZegoHelper.hasAcrossRoomCohost()) {
                    toast("正在连麦中, 无法进行此操作")
                    return
                }
                setControl("themeSwitch", !item.switch, item, position)
            }

            LiveControlType.TITLE_SWITCH -> { //标题开关
                if (ZegoHelper.hasAcrossRoomCohost()) {
                    toast("正在连麦中, 无法进行此操作")
                    return
                }
                setControl("titleSwitch", !item.switch, item, position)
            }

            LiveControlType.MATCH_ANIM_SWITCH -> { //动画开关
                if (ZegoHelper.hasAcrossRoomCohost()) {
                    toast("正在连麦中, 无法进行此操作")
                    return
                }
                // The enabled flag comes from updateControlList. A blank coverageMurl disables the
                // cell outright, and otherwise the cell is disabled only for a match live.
                if (item.enable) {
                    setControl("animationSwitch", !item.switch, item, position)
                } else {
                    // When disabled, the message depends on the cause. A blank URL is checked
                    // first. If the URL is present and the stream is not a match live, nothing is
                    // shown.
                    if (liveInfo?.extraInfo?.coverageMurl.isNullOrBlank()) {
                        toast("该比赛暂无动画")
                    } else if (liveInfo?.isMatchLive == true) {
                        toast("比赛直播禁止隐藏动画")
                    }
                }
            }

            LiveControlType.CAMERA_SWITCH -> { //画面开关
                if (ZegoHelper.hasAcrossRoomCohost()) {
                    toast("正在连麦中, 无法进行此操作")
                    return
                }
                if (item.enable) {
                    // The camera is toggled locally before the request runs. The cell's switch
                    // follows only on a successful setControl.
                    fun applyChange(isOpen: Boolean) {
                        ZegoHelper.enableCamera(isOpen)
                        setControl("openPortrait", isOpen, item, position)
                    }
                    // Turning the camera off needs no permission check. Turning it on checks
                    // first. When permission is missing it asks, and applies only if the callback
                    // reports a grant, so a denial leaves everything unchanged.
                    if (item.switch) {
                        applyChange(isOpen = false)
                    } else {
                        val hasPermissions = PermissionHelper.checkLivePermissions(requireContext())
                        if (hasPermissions) {
                            applyChange(isOpen = true)
                        } else {
                            PermissionHelper.requestLiveRelatedPermission(requireContext()) {
                                if (it) applyChange(isOpen = true)
                            }
                        }
                    }
                } else {
                    toast("比赛直播禁止打开画面")
                }
            }

            LiveControlType.PREVIEW_SWITCH -> { //直播展示
                if (ZegoHelper.hasAcrossRoomCohost()) {
                    toast("正在连麦中, 无法进行此操作")
                    return
                }
                setControl("smallWindow", !item.switch, item, position)
            }

            LiveControlType.CAMERA -> {
                // The lens change is local only, with no setControl call. It flips cameraFront on
                // the shared LiveInfo's controlConfig so that later updateControlList passes keep
                // it, then mirrors it into the cell.
                liveInfo?.controlConfig?.run {
                    cameraFront = !cameraFront
                    ZegoHelper.changeCamera(cameraFront)
                    item.switch = cameraFront
                    controlAdapter.notifyItemChanged(position)
                }
            }

            LiveControlType.MUTE_SWITCH -> {
                // The cell mirrors controlConfig.enableMic rather than item.switch. Muting is
                // immediate, and unmuting goes through the same permission check and request as
                // the camera.
                liveInfo?.controlConfig?.run {
                    fun applyChange(isOpen: Boolean) {
                        enableMic = isOpen
                        ZegoHelper.enableMicrophone(isOpen)
                        item.switch = isOpen
                        controlAdapter.notifyItemChanged(position)
                    }
                    if (enableMic) {
                        applyChange(isOpen = false)
                    } else {
                        val hasPermissions = PermissionHelper.checkLivePermissions(requireContext())
                        if (hasPermissions) {
                            applyChange(isOpen = true)
                        } else {
                            PermissionHelper.requestLiveRelatedPermission(requireContext()) {
                                if (it) applyChange(isOpen = true)
                            }
                        }
                    }
                }
            }

            LiveControlType.EFFECTS_SWITCH -> {
                // EFFECTS_SETUP shares this switch. Both cells change together, so the whole list
                // is refreshed instead of one position.
                liveInfo?.controlConfig?.run {
                    effectsSwitch = !effectsSwitch
                    ZegoHelper.enableEffects(effectsSwitch)
                    item.switch = effectsSwitch
                    controlAdapter.data.find { info -> info.type == LiveControlType.EFFECTS_SETUP }?.switch = effectsSwitch
                    controlAdapter.notifyDataSetChanged()
                }
            }

            LiveControlType.EFFECTS_SETUP -> {
                liveInfo?.controlConfig?.run {
                    // The effects settings open only while effects are on. Otherwise the click
                    // does nothing beyond the trailing liveControlAction post.
                    if (effectsSwitch) {
                        LiveEventBus.get("liveControlEffects", String::class.java).post("")
                    }
                }
            }

            LiveControlType.REPLAY -> {
                LiveEventBus.get("liveControlReplay", String::class.java).post("")
            }

            LiveControlType.CONTEST_SETUP -> {
                if (item.enable) {
                    LiveEventBus.get("liveControlContest", String::class.java).post("")
                } else {
                    if (liveInfo?.isMatchLive == true) {
                        toast("比赛直播禁止设置比赛")
                    }
                }
            }

            LiveControlType.SCENE_SETUP -> {
                if (ZegoHelper.hasAcrossRoomCohost()) {
                    toast("正在连麦中, 无法进行此操作")
                    return
                }
                LiveEventBus.get("liveControlScene", String::class.java).post("")
            }

            LiveControlType.MOCK_DANMU -> {
                // The toggle starts from the cell's own switch, because updateControlList never
                // sets MOCK_DANMU. The new value is also written into extraInfo when it exists,
                // and broadcast as a Boolean.
                liveInfo?.let {
                    val isOpen = !item.switch
                    it.extraInfo?.mockDanmuToggle = isOpen
                    item.switch = isOpen
                    LiveEventBus.get("liveControlMockDanmu", Boolean::class.javaObjectType).post(isOpen)
                    controlAdapter.notifyItemChanged(position)
                }
            }

            LiveControlType.COHOST_SWITCH -> {
                // The fourth argument given to this cell in initControlList is false, unlike every
                // other cell, and updateControlList never sets enable for it.
                if (!item.enable) {
                    toast("比赛直播禁止连麦")
                    return
                }
                // Turning cohost off goes through the event bus, not setControl. The switch itself
                // changes later, when liveControlCohostState is posted.
                if (item.switch) {
                    LiveEventBus.get("liveCohostAction", Boolean::class.javaObjectType).post(false)
                } else {
                    // Only the on direction uses setControl, always sending {"voiceChatSwitch" to
                    // 1}.
                    setControl("voiceChatSwitch", true, item, position)
                }
            }

            LiveControlType.LIVE_RECORD -> {
                if (ZegoHelper.hasAcrossRoomCohost()) {
                    toast("正在连麦中, 无法进行此操作")
                    return
                }
                // Only asks for recording to be prepared. The cell's switch changes only when
                // liveControlRecordState comes back.
                LiveEventBus.get("liveControlPrepareRecord", String::class.java).post("")
            }
        }
        // Posted after every branch that runs to the end, including branches where a null liveInfo
        // or a false check made the click do nothing.
        LiveEventBus.get("liveControlAction", String::class.java).post("")
    }

    /**
     * The insertion order is the grid order. Because SCENE_SETUP is conditional, the positions of
     * MOCK_DANMU, COHOST_SWITCH and LIVE_RECORD shift by one between configs.
     */
    private fun initControlList() {
        ZegoHelper.log("initControlList: $liveInfo, $liveConfig")
        // A new list is built on every call, so a list the adapter already holds stays untouched
        // until setNewInstance hands it the new one.
        controlList = mutableListOf<LiveControlInfo>().apply {
            add(
                LiveControlInfo(
                    LiveControlType.EFFECTS_SWITCH,
                    R.mipmap.icon_live_control_effect_off to "关闭美颜",
                    R.mipmap.icon_live_control_effect_on to "开启美颜",
                    true
                )
            )
            add(
                LiveControlInfo(
                    LiveControlType.CAMERA,
                    R.mipmap.icon_live_control_camera to "摄像头翻转",
                    null,
                    true
                )
            )
            add(
                LiveControlInfo(
                    LiveControlType.CHAT_SWITCH,
                    R.mipmap.icon_live_control_chat_off to "关闭互动",
                    R.mipmap.icon_live_control_chat_on to "开启互动",
                    true
                )
            )
            add(
                LiveControlInfo(
                    LiveControlType.PLAN_SWITCH,
                    R.mipmap.icon_live_control_plan_off to "关闭观点",
                    R.mipmap.icon_live_control_plan_on to "开启观点",
                    true
                )
            )
            add(
                LiveControlInfo(
                    LiveControlType.REPLAY,
                    R.mipmap.icon_live_control_replay to "直播回放",
                    null,
                    true
                )
            )
            add(
                LiveControlInfo(
                    LiveControlType.EFFECTS_SETUP,
                    R.mipmap.icon_live_control_effects_enable to "美颜设置",
                    R.mipmap.icon_live_control_effects_disable to "美颜设置",
                    true
                )
            )
            add(
                LiveControlInfo(
                    LiveControlType.MATCH_ANIM_SWITCH,
                    R.mipmap.icon_live_control_anim_off to "隐藏动画",
                    R.mipmap.icon_live_control_anim_on to "展示动画",
                    true
                )
            )
            add(
                LiveControlInfo(
                    LiveControlType.THEME_SWITCH,
                    R.mipmap.icon_live_control_theme_off to "隐藏主题",
                    R.mipmap.icon_live_control_theme_on to "展示主题",
                    true
                )
            )
            add(
                LiveControlInfo(
                    LiveControlType.TITLE_SWITCH,
                    R.mipmap.icon_live_control_title_off to "隐藏标题",
                    R.mipmap.icon_live_control_title_on to "展示标题",
                    true
                )
            )
            add(
                LiveControlInfo(
                    LiveControlType.MUTE_SWITCH,
                    R.mipmap.icon_live_control_mute_on to "静音",
                    R.mipmap.icon_live_control_mute_off to "解除静音",
                    true
                )
            )
            add(
                LiveControlInfo(
                    LiveControlType.CONTEST_SETUP,
                    R.mipmap.icon_live_control_contest to "设置比赛",
                    null,
                    true
                )
            )
            add(
                LiveControlInfo(
                    LiveControlType.CAMERA_SWITCH,
                    R.mipmap.icon_live_control_camera_off to "画面-关",
                    R.mipmap.icon_live_control_camera_on to "画面-开",
                    true
                )
            )
            add(
                LiveControlInfo(
                    LiveControlType.PREVIEW_SWITCH,
                    R.mipmap.icon_live_control_preview_max to "全屏展示",
                    R.mipmap.icon_live_control_preview_min to "小窗展示",
                    true
                )
            )
            // False when liveConfig is still null, so the first build in lazyLoad may lack this
            // cell until a config arrives.
            if (liveConfig?.supportSourceUrl() == true) {
                add(
                    LiveControlInfo(
                        LiveControlType.SCENE_SETUP,
                        R.mipmap.icon_live_control_video to "实况设置",
                        null,
                        true
                    )
                )
            }
            add(
                LiveControlInfo(
                    LiveControlType.MOCK_DANMU,
                    R.mipmap.icon_live_control_mock_danmu_off to "AI聊天-关",
                    R.mipmap.icon_live_control_mock_danmu_on to "AI聊天-开",
                    true
                )
            )
            add(
                LiveControlInfo(
                    LiveControlType.COHOST_SWITCH,
                    R.mipmap.icon_live_control_cohost_off to "连麦-关",
                    R.mipmap.icon_live_control_cohost_on to "连麦-开",
                    false
                )
            )
            add(
                LiveControlInfo(
                    LiveControlType.LIVE_RECORD,
                    R.mipmap.icon_live_control_record_nor to "录像",
                    R.mipmap.icon_live_control_record_sel to "录像中",
                    true
                )
            )
        }
        // Fresh items start with the states given at construction. This applies the cached info so
        // a rebuild does not reset the toggles the server reports.
        liveInfo?.let { updateControlList(it) }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateControlList(liveInfo: LiveInfo) {
        ZegoHelper.log("updateControlList: $liveInfo, $liveConfig")
        with(liveInfo) {
            // Server flags count as on only when exactly 1. Any other value, such as 2 for closed,
            // means off.
            val chatSwitch = interactionOpened == 1
            val planSwitch = schemeOpened == 1
            val themeSwitch = themeSwitch == 1
            val titleSwitch = titleSwitch == 1
            val animSwitch = animationSwitch == 1
            val cameraSwitch = openPortrait()
            val previewSwitch = smallWindow == 1
            val cohostSwitch = voiceChatSwitch == 1
            // When controlConfig is null, the lens, microphone and effects cells all default to
            // on.
            val cameraSwitch2 = controlConfig?.cameraFront ?: true
            val muteSwitch = controlConfig?.enableMic ?: true
            val effectsSwitch = controlConfig?.effectsSwitch ?: true
            for (info in controlList) {
                when (info.type) {
                    LiveControlType.CHAT_SWITCH -> {
                        info.switch = chatSwitch
                    }
                    LiveControlType.PLAN_SWITCH -> {
                        info.switch = planSwitch
                    }
                    LiveControlType.THEME_SWITCH -> {
                        info.switch = themeSwitch
                    }
                    LiveControlType.TITLE_SWITCH -> {
                        info.switch = titleSwitch
                    }
                    LiveControlType.CAMERA -> {
                        info.switch = cameraSwitch2
                    }
                    LiveControlType.MUTE_SWITCH -> {
                        info.switch = muteSwitch
                    }
                    LiveControlType.CAMERA_SWITCH -> {
                        // Disabled during a match live. The click handler then shows a message
                        // instead of toggling.
                        info.enable = !isMatchLive
                        info.switch = cameraSwitch
                    }
                    LiveControlType.PREVIEW_SWITCH -> {
                        info.switch = previewSwitch
                    }
                    // Both effects cells take the same value, matching what the EFFECTS_SWITCH
                    // click does.
                    LiveControlType.EFFECTS_SWITCH, LiveControlType.EFFECTS_SETUP -> {
                        info.switch = effectsSwitch
                    }
                    LiveControlType.MATCH_ANIM_SWITCH -> {
                        val coverageMurl = extraInfo?.coverageMurl
                        // A blank URL disables the cell even outside a match live. Either way the
                        // switch still reflects animationSwitch.
                        if (coverageMurl.isNullOrBlank()) {
                            info.enable = false
                            info.switch = animSwitch
                        } else {
                            info.enable = !isMatchLive
                            info.switch = animSwitch
                        }
                    }
                    LiveControlType.CONTEST_SETUP -> {
                        info.enable = !isMatchLive
                    }
                    LiveControlType.COHOST_SWITCH -> {
                        info.switch = cohostSwitch
                    }
                    else -> {}
                }
            }
            // Called on every pass because any number of cells may have changed. It is also used
            // when only the list was rebuilt.
            controlAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The request body is a single-entry map of key to 1 for open or 2 for closed. item and
     * position identify which cell to refresh once the server accepts.
     */
    private fun setControl(key: String, isOpen: Boolean, item: LiveControlInfo, position: Int) {
        // 1: 开启, 2: 关闭
        liveVM.setControl(mapOf(key to if (isOpen) 1 else 2)) {
            onComplete = {
                loading(status = true)
            }
            // The cell's switch changes only here. A failed request leaves the cell showing its
            // old state.
            onNext = {
                loading(status = false)
                item.switch = isOpen
                controlAdapter.notifyItemChanged(position)
            }
            // On error only the loading indicator is cleared. The item keeps its previous switch
            // value.
            onError = { loading(status = false) }
        }
    }
}
