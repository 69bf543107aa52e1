/*
 * Shows a paged list of articles, either the VIP article list or the user's exchanged list,
 * depending on a type kept in the fragment arguments. newInstance writes categoryType and the type
 * name into a Bundle, and lazy properties read them back with defaults. initRecyclerView sets up
 * spacing and the adapter: load-more calls requestData(true), item taps follow the article's route
 * URL, and avatar taps open a profile. requestData picks the query by type and passes each result
 * or failure to handleRequestEnd.
 */
package com.callevex.ball.ui.mine.subPage

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.mine.ProfileActivity

class VipPlanFragment : BaseListFragment<ArticleInfo, VipPlanAdapter>() {

    companion object {
        /**
         * The type is stored by its name, and nameToType turns it back into the enum when read.
         */
        fun newInstance(categoryType: Int, type: VipPlanTabFragment.Companion.Type): VipPlanFragment {
            val fragment = VipPlanFragment()
            val bundle = Bundle()
            bundle.putInt("categoryType", categoryType)
            bundle.putString("type", type.name)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy, so the arguments are read on first use; missing arguments or a missing key give
     * category 1.
     */
    private val categoryType by lazy { arguments?.getInt("categoryType", 1) ?: 1 }
    private val type by lazy {
        VipPlanTabFragment.nameToType(arguments?.getString("type"))
            ?: VipPlanTabFragment.Companion.Type.VIP
    }

    private val articleVM by viewModels<ArticleCtrl>()

    override fun createAdapter(): VipPlanAdapter {
        return VipPlanAdapter(type)
    }

    override fun RecyclerView.initRecyclerView() {
        val view = this
        view.layoutManager = LinearLayoutManager(requireContext())
        // Every item gets a 10dp bottom gap and only the first item gets a 10dp top gap, so items
        // sit 10dp apart. On the specific channel, items are also inset 12dp on the left and
        // right.
        view.setItemDecoration(SimpleItemDecoration(itemOffset = { rect, pos, _, _ ->
            if (ChannelHelper.isSpecificChannel()) {
                if (pos == 0) {
                    rect.top = 10.dp
                }
                rect.left = 12.dp
                rect.right = 12.dp
                rect.bottom = 10.dp
            } else {
                if (pos == 0) {
                    rect.top = 10.dp
                }
                rect.bottom = 10.dp
            }
        }))

        val adapter = listAdapter
        // Load-more passes isAdd = true, so curPage is kept rather than reset to 1.
        adapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }
        adapter.setOnItemClickListener { _, _, pos ->
            val article = adapter.data[pos]
            // Tapping an item whose route URL is null does nothing.
            article.articleRouteUrl()?.let { AppRoute.jump(it) }
        }
        adapter.setOnItemChildClickListener { _, v, pos ->
            if (v.id == R.id.ivExpertAvatar) {
                ProfileActivity.start(adapter.data[pos].author?.userId)
            }
        }
        view.adapter = adapter
    }

    override fun requestData(isAdd: Boolean) {
        // A fresh load restarts at page 1, while an append uses curPage as the base class holds
        // it.
        curPage = if (isAdd) curPage else 1
        when (type) {
            VipPlanTabFragment.Companion.Type.VIP -> {
                articleVM.queryVipArticleList(
                    curPage, Pagination.PAGE_SIZE,
                    4,
                    categoryType
                ) {
                    next { handleRequestEnd(isAdd, true, it.total, it.data) }
                    // A failure reports a total of 0 and null data.
                    error { handleRequestEnd(isAdd, false, 0, null) }
                }
            }
            VipPlanTabFragment.Companion.Type.MINE -> {
                articleVM.queryExchangedVipArticleList(
                    curPage, Pagination.PAGE_SIZE,
                    4,
                    categoryType
                ) {
                    // These callbacks match the VIP branch; only the query differs.
                    next { handleRequestEnd(isAdd, true, it.total, it.data) }
                    error { handleRequestEnd(isAdd, false, 0, null) }
                }
            }
        }
    }

}
