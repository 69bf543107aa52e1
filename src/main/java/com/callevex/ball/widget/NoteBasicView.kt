/*
 * Renders a note's header: title, relative publish time, view count, the author's avatar, name,
 * mark, tags, success rate and description, a follow button, a VIP tip, and an optional HTML intro
 * in an embedded web view. The host calls updateData with the article, a lifecycle for the web
 * view and an optional listener, which draws the basic layout first and then the web intro. Taps
 * on the avatar open the author's profile directly, while taps on the follow button go to the
 * listener. updateFollow is public, so the follow button can be restyled later without rebinding
 * the whole article.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.LayoutNoteBasicBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.ui.web.VIPActivity

class NoteBasicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child as soon as
     * the view is constructed.
     */
    private val binding =
        LayoutNoteBasicBinding.inflate(context.getInflate(), this, true)

    companion object {

        // Host callbacks; in this view followAction fires on a follow tap and receives the whole
        // article.
        interface NoteBasicListener {
            fun expertAction(info: ArticleInfo)
            fun followAction(info: ArticleInfo)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initBasicLayout(info: ArticleInfo, listener: NoteBasicListener?) {
        // A missing stored user or missing VIP data counts as non-VIP, which leaves the VIP tip
        // visible for unbought articles.
        val isVip = AppStorage.getData(context)?.userVipDTO?.isVip() ?: false
        binding.anchorLayout.apply {
            tvPlanName.text = info.title
            tvDate.text = info.publishTime.formatRelativeTime()
            tvInterest.text = "${info.viewCount.formatCount()}人感兴趣"
            ivExpertAvatar.apply {
                setOnTapListener {
                    ProfileActivity.start(info.author?.userId)
                }
                // The avatar spec pairs the author's avatar with a verified badge resource chosen
                // from the author's roleType.
                loadSpec(AvatarSpec(this@NoteBasicView.context).apply {
                    avatar = info.author?.avatar
                    verifiedResource = VipHelper.getVerifiedRes(info.author?.roleType)
                })
            }
            tvExpertName.text = info.author?.displayName()

            markView.markInit(info.author)

            // Uses the same method as later follow changes, so the first render and later updates
            // look the same.
            updateFollow(info.author?.followed)
            tvFollow.apply {
                // Hidden only when the stored user confirms the author is the current user; a null
                // stored user or a null author id keeps the button visible.
                isVisible = AppStorage.getData(this@NoteBasicView.context)?.isSelf(info.author?.userId) != true
                setOnTapListener {
                    listener?.followAction(info)
                }
            }

            tagContainer.tagInit(info.author?.titleTabs, info.author?.title)

            // A missing or non-positive rate gives empty text; a rate of 75 renders "75" at size
            // 20 followed by a smaller "%" at size 10.
            tvPercentData.text = (info.author?.successRate ?: 0).let {
                if (it <= 0) ""
                else SpanUtils().append(it.toString()).setFontSize(20, true)
                    .append("%").setFontSize(10, true).create()
            }
            // Both channel checks come first and show the same fixed label whatever the author.
            // Otherwise, an author with customMark shows the custom label and data concatenated,
            // with nulls read as empty. Without it, a forecastSuccessNum of 7 produces text ending
            // in 7, and zero or missing gives empty text.
            tvExpertDesc.text = ChannelHelper.run {
                when {
                    isSpecificChannel() -> "认证达人"
                    isDouyin() -> "认证达人"
                    else -> if (info.author?.customMark() == true) (info.author?.customRedLab
                        ?: "") + (info.author?.customRedData ?: "")
                    else (info.author?.forecastSuccessNum ?: 0).let {
                        if (it > 0) "近10中${it}" else ""
                    }
                }
            }

            // Shown only when buyType isn't true (null included) and the user isn't VIP.
            vipTipLayout.isVisible = (info.buyType != true && !isVip)
            ivVipTip.setOnTapListener {
                VIPActivity.start()
            }

            "".apply {
                tvPrivilegeTip.text = this
                tvPrivilegeTip.isVisible = isNotBlank()
            }
        }
    }

    /**
     * A non-blank briefH5 is loaded under the key "noteIntro_<id>" and the method returns early; a
     * null or blank value falls through and hides the web view.
     */
    private fun initWebLayout(info: ArticleInfo, lifecycle: Lifecycle) {
        info.briefH5?.let {
            if (it.isNotBlank()) {
                binding.webView.loadUrl("noteIntro_${info.id}", it, lifecycle)
                return
            }
        }
        binding.webView.hide()
    }

    /**
     * A null listener is allowed; follow taps then do nothing.
     */
    fun updateData(info: ArticleInfo, lifecycle: Lifecycle, listener: NoteBasicListener?) {
        initBasicLayout(info, listener)

        initWebLayout(info, lifecycle)
    }

    /**
     * Null and false both give the unfollowed look (follow label, white text, red background);
     * only true gives the followed label in gray on a gray background.
     */
    fun updateFollow(follow: Boolean?) {
        binding.anchorLayout.tvFollow.apply {
            text = if (follow == true) "已关注" else "关注"
            setTextColor((if (follow == true) R.color.grayColor8 else R.color.white).resToColor())
            setBackgroundResource(if (follow == true) R.drawable.shape_gray2_circle_bg else R.drawable.btn_red_color)
        }
    }
}
