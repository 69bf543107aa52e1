/*
 * A bottom sheet with a lineup player's header and skill stat groups. onCreate inflates the
 * layout, wires the player tap and the stats list, then applies the sheet sizing. Callers fill it
 * with updateLayout and can clear it with reset. The playerInfo and skillStats fields are shared
 * between those calls and the tap listener. The listener reads playerInfo at tap time, so it
 * always follows the latest update.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.isUrl
import com.callevex.ball.common.ext.scrollToTopPosition
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.loadCompTeamLogo
import com.callevex.ball.common.util.loadSoccerAvatar
import com.callevex.ball.databinding.LayoutDialogMatchPlayerSheetBinding
import com.callevex.ball.model.CompPlayerInfo
import com.callevex.ball.model.CompPlayerSkillStats
import com.callevex.ball.model.MatchLineup
import com.callevex.ball.ui.adapter.CompPlayerSkillStatsAdapter
import com.callevex.ball.ui.competition.comp.player.CompPlayerInfoActivity
import java.util.Locale

class MatchPlayerSheetDialog(context: Context) : BottomSheetDialog(context) {
    private val binding by lazy { LayoutDialogMatchPlayerSheetBinding.inflate(context.getInflate()) }
    private val skillStatsAdapter by lazy { CompPlayerSkillStatsAdapter() }
    private var playerInfo: CompPlayerInfo? = null
    private var skillStats: CompPlayerSkillStats? = null

    /**
     * Picks a colour by descending thresholds. For example, 8.4 fails the 9.0 check and matches
     * the 8.0 branch. Any value below 6.5, including 0, falls to the last colour.
     */
    private fun getPlayerRatingColor(rating: Double): String {
        return when {
            rating >= 9.0 -> "#CE2E21"
            rating >= 8.0 -> "#FF7F10"
            rating >= 7.0 -> "#F4BC5B"
            rating >= 6.5 -> "#2DB41A"
            else -> "#84E077"
        }
    }

    private fun setupBottomSheet() {
        val screenHeight = ScreenUtils.getScreenHeight()
        // The sheet is fixed at 80% of screen height. For example, a 2000 px screen gives 1600 px,
        // used both as peek height and as the container height set on show.
        val desiredHeight = (screenHeight * 0.8).toInt()
        behavior.apply {
            setFitToContents(true)
            setHideable(true)
            // With collapsing skipped and hiding allowed, a downward drag dismisses the sheet
            // rather than parking it at the peek height.
            setSkipCollapsed(true)
            setPeekHeight(desiredHeight)
            setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.5f)
        }
        // The sheet container only exists once the dialog is shown. It is looked up by the
        // Material bottom-sheet id, made transparent, sized to desiredHeight, and then expanded
        // again after the size change.
        setOnShowListener {
            val sheetView =
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            sheetView?.let {
                it.setBackgroundColor(Color.TRANSPARENT)
                it.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = desiredHeight
                }
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            playerContainer.setOnTapListener {
                playerInfo?.playerId?.let { CompPlayerInfoActivity.start(it) }
            }
            rvContent.apply {
                layoutManager = LinearLayoutManager(context)
                // Only the last stat row gets a 60 dp bottom gap, which leaves space below the
                // list end. Other rows get none.
                setItemDecoration(
                    SimpleItemDecoration { outRect, i, _, _ ->
                        outRect.bottom = if (i == skillStatsAdapter.data.lastIndex) 60.dp else 0
                    }
                )
                adapter = skillStatsAdapter
            }
            promptView.setNestedEnabled(false)
        }
        // Applies the sheet sizing and show hook after the content view is set.
        setupBottomSheet()
    }

    /**
     * Clearing the stored player means a tap on the header does nothing until the next
     * updateLayout. The list is scrolled back to the top for the next player.
     */
    fun reset() {
        playerInfo = null
        skillStats = null
        binding.apply {
            contentContainer.visibility = View.GONE
            rvContent.scrollToTopPosition(0)
            promptView.showDone()
        }
    }

    fun updateLayout(
        isHome: Boolean, item: MatchLineup, playerInfo: CompPlayerInfo?, skillStats: CompPlayerSkillStats?
    ) {
        this.playerInfo = playerInfo
        this.skillStats = skillStats
        // If either part is missing, the header and list are both hidden and only the empty prompt
        // shows.
        if (playerInfo == null || skillStats == null) {
            binding.apply {
                contentContainer.visibility = View.VISIBLE
                playerContainer.visibility = View.GONE
                rvContent.visibility = View.GONE
                promptView.showEmpty()
            }
            return
        }
        binding.apply {
            contentContainer.visibility = View.VISIBLE
            promptView.showDone()
            playerContainer.visibility = View.VISIBLE

            // Home and away players get different colours, which are shared by the number badge
            // and the avatar border.
            val borderColor = Color.parseColor(if (isHome) "#F64546" else "#335DFF")
            tvNum.setCircleCorner()
            tvNum.setBackgroundColor(borderColor)
            tvNum.text = item.shirtNumber?.toString()
            // A null shirt number leaves the text empty, so the badge is hidden.
            tvNum.visibility = if (tvNum.text.isNullOrBlank()) View.GONE else View.VISIBLE

            ivBorder.setBorderColor(borderColor)
            ivPlayerLogo.loadSoccerAvatar(item.logo)
            val playerName = playerInfo.playerName()
            tvPlayerName.text = playerName
            tvPlayerName.visibility = if (playerName.isNotBlank()) View.VISIBLE else View.GONE
            tvPlayerName.setDrawables(R.mipmap.icon_wallet_arrow, 6f, 12f, Gravity.END)
            tvPlayerName.requestLayout()

            ivCountryLogo.loadCompTeamLogo(playerInfo.countryLogo)
            // The country flag is shown only when countryLogo passes isUrl.
            ivCountryLogo.visibility = if (playerInfo.countryLogo.isUrl())
                View.VISIBLE else View.GONE

            tvPlayerIntro.text = playerInfo.playerIntroWithCountryStr().apply {
                tvPlayerIntro.visibility = if (isNotBlank()) View.VISIBLE else View.GONE
            }

            val positionInfo = playerInfo.positionAndPreferredFootInfo("  ")
            tvPlayerPosition.text = positionInfo?.first()
            tvPlayerPosition.visibility =
                if (!positionInfo.isNullOrEmpty()) View.VISIBLE else View.GONE

            // The rating badge is hidden when the rating is 0 or less, but it is still tinted.
            // Locale.ROOT keeps a dot decimal, so 7.0 shows as "7.0" in every locale.
            val rating = item.roundedRating()
            val ratingColor = getPlayerRatingColor(rating)
            ratingLayout.visibility = if (rating > 0) View.VISIBLE else View.GONE
            DrawableCompat.setTint(ratingLayout.background, Color.parseColor(ratingColor))
            tvRating.text = String.format(Locale.ROOT, "%.1f", rating)

            // Both the stats list and the best-player badge need at least one group. A player
            // flagged as best but with no groups shows no badge.
            val groups = skillStats.groups?.toMutableList()
            rvContent.visibility =
                if (groups.isNullOrEmpty()) View.GONE else View.VISIBLE
            skillStatsAdapter.setNewInstance(groups)

            ivBestPlayer.visibility =
                if (item.isBestPlayer == true && !groups.isNullOrEmpty()) View.VISIBLE else View.GONE

            // The empty prompt can appear under a filled header when the stats object exists but
            // has no groups.
            if (groups.isNullOrEmpty()) {
                promptView.showEmpty()
            } else {
                promptView.showDone()
            }
        }
    }
}
