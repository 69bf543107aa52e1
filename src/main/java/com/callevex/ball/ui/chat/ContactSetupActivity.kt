/*
 * Shows and edits chat settings for one contact, named by the userId and conversationType intent
 * extras. initView wires the taps. initData then loads the local conversation, the IM user info
 * and the backend profile, while the friend list and blacklist are fetched from the server into
 * friendList and blackList. Each later action goes through chatVM with a callback whose setOnNext
 * updates the cached state and redraws the matching SettingBar switch or bottom button. A contact
 * listener, registered in initView and removed in onDestroy, refetches the friend list when a
 * friend request is accepted.
 */
package com.callevex.ball.ui.chat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.chat.EMContact
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMUserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toColorInt
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.ctrl.ProfileCtrl
import com.callevex.ball.ctrl.ProfileCtrlFactory
import com.callevex.ball.databinding.ActivityContactSetupBinding
import com.callevex.ball.databinding.ItemProfileTagBinding
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.msg.isMute
import com.callevex.ball.ui.chat.simple.SimpleEMContactListener
import com.callevex.ball.ui.mine.FeedbackActivity
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.InputView
import com.callevex.ball.widget.SettingBar
import com.callevex.ball.widget.alert.ConfirmBrightAlert

class ContactSetupActivity : BaseActivity<ActivityContactSetupBinding>() {
    /**
     * Read lazily from the "conversationType" extra, which start writes as the enum name; valueOf
     * maps that name back to the constant.
     */
    private val conversationType: EMConversation.EMConversationType by lazy {
        val type = intent?.getStringExtra("conversationType") ?: ""
        EMConversation.EMConversationType.valueOf(type)
    }
    /**
     * The "userId" extra arrives as a string and is parsed once; with no extra it falls back to
     * "0". Most chat calls turn it back into a string.
     */
    private val userId: Long by lazy {
        val user = intent?.getStringExtra("userId") ?: "0"
        user.toLong()
    }

    /**
     * Backend profile, set only when requestProfileInfo succeeds, so the share and feedback taps
     * check isInitialized before using it.
     */
    private lateinit var userInfo: UserModel//专家
    /**
     * IM-side user info; it stays unset if the lookup returns an empty list, and
     * requestDeleteFriend then shows the raw id instead.
     */
    private lateinit var emUserInfo: EMUserInfo
    /**
     * Refreshed by updateConversation and null until queryChat answers, so mute and pin taps do
     * nothing before that.
     */
    private var conversationInfo: EMConversation? = null

    /**
     * Server lists stay null until their first response; checkIsFriend and checkIsBlack treat null
     * as false.
     */
    private var friendList: List<EMContact>? = null
    private var blackList: MutableList<String>? = null

    /**
     * Built through ProfileCtrlFactory so the controller is created with this contact's userId.
     */
    private val profileVM by lazy {
        ViewModelProvider(this, ProfileCtrlFactory(userId)).get(ProfileCtrl::class.java)
    }
    private val chatVM by viewModels<ChatCtrl>()

    /**
     * Cached mute state, synced from the conversation in updateUndisturb and flipped only after a
     * successful mute request.
     */
    private var mute = false
    /**
     * Current remark shown on nicknameBar and prefilled into the input view when editing.
     */
    private var remark:String = ""

    /**
     * 检索该用户是不是拉黑 本地
     */
    private fun checkIsBlack(): Boolean {
        // Matches on the id string; e.g. blackList ["12","34"] with userId 34 gives true.
        return blackList?.toSet()?.contains(userId.toString()) ?: false
    }

    /**
     * 检索是否是好友 记得是最新的服务器好友列表
     */
    private fun checkIsFriend(): Boolean {
        // Friend entries are compared by username against the id string.
        return friendList?.map { it.username }?.toSet()?.contains(userId.toString()) ?: false
    }

