/*
 * Lets the user pick friends for a new group chat and then creates it. The list is filled from the
 * server friend list. Tapping a row toggles its ChatUserSelect and mirrors the change into the
 * shared ChatCtrl selection. The title bar action calls createGroup, which on success opens
 * ChatActivity for the new group. ChatCtrl lives in the application's ViewModelStore, so the
 * selection outlives this screen and is used again when rows are rebuilt.
 */
package com.callevex.ball.ui.chat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.hyphenate.chat.EMConversation
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.databinding.ActivityGroupAddBinding
import com.callevex.ball.databinding.ItemContactSelectBinding
import com.callevex.ball.model.ChatUserInfo
import com.callevex.ball.model.ChatUserSelect
import com.callevex.ball.ui.base.BaseActivity

class GroupAddActivity : BaseActivity<ActivityGroupAddBinding>() {

    companion object {
        fun start() {
            ActivityHelper.startActivity(GroupAddActivity::class.java)
        }
    }

    /**
     * Scoped to App.instance rather than this activity, so every screen that asks for ChatCtrl
     * this way gets the same instance and the same groupSelectList.
     */
    private val chatVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[ChatCtrl::class.java]
    }

    /**
     * A null group in onNext only clears the loading state; a non-null one opens its conversation
     * by id as a group chat.
     */
    fun createGroup() {
        chatVM.createGroup {
            onComplete { loading(true) }
            onNext {
                loading(false)
                it?.run { ChatActivity.start(id, EMConversation.EMConversationType.GroupChat) }
            }
            onError { loading(false) }
        }
    }

    override fun titleBarAction() {
        super.titleBarAction()
        createGroup()
    }

    override fun inflater(inflater: LayoutInflater): ActivityGroupAddBinding {
        return ActivityGroupAddBinding.inflate(inflater)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun initView(binding: ActivityGroupAddBinding) {
        setImmersionStatusBar(binding.statusBar)
        binding.genericLetterListView.apply {
            setAdapter(ItemContactSelectBinding::inflate) { vb, item, position, _ ->
                item as ChatUserSelect
                vb.tvName.text = item.userInfo.nickName
                vb.ivAnchorAvatar.loadAvatar(item.userInfo.avatarUrl)
                vb.tvSelect.setImageResource(if (item.isAdded) R.mipmap.chat_select_active else R.mipmap.chat_select)
                // isAdded is flipped first so the row's flag and the view model's list stay in
                // step; only this position is redrawn, which rebinds the select icon above.
                vb.root.setOnTapListener {
                    item.isAdded = !item.isAdded
                    if (item.isAdded) {
                        chatVM.addGroupSelect(item)
                    } else {
                        chatVM.removeGroupSelect(item)
                    }
                    binding.genericLetterListView.updateItemByPosition(position)
                }
            }
        }
        requestData()
    }

    private fun requestData() {
        loading(true)
        chatVM.getServerFriendListDetail {
            onNext {
                loading(false)
                // A null or empty reply leaves whatever the list already shows.
                if (it.isNullOrEmpty()) return@onNext
                val list = it
                mBinding.genericLetterListView.setData(
                    list.map {
                        // A friend counts as already chosen when its userId is in groupSelectList;
                        // for example, userId 7 picked earlier gives isAdded true and the active
                        // icon.
                        ChatUserSelect(
                            ChatUserInfo.create(it.userInfo, it.remark),
                            chatVM.groupSelectList.value?.firstOrNull { v -> v.userInfo.userId == it.userInfo.userId } != null
                        )
                    }.toMutableList().toMutableList<Any>()
                ) { (it as ChatUserSelect).userInfo.nickName }
            }
            onError {
                loading(false)
                toast("数据异常")
            }
        }
    }

}
