/*
 * Shows a group's members with search, puts the owner and admins first, and lets the owner or an
 * admin act on a member through a bottom panel. initView reads the current group from ChatCtrl's
 * tmpGroup, loads the cached ChatGroupInfo from EMPreferences and calls updateOwnerShow, which
 * refreshes the role flags and the list and fetches the EMGroup that holds mute state. A panel
 * choice goes through onModelAction, mostly via a confirm dialog, to a ChatCtrl request. Owner,
 * admin and removal results replace chatGroupInfo and rerun updateOwnerShow, while mute changes
 * only refetch the EMGroup.
 */
package com.callevex.ball.ui.chat

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.chat.EMGroup
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityGroupMemberBinding
import com.callevex.ball.databinding.ItemGroupMemberListBinding
import com.callevex.ball.model.ChatGroupInfo
import com.callevex.ball.model.ChatUserInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.alert.BottomPanelAlert
import com.callevex.ball.widget.alert.ConfirmBrightAlert
import com.callevex.ball.widget.alert.PanelInfo

class GroupMemberActivity : BaseActivity<ActivityGroupMemberBinding>() {

    /**
     * True when the current user is neither owner nor admin; set only in updateOwnerShow and read
     * by the row binder to hide the more button.
     */
    private var isCommon = false

    companion object {
        fun start() {
            ActivityHelper.startActivity(GroupMemberActivity::class.java)
        }
    }

    /**
     * Both controllers come from the application's ViewModelStore, so tmpGroup and the user id are
     * shared with other screens rather than scoped to this activity.
     */
    private val chatVM by lazy {
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(ChatCtrl::class.java)
    }

    private val userCtrl by lazy {
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(UserCtrl::class.java)
    }

    /**
     * chatGroupInfo supplies owner, admins and members; emGroupInfo is only read for its mute list
     * and stays null until requestEMGroupInfo succeeds.
     */
    private var chatGroupInfo: ChatGroupInfo? = null
    private var emGroupInfo: EMGroup? = null

    override fun inflater(inflater: LayoutInflater): ActivityGroupMemberBinding {
        return ActivityGroupMemberBinding.inflate(inflater)
    }

    /**
     * Checks the current user against adminList alone, unlike checkIsAdmin; the numeric user id is
     * turned into a string to match ChatUserInfo ids.
     */
    private fun isAdmin(): Boolean {
        val uid = userCtrl.userId.toString()
        val list = chatGroupInfo?.adminList ?: return false
        return list.any { it.userId == uid }
    }

    private fun isOwner(): Boolean {
        val uid = userCtrl.userId.toString()
        return chatGroupInfo?.owner?.userId == uid
    }

    private fun checkIsOwner(info: ChatUserInfo): Boolean {
        return chatGroupInfo?.owner?.userId == info.userId
    }

    /**
     * Counts the owner as an admin too, so sorting, the pinned section and the level tag treat the
     * owner as privileged; the return inside forEach leaves the whole function on the first match.
     */
    private fun checkIsAdmin(info: ChatUserInfo): Boolean {
        if (chatGroupInfo?.owner?.userId == info.userId) {
            return true
        }
        chatGroupInfo?.adminList?.forEach {
            if (it.userId == info.userId) {
                return true
            }
        }
        return false
    }

    /**
     * With no EMGroup loaded, orEmpty yields an empty list, so no member is reported as muted.
     */
    private fun checkIsMute(info: ChatUserInfo): Boolean {
        return emGroupInfo?.muteList.orEmpty().contains(info.userId)
    }

    /**
     * The action runs only on confirm; the cancel button does nothing.
     */
    private fun checkTips(message: String, action: () -> Unit) {
        ConfirmBrightAlert(this, "提示", message, "确定", onConfirm = action,
            weaken = "取消", onWeaken = {}).showPopupWindow()
    }

    /**
     * A blank query restores the full list; otherwise the trimmed text is matched
     * case-insensitively as a substring of displayName, so "  an " matches "Ann".
     */
    private fun doSearch(text: String) {
        val memberList = chatGroupInfo?.membersList.orEmpty()
        if (text.isBlank()) {
            setUserList(memberList)
            return
        }
        val userList = mutableListOf<ChatUserInfo>()
        for (member in memberList) {
            if (member.displayName().contains(text.trim(), true)) {
                userList.add(member)
            }
        }
        setUserList(userList)
    }

    private fun requestChangeOwner(info: ChatUserInfo) {
        // Every request method returns silently when tmpGroup is null; on success it.second is the
        // updated group info that replaces chatGroupInfo.
        val groupInfo = chatVM.tmpGroup.value ?: return
        chatVM.requestChangeGroupOwner(groupInfo.id, info.userId) {
            setOnNext {
                toast("转让成功")
                chatGroupInfo = it.second
                updateOwnerShow(groupInfo.id)
            }
            setOnError {
                toast(it.message)
            }
        }
    }

