/*
 * Shows the user's server friend list as a letter-indexed contact list and lets the user pick one
 * contact. Each friend is wrapped with a flag saying whether it already appears in the shared
 * group selection. Tapping a row broadcasts that user's id on the event bus and closes the screen.
 * The title-bar action instead asks the shared controller to create a group and, on success, opens
 * its group chat.
 */
package com.callevex.ball.ui.chat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.hyphenate.chat.EMConversation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.databinding.ActivityGroupAddBinding
import com.callevex.ball.databinding.ContactItemBinding
import com.callevex.ball.model.ChatUserInfo
import com.callevex.ball.model.ChatUserSelect
import com.callevex.ball.ui.base.BaseActivity

class ContactShareActivity : BaseActivity<ActivityGroupAddBinding>() {

    /**
     * Scoped to the application's ViewModelStore, not this activity's, so the controller and its
     * groupSelectList outlive this screen and are shared with other screens that obtain ChatCtrl
     * the same way.
     */
    private val chatVM: ChatCtrl by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()),
        )[ChatCtrl::class.java]
    }

    companion object {
        fun start() =
            ActivityHelper.startActivity(ContactShareActivity::class.java)
    }

    fun createGroup() {
        chatVM.createGroup {
            setOnComplete {
                loading(true)
            }
            setOnNext { config ->
                loading(false)
                // A null config only ends loading, with no navigation.
                if (config != null) {
                    ChatActivity.start(config.id, EMConversation.EMConversationType.GroupChat)
                }

            }
            setOnError {
                loading(false)
            }
        }
    }

    /**
     * The base action runs first, then group creation starts.
     */
    override fun titleBarAction() {
        super.titleBarAction()
        createGroup()
    }

    override fun inflater(inflater: LayoutInflater): ActivityGroupAddBinding {
        return ActivityGroupAddBinding.inflate(inflater)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun ActivityGroupAddBinding.initView() {
        setImmersionStatusBar(statusBar)
        // Each row arrives as an untyped item; the cast holds because setData below is fed only
        // ChatUserSelect items.
        genericLetterListView.setAdapter(ContactItemBinding::inflate) { binding, select, _, _ ->
            select as ChatUserSelect
            binding.name.text = select.userInfo.nickName
            binding.avatar.loadAvatar(select.userInfo.avatarUrl)
            binding.root.setOnTapListener {
                // Subscribers to this key receive only the user id as a String; the screen then
                // closes without setting a result.
                LiveEventBus.get("chatContactSelectedWithForward", String::class.java).post(select.userInfo.userId)
                finish()
            }
        }
        requestData()
    }

    private fun requestData() {
        loading(true)
        chatVM.getServerFriendListDetail {
            setOnNext { list ->
                loading(false)
                // A null or empty list leaves the list view's existing data unchanged.
                if (!list.isNullOrEmpty()) {
                    mBinding.genericLetterListView.setData(
                        list.map {
                            ChatUserSelect(
                                ChatUserInfo.create(it.userInfo, it.remark),
                                chatVM.groupSelectList.value?.find { select -> select.userInfo.userId == it.userInfo.userId } != null,
                            )
                        }.toMutableList(),
                        { (it as ChatUserSelect).userInfo.nickName },
                    )
                }
            }
            setOnError {
                loading(false)
                toast("数据异常")
            }
        }
    }
}
