/*
 * Shows a centered popup that lists recommended experts in a three-column grid and passes the ids
 * of the chosen ones to a follow callback. Experts arrive through the constructor or updateAlert
 * and are wrapped as RecExpertInfo, which holds each card's selection and code-overlay state. Taps
 * on a card can toggle it, hide its code overlay, or open a chat and close the popup.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.hyphenate.chat.EMConversation
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.databinding.LayoutAlertRecExpertBinding
import com.callevex.ball.model.ExpertRankInfo
import com.callevex.ball.ui.chat.ChatActivity
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

class RecExpertAlert(
    ctx: Context,
    private var expertList: List<ExpertRankInfo>? = null,
    private var followAction: ((List<Long>) -> Unit)? = null,
) : BasePopupWindow(ctx) {
    /**
     * Created on first use, so updateAlert can fill it whether or not the content view is bound
     * yet. onViewCreated attaches this same instance to the grid.
     */
    private val expertAdapter: RecExpertAdapter by lazy {
        RecExpertAdapter()
    }

    init {
        setContentView(R.layout.layout_alert_rec_expert)
        // The popup is 90% of the app screen width, capped at dp(360) by the next line.
        setWidth((ScreenUtils.getAppScreenWidth() * 0.9).toInt())
        setMaxWidth(dp(360))
        setPopupGravity(Gravity.CENTER)
        hideKeyboardOnShow(true)
        // A tap outside does nothing, so the popup closes only through back press, the close icon,
        // a chat tap or followAction.
        setOutSideDismiss(false)
        setBackPressEnable(true)
        setOverlayMask(true)
    }

    private fun followAction() {
        val selectedList = expertAdapter.data.filter {
            it.selected
        }.map {
            it.info.userId
        }
        followAction?.invoke(selectedList)
        // When a callback exists and at least one expert is selected, the popup stays open after
        // the callback runs.
        if (followAction == null || selectedList.isEmpty()) {
            dismiss()
            return
        }
    }


    /**
     * Scales from 0.5 to 1 and fades out over 150 ms.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(
                ScaleConfig()
                    .scale(0.5f, 1f)
                    .duration(150)
            )
            .withAlpha(
                AlphaConfig()
                    .from(1f)
                    .to(0f)
                    .duration(150)
            )
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(
                ScaleConfig()
                    .scale(0.5f, 1f)
                    .duration(150)
            )
            .withAlpha(
                AlphaConfig()
                    .from(0f)
                    .to(1f)
                    .duration(150)
            )
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = LayoutAlertRecExpertBinding.bind(contentView)
        binding.ivClose.setOnTapListener {
            dismiss()
        }
        binding.tvAction.setOnTapListener {
            followAction()
        }
        binding.rvExpert.apply {
            // Splits the 8dp gap so every cell gets the same total horizontal margin. With a 24 px
            // margin, the columns get left/right values of 24/8, 16/16 and 8/24, so each inner gap
            // is 8+16=24 px.
            setItemDecoration(
                SimpleItemDecoration(updateOutRect = { outRect: Rect, i: Int, _, _ ->
                    val margin = dp(8)
                    //3 要与 layoutManager 中的列数 一致
                    val count = 3
                    outRect.left = margin - (i % count) * margin / count
                    outRect.right = margin * (i % count + 1) / count
                    if (i < count) {//顶部的, 需要 top margin
                        // Only the first row, with indices 0 to 2, gets a top margin. Later rows
                        // are spaced by the bottom margin of the row above.
                        outRect.top = margin
                    }
                    outRect.bottom = margin
                })
            )
            layoutManager = GridLayoutManager(this.context, 3)
            expertAdapter.apply {
                // A null expert list reaches setNewInstance as null rather than as an empty list.
                setNewInstance(expertList?.map {
                    RecExpertInfo(it)
                }?.toMutableList())
                setOnItemChildClickListener { _, view, position ->
                    val item = data[position]
                    // Chat opens with the expert's userId as the conversation id, and the popup
                    // closes.
                    if (view.id == R.id.ivQrCode || view.id == R.id.markView) {
                        ChatActivity.start(item.info.userId.toString(), EMConversation.EMConversationType.Chat)
                        this@RecExpertAlert.dismiss()
                    } else if (view.id == R.id.ivCode) {
                        item.showCode = false
                        notifyItemChanged(position)
                    } else if (view.id == R.id.baseItem) {
                        val selectItem = data[position]
                        // While the code overlay shows, a card tap only hides it, and selection
                        // changes on a later tap.
                        if (selectItem.showCode) {
                            selectItem.showCode = false
                        } else {
                            selectItem.selected = !selectItem.selected
                        }
                        notifyItemChanged(position)
                    }
                }
                adapter = this
            }
        }
    }

    fun updateAlert(
        expertList: List<ExpertRankInfo>,
        followAction: (List<Long>) -> Unit
    ): RecExpertAlert {
        this.expertList = expertList
        this.followAction = followAction
        // Rebuilding the wrappers resets every card to selected, with its code hidden.
        expertAdapter.setNewInstance(expertList.map {
            RecExpertInfo(it)
        }.toMutableList())
        return this
    }
}
