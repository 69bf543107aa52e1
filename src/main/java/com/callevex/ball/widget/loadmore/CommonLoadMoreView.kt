/*
 * Supplies a list's load-more footer. getRootView inflates layout_load_more_common, and each
 * getter returns the child view for one load state (loading, complete, end, fail). The
 * BaseLoadMoreView base class uses these views to switch the footer between states. No text or
 * behaviour is changed here, so the layout alone decides what each state shows.
 */
package com.callevex.ball.widget.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevex.ball.R

class CommonLoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.layout_load_more_common)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadMoreLoadingView)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadMoreLoadCompleteView)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadMoreLoadEndView)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadMoreLoadFailView)
    }


}
