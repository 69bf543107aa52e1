/*
 * A FrameLayout panel that shows an 8-column grid of emoji with a delete button and a send button,
 * and passes taps to an EmojiListener. init must be called first, because it wires the buttons and
 * gives the grid its layout manager and adapter. handleEmojiDel lets a host EditText remove a
 * whole emoji before the cursor in one step, by matching the text that ends at the cursor against
 * the emoji table. onInputTextChanged switches the two buttons between their empty and non-empty
 * looks.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.databinding.LayoutEmojiBinding

class EmojiLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Set by init, but the click lambdas there use init's parameter directly rather than reading
     * this field.
     */
    private var emojiListener: EmojiListener? = null

    private val binding = LayoutEmojiBinding.inflate(context.getInflate(), this, true)

    private val emojiAdapter by lazy { EmojiAdapter() }

    /**
     * The grid shows this list, and findLastEmojiRange checks it in this order, comparing only
     * each entry's emoji string. Most of these emoji take two chars, either as a surrogate pair or
     * with a variation selector.
     */
    private val emojiList = arrayOf(
        EmojiInfo("😀", "[$01$]"),
        EmojiInfo("😄", "[$02$]"),
        EmojiInfo("😉", "[$03$]"),
        EmojiInfo("😮", "[$04$]"),
        EmojiInfo("🤪", "[$05$]"),
        EmojiInfo("😎", "[$06$]"),
        EmojiInfo("🥱", "[$07$]"),
        EmojiInfo("🥴", "[$08$]"),
        EmojiInfo("☺️", "[$09$]"),
        EmojiInfo("🙁", "[$10$]"),
        EmojiInfo("😭", "[$11$]"),
        EmojiInfo("😐", "[$12$]"),
        EmojiInfo("😇", "[$13$]"),
        EmojiInfo("😬", "[$14$]"),
        EmojiInfo("🤓", "[$15$]"),
        EmojiInfo("😳", "[$16$]"),
        EmojiInfo("🥳", "[$17$]"),
        EmojiInfo("😠", "[$18$]"),
        EmojiInfo("🙄", "[$19$]"),
        EmojiInfo("🤐", "[$20$]"),
        EmojiInfo("🥺", "[$21$]"),
        EmojiInfo("🤨", "[$22$]"),
        EmojiInfo("😫", "[$23$]"),
        EmojiInfo("😷", "[$24$]"),
        EmojiInfo("🤒", "[$25$]"),
        EmojiInfo("😱", "[$26$]"),
        EmojiInfo("😘", "[$27$]"),
        EmojiInfo("😍", "[$28$]"),
        EmojiInfo("🤢", "[$29$]"),
        EmojiInfo("👿", "[$30$]"),
        EmojiInfo("🤬", "[$31$]"),
        EmojiInfo("😡", "[$32$]"),
        EmojiInfo("👍", "[$33$]"),
        EmojiInfo("👎", "[$34$]"),
        EmojiInfo("👏", "[$35$]"),
        EmojiInfo("🙌", "[$36$]"),
        EmojiInfo("🤝", "[$37$]"),
        EmojiInfo("🙏", "[$38$]"),
        EmojiInfo("❤️", "[$39$]"),
        EmojiInfo("💔", "[$40$]"),
        EmojiInfo("💕", "[$41$]"),
        EmojiInfo("💩", "[$42$]"),
        EmojiInfo("💋", "[$43$]"),
        EmojiInfo("☀️", "[$44$]"),
        EmojiInfo("🌜", "[$45$]"),
        EmojiInfo("🌈", "[$46$]"),
        EmojiInfo("⭐", "[$47$]"),
        EmojiInfo("🌟", "[$48$]"),
        EmojiInfo("🎉", "[$49$]"),
        EmojiInfo("💐", "[$50$]"),
        EmojiInfo("🎂", "[$51$]"),
        EmojiInfo("🎁", "[$52$]"),
    ).toMutableList()

    fun init(emojiListener: EmojiListener?) {
        this.emojiListener = emojiListener
        binding.ivEmojiDel.setOnClickListener {
            emojiListener?.delEmoji()
        }
        binding.tvEmojiSend.setOnClickListener {
            emojiListener?.sendEmoji()
        }


        binding.rvEmoji.apply {
            // The grid has 8 columns, so indices 0 to 7 are the top row and only they get the
            // extra 12dp above. Every cell gets 8dp below.
            setItemDecoration(SimpleItemDecoration { outRect, index, _, _ ->
                if (index < 8) {
                    outRect.top = 12.dp()
                }
                outRect.bottom = 8.dp()
            })
            layoutManager = GridLayoutManager(context, 8)
            // A blank 30dp footer leaves empty space under the last row of emoji.
            emojiAdapter.addFooterView(View(this@EmojiLayout.context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 30.dp())
            })
            emojiAdapter.setNewInstance(emojiList)
            // position indexes adapter data, which is emojiList as set just above.
            emojiAdapter.setOnItemClickListener { _, _, position ->
                emojiListener?.addEmoji(emojiAdapter.data[position])
            }
            adapter = emojiAdapter
        }
    }

    /**
     * Returns the inclusive index range of the first listed emoji that sequence ends with. Returns
     * null when none match, including when sequence is shorter than every emoji.
     */
    private fun findLastEmojiRange(sequence: CharSequence): IntRange? {
        emojiList.forEach {
            val emoji = it.emoji
            if (sequence.length >= emoji.length) {
                val last = sequence.subSequence(sequence.length - emoji.length, sequence.length)
                    .toString()
                if (last == emoji) {
                    // For example, "hi😀" has length 4 and 😀 has length 2, so the result is 2..3.
                    return IntRange(sequence.length - emoji.length, sequence.length - 1)
                }
            }
        }
        return null
    }

    fun handleEmojiDel(et: EditText): Boolean {
        val startSelection = et.selectionStart
        val endSelection = et.selectionEnd
        //光标选中了文字不进行删除处理
        if (startSelection != endSelection) {
            return false
        }
        // With the cursor at 0 nothing precedes it, so the method returns false.
        if (startSelection > 0) {
            // Only the text before the cursor is searched, so an emoji just before the cursor is
            // found even when text follows it.
            val range = findLastEmojiRange(et.text?.subSequence(0, startSelection) ?: return false)
            if (range == null) {
                return false
            }
            val s = et.text?.replaceRange(range, "")
            // setText replaces the whole content and moves the cursor. Setting the selection to
            // range.first puts the cursor where the emoji began.
            et.setText(s)
            et.setSelection(range.first)
            // true tells the caller the delete was handled; false leaves it to the EditText's own
            // handling.
            return true
        }
        return false
    }

    fun onInputTextChanged(s: String?) {
        // Null, empty and whitespace-only text all count as empty here.
        val isEmptyString = s.isNullOrBlank()
        binding.ivEmojiDel.setImageResource(
            if (!isEmptyString) R.mipmap.icon_chat_emoji_del_sel else
                R.mipmap.icon_chat_emoji_del_nor
        )
        binding.tvEmojiSend.setTextColor(
            if (!isEmptyString) R.color.white.resToColor() else R.color.grayColor5.resToColor()
        )
        binding.tvEmojiSend.setBackgroundResource(
            if (!isEmptyString) R.drawable.btn_red_round_color
            else R.drawable.shape_white_round_bg
        )
    }
}
