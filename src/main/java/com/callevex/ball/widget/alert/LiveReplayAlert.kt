/*
 * Bottom popup, 60% of screen height, that lists replay records page by page through liveVM and
 * supports pull-to-refresh, load-more, delete after confirmation, and publish, which opens a
 * submit screen. Every load goes through requestData. A refresh resets pageNo to 1 and replaces
 * replayList, while a load-more appends to it; on success pageNo becomes one past the page
 * requested. Showing the popup, refresh(), pull-down and a successful delete each reload page 1.
 * Views and listeners are wired in onViewCreated.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.LayoutAlertLiveReplayBinding
import com.callevex.ball.model.LiveReplayInfo
import com.callevex.ball.R
import com.callevex.ball.ui.live.LiveReplaySubmitActivity
import com.callevex.ball.widget.EasySwipeMenuLayout
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class LiveReplayAlert(ctx: Context, private val liveVM: LiveCtrl) : BasePopupWindow(ctx) {

    private val binding = LayoutAlertLiveReplayBinding.inflate(ctx.inflate)

    /**
     * Rows accumulated across loaded pages, null until the first success, and passed whole to the
     * adapter on each response.
     */
    private var replayList: List<LiveReplayInfo>? = null
    /**
     * 1-based number of the next page to fetch.
     */
    private var pageNo = 1
    private val replayAdapter = LiveReplayAdapter()

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        // For example, a 2000 px screen gives a 1200 px popup.
        setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
    }

    private fun publishAction(info: LiveReplayInfo) {
        LiveReplaySubmitActivity.start(info)
        dismiss()
    }

    private fun removeAction(info: LiveReplayInfo) {
        // Closes the cached open swipe menu before the confirm dialog appears.
        EasySwipeMenuLayout.getViewCache()?.resetStatus()
        ConfirmAlert(
            context,
            "提示",
            "是否确认删除该直播回放，删除后无法恢复！",
            onConfirm = {
                liveVM.deleteReplay(info.id) {
                    onNext {
                        toast("删除成功")
                        // Reloads from page 1 instead of removing the row locally, so the list and
                        // pageNo restart from the server's state.
                        requestData(false)
                    }
                }
            }
        ).showPopupWindow()

    }

    private fun requestData(isLoadMore: Boolean) {
        pageNo = if (!isLoadMore) 1 else pageNo
        // Captured so the response advances from the page actually asked for: requesting page 3
        // sets pageNo to 4.
        val requestedPage = pageNo
        liveVM.queryRoomReplayList(requestedPage) {
            onNext { pagination ->
                replayList = if (!isLoadMore) {
                    pagination.data
                } else {
                    // Load-more appends the new page to the rows already held.
                    concat(replayList, pagination.data)
                }
                replayAdapter.setNewInstance(replayList)
                pageNo = requestedPage + 1
                if (!isLoadMore) {
                    binding.refreshLayout.setRefreshing(false)
                } else {
                    // Load-more status comes from the pagination result and the total number of
                    // rows now held.
                    replayAdapter.loadMoreModule.setLoadMoreStatus(pagination.loadMoreStatus(replayList?.size))
                }
                // Checks the adapter's data after setNewInstance, so the empty or done state
                // reflects the combined list.
                if (replayAdapter.data.isEmpty()) {
                    binding.promptView.showEmpty()
                } else {
                    binding.promptView.showDone()
                }
            }
            onError {
                if (!isLoadMore) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    replayAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                }
                // On failure, existing rows stay visible; the error view appears only when nothing
                // has been loaded.
                if (replayAdapter.data.isEmpty()) {
                    binding.promptView.showError()
                }
            }
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().from(
                Direction.IDLE
            ).to(Direction.BOTTOM).duration(300L)
        ).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().from(
                Direction.BOTTOM
            ).to(Direction.IDLE).duration(300L)
        ).toShow()
    }

    override fun onViewCreated(contentView: View) {

        binding.ivClose.setOnTapListener {
            dismiss()
        }

        binding.promptView.updatePromptSize(dp(120))

        binding.refreshLayout.setOnRefreshListener {
            requestData(false)
        }

        // The first row gets 6dp on top and every row 6dp below, so rows are 6dp apart.
        binding.rvReplay.setItemDecoration(SimpleItemDecoration(
            getItemOffsets = { outRect, position, _, _ ->
                if (position == 0) {
                    outRect.top = dp(6)
                }
                outRect.bottom = dp(6)
            }
        ))
        binding.rvReplay.layoutManager = LinearLayoutManager(binding.rvReplay.context)

        replayAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }

        // The position indexes the adapter's current data; clicks on contentLayout match neither
        // branch.
        replayAdapter.setOnItemChildClickListener { _, view, position ->
            val item = replayAdapter.data[position]
            if (view.id == R.id.tvDelete) {
                removeAction(item)
            } else if (view.id == R.id.tvPublish) {
                publishAction(item)
            }
        }

        binding.rvReplay.adapter = replayAdapter
    }

    fun refresh(){
        requestData(false)
    }

    override fun showPopupWindow() {
        super.showPopupWindow()

        // Each time the popup is shown, the list is fetched again from page 1.
        requestData(false)
    }

}
