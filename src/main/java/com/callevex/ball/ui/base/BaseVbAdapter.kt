/*
 * Adapts BaseQuickAdapter to ViewBinding rows. The layout id is passed as -1, and
 * onCreateDefViewHolder instead inflates the binding through the constructor's inflate function,
 * wraps it in a VBViewHolder and passes it to onViewCreated for setup. Position helpers convert
 * between adapter positions, which count header views, and data indexes, so clicks and change
 * notices reach the right item.
 */
package com.callevex.ball.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.module.LoadMoreModule

import com.chad.library.adapter.base.BaseQuickAdapter

import androidx.viewbinding.ViewBinding

abstract class BaseVbAdapter<T,VB:ViewBinding>(private val inflate:(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) -> VB,list: List<T>? = null) : BaseQuickAdapter<T, VBViewHolder<VB>>(-1,list?.toMutableList()), LoadMoreModule {

    /**
     * Subtracts the headers, so with one header an adapter position of 3 becomes data index 2; a
     * holder with no adapter position yields a negative value.
     */
    open fun getLayoutPosition(holder: VBViewHolder<VB>): Int =
        holder.bindingAdapterPosition - headerLayoutCount

    /** Any list other than an ArrayList is handed over as a mutable copy; an ArrayList is kept, as the library does. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("setNewList") fun setNewInstance(list: List<T>?) = setNewInstance(list as? ArrayList<T> ?: list?.toMutableList())

    open fun isLastPosition(position:Int) = position == itemCount - 1

    open fun isLastPosition(holder: VBViewHolder<VB>) = isLastPosition(getLayoutPosition(holder))

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val vb = createViewBinding(inflater, parent)
        return VBViewHolder(vb,vb.root).apply {
            onViewCreated(this)
        }
    }

    open fun onViewCreated(holder: VBViewHolder<VB>) {

    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself, while the parent
     * supplies layout params.
     */
    open fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): VB = inflate(inflater,parent,false)

    fun itemClick(v: View, holder: VBViewHolder<VB>) {
        val position = getLayoutPosition(holder)
        if (position >= 0 && position < itemCount) {
            getOnItemClickListener()?.onItemClick(this, v, position)
        }
    }

    fun itemChildClick(v: View, holder: VBViewHolder<VB>) {
        val position = getLayoutPosition(holder)
        if (position >= 0 && position < itemCount) {
            getOnItemChildClickListener()?.onItemChildClick(this, v, position)
        }
    }

    open fun safeNotifyItemChanged(integer: Int?) {
        if(integer != null && (0 until itemCount).contains(integer)) {
            // Adds the headers back, so data index 2 with one header notifies position 3.
            notifyItemChanged(integer + headerLayoutCount)
        }
    }
}
