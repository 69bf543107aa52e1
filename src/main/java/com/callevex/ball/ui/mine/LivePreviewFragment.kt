/*
 * Runs the anchor's camera preview before going live. It starts a Zego engine in the anchor role,
 * shows the local camera in previewView, and lets the user flip the camera, mute, open effects,
 * pick a video quality and open the session list. Session details arrive as a map through
 * liveVM.tmpLiveData, redraw the session row, and are sent to createLive when the action button is
 * tapped. A successful create sets toLive and opens LiveInfoActivity. onDestroyView tears down the
 * effects and the engine only while toLive is still false.
 */
package com.callevex.ball.ui.mine

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.common.util.live.ZegoHelper.ZegoRole
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.FragmentLivePreviewBinding
import com.callevex.ball.model.LiveControlConfig
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.LiveQualityInfo
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.ui.live.LiveInfoActivity
import com.callevex.ball.widget.alert.BottomPanelAlert
import com.callevex.ball.widget.alert.PanelInfo
import com.callevex.ball.widget.live.LiveEffectsView.Companion.LiveEffectsListener
import im.zego.zegoexpress.entity.ZegoCanvas

class LivePreviewFragment : BaseFragment<FragmentLivePreviewBinding>() {

    companion object {
        fun newInstance(): LivePreviewFragment {
            return LivePreviewFragment()
        }
    }

