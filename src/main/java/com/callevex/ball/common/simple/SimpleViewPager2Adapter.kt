package com.callevex.ball.common.simple

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A ViewPager2 adapter of [itemCount] pages: [layout] makes a page view, [onBindView] fills it.
 */
class SimpleViewPager2Adapter(
    private val itemCount: Int,
    private val layout: (ViewGroup) -> View,
    private val onBindView: (View, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = layout(parent)
        // ViewPager2 pages must fill the pager.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindView(holder.itemView, position)
    }

    override fun getItemCount(): Int = itemCount
}
