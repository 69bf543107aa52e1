/*
 * Shows a bottom-anchored popup with one user's profile: avatar, name, follow and fan counts and
 * intro text, plus a follow button and a live-room button. The public updateAlert fetches the
 * profile by id through the app-wide UserCtrl. On success the private overload fills the views and
 * wires the taps; on error the popup dismisses. A follow tap calls follow or unfollow by the
 * current state, then flips the flag, restyles the button and posts a "userFollowChanged" event.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.hjq.shape.view.ShapeTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.LayoutCohostUserInfoBinding
import com.callevex.ball.model.UserModel
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.markInit
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.Direction
import razerdp.basepopup.BasePopupWindow

class CohostUserInfoAlert(ctx: Context, private val liveRoomAction: (() -> Unit)? = null) : BasePopupWindow(ctx) {

    /**
     * Declared above the init block so it is already inflated when init sets it as contentView;
     * property initializers and init blocks run in declaration order.
     */
    private val binding = LayoutCohostUserInfoBinding.inflate(ctx.getInflate())

    init {
        setPopupGravity(Gravity.BOTTOM)
        contentView = binding.root
        setOverlayMask(true)
    }

    /**
     * Taken from the application's ViewModelStore, so the same UserCtrl instance is shared beyond
     * this popup and outlives it; lazy so it is created only on the first request.
     */
    private val userVM by lazy {
        ViewModelProvider(App.getInstance().viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())).get(UserCtrl::class.java)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300L)).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300L)).toShow()
    }

    /**
     * Returns this at once for chaining; the views fill later when the request completes, and
     * showing the popup is left to the caller.
     */
    fun updateAlert(userId: Long, liveRoom: Boolean): CohostUserInfoAlert {
        userVM.requestProfileInfo(userId) {
            next { userInfo ->
                updateAlert(userInfo, liveRoom)
            }
            error {
                dismiss()
            }
        }
        return this
    }

    /**
     * Re-assigns every listener on each call, so a repeated load replaces the earlier handlers
     * instead of stacking them.
     */
    private fun updateAlert(entity: UserModel, liveRoom: Boolean) {
        binding.run {
            ivClose.setOnTapListener {
                dismiss()
            }
            tvTitle.text = when (liveRoom) {
                true -> "主播信息"
                else -> "用户信息"
            }
            // A null followed value counts as not followed.
            updateFollow(tvFollow, entity.followed == true)
            tvFollow.isVisible = liveRoom
            avatarView.loadSpec(AvatarSpec(getContext()).also {
                it.setAvatar(entity.avatar)
                it.setBorderResource(entity.avatarFrame)
                it.setVerifiedResource(VipHelper.getVerifiedRes(entity.authorInfo?.roleType))
            })
            tvName.text = entity.displayName()
            markView.markInit(entity.authorInfo)
            tvFollowCount.text = entity.followingCount.formatCount()
            tvFansCount.text = entity.followersCount.formatCount()
            tvDesc.text = entity.expertIntroStr()

            // A null authorInfo makes the route null, which counts as blank, so the button stays
            // hidden.
            tvLiveRoom.isVisible = !entity.authorInfo?.liveRoute().isNullOrBlank()

            tvFollow.setOnTapListener {
                followAction(entity)
            }
            tvLiveRoom.setOnTapListener {
                // The callback runs before the route jump.
                liveRoomAction?.invoke()
                entity.authorInfo?.liveRoute()?.let {
                    AppRoute.jump(it, "1")
                }
            }
        }
    }

    /**
     * The success handlers flip the flag instead of setting a fixed value. From followed=true,
     * unFollowUser succeeds, the flag becomes false, the button reads as unfollowed and no toast
     * appears. A failed request leaves the flag and the button unchanged, since no error handler
     * is set.
     */
    private fun followAction(entity: UserModel) {
        if (entity.followed == true) {
            userVM.unFollowUser(entity.id) {
                next {
                    entity.followed = entity.followed != true
                    updateFollow(binding.tvFollow, entity.followed == true)
                    // The event carries the new state so other listeners can match it.
                    LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).post(UserFollowEvent(entity.id, entity.followed))
                    if (entity.followed == true) {
                        context.toastSuccess("关注成功")
                    }
                }
            }
        } else {
            userVM.followUser(entity.id) {
                next {
                    entity.followed = entity.followed != true
                    updateFollow(binding.tvFollow, entity.followed == true)
                    LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).post(UserFollowEvent(entity.id, entity.followed))
                    if (entity.followed == true) {
                        context.toastSuccess("关注成功")
                    }
                }
            }
        }

    }


    /**
     * Sets both the label and the solid background colour: a fixed colour when followed, otherwise
     * the redColor resource. intoBackground applies the rebuilt drawable.
     */
    private fun updateFollow(view: ShapeTextView, followed: Boolean) {
        view.text = when (followed) {
            true -> "已关注"
            else -> "关注"
        }
        view.shapeDrawableBuilder.setSolidColor(when (followed) {
            true -> Color.parseColor("#E79690")
            else -> resToColor(R.color.redColor)
        })
            .intoBackground()
    }
}
