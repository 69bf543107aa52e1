/*
 * Shows a centered modal that asks a creator to accept a content rule set chosen by creator type.
 * The rule text contains a red link that opens the full rules in a web page. The binding and
 * sizing are set up at construction, and the text and buttons are filled in once the view is
 * created. Confirm and cancel each run their optional callback and then dismiss, and taps outside
 * never close the popup.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.constant.CreatorType
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.databinding.LayoutAlertCreatorPrivacyBinding
import com.callevex.ball.ui.web.WebActivity
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

class CreatorPrivacyAlert(
    ctx: Context,
    private val type: CreatorType,
    private val confirmAction: (() -> Unit)? = null,
    private val cancelAction: (() -> Unit)? = null
) :
    BasePopupWindow(ctx) {
    private val binding = LayoutAlertCreatorPrivacyBinding.inflate(ctx.getInflate())
    /**
     * Looked up on first use only and reused by the title and all rule texts.
     */
    private val appName: String by lazy {
        StringUtils.getString(R.string.app_name)
    }

    init {
        contentView = binding.root
        // 75% of screen width, capped at 360dp, matching the input popup's sizing.
        setWidth((ScreenUtils.getAppScreenWidth() * 0.75).toInt())
        setMaxWidth(360.dp())
        setPopupGravity(Gravity.CENTER)
        hideKeyboardOnShow(true)
        setOutSideDismiss(false)
        // Dims the screen behind the dialog.
        setOverlayMask(true)
    }

    private fun createPrivacyStr(): CharSequence {
        // Live and video/post creators get different rule texts and links; any other type gets an
        // empty string, so the content view shows nothing.
        return when (type) {
            CreatorType.TYPE_LIVE -> {
                // The rule name is red and clickable, and the text on both sides is gray; each
                // setForegroundColor applies to the segment appended just before it.
                return SpanUtils()
                    .append("　　加强直播内容的管理、弘扬社会主义核心价值观、营造清朗的网络空间，${appName}特制定")
                    .setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
                    .append("《直播行为规范》").setForegroundColor(ColorUtils.getColor(R.color.redColor))
                    .setClickSpan(object : ClickableSpan() {
                        // Opens the live-streaming rules page, passing the page URL and the rule
                        // name as its title.
                        override fun onClick(widget: View) {
                            WebActivity.start(
                                WebConstants.LIVE_PRIVACY_URL, "直播行为规范"
                            )
                        }

                        // Left empty so the default link styling (link color and underline) is not
                        // applied, keeping the red set by SpanUtils and drawing no underline.
                        override fun updateDrawState(ds: TextPaint) {
                        }
                    })
                    .append("，用以管理、规范主播的直播及相关活动。详细内容请仔细查阅规范")
                    .setForegroundColor(ColorUtils.getColor(R.color.grayColor7)).create()
            }

            // Video and post creators share one rule text and one link.
            CreatorType.TYPE_VIDEO, CreatorType.TYPE_POST -> {
                return SpanUtils()
                    .append("　　为打造真实、向上、多元的社区氛围，${appName}特制定").setForegroundColor(
                        ColorUtils.getColor(
                            R.color.grayColor7
                        )
                    )
                    .append("《内容发布规范》").setForegroundColor(ColorUtils.getColor(R.color.redColor))
                    .setClickSpan(object : ClickableSpan() {
                        // Opens the content-publishing rules page with the rule name as its title.
                        override fun onClick(widget: View) {
                            WebActivity.start(
                                WebConstants.CONTENT_PRIVACY_URL, "内容发布规范"
                            )
                        }

                        // Empty for the same reason as the live link: the red color stays and no
                        // underline is drawn.
                        override fun updateDrawState(ds: TextPaint) {
                        }
                    })
                    .append("，用于向用户宣导使用${appName}社区类功能发布内容的合法边界。")
                    .setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
                    .append("希望用户朋友们以遵守本规范，共同维护${appName}合法健康、积极向上的社区环境。详细内容请仔细查阅规范。")
                    .setForegroundColor(ColorUtils.getColor(R.color.grayColor7)).create()
            }

            else -> ""
        }
    }

    /**
     * Builds the title with the app name inserted into a fixed welcome phrase.
     */
    private fun createTitleStr(): SpannableStringBuilder {
        return SpanUtils().append("欢迎加入${appName}社区").create()
    }

    @SuppressLint("SetTextI18n")
    private fun initView(binding: LayoutAlertCreatorPrivacyBinding) {
        binding.tvTitle.text = createTitleStr()
        binding.tvContent.apply {
            // Without LinkMovementMethod, taps would not reach the ClickableSpan and the link
            // would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            // Zero is fully transparent, so no highlight box flashes over the link when it is
            // pressed.
            highlightColor = 0
            text = createPrivacyStr()
        }
        // The callback runs before the dismiss, as with cancel below.
        binding.tvConfirm.setOnTapListener {
            confirmAction?.invoke()
            dismiss()
        }
        binding.tvCancel.setOnTapListener {
            cancelAction?.invoke()
            dismiss()
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(1f).to(0f).duration(150))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(0f).to(1f).duration(150))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView(binding)
    }
}
