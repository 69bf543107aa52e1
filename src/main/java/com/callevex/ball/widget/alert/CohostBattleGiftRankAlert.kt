/*
 * Shows a popup anchored to the bottom of the screen. It ranks the users who sent gifts to one
 * side of a cohost battle, with a strip for the current user's own standing. Callers invoke
 * updateAlert, which decides whether that side is home or away, stores the battle and record ids,
 * starts the first fetch and colours the header. requestData sends the stored ids to the shared
 * LiveCtrl view model. On success it fills the adapter and the self strip through updateLayout,
 * and pull-to-refresh runs the same request again.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.LayoutLiveCohostBattleGiftRankBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.LiveCohostEventInfo
import com.callevex.ball.model.LiveExtraUserInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.widget.AvatarSpec
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class CohostBattleGiftRankAlert(ctx: Context) : BasePopupWindow(ctx) {

    /**
     * Comes from the application's ViewModelStore, so this popup uses the app-wide LiveCtrl
     * instance rather than owning one.
     */
    private val liveVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[LiveCtrl::class.java]
    }
    private val binding = LayoutLiveCohostBattleGiftRankBinding.inflate(ctx.getInflate())

    /**
     * Set only by updateAlert; pull-to-refresh sends these stored values again, so before
     * updateAlert runs both are null.
     */
    private var battleId: String? = null
    private var liveRecordId: String? = null

    private val giftRankAdapter by lazy { CohostBattleGiftRankAdapter() }

    private var isAnchor = false
    private var isHome = false

    /**
     * On success the adapter data is replaced, even by an empty list when the response is null. On
     * failure the error prompt appears only if the list is already empty, so a failed refresh
     * keeps the earlier rows on screen.
     */
    private fun requestData(battleId: String?, liveRecordId: String?) {
        liveVM.queryCohostBattleGiftUserList(battleId, liveRecordId) {
            onNext {
                updateLayout(it)
                giftRankAdapter.setNewInstance(it?.toMutableList())
                binding.refreshLayout.setRefreshing(false)
                // Checks the adapter after setNewInstance, so both a null response and an empty
                // list show the empty prompt.
                if (giftRankAdapter.data.isEmpty()) {
                    binding.promptView.showLiveCohostBattleGiftEmpty()
                } else {
                    binding.promptView.showDone()
                }
            }

            onError {
                binding.refreshLayout.finishRefresh(false)
                if (giftRankAdapter.data.isEmpty()) {
                    binding.promptView.showError()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateLayout(ds: List<LiveExtraUserInfo>?) {
        val userInfo = AppStorage.getData(context)
        // The index is -1 when the list is null, when no user is stored, or when the user is not
        // in the list; getOrNull then yields null.
        val index = ds?.indexOfFirst { it.userId == userInfo?.id } ?: -1
        val userData = ds?.getOrNull(index)

        // For an anchor or a signed-out user, both the spacer and the self strip are hidden.
        val selfVisibility = if (isAnchor || userInfo == null) View.GONE else View.VISIBLE
        binding.vBlank.isVisible = selfVisibility == View.VISIBLE
        binding.selfLayout.isVisible = selfVisibility == View.VISIBLE

        // Example: index -1 shows only the tip, index 1 shows the top badge "榜2", and index 5
        // shows the plain rank "6".
        if (index == -1) {
            binding.tvTop.isVisible = false
            binding.tvRank.isVisible = false
            binding.tvTip.isVisible = true
        } else if (index in 0..2) {
            binding.tvTop.isVisible = true
            binding.tvRank.isVisible = false
            binding.tvTip.isVisible = false

            binding.tvTop.text = "榜${index + 1}"
        } else {
            binding.tvTop.isVisible = false
            binding.tvRank.isVisible = true
            binding.tvTip.isVisible = false

            binding.tvRank.text = "${index + 1}"
        }

        binding.avatarView.loadSpec(
            AvatarSpec(binding.selfLayout.context).apply {
                this.avatar = userInfo?.avatar
                this.borderResource = userInfo?.avatarFrame
            }
        )

        binding.tvName.text = userInfo?.displayName()

        val vipLevel = userInfo?.userVipDTO?.vipLevel
        val pointLevel = userInfo?.userVipDTO?.pointLevel
        val updateVipVisible = VipHelper.updateVipTag(vipLevel, pointLevel, binding.ivVipTag)
        binding.ivVipTag.isVisible = updateVipVisible

        // A user who is missing from the list shows an amount of 0.
        val donation = userData?.giftAmount?.formatToString() ?: "0"
        binding.tvAmount.text = "贡献值${donation}"

        // The give-gift button is visible only on the home side. Tapping it dismisses the popup,
        // then posts an empty string on the "liveGiveGiftAction" bus for whoever observes that
        // key.
        val giveGiftVisible = if (isHome) View.VISIBLE else View.GONE
        binding.tvGiveGift.visibility = giveGiftVisible
        binding.tvGiveGift.setOnTapListener {
            dismiss()

            LiveEventBus.get("liveGiveGiftAction", String::class.java).post("")
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300L)).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300L)).toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        binding.refreshLayout.setOnRefreshListener { requestData(battleId, liveRecordId) }

        binding.rvGiftRank.apply {
            // extra top spacing above the first rank item
            setItemDecoration(SimpleItemDecoration { outRect, pos, _, _ ->
                if (pos == 0) {
                    // Only position 0 gets the 10dp top offset; every other row keeps its default
                    // spacing.
                    outRect.top = 10.dp()
                }
            })
            layoutManager = LinearLayoutManager(context)
            adapter = giftRankAdapter
        }

        // Item taps open a profile only when isAnchor is true; for viewers they do nothing.
        giftRankAdapter.setOnItemClickListener { _, _, position ->
            if (!isAnchor) return@setOnItemClickListener

            val d = giftRankAdapter.data[position]
            ProfileActivity.start(d.userId)
        }
    }

    fun updateAlert(
        isAnchor: Boolean,
        linkLiveId: String?,
        liveInfo: LiveInfo,
        linkInfo: LiveCohostEventInfo
    ): CohostBattleGiftRankAlert {
        this.isAnchor = isAnchor
        // Home means the linked live id equals this room's liveUserId. Home then uses this room's
        // record id, and away uses the linked user's record id.
        this.isHome = linkLiveId == liveInfo.liveUserId

        this.battleId = linkInfo.linkPkInfo?.pkId
        this.liveRecordId = if (isHome) liveInfo.liveRecordId else linkInfo.linkUser?.liveRecordId

        // Called after the fields above are set, because requestData and the refresh listener rely
        // on them.
        requestData(battleId, liveRecordId)

        val shapeDrawableBuilder = binding.topLayout.shapeDrawableBuilder
        // The header uses a pink gradient for home and a blue one for away; intoBackground applies
        // the built drawable.
        if (isHome) {
            shapeDrawableBuilder.setSolidGradientColors(Color.parseColor("#FF3D81"), Color.parseColor("#FF86B1"))
        } else {
            shapeDrawableBuilder.setSolidGradientColors(Color.parseColor("#449EFF"), Color.parseColor("#89C2FF"))
        }
        shapeDrawableBuilder.intoBackground()

        binding.ivTopTag.setImageResource(if (isHome) R.mipmap.icon_live_cohost_battle_gift_rank_home_tag else R.mipmap.icon_live_cohost_battle_gift_rank_away_tag)

        // Returns itself so the call can be chained into showing the popup.
        return this
    }

    /**
     * Runs after the property initializers, so binding is already inflated when it is passed to
     * setContentView.
     */
    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        setOverlayMask(true)
    }
}
