/*
 * Binds friend-application rows that slide left to reveal an action area, and gives disabled
 * applications a disabled look. Only one row stays open at a time: openedPosition and openedView,
 * shared by every row's touch listener, record the open row so that a touch on another row first
 * animates it shut. convert restores each row's offset from that record on every bind, and
 * deleteUpdate clears the record and redraws everything.
 */
package com.callevex.ball.ui.chat

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.databinding.ItemFriendSwipeBinding
import com.callevex.ball.model.FriendApplyInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec
import kotlin.math.abs

class FriendAdapter : BaseVbAdapter<FriendApplyInfo, ItemFriendSwipeBinding>(ItemFriendSwipeBinding::inflate) {

    private var openedPosition: Int? = null
    private var openedView: View? = null

    init {
        // Registers the action and delete areas as child click targets of the base adapter.
        addChildClickViewIds(R.id.operateLayout, R.id.delLayout)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteUpdate() {
        openedPosition = null
        openedView = null
        notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun convert(holder: VBViewHolder<ItemFriendSwipeBinding>, item: FriendApplyInfo) {
        val binding = holder.binding
        val currentPosition = getLayoutPosition(holder)

        binding.name.text = item.nickName
        binding.ivAvatar.loadSpec(AvatarSpec(context).apply { avatar = item.avatar })
        binding.btnAdd.isEnabled = !item.isDisabled
        binding.btnAdd.text = item.getStateText()
        binding.btnAdd.setTextColor(ColorUtils.getColor(if (item.isDisabled) R.color.grayColor6 else R.color.white))
        binding.operateLayout.setBackgroundResource(if (item.isDisabled) R.drawable.btn_bg_f6f6f6 else R.drawable.btn_bg_ff7f10)

        binding.btnAdd.requestLayout()

        // Recycled views keep their old translation, so every bind sets it explicitly, leaving
        // only the recorded position open.
        if (openedPosition != null && openedPosition == currentPosition) {
            binding.swipeContent.translationX = dpF(-80)
        } else {
            binding.swipeContent.translationX = 0f
        }

        var dX = 0f
        var dY = 0f
        var startTranslationX = 0f
        val maxSlideOffset = -dpF(80)
        val touchThreshold = dpF(30)

        // Returning true consumes every event, so the drag fully controls the view; the offset is
        // clamped between -80 dp and 0.
        binding.swipeContent.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dX = event.rawX
                    dY = event.rawY
                    startTranslationX = view.translationX

                    if (openedPosition != null && openedPosition != currentPosition) {
                        openedView?.animate()?.translationX(0f)?.setDuration(150)?.start()
                        openedPosition = null
                        openedView = null
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX = event.rawX - dX
                    val moveY = event.rawY - dY

                    // Once the finger moves mostly sideways by more than 5 px, the parent is told
                    // not to intercept, so the list does not scroll vertically in the middle of a
                    // swipe.
                    if (abs(moveX) > abs(moveY) && abs(moveX) > 5f) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                    }

                    var newTx = startTranslationX + moveX
                    newTx = newTx.coerceAtLeast(maxSlideOffset)
                    newTx = newTx.coerceAtMost(0f)
                    view.translationX = newTx
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)

                    // Snaps by a 30 dp threshold: dragging a closed row left 50 dp opens it fully,
                    // while dragging an open row right 60 dp leaves it at -20 dp and closes it.
                    if (abs(view.translationX) > touchThreshold) {
                        view.animate().translationX(maxSlideOffset).setDuration(150).start()
                        openedPosition = currentPosition
                        openedView = view
                    } else {
                        view.animate().translationX(0f).setDuration(150).start()
                        // Clears the record only if it names this row, so closing one row never
                        // forgets another row that is open.
                        if (openedPosition != null && openedPosition == currentPosition) {
                            openedPosition = null
                            openedView = null
                        }
                    }
                }
            }
            true
        }
    }
}
