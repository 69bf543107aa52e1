/*
 * Shows one team's profile rows (coach, founding year, country with flag, venue, capacity, player
 * counts and market value) in a lazily loaded fragment. Its data comes from a CompTeamCtrl view
 * model scoped to the host activity. initObserve subscribes to that model's team info, and each
 * value goes to initTeamInfo, which stores it, stops the refresh spinner, shows the content and
 * hides every bar whose value is blank. Pull-to-refresh calls requestData, which needs an already
 * stored team for its id. requestData itself only draws the error state, so content is redrawn
 * only from the observer.
 */
package com.callevex.ball.ui.competition.comp.team

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.ctrl.CompTeamCtrl
import com.callevex.ball.databinding.FragmentCompTeamInfoBinding
import com.callevex.ball.model.CompTeamInfo
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.widget.SettingBar

class CompTeamInfoFragment: LazyFragment<FragmentCompTeamInfoBinding>() {

    companion object {
        fun newInstance(): CompTeamInfoFragment {
            return CompTeamInfoFragment()
        }
    }

    private var teamInfo: CompTeamInfo? = null
    /**
     * The owner is the activity, so this fragment shares the view model instance with the activity
     * and any other fragment that asks for it the same way.
     */
    private val teamVM: CompTeamCtrl by viewModels({requireActivity()})

    /**
     * The country name is always shown. On success, the logo is also placed at the start, 12 dp
     * high, and a Unicode space character is appended after the name.
     */
    private fun countryStr(bar: SettingBar, logoUrl: String?, countryName: String?) {
        val tv = bar.rightView
        Glide.with(this).asBitmap().load(logoUrl).into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                tv.text = countryName
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                tv.text = countryName
            }

            @SuppressLint("SetTextI18n")
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val drawable = BitmapDrawable(resources, resource).scaleToHeight(dp(12))
                tv.setDrawables(drawable, Gravity.START)
                tv.text = countryName + "\u2000"
            }
        })
    }

    // Sets the bounds to the given height, keeping the aspect ratio
    private fun Drawable.scaleToHeight(targetH: Int): Drawable {
        val w = intrinsicWidth
        val h = intrinsicHeight
        // A 60x40 bitmap with targetH 36 gets width 36 * 1.5 = 54. A non-positive intrinsic height
        // falls back to a square targetH by targetH, and coerceAtLeast keeps very narrow images at
        // least 1 px wide.
        val targetW = if (h > 0) (targetH * (w.toFloat() / h)).toInt().coerceAtLeast(1) else targetH
        setBounds(0, 0, targetW, targetH)
        return this
    }

    private fun initTeamInfo(info: CompTeamInfo) {
        // Kept so a later pull-to-refresh can re-query by this team's id.
        teamInfo = info
        withBinding { val binding = this
            binding.refreshLayout.setRefreshing(false)
            binding.contentLayout.isVisible = true
            binding.promptView.showDone()
            binding.coachBar.apply {
                setRightText(info.coachName)
                isVisible = !info.coachName.isNullOrBlank()
            }
            binding.foundationBar.apply {
                // A null founding time leaves the text null, so the bar is hidden.
                val foundation = info.foundationTime()?.toLong()?.let { "${it}年" }
                setRightText(foundation)
                isVisible = !foundation.isNullOrBlank()
            }
            binding.countryBar.apply {
                countryStr(this, info.countryLogo, info.countryName)
                // Visibility depends only on the name, so the bar stays visible even if the logo
                // fails to load.
                isVisible = !info.countryName.isNullOrBlank()
            }
            binding.venueBar.apply {
                setRightText(info.venusCityStr())
                isVisible = info.venusCityStr().isNotBlank()
            }
            binding.venueCapacityBar.apply {
                val viewCount = info.venueCapacity?.let { "${it}观众" }
                setRightText(viewCount)
                isVisible = !viewCount.isNullOrBlank()
            }
            binding.playersBar.apply {
                // For example, 28 total and 12 foreign players gives "28(12)". The bar is hidden
                // when the total is null or 0.
                setRightText("${info.totalPlayers ?: 0}(${info.foreignPlayers ?: 0})")
                isVisible = (info.totalPlayers ?: 0) > 0
            }
            binding.marketValueBar.apply {
                val marketValue = info.playerMarketValue()
                setRightText(marketValue)
                isVisible = marketValue.isNotBlank()
            }
        }
    }

    private fun requestData() {
        // A local copy lets the null check smart-cast the mutable property.
        val teamInfo = teamInfo
        if (teamInfo == null) {
            withBinding { val binding = this
                binding.refreshLayout.finishRefresh(false)
                binding.contentLayout.isVisible = false
                binding.promptView.showError()
            }
            return
        }
        // Only failure is handled here. New data reaches the screen through the observer set up in
        // initObserve.
        teamVM.queryCompTeamInfo(teamInfo.teamId) {
            onError {
                withBinding { val binding = this
                    binding.refreshLayout.finishRefresh(false)
                    binding.contentLayout.isVisible = false
                    binding.promptView.showError()
                }
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentCompTeamInfoBinding {
        return FragmentCompTeamInfoBinding.inflate(inflater, container, false)
    }

    override fun lazyLoad(binding: FragmentCompTeamInfoBinding) {
        // This only wires the listener. No request is started here, so content first appears when
        // the observer emits.
        binding.refreshLayout.setOnRefreshListener { requestData() }
    }

    override fun initObserve() {
        teamVM.teamInfoObserver(this) {
            initTeamInfo(it)
        }
    }
}
