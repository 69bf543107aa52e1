/*
 * Group chat settings screen: it shows the group's name, notice, members and switches, and lets
 * the user edit the group name or their own nickname, toggle pin, do-not-disturb, join approval
 * and mute-all, clear history, report, exit or disband. Every resume calls initGroupData. The
 * chatVM.tmpGroup observer then stores the server config in groupInfo, reloads the locally cached
 * chatGroupInfo from EMPreferences and redraws the bars. conversationInfo comes separately from
 * updateChatInfo and backs the pin, mute and clear actions. Role checks and the member grid read
 * chatGroupInfo, so they show nothing useful until the observer has filled it.
 */
package com.callevex.ball.ui.chat

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMConversation.EMConversationType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.MainActivity
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.GridItemDecoration
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.LogUtil
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.constant.FeedbackTargetType
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityGroupSetupBinding
import com.callevex.ball.databinding.ItemGroupMemberBinding
import com.callevex.ball.model.ChatGroupAttrInfo
import com.callevex.ball.model.ChatGroupConfig
import com.callevex.ball.model.ChatGroupInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.ui.chat.msg.isMute
import com.callevex.ball.ui.mine.FeedbackActivity
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.InputView
import com.callevex.ball.widget.SettingBar
import com.callevex.ball.widget.alert.ConfirmBrightAlert

class GroupSetupActivity: BaseActivity<ActivityGroupSetupBinding>() {

    companion object {
        /**
         * The type travels as its enum name and is turned back into the enum by valueOf in
         * conversationType.
         */
        fun start(groupId: String, conversationType: EMConversationType) {
            ActivityHelper.startActivity(GroupSetupActivity::class.java,
                mapOf("groupId" to groupId, "conversationType" to conversationType.name)
            )
        }
    }

