/*
 * Shows items grouped under first-letter headers in a RecyclerView and keeps a side letter bar in
 * step with it. setAdapter must run first: it builds the ListAdapter from the caller's inflate and
 * bind lambdas and wires scrolling to the side bar. setData then splits the items into unnamed,
 * pinned and lettered groups and puts them into one ordered map. ListAdapter flattens that map
 * into header and item rows. Scrolling highlights the letter of the first visible row, and tapping
 * a letter scrolls to that header.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.PinyinUtils
import com.callevex.ball.databinding.WidgetLetterListBinding

/**
 * 可复用字母分组 ListView
 * @param T 原始数据类型
 */
class GenericLetterListView<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Attached to this view at once, so recyclerView, sideBar and promptView exist as children
     * from construction on.
     */
    private val binding = WidgetLetterListBinding.inflate(getInflate(context), this, true)

    /**
     * Set only by setAdapter; setData and updateItemByPosition do nothing until then.
     */
    private lateinit var adapter: ListAdapter<T, *>
    /**
     * Sorted keys of the lettered groups only, excluding the unnamed and pinned groups; read by
     * the side bar click callback.
     */
    private var indexAlpha = listOf<String>()
    // 列表条目：分组标题（Header）或业务数据（Item）
    sealed class ListItem<out T> {
        // Typed as ListItem<Nothing> so that, through the covariant out T, one Header fits a list
        // of any ListItem<T>.
        data class Header(val letter: String) : ListItem<Nothing>()
        data class Item<T>(val data: T) : ListItem<T>()
    }

    // 通用 adapter, 将任意 ViewBinding 的创建和绑定作为参数传入进来，从而实现 Adapter 与业务解耦
    class ListAdapter<T, VB : ViewBinding>(
        // 传入的创建 View 的 lambda, 告诉 ListAdapter 这个类如何通过 LayoutInflater 和 parent 创建一个 业务列表项对应的 ViewBinding
        private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
        // 传入的绑定业务数据的 lambda, 告诉 ListAdapter 这个类如何把一个 T 类型的数据绑定到上面创建的 ViewBinding 中
        private val onBind: (binding: VB, item: T, position: Int, last: Boolean) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            private const val VIEW_TYPE_HEADER = 0
            private const val VIEW_TYPE_ITEM = 1
        }

        /**
         * Flat row list in which each header is followed by the items of its group.
         */
        private val data = mutableListOf<ListItem<T>>()

        override fun getItemCount(): Int = data.size

        override fun getItemViewType(position: Int): Int {
            return when (data[position]) {
                is ListItem.Header -> VIEW_TYPE_HEADER
                is ListItem.Item -> VIEW_TYPE_ITEM
            }
        }

        class HeaderVH(view: View) : RecyclerView.ViewHolder(view) {
            val text: TextView = view.findViewById(R.id.header)
        }

        // 业务列表项 ViewHolder, 持有通过 inflate 创建出来的 ViewBinding
        class VBViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

        /**
         * Rows follow the map's iteration order, and the key "" gets no header. For example, {""
         * to [a], "Top" to [b], "A" to [c, d]} becomes a, Header(Top), b, Header(A), c, d, and
         * then the whole list is redrawn.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setData(grouped: Map<String, List<T>>) {
            data.clear()
            grouped.forEach { (letter, items) ->
                if (letter != "") {
                    data.add(ListItem.Header(letter))
                }
                items.forEach { data.add(ListItem.Item(it)) }
            }
            notifyDataSetChanged()
        }

        /**
         * Only Item rows are refreshed; header rows and out-of-range positions are ignored.
         */
        fun updateItemByPosition(position: Int) {
            if (position < 0 || position >= data.size) {
                return
            }
            val listItem = data[position]
            if (listItem is ListItem.Item) {
                notifyItemChanged(position)
            }
        }

        /**
         * Linear scan that returns the first matching header row, or -1 when the letter has no
         * group.
         */
        fun getPositionForSection(letter: String): Int {
            data.forEachIndexed { index, item ->
                if (item is ListItem.Header && item.letter == letter) return index
            }
            return -1
        }

        /**
         * Walks back to the nearest header and returns it only if it is a single letter character.
         * A multi-character pinned title, a non-letter key, or unnamed rows above every header all
         * give null. The position must be below data.size; the scroll listener checks this before
         * calling.
         */
        fun getHeaderForPosition(position: Int): String? {
            for (i in position downTo 0) {
                val item = data[i]
                if (item is ListItem.Header) {
                    return if (item.letter.length == 1 && item.letter[0].isLetter()) {
                        item.letter
                    } else null
                }
            }
            return null
        }

        /**
         * Headers always use the fixed header layout; every other row uses the caller's inflate
         * lambda.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == VIEW_TYPE_HEADER) {
                val view = inflater.inflate(R.layout.contact_item_header, parent, false)
                HeaderVH(view)
            } else {
                // 执行 onCreateViewHolder 时, 调用传入的 inflate 来创建业务对应的 ViewBinding, 并封装到 VBViewHolder
                @Suppress("UNCHECKED_CAST") val binding = inflate(inflater, parent, false)
                VBViewHolder(binding)
            }
        }

        // RecyclerView 滚动展示时, holder 重用会直接调用 onBindViewHolder 执行绑定
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder casts are valid because getItemViewType gave each position the holder
            // type that matches its row kind.
            val item = data[position]
            if (item is ListItem.Header) {
                (holder as HeaderVH).text.text = item.letter
            } else if (item is ListItem.Item) {
                // 如果是业务列表项 item, 就调用业务 adapter 传进来的 onBind, 来绑定业务数据
                @Suppress("UNCHECKED_CAST") val vbHolder = holder as VBViewHolder<VB>
                onBind(vbHolder.binding, item.data, position, isLastInSection(position))
            }
        }

        /**
         * An item is last in its section when it is the final row or the next row is a header;
         * onBind receives this as last.
         */
        private fun isLastInSection(position: Int): Boolean {
            if (position >= data.size - 1) return true
            return data[position + 1] is ListItem.Header
        }
    }

    // 设置 RecyclerView 的 Adapter
    fun <VB : ViewBinding> setAdapter(

        // 创建列表项 item 对应 ViewBinding 的 lambda
        inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
        // 绑定列表数据的 lambda
        onBind: (binding: VB, item: T, position: Int, last: Boolean) -> Unit
    ) {
        // The decoration and scroll listener below capture this local instance, not the field.
        val adapter = ListAdapter(inflate, onBind) // 创建业务 adapter
        val recyclerView = binding.recyclerView
        // Adds a 120dp bottom gap to the final row only.
        recyclerView.setItemDecoration(SimpleItemDecoration(getOffset = { outRect, position, itemView, parent ->
            if (position == adapter.itemCount - 1) {
                outRect.bottom = 120.dp
            }
        }))
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)

        // 监听 RecyclerView 的滚动，同步第一个可见项到 SideBarView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // 获取 RecyclerView 的第一个可见项位置
                val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns -1 when nothing is shown, so this range
                // check avoids indexing data out of bounds.
                if (firstVisiblePos in 0..<adapter.itemCount) {
                    // 查找对应的 header
                    val header = adapter.getHeaderForPosition(firstVisiblePos)
                    // A null header leaves the side bar's current highlight unchanged.
                    if (header != null) { // 高亮这个字母
                        binding.sideBar.highlightLetter(header)
                    }
                }
            }
        })
        this.adapter = adapter
    }

    // 设置数据到 ListView
    fun setData(list: List<T>?, nameSelector: (T) -> String, pinnedSelector: ((T) -> Boolean)? = null, pinnedTitle: String = "置顶") {
        if (!::adapter.isInitialized) {
            return
        }
        // For null or empty input, the side bar is emptied, the empty prompt is shown, and the
        // method returns before the adapter is touched.
        if (list.isNullOrEmpty()) {
            binding.sideBar.setData(emptyList(), null) // 设置 sideBarView 字母列表
            binding.promptView.showEmpty()
            return
        }
        binding.promptView.showDone()
        val emptyNameList = ArrayList<T>() // 放没有名字的（不做侧边字母导航）
        // Unnamed items never get a header or a side bar letter, and they sit at the top of the
        // list.
        list.filterTo(emptyNameList) { nameSelector(it).isEmpty() } // 过滤名字为空的

        var otherList = ArrayList<T>() // 放其他条目（做侧边字母导航）
        list.filterTo(otherList) { nameSelector(it).isNotEmpty() } // 过滤名字不为空的

        // Pinned items are taken only from named items, so an unnamed item stays in the unnamed
        // group even if it matches the pin test.
        val pinnedList = if (pinnedSelector != null) {
            otherList.filter { pinnedSelector(it) }
        } else emptyList() // 放置顶列表（不做侧边字母导航）

        if (pinnedSelector != null) {
            otherList = otherList.filterTo(ArrayList()) { !pinnedSelector(it) } // 从其他条目中移除置顶的
        }
        // 组装数据，按照 1.无名字的 2.置顶的 3.其他按照拼音首字母排序
        val grouped = otherList.sortedBy { PinyinUtils.getFirstLetter(nameSelector(it)) }.groupBy { PinyinUtils.getFirstLetter(nameSelector(it)) }

        val groupedMapMutable = LinkedHashMap<String, List<T>>()

        // toString makes every key a String, whatever type getFirstLetter returns.
        grouped.forEach { (char, list) ->
            groupedMapMutable[char.toString()] = list
        }

        indexAlpha = groupedMapMutable.keys.toList().sorted() // 字母索引
        val groupedMap = LinkedHashMap<String, List<T>>() // 有序map分组
        // Final order: unnamed group (key "", no header), then the pinned group under pinnedTitle,
        // then the lettered groups.
        if (emptyNameList.isNotEmpty()) {
            groupedMap[""] = emptyNameList
        }
        if (pinnedList.isNotEmpty()) {
            groupedMap[pinnedTitle] = pinnedList
        }
        groupedMap.putAll(groupedMapMutable)
        adapter.setData(groupedMap) // 数据放到adpater
        binding.sideBar.setData(indexAlpha) { // 设置 sideBarView 字母列表
            // indexOf is 0 for the first letter and -1 for an unknown one; both scroll to the very
            // top, which also shows the unnamed and pinned rows. Neither path calls selectLetter,
            // so no highlight is set.
            if (indexAlpha.indexOf(it) > 0) {
                selectLetter(it)
            } else { // 如果点击的是第一个字母或不在索引中，则滚到顶部
                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    /**
     * Delegates with no pinning and the default pinned title.
     */
    fun setData(list: List<T>?, nameSelector: (T) -> String) = setData(list, nameSelector, null)

    // 根据坐标位置更新单条数据
    fun updateItemByPosition(position: Int) {
        // Ignored before setAdapter has run.
        if (::adapter.isInitialized) {
            adapter.updateItemByPosition(position)
        }
    }

    /** 点击 SideBarView 的字母时滚动到对应分组并高亮 */
    private fun selectLetter(letter: String) {
        binding.sideBar.highlightLetter(letter)      // 1. UI高亮
        scrollToSection(letter)                      // 2. 滚动
    }

    /** 根据字母滚动到对应分组 */
    private fun scrollToSection(letter: String) {
        // Offset 0 puts the header at the top edge; nothing happens if the layout manager is not
        // linear or the letter has no group.
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val targetPos = adapter.getPositionForSection(letter)
        if (targetPos != -1) {
            layoutManager.scrollToPositionWithOffset(targetPos, 0)
        }
    }


}