    /**
     * 弹出确认框询问是否确定
     */
    private fun checkSwitch(title: String, function: () -> Unit) {
        // Runs function only on confirm; the cancel button does nothing.
        ConfirmBrightAlert(this, "提示", title, "确定", onConfirm = function, weaken = "取消", onWeaken = {}).showPopupWindow()
    }

    private fun editInfoFinish(remark:String){
        // On success the remark is written to EMPreferences before updateConversation runs,
        // because updateRemark reads it back from there to refresh nicknameBar.
        chatVM.setContactNickname(userId.toString(), remark){
            setOnNext {
                toast("设置成功")
                //更新本地
                EMPreferences.updateContactRemark(userId.toString(), remark)
                updateConversation()
            }
        }
    }

    /**
     * 好友状态监听 同意好友
     */
    private fun initChatListeners() {
        // Paired with the removal in onDestroy.
        EMManager.getInstance().addChatContactListener(chatContactListener)
    }

    private val chatContactListener = object : SimpleEMContactListener() {
        override fun onFriendRequestAccepted(username: String?) {
            // Refetches the server list so the bottom button switches to the delete state.
            requestFriendList()
        }
    }

    /**
     * 初始化 数据
     */
    private fun initData() {
        // Sets pin, mute and remark state from the local conversation; the two requests below run
        // independently of it and of each other.
        updateConversation()
        //本地用户信息
        chatVM.getChatUserInfo(listOf(userId.toString())) {
            setOnNext {
                // Guards against a null or empty result, which leaves emUserInfo uninitialized.
                if ((it?.size ?: 0) > 0) {
                    emUserInfo = it!![0]
                }
            }
            setOnError { toast("im用户信息异常") }
        }
        //后台用户信息
        profileVM.requestProfileInfo(userId) {
            setOnNext {
                // Stored before rendering so share and feedback can use it.
                userInfo = it
                initProfile(it)
            }
            setOnError {
                toast("用户信息异常")
            }
        }
    }

    private fun initProfile(profileInfo: UserModel) {
        mBinding.nameView.text = profileInfo.nickname
        VipHelper.updateVipTag(profileInfo.userVipDTO?.vipLevel, profileInfo.userVipDTO?.pointLevel, mBinding.vipView)

        //资质
        VipHelper.getVerifiedRes(profileInfo.authorInfo?.roleType)?.let {
            mBinding.expertView.isVisible = true
            mBinding.expertView.setImageResource(it)
        }

        //头像
        mBinding.ivAvatar.loadSpec(AvatarSpec(this).apply {
            avatar = profileInfo.avatar
            borderResource = profileInfo.avatarFrame
        })

        //简介
        mBinding.introduceView.text = profileInfo.expertIntroStr()

        //标签
        val layout = mBinding.tagLayout
        // Clears old tags so a repeated profile load does not add duplicates.
        layout.removeAllViews()
        profileInfo.authorInfo?.proficientCompetitionList?.forEach {
            // Passing true as the last argument attaches each tag view to tagLayout directly.
            val binding = ItemProfileTagBinding.inflate(layout.context.inflate, layout, true)
            binding.tvTag.text = it
            binding.tvTag.setTextColor("#666666".toColorInt()!!)
            binding.ivTag.loadColorHex("#EAEAEA")
        }
    }

    private fun requestAddBlack() {
        chatVM.addToBlackList(userId.toString()) {
            setOnNext {
                toast("已经加入黑名单")
                // Updates the local copy instead of refetching, so the switch redraw below
                // reflects the change at once; if blackList is still null, the add is skipped and
                // the switch stays closed.
                blackList?.add(userId.toString())
                updateSwitch(mBinding.blackBar, checkIsBlack())
            }
            setOnError { toast("请求异常") }
        }
    }

    /**
     * 请求添加好友
     */
    private fun requestAddFriend() {
        chatVM.addFriend(userId.toString()) {
            setOnNext {
                toast("好友请求已发送")
            }
            setOnError {
                toast("请求异常")
            }
        }
    }

