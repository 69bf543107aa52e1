/*
 * Turns @mentions and http(s) links in a string into TextClickableSpans, lets the caller's filter
 * drop any match, then installs the text with TextLinkMovementMethod so the spans react to touch.
 */
package com.callevex.ball.common.util

import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 1. @xxx 表示提及用户
 * 2. http://xxx 表示链接
 */
object TextHighlighter {

    private const val MENTION_PATTERN = "@[\\w\\u4e00-\\u9fa5]+(?=\\s|$)"
    private const val LINK_PATTERN =
        "https?://[\\w\\-\\.]+(?::\\d+)?(?:/[\\w\\-\\./?=&#%]*)?(?=\\s|$)"

    private fun processSpan(
        spannable: SpannableString,
        text: String,
        type: String,
        pattern: String,
        shouldAdd: (String, String) -> Boolean,
        spanClick: (String, String) -> Unit
    ) {
        // Each find() returns the next match; its start and end offsets become the span range, and
        // only matches the filter accepts get a span.
        val matcher: Matcher = Pattern.compile(pattern).matcher(text)
        while (matcher.find()) {
            val startIndex = matcher.start()
            val endIndex = matcher.end()
            val matchedText = matcher.group()
            if (shouldAdd.invoke(matchedText, type)) {
                spannable.setSpan(
                    TextClickableSpan(matchedText, type, spanClick),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * 处理文本，将特定格式的文本设置为可点击
     * @param textView 要设置的TextView
     * @param text 要处理的文本
     * @param filter 判断是否需要特殊处理的回调，参数分别为匹配的文本和类型
     * @param spanClick 点击后的回调，参数分别为匹配的文本和类型
     */
    fun processText(
        textView: TextView,
        text: String,
        filter: (String, String) -> Boolean,
        spanClick: (String, String) -> Unit
    ) {
        val spannable = SpannableString(text)
        // 匹配@用户名
        processSpan(spannable, text, "mention", MENTION_PATTERN, filter, spanClick)
        // 匹配HTTP/HTTPS链接
        processSpan(spannable, text, "link", LINK_PATTERN, filter, spanClick)
        textView.text = spannable
        textView.movementMethod = TextLinkMovementMethod.getInstance()
        // 重新测量布局以适应变化
        textView.requestLayout()
    }

}
