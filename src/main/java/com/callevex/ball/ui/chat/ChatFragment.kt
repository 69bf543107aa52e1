/*
 * Shows the user's chat conversation list and keeps it current with the chat SDK's conversation,
 * message, group and contact callbacks and with app-wide bus events. Every trigger ends in
 * requestData. It checks app login, then chat login, starting loginChat when needed. It then
 * queries conversations through the shared ChatCtrl, filters them by the search key, and feeds the
 * adapter, the prompt view and the tab badge. Listeners are added in initView and removed in
 * onDestroyView, and the loggingIn flag stops a second login from starting while one is in flight.
 */
package com.callevex.ball.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.hyphenate.EMConversationListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMRecallMessageInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.common.util.im.EMConstant.EMConversationBubble
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.databinding.FragmentChatBinding
import com.callevex.ball.databinding.LayoutChatHeaderBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.ui.chat.msg.createConversationBubbleOptionList
import com.callevex.ball.ui.chat.msg.filter
import com.callevex.ball.ui.chat.msg.setMute
import com.callevex.ball.ui.chat.msg.createRecallTipMessage
import com.callevex.ball.ui.chat.simple.SimpleEMContactListener
import com.callevex.ball.ui.chat.simple.SimpleEMGroupChangeListener
import com.callevex.ball.widget.EasySwipeMenuLayout
import com.callevex.ball.widget.alert.BottomPanelAlert
import com.callevex.ball.widget.alert.ConfirmBrightAlert
import com.callevex.ball.widget.alert.PanelInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Also implements Refreshable, so outside callers can trigger a reload through refreshData without
 * knowing how the list is loaded.
 */
class ChatFragment : BaseFragment<FragmentChatBinding>(), Refreshable {

    companion object {

        fun newInstance(): ChatFragment {
            return ChatFragment()
        }
    }

