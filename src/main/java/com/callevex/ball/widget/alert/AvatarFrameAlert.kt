/*
 * Bottom sheet popup that lists avatar frames in a four-column grid and reports the chosen one
 * through the action callback. The constructor sets gravity, content view and outside-tap
 * dismissal. The list and its listeners are built in onViewCreated, once the content view exists.
 * A tap on an owned frame invokes the callback and closes the sheet. A tap on an unowned frame, or
 * a long press on any frame, opens AvatarFrameTipAlert with the frame's description in red. Show
 * and dismiss slide the sheet in from and out to the bottom over 300 ms.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.databinding.LayoutAlertAvatarFrameBinding
import com.callevex.ball.model.AvatarFrameData
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class AvatarFrameAlert(
    ctx: Context,
    private val avatarFrameList: List<AvatarFrameData>?,
    private var action: ((AvatarFrameData) -> Unit)? = null
) : BasePopupWindow(ctx) {

    private val binding: LayoutAlertAvatarFrameBinding =
        LayoutAlertAvatarFrameBinding.inflate(ctx.getInflate())

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        setOutSideDismiss(true)
    }

    private fun initView() {
        binding.titleView.text = "选择头像框"
        // Blanked so the shared layout's custom button shows no label; this class attaches no
        // listener to it.
        binding.customBtn.text = ""
        binding.backBtn.setOnTapListener { dismiss() }

        binding.listView.apply {
            setHeight(320.dp())
            layoutManager = GridLayoutManager(context, 4)

            // Every cell gets 12dp on each side and 20dp below. With a span count of 4, positions
            // 0 to 3 make up the first row, so only they receive the 24dp top inset.
            setItemDecoration(SimpleItemDecoration { rect, pos, _, _ ->
                rect.left = 12.dp()
                rect.right = 12.dp()
                rect.bottom = 20.dp()

                // first row gets extra top spacing
                if (pos < 4) {
                    rect.top = 24.dp()
                }
            })

            val adapter = AvatarFrameAdapter()
            adapter.setNewInstance(avatarFrameList as MutableList<AvatarFrameData>?)
            adapter.setOnItemClickListener { _, _, position ->
                val model = adapter.data[position]
                if (model.owned) {
                    action?.invoke(model)
                    dismiss()
                } else {
                    showTip(model)
                }
            }
            adapter.setOnItemLongClickListener { _, _, position ->
                val model = adapter.data[position]
                showTip(model)
                // Returning true consumes the long press, so it does not also fire the click
                // listener.
                true
            }
            setAdapter(adapter)
        }
    }

    private fun showTip(data: AvatarFrameData) {
        // A frame with a blank description opens no tip, so tapping such an unowned frame does
        // nothing at all.
        if (data.desc.isBlank()) {
            return
        }
        val sb = SpanUtils().append(data.desc)
            .setForegroundColor(ColorUtils.getColor(R.color.redColor))
            .create()

        AvatarFrameTipAlert(context, "解锁提示", sb).showPopupWindow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .from(Direction.IDLE)
                .to(Direction.BOTTOM)
                .duration(300)
        ).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .from(Direction.BOTTOM)
                .to(Direction.IDLE)
                .duration(300)
        ).toShow()
    }

    override fun onViewCreated(contentView: View) {
        initView()
    }
}
