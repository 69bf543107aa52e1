/*
 * Shows a bottom popup for choosing a region path up to four levels deep. The regions come as a
 * flat list linked by parentid and id, with "0" as the root parent. selectedList holds one chosen
 * Region per level, and currentLevel marks the active tab. showLevel lists a parent's children; a
 * click records the choice and, after a short delay, opens the next level. Picking at the fourth
 * level passes the path to onResult and closes the popup.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.ItemAddressItemBinding
import com.callevex.ball.databinding.LayoutAddressTitleBinding
import com.callevex.ball.databinding.LayoutAlertRegionPickerBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import razerdp.basepopup.BasePopupWindow

class RegionPickerAlert(
    ctx: Context,
    private val allRegions: List<Region>,
    private var defaultPath: List<String>? = null,
    private val onResult: (List<Region>) -> Unit
) : BasePopupWindow(ctx) {

    private val binding = LayoutAlertRegionPickerBinding.inflate(ctx.inflate)
    /**
     * Index equals level; entries deeper than a level are dropped when that level is picked again.
     */
    private var selectedList = mutableListOf<Region>()
    private var currentLevel = 0

    /**
     * Tab order matches level indexes 0 to 3, and each tab's tap calls onTapTitle with its index.
     */
    val titleList: List<LayoutAddressTitleBinding> = listOf(
        binding.titleProvince,
        binding.titleCity,
        binding.titleDistrict,
        binding.titleStreet
    )

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)

        setHeight(400.dp())
        setOutSideDismiss(true)

        binding.recyclerView.layoutManager = LinearLayoutManager(ctx)

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        titleList.forEachIndexed { index, item ->
            item.titleLayout.setOnTapListener {
                onTapTitle(index)
            }
        }
    }

    /**
     * Besides filtering by parentid, this resets isSelected on every region so only the region
     * chosen at this level stays marked, which is what RegionAdapter reads.
     */
    private fun getCurOptions(level: Int, parent: String?): List<Region> {
        val selected = selectedList.getOrNull(level)

        val options = mutableListOf<Region>()
        allRegions.forEach {
            it.isSelected = it.id == selected?.id
            if (it.parentid == parent) {
                options.add(it)
            }
        }
        return options
    }

    private fun onTapTitle(level: Int) {
        // A chosen level reopens under its own parent, and the first unchosen level opens under
        // the previous choice's id; any other tap, including tab 0 before any pick, does nothing.
        if (level < selectedList.size) {
            val selected = selectedList[level]
            currentLevel = level
            showLevel(level, selected.parentid)
            updateTitleByLevel()
        } else if (level == selectedList.size && level > 0) {
            currentLevel = level
            val parentId = selectedList[level - 1].id
            showLevel(level, parentId)
            updateTitleByLevel()
        }
    }

    private fun restoreSelection() {
        currentLevel = 0
        selectedList.clear()
        var parent: String? = "0"
        // Names are matched in order among the last match's children; an unmatched name is skipped
        // at the same level, so a path P, X, C with X absent picks P and then C under P.
        defaultPath!!.forEach { path ->
            val options = getCurOptions(selectedList.size, parent)
            val index = options.indexOfFirst { it.name == path }
            if (index >= 0) {
                val region = options[index]
                // The stored index lets a later re-pick clear this row's highlight through
                // options[selected.position].
                region.position = index
                selectedList.add(region)
                parent = region.id
            }
        }
        // 没有匹配到任何选项时从第一级开始
        if (selectedList.isEmpty()) {
            showLevel(0, "0")
            return
        }
        // Reopens the deepest restored level so its list shows the restored choice highlighted.
        onTapTitle(selectedList.size - 1)
    }

    private fun showLevel(level: Int, parent: String?) {
        currentLevel = level
        updateTitleByLevel()
        val rv = binding.recyclerView
        val options = getCurOptions(currentLevel, parent)
        rv.removeAllViews()
        val adapter = RegionAdapter()
        // The cast holds because getCurOptions builds its result with mutableListOf.
        adapter.setNewInstance(options as MutableList<Region>)
        adapter.setOnItemClickListener { _, _, position ->
            val region = options[position]
            region.position = position
            var lastSelectPosition: Int? = null
            // Re-picking replaces this level and truncates deeper ones, so [A, B, C] with X picked
            // at level 1 becomes [A, X]; otherwise the pick is appended.
            if (selectedList.size > level) {
                val selected = selectedList[level]
                lastSelectPosition = selected.position
                val selItem = options[selected.position]
                selItem.isSelected = false
                selectedList[level] = region
                // 删除之后的选项
                selectedList = selectedList.take(level + 1).toMutableList()
            } else {
                selectedList.add(region)
            }
            region.isSelected = true
            if (lastSelectPosition != null) {
                adapter.notifyItemChanged(lastSelectPosition)
            }
            adapter.notifyItemChanged(position)
            // After 250 ms, a pick at levels 0 to 2 opens its children, and a pick at level 3 ends
            // the flow.
            ViewUtils.runOnUiThreadDelayed({
                if (level < 3) {
                    showLevel(level + 1, region.id)
                } else {
                    onResult(selectedList)
                    dismiss()
                }
            }, 250)
        }
        rv.adapter = adapter
    }

    private fun updateTitleByLevel() {
        titleList.forEachIndexed { index, item ->
            when {
                // Earlier tabs show chosen names, the next tab shows a prompt, later tabs are
                // blank; only the currentLevel tab is red with an underline.
                index < selectedList.size -> {
                    item.titleView.text = selectedList[index].name
                }

                index == selectedList.size -> {
                    item.titleView.text = "请选择"
                }

                else -> {
                    item.titleView.text = ""
                }
            }
            item.titleView.setTextColor(ColorUtils.getColor(if (index == currentLevel) R.color.redColor else R.color.grayColor8))
            item.underline.setBackgroundColor(ColorUtils.getColor(if (index == currentLevel) R.color.redColor else R.color.transparent))
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // With a default path, the restored selection decides the first list shown; otherwise the
        // root level opens.
        if (!defaultPath.isNullOrEmpty()) {
            restoreSelection()
        } else {
            showLevel(0, "0")
            updateTitleByLevel()
        }
    }

    class RegionAdapter : BaseVbAdapter<Region, ItemAddressItemBinding>(ItemAddressItemBinding::inflate) {

        @SuppressLint("SetTextI18n")
        override fun convert(holder: VBViewHolder<ItemAddressItemBinding>, item: Region) {
            val binding = holder.binding
            binding.nameView.text = item.name
            binding.nameView.setTextColor(ColorUtils.getColor(if (item.isSelected) R.color.redColor else R.color.grayColor8))
            binding.selectView.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        }
    }
}
