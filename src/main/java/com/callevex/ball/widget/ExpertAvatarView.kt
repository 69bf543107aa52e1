/*
 * Builds a layered expert avatar from XML attributes: the avatar image, a coloured frame ring, an
 * outer border image, a verified badge and a mark overlay. The constructor reads the styleable
 * values and the four visibility flags. It then sizes and shows the layers in initLayout. Finally
 * it packs the remaining values into an AvatarSpec and passes it to loadSpec, which callers also
 * use for later updates. The flags are read only during construction, so loadSpec and its helpers
 * skip any layer whose flag was false.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.isHexColor
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.LayoutExpertAvatarBinding

class ExpertAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: LayoutExpertAvatarBinding =
        LayoutExpertAvatarBinding.inflate(context.getInflate(), this, true)

    /**
     * These flags are assigned only in init. initLayout uses them for sizing and visibility, and
     * the update helpers use them as guards.
     */
    private var frameVisible: Boolean = false
    private var borderVisible: Boolean = false
    private var verifiedVisible: Boolean = false
    private var markVisible: Boolean = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpertAvatarView, 0, 0)
        val avatar = typedArray.getResourceId(
            R.styleable.ExpertAvatarView_ava_avatar,
            R.mipmap.icon_avatar_login
        )
        val avatarBorderSize = typedArray.getDimensionPixelSize(
            R.styleable.ExpertAvatarView_ava_avatarBorderSize,
            0
        )
        val avatarBorderColor = typedArray.getColor(
            R.styleable.ExpertAvatarView_ava_avatarBorderColor,
            ContextCompat.getColor(context, R.color.borderColor)
        )

        // When an attribute is absent, the flag keeps its field's initial value of false.
        frameVisible = typedArray.getBoolean(R.styleable.ExpertAvatarView_ava_frameVisible, frameVisible)
        val frameSize = typedArray.getDimensionPixelSize(
            R.styleable.ExpertAvatarView_ava_frameSize,
            typedArray.resources.getDimensionPixelSize(R.dimen.line_size)
        )
        val frameColor = typedArray.getColor(
            R.styleable.ExpertAvatarView_ava_frameColor,
            ContextCompat.getColor(context, R.color.redColor)
        )

        borderVisible = typedArray.getBoolean(R.styleable.ExpertAvatarView_ava_borderVisible, borderVisible)
        val borderResource = typedArray.getResourceId(
            R.styleable.ExpertAvatarView_ava_borderResource,
            R.color.transparent
        )

        verifiedVisible =
            typedArray.getBoolean(R.styleable.ExpertAvatarView_ava_verifiedVisible, verifiedVisible)
        // In the layout editor a visible verified badge shows a fixed preview icon. Otherwise the
        // attribute is used, falling back to a transparent colour resource.
        val verifiedResource =
            if (verifiedVisible && isInEditMode) R.mipmap.icon_vip_red
            else typedArray.getResourceId(
                R.styleable.ExpertAvatarView_ava_verifiedResource,
                R.color.transparent
            )

        markVisible = typedArray.getBoolean(R.styleable.ExpertAvatarView_ava_markVisible, markVisible)
        // The three mark values stay null when their attribute is absent. updateMark then keeps
        // the layout's own mark width and ratio, and loadSpec keeps the verified badge.
        val markResource =
            if (typedArray.hasValue(R.styleable.ExpertAvatarView_ava_markResource)) {
                typedArray.getResourceId(
                    R.styleable.ExpertAvatarView_ava_markResource,
                    R.color.transparent
                )
            } else null
        val markPercent =
            if (typedArray.hasValue(R.styleable.ExpertAvatarView_ava_markPercent)) {
                typedArray.getFloat(
                    R.styleable.ExpertAvatarView_ava_markPercent,
                    0.72f
                )
            } else null
        val markRatio =
            if (typedArray.hasValue(R.styleable.ExpertAvatarView_ava_markRatio)) {
                typedArray.getString(R.styleable.ExpertAvatarView_ava_markRatio)
            } else null
        // initLayout must run before loadSpec. The update helpers depend on the visibility and the
        // base widths it sets, and updateMark may override ivMark's width with markPercent.
        initLayout()
        AvatarSpec(context).apply {
            this.avatar = avatar
            this.avatarBorderSize = avatarBorderSize
            this.avatarBorderColor = avatarBorderColor
            this.frameSize = frameSize
            this.frameColor = frameColor
            this.borderResource = borderResource
            this.verifiedResource = verifiedResource
            this.markResource = markResource
            this.markPercent = markPercent
            this.markRatio = markRatio
        }.let {
            loadSpec(it)
        }
        typedArray.recycle()
    }

    /**
     * Sizes each layer as a fraction of the parent's width. With the border shown, the border gets
     * 1, the frame 0.87, and the avatar and mark 0.78, which leaves room around them for the
     * border image. Without it, the frame fills the width, the avatar and mark get 0.90, and the
     * border collapses to 0. A hidden frame is INVISIBLE rather than GONE, so it still takes up
     * its space.
     */
    private fun initLayout() {
        binding.run {
            if (borderVisible) {
                ivAvatar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintPercentWidth = 0.78f
                }
                ivFrame.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintPercentWidth = 0.87f
                }
                ivBorder.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintPercentWidth = 1f
                }
                ivMark.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintPercentWidth = 0.78f
                }
            } else {
                ivAvatar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintPercentWidth = 0.90f
                }
                ivFrame.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintPercentWidth = 1f
                }
                ivBorder.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintPercentWidth = 0f
                }
                ivMark.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintPercentWidth = 0.9f
                }
            }

            ivAvatar.visibility = VISIBLE
            ivFrame.visibility = if (frameVisible) VISIBLE else INVISIBLE
            ivBorder.visibility = if (borderVisible) VISIBLE else GONE
            ivVerified.visibility = if (verifiedVisible) VISIBLE else GONE
            ivMark.visibility = if (markVisible) VISIBLE else GONE
        }
    }

    /**
     * A hex string without a leading '#' gets one prepended, so "FF0000" becomes "#FF0000". Every
     * other value, including null or non-hex strings, goes to loadAvatar.
     */
    private fun loadAvatar(avatar: Any?) = apply {
        // A hex colour string is drawn as a plain colour instead of an image
        if (avatar is String && avatar.isHexColor()) {
            binding.ivAvatar.loadColorHex(
                if (avatar.startsWith("#")) avatar else "#${avatar}",
                true
            )
        } else {
            binding.ivAvatar.loadAvatar(avatar)
        }
    }

    /**
     * Sets the ring drawn on the avatar image itself. Unlike the frame and border, it is applied
     * regardless of any visibility flag.
     */
    private fun updateAvatarBorder(size: Float, @ColorInt color: Int) = apply {
        binding.ivAvatar.apply {
            borderWidth = size
            borderColor = color
        }
    }

    /**
     * An Int is set as a resource id and a String is loaded as an image. null or any other type
     * clears the border to transparent. Does nothing if the border was hidden at construction.
     */
    private fun updateBorder(border: Any?) = apply {
        if (borderVisible) {
            binding.ivBorder.run {
                when (border) {
                    is Int -> setImageResource(border)
                    is String -> loadImage(border)
                    else -> setImageResource(R.color.transparent)
                }
            }
        }
    }

    private fun updateFrame(borderSize: Float, @ColorInt color: Int) = apply {
        if (frameVisible) {
            binding.ivFrame.apply {
                borderWidth = borderSize
                borderColor = color
            }
        }
    }

    /**
     * markPercent and markRatio change ivMark's layout only when non-null; otherwise the width
     * from initLayout remains. A non-null markResource also clears the verified badge to
     * transparent.
     */
    private fun updateMark(
        markResource: Int?,
        markPercent: Float? = null,
        markRatio: String? = null
    ) = apply {
        if (markVisible) {
            binding.ivMark.apply {
                setImageResource(markResource ?: R.color.transparent)
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    markPercent?.let {
                        matchConstraintPercentWidth = it
                    }
                    markRatio?.let {
                        dimensionRatio = it
                    }
                }
            }
            if (markResource != null) {
                updateVerified(null)
            }
        }
    }

    /**
     * A null resource shows a transparent colour, so the badge keeps its space but draws nothing.
     */
    private fun updateVerified(verifiedResource: Int?) = apply {
        if (verifiedVisible) {
            binding.ivVerified.setImageResource(verifiedResource ?: R.color.transparent)
        }
    }

    /**
     * Mutates the given spec: a non-null markResource sets verifiedResource to null, so the mark
     * and the verified badge never show together. In the layout editor the avatar image is not
     * loaded, so the layout's own drawable stays visible for preview. Visibility of each layer
     * stays as fixed in init.
     */
    fun loadSpec(spec: AvatarSpec) {
        spec.run {
            if (markResource != null) {
                verifiedResource = null
            }
            if (!isInEditMode) {
                loadAvatar(avatar)
            }
            updateAvatarBorder(avatarBorderSize.toFloat(), avatarBorderColor)
            updateFrame(frameSize.toFloat(), frameColor)
            updateBorder(borderResource)
            updateVerified(verifiedResource)
            updateMark(markResource, markPercent, markRatio)
        }
    }
}
