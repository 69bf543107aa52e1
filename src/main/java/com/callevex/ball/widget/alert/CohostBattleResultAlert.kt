/*
 * Shows a centered result popup for a cohost battle, which the caller fills through updateAlert
 * and then shows. The short overload takes names and avatars from LiveInfo and the linked user,
 * plus up to three contributors per side from the event info, and passes them to the full
 * overload. That overload sets the status images through updateStatus and fills each side's name
 * and avatar. For each side it then either lists the contributors in a single-row grid or shows
 * that side's empty layout.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import com.callevex.ball.R
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.databinding.ItemLiveCohostBattleTopUserBinding
import com.callevex.ball.databinding.LayoutLiveCohostBattleResultBinding
import com.callevex.ball.model.LiveCohostEventInfo
import com.callevex.ball.model.LiveExtraUserInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import razerdp.basepopup.BasePopupWindow

class CohostBattleResultAlert(ctx: Context) : BasePopupWindow(ctx) {
	private val binding = LayoutLiveCohostBattleResultBinding.inflate(ctx.inflate)

	/**
	 * The popup is modal: taps outside do not close it, but the back key and the close text do.
	 */
	init {
		setPopupGravity(Gravity.CENTER)
		setContentView(binding.root)
		hideKeyboardOnShow(true)
		setOutSideDismiss(false)
		setBackPressEnable(true)
		setOverlayMask(true)
	}

	/**
	 * Sets the three images from the point of view of userId, which is the home side. A null or
	 * blank winUserId gives 0, a match gives 1 and any other id gives -1, so a null userId can
	 * only give 0 or -1. For example, winUserId "42" with userId "7" gives -1: home shows tip_d
	 * and away shows tip_v, the mirror of the 1 case.
	 */
	private fun updateStatus(
		ivStatus: ImageView,
		ivHomeStatus: ImageView,
		ivAwayStatus: ImageView,
		userId: String?,
		info: LiveCohostEventInfo,
	) {
		// 0: no winner yet, 1: the given user won, -1: the given user lost
		val status = when (info.linkPkInfo?.winUserId?.takeIf { it.isNotBlank() }) {
			null -> 0
			userId -> 1
			else -> -1
		}
		when (status) {
			-1 -> {
				ivStatus.setImageResource(R.mipmap.icon_live_cohost_battle_tag_d)
				ivHomeStatus.setImageResource(R.mipmap.icon_live_cohost_battle_tip_d)
				ivAwayStatus.setImageResource(R.mipmap.icon_live_cohost_battle_tip_v)
			}
			1 -> {
				ivStatus.setImageResource(R.mipmap.icon_live_cohost_battle_tag_v)
				ivHomeStatus.setImageResource(R.mipmap.icon_live_cohost_battle_tip_v)
				ivAwayStatus.setImageResource(R.mipmap.icon_live_cohost_battle_tip_d)
			}
			else -> {
				ivStatus.setImageResource(R.mipmap.icon_live_cohost_battle_tag_t)
				// In the undecided case both side tips are cleared to transparent, so no image
				// from an earlier update remains.
				ivHomeStatus.setImageResource(R.color.transparent)
				ivAwayStatus.setImageResource(R.color.transparent)
			}
		}
	}

	/**
	 * Fades out over 150 ms while scaling between 0.5 and 1, the same scale used when showing.
	 */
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

	/**
	 * Home is the live host and away is the linked cohost, and take(3) caps each list at three
	 * contributors. Returns this so the caller can chain showPopupWindow().
	 */
	fun updateAlert(liveInfo: LiveInfo, cohostInfo: LiveCohostEventInfo, eventInfo: LiveCohostEventInfo): CohostBattleResultAlert {
		updateAlert(
			userId = liveInfo.liveUserId,
			liveInfo.liveUserName to liveInfo.liveUserIcon,
			eventInfo.findUserList(liveInfo.liveUserId)?.take(3),
			cohostInfo.linkUser?.userName to cohostInfo.linkUser?.avatar,
			eventInfo.findUserList(cohostInfo.userId())?.take(3),
			eventInfo
		)
		return this
	}

	@SuppressLint("SetTextI18n")
	fun updateAlert(
		userId: String?,
		homeUser: Pair<String?, String?>?,
		homeUsers: List<LiveExtraUserInfo>?,
		awayUser: Pair<String?, String?>?,
		awayUsers: List<LiveExtraUserInfo>?,
		eventInfo: LiveCohostEventInfo,
	) {
		updateStatus(binding.ivStatus, binding.ivHomeStatus, binding.ivAwayStatus, userId, eventInfo)
		binding.tvHomeName.text = homeUser?.first
		binding.ivHomeAvatar.loadAvatar(homeUser?.second)
		if (homeUsers.isNullOrEmpty()) {
			binding.rvHomeUser.visibility = View.GONE
			binding.homeEmptyLayout.visibility = View.VISIBLE
		} else {
			binding.rvHomeUser.visibility = View.VISIBLE
			// The span count equals the list size, so every contributor sits in one row; two users
			// give two columns.
			binding.rvHomeUser.layoutManager = GridLayoutManager(binding.rvHomeUser.context, homeUsers.size)
			// A new adapter is built on every update. Each item shows the avatar with a 2 dp
			// stroke and a label line above the gift amount, formatted by formatCount(2, false).
			val adapter = object : BaseVbAdapter<LiveExtraUserInfo, ItemLiveCohostBattleTopUserBinding>(ItemLiveCohostBattleTopUserBinding::inflate) {
				override fun convert(holder: VBViewHolder<ItemLiveCohostBattleTopUserBinding>, item: LiveExtraUserInfo) {
					holder.binding.ivAvatar.loadAvatar(item.avatar)
					holder.binding.ivAvatar.setStroke(dpF(2), ColorStateList.valueOf(0xFF8EB5))
					holder.binding.tvName.text = "贡献\n${item.giftAmount.formatCount(2, false)}"
				}
			}
			adapter.setNewInstance(homeUsers.toMutableList())
			binding.rvHomeUser.adapter = adapter
			binding.homeEmptyLayout.visibility = View.GONE
		}
		binding.tvAwayName.text = awayUser?.first
		binding.ivAwayAvatar.loadAvatar(awayUser?.second)
		if (awayUsers.isNullOrEmpty()) {
			binding.rvAwayUser.visibility = View.GONE
			binding.awayEmptyLayout.visibility = View.VISIBLE
		} else {
			binding.rvAwayUser.visibility = View.VISIBLE
			// The away side mirrors the home side and differs only in the stroke color value.
			binding.rvAwayUser.layoutManager = GridLayoutManager(binding.rvAwayUser.context, awayUsers.size)
			val adapter = object : BaseVbAdapter<LiveExtraUserInfo, ItemLiveCohostBattleTopUserBinding>(ItemLiveCohostBattleTopUserBinding::inflate) {
				override fun convert(holder: VBViewHolder<ItemLiveCohostBattleTopUserBinding>, item: LiveExtraUserInfo) {
					holder.binding.ivAvatar.loadAvatar(item.avatar)
					holder.binding.ivAvatar.setStroke(dpF(2), ColorStateList.valueOf(0x9CCCFF))
					holder.binding.tvName.text = "贡献\n${item.giftAmount.formatCount(2, false)}"
				}
			}
			adapter.setNewInstance(awayUsers.toMutableList())
			binding.rvAwayUser.adapter = adapter
			binding.awayEmptyLayout.visibility = View.GONE
		}
		// The close text only dismisses the popup, and its listener is replaced on every update.
		binding.tvClose.setOnTapListener {
			dismiss()
		}
	}
}
