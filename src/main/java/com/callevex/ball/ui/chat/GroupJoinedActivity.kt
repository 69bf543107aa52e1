/*
 * Shows a preview of one chat group and lets the current user join it directly or send a join
 * request. The group id and inviter id come from intent extras, which are read once on first use.
 * initView starts the config query, and its result builds the layout through initGroupLayout. The
 * action button then goes to joinGroup or to the request alert, which calls back into the
 * two-argument applyJoinGroup. All requests go through a ChatCtrl held in the application's
 * ViewModelStore, so this instance is not tied to this activity's lifecycle.
 */
package com.callevex.ball.ui.chat

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.hyphenate.chat.EMConversation
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.isHexColor
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.databinding.ActivityGroupJoinedBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ChatGroupInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.alert.ApplyJoinGroupAlert

class GroupJoinedActivity : BaseActivity<ActivityGroupJoinedBinding>() {

    private val chatVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[ChatCtrl::class.java]
    }

    /**
     * Read once on first access; a missing intent or extra yields an empty string, which is passed
     * unchanged to the ChatCtrl calls.
     */
    private val groupId: String by lazy { intent?.getStringExtra("groupId") ?: "" }
    private val invitationUserId: String by lazy { intent?.getStringExtra("invitationUserId") ?: "" }

    companion object {
        /**
         * The map keys must match the extra names read by groupId and invitationUserId.
         */
        fun start(groupId: String, invitationUserId: String) {
            val args = mapOf("groupId" to groupId, "invitationUserId" to invitationUserId)
            ActivityHelper.startActivity(GroupJoinedActivity::class.java, args)
        }
    }

    private fun applyJoinGroup() {
        val context = this
        // Prefills the request text with the stored user's display name; the callback passes the
        // edited text and this alert to the two-argument overload.
        ApplyJoinGroupAlert(context, "我是${AppStorage.getData(context)?.displayName()}，申请加入群聊") { tag ->
            applyJoinGroup(tag, this)
        }.showPopupWindow()
    }

    @SuppressLint("SetTextI18n")
    private fun initGroupLayout(info: ChatGroupInfo) {
        val groupName = info.groupName
        val avatar = info.avatarUrl(mBinding.root.context)
        // A hex-colour avatar is a plain tile, so the group's first letter is drawn over it, e.g.
        // "kotlin" shows "K"; otherwise the text is cleared so it does not cover the image.
        mBinding.tvAvatar.text = if (avatar.isHexColor()) groupName.take(1).uppercase() else ""
        mBinding.ivAvatar.loadSpec(
            AvatarSpec(mBinding.root.context).apply {
                this.avatar = avatar
            }
        )

        mBinding.tvGroupName.text = groupName
        mBinding.tvGroupDesc.apply {
            setDrawables(R.mipmap.icon_chat_group_members, 18f, 18f, Gravity.START)
        }
        mBinding.tvGroupDesc.text = "${info.membersCount}人"

        mBinding.tvAction.apply {
            // membersOnly picks both the label and the action: true opens the request alert, false
            // joins at once.
            this.text = if (info.membersOnly) "申请入群" else "加入群聊"
            setOnTapListener {
                if (info.membersOnly) applyJoinGroup()
                else joinGroup()
            }
        }
    }

    private fun joinGroup() {
        val userId = AppStorage.getUserId(this)
        // With no stored user id, tapping join does nothing.
        userId ?: return
        chatVM.joinGroup(groupId, invitationUserId, userId) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                if (it.isSuccess()) {
                    // Only a successful result opens the group chat and closes this screen; a
                    // failed result leaves it open.
                    ChatActivity.start(groupId, EMConversation.EMConversationType.GroupChat)
                    finish()
                }
            }
            onError { loading(false) }
        }
    }

    private fun requestGroupConfig() {
        chatVM.queryGroupConfig(groupId) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                // The action button gets its tap handler only here, after the config arrives.
                initGroupLayout(ChatGroupInfo.create(it))
            }
            onError { loading(false) }
        }
    }

    private fun applyJoinGroup(message: String?, alert: ApplyJoinGroupAlert) {
        // A null or blank message, e.g. "   ", sends nothing and leaves the alert open.
        message ?: return
        if (message.isBlank()) return
        chatVM.applyJoinGroup(groupId, invitationUserId, message) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                if (it.isSuccess()) {
                    toast("申请发送成功")
                    // On success the alert is dismissed and the screen closed; on failure both
                    // stay open for another try.
                    alert.dismiss()
                    finish()
                }
            }
            onError { loading(false) }
        }
    }

    override fun inflater(inflater: LayoutInflater) = ActivityGroupJoinedBinding.inflate(inflater)

    override fun ActivityGroupJoinedBinding.initView() {
        setImmersionStatusBar(statusBar)
        requestGroupConfig()
    }
}
