/*
 * Provides the shared frame for paged record lists: a pull-to-refresh layout around a
 * RecyclerView, plus a prompt view for empty and error states. Call initLayout once to wire the
 * caller's loader, which gets false for a first-page refresh and true for the next page, and which
 * fires the first load at once. The caller reports each result through handleRecord, which sets
 * the list, page number and visible state. Subclasses supply only the adapter.
 */
package com.callevex.ball.ui.mine.subPage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.databinding.LayoutArticleRecordBinding
import kotlin.jvm.JvmOverloads

abstract class ArticleRecordLayout<T, A : BaseQuickAdapter<T, *>> @JvmOverloads constructor(
    context: Context,
    set:AttributeSet? = null
): FrameLayout(context, set){
    private val binding = LayoutArticleRecordBinding.inflate(context.inflate, this, true)

    private var recordList : List<T>? =null
    /**
     * Incremented after every successful load, refreshes included, and nothing in this class
     * resets it.
     */
    var recordPageNo = 1
    /**
     * Lazy, so the subclass's createAdapter runs on first use and not while this constructor is
     * still running.
     */
    private val recordAdapter : A by lazy {
        createAdapter()
    }

    /**
     * 处理记录结果
     */
    fun handleRecord(isSuccess:Boolean, isLoadMore: Boolean, total:Int, dataList:List<T>?){
        if (isSuccess){
            // A refresh replaces the held list, while a load-more appends the new page to it.
            recordList = if (!isLoadMore){
                dataList
            }else{
                recordList.concat(dataList)
            }
            recordAdapter.setNewInstance(recordList as MutableList<T>?)

            recordPageNo++
            if (!isLoadMore){
                binding.refreshLayout.setRefreshing(false)
            }else{
                // More pages remain only if the server total exceeds the held count and this page
                // was non-empty. For example, total 25 with 20 held gives Complete, while 25 held
                // or an empty page gives End.
                recordAdapter.loadMoreModule.setLoadMoreStatus(
                    if (total > (recordList?.size ?: 0) && !dataList.isNullOrEmpty()) LoadMoreStatus.Complete else LoadMoreStatus.End
                )
            }

            if (recordAdapter.data.isEmpty()){
                binding.promptView.showEmpty()
            }else{
                binding.promptView.showDone()
            }

        }else{
            if (!isLoadMore){
                binding.refreshLayout.finishRefresh(false)
            }else{
                recordAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
            }
            if (recordAdapter.data.isEmpty()){
                binding.promptView.showError()
            }
        }
    }

    /**
     * 初始化布局
     */
    fun initLayout(refresh : (Boolean)-> Unit){
        refresh(false)
        binding.refreshLayout.setOnRefreshListener {
            refresh(false)
        }

        binding.rvContent.apply {
            // Every row gets 12dp on each side and 6dp at the bottom, and only the first row gets
            // 6dp at the top, so rows sit 6dp apart.
            setItemDecoration(SimpleItemDecoration { outRect, itemPosition, view, parent ->
                if (itemPosition == 0){
                    outRect.top = 6.dp
                }
                outRect.left = 12.dp
                outRect.right = 12.dp
                outRect.bottom = 6.dp
            })
            layoutManager = LinearLayoutManager(context)
            recordAdapter.apply {
                loadMoreModule.setOnLoadMoreListener {
                    refresh(true)
                }
            }
            adapter = recordAdapter
        }
    }

    //创建适配器
    abstract fun createAdapter() : A

}