    private var liveParams: Map<String, Any?>? = null
    private var toLive: Boolean = false
    /**
     * Scoped to App.instance's ViewModelStore rather than to this fragment, so tmpLiveData and
     * controlConfig outlive the fragment and are shared with other screens on that store;
     * onDestroy clears tmpLiveData for that reason.
     */
    private val liveVM: LiveCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[LiveCtrl::class.java]
    }
    /**
     * Built fresh on every read from cameraFront and micEnable, so the snapshot assigned on the
     * action tap reflects every toggle made so far; the last two flags are always true and false.
     */
    private val controlConfig: LiveControlConfig
        get() {
            return LiveControlConfig(cameraFront, micEnable, true, false)
        }
    private var cameraFront: Boolean = true
    private var micEnable: Boolean = true
    private var qualityInfo: LiveQualityInfo = LiveQualityInfo.hdInfo()
    private val qualityInfoList: List<LiveQualityInfo> = LiveQualityInfo.createQualityList()
    /**
     * The panel reports a selection by index, and that index is looked up in qualityInfoList, so
     * both lists must stay in the same order; highlighting compares these titles with
     * qualityInfo.title.
     */
    private val qualityList: List<PanelInfo> = listOf(
        PanelInfo("SD", "标清"),
        PanelInfo("HD", "高清"),
        PanelInfo("UD", "超清")
    )
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val qualityAlert: BottomPanelAlert by lazy {
        BottomPanelAlert(requireContext(), qualityList)
    }

    private fun createEffectsListener(): LiveEffectsListener {
        return object : LiveEffectsListener {

            /**
             * While the effects panel is showing, the session and action layouts are hidden; when
             * it closes, they are restored.
             */
            override fun showOrHide(show: Boolean) {
                updateOtherLayout(!show)
            }

        }
    }

    /**
     * Sends only previewId. toLive is set before the null check on data; roomNo and liveRecordId
     * default to empty strings when null. A null result shows a toast and opens nothing.
     */
    private fun createLive(id: String) {
        val params = mapOf("previewId" to id)
        liveVM.createLive(params) {
            setOnComplete {
                loading(true)
            }
            setOnNext {
                toLive = true
                loading(false)
                val live: LiveInfo? = it.data
                if (live != null) {
                    LiveInfoActivity.start(live.roomNo ?: "", live.liveRecordId ?: "", live.liveUserId)
                } else {
                    toast("直播信息获取失败")
                }
            }
            setOnError {
                loading(false)
            }
        }
    }

    /**
     * Same flow as the id overload, but sends the whole session map collected from tmpLiveData.
     */
    private fun createLive(params: Map<String, Any?>) {
        liveVM.createLive(params) {
            setOnComplete {
                loading(true)
            }
            setOnNext {
                toLive = true
                loading(false)
                val live: LiveInfo? = it.data
                if (live != null) {
                    LiveInfoActivity.start(live.roomNo ?: "", live.liveRecordId ?: "", live.liveUserId)
                } else {
                    toast("直播信息获取失败")
                }
            }
            setOnError {
                loading(false)
            }
        }
    }

    /**
     * Returns true when it closed an overlay. Effects is checked first, so with both overlays open
     * one press closes only the effects panel.
     */
    private fun handleBackPressed(): Boolean {
        if (mBinding.effectsView.isShow()) {
            mBinding.effectsView.hide()
            return true
        }
        if (mBinding.sessionView.isShow()) {
            mBinding.sessionView.hide()
            return true
        }
        return false
    }

    /**
     * The engine must be initialised before preview and microphone calls; the mic starts from
     * micEnable, which is true on first entry.
     */
    private fun initZego() {
        ZegoHelper.initEngine(ZegoRole.ROLE_ANCHOR, "live")
        ZegoHelper.startPreview(ZegoCanvas(mBinding.previewView))
        ZegoHelper.enableMicrophone(micEnable)
        updateActionLayout()
    }

    /**
     * Type 1 with compName null and matchName "A vs B" gives "[足球]A vs B". Type 3 with a blank
     * name gives just matchName. A null matchName is appended as the text "null".
     */
    private fun matchStr(type: Int?, matchName: String?, compName: String?): String {
        var tmp = compName
        if (tmp == null || tmp.isBlank()) {
            tmp = when (type) {
                1 -> "足球"
                2 -> "篮球"
                else -> ""
            }
        }
        return (if (tmp.isBlank()) "" else "[${tmp}]") + matchName
    }

    /**
     * A null argument (an index outside qualityInfoList) and a quality equal to the current one
     * are both ignored, so picking the same item again does not reconfigure the video.
     */
    private fun onQualityAction(qualityInfo: LiveQualityInfo?) {
        if (qualityInfo == null || qualityInfo == this.qualityInfo) {
            return
        }
        this.qualityInfo = qualityInfo
        mBinding.tvQuality.text = qualityInfo.title
        ZegoHelper.updateVideoConfig(qualityInfo)
    }

    private fun updateActionLayout() {
        updateActionState()
        updateSessionState()
        mBinding.tvSessionTip.setDrawables(
            R.mipmap.icon_live_session_add,
            20F,
            20F,
            Gravity.START
        )
        mBinding.tvSessionTip.setOnTapListener {
            LiveSessionListActivity.start()
        }
        mBinding.tvCamera.setOnTapListener {
            cameraFront = !cameraFront
            ZegoHelper.changeCamera(cameraFront)
        }
        mBinding.tvEffects.setOnTapListener {
            mBinding.effectsView.show()
        }
        // Flags the entry whose title matches the active quality before the panel opens, so the
        // highlight follows the last applied choice.
        mBinding.tvQuality.setOnTapListener {
            qualityList.forEach {
                it.isRed = it.title == qualityInfo.title
            }
            qualityAlert.updateAlert(qualityList) { _, index ->
                onQualityAction(qualityInfoList.getOrNull(index))
            }
            qualityAlert.showPopupWindow()

        }
        mBinding.tvMute.setOnTapListener {
            micEnable = !micEnable
            updateActionState()
            ZegoHelper.enableMicrophone(micEnable)
        }
        mBinding.sessionLayout.setOnTapListener {
            LiveSessionListActivity.start()
        }
        mBinding.tvAction.setOnTapListener {
            liveVM.controlConfig = controlConfig
            // A "preview" value of true means an existing preview is reused by its id, which is
            // cast to String. Otherwise the full map is required, and a null map only shows a
            // prompt.
            if (liveParams?.get("preview") == true) {
                createLive(liveParams?.get("id") as String)
            } else {
                val params = liveParams
                if (params != null) {
                    createLive(params)
                } else {
                    toast("请添加直播主题及内容")
                }
            }
        }
        mBinding.effectsView.init(createEffectsListener())
        // The stored quality is applied last, through onQualityAction, so the label and the
        // encoder both follow it. A value equal to the HD default changes nothing.
        val quality = Preferences.get("liveQuality") as LiveQualityInfo?
        if (quality != null) {
            onQualityAction(quality)
        }
    }

    /**
     * Only the mute icon depends on state, switching to the selected icon while the mic is off;
     * the other three always get their normal icons.
     */
    private fun updateActionState() {
        mBinding.tvCamera.setDrawables(
            R.mipmap.icon_live_preview_camera_nor,
            20F,
            20F,
            Gravity.TOP
        )
        mBinding.tvEffects.setDrawables(
            R.mipmap.icon_live_preview_effects_nor,
            20F,
            20F,
            Gravity.TOP
        )
        mBinding.tvQuality.setDrawables(
            R.mipmap.icon_live_preview_quality_nor,
            20F,
            20F,
            Gravity.TOP
        )
        mBinding.tvMute.setDrawables(
            if (micEnable) R.mipmap.icon_live_preview_mute_nor else R.mipmap.icon_live_preview_mute_sel,
            20F,
            20F,
            Gravity.TOP
        )
    }

    /**
     * show means the session and action layouts should be visible. Restoring goes through
     * updateSessionState, so only the one of sessionLayout or tvSessionTip that fits the current
     * params comes back.
     */
    private fun updateOtherLayout(show: Boolean) {
        if (show) {
            updateSessionState()
        } else {
            mBinding.sessionLayout.isGone = true
            mBinding.tvSessionTip.isGone = true
        }
        mBinding.actionLayout.isVisible = show
    }

    /**
     * Exactly one of sessionLayout and tvSessionTip is visible. With params {roomName:"R",
     * competitionType:2, matchName:"M"}, the row shows "R" and "[篮球]M". With no params, the add
     * tip shows instead.
     */
    private fun updateSessionState() {
        val params = liveParams
        var data: Pair<String, String>? = null
        if (params != null) {
            val liveName: String = params["roomName"] as? String ?: ""
            val competitionType: Int? = params["competitionType"] as? Int //1 足球 2 篮球
            val matchName: String? = params["matchName"] as? String
            val compName: String? = params["competitionName"] as? String
            val matchInfo: String = matchStr(competitionType, matchName, compName)
            data = Pair(liveName, matchInfo)
        }
        mBinding.sessionLayout.isVisible = data != null
        mBinding.tvSessionTip.isVisible = data == null
        mBinding.tvSession.text = data?.first
        mBinding.tvMatch.text = data?.second
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentLivePreviewBinding {
        return FragmentLivePreviewBinding.inflate(inflater, container, false)
    }

    /**
     * The on-screen back button goes through the dispatcher, so it gets the same overlay-first
     * handling as the system back.
     */
    override fun initView(binding: FragmentLivePreviewBinding) {
        binding.backLayout.setOnTapListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        initZego()
        // Registered with the activity as lifecycle owner. Open overlays are closed first;
        // otherwise the activity finishes.
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!handleBackPressed()) {
                        requireActivity().finish()
                    }
                }
            }
        )
    }

    override fun initObserve() {
        super.initObserve()
        // Observed with the fragment itself as owner, and each emission replaces liveParams
        // wholesale before the session row is redrawn.
        liveVM.tmpLiveData.observe(this) {
            liveParams = it
            updateSessionState()
        }
    }

    override fun initImmersion(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model lives in the app-wide store, so the session map would otherwise reappear
        // the next time a preview opens.
        liveVM.clearTmpLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once a live room has been opened, the engine and effects are left running. Otherwise,
        // effects are destroyed before the engine.
        if (!toLive) {
            ZegoHelper.withEffects {
                destroy()
            }
            ZegoHelper.destroyEngine()
        }
    }

}
