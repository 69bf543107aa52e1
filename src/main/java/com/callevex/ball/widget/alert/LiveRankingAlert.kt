/*
 * Shows a bottom popup list of users whose title, column header and row styling depend on the type
 * string ("online", "record" or "ranking"). Data is not loaded here: requestAction is handed a
 * function, and calling it with a list replaces the adapter's contents. Pull-to-refresh, load-more
 * and the first display all go through requestData, which only differs in which loading indicator
 * it stops afterward.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertLiveRankingBinding
import com.callevex.ball.model.GiftData
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

/**
 * requestAction receives a delivery function and calls it with the loaded rows.
 */
class LiveRankingAlert(
    ctx: Context,
    private val type: String,
    private val requestAction: ((MutableList<LiveRankingInfo>) -> Unit) -> Unit
) : BasePopupWindow(ctx) {
    private val binding = LayoutAlertLiveRankingBinding.inflate(ctx.inflate)
    /**
     * Created lazily so the type is read after construction.
     */
    private val rankingAdapter by lazy { LiveRankingAdapter(type) }

    init {
        setPopupGravity(Gravity.BOTTOM)

        setContentView(binding.root)
        hideKeyboardOnShow(true)
        // The popup takes 60 percent of the screen height.
        setHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
    }


    private fun createTitle(): String {
        // An unknown type leaves the title empty.
        return when (type) {
            "online" -> {
                "在线用户"
            }
            "record" -> {
                "进入用户"
            }
            "ranking" -> {
                "榜单"
            }
            else -> {
                ""
            }
        }
    }

    private fun createTypeStr(): String {
        // Column header: tip amount in "ranking" mode, user type otherwise.
        return if (type == "ranking") {
            "打赏金额"
        } else {
            "类型"
        }
    }

    private fun initView() {
        binding.let {
            it.tvTitle.text = createTitle()
            it.tvType.text = createTypeStr()
            it.refreshLayout.setOnRefreshListener {
                requestData(false)
            }
            it.rvRanking.apply {
                layoutManager = LinearLayoutManager(context)
                // The load-more listener is set before the adapter is attached to the list.
                rankingAdapter.loadMoreModule.setOnLoadMoreListener {
                    requestData(true)
                }
                adapter = rankingAdapter
            }
            it.ivClose.setOnTapListener {
                dismiss()
            }
            requestData(false)
        }
    }


    /**
     * Every delivery replaces the whole list rather than appending. A refresh stops the spinner; a
     * load-more marks the end, so no further pages are requested.
     */
    private fun requestData(isLoadMore: Boolean) {
        requestAction {
            rankingAdapter.setNewInstance(it)
            if (!isLoadMore) {
                binding.refreshLayout.setRefreshing(false)
            } else {
                rankingAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
            }
        }
    }


    fun initData(giftList: List<GiftData>) = apply {
    }

    /**
     * Slides the popup down off the bottom over 300 ms.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300))
            .toDismiss()
    }

    /**
     * Slides the popup up from the bottom over 300 ms.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300))
            .toShow()
    }

    /**
     * Triggers the first data request once the content view exists.
     */
    override fun onViewCreated(contentView: View) {
        initView()
    }
}