    /**
     * Built from the App's viewModelStore rather than the fragment's, so every screen that fetches
     * ChatCtrl the same way gets this one instance, and it outlives the fragment's view.
     */
    private val chatVM: ChatCtrl by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )[ChatCtrl::class.java]
    }

    /**
     * Holds the last query result after search filtering; it stays null until the first successful
     * query.
     */
    private var chatList: List<EMConversation>? = null
    /**
     * An empty or blank key means no filtering in requestData; the search bar and the login-change
     * event both write it.
     */
    private var searchKey: String = ""
    /**
     * Set just before chatVM.loginChat and cleared in both its onNext and onError. While it is
     * true, loginChat returns at once and requestData does not start another login.
     */
    private var loggingIn = false
    /**
     * Makes the social-login prompt in onResume run only on the first resume of this fragment
     * instance.
     */
    private var firstResume = true

    private val chatAdapter by lazy { ChatAdapter() }
    private val chatHeader by lazy { LayoutChatHeaderBinding.inflate(layoutInflater) }
    /**
     * Set on long press and read when the bottom panel reports the chosen action; it is not
     * cleared afterwards.
     */
    private var currentConversation: EMConversation? = null
    /**
     * Created with no options; handleConversationLongClick replaces the options for the pressed
     * conversation before each show.
     */
    private val convBubbleAlert: BottomPanelAlert by lazy {
        BottomPanelAlert(requireContext(), emptyList(), null, ::handleBubbleAction)
    }

    override fun initObserve() {
        // The search is cleared so the new account's list is not filtered by text typed under the
        // previous login. A logged-out user ends in requestData, which shows the login prompt.
        LiveEventBus.get("userLoginChange", String::class.java).observe(this) {
            searchKey = ""
            chatHeader.searchBar.clear()
            if (AppStorage.hasLogin(App.getInstance())) {
                loginChat()
            } else {
                requestData()
            }
        }
        // Only retries chat login for a logged-in app user; otherwise the event is ignored.
        LiveEventBus.get("chatCheck", String::class.java).observe(this) {
            if (AppStorage.hasLogin(App.getInstance())) {
                loginChat()
            }
        }
        LiveEventBus.get("chatRefresh", String::class.java).observe(this) {
            EMManager.getInstance().log("ChatFragment: chatRefresh, $it")

            requestData()
        }
    }

    /**
     * Both callbacks go through refreshData, which is just requestData with its default arguments.
     */
    private val chatConversationListener = object : EMConversationListener {
        override fun onConversationUpdate() {
            EMManager.getInstance().log("onConversationUpdate: ${ThreadUtils.isMainThread()}")

            refreshData()
        }

        override fun onConversationRead(from: String?, to: String?) {
            EMManager.getInstance().log("onConversationRead: $from, $to, ${ThreadUtils.isMainThread()}")

            refreshData()
        }
    }
    private val chatMessageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: MutableList<EMMessage>?) {
            EMManager.getInstance().log("onMessageReceived: ${ThreadUtils.isMainThread()}")

            requestData()
        }

        // Handling is moved to the main dispatcher in lifecycleScope, so it runs with the fragment
        // lifecycle whatever thread the SDK calls on.
        override fun onMessageRecalledWithExt(recallInfos: MutableList<EMRecallMessageInfo>?) {
            super.onMessageRecalledWithExt(recallInfos)

            EMManager.getInstance().log("onMessageRecalledWithExt: ${ThreadUtils.isMainThread()}")

            lifecycleScope.launch(Dispatchers.Main) {
                handleMessageRecalled(recallInfos)
            }
        }
    }
    /**
     * A destroyed group or removal from a group only reloads when that group's conversation is in
     * the shown list.
     */
    private val chatGroupChangeListener = object : SimpleEMGroupChangeListener() {
        override fun onGroupDestroyed(groupId: String?, groupName: String?) {
            checkNeedRefresh(groupId)
        }

        override fun onUserRemoved(groupId: String?, groupName: String?) {
            checkNeedRefresh(groupId)
        }
    }
    private val chatContactListener = object : SimpleEMContactListener() {
        // Incoming contact invitations are only stored as friend applies; the list is not
        // reloaded.
        override fun onContactInvited(username: String?, reason: String?) {
            username?.let {
                AppStorage.addFriendApply(requireContext(), it)
            }
        }

        override fun onContactDeleted(username: String?) {
            checkNeedRefresh(username)
        }
    }

    /**
     * Matches against chatAdapter.data, which is the filtered list on screen. A conversation
     * hidden by the current search therefore does not trigger a reload, and a null or blank target
     * never does.
     */
    private fun checkNeedRefresh(target: String?) {
        if (!target.isNullOrBlank()) {
            chatAdapter.data.find { it.conversationId() == target }?.let {
                refreshData()
            }
        }
    }

    /**
     * Rebuilds the panel options for this conversation each time, mapping each bubble option's
     * name and label into a PanelInfo.
     */
    private fun handleConversationLongClick(position: Int, data: EMConversation) {
        EMManager.getInstance().log("handleConversationLongClick: $position, $data")

        currentConversation = data
        convBubbleAlert.updateAlert(
            data.createConversationBubbleOptionList().map { PanelInfo(it.name, it.label) }
        )
        convBubbleAlert.showPopupWindow()
    }

    /**
     * The panel tag is parsed back with EMConversationBubble.valueOf. A tag that names no constant
     * throws IllegalArgumentException, which the catch below swallows, so nothing happens. Only
     * pin, mute and delete reach chatVM.
     */
    private fun handleBubbleAction(info: PanelInfo, position: Int) {
        EMManager.getInstance().log("handleBubbleAction: ${info.toJson()}, $position, $currentConversation")

        currentConversation?.let { conv ->
            try {
                when (EMConversationBubble.valueOf(info.tag)) {
                    EMConversationBubble.MARK_READ -> {
                        toast(EMConversationBubble.MARK_READ.label)
                    }
                    EMConversationBubble.MARK_UNREAD -> {
                        toast(EMConversationBubble.MARK_UNREAD.label)
                    }
                    EMConversationBubble.PIN -> {
                        handleConversationPin(conv, true)
                    }
                    EMConversationBubble.UNPIN -> {
                        handleConversationPin(conv, false)
                    }
                    EMConversationBubble.MUTE -> {
                        handleConversationMute(conv, true)
                    }
                    EMConversationBubble.UNMUTE -> {
                        handleConversationMute(conv, false)
                    }
                    EMConversationBubble.DELETE -> {
                        handleConversationDelete(conv)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * On success the local conversation's mute state is updated with setMute before requestData,
     * so the reloaded rows see the new value.
     */
    private fun handleConversationMute(
        conv: EMConversation,
        b: Boolean
    ) {
        chatVM.chatSetupMute(conv, b) {
            onComplete {
                loading(true)
            }
            onNext {
                loading(false)
                conv.setMute(b)
                requestData()
            }
            onError {
                loading(false)
            }
        }
    }

    private fun handleConversationPin(
        conv: EMConversation,
        b: Boolean
    ) {
        chatVM.chatSetupPin(conv, b) {
            onComplete {
                loading(true)
            }
            onNext {
                loading(false)
                requestData()
            }
            onError {
                loading(false)
            }
        }
    }

    /**
     * Any swipe menu left open in EasySwipeMenuLayout's cache is reset first. The delete call runs
     * only after the user confirms the dialog, and it uses both the conversation id and its type.
     */
    private fun handleConversationDelete(conv: EMConversation) {
        EasySwipeMenuLayout.getViewCache()?.resetStatus()
        ConfirmBrightAlert(requireContext(), "提示", content = "删除后，将清空该聊天的消息记录？", onConfirm = {
            chatVM.deleteChat(conv.conversationId(), conv.type) {
                onComplete {
                    loading(true)
                }
                onNext {
                    loading(false)
                    requestData()
                }
                onError {
                    loading(false)
                }
            }
        }).showPopupWindow()
    }

    /**
     * Null entries and entries without a recalled message are skipped. Each remaining one becomes
     * a tip message that is saved through chatVM. Only after the save succeeds is it posted on
     * chatRecalledMessage and the list reloaded, so N recalls cause N reloads.
     */
    private fun handleMessageRecalled(recallInfos: MutableList<EMRecallMessageInfo>?) {
        recallInfos?.forEach {
            it?.recallMessage?.let { msg ->
                val recallBy = it.recallBy
                val message = msg.createRecallTipMessage(true, recallBy)
                chatVM.saveMessage(
                    null,
                    message
                ) {
                    onNext {
                        LiveEventBus.get("chatRecalledMessage", EMMessage::class.java).post(message)
                        requestData()
                    }
                }
            }
        }
    }

    /**
     * Called from initView, once per view creation. Any exception is swallowed, leaving the list
     * without live updates but still reloadable by pull-to-refresh and onResume.
     */
    private fun initChatListeners() {
        try {
            EMManager.getInstance().chatManager.addConversationListener(chatConversationListener)
            EMManager.getInstance().addChatMessageListener(chatMessageListener)
            EMManager.getInstance().groupManager.addGroupChangeListener(chatGroupChangeListener)
            EMManager.getInstance().addChatContactListener(chatContactListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes the same four listener objects added in initChatListeners. Without this, a recreated
     * view would register them again and get duplicate callbacks.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        try {
            EMManager.getInstance().chatManager.removeConversationListener(chatConversationListener)
            EMManager.getInstance().removeChatMessageListener(chatMessageListener)
            EMManager.getInstance().groupManager.removeGroupChangeListener(chatGroupChangeListener)
            EMManager.getInstance().removeChatContactListener(chatContactListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentChatBinding {
        return FragmentChatBinding.inflate(inflater, group, false)
    }

    /**
     * loginChat runs before the listeners are added. When the app user is logged out, it falls
     * straight into requestData, which shows the login prompt.
     */
    override fun FragmentChatBinding.initView() {
        loginChat()
        initChatListeners()

        // isRefresh = true only changes the log line in requestData; the load itself is the same.
        refreshLayout.setOnRefreshListener {
            requestData(true)
        }

        rvChat.run {
            layoutManager = LinearLayoutManager(context)
        }

        chatAdapter.run {
            // The header stays hidden until the first successful query. chatHeader is lazy and
            // survives view recreation, so the parent check keeps the same header view from being
            // added a second time.
            chatHeader.root.visibility = View.GONE
            if (chatHeader.root.parent == null) {
                addHeaderView(chatHeader.root)
            }

            // The whole list arrives at once, so there is nothing more to load.
            loadMoreModule.setOnLoadMoreListener {

            }
            // Row taps arrive as child clicks: the chat area opens ChatActivity with the
            // conversation's id and type, and the swipe delete button goes through the same
            // confirmation as the panel's delete.
            setOnItemChildClickListener { _, view, i ->
                when (view.id) {
                    R.id.chatLayout -> {
                        data[i].also {
                            ChatActivity.start(it.conversationId(), it.type)
                        }
                    }
                    R.id.deleteLayout -> {
                        handleConversationDelete(data[i])
                    }
                }
            }
            // Returning true consumes the long press so it is not also handled as a click.
            setOnItemChildLongClickListener { _, _, i ->
                handleConversationLongClick(i, data[i])
                true
            }

            rvChat.adapter = this
        }

        // A null search text becomes an empty key, which turns filtering off.
        chatHeader.searchBar.updateLayout {
            searchKey = it ?: ""
            requestData(true)
        }
    }

    /**
     * Order of checks: an in-flight login wins, then a logged-out app user just gets requestData's
     * login prompt. Only then is a chat login started.
     */
    private fun loginChat() {
        EMManager.getInstance().log("ChatFragment loginChat: $loggingIn")

        if (loggingIn) {
            return
        }
        if (!AppStorage.hasLogin(App.getInstance())) {
            requestData()
            return
        }

        loggingIn = true

        chatVM.loginChat {
            onNext {
                loggingIn = false

                EMManager.getInstance().log("ChatFragment loginChat success")

                // A successful callback is checked again against EMManager.hasLogin. Without an
                // active SDK login, the page shows an error and the badge is cleared instead of
                // querying.
                if (EMManager.getInstance().hasLogin()) {
                    requestData()
                    LiveEventBus.get("chatLoginSuccess", String::class.java).post("")
                } else {
                    withBinding {
                        refreshLayout.setRefreshing(false)
                        promptView.showError()
                    }

                    // Posts the badge pair with a count of 0, the same key requestData uses for
                    // the real unread total.
                    LiveEventBus.get("mainTabBadge", Pair::class.java).post(Pair(3, 0))
                }
            }
            onError {
                loggingIn = false

                EMManager.getInstance().log("ChatFragment loginChat error: $it")

                withBinding {
                    refreshLayout.setRefreshing(false)
                    // The error view replaces the list only when nothing is shown, so a stale list
                    // stays visible after a failed login.
                    if (chatAdapter.data.isEmpty()) promptView.showError()
                }

                LiveEventBus.get("mainTabBadge", Pair::class.java).post(Pair(3, 0))
            }
        }
    }

    /**
     * Three gates in order: app login, then chat SDK login, then the query. Only the last one
     * touches the adapter.
     */
    private fun requestData(isRefresh: Boolean = false) {
        EMManager.getInstance().log("ChatFragment requestData: $isRefresh, $searchKey")

        if (!AppStorage.hasLogin(App.getInstance())) {
            withBinding {
                refreshLayout.setRefreshing(false)
                promptView.showChatLogin()
            }

            LiveEventBus.get("mainTabBadge", Pair::class.java).post(Pair(3, 0))

            return
        }

        // When the SDK is not logged in, a login is started unless one is running. A successful
        // loginChat calls requestData again, so the list still loads.
        if (!EMManager.getInstance().hasLogin()) {
            if (!loggingIn) {
                loginChat()
            }

            return
        }

        chatVM.queryChatList {
            onNext {
                // Example: with searchKey "ab", only conversations whose filter("ab") returns true
                // are kept. A key of "  " is blank, so the full list is used.
                chatList = if (searchKey.isBlank()) {
                    it
                } else {
                    it?.filterTo(ArrayList()) { data ->
                        data.filter(searchKey)
                    }
                }

                // A copy goes to the adapter so it owns its own mutable list; a null result clears
                // it.
                chatAdapter.setNewInstance(chatList?.toMutableList())

                if (chatHeader.root.visibility != View.VISIBLE) {
                    chatHeader.root.visibility = View.VISIBLE
                }

                // The badge shows the SDK's total unread count, not the count of the filtered
                // rows.
                LiveEventBus.get("mainTabBadge", Pair::class.java)
                    .post(Pair(3, EMManager.getInstance().allUnreadCount()))

                withBinding {
                    refreshLayout.setRefreshing(false)
                    if (chatAdapter.data.isEmpty()) {
                        promptView.showEmpty()
                    } else {
                        promptView.showDone()
                    }
                    // Load-more is always set to End because the query returns the whole list at
                    // once.
                    chatAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
                }
            }
            onError {
                withBinding {
                    refreshLayout.setRefreshing(false)
                    if (chatAdapter.data.isEmpty()) promptView.showError()
                }
            }
        }
    }

    /**
     * Reloads on every resume. chatPageResume is true only between onResume and onPause.
     */
    override fun onResume() {
        super.onResume()

        requestData()

        EMManager.getInstance().chatPageResume = true

        if (firstResume) {
            firstResume = false

            // The social-login flow starts only on the first resume, and only when
            // checkLogin(false) returns false.
            if (!checkLogin(false)) {
                SocialLoginHelper.getInstance().startLogin()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        EMManager.getInstance().chatPageResume = false
    }

    /**
     * The Refreshable entry point; it reloads the list with the current search key.
     */
    override fun refreshData() {
        requestData()
    }

    override fun initImmersion(): Boolean {
        return false
    }
}
