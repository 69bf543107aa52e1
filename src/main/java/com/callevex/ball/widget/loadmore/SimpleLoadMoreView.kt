/*
 * Load-more footer that reuses the same layout_load_more_common layout as CommonLoadMoreView. It
 * returns the same four state views. The only difference is that the end state's tvEnd label is
 * overwritten with the load_simple_end string, so lists using this footer show that message when
 * no more data remains.
 */
package com.callevex.ball.widget.loadmore

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevex.ball.R

class SimpleLoadMoreView : BaseLoadMoreView() {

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
        // The text is set each time the end view is requested, replacing whatever the layout
        // declared for tvEnd.
        holder.getView<TextView>(R.id.tvEnd).text = StringUtils.getString(R.string.load_simple_end)
        return holder.getView(R.id.loadMoreLoadEndView)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadMoreLoadFailView)
    }

}
