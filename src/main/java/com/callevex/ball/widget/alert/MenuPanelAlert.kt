/*
 * Shows a bottom sheet with a horizontal row of menu items and a cancel button, sliding up from
 * the bottom and back down over 300 ms. The item list is made of string keys that updateAlert
 * builds and MenuPanelAdapter renders. Tapping an item passes its key to the optional action
 * callback and closes the sheet, and cancel only closes it.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.databinding.LayoutAlertMenuPanelBinding
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class MenuPanelAlert(ctx: Context, private val action: ((String) -> Unit)? = null) :
    BasePopupWindow(ctx) {
    private val binding = LayoutAlertMenuPanelBinding.inflate(ctx.getInflate())
    /**
     * Lazy, so the adapter is created on first access from either onViewCreated or updateAlert.
     */
    private val menuPanelAdapter by lazy {
        MenuPanelAdapter()
    }

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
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
        //初始化菜单
        binding.rvPanel.apply {
            // Adds 5 dp of outer padding only at the ends of the row: the first item gets a left
            // inset and the last item a right inset. With a single item, position 0 is also
            // lastIndex, so it gets both.
            setItemDecoration(
                SimpleItemDecoration(offset = { outRect, position, _, _ ->
                    if (position == menuPanelAdapter.data.lastIndex) {
                        outRect.right = dp(5)
                    }
                    if (position == 0) {
                        outRect.left = dp(5)
                    }
                })
            )
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = menuPanelAdapter.apply {
                // Resets the list to the defaults report and share, so any list set before this
                // runs is replaced.
                updateAlert(null)

                // When no action is set, a tap only closes the sheet.
                setOnItemClickListener { _, _, position ->
                    action?.invoke(data[position])
                    dismiss()
                }
            }
        }

        binding.tvCancel.setOnTapListener {
            dismiss()
        }
    }

    /**
     * With showDefault true, the defaults come first, so updateAlert(listOf("delete")) gives
     * report, share, delete. Duplicates are kept, and a null list adds nothing, which leaves an
     * empty row when showDefault is false.
     */
    fun updateAlert(list: List<String>?, showDefault: Boolean = true) {
        val result = arrayListOf<String>()

        if (showDefault) {
            result.add("report")
            result.add("share")
        }
        result.addAll(list ?: listOf())
        menuPanelAdapter.setNewInstance(result)
    }

}
