/*
 * Turns a tip's text into display text with keywords coloured in. createTipContent() builds one
 * regex from the hilights list and colours every match with the colour from highlightColor().
 */
package com.callevex.ball.ui.chat.msg

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.callevex.ball.R
import com.callevex.ball.common.ext.isHexColor
import com.callevex.ball.common.ext.resToColor

/**
 * 环信消息中tip信息
 */
class EMTipInfo(
    val type: String?,
    val content: String?,
    val hilights: List<String>? = null,
    val color: String? = null //示例：#FF0000或FF0000
) {
    /**
     * Starts from the redColor resource. The given colour replaces it only if isHexColor accepts
     * it, with "#" added when missing, so "FF0000" becomes "#FF0000". A parse failure keeps the
     * default.
     */
    private fun highlightColor():Int{
        var colorValue=R.color.redColor.resToColor()
        try {
            this.color?.let {
                if (it.isNotBlank()){
                    if (it.isHexColor()) {
                        colorValue = Color.parseColor(if (it.startsWith("#")) it else "#${it}")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return colorValue
    }
    fun createTipContent(): CharSequence {
        val content = this.content
        val highlights = this.hilights
        if (content.isNullOrBlank()) {
            return ""
        }
        if (highlights.isNullOrEmpty()){
            return content
        }
        val highlightColor = highlightColor()
        val spanStr = SpannableString(content)
        // Each keyword is escaped so it matches literally, and the keywords are joined as
        // alternatives. If every keyword is blank, the content is returned uncoloured.
        val regexStr = highlights
            .filter { it.isNotBlank() }
            .joinToString("|") { Regex.escape(it) }
            .takeIf { it.isNotBlank() } ?: return content

        // Matching ignores case, so "VIP" also colours "vip". findAll returns non-overlapping
        // matches. The range is inclusive, hence last + 1 for the span's exclusive end.
        val pattern = Regex(regexStr, RegexOption.IGNORE_CASE)
        pattern.findAll(content).forEach { matchResult ->
            spanStr.setSpan(
                ForegroundColorSpan(highlightColor),
                matchResult.range.first,
                matchResult.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spanStr
    }
}
