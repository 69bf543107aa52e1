/*
 * A full-size overlay that either hides itself or shows an image, a message and an optional action
 * button for empty, error and login-required states. Every show method except showDone calls
 * reset, makes the view visible, and then fills in the image, the text and, for some states, the
 * button and its tap handler. Layout attributes set the blank height, background and image size
 * once at inflation, and the public setters change them later.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.ext.updateMargin
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.databinding.LayoutPromptBinding
import com.callevex.ball.ui.mine.DiamondShopActivity

class PromptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout root becomes this FrameLayout's child and
     * is the view that gets recoloured and tap-blocked below.
     */
    private val binding = LayoutPromptBinding.inflate(context.getInflate(), this, true)

    init {
        // Starts hidden; nothing appears until a show method is called.
        showDone()
        // Swallow taps so they do not reach the views underneath
        binding.root.setOnTapListener {}
        // Without attributes the defaults are a 150dp blank height, grayColor0 and a 200dp image,
        // larger than updatePromptSize's 120dp default. recycle comes last because the typed array
        // can't be read afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.PromptView, 0, 0).apply {
            val blankHeight = getDimension(R.styleable.PromptView_prompt_blank_height, dpF(150))
            val promptBgColor = getColor(R.styleable.PromptView_prompt_bg_color, ColorUtils.getColor(R.color.grayColor0))
            val promptImgSize = getDimension(R.styleable.PromptView_prompt_img_size, dpF(200))
            binding.blankView.updateHeight(blankHeight.toInt())
            binding.root.setBackgroundColor(promptBgColor)
            updatePromptSize(promptImgSize.toInt())
            recycle()
        }
    }

    /**
     * Restores image and message and hides the action; an earlier tap listener stays on tvAction
     * but can't fire while it is gone.
     */
    private fun reset() {
        binding.apply {
            ivPrompt.isVisible = true
            tvPrompt.isVisible = true
            tvAction.isVisible = false
        }
    }

    fun setBackground(@ColorInt color: Int) {
        binding.root.setBackgroundColor(color)
    }

    /**
     * PromptEmptyAdapter turns this off when the view sits inside a list row.
     */
    fun setNestedEnabled(enabled: Boolean) {
        binding.root.isNestedScrollingEnabled = enabled
    }

    fun showChatError(errorStr: String) {
        reset()
        isVisible = true
        binding.apply {
            ivPrompt.setImageResource(R.mipmap.img_empty)
            tvPrompt.text = errorStr
        }
    }

    fun showChatLogin() {
        reset()
        isVisible = true
        binding.apply {
            ivPrompt.setImageResource(R.mipmap.img_unlogin_empty)
            tvPrompt.text = "登录可查看消息内容，请先登录"
            // apply returns tvAction, so the chained listener lands on the button just labelled;
            // taps start the social login flow.
            tvAction.apply {
                text = "立即登录"
                isVisible = true
            }.setOnTapListener { SocialLoginHelper.getInstance().startLogin() }
        }
    }

    fun showCommentEmpty() {
        reset()
        isVisible = true
        binding.apply {
            ivPrompt.setImageResource(R.mipmap.img_comment_empty)
            tvPrompt.text = "暂无评论"
        }
    }

    @SuppressLint("SetTextI18n")
    fun showCouponEmpty(type: String) {
        reset()
        isVisible = true
        binding.apply {
            ivPrompt.setImageResource(R.mipmap.img_coupon_empty)
            tvPrompt.text = "您没有${type}的优惠券"
        }
    }

    /**
     * Only hides the view; the last shown content stays and reappears if isVisible is set
     * directly.
     */
    fun showDone() {
        isVisible = false
    }

    fun showEmpty(text: String = "暂无数据") {
        reset()
        isVisible = true
        binding.apply {
            ivPrompt.setImageResource(R.mipmap.img_empty)
            tvPrompt.text = text
        }
    }

    /**
     * Calling showError() with no arguments resolves to this overload; passing a lambda selects
     * the one below.
     */
    fun showError(str: String = "数据加载异常") {
        reset()
        isVisible = true
        binding.apply {
            ivPrompt.setImageResource(R.mipmap.img_error)
            tvPrompt.text = str
        }
    }

    /**
     * The message stays fixed; str is only the button label, and action runs on each tap.
     */
    fun showError(str: String = "重试", action: () -> Unit) {
        reset()
        isVisible = true
        binding.apply {
            ivPrompt.setImageResource(R.mipmap.img_error)
            tvPrompt.text = "数据加载异常"
            tvAction.text = str
            tvAction.isVisible = true
            tvAction.setOnTapListener { action() }
            // reset doesn't undo this padding, width or margin, so later states that show
            // tvAction, such as the login prompts, keep them.
            tvAction.setPadding(dp(20), dp(2), dp(20), dp(2))
            tvAction.updateWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            tvAction.updateMargin(top = dp(10))
        }
    }

    fun showFollowLogin() {
        reset()
        isVisible = true
        binding.apply {
            ivPrompt.setImageResource(R.mipmap.img_unlogin_empty)
            tvPrompt.text = "登录可查看关注内容，请先登录"
            tvAction.apply {
                text = "立即登录"
                isVisible = true
            }.setOnTapListener { SocialLoginHelper.getInstance().startLogin() }
        }
    }

    fun showInvalidArticle() {
        reset()
        isVisible = true
        binding.apply {
            ivPrompt.setImageResource(R.mipmap.img_empty)
            tvPrompt.text = "内容不存在了"
        }
    }

    fun showLiveCohostBattleGiftEmpty() {
        reset()
        isVisible = true
        binding.apply {
            ivPrompt.setImageResource(R.mipmap.img_empty)
            tvPrompt.text = "暂无人上榜"
        }
    }

    fun showParcelEmpty() {
        reset()
        isVisible = true
        binding.apply {
            ivPrompt.setImageResource(R.mipmap.img_parcel_empty)
            tvPrompt.text = "您还没有礼物哦"
            tvAction.apply {
                text = "去兑换"
                isVisible = true
            }.setOnTapListener { DiamondShopActivity.start() }
            tvAction.setPadding(dp(20), dp(2), dp(20), dp(2))
            tvAction.updateWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            tvAction.updateMargin(top = dp(10))
        }
    }

    fun showVideoLogin() {
        reset()
        isVisible = true
        binding.apply {
            ivPrompt.setImageResource(R.mipmap.img_unlogin_empty)
            tvPrompt.text = "登录可查看付费视频，请先登录"
            tvAction.apply {
                text = "立即登录"
                isVisible = true
            }.setOnTapListener { SocialLoginHelper.getInstance().startLogin() }
        }
    }

    fun updateBlankHeight(height: Int) {
        binding.blankView.updateHeight(height)
    }

    /**
     * Makes the image a square of size pixels; without an argument that is 120dp, not the 200dp
     * inflation default.
     */
    fun updatePromptSize(size: Int = dp(120)) {
        binding.ivPrompt.updateWidth(size)
        binding.ivPrompt.updateHeight(size)
    }

}
