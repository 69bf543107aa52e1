/*
 * Shows one feedback record and its reply, fetched by id through FeedbackCtrl. start passes the id
 * as an intent extra, and initView wires pull-to-refresh to the same request before firing it
 * once. requestData turns loading on and off around the query; success hands the record to
 * initData, while failure ends the refresh and shows the error prompt. initData fills the text, up
 * to three thumbnails that open the gallery, and the reply block.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.ctrl.FeedbackCtrl
import com.callevex.ball.databinding.ActivityFeedbackInfoBinding
import com.callevex.ball.model.FeedbackInfo
import com.callevex.ball.ui.base.BaseActivity

/**
 * 反馈详情
 */
class FeedbackInfoActivity : BaseActivity<ActivityFeedbackInfoBinding>() {

    companion object {
        fun start(feedbackId: Long) {
            // The extra key must match the one read by feedbackId below.
            ActivityHelper.startActivity(FeedbackInfoActivity::class.java, mapOf("feedbackId" to feedbackId))
        }
    }

    private val feedbackVM by viewModels<FeedbackCtrl>()
    /**
     * Read lazily, once the intent exists; a missing extra or null intent yields 0, which is still
     * sent to the query.
     */
    private val feedbackId by lazy { intent?.getLongExtra("feedbackId", 0L) ?: 0L }

    override fun inflater(inflater: LayoutInflater): ActivityFeedbackInfoBinding {
        return ActivityFeedbackInfoBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityFeedbackInfoBinding) {
        // Each pull repeats the same request; the success path stops the spinner in initData, the
        // failure path in onFailure.
        binding.refreshLayout.setOnRefreshListener { requestData() }
        requestData()
    }

    private fun requestData() {
        feedbackVM.queryFeedbackInfo(feedbackId) {
            onStart { loading(true) }
            onSuccess {
                loading(false)
                initData(it)
            }
            onFailure {
                loading(false)
                mBinding.refreshLayout.finishRefresh(false)
                mBinding.promptView.showError()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initData(feedbackInfo: FeedbackInfo) {
        mBinding.refreshLayout.setRefreshing(false)
        mBinding.promptView.showDone()

        // The most specific category wins: second-level name, then first-level, then
        // categoryName() when both are null.
        val type =
            feedbackInfo.categorySecondName ?: feedbackInfo.categoryFirstName ?: feedbackInfo.categoryName()
        mBinding.tvType.text = "反馈类型：$type"

        mBinding.ivInfoAvatar.loadAvatar(feedbackInfo.avatar)
        mBinding.tvInfoContent.text = feedbackInfo.content
        mBinding.tvInfoDate.text = feedbackInfo.createTime.formatTime("yyyy.MM.dd HH:mm:ss")
        // Null images count as empty, so the whole container is hidden.
        val imageList = feedbackInfo.images ?: emptyList()
        mBinding.infoImgContainer.visibility = if (imageList.isNotEmpty()) View.VISIBLE else View.GONE
        // With two images, ivInfo1 and ivInfo2 show and load, while ivInfo3 stays hidden and
        // unloaded.
        mBinding.ivInfo1.isVisible = imageList.size > 0
        mBinding.ivInfo2.isVisible = imageList.size > 1
        mBinding.ivInfo3.isVisible = imageList.size > 2
        imageList.getOrNull(0)?.let { mBinding.ivInfo1.loadImage(it) }
        imageList.getOrNull(1)?.let { mBinding.ivInfo2.loadImage(it) }
        imageList.getOrNull(2)?.let { mBinding.ivInfo3.loadImage(it) }
        // The full list goes to the gallery, so it can page past the third image, starting at the
        // tapped index.
        val showImageList = imageList.map { GalleryActivity.Companion.GalleryInfo(it) }
        mBinding.ivInfo1.setOnTapListener { GalleryActivity.start(0, showImageList) }
        mBinding.ivInfo2.setOnTapListener { GalleryActivity.start(1, showImageList) }
        mBinding.ivInfo3.setOnTapListener { GalleryActivity.start(2, showImageList) }

        // Only handleStatus 2 shows the reply block; every other value hides it.
        mBinding.reasonLayout.visibility =
            if (feedbackInfo.handleStatus == 2) View.VISIBLE else View.GONE
        // This reads the visibility just set, so it is true exactly when handleStatus is 2.
        if (mBinding.reasonLayout.isVisible) {
            mBinding.ivReasonAvatar.setImageResource(R.mipmap.ic_launcher)
            mBinding.tvReasonContent.text = feedbackInfo.handleReason
            mBinding.tvReasonDate.text =
                feedbackInfo.updateTime.formatTime("yyyy.MM.dd HH:mm:ss")
        }
    }
}
