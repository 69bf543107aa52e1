/*
 * Shows a paged list of coin-bean records, income or expenses, chosen by the "type" argument that
 * newInstance stores in the fragment arguments. initRecyclerView sets the item spacing and a
 * vertical list, and wires load-more to requestData(true). requestData picks the query on the
 * shared UserCtrl and passes each page or error to the base class's handleRequestEnd. updateFilter
 * stores a filter and reloads from the first page.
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
import com.callevex.ball.model.CoinBeanInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ctrl.LifecycleCallbacks

class CoinBeanFragment : BaseListFragment<CoinBeanInfo, CoinBeanAdapter>() {
    companion object {
        fun newInstance(type: String): CoinBeanFragment {
            return CoinBeanFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

    /**
     * Taken from the application's ViewModelStore, so this UserCtrl is shared app-wide and is not
     * scoped to this fragment's lifecycle.
     */
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    private var filterType: String? = null

    /**
     * A missing argument gives an empty string, which matches neither branch in requestData, so no
     * request is sent.
     */
    private val type: String by lazy { arguments?.getString("type").orEmpty() }

    override fun createAdapter(): CoinBeanAdapter {
        return CoinBeanAdapter()
    }

    override fun RecyclerView.initRecyclerView() {
        setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
            // Only the first item gets a top margin
            if (position == 0) {
                outRect.top = dp(6)
            }
            outRect.left = dp(12)
            outRect.right = dp(12)
            outRect.bottom = dp(10)
        })
        layoutManager = LinearLayoutManager(context)
        val mAdapter = listAdapter

        mAdapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }
        adapter = mAdapter
    }


    override fun requestData(isMore: Boolean) {
        // A refresh resets to page 1, while load-more leaves curPage as it is here.
        curPage = if (isMore) curPage else 1
        val call: LifecycleCallbacks<Pagination<CoinBeanInfo>>.() -> Unit = {
            setOnNext { pageData ->
                handleRequestEnd(isMore, true, pageData.total, pageData.data)
            }
            setOnError {
                // Failures report success false with total 0 and no data.
                handleRequestEnd(isMore, false, 0, null)
            }
        }

        if(type == "Income"){
            // Only the income query takes filterType, so updateFilter has no effect on the
            // expenses list.
            userVM.queryCoinBeanIncomeList(curPage, type = filterType, block = call)
        }else if(type == "Expenses"){
            userVM.queryCoinBeanExpensesList(curPage, block = call)
        }
    }

    fun updateFilter(filterType: String?) {
        this.filterType = filterType
        // Reloads from page 1 so the list matches the new filter.
        requestData(false)
    }
}
