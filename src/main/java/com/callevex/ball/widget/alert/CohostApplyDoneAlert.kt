/*
 * Shows a bottom popup that lists cohost applications page by page, loaded through
 * LiveCtrl.queryCohostAppliedList. Calling updateAlert stores the cohost id and loads the first
 * page. Pull-to-refresh reloads page one, and reaching the end of the list loads the next page,
 * both through requestData. Across calls, requestData shares pageNo and applyList: a refresh
 * replaces the list, a load-more extends it, and the adapter is given the result each time. The
 * cancel button passes the stored cohostId to the constructor callback.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.ItemCohostApplyDoneBinding
import com.callevex.ball.databinding.LayoutCohostApplyDoneBinding
import com.callevex.ball.model.LiveCohostRecordInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

import razerdp.basepopup.BasePopupWindow

class CohostApplyDoneAlert(ctx: Context, private val cohostCancel: (Int) -> Unit) : BasePopupWindow(ctx) {

    private val binding = LayoutCohostApplyDoneBinding.inflate(ctx.inflate)
    /**
     * The ViewModel comes from the application's ViewModelStore, not from an activity's. Any other
     * code that asks that store for LiveCtrl gets the same instance.
     */
    private val liveVM: LiveCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(LiveCtrl::class.java)
    }

    private val applyAdapter by lazy { CohostApplyDoneAdapter() }
    /**
     * This stays 0 until updateAlert runs, so a cancel tap before that passes 0 to cohostCancel.
     */
    private var cohostId: Int = 0
    /**
     * This is the next page to request. It starts at 1 and moves forward only when a request
     * succeeds.
     */
    private var pageNo = 1
    private var applyList: List<LiveCohostRecordInfo>? = null

    init {
        popupGravity = Gravity.BOTTOM
        setContentView(binding.root)
        setOverlayMask(true)
    }

    override fun onCreateDismissAnimation(): Animation {
        return razerdp.util.animation.AnimationHelper.asAnimation()
            .withTranslation(
                razerdp.util.animation.TranslationConfig()
                    .from(razerdp.util.animation.Direction.IDLE)
                    .to(razerdp.util.animation.Direction.BOTTOM)
                    .duration(300)
            )
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return razerdp.util.animation.AnimationHelper.asAnimation()
            .withTranslation(
                razerdp.util.animation.TranslationConfig()
                    .from(razerdp.util.animation.Direction.BOTTOM)
                    .to(razerdp.util.animation.Direction.IDLE)
                    .duration(300)
            )
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        binding.refreshLayout.setOnRefreshListener { requestData(false) }
        binding.tvCancel.setOnTapListener { cohostCancel(cohostId) }

        binding.rvContent.run {
            layoutManager = LinearLayoutManager(context)

            // load the next page when the list scrolls to its end
            applyAdapter.loadMoreModule.run {
                setOnLoadMoreListener { requestData(true) }
            }
            adapter = applyAdapter
        }

    }

    /**
     * 获取申请完成的列表
     */
    private fun requestData(isLoadMore: Boolean) {

        pageNo = if (!isLoadMore) 1 else pageNo
        // The page is captured before the async call, so success sets pageNo from the page
        // actually fetched. For example, a refresh fetches 1 and leaves pageNo at 2, and the next
        // load-more fetches 2 and leaves 3. On error pageNo stays the same, so a retry asks for
        // the same page again.
        val requestedPage = pageNo
        liveVM.queryCohostAppliedList(requestedPage, Pagination.PAGE_SIZE, null) {
            onNext {
                // A refresh replaces the accumulated list with this page. A load-more joins this
                // page onto what was already loaded, through concat.
                applyList = if (!isLoadMore) it.data else applyList.concat(it.data)
                applyAdapter.setNewInstance(applyList)
                pageNo = requestedPage + 1

                // The tip shows the server's total count in red, followed by a fixed waiting
                // label.
                binding.tvTip.text = SpanUtils()
                    .append(it.total.toString())
                    .setForegroundColor(R.color.redColor.resToColor())
                    .append("人正在等待")
                    .create()

                // A refresh only has to stop the spinner. A load-more sets the footer state from
                // the response, given the accumulated item count.
                if (!isLoadMore) {
                    binding.refreshLayout.setRefreshing(false)
                } else {
                    applyAdapter.loadMoreModule.setLoadMoreStatus(
                        it.loadMoreStatus(applyList?.size)
                    )
                }

                // Empty-or-content is decided from the adapter's data after the update, not from
                // this page alone.
                if (applyAdapter.data.isEmpty()) binding.promptView.showEmpty()
                else binding.promptView.showDone()

            }
            // A failed refresh ends the spinner with a failure flag, and a failed load-more shows
            // the footer's Fail state. The error view appears only when no rows are loaded, so
            // rows already shown stay visible.
            onError {
                if (!isLoadMore) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    applyAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                }

                if (applyAdapter.data.isEmpty()) binding.promptView.showError()
            }
        }
    }

    /**
     * This returns the popup so a caller can chain it.
     */
    fun updateAlert(cohostId: Int): CohostApplyDoneAlert {
        this.cohostId = cohostId
        requestData(false)
        return this
    }


    inner class CohostApplyDoneAdapter :
        BaseVbAdapter<LiveCohostRecordInfo, ItemCohostApplyDoneBinding>(ItemCohostApplyDoneBinding::inflate) {
        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: VBViewHolder<ItemCohostApplyDoneBinding>,
            item: LiveCohostRecordInfo
        ) {
            val position = getLayoutPosition(holder)
            holder.binding.run {
                // The layout position is zero-based, so the first row shows 1.
                tvPosition.text = (position + 1).toString()
                ivAvatar.loadAvatar(item.userInfoVO?.avatar)
                tvName.text = item.userInfoVO?.userName

                val userVip = item.userInfoVO?.vipLevel
                val userPoint = item.userInfoVO?.pointLevel
                VipHelper.updateVipTag(userVip, userPoint, ivVipTag)
                tvDate.text = item.createdAt.formatRelativeTime()
                tvDate.requestLayout()
            }
        }
    }

}
