/*
 * Shows a bottom-anchored sheet with a title, a close icon and a vertical list of string options.
 * The content is built in initView, first from onViewCreated and again whenever updateAlert
 * replaces the title, options or callback. Tapping an option passes its text and index to the
 * callback and then dismisses the sheet. The sheet slides up from the bottom and back down over
 * 300 ms.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertBottomOptionBinding
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class BottomOptionAlert(ctx: Context, private var title: String = "",
                        private var optionList: List<String> = emptyList(),
                        private var action: ( (String, Int) ->Unit)? = null) : BasePopupWindow(ctx) {

    private val binding = LayoutAlertBottomOptionBinding.inflate(context.getInflate())

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        hideKeyboardOnShow(true)
    }

    private fun initView() {

        binding.tvTitle.text = title

        binding.ivClose.setOnTapListener {
            dismiss()
        }

        binding.rvOption.layoutManager = LinearLayoutManager(binding.rvOption.context)

        // Each call builds a fresh adapter over a copy of optionList, so a later change to the
        // caller's list does not alter the rows shown.
        val bottomOptionAdapter = BottomOptionAdapter().apply {
            setNewInstance(optionList.toMutableList())
            setOnItemChildClickListener { _, view, position ->
                action?.invoke(data[position], position)
                dismiss()
            }
        }
        binding.rvOption.adapter = bottomOptionAdapter
    }


    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig()
            .from(Direction.IDLE).to(Direction.BOTTOM).duration(300))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig()
            .from(Direction.BOTTOM).to(Direction.IDLE).duration(300))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        initView()
    }

    /**
     * Each parameter defaults to the current value. For example, updateAlert(optionList =
     * listOf("A", "B")) keeps the title and callback and rebuilds the list with two rows.
     */
    fun updateAlert(title: String = this.title, optionList: List<String> = this.optionList, action: ( (String, Int) ->Unit)? = this.action) {
        this.title = title
        this.optionList = optionList
        this.action = action

        initView()
    }
}
