/*
 * Defines one item style for a multi-style adapter. The view holder is built by inflating
 * getItemLayoutId into the parent, convert binds an item, and convertPayloads binds partial
 * refreshes. Click, long-click and view lifecycle hooks do nothing by default, and long-click
 * hooks return false. The adapter is held weakly, so getAdapter gives null before setAdapter or
 * after the adapter is collected. Two id lists are only stored and returned here, and context is
 * lateinit, so it must be set before it is read.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView
import java.lang.ref.WeakReference
import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * 实现多样式主要在此
 * 新建一条样式判断，然后重写所有相关的方法即可
 *
 */
abstract class BaseItemProvider<T> {
    lateinit var context: Context
    /**
     * A weak reference keeps this provider from holding the adapter in memory.
     */
    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null
    open fun getAdapter(): BaseProviderMultiAdapter<T>? {
        return adapterRef?.get()
    }
    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        this.adapterRef = WeakReference(adapter)
    }

    abstract fun getDefaultLayoutId(): Int

    open fun onViewRecycled(viewHolder: BaseViewHolder, position: Int) {}

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}

    @LayoutRes
    abstract fun getItemLayoutId(): Int

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.getItemView(getItemLayoutId()))
    }

    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * 局部刷新时使用
     *
     * @param helper helper
     * @param item   item
     * @param payloads payloads
     */
    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    open fun onItemClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onItemChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onItemLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun onItemChildLongClick(
        helper: BaseViewHolder, view: View, data: T, position: Int
    ): Boolean {
        return false
    }

    /**
     * NONE mode skips locking, so the list should be touched from one thread only. It is created
     * on first add or read.
     */
    private val firstIds: Lazy<ArrayList<Int>> =
        lazy(mode = LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }

    private fun getFirstIdsList() = firstIds.value

    fun addFirstIds(@IdRes vararg ids: Int) {
        ids.forEach(getFirstIdsList()::add)
    }

    /**
     * This returns the live list rather than a copy, so caller edits change the stored ids.
     * Repeated ids are kept.
     */
    fun getFirstIds(): ArrayList<Int> {
        return getFirstIdsList()
    }

    private val secondIds: Lazy<ArrayList<Int>> =
        lazy(mode = LazyThreadSafetyMode.NONE) { arrayListOf() }

    private fun getSecondIdsList() = secondIds.value

    fun addSecondIds(@IdRes vararg ids: Int) {
        ids.forEach(getSecondIdsList()::add)
    }

    fun getSecondIds(): ArrayList<Int> {
        return getSecondIdsList()
    }
}
