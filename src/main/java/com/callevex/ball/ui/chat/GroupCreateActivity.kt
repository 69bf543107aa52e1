/*
 * Lets the user pick recent one-to-one chat partners and create a group chat with them. The
 * selection lives in chatVM.groupSelectList, which sits in the app-wide ViewModelStore. initView
 * clears it, list taps add or remove entries, and the observer copies it back onto each row's
 * isAdded flag and refreshes the title bar button. requestData fills the list from the
 * conversation list. The title bar action calls createGroup, which needs more than one selected
 * user and, on a non-null result, closes this screen and opens the new group's chat.
 */
package com.callevex.ball.ui.chat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hyphenate.chat.EMConversation
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.databinding.ActivityGroupCreateBinding
import com.callevex.ball.model.ChatUserSelect
import com.callevex.ball.ui.adapter.ContactSelectAdapter
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.msg.isCustomerService
import com.callevex.ball.ui.chat.msg.userInfo

/**
 * 创建群组
 */
class GroupCreateActivity : BaseActivity<ActivityGroupCreateBinding>() {

    companion object {
        fun start() {
            ActivityHelper.startActivity(GroupCreateActivity::class.java)
        }
    }

    /**
     * Shared through the application ViewModelStore, so groupSelectList keeps its contents after
     * this screen closes until clearGroupSelect runs again.
     */
    private val chatVM: ChatCtrl by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        ).get(ChatCtrl::class.java)
    }

    // 最近联系
    private var recentList: MutableList<ChatUserSelect>? = null

    private val friendAdapter: ContactSelectAdapter by lazy {
        ContactSelectAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestData() {
        chatVM.queryChatList {
            // Only single chats are kept, and only those with non-null userInfo() that are not
            // customer service, which is what the map's !! relies on. A null list leaves
            // recentList null.
            setOnNext { list ->
                recentList = (list?.filter { !it.isGroup && it.userInfo() != null && !it.isCustomerService() }
                    ?.map { ChatUserSelect(it.userInfo()!!) })?.toMutableList()
                friendAdapter.setNewInstance(recentList)
                // 设置空页面
                if (friendAdapter.data.isEmpty()) {
                    mBinding.promptView.showEmpty()
                } else {
                    mBinding.promptView.showDone()
                }
            }
            setOnError {
                // The error view appears only when nothing is listed, so rows already shown stay
                // visible after a later failure.
                if (friendAdapter.data.isEmpty()) mBinding.promptView.showError()
            }
        }
    }

    /**
     * 创建群聊
     */
    fun createGroup() {
        val selectList = chatVM.groupSelectList.value
        // At least two users must be selected. A size of 1 shows the toast, and a size of 2 goes
        // on to createGroup.
        if ((selectList?.size ?: 0) > 1) {
            chatVM.createGroup {
                setOnComplete { loading(true) }
                setOnNext { config ->
                    loading(false)
                    // A null config leaves the screen open with loading cleared.
                    if (config != null) {
                        finish()
                        ChatActivity.start(config.id, EMConversation.EMConversationType.GroupChat)
                    }
                }
                setOnError { loading(false) }
            }
        } else {
            toast("请选择至少两位好友创建群聊")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        super.initObserve()
        chatVM.groupSelectList.observe(this) { list ->
            if (list != null) {
                // 已选中的更新多选的数据
                friendAdapter.data.forEach {
                    // Rows are matched by userId, not by instance. A row is marked selected if any
                    // selected entry has the same id.
                    it.isAdded = list.any { i -> i.userInfo.userId == it.userInfo.userId }
                }
                friendAdapter.notifyDataSetChanged()
                updateFinishBtn()
            }
        }
    }

    override fun titleBarAction() {
        super.titleBarAction()
        createGroup()
    }

    @SuppressLint("SetTextI18n")
    fun updateFinishBtn() {
        // 已选中数量
        val selectSize = chatVM.groupSelectList.value?.size ?: 0
        val btn = mBinding.titleBar.rightView
        if (selectSize > 0) {
            btn.text = "完成($selectSize)"
            // With 1 selected the button shows "完成(1)" in grey. With 2 it shows "完成(2)" in red,
            // matching the more-than-one rule in createGroup.
            btn.setBackgroundResource(if (selectSize > 1) R.drawable.btn_red_color else R.drawable.btn_gray_color)
        } else {
            btn.text = "完成"
            btn.setBackgroundResource(R.drawable.btn_gray_color)
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityGroupCreateBinding {
        return ActivityGroupCreateBinding.inflate(inflater)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun initView(binding: ActivityGroupCreateBinding) {
        setImmersionStatusBar(binding.statusBar)

        binding.headLayout.setOnTapListener {
            GroupAddActivity.start()
        }

        // 联系人列表
        binding.recyclerView.layoutManager = LinearLayoutManager(this@GroupCreateActivity)
        // The tap flips the row flag first, then adds or removes it. The observer then sets
        // isAdded again for every row from the list.
        friendAdapter.setOnItemClickListener { _, _, position ->
            friendAdapter.data[position].apply {
                isAdded = !isAdded
                if (isAdded) chatVM.addGroupSelect(this) else chatVM.removeGroupSelect(this)
            }
        }
        binding.recyclerView.adapter = friendAdapter

        // 清空全部选择
        chatVM.clearGroupSelect()

        // Runs after clearGroupSelect, so the button starts from whatever groupSelectList holds at
        // that point, before any data is loaded.
        updateFinishBtn()
        requestData()
    }
}
