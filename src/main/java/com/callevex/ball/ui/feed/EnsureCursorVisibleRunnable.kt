/*
 * Runnable that calls ensureCursorVisible on the post editor's content field with its scroller,
 * both read from the binding when run.
 */
package com.callevex.ball.ui.feed

import com.callevex.ball.common.ext.ensureCursorVisible
import com.callevex.ball.databinding.ActivityPostEditorBinding

/**
 * 确保光标可见的 Runnable 实现
 */
class EnsureCursorVisibleRunnable(
    private val binding: ActivityPostEditorBinding
) : Runnable {
    override fun run() {
        binding.etContent.ensureCursorVisible(binding.scroller)
    }
}
