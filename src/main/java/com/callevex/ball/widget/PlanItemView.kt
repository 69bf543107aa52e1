/*
 * Renders one plan card: title, match rows, relative publish time and a price line, plus view,
 * sold and privilege badges depending on the entry point. Each public update method fills only
 * some of the bound views, so views a method skips keep what an earlier call set. Match rows go to
 * the embedded PlanMatchView, which keeps its expand flag on the item itself. updateVipLabel
 * overwrites the price text, so it must follow any update that fills the price line.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.databinding.LayoutPlanItemBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.LivePlanInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.mine.subPage.VipPlanTabFragment

class PlanItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutPlanItemBinding.inflate(context.inflate, this, true)

    /**
     * Builds the price line from styled spans. setStrikethrough styles the segment appended just
     * before it, so with newUser the red new-user prefix stays plain while the price and unit are
     * struck through. An amount of zero or below shows the free label instead. The sold suffix
     * needs soldCount above zero, so both the default -1 and a passed 0 omit it. Example: a
     * positive amount, newUser true and soldCount 3 give the prefix, the struck price and unit, a
     * 20dp gap, then the sold text.
     */
    private fun coinInit(textView: TextView, amount: Double, newUser: Boolean, soldCount: Int = -1) {
        if (amount > 0) {
            val builder = SpanUtils().apply {
                if (newUser) {
                    append("新人1玩币\u2000\u2000")
                        .setForegroundColor(ColorUtils.getColor(R.color.redColor))
                }
                append(amount.formatToString())
                    .setForegroundColor(ColorUtils.getColor(R.color.redColor))
                if (newUser) {
                    setStrikethrough()
                }
                append(" 玩币")
                    .setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
                if (newUser) {
                    setStrikethrough()
                }
                if (soldCount > 0) {
                    appendSpace(20.dp())
                    append("已售${soldCount}")
                        .setForegroundColor(ColorUtils.getColor(R.color.grayColor6))
                }
            }
            textView.text = builder.create()
        } else {
            val builder = SpanUtils().apply {
                append("免费观点")
                    .setForegroundColor(Color.parseColor("#358DED"))
                if (soldCount > 0) {
                    appendSpace(20.dp())
                    append("已售${soldCount}")
                        .setForegroundColor(ColorUtils.getColor(R.color.grayColor6))
                }
            }
            textView.text = builder.create()
        }
    }

    /**
     * Hidden at zero or below, so a plan with no views shows no empty badge.
     */
    private fun interestInit(textView: TextView, interest: Int) {
        if (interest > 0) {
            textView.isVisible = true
            textView.text = interest.formatCount()
            textView.setDrawables(R.mipmap.icon_plan_interest, 16f, 16f, Gravity.START)
        } else {
            textView.isVisible = false
        }
    }

    /**
     * True only when planState returns exactly "offer" for this user.
     */
    private fun isNewUserOffer(item: ArticleInfo, user: UserModel?): Boolean {
        return item.planState(user) == "offer"
    }

    /**
     * Visible only when all of these hold: vipFlag is set, the plan is not a new-user offer, the
     * price is above zero (a null price counts as 0.0), and planState is "first" or "vip". Any
     * other state maps to an empty tip, which hides the view.
     */
    private fun privilegeInit(textView: TextView, item: ArticleInfo, user: UserModel?, vipFlag: Boolean, newUser: Boolean) {
        val data = item.amountYuan ?: 0.0
        val tips = when (item.planState(user)) {
            "first" -> "新人不中退"
            "vip" -> "会员不中退"
            else -> ""
        }
        if (vipFlag && !newUser && data > 0 && tips.isNotBlank()) {
            textView.isVisible = true
            textView.text = tips
        } else {
            textView.isVisible = false
        }
    }

    /**
     * Same show-or-hide rule as interestInit, using the sold count and the unlock icon.
     */
    private fun soldInit(textView: TextView, sold: Int) {
        if (sold > 0) {
            textView.isVisible = true
            textView.text = sold.formatCount()
            textView.setDrawables(R.mipmap.icon_plan_unlock, 16f, 16f, Gravity.START)
        } else {
            textView.isVisible = false
        }
    }

    /**
     * Refreshes only the price line and privilege tip. newUser is computed once, so both views
     * agree on the offer state.
     */
    fun updateExtraLayout(item: ArticleInfo, user: UserModel? = null, vipFlag: Boolean = false) {
        val newUser = isNewUserOffer(item, user)
        binding.apply {
            coinInit(tvCoin, item.amountYuan ?: 0.0, newUser)
            privilegeInit(tvPrivilege, item, user, vipFlag, newUser)
        }
    }

    /**
     * History variant: the sold count goes into the price line as a suffix instead of a separate
     * badge.
     */
    fun updateHistoryLayout(item: ArticleInfo) {
        binding.apply {
            tvPlanName.text = item.title
            matchView.matchInit(item, item.planCompetitionList())
            tvDate.text = item.publishTime.formatRelativeTime()
            coinInit(tvCoin, item.amountYuan ?: 0.0, false, item.soldCount ?: 0)
        }
    }

    /**
     * List variant: no price line is set. View and sold counts get their own badges, and the
     * divider shows only when requested.
     */
    fun updateLayout(item: ArticleInfo, divider: Boolean = false) {
        binding.apply {
            vLine.isVisible = divider
            tvPlanName.text = item.title
            matchView.matchInit(item, item.planCompetitionList())
            tvDate.text = item.publishTime.formatRelativeTime()
            interestInit(tvInterest, item.viewCount ?: 0)
            soldInit(tvSold, item.soldCount ?: 0)
        }
    }

    /**
     * Uses schemeName as the title and never shows the new-user price or a sold suffix.
     */
    fun updateLiveLayout(item: LivePlanInfo) {
        binding.apply {
            tvPlanName.text = item.schemeName
            matchView.matchInit(item, item.planCompetitionList())
            tvDate.text = item.publishTime.formatRelativeTime()
            coinInit(tvCoin, item.amountYuan ?: 0.0, false)
        }
    }

    fun updateMatchBackground(@DrawableRes resId: Int) {
        binding.matchView.setBackgroundResource(resId)
    }

    /**
     * The text is plain, so any coinInit spans are dropped. For VIP the count falls back to 0 when
     * the user or its VIP data is null.
     */
    fun updateVipLabel(type: VipPlanTabFragment.Companion.Type, user: UserModel?) {
        binding.tvCoin.apply {
            text = when (type) {
                VipPlanTabFragment.Companion.Type.MINE -> "会员专属"
                VipPlanTabFragment.Companion.Type.VIP -> "会员限免(${user?.userVipDTO?.vipPlanCount() ?: 0}/1)"
            }
            setTextColor(Color.parseColor("#FF7F10"))
        }
    }
}
