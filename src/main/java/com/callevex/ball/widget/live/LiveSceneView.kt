/*
 * Shows an overlay input panel with a text field; show and hide each animate contentLayout over
 * 300ms. Listeners are wired only on the first show, guarded by isInit. The panel is hidden by the
 * mask, by the close button, or when the soft keyboard closes. While the keyboard is open, its
 * height sets blankView so the content sits above it. Confirm passes the current text to the
 * listener without hiding the panel.
 */
package com.callevex.ball.widget.live

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.KeyboardUtils
import com.daimajia.androidanimations.library.YoYo
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.simple.SimpleAnimatorListener
import com.callevex.ball.databinding.LayoutLiveSceneBinding
import com.callevex.ball.widget.CommentInAnimator
import com.callevex.ball.widget.CommentOutAnimator

class LiveSceneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Keeps initView, and so the keyboard listener registration, to a single run.
     */
    private var isInit = false

    private var sceneListener: LiveSceneListener? = null
    private val binding = LayoutLiveSceneBinding.inflate(context.inflate, this, true)

    init {
        // Starts hidden until show makes it visible.
        isGone = true
    }

    private fun initView() {
        // The empty handler consumes taps so they do not reach the views beneath the panel.
        binding.root.setOnTapListener {
            //拦截事件
        }
        binding.maskView.setOnTapListener {
            //蒙版
            hide()
        }
        binding.ivClose.setOnTapListener {
            hide()
        }
        binding.ivClear.setOnTapListener {
            binding.etInput.setText(null)
        }
        binding.tvConfirm.setOnTapListener {
            sceneListener?.confirm(binding.etInput.text?.toString())
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Also fires on the setText in show, so the clear button matches the initial text.
                binding.ivClear.isVisible = !binding.etInput.text.isNullOrBlank()
            }
        })

        // Only when the context resolves to an Activity; otherwise keyboard changes neither resize
        // nor hide the panel.
        context.scanForActivity()?.let {
            KeyboardUtils.registerSoftInputChangedListener(it) { height ->
                binding.blankView.updateHeight(if (height > 0) height else 1.dp())
                // A keyboard height of 800 gives blankView 800px; a height of 0 gives 1dp and
                // hides the panel.
                if (height <= 0) {
                    hide()
                }
            }
        }
    }


    /**
     * isGone is set only at the end of the animation, so isShow still returns true during the
     * 300ms exit.
     */
    fun hide() {
        KeyboardUtils.hideSoftInput(binding.etInput)

        YoYo.with(CommentOutAnimator()).duration(300)
            .withListener(SimpleAnimatorListener(onEnd = {
                isGone = true
            })).playOn(binding.contentLayout)
    }

    fun init(listener: LiveSceneListener?) {
        this.sceneListener = listener
    }

    fun isShow(): Boolean {
        return isVisible
    }

    /**
     * The first call wires the views; a null text clears the field.
     */
    fun show(text: String?) {
        if (!isInit) {
            initView()
            isInit = true
        }
        isVisible = true
        binding.etInput.setText(text)

        YoYo.with(CommentInAnimator()).duration(300)
            .withListener(SimpleAnimatorListener())
            .playOn(binding.contentLayout)
    }

    companion object {
        interface LiveSceneListener {
            fun confirm(text: String?)
        }
    }
}