    /**
     * 请求黑名单
     */
    private fun requestBlackList() {
        chatVM.getServerBlackList {
            setOnNext {
                // Stored as a mutable copy so add and remove can adjust it later.
                blackList = it?.toMutableList()
                updateSwitch(mBinding.blackBar, checkIsBlack())
            }
            setOnError { toast("数据异常") }
        }
    }

    /**
     * 清理聊天记录
     */
    private fun requestClearMsg() {
        // The server-side clear runs first. Only after it succeeds are the local messages cleared
        // and the conversation id posted on the "chatClearHistoryMessage" event, so other screens
        // can drop the messages they show.
        chatVM.clearGroupMsg(conversationInfo) {
            setOnNext {
                conversationInfo?.clearAllMessages()
                conversationInfo?.let {
                    LiveEventBus.get("chatClearHistoryMessage", String::class.java).post(it.conversationId())
                }
                toast("清理成功")
            }
            setOnError {
                toast(it.message)
            }
        }
    }

    private fun requestDelBlack() {
        chatVM.removeFromBlackList(userId.toString()) {
            setOnNext {
                toast("已经取消黑名单")
                // Mirrors requestAddBlack: the local list is edited and the switch redrawn from
                // it.
                blackList?.remove(userId.toString())
                updateSwitch(mBinding.blackBar, checkIsBlack())
            }
            setOnError { toast("请求异常") }
        }
    }

    /**
     * 删除好友
     */
    private fun requestDeleteFriend() {
        // The confirm text uses the IM nickname when it is known, otherwise the numeric id.
        checkSwitch("确定要删除好友[${if (::emUserInfo.isInitialized) emUserInfo.nickname else userId}]吗？") {
            chatVM.deleteFriend(userId.toString()) {
                setOnNext {
                    toast("好友已删除")
                    // Closes the screen once the friend is deleted.
                    finish()
                }
                setOnError {
                    toast("请求异常")
                }
            }
        }
    }

    /**
     * 请求服务器好友列表
     */
    private fun requestFriendList() {
        chatVM.getServerContactList {
            setOnNext {
                // A null result makes checkIsFriend return false.
                friendList = it
                updateBtmOperate()
            }
            setOnError { toast("数据异常") }
        }
    }

    /**
     * 设置消息免打扰
     */
    private fun requestMsgUndisturb() {
        conversationInfo?.let { conversation ->
            chatVM.chatSetupMute(conversation, !mute) {
                setOnNext {
                    mute = !mute
                    updateSwitch(mBinding.msgUndisturbBar, mute)
                    // The new state is also stored locally, keyed by conversation id.
                    EMPreferences.setMute(conversation.conversationId(), mute, true)
                    toast("设置成功")
                }
                setOnError { toast("请求异常") }
            }
        }
    }

    /**
     * 设置置顶
     */
    private fun requestPin() {
        conversationInfo?.let {
            // Reads the conversation's own pinned flag rather than a cached one; on success the
            // conversation is reloaded, which redraws the spin switch.
            chatVM.chatSetupPin(it, !it.isPinned) {
                setOnNext {
                    updateConversation()
                    toast("设置成功")
                }
            }
        }
    }

    /**
     * 更新底部操作
     */
    private fun updateBtmOperate() {
        val isfriend = checkIsFriend()
        // Remark editing is offered only to friends.
        mBinding.nicknameBar.isVisible = isfriend
        mBinding.btnOperate.text = if (isfriend) "删除好友" else "添加好友"
        mBinding.btnOperate.setTextColor(ColorUtils.getColor(if (isfriend) R.color.redColor else R.color.grayColor8))
    }