    private fun requestRemove(info: ChatUserInfo) {
        val groupInfo = chatVM.tmpGroup.value ?: return
        chatVM.requestRemoveGroupMember(groupInfo.id, listOf(info.userId)) {
            setOnNext {
                toast("操作成功")
                chatGroupInfo = it.second
                updateOwnerShow(groupInfo.id)
            }
            setOnError {
                toast(it.message)
            }
        }
    }

    private fun requestForbid(info: ChatUserInfo) {
        val groupInfo = chatVM.tmpGroup.value ?: return
        // Mute requests return no group info, so only the EMGroup is refetched to pick up the new
        // mute list.
        chatVM.requestSetGroupMemberMute(groupInfo.id, true, info.userId) {
            setOnNext {
                toast("操作成功")
                requestEMGroupInfo(groupInfo.id)
            }
            setOnError {
                toast(it.message)
            }
        }
    }

    private fun requestCancelForbid(info: ChatUserInfo) {
        val groupInfo = chatVM.tmpGroup.value ?: return
        chatVM.requestSetGroupMemberMute(groupInfo.id, false, info.userId) {
            setOnNext {
                toast("操作成功")
                requestEMGroupInfo(groupInfo.id)
            }
            setOnError {
                toast(it.message)
            }
        }
    }

    private fun requestSetMgr(info: ChatUserInfo) {
        val groupInfo = chatVM.tmpGroup.value ?: return
        // Passes 1 here and 2 in requestCancelMgr, the values used for setting and cancelling
        // admin.
        chatVM.requestSetGroupMemberMgr(groupInfo.id, 1, listOf(info.userId)) {
            setOnNext {
                toast("操作成功")
                chatGroupInfo = it.second
                updateOwnerShow(groupInfo.id)
            }
            setOnError {
                toast(it.message)
            }
        }
    }

    private fun requestCancelMgr(info: ChatUserInfo) {
        val groupInfo = chatVM.tmpGroup.value ?: return
        chatVM.requestSetGroupMemberMgr(groupInfo.id, 2, listOf(info.userId)) {
            setOnNext {
                toast("操作成功")
                chatGroupInfo = it.second
                updateOwnerShow(groupInfo.id)
            }
            setOnError {
                toast(it.message)
            }
        }
    }

    /**
     * On success only emGroupInfo changes and the list is not rebuilt; the new mute state is read
     * when the panel is next built.
     */
    private fun requestEMGroupInfo(groupId: String) {
        chatVM.getEMGroupInfo(groupId) {
            setOnComplete { loading(true) }
            setOnNext {
                loading(false)
                emGroupInfo = it
            }
            setOnError {
                loading(false)
                toast("数据异常")
            }
        }
    }

    /**
     * Ranks owner 0, admins 1, others 2; sortedWith is stable, so members keep their input order
     * within a rank.
     */
    private fun setUserList(list: List<ChatUserInfo>) {
        val adminList = chatGroupInfo?.adminList
        val count = adminList?.size ?: 0
        val userList = list.sortedWith(Comparator { o1, o2 ->
            val belongO1 = if (checkIsOwner(o1)) 0 else {
                if (checkIsAdmin(o1)) 1 else 2
            }
            val belongO2 = if (checkIsOwner(o2)) 0 else {
                if (checkIsAdmin(o2)) 1 else 2
            }
            return@Comparator belongO1.compareTo(belongO2)
        })
        // Privileged viewers see the admin count plus one for the owner out of 3, e.g. two admins
        // give "(3/3)".
        val title = if (isOwner() || isAdmin()) {
            "${"群主/管理员"}(${count + 1}/3)"
        } else {
            "群主/管理员"
        }
        // The third lambda marks which entries belong under the pinned owner/admin title.
        mBinding.genericLetterListView.setData(userList, {it.displayName()}, { checkIsAdmin(it) }, pinnedTitle = title)
    }

    private val modelList = mutableListOf<PanelInfo>()
    /**
     * Builds the panel options for the target. The owner gets transfer and cancel-admin for admins
     * and set-admin for others. A non-owner admin falls through to the shared options, while an
     * ordinary member returns with the list left empty. Mute options appear only for non-admin
     * targets once emGroupInfo is loaded, and remove is always last; e.g. an admin opening a plain
     * unmuted member sees forbid then remove.
     */
    private fun updateModelList(info: ChatUserInfo) {
        val isAdmin = checkIsAdmin(info)
        modelList.clear()
        if (isOwner()) {
            if (isAdmin) {
                modelList.add(PanelInfo("changeOwner", "转让群主", false))
                modelList.add(PanelInfo("cancelMgr", "取消管理员", true))
            } else {
                modelList.add(PanelInfo("setMgr", "设为管理员"))
            }
        } else if (!isAdmin()) {
            return
        }
        if (!isAdmin && emGroupInfo != null) {
            if (checkIsMute(info)) {
                modelList.add(PanelInfo("unforbid", "解除禁言", true))
            } else {
                modelList.add(PanelInfo("forbid", "永久禁言"))
            }
        }
        modelList.add(PanelInfo("remove", "移除成员"))
    }

