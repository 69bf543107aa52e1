/*
 * Collects a video, an optional cover, a description, a category, a free or paid mode and an
 * optional linked plan, then uploads the media to OSS and publishes the video. Each input callback
 * stores its value in a private field and then calls updateAction, which decides whether the
 * publish button is enabled. Publishing runs in a fixed order: a QR-code check on the cover,
 * fetching two OSS configs, uploading the video and then the cover inside scopeNetLife, and
 * finally requestData. requestData builds the request from the same fields and passes the two
 * object keys to videoVM.publishVideo. On success the activity finishes and a "videoPublished"
 * event is posted on LiveEventBus.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.FileUtils
import com.drake.net.utils.scopeNetLife
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.CommonUtil
import com.callevex.ball.common.util.OSSService
import com.callevex.ball.common.util.PictureSelectorHelper
import com.callevex.ball.common.util.UploadResult
import com.callevex.ball.common.util.UploadTag
import com.callevex.ball.common.util.UploadTask
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.ctrl.UploadCtrl
import com.callevex.ball.ctrl.VideoCtrl
import com.callevex.ball.databinding.FragmentVideoConfigBasicBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.widget.alert.BottomPanelAlert
import com.callevex.ball.widget.alert.PanelInfo
import com.callevex.ball.widget.alert.PlanChooseAlert
import com.callevex.ball.widget.alert.UploadAlert

class VideoConfigBasicFragment : BaseFragment<FragmentVideoConfigBasicBinding>() {
    private val articleVM by viewModels<ArticleCtrl>()
    private val uploadVM by viewModels<UploadCtrl>()
    private val videoVM by viewModels<VideoCtrl>()

    /**
     * videoDesc and coinStr are only refreshed inside checkDesc and checkModel, so requestData
     * sends whatever those methods last read from the inputs.
     */
    private var videoDesc = ""
    private var videoPath = ""
    private var coverPath = ""
    private var categoryType = ""
    private var videoModel = ""
    private var coinStr = ""
    /**
     * The tags "1" and "2" become categoryType, and initView selects the first entry at start.
     */
    private val categoryList = listOf(
        PanelInfo("1", "足球"),
        PanelInfo("2", "篮球"),
    )
    private val categoryAlert by lazy {
        BottomPanelAlert(requireContext(), categoryList, null, ::onCategoryAction)
    }

    /**
     * Holds the first article from the last plan choice, or null when no plan is linked.
     */
    private var planInfo: ArticleInfo? = null
    private val ossService by lazy {
        OSSService(requireContext())
    }
    private val uploadAlert by lazy {
        UploadAlert(requireContext(), "正在上传视频中，请稍后…")
    }

    /**
     * Shares articleVM with this fragment, and its category is reset from onCategoryAction
     * whenever the category changes.
     */
    private val planAlert by lazy {
        PlanChooseAlert(requireContext(), 1, null, null, articleVM, ::onPlanAction)
    }

    companion object {
        fun newInstance(): VideoConfigBasicFragment {
            return VideoConfigBasicFragment()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVideoConfigBasicBinding {
        return FragmentVideoConfigBasicBinding.inflate(inflater, container, false)
    }

    override fun initView(binding: FragmentVideoConfigBasicBinding) {
        binding.backLayout.setOnTapListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.tvPublish.setOnTapListener {
            uploadVideo()
        }

        binding.etInput.addTextChangedListener {
            updateAction()
        }

        binding.etCoin.addTextChangedListener {
            updateAction()
        }

        binding.ivVideo.setOnTapListener {
            videoSelector()
        }

        binding.ivCover.setOnTapListener {
            coverSelector()
        }

        binding.categoryLayout.setOnTapListener {
            categoryAlert.showPopupWindow()
        }

        binding.planLayout.setOnTapListener {
            planAlert.showPopupWindow()
        }

        binding.modelLayout.setOnTapListener {
            // Any mode other than "2" switches to "2", so only the two values "1" and "2" ever
            // come from here.
            onModelChanged(if (videoModel == "2") "1" else "2")
        }

        // categoryType starts as "", so this first call always counts as a change: it sets the
        // label, resets the plan alert and clears the plan.
        onCategoryAction(categoryList.first(), 0)
        // The screen starts in mode "2" with the coin field hidden.
        onModelChanged("2")
    }

    private fun checkDesc(): Boolean {
        withBinding { videoDesc = etInput.text.toString() }
        // At least five characters are needed, so a four-character description gives false.
        return videoDesc.length >= 5
    }

    private fun checkModel(): Boolean {
        withBinding { coinStr = etCoin.text.toString() }
        // Mode "1" needs a non-blank coin amount and mode "2" always passes; any other mode value
        // fails.
        return if (videoModel == "1") !coinStr.isBlank() else videoModel == "2"
    }

    private fun onModelChanged(model: String) {
        this.videoModel = model
        withBinding {
            if (model == "1") {
                ivModel.setImageResource(R.mipmap.icon_switch_sel)
                coinLayout.isVisible = true
                // Entering mode "1" clears the amount, so publishing stays disabled until an
                // amount is typed.
                etCoin.setText("")
            } else {
                ivModel.setImageResource(R.mipmap.icon_switch_nor)
                coinLayout.isVisible = false
            }
        }
        updateAction()
    }

    private fun videoSelector() {
        PictureSelectorHelper.openVideo(requireContext(), 1, emptyList()) {
            // An empty selection gives "", and that path clears the video preview and hides the
            // cover section.
            onVideoSelected(it.firstOrNull()?.availablePath ?: "")
        }
    }

    private fun onVideoSelected(path: String) {
        this.videoPath = path
        if (this.videoPath.isNotBlank()) {
            withBinding {
                ivVideo.loadImage(videoPath)
                tvVideo.isVisible = true
                coverLayout.isVisible = true

            }
            // A new video also drops any cover chosen earlier, so the cover has to be picked
            // again.
            onCoverSelected("")
        } else {
            withBinding {
                ivVideo.setImageResource(R.mipmap.img_video_placeholder)
                tvVideo.isVisible = false
                coverLayout.isVisible = false
            }
        }

        updateAction()
    }

    private fun coverSelector() {
        PictureSelectorHelper.openGallery(requireContext(), 1, emptyList()) {
            onCoverSelected(it.firstOrNull()?.availablePath ?: "")
        }
    }

    private fun onCoverSelected(path: String) {
        this.coverPath = path
        withBinding {
            if (this@VideoConfigBasicFragment.coverPath.isNotBlank()) {
                ivCover.loadImage(this@VideoConfigBasicFragment.coverPath)
                tvCover.isVisible = true
            } else {
                ivCover.setImageResource(R.mipmap.img_cover_placeholder)
                tvCover.isVisible = false
            }
        }
        updateAction()
    }

    private fun onCategoryAction(info: PanelInfo, position: Int) {

        withBinding {
            // Picking the current category again changes nothing except rerunning updateAction.
            if (categoryType != info.tag) {
                categoryType = info.tag
                tvCategory.text = info.title

                // A non-numeric tag reaches the alert as null through toIntOrNull.
                planAlert.resetCategoryType(categoryType.toIntOrNull(), null)
                // Clears the linked plan, because the plan list depends on the category.
                onPlanAction(emptyList())
            }
        }

        updateAction()
    }

    private fun onPlanAction(articles: List<ArticleInfo>) {
        //有专辑的默认选中关联第一个专辑
        planInfo = articles.getOrNull(0)
        withBinding {
            // A null plan leaves the text null and hides the label.
            tvPlan.text = planInfo?.title
            tvPlan.isVisible = planInfo != null
        }

        updateAction()
    }

    private fun updateAction() {
        withBinding {
            // With && short-circuiting, checkDesc runs only when checkModel passes, so videoDesc
            // is not refreshed while the mode check fails. A cover is not required here.
            tvPublish.isEnabled = checkModel() && checkDesc() && videoPath.isNotEmpty()
        }
    }

    private fun uploadVideo() {
        CommonUtil.checkQrCodeFromImagePath(coverPath) { hasQR ->
            if (hasQR) {
                toast("视频封面禁止使用二维码")
            } else {
                // The success block destructures the config pair: the first part is for the video
                // and the second for the cover.
                uploadVM.ossBatchConfig {
                    onStart { uploadAlert.showPopupWindow() }
                    onSuccess { (fileConfig, avatarConfig) ->
                        scopeNetLife {
                            val videoTask =
                                UploadTask(videoPath, UploadTag.TAG_VIDEO, AppStorage.getUserId(requireContext()))
                            // The client is set up again before each upload because the cover uses
                            // a different config than the video.
                            ossService.initClient(fileConfig)
                            val videoResult = ossService.uploadFile(videoTask)

                            val coverTask =
                                UploadTask(coverPath, UploadTag.TAG_AVATAR, AppStorage.getUserId(requireContext()))
                            // Without a cover file the cover counts as uploaded with an empty key
                            val coverResult = if (!FileUtils.isFileExists(coverPath)) {
                                UploadResult.Success(coverTask, "")
                            } else {
                                ossService.initClient(avatarConfig)
                                ossService.uploadFile(coverTask)
                            }

                            // The alert is dismissed before the results are checked, so it closes
                            // on every outcome.
                            uploadAlert.dismiss()

                            // A video failure is shown first, and a cover failure is only reported
                            // when the video upload did not fail.
                            if (videoResult is UploadResult.Failure) {
                                toast(videoResult.exception.localizedMessage)
                            } else if (coverResult is UploadResult.Failure) {
                                toast(coverResult.exception.localizedMessage)
                            } else if (videoResult is UploadResult.Success && coverResult is UploadResult.Success) {
                                requestData(videoResult.objectKey, coverResult.objectKey)
                            }
                        }
                    }
                    // A config error only closes the alert and shows no message here.
                    onError { uploadAlert.dismiss() }
                }
            }
        }
    }

    private fun requestData(videoUrl: String, coverUrl: String) {
        val request = mutableMapOf<String, Any?>()
        request["brief"] = videoDesc
        request["videoUrl"] = videoUrl
        request["videoImageUrl"] = coverUrl
        // paySwitch carries the mode, "1" or "2".
        request["paySwitch"] = videoModel
        request["articleType"] = 5
        request["categoryType"] = categoryType
        request["payTimeLimit"] = "4903052677000"
        if (videoModel == "1") {
            // Appends "00" to the typed amount, so "12" is sent as "1200".
            request["amount"] = "${coinStr}00"
        }
        planInfo?.let {
            // The single plan id is sent as a one-element list serialized to JSON.
            request["videoRelationId"] = listOf(it.id).toJson()
        }
        videoVM.publishVideo(request) {
            onStart { loading(true) }
            onSuccess {
                loading(false)
                toast("发布成功，等待平台审核")
                // The activity is finished first and the event is posted afterwards.
                requireActivity().finish()

                LiveEventBus.get("videoPublished", String::class.java).post("")
            }
            onError {
                loading(false)
                // A failed publish only prints the stack trace and shows no toast.
                it.printStackTrace()
            }
        }
    }

    /**
     * Returning false leaves immersion setup to the base fragment's handling of that result.
     */
    override fun initImmersion(): Boolean {
        return false
    }

}