    /**
     * 更新会话设置
     */
    private fun updateConversation() {
        chatVM.queryChat(userId.toString(), conversationType) {
            setOnNext {
                conversationInfo = it
                // A null conversation shows the pin switch as closed.
                updateSwitch(mBinding.spinBar, it?.isPinned ?: false)
                updateUndisturb()

                updateRemark()
            }
        }
    }

    private fun updateRemark(){
        // The remark comes from local preferences, not the server, so it reflects what
        // editInfoFinish wrote; missing contact info gives an empty remark.
        val contactInfo = EMPreferences.getContactInfo(userId.toString())
        remark = contactInfo?.remark ?: ""
        mBinding.nicknameBar.setRightText(remark)
    }

    private fun updateSwitch(switchView: SettingBar, isOpen: Boolean) {
        // Switch state is shown only by swapping the drawable; the bar itself holds no on/off
        // value.
        switchView.setRightDrawable(if (isOpen) R.mipmap.btn_switch_open else R.mipmap.btn_switch_close)
    }

    private fun updateUndisturb() {
        conversationInfo?.let {
            mute = it.isMute()
            updateSwitch(mBinding.msgUndisturbBar, mute)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed here to match the registration in initChatListeners.
        EMManager.getInstance().removeChatContactListener(chatContactListener)
    }

    override fun inflater(inflater: LayoutInflater): ActivityContactSetupBinding {
        return ActivityContactSetupBinding.inflate(inflater)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun initView(binding: ActivityContactSetupBinding) {
        setImmersionStatusBar(binding.statusBar)

        // Opens the input prefilled with the current remark and caps it at 16 characters.
        binding.nicknameBar.setOnTapListener { binding.inputView.show();binding.inputView.setInputText(remark);binding.inputView.setMaxLength(16)}
        binding.ivAvatar.setOnTapListener { ProfileActivity.start(userId) }
        // Share is ignored until the profile has loaded.
        binding.shareBar.setOnTapListener{ if (::userInfo.isInitialized) ForwardActivity.startExpertShare(userInfo)}

        binding.clearBar.setOnTapListener { checkSwitch("确定要清空聊天记录吗？") { requestClearMsg() } }
        binding.msgUndisturbBar.setOnTapListener { requestMsgUndisturb() }
        binding.spinBar.setOnTapListener { requestPin() }
        binding.blackBar.setOnTapListener {
            // Removing a contact from the blacklist needs no confirmation; adding one does.
            if (checkIsBlack()) {
                requestDelBlack()
            } else {
                checkSwitch("确定要加入黑名单吗？") { requestAddBlack() }
            }
        }
        binding.btnOperate.setOnTapListener {
            // Decided from the last fetched friend list.
            if (checkIsFriend()) {
                requestDeleteFriend()
            } else {
                requestAddFriend()
            }
        }
        binding.btnFeedback.setOnTapListener {
            if (::userInfo.isInitialized) FeedbackActivity.startReportUser(userId.toString(), userInfo.displayName(), userInfo.avatar)
        }

        binding.inputView.init(createInputListener())
        binding.inputView.setBlankDisable(false)

        // Data loads start after the taps are wired. The friend and blacklist fetches set the
        // bottom button and the black switch when they answer.
        initData()
        initChatListeners()
        requestFriendList()
        requestBlackList()
    }

    private fun createInputListener() = object : InputView.Companion.InputListener {
        override fun inputFinish(text: String) {
            // The input is reset first; the typed text then goes to editInfoFinish as the new
            // remark.
            mBinding.inputView.reset()
            editInfoFinish(text)
        }

        override fun showOrHide(isShow: Boolean) {

        }
    }

    companion object {

        /**
         * Both values are passed as strings; conversationType.name is what the lazy valueOf above
         * reads back.
         */
        fun start(userId: String, conversationType: EMConversation.EMConversationType) {
            val params = mapOf(
                "userId" to userId,
                "conversationType" to conversationType.name
            )
            ActivityHelper.startActivity(ContactSetupActivity::class.java, params)
        }
    }
}