    private var curMemberInfo: ChatUserInfo? = null
    private fun onModelAction(model: PanelInfo, p: Int) {
        // Does nothing unless the more button set curMemberInfo first; the tag chosen in the panel
        // picks the request.
        val info = curMemberInfo ?: return
        val mBind = mBinding
        when (model.tag) {
            "changeOwner" -> {
                val value = "[${info.displayName()}]将成为群主，你将失去群 " +
                        "管理权确定要转让群聊吗？"
                checkTips(value) {
                    requestChangeOwner(info)
                }
            }
            "remove" -> {
                val value = "确定将[${info.displayName()}]移除群聊吗？"
                checkTips(value) {
                    requestRemove(info)
                }
            }
            "forbid" -> {
                val value = "将TA禁言后，将不能在群聊中发信息，" +
                        " 确定将TA禁言吗？"
                checkTips(value) {
                    requestForbid(info)
                }
            }
            "unforbid" -> {
                // Lifting a mute runs without a confirm dialog, unlike every other action.
                requestCancelForbid(info)
            }
            "setMgr" -> {
                val value = "确定设置[${info.displayName()}]管理员身份吗？"
                checkTips(value) {
                    requestSetMgr(info)
                }
            }
            "cancelMgr" -> {
                val value = "确定取消[${info.displayName()}]管理员身份吗？"
                checkTips(value) {
                    requestCancelMgr(info)
                }
            }
        }
    }

    /**
     * Must run after every chatGroupInfo change, since isCommon and the list depend on it; the
     * tips view is shown only to the owner.
     */
    private fun updateOwnerShow(groupId: String) {
        mBinding.tipsView.visibility = if (isOwner()) View.VISIBLE else View.GONE
        isCommon = !isOwner() && !isAdmin()
        updateMemberList()
        requestEMGroupInfo(groupId)
    }

    private fun updateMemberList() {
        val memberList = chatGroupInfo?.membersList.orEmpty()
        setUserList(memberList)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun initView(binding: ActivityGroupMemberBinding) {
        setImmersionStatusBar(binding.statusBar)
        // Searches on search, none or unspecified IME actions; returning false leaves the editor's
        // default handling in place.
        binding.inputEditBox.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NONE,
                EditorInfo.IME_ACTION_UNSPECIFIED,
                EditorInfo.IME_ACTION_SEARCH -> {
                    doSearch(v.text.toString())
                }
                else -> {}
            }
            false
        }
        // Owner rows get a red badge and no more button; other rows get a blue admin badge, shown
        // via levelTagLayout only for admins, and hide the more button for the current user or
        // when isCommon.
        binding.genericLetterListView.setAdapter(ItemGroupMemberListBinding::inflate) { bind, contact, _, _ ->
            bind.name.text = contact.displayName()
            bind.avatar.loadSpec(AvatarSpec(this).also {
                it.avatar = contact.avatarUrl
            })
            if (checkIsOwner(contact)) {
                bind.moreBtn.visibility = View.GONE
                bind.btnAdd.text = "群主"
                bind.btnAdd.setTextColor(ColorUtils.getColor(R.color.redColor))
                bind.btnBg.setImageDrawable(ColorDrawable(Color.parseColor("#FFF1F3")))
            } else {
                bind.moreBtn.visibility = if (contact.userId == userCtrl.userId.toString() || isCommon) View.GONE else View.VISIBLE
                bind.btnAdd.text = "管理员"
                bind.btnAdd.setTextColor(Color.parseColor("#358DED"))
                bind.btnBg.setImageDrawable(ColorDrawable(Color.parseColor("#E6F2FF")))
            }
            bind.btnAdd.requestLayout()
            bind.levelTagLayout.visibility = if (checkIsAdmin(contact)) View.VISIBLE else View.GONE
            bind.moreBtn.setOnTapListener {
                curMemberInfo = contact
                updateModelList(contact)
                // modelList must be rebuilt for this contact before the panel opens, since the
                // panel receives that same list.
                BottomPanelAlert(this, modelList, null, this::onModelAction).showPopupWindow()
            }
        }

        // With no tmpGroup nothing loads and the list stays empty.
        chatVM.tmpGroup.value?.let { config ->
            chatGroupInfo = EMPreferences.getChatGroupInfo(config.id)
            updateOwnerShow(config.id)
        }
    }
}
