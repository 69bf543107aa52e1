/*
 * Renders group join-request notices in a list, choosing each row's text, avatar and buttons by
 * whether the current user made the request. convert compares applyUserId with the user id held by
 * the app-wide UserCtrl. The requester sees the group and a result line. Other users see the
 * applicant, a remark and buttons built by addDynamicButton. Each button carries a string tag and
 * reports clicks through setOnItemChildClick with the row's position, so the click handler tells
 * actions apart by tag. Rows are recycled, so every bind clears the button container and sets each
 * text and visibility again.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.isHexColor
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ItemGroupNoticeBinding
import com.callevex.ball.databinding.LayoutPrefixIconBtnBinding
import com.callevex.ball.model.GroupNoticeRecord
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec

class NoticeAdapter :
    BaseVbAdapter<GroupNoticeRecord, ItemGroupNoticeBinding>(ItemGroupNoticeBinding::inflate) {

    //当前用户
    private val userCtrl: UserCtrl by lazy {
        // Resolved from the application's ViewModelStore, so this is the same UserCtrl instance
        // that any code using App.instance's store gets; it is built lazily on first bind.
        ViewModelProvider(App.instance.viewModelStore, AndroidViewModelFactory.getInstance(App.instance))
            .get(UserCtrl::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemGroupNoticeBinding>,
        item: GroupNoticeRecord
    ) {
        val binding = holder.binding
        binding.timeView.text = item.applyTime.formatRelativeTime()
        binding.groupTipView.text = item.groupName
        // Without this, a recycled row would keep buttons from its previous item and stack new
        // ones after them.
        binding.btnLayout.removeAllViews()

        if (item.applyUserId == userCtrl.userId) {
            //我发起的入群申请，显示处理结果
            binding.descView.visibility = View.GONE
            // Cleared first so that when handleState is not 1 the line stays blank instead of
            // showing recycled text; handleResult 1 reads as approved, any other value as
            // rejected.
            binding.nameView.text = ""
            if (item.handleState == 1) {
                if (item.handleResult == 1) {
                    binding.nameView.text = "通过了你的入群申请"
                } else {
                    binding.nameView.text = "拒绝了你的入群申请"
                }
            }

            // When groupAvatar is a hex color, the first character of the group name is shown
            // uppercased, e.g. "team" gives "T"; otherwise this is blank so only the image shows.
            binding.tvAvatar.text = if (item.groupAvatar.isHexColor()) item.groupName.take(1).uppercase() else ""
            binding.ivAvatar.loadSpec(AvatarSpec(context).apply {
                avatar = item.avatarUrl(context)
            })
        } else {
            //他人的入群申请，显示操作按钮
            binding.nameView.text = item.applyUserName
            binding.ivAvatar.loadSpec(AvatarSpec(context).apply {
                avatar = item.applyUserAvatar
            })
            binding.tvAvatar.text = ""
            binding.descView.visibility = View.VISIBLE
            // A null or empty remark falls back to a greeting built from the applicant's name.
            binding.descView.text = item.remark.takeIf { it.isNullOrEmpty().not() } ?: "我是${item.applyUserName}，申请加入群聊"
            // handleState 0 offers reject and accept. For 1, handleResult 2 shows rejected and any
            // other value shows approved. Any other state shows a grey expired label without an
            // icon.
            if (item.handleState == 0) {
                addDynamicButton(
                    holder,
                    holder.binding,
                    label = "拒绝",
                    iconRes = R.mipmap.icon_group_notice_cross,
                    backgroundRes = R.drawable.btn_bg_999999,
                    tag = "reject"
                )

                addDynamicButton(
                    holder,
                    holder.binding,
                    label = "通过",
                    iconRes = R.mipmap.icon_group_notice_hook,
                    backgroundRes = R.drawable.btn_bg_2db41a,
                    tag = "accept"
                )

            } else if (item.handleState == 1) {
                if (item.handleResult == 2) {
                    addDynamicButton(
                        holder,
                        holder.binding,
                        label = "已拒绝",
                        iconRes = R.mipmap.icon_group_notice_cross,
                        backgroundRes = R.drawable.btn_bg_999999,
                        tag = "rejected"
                    )

                } else {
                    // An approved request reads as passed only when this user was the operating
                    // admin; otherwise it says another admin handled it.
                    if (item.operatorAdminId == userCtrl.userId) {
                        addDynamicButton(
                            holder,
                            holder.binding,
                            label = "已通过",
                            iconRes = R.mipmap.icon_group_notice_hook,
                            backgroundRes = R.drawable.btn_bg_96da8c,
                            tag = "passed"
                        )
                    } else {
                        addDynamicButton(
                            holder,
                            holder.binding,
                            label = "其他管理员已处理",
                            iconRes = R.mipmap.icon_group_notice_hook,
                            backgroundRes = R.drawable.btn_bg_999999,
                            tag = "other_pass"
                        )
                    }
                }

            } else {
                addDynamicButton(
                    holder,
                    holder.binding,
                    label = "已失效",
                    iconRes = null,
                    backgroundRes = R.drawable.btn_bg_999999,
                    tag = "deprecate"
                )
            }
        }
    }

    private fun addDynamicButton(
        holder: VBViewHolder<ItemGroupNoticeBinding>,
        binding: ItemGroupNoticeBinding,
        label: String,
        @DrawableRes iconRes: Int?,
        @DrawableRes backgroundRes: Int,
        tag: String
    ) {
        // Inflated with attachToParent false so the button gets the container's layout params,
        // then added explicitly at the end.
        val button = LayoutPrefixIconBtnBinding.inflate(LayoutInflater.from(binding.root.context), binding.btnLayout, false)
        button.labelView.text = label
        button.prefixImageView.visibility = if (iconRes != null) View.VISIBLE else View.GONE
        if (iconRes != null) {
            button.prefixImageView.setImageResource(iconRes)
        }
        button.root.setBackgroundResource(backgroundRes)
        button.root.tag = tag
        button.root.setOnClickListener {
            // adapterPosition is read at click time, so it reflects moves since binding; it can be
            // NO_POSITION (-1) while the item is being removed.
            setOnItemChildClick(it, holder.adapterPosition)
        }
        binding.btnLayout.addView(button.root)
    }
}
