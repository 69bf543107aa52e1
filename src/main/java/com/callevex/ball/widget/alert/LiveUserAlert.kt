/*
 * A bottom sheet that lists users from liveVM.queryGiftUserList one page at a time. Each show and
 * each pull-to-refresh loads page 1 and replaces the list. Load-more fetches the next page and
 * appends it to userList. pageNo holds the page that the next load-more will ask for, and the
 * prompt view switches between empty, done and error by whether the adapter holds data.
 */
package com.callevex.ball.widget.alert

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.itemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.LayoutAlertLiveUserBinding
import com.callevex.ball.model.LiveUserInfo
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class LiveUserAlert(ctx: Context, private val liveVM: LiveCtrl) :
    BasePopupWindow(ctx) {

    private val binding = LayoutAlertLiveUserBinding.inflate(ctx.inflate)
    private var pageNo = 1
    private val userAdapter = LiveUserAdapter()
    private var userList: List<LiveUserInfo>? = null

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        // The sheet takes 60% of screen height, so a 2000 px screen gives 1200 px.
        setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .from(Direction.IDLE)
                .to(Direction.BOTTOM)
                .duration(300)
        ).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .from(Direction.BOTTOM)
                .to(Direction.IDLE)
                .duration(300)
        ).toShow()
    }

    override fun onViewCreated(contentView: View) {
        binding.promptView.updatePromptSize(dp(120))
        binding.ivClose.setOnTapListener { dismiss() }
        binding.refreshLayout.setOnRefreshListener { requestData(false) }
        binding.rvUser.apply {
            // Only the first row gets 10dp of top spacing, while every row gets 20dp below it.
            itemDecoration = SimpleItemDecoration(sizeLayout = { outRect, position, _, _ ->
                if (position == 0) {
                    outRect.top = dp(10)
                }
                outRect.bottom = dp(20)
            })
            layoutManager = LinearLayoutManager(context)
            userAdapter.loadMoreModule.setOnLoadMoreListener {
                requestData(true)
            }
            adapter = userAdapter
        }
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
        // Every show starts again from page 1, so the list from an earlier show is replaced.
        requestData(false)
    }

    private fun requestData(isLoadMore: Boolean) {
        // A refresh resets to page 1, while a load-more reuses the stored number, which each
        // success advances. Page 1 succeeding sets pageNo to 2, load-more then asks for 2, and its
        // success sets 3. A failed request leaves pageNo on the page it asked for, so a retry
        // repeats it.
        val pageNo = if (isLoadMore) {
            this.pageNo
        } else {
            1
        }
        this.pageNo = pageNo
        liveVM.queryGiftUserList(pageNo) {
            onSuccess { pagination ->
                val data = if (isLoadMore) {
                    userList.concat(pagination.data)
                } else {
                    pagination.data
                }
                userList = data
                userAdapter.setNewInstance(data)
                // This uses the page that was requested, captured at call time, rather than the
                // field.
                this@LiveUserAlert.pageNo = pageNo + 1
                if (isLoadMore) {
                    // Only load-more updates the load-more status, judged from the total number of
                    // rows loaded so far. A refresh just stops the spinner.
                    userAdapter.loadMoreModule.setLoadMoreStatus(pagination.loadMoreStatus(userList?.size))
                } else {
                    binding.refreshLayout.setRefreshing(false)
                }
                if (userAdapter.data.isEmpty()) {
                    binding.promptView.showEmpty()
                } else {
                    binding.promptView.showDone()
                }
            }
            onFailure {
                if (isLoadMore) {
                    userAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                } else {
                    binding.refreshLayout.finishRefresh(false)
                }
                // On failure, rows already loaded stay visible, and the error prompt appears only
                // when there is nothing to show.
                if (userAdapter.data.isEmpty()) {
                    binding.promptView.showError()
                }
            }
        }
    }


}
