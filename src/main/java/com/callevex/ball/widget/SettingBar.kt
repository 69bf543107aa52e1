/*
 * Builds a settings row entirely in code: a FrameLayout holds a vertical LinearLayout (the
 * horizontal left/right row above the description) and a 1px line pinned to the bottom. The init
 * block adds the children first, then reads the bar_* attributes and routes most of them through
 * the same setters callers use, so XML and code take one path. Icon size and tint live in fields
 * that prepare() applies at the moment a drawable is set, so a size or tint must be in place
 * before the drawable it should affect. Every setter returns the bar so calls can be chained.
 */
package com.callevex.ball.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp

/**
 * A settings row: a left label (with an optional icon), a right value (with an optional icon,
 * usually an arrow or a switch), an optional description under them and a bottom line. The bar_*
 * attributes set each part.
 */
class SettingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds leftView and rightView side by side; init nests it inside the vertical content layout,
     * above the description.
     */
    private val mainLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Multi-line, so a two-line label such as the one createLabelStr builds shows in full.
     */
    val leftView: TextView = TextView(context).apply {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        setSingleLine(false)
    }

    /**
     * Single-line and end-ellipsized: init gives rightView the remaining width (weight 1), so a
     * long value is cut instead of squeezing the label.
     */
    val rightView: TextView = TextView(context).apply {
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.END
    }

    val descriptionView: TextView = TextView(context).apply {
        ellipsize = TextUtils.TruncateAt.END
        visibility = View.GONE
    }

    /**
     * The bottom divider; init sets its color and setLineVisible switches it between VISIBLE and
     * INVISIBLE.
     */
    val lineView: View = View(context)

    /**
     * Icon size in px and tint color, read by prepare() whenever an icon is set; 0 means keep the
     * intrinsic size or leave the icon untinted.
     */
    private var leftDrawableSize = 0
    private var leftDrawableTint = 0
    private var rightDrawableSize = 0
    private var rightDrawableTint = 0

    /**
     * The right text as shown; assigning sets it like setRightText.
     */
    var rightText: CharSequence?
        get() = rightView.text
        /**
         * The JvmName keeps the generated Java setter from clashing with the
         * setRightText(CharSequence?) method, which has the same JVM name and parameter.
         */
        @JvmName("assignRightText")
        set(value) {
            setRightText(value)
        }

    /**
     * Reads back rightView's current default color; writing goes through setRightTextColor, and
     * the setter is renamed for the same JVM clash as rightText.
     */
    var rightTextColor: Int
        get() = rightView.currentTextColor
        @JvmName("assignRightTextColor")
        set(value) {
            setRightTextColor(value)
        }

    init {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(16.dp(), 14.dp(), 16.dp(), 14.dp())
        }
        // The label takes its own width; the right view, width 0 with weight 1, fills what is
        // left, starting 12dp after the label.
        mainLayout.addView(leftView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        mainLayout.addView(
            rightView,
            LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = 12.dp() }
        )
        content.addView(mainLayout, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        content.addView(
            descriptionView,
            LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = 6.dp() }
        )
        // The content is centred vertically; the line is added last, so it is drawn over the
        // content along the bottom edge, 1px tall.
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        addView(lineView, LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM))

        // Attributes go through the public setters where there is one, so a bar_description
        // attribute also sets the description's visibility.
        context.obtainStyledAttributes(attrs, R.styleable.SettingBar, defStyleAttr, 0).apply {
            setLeftText(getText(R.styleable.SettingBar_bar_leftText))
            leftView.hint = getText(R.styleable.SettingBar_bar_leftTextHint)
            setRightText(getText(R.styleable.SettingBar_bar_rightText))
            rightView.hint = getText(R.styleable.SettingBar_bar_rightTextHint)
            setDescription(getText(R.styleable.SettingBar_bar_description))
            // Defaults to 2 lines; with the end ellipsize set on the field, longer descriptions
            // are cut.
            descriptionView.maxLines = getInt(R.styleable.SettingBar_bar_descriptionMaxLines, 2)

            // The left text and description colors are fixed here; only the right text color can
            // come from an attribute.
            leftView.setTextColor(ColorUtils.getColor(R.color.black))
            setRightTextColor(getColor(R.styleable.SettingBar_bar_rightTextColor, ColorUtils.getColor(R.color.grayColor6)))
            descriptionView.setTextColor(ColorUtils.getColor(R.color.grayColor6))
            leftView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimension(R.styleable.SettingBar_bar_leftTextSize, spPx(15f))
            )
            rightView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimension(R.styleable.SettingBar_bar_rightTextSize, spPx(14f))
            )
            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spPx(12f))

            // These fields must be read before setLeftDrawable and setRightDrawable below, because
            // prepare() reads them when the drawable is set.
            leftDrawableSize = getDimensionPixelSize(R.styleable.SettingBar_bar_leftDrawableSize, 0)
            leftDrawableTint = getColor(R.styleable.SettingBar_bar_leftDrawableTint, 0)
            rightDrawableSize = getDimensionPixelSize(R.styleable.SettingBar_bar_rightDrawableSize, 0)
            rightDrawableTint = getColor(R.styleable.SettingBar_bar_rightDrawableTint, 0)
            leftView.compoundDrawablePadding =
                getDimensionPixelSize(R.styleable.SettingBar_bar_leftDrawablePadding, 8.dp())
            rightView.compoundDrawablePadding =
                getDimensionPixelSize(R.styleable.SettingBar_bar_rightDrawablePadding, 6.dp())
            setLeftDrawable(getDrawable(R.styleable.SettingBar_bar_leftDrawable))
            setRightDrawable(getDrawable(R.styleable.SettingBar_bar_rightDrawable))

            lineView.setBackgroundColor(ColorUtils.getColor(R.color.lineColor))
            setLineVisible(getBoolean(R.styleable.SettingBar_bar_lineVisible, true))
            // recycle() hands the TypedArray back; nothing may read from it after this.
            recycle()
        }
        // A row drawn over a colored page still reads as a white row.
        if (background == null) {
            setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Converts sp to px with the display metrics, so the defaults follow the user's font scale;
     * setTextSize then gets px and does not scale again.
     */
    private fun spPx(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

    fun setLeftText(text: CharSequence?): SettingBar {
        leftView.text = text
        return this
    }

    /**
     * The left text as a String ("" when there is none), e.g. as a page title.
     */
    fun leftText(): String = leftView.text?.toString().orEmpty()

    fun setRightText(text: CharSequence?): SettingBar {
        rightView.text = text
        return this
    }

    /**
     * A blank description hides the description line.
     */
    fun setDescription(text: CharSequence?): SettingBar {
        descriptionView.text = text
        // isNullOrBlank means null, empty and whitespace-only text all hide the view, and GONE
        // also drops its 6dp top margin.
        descriptionView.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        return this
    }

    fun setRightTextColor(color: Int): SettingBar {
        rightView.setTextColor(color)
        return this
    }

    fun setLeftDrawable(resId: Int): SettingBar {
        // Resource id 0 clears the icon instead of looking up a resource.
        return setLeftDrawable(if (resId == 0) null else ContextCompat.getDrawable(context, resId))
    }

    fun setLeftDrawable(drawable: Drawable?): SettingBar {
        // Only the start slot is given, so the other compound slots of leftView are cleared;
        // setCompoundDrawables uses the bounds prepare() set, unlike the WithIntrinsicBounds
        // variant.
        leftView.setCompoundDrawables(prepare(drawable, leftDrawableSize, leftDrawableTint), null, null, null)
        return this
    }

    fun setRightDrawable(resId: Int): SettingBar {
        return setRightDrawable(if (resId == 0) null else ContextCompat.getDrawable(context, resId))
    }

    fun setRightDrawable(drawable: Drawable?): SettingBar {
        // The icon goes in the end slot, after the value text, and the other slots are cleared.
        rightView.setCompoundDrawables(null, null, prepare(drawable, rightDrawableSize, rightDrawableTint), null)
        return this
    }

    /**
     * Sizes the left icon as a square of size px; 0 keeps its own size.
     */
    fun setLeftDrawableSize(size: Int): SettingBar {
        leftDrawableSize = size
        // Sends the current left icon through prepare() again so the new size takes effect; with
        // no icon this just sets null again.
        setLeftDrawable(leftView.compoundDrawables[0])
        return this
    }

    fun setLineVisible(visible: Boolean): SettingBar {
        // INVISIBLE keeps the line laid out while not drawing it.
        lineView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        return this
    }

    /**
     * Readies a drawable for setCompoundDrawables: tinted when tint is nonzero, and bounded to
     * size x size or to its intrinsic size; null stays null.
     */
    private fun prepare(drawable: Drawable?, size: Int, tint: Int): Drawable? {
        if (drawable == null) return null
        val result = if (tint != 0) {
            // mutate() before tinting so the tint does not reach other drawables sharing the same
            // state; DrawableCompat.wrap lets the tint list apply on all API levels.
            DrawableCompat.wrap(drawable.mutate()).also {
                DrawableCompat.setTintList(it, ColorStateList.valueOf(tint))
            }
        } else {
            drawable
        }
        if (size > 0) {
            result.setBounds(0, 0, size, size)
        } else {
            // With size 0 the intrinsic size is kept, e.g. a 24x24 vector stays 24x24;
            // setCompoundDrawables needs bounds to draw the icon.
            result.setBounds(0, 0, result.intrinsicWidth, result.intrinsicHeight)
        }
        return result
    }
}

/**
 * A two-line left label: the title, with the hint under it in 12sp gray.
 */
fun SettingBar.createLabelStr(title: String, desc: String): CharSequence {
    // SpanUtils applies setFontSize and setForegroundColor to the last appended part, so only desc
    // is small and gray while the title keeps the view's own size and color.
    return SpanUtils()
        .append(title)
        .appendLine()
        .append(desc)
        .setFontSize(12, true)
        .setForegroundColor(ColorUtils.getColor(R.color.grayColor6))
        .create()
}

/**
 * The extension compiles to a static createLabelStr(SettingBar, String, String), the same JVM
 * signature as this function, so the JvmName is needed for both to exist.
 */
@JvmName("createLabelStrOf")
fun createLabelStr(bar: SettingBar, title: String, desc: String): CharSequence = bar.createLabelStr(title, desc)
