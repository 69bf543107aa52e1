/*
 * Shows a bottom-anchored popup listing PanelInfo rows above a cancel button, sliding in from and
 * out to the bottom edge over 300 ms. The list adapter is built when the content view is created,
 * and built again whenever updateAlert swaps the list or the callback. Tapping a row marks only
 * that row red, passes it and its index to action, then dismisses. Cancel runs the cancel callback
 * before dismissing.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.LinearLayoutManager

import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.hideSoftInput
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setupNavBarMargin
import com.callevex.ball.databinding.LayoutAlertBottomPanelBinding

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

import razerdp.basepopup.BasePopupWindow

class BottomPanelAlert(
    ctx: Context,
    private var panelList: List<PanelInfo> = listOf(),
    private var cancel: (() -> Unit)? = null,
    private var action: ((PanelInfo, Int) -> Unit)? = null
) : BasePopupWindow(ctx) {

    private val binding = LayoutAlertBottomPanelBinding.inflate(context.getInflate())

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
    }

    /**
     * Builds a new BottomPanelAdapter from a copy of panelList on each call, so a later call
     * replaces the earlier adapter and its click handler.
     */
    private fun initView() {
        binding.run {
            tvCancel.setupNavBarMargin()
            tvCancel.setOnTapListener {
                cancel?.invoke()
                dismiss()
            }
            rvPanel.layoutManager = LinearLayoutManager(rvPanel.context)
            val adapter = BottomPanelAdapter()
            adapter.setNewInstance(panelList.toMutableList())
            // The red flags are set before action runs, so the callback sees the clicked row as
            // the only red one.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.data.forEachIndexed { i, panelInfo ->
                    panelInfo.isRed = position == i
                }
                action?.invoke(adapter.data[position], position)
                dismiss()
            }
            rvPanel.adapter = adapter
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        initView()
    }

    override fun showPopupWindow() {
        // Hides the keyboard of the focused view in the hosting activity first. If no activity or
        // focused view is found, the popup still shows.
        context.scanForActivity()?.currentFocus?.hideSoftInput()
        super.showPopupWindow()
    }

    /**
     * Arguments that are left out keep their current values. Returns this so calls can be chained
     * before the popup is shown.
     */
    fun updateAlert(
        panelList: List<PanelInfo> = this.panelList,
        action: ((PanelInfo, Int) -> Unit)? = this.action
    ): BottomPanelAlert {
        this.panelList = panelList
        this.action = action
        initView()
        return this
    }

    /**
     * Marks the row at position red and every other row not red, then redraws the list. A position
     * outside the list clears all rows, and nothing happens before an adapter is set.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelected(position: Int): BottomPanelAlert {
        (binding.rvPanel.adapter as? BottomPanelAdapter)?.let { adapter ->
            adapter.data.forEachIndexed { index, info ->
                info.isRed = position == index
            }
            adapter.notifyDataSetChanged()
        }
        return this
    }

    /**
     * Finds the item in the adapter data by equality and, if it is there, passes it and its index
     * to action. A null or absent item changes nothing, and isRed is never touched.
     */
    fun updateSelected(info: PanelInfo?): BottomPanelAlert {
        if (info == null) {
            return this
        } else {
            (binding.rvPanel.adapter as? BottomPanelAdapter)?.let { adapter ->
                val position = adapter.data.indexOf(info)
                if (position in 0..adapter.data.lastIndex) {
                    this.action?.invoke(info, position)
                }
            }
        }
        return this
    }
}
