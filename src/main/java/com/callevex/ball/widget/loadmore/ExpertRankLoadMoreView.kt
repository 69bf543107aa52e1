/*
 * Load-more footer for the expert ranking list. It inflates its own layout_load_more_expert_rank
 * and returns one child view per load state, like the common footer. It differs only in the end
 * state: tapping the end view calls the optional endAction passed to the constructor, which lets
 * the list react to a tap on the footer's end view.
 */
package com.callevex.ball.widget.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener

/**
 * 专家排行列表上拉加载
 * @param endAction 加载结束的点击回调
 */
class ExpertRankLoadMoreView(private val endAction: (() -> Unit)? = null) : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.layout_load_more_expert_rank)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadMoreLoadingView)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadMoreLoadCompleteView)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        // The tap listener is attached each time the base class asks for the end view. With a null
        // endAction the tap does nothing.
        holder.getView<View>(R.id.loadMoreLoadEndView).setOnTapListener { endAction?.invoke() }
        return holder.getView(R.id.loadMoreLoadEndView)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadMoreLoadFailView)
    }


}
