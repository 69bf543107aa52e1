/*
 * Shows a group's announcement and, for the owner or an admin, the way to add or edit it. Each
 * onResume asks ChatCtrl for the group info. updateUI then reads the result from chatVM.tmpGroup
 * and switches between an empty layout and the notice view. Admin rights come from the group
 * cached in EMPreferences, matched against UserCtrl's user id. Both the add button and the title
 * bar action open GroupAnnounceEditActivity, the latter with the current notice.
 */
package com.callevex.ball.ui.chat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityGroupAnnounceBinding
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.AvatarSpec

class GroupAnnounceActivity : BaseActivity<ActivityGroupAnnounceBinding>() {

    companion object {
        fun start(groupId: String) {
            ActivityHelper.startActivity(GroupAnnounceActivity::class.java, mapOf("groupId" to groupId))
        }
    }

    private val chatVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance),
        )[ChatCtrl::class.java]
    }

    /**
     * Falls back to an empty string when the extra is absent.
     */
    private val groupId by lazy {
        intent?.getStringExtra("groupId") ?: ""
    }

    private val userCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance),
        )[UserCtrl::class.java]
    }

    /**
     * The owner qualifies outright; otherwise the user must be in adminList. With no cached group,
     * owner and adminList are null, so find yields null and the result is false. An owner whose
     * userId is "5", with userCtrl.userId 5, gives true.
     */
    private fun isAdmin(): Boolean {
        val userId = userCtrl.userId.toString()
        val group = EMPreferences.getChatGroupInfo(groupId)
        val owner = group?.owner
        if (owner?.userId == userId) {
            return true
        }
        if (group?.adminList?.isEmpty() == true) {
            return false
        }
        val result = group?.adminList?.find { it.userId == userId }
        return result != null
    }

    private fun requestGroupData() {
        chatVM.getGroupInfo(groupId) {
            // The callback's value is unused; updateUI reads the group from chatVM.tmpGroup
            // instead.
            onNext { groupConfig ->
                updateUI()
            }
        }
    }

    private fun updateUI() {
        val g = chatVM.tmpGroup.value ?: return
        if (g.notice.isNullOrEmpty()) {
            mBinding.titleBar.setRightTitle("")
            mBinding.addBtn.visibility = if (isAdmin()) View.VISIBLE else View.GONE
            mBinding.emptyLayout.visibility = View.VISIBLE
            mBinding.noticeLayout.visibility = View.GONE
            // Passes null as the notice, unlike titleBarAction, which passes the existing one.
            mBinding.addBtn.setOnTapListener {
                GroupAnnounceEditActivity.start(g.id, null)
            }
        } else {
            mBinding.titleBar.setRightTitle(if (isAdmin()) "编辑" else "")
            mBinding.addBtn.visibility = View.GONE
            mBinding.ivAvatar.loadSpec(AvatarSpec(this).apply { avatar = g.userAvatar })
            mBinding.noticeContent.text = g.notice
            mBinding.emptyLayout.visibility = View.GONE
            mBinding.noticeLayout.visibility = View.VISIBLE
            mBinding.nameView.text = g.userNickName
            mBinding.timeView.text = formatTime(g.noticeUpdateTime, "yyyy-MM-dd HH:mm:ss")
        }
    }

    /**
     * Reloading here rather than in initView refreshes the notice each time the screen comes back,
     * such as after returning from the edit screen.
     */
    override fun onResume() {
        super.onResume()
        requestGroupData()
    }

    override fun titleBarAction() {
        val g = chatVM.tmpGroup.value ?: return
        // Non-admins get no action from the title bar, matching the blank right title that
        // updateUI sets for them.
        if (isAdmin()) {
            GroupAnnounceEditActivity.start(g.id, g.notice)
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityGroupAnnounceBinding {
        return ActivityGroupAnnounceBinding.inflate(inflater)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun initView(binding: ActivityGroupAnnounceBinding) {
        setImmersionStatusBar(binding.statusBar)

    }
}
