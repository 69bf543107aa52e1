/*
 * Lists one kind of diamond balance record page by page through the app-wide UserCtrl view model;
 * the kind is chosen by the type string in the fragment's arguments. newInstance is how that type
 * is set, and a fragment created without it queries with an empty type. requestData fetches page 1
 * on refresh, or the current page on load-more, and passes the totals or the failure to
 * handleRequestEnd.
 */
package com.callevex.ball.ui.mine.subPage

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.App
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.model.DiamondInfo
import com.callevex.ball.ui.base.BaseListFragment

class DiamondFragment : BaseListFragment<DiamondInfo, DiamondAdapter>() {

    private val userVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }

    /**
     * Read once on first use; a missing argument bundle or a missing key yields an empty string.
     */
    private val type by lazy { arguments?.getString("type") ?: "" }

    companion object {
        fun newInstance(type: String): DiamondFragment {
            val fragment = DiamondFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun RecyclerView.initRecyclerView() {
        // Every row gets 12dp side margins and 10dp below it; only the first row also gets 10dp
        // above it.
        setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
            if (position == 0) outRect.top = 10.dp()
            outRect.left = 12.dp()
            outRect.right = 12.dp()
            outRect.bottom = 10.dp()
        })
        layoutManager = LinearLayoutManager(this.context)
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }
        adapter = listAdapter
    }

    override fun requestData(loadMore: Boolean) {
        curPage = if (loadMore) curPage else 1
        // The type decides which record list is fetched, so the type 1 and type 2 tabs share this
        // code.
        userVM.queryDiamondBalanceList(type, curPage) {
            setOnNext { pagination ->
                handleRequestEnd(loadMore, true, pagination.total, pagination.data)
            }
            setOnError {
                handleRequestEnd(loadMore, false, 0, null)
            }
        }
    }

    override fun createAdapter(): DiamondAdapter = DiamondAdapter()
}
