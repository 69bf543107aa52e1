/*
 * Builds a feedback or report form from the category that the activity-scoped FeedbackCtrl
 * publishes, and submits it. Each time feedbackType emits, updateLayout rebuilds the header, the
 * toggleable reason chips, the text input and an image grid that ends with an "add" tile.
 * Submitting with no images posts the form at once. Otherwise the images are first uploaded
 * through OSSService with a config from UploadCtrl, and the returned object keys go into the form.
 * The selected reasons and the media list are fragment state that updateLayout resets whenever the
 * category changes.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.net.utils.scopeNetLife
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.gone
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.visible
import com.callevex.ball.common.simple.GridItemDecoration
import com.callevex.ball.common.util.OSSService
import com.callevex.ball.common.util.PictureSelectorHelper
import com.callevex.ball.common.util.UploadResult
import com.callevex.ball.common.util.UploadTag
import com.callevex.ball.common.util.UploadTask
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.constant.FeedbackTargetType
import com.callevex.ball.ctrl.FeedbackCtrl
import com.callevex.ball.ctrl.UploadCtrl
import com.callevex.ball.databinding.FragmentFeedbackSubmitBinding
import com.callevex.ball.databinding.ItemFeedbackMediaBinding
import com.callevex.ball.databinding.ItemFeedbackReasonBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.FeedbackTypeInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.alert.UploadAlert

class FeedbackSubmitFragment : LazyFragment<FragmentFeedbackSubmitBinding>() {

    /**
     * Scoped to the activity, so type, target, feedbackType and submitResult are shared with the
     * host rather than owned by this fragment.
     */
    private val feedbackVM: FeedbackCtrl by viewModels({ requireActivity() })
    private val uploadVM: UploadCtrl by viewModels()

    /**
     * Category names of the tapped reason chips; toggled by updateReasonSelected and cleared by
     * updateLayout.
     */
    private val reasonSelectedList = arrayListOf<String>()
    private val maxMediaCount = 3
    private val mediaAdapter by lazy { FeedbackMediaAdapter() }
    /**
     * Keeps the current real items, appends picked paths up to the remaining slots, and appends
     * the add tile only while fewer than maxMediaCount items remain, so the tile vanishes once the
     * grid is full. Example: one image plus three picked gives addCount 2, so only the first two
     * are taken, the size is 3 and there is no tile.
     */
    private fun addMedia(list: List<String>) {
        val dataList = mediaAdapter.availableList.toMutableList()
        if (dataList.size < maxMediaCount) {
            val addCount = maxMediaCount - dataList.size
            dataList.addAll(list.take(addCount))
        }
        if (dataList.size < maxMediaCount) {
            dataList.addAll(mediaAdapter.normalList)
        }
        mediaAdapter.setNewInstance(dataList)
    }

    /**
     * The add tile is always last, so an adapter position of a real item equals its index in
     * availableList. Example: [a, b, add] with position 1 becomes [a], then [a, add].
     */
    private fun delMedia(position: Int) {
        val nonAddList = mediaAdapter.availableList.toMutableList()
        nonAddList.removeAt(position)
        if (nonAddList.size < maxMediaCount) {
            nonAddList.addAll(mediaAdapter.normalList)
        }
        mediaAdapter.setNewInstance(nonAddList)
    }

    /**
     * Items are local image paths or the KEY_ADD marker that renders the add tile.
     */
    class FeedbackMediaAdapter : BaseVbAdapter<String, ItemFeedbackMediaBinding>(ItemFeedbackMediaBinding::inflate) {
        init {
            addChildClickViewIds(R.id.addLayout, R.id.mediaContainer, R.id.ivDel)
        }

        /**
         * Recomputed from adapter data on each read, without the add marker.
         */
        val availableList: List<String> get() {
            return data.filter {
                !isAdd(it)
            }
        }

        /**
         * Returns a fresh one-item list on each call, so callers can grow it or hand it to
         * setNewInstance without sharing it.
         */
        val normalList: MutableList<String> get() {
            return mutableListOf(KEY_ADD)
        }

        /**
         * Shows either the add tile or the image preview, never both, based only on whether the
         * item is the marker.
         */
        override fun convert(holder: VBViewHolder<ItemFeedbackMediaBinding>, item: String) {
            val binding = holder.binding
            if (isAdd(item)) {
                binding.addLayout.visible()
                binding.mediaContainer.gone()
            } else {
                binding.addLayout.gone()
                binding.mediaContainer.visible()
                binding.ivMedia.loadImage(item)
            }
        }

        fun isAdd(item: String): Boolean {
            return item == KEY_ADD
        }

        companion object {
            const val KEY_ADD = "add"
        }
    }

    /**
     * Picks the input hint from the shared type; any type other than the three listed gets the
     * generic hint.
     */
    private fun inputHint(): String {
        return when (feedbackVM.type) {
            "反馈" -> "请输入反馈内容"
            "举报" -> "请输入举报内容"
            "纠错" -> "请填写错误原因"
            else -> "请输入内容"
        }

    }

    /**
     * Limits the gallery to the free slots, e.g. one image already added allows two more; addMedia
     * still caps the result.
     */
    private fun pictureSelector() {
        val nonAddList = mediaAdapter.availableList.toMutableList()
        val maxSelectNum = maxMediaCount - nonAddList.size
        PictureSelectorHelper.openGallery(requireActivity(), maxSelectNum, emptyList()) {
            addMedia(it.map { it.availablePath })
        }
    }

    /**
     * With no images the form is posted directly; otherwise the upload path calls submit with the
     * object keys once it finishes.
     */
    private fun submit() {
        val fileList = mediaAdapter.availableList
        if (fileList.isEmpty()) {
            submit(emptyList())
        } else {
            upload(fileList)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateLayout(info: FeedbackTypeInfo) = withBinding {
        tvType.text = info.categoryName
        tvDesc.text = info.categoryDesc
        if (feedbackVM.type == "举报") {
            tvLabel.text = "投诉对象"
            tvReasonLabel.text = "投诉原因"
            val targetType = feedbackVM.targetType
            if (targetType == FeedbackTargetType.USER.targetType.toString()) { //用户
                ivTarget.visible()
                ivTarget.loadAvatar(feedbackVM.userAvatar)
                tvTarget.text = feedbackVM.targetDesc
            } else if (targetType == FeedbackTargetType.VIDEO.targetType.toString()) { //视频
                ivTarget.gone()
                tvTarget.text = "视频：" + feedbackVM.targetDesc
            } else if (targetType == FeedbackTargetType.NEWS.targetType.toString()) { //资讯
                ivTarget.gone()
                tvTarget.text = "资讯：" + feedbackVM.targetDesc
            } else if (targetType == FeedbackTargetType.POST.targetType.toString()) { //帖子
                ivTarget.gone()
                tvTarget.text = "帖子：" + feedbackVM.targetDesc
            } else if (targetType == FeedbackTargetType.ARTICLE.targetType.toString()) { //文章
                ivTarget.gone()
                tvTarget.text = "文章：" + feedbackVM.targetDesc
            } else if (targetType == FeedbackTargetType.LIVE.targetType.toString()) { //直播
                ivTarget.gone()
                tvTarget.text = "直播：" + feedbackVM.targetDesc
            } else if (targetType == FeedbackTargetType.COMPETITION.targetType.toString() || //赛事
                        targetType == FeedbackTargetType.SOCCER.targetType.toString() || // 足球
                        targetType == FeedbackTargetType.BASKET.targetType.toString()) { // 篮球
                // Three target codes share the same match label.
                ivTarget.gone()
                tvTarget.text = "比赛：" + feedbackVM.targetDesc
            } else if (targetType == FeedbackTargetType.CHAT_GROUP.targetType.toString()) { // 聊天群
                ivTarget.gone()
                tvTarget.text = "聊天群：" + feedbackVM.targetDesc
            } else {
                // An unknown target code leaves the target text empty.
                ivTarget.gone()
                tvTarget.text = ""
            }
        } else {
            // The stored profile may be null, in which case the avatar and name get null.
            val userProfile = AppStorage.getData(requireActivity())
            tvLabel.text = "反馈人"
            tvReasonLabel.text = "反馈原因"
            ivTarget.loadAvatar(userProfile?.avatar)
            tvTarget.text = userProfile?.displayName()
        }

        // 原因列表
        reasonSelectedList.clear()
        reasonLayout.visibility = View.GONE
        reasonContainer.removeAllViews()
        // One chip per child category, each with 12dp top and end margins; a chip whose
        // categoryName is null does nothing on tap.
        info.children?.forEach { item ->
            val itemBinding = ItemFeedbackReasonBinding.inflate(reasonContainer.context.inflate, reasonContainer, false).apply {
                tvReason.text = item.categoryName
                root.setOnTapListener {
                    item.categoryName?.let { updateReasonSelected(it) }
                }
            }
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, dp(12), dp(12), 0)
            reasonContainer.addView(itemBinding.root, params)
        }

        // 内容
        etInput.setText("")
        etInput.hint = inputHint()

        // 图片集合
        rvMedia.isNestedScrollingEnabled = false
        // The decoration's span count must match the GridLayoutManager's 5 columns so the spacing
        // lines up.
        rvMedia.setItemDecoration(GridItemDecoration(5, dp(12)))
        rvMedia.layoutManager = GridLayoutManager(rvMedia.context, 5)
        // A new category starts with only the add tile, dropping any images picked before.
        mediaAdapter.setNewInstance(mediaAdapter.normalList)
        // Reassigned on every layout rebuild; taps on an image preview are ignored.
        mediaAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.addLayout -> {
                    pictureSelector()
                }
                R.id.mediaContainer -> {

                }
                R.id.ivDel -> {
                    delMedia(position)
                }
            }
        }
        rvMedia.adapter = mediaAdapter

        // 提交
        tvSubmit.setOnTapListener {
            submit()
        }
    }

    /**
     * Toggles the reason, then repaints every chip by comparing its displayed text with the
     * selected list, so chips with the same name change together.
     */
    private fun updateReasonSelected(reason: String) {
        if (reasonSelectedList.contains(reason)) {
            reasonSelectedList.remove(reason)
        } else {
            reasonSelectedList.add(reason)
        }
        withBinding {
            reasonContainer.children.forEach { childView ->
                ItemFeedbackReasonBinding.bind(childView).apply {
                    val selected = reasonSelectedList.contains(tvReason.text)
                    // Selected chips get a light red background and red text; the rest get gray.
                    ivReason.loadColorHex(if (selected) "#FFF4F4" else "#F7F7F7")
                    tvReason.setTextColor(resToColor(if (selected) R.color.redColor else R.color.grayColor8))
                }
            }
        }
    }

    /**
     * Created on first use with the activity, so that first access must happen while the fragment
     * is attached.
     */
    internal val ossService by lazy { OSSService(requireActivity()) }
    internal val uploadAlert by lazy { UploadAlert(requireActivity(), "正在上传图片中，请稍后…") }
    /**
     * Fetches an OSS config, then uploads every path as a feedback-tagged task for the stored user
     * ID. The client must be initialised with that config before uploadFileList runs. The
     * coroutine comes from scopeNetLife, so it is tied to the fragment's lifecycle.
     */
    private fun upload(fileList: List<String>) {
        val userId = AppStorage.getUserId(requireActivity())
        uploadVM.ossAvatarConfig {
            onComplete { uploadAlert.showPopupWindow() }
            onNext { ossConfig ->
                scopeNetLife {
                    val taskList = fileList.map {
                        UploadTask(localPath = it, localTag = UploadTag.TAG_FEEDBACK, userId = userId)
                    }
                    ossService.initClient(ossConfig)
                    val resultList = ossService.uploadFileList(taskList)
                    uploadAlert.dismiss()
                    // One failed image stops the whole submission; only the first failure's
                    // message is shown and the images that did upload are not sent.
                    val errorResult = resultList.filterIsInstance<UploadResult.Failure>().firstOrNull()
                    if (errorResult != null) {
                        toast(errorResult.exception.localizedMessage)
                        return@scopeNetLife
                    }
                    // The cast assumes every result that is not a Failure is a Success.
                    val successList = resultList.map { it as UploadResult.Success }
                    val objectKeyList = successList.map { it.objectKey }
                    submit(objectKeyList)
                }
            }
            onError { uploadAlert.dismiss() }
        }
    }

    /**
     * Builds the request map. The category ids are added only when feedbackType holds a value,
     * content is the raw input text, and images holds object keys or is empty. On success
     * submitResult is posted as true for observers of the shared controller.
     */
    private fun submit(imageList: List<String>) {
        val params = mutableMapOf<String, Any?>()
        params["category"] = feedbackVM.typeFlag()
        feedbackVM.feedbackType.value?.let {
            params["categoryFirst"] = it.parentId
            params["categorySecond"] = it.id
        }
        params["targetId"] = feedbackVM.targetId
        params["targetType"] = feedbackVM.targetType
        withBinding {
            params["content"] = etInput.text.toString()
        }
        params["images"] = imageList
        feedbackVM.feedback(params) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                feedbackVM.submitResult.postValue(true)
            }
            onError { loading(false) }
        }
    }

    override fun initObserve() {
        // Null emissions are skipped, so the form keeps its last layout.
        feedbackVM.feedbackType.observe(this) {
            it?.let {
                updateLayout(it)
            }
        }
    }

    /**
     * Nothing loads here; the whole form is built from the feedbackType observer.
     */
    override fun FragmentFeedbackSubmitBinding.lazyLoad() {

    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentFeedbackSubmitBinding {
        return FragmentFeedbackSubmitBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Takes no arguments because all input comes from the activity-scoped FeedbackCtrl.
         */
        fun newInstance() = FeedbackSubmitFragment()
    }
}