    /**
     * Local copy of the do-not-disturb state. updateUndisturb sets it from the conversation, and
     * it is flipped only after a mute request succeeds.
     */
    private var block = false
    /**
     * Falls back to an empty string when the extra is missing.
     */
    private val groupId: String by lazy { intent?.getStringExtra("groupId") ?: "" }
    /**
     * If the extra is missing the string is empty, and EMConversationType.valueOf then throws
     * IllegalArgumentException on first access.
     */
    private val conversationType: EMConversationType by lazy {
        val typeString = intent?.getStringExtra("conversationType") ?: ""
        EMConversationType.valueOf(typeString)
    }
    /**
     * Scoped to the application's ViewModelStore, so every screen that asks the same store gets
     * this same UserCtrl instance.
     */
    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }
    private val groupMemberAdapter: GroupMemberAdapter by lazy { GroupMemberAdapter() }
    /**
     * Comes from the same application-wide store as userCtrl, so its tmpGroup LiveData is shared
     * beyond this activity.
     */
    private val chatVM: ChatCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(ChatCtrl::class.java)
    }

    /**
     * Chooses what editInfoFinish does with the text from inputView. The nickname and group-name
     * tap handlers set it before showing the input.
     */
    private var editType: EditType? = null
    private var conversationInfo: EMConversation? = null
    /**
     * Locally cached group details read from EMPreferences. They are used for role checks, the
     * member grid, the QR screen and the user's own remark.
     */
    private var chatGroupInfo: ChatGroupInfo? = null
    /**
     * Group config delivered by chatVM.tmpGroup. It holds id, name, notice, mute and membersonly.
     */
    private var groupInfo: ChatGroupConfig? = null

    //====================================操作确认===============================================//

    private fun checkShutup(
        isShutUp: Boolean,
        function: (() -> Unit)
    ) {
        // Turning mute-all off needs no confirmation. Only turning it on shows the dialog.
        if(isShutUp) {
            function.invoke()
            return
        }

        val title = "确定要全体禁言吗？"
        checkSwitch(title) {
            function.invoke()
        }
    }

    private fun checkSwitch(title: String, function: () -> Unit) {
        // The action runs only from onConfirm. Cancelling closes the popup and does nothing.
        val confirmAlertDialog = ConfirmBrightAlert(
            ctx = this@GroupSetupActivity,
            title = "提示",
            content = title,
            confirm = "确定",
            weaken = "取消",
            onConfirm = {
                function.invoke()
            },
            onWeaken = {
            }
        )
        confirmAlertDialog.showPopupWindow()
    }

    //====================================数据处理===============================================//

    private fun createInputListener(): InputView.Companion.InputListener {
        return object : InputView.Companion.InputListener {
            override fun inputChange(text: String) {
                super.inputChange(text)
            }

            override fun inputFinish(content: String) {
                // The input is reset before the edit is applied, so the field is already cleared
                // when the request goes out.
                mBinding.inputView.reset()
                editInfoFinish(content)
            }

            override fun showOrHide(visible: Boolean) {
            }
        }
    }

    private fun editInfoFinish(value: String) {
        // The nickname is saved as a member extension attribute, not through setGroupInfo. On
        // success only chatGroupInfo is reread from EMPreferences and the bars are redrawn. No
        // server reload happens here.
        if(editType == EditType.GROUP_NICKNAME) {
            val map: MutableMap<String, String> = mutableMapOf()
            map["nickName"] = value
            requestUpdateGroupNickname(map) {
                // 本地记录也要更新づ￣3￣づ╭❤～
                chatGroupInfo = EMPreferences.getChatGroupInfo(groupId)
                updateGroupInfo()
                toast("修改成功")
            }
            return
        }

        // A group name change goes through setGroupInfo and then a full initGroupData reload. Any
        // other editType, including null, falls through and does nothing.
        if(editType == EditType.GROUP_NAME) {
            val map: MutableMap<String, Any> = mutableMapOf()
            map["groupId"] = groupId
            map["groupName"] = value
            requestUpdateGroupInfo(map) {
                toast("修改成功")
                // 修改成功后，更新群信息
                initGroupData()
            }
            return
        }

    }

    /**
     * Returns the action word, not the current state. When isOn is true it returns "关闭", so the
     * audit prompt asks to turn approval off.
     */
    private fun getSwitchText(isOn: Boolean): String {
        return if(isOn) "关闭" else "打开"
    }

    private fun initChatData() {
        updateChatInfo {
            updateSwitch(mBinding.spinBar, it?.isPinned ?: false)
            updateUndisturb()
        }
    }

    private fun initGroupData() {
        // On success the member grid is refreshed through post. It runs after the current
        // callback, using whatever chatGroupInfo holds at that moment.
        chatVM.getGroupInfo(groupId) {
            onNext {
                mBinding.root.post {
                    updateMemberList()
                }
            }
            onError {
                toast("群信息异常")
            }
        }
    }

    /**
     * Returns false when chatGroupInfo or its adminList is null. Ids are compared as strings, so
     * userId is converted with toString first.
     */
    private fun isAdmin(): Boolean {
        val currentUserId = userCtrl.userId.toString()
        val group = chatGroupInfo
        val admins = group?.adminList
        return admins?.any { it.userId == currentUserId } == true
    }

    private fun isOwner(): Boolean {
        val currentUserId = userCtrl.userId.toString()
        val group = chatGroupInfo
        val owner = group?.owner
        return owner?.userId?.let { it == currentUserId } == true
    }

    private fun requestChangeAudit() {
        // The server flag is encoded as 1 for on and 2 for off. For example, membersonly false or
        // null gives a new value of true, which is sent as 1. Nothing happens if groupInfo has not
        // arrived yet.
        val info: ChatGroupConfig = groupInfo ?: return
        val status = getSwitchText(info.membersonly == true)
        val title = "确定要${status}入群审核吗？"
        checkSwitch(title) {
            val newMembersOnly = info.membersonly != true
            val map: MutableMap<String, Any> = mutableMapOf()
            map["groupId"] = groupId
            map["membersonly"] = if(newMembersOnly) 1 else 2
            requestUpdateGroupInfo(map) {
                toast("修改成功")
                // 修改成功后，更新群信息
                initGroupData()
            }
        }
    }

    private fun requestChangePin() {
        val conversation = conversationInfo ?: return
        // After pinning, the conversation is queried again, and the switch is drawn from the fresh
        // isPinned value rather than the requested one.
        chatVM.chatSetupPin(conversation, !conversation.isPinned) {
            onNext {
                updateChatInfo {
                    updateSwitch(mBinding.spinBar, it?.isPinned ?: false)
                }
                toast("设置成功")
            }
            onError {
                toast("请求异常")
            }
        }

    }

    private fun requestChangeShutup() {
        val info = groupInfo ?: return
        val isMute = info.mute == true
        checkShutup(isMute) {
            // The inverted mute flag is sent for the group's id. A successful reply triggers
            // initGroupData, so the allShutup switch is redrawn from the server's config through
            // the observer.
            chatVM.setAllShutUp(info.id, info.mute != true) {
                onComplete {
                    loading(true)
                }
                onNext {
                    initGroupData()
                    toast("设置成功")
                    loading(false)
                }
                onError {
                    loading(false)
                }
            }
        }
    }

    private fun requestChangeUndisturb() {
        val conversation = conversationInfo ?: return
        // The request uses the negation of block. block itself only changes inside onNext, so a
        // failed request leaves the switch and EMPreferences untouched.
        chatVM.chatSetupMute(conversation, !block) {
            onNext {
                block = !block
                updateSwitch(mBinding.msgUndisturbBar, block)
                EMPreferences.setMute(conversation.conversationId(), block, true)
                toast("设置成功")
            }
            onError {
                toast("请求异常")
            }
        }
    }

    private fun requestClearGroupMsg() {
        // After clearing, the conversation is fetched again. Its id is posted on the
        // "chatClearHistoryMessage" LiveEventBus key so that subscribers to that key can react. A
        // null conversation skips the post but still shows the toast.
        chatVM.clearGroupMsg(conversationInfo) {
            onNext {
                updateChatInfo {
                    if(it != null) {
                        LiveEventBus.get("chatClearHistoryMessage", String::class.java).post(it.conversationId())
                    }
                    toast("清理成功")
                }
            }
            onError { toast(it.message) }
        }
    }

    private fun requestDisBandGroup() {
        checkSwitch("是否确认解散群聊并清空群聊天记录？") {
            // The guard sits inside the confirm callback, so confirming with no groupInfo does
            // nothing. On success control passes to ActivityHelper.finishOther with MainActivity.
            val group = groupInfo ?: return@checkSwitch
            chatVM.requestDisbandGroup(group.id) {
                onNext {
                    toast("操作成功")
                    ActivityHelper.finishOther(MainActivity::class.java)
                }
                onError {
                    toast("请求异常")
                }
            }
        }
    }

    private fun requestExitGroup() {
        checkSwitch("是否确认退出群聊并清空群聊天记录？") {
            // Same flow as disbanding, but it calls requestExitGroup. Only non-owners see this
            // button, as set in updateGroupInfo.
            val group = groupInfo ?: return@checkSwitch
            chatVM.requestExitGroup(group.id) {
                onNext {
                    toast("操作成功")
                    ActivityHelper.finishOther(MainActivity::class.java)
                }
                onError {
                    toast("请求异常")
                }
            }
        }
    }

    /**
     * The map carries groupId plus the changed field, for example membersonly or groupName. The
     * callback runs only on success, after loading(false).
     */
    private fun requestUpdateGroupInfo(
        map: Map<String, Any>,
        function: (() -> Unit)? = null
    ) {
        chatVM.setGroupInfo(map) {
            onComplete {
                loading(true)
            }
            onNext {
                loading(false)
                function?.invoke()
            }
            onError {
                loading(false)
            }
        }
    }

    private fun requestUpdateGroupNickname(
        map: Map<String, String>,
        function: (() -> Unit)? = null
    ) {
        // Returns silently when groupInfo is null. Only the success path is handled here.
        val attr = ChatGroupAttrInfo.create(map)
        val group = groupInfo ?: return
        chatVM.updateGroupMemberExtAttr(group.id, userCtrl.userId.toString(), attr) {
            onNext {
                function?.invoke()
            }
        }
    }

    private fun showGroupQrcode() {
        // The membership flag is passed as the string "1" or "2", matching the 1/2 encoding sent
        // by requestChangeAudit.
        val info = chatGroupInfo ?: return
        GroupQRActivity.start(
            groupId,
            info.groupName,
            info.avatarUrl(this),
            if(info.membersOnly) "1" else "2"
        )
    }

    private fun showMemberList() {
        GroupMemberActivity.start()
    }

    /**
     * The result is stored in conversationInfo before the callback runs. The pin, mute and clear
     * actions depend on this stored conversation.
     */
    private fun updateChatInfo(function: ((EMConversation?) -> Unit)?) {
        chatVM.queryChat(
            conversationId = groupId,
            conversationType = conversationType
        ) {
            onNext {
                conversationInfo = it
                function?.invoke(it)
            }
        }
    }

    private fun updateGroupInfo() {
        val group = groupInfo ?: return
        // A null notice shows placeholder text instead.
        mBinding.noticeBar.setDescription(group.notice ?: "这个群没有公告...")
        mBinding.nicknameBar.setRightText(group.name)
        mBinding.nicknameBar.rightView.let {
            val params = it.layoutParams
            // 设置宽度
            params.width = dp(200)
            it.layoutParams = params
            it.ellipsize = TextUtils.TruncateAt.END
            it.maxLines = 1
        }
        updateSwitch(mBinding.checkBar, group.membersonly == true)
        updateSwitch(mBinding.allShutup, group.mute == true)
        val admin = isAdmin()
        val owner = isOwner()
        // Owners see disband, transfer and admin management. Non-owners see exit and report. The
        // middle section is shown to owners and admins.
        mBinding.disBandBtn.isVisible = owner
        mBinding.btmBtn.isVisible = !owner
        mBinding.transferBar.isVisible = owner
        mBinding.mgrBar.isVisible = owner
        mBinding.midLayout.isVisible = owner || admin
        mBinding.btnFeedback.isVisible = !owner // 群主不允许举报

        val member = chatGroupInfo?.findUserInfo(userCtrl.userId.toString())
        // The user's group remark wins. Otherwise their nickname is used, or an empty string when
        // they are not found.
        val remark: String? = if(!member?.remark.isNullOrEmpty()) {
            member?.remark
        } else {
            member?.nickName ?: ""
        }
        mBinding.groupNickname.setRightText(remark ?: "")
    }

    private fun updateMemberList() {
        val groupInfo = chatGroupInfo ?: return
        // At most 8 real members are shown. With the "add" tile and, for admins or owners, the
        // "sub" tile, that makes up to 10 tiles, or two rows of the 5-column grid.
        val memberList = groupInfo.membersList?.take(8) ?: emptyList()
        val dataList = memberList.map {
            MemberData(
                userId = it.userId,
                nickname = it.displayName(),
                avatarUrl = it.avatarUrl
            )
        }.toMutableList()
        // Action tiles are marked by a null userId and the nickname "add" or "sub". Both convert
        // and the click listener rely on this pairing.
        dataList.add(MemberData(nickname = "add"))
        if(isAdmin() || isOwner()) {
            dataList.add(MemberData(nickname = "sub"))
        }
        groupMemberAdapter.setNewInstance(dataList)
    }

    private fun updateSwitch(bar: SettingBar, isOn: Boolean) {
        bar.setRightDrawable(if(isOn) R.mipmap.btn_switch_open else R.mipmap.btn_switch_close)
    }

    private fun updateUndisturb() {
        val conversation = conversationInfo ?: return
        // isMute is the extension from the chat.msg package. Its result seeds block for later
        // toggles.
        block = conversation.isMute()
        updateSwitch(mBinding.msgUndisturbBar, block)
    }

    //======================================生命周期========================================//

    override fun initObserve() {
        super.initObserve()
        // Each emission replaces groupInfo and rereads chatGroupInfo from EMPreferences before
        // redrawing. The role checks in updateGroupInfo therefore see the same refresh.
        chatVM.tmpGroup.observe(this) {
            groupInfo = it
            chatGroupInfo = EMPreferences.getChatGroupInfo(groupId)
            updateGroupInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made on the announcement, member or QR
        // screens.
        initGroupData()
    }

    //======================================视图初始化========================================//

    override fun inflater(inflater: LayoutInflater): ActivityGroupSetupBinding {
        return ActivityGroupSetupBinding.inflate(inflater)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun initView(binding: ActivityGroupSetupBinding) {
        setImmersionStatusBar(binding.statusBar)
        binding.nicknameBar.setOnTapListener {
            editType = EditType.GROUP_NAME
            binding.inputView.show()
            val oldText = groupInfo?.name ?: ""
            // The old name is trimmed to 16 code points before being shown, and the field is also
            // capped at 16.
            binding.inputView.setInputText(cutToMaxChars(oldText, 16))
            binding.inputView.setMaxLength(16)
        }
        binding.groupNickname.setOnTapListener {
            val member = chatGroupInfo?.findUserInfo(userCtrl.userId.toString())
            val remark: String? = if(!member?.remark.isNullOrEmpty()) {
                member?.remark
            } else {
                member?.nickName ?: ""
            }
            editType = EditType.GROUP_NICKNAME
            binding.inputView.show()
            binding.inputView.setInputText(remark ?: "")
            binding.inputView.setMaxLength(16)
        }
        binding.moreBtn.setOnTapListener {
            // 更多成员功能
            showMemberList()
        }
        binding.transferBar.setOnTapListener {
            // 换群主
            showMemberList()
        }
        binding.mgrBar.setOnTapListener {
            // 管理员
            showMemberList()
        }
        binding.noticeBar.setOnTapListener {
            GroupAnnounceActivity.start(groupId)
        }
        binding.clearBar.setOnTapListener {
            checkSwitch("确定要清空聊天记录吗？") {
                requestClearGroupMsg()
            }

        }
        binding.msgUndisturbBar.setOnTapListener {
            requestChangeUndisturb()
        }
        binding.spinBar.setOnTapListener {
            requestChangePin()
        }
        binding.allShutup.setOnTapListener {
            requestChangeShutup()
        }
        binding.checkBar.setOnTapListener {
            requestChangeAudit()
        }
        binding.groupQrcodeBar.setOnTapListener {
            showGroupQrcode()
        }
        binding.btmBtn.setOnTapListener {
            requestExitGroup()
        }
        binding.disBandBtn.setOnTapListener {
            requestDisBandGroup()
        }
        binding.btnFeedback.setOnTapListener {
            val info = chatGroupInfo ?: return@setOnTapListener
            FeedbackActivity.startReport(FeedbackTargetType.CHAT_GROUP, groupId, info.groupName)
        }
        binding.shutupListBar.setOnTapListener {
            MemberListActivity.start(MemberType.FORBID, groupId)
        }
        binding.inputView.setMaxLength(16)
        binding.inputView.init(createInputListener())
        binding.rvLayout.apply {
            isNestedScrollingEnabled = false
            setItemDecoration(GridItemDecoration(5, dp(5)))
            layoutManager = GridLayoutManager(context, 5)

            // Action tiles open the member list or the QR screen. Tapping a real member only
            // writes a debug log.
            groupMemberAdapter.setOnItemClickListener { adapter, view, position ->
                val data = groupMemberAdapter.data[position]
                if(data.userId == null && data.nickname == "sub") {
                    showMemberList()
                    return@setOnItemClickListener
                }
                if(data.userId == null && data.nickname == "add") {
                    showGroupQrcode()
                    return@setOnItemClickListener
                }
                LogUtil.d("DD", "点击头像")
            }

            adapter = groupMemberAdapter
        }
        binding.contentLayout.setCircleCorner(dpF(6))
        binding.midLayout.setCircleCorner(dpF(6))

        // Conversation data loads once here, while group data loads from onResume.
        initChatData()
    }

    /**
     * A row for the member grid. A null userId marks an action tile, and nickname then holds "add"
     * or "sub".
     */
    data class MemberData(
        val userId: String? = null,
        val nickname: String?,
        val avatarUrl: String? = null
    )

    class GroupMemberAdapter : BaseVbAdapter<MemberData, ItemGroupMemberBinding>(
        ItemGroupMemberBinding::inflate
    ) {
        override fun convert(holder: VBViewHolder<ItemGroupMemberBinding>, item: MemberData) {
            holder.binding.apply {
                // Action tiles get a fixed icon and a blank name. Real members show their display
                // name and avatar URL.
                if(item.userId == null) {
                    when(item.nickname) {
                        "add" -> {
                            ivAvatar.loadSpec(AvatarSpec(context).apply { avatar = R.mipmap.icon_group_add })
                            nameView.text = ""
                        }
                        "sub" -> {
                            ivAvatar.loadSpec(AvatarSpec(context).apply { avatar = R.mipmap.icon_group_sub })
                            nameView.text = ""
                        }
                    }
                    return
                }
                nameView.text = item.nickname
                ivAvatar.loadSpec(AvatarSpec(context).apply { avatar = item.avatarUrl })
            }
        }

    }

    /**
     * Counts code points, not chars, so surrogate pairs stay whole. For example, "a😀b" with
     * maxChars 2 ends at cutIndex 3 and returns "a😀". Null or empty input returns "".
     */
    fun cutToMaxChars(text: String?, maxChars: Int): String {
        if(text.isNullOrEmpty()) {
            return ""
        }
        var count = 0
        var cutIndex = 0
        // 按码点计数，避免截断代理对
        while(cutIndex < text.length && count < maxChars) {
            val codePoint = Character.codePointAt(text, cutIndex)
            count++
            cutIndex += Character.charCount(codePoint)
        }
        return text.substring(0, cutIndex)
    }

}
