/*
 * Shows the user's contact list with a friend-request badge and header entries for friend
 * requests, groups and an invite web page. On lazy load it wires the header taps, binds each
 * ContactUserInfo row, refreshes the badge and registers a contact listener with EMManager. Every
 * onResume refetches the friend list through ChatCtrl and re-reads the stored request count. The
 * listener added in lazyLoad is removed in onDestroyView, tying it to the view's lifetime.
 */
package com.callevex.ball.ui.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.chat.EMConversation
import com.callevex.ball.R
import com.callevex.ball.common.ext.getIntValue
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.databinding.FragmentContactsBinding
import com.callevex.ball.databinding.ItemFriendSwipeBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ContactUserInfo
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.chat.simple.SimpleEMContactListener
import com.callevex.ball.ui.web.WebActivity
import com.callevex.ball.widget.AvatarSpec

class ContactsFragment : LazyFragment<FragmentContactsBinding>() {

    companion object {

        fun newInstance() = ContactsFragment()
    }

    /**
     * Only the invitation callback is overridden. It ignores its arguments and re-reads the stored
     * request count through updateApplyNum.
     */
    private val chatContactListener = object : SimpleEMContactListener() {
        override fun onContactInvited(invitedUser: String?, reason: String?) {
            updateApplyNum()
        }
    }

    private val chatVM: ChatCtrl by viewModels()

    override fun initImmersion(): Boolean = false

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): FragmentContactsBinding {
        return FragmentContactsBinding.inflate(inflater, parent, false)
    }

    override fun FragmentContactsBinding.lazyLoad() {
        headLayout.requestLayout.setOnTapListener {
            // Clearing the stored count first means the badge is hidden on the next
            // updateApplyNum, for example when this fragment resumes. The start call is posted so
            // it runs after the current tap handling returns.
            AppStorage.clearFriendApply(requireContext())
            mBinding.root.post { FriendApplyActivity.start() }
        }
        headLayout.groupLayout.setOnTapListener {
            MyGroupActivity.start()
        }
        headLayout.inviteLayout.setOnTapListener {
            WebActivity.start(WebConstants.INVITED_URL, "邀请好友")
        }
        // Row views are reused, so every field is set on each bind: the verified image is cleared
        // when no resource applies, and the operate layout is hidden each time.
        genericLetterListView.setAdapter(ItemFriendSwipeBinding::inflate) { itemBinding, data, position, count ->
            data as ContactUserInfo
            val name = if (data.remark.isNullOrEmpty())
                data.userInfo.nickname
            else
                data.remark
            val avatarFrame = data.userInfo.ext.getValue("avatarFrame")
            // roleType is null when ext is null, and that null is passed on to getVerifiedRes.
            val roleType = data.userInfo.ext?.getIntValue("roleType", 0)
            itemBinding.name.text = name
            itemBinding.ivAvatar.loadSpec(AvatarSpec.build(requireContext()) {
                avatar = data.userInfo.avatarUrl
                borderResource = avatarFrame
            })
            VipHelper.getVerifiedRes(roleType)?.let {
                itemBinding.vipImage.setImageResource(it)
            } ?: itemBinding.vipImage.setImageDrawable(null)
            itemBinding.operateLayout.isVisible = false
            itemBinding.root.setOnTapListener {
                ChatActivity.start(
                    data.userInfo.userId.toString(),
                    EMConversation.EMConversationType.Chat
                )
            }
        }
        updateApplyNum()
        initChatListeners()
    }

    private fun requestData() {
        chatVM.getServerFriendListDetail {
            setOnNext {
                // The second lambda supplies each item's text with the same remark-first rule as
                // the row binding, so both agree. A null result is passed through as null.
                mBinding.genericLetterListView.setData(it?.toMutableList()) {
                    it as ContactUserInfo
                    if (!it.remark.isNullOrEmpty()) it.remark!! else it.userInfo.nickname
                }
            }
            setOnError {
                toast("数据异常")
            }
        }
    }

    private fun updateApplyNum() {
        // Posting to the root view runs the update on the main thread, whichever caller invoked
        // it.
        mBinding.root.post {
            val num = AppStorage.getFriendApplyNum(requireContext())
            // With num 0 the badge is hidden and its text is left as it was. With num 3 it shows
            // "3" in white on bg_badge.
            mBinding.headLayout.numLayout.root.isVisible = num > 0
            if (num > 0) {
                mBinding.headLayout.numLayout.root.setBackgroundResource(R.drawable.bg_badge)
                mBinding.headLayout.numLayout.tvNum.text = "$num"
                mBinding.headLayout.numLayout.tvNum.setTextColor(ColorUtils.getColor(R.color.white))
            }
            mBinding.headLayout.numLayout.root.invalidate()
        }
    }

    private fun initChatListeners() {
        EMManager.getInstance().addChatContactListener(chatContactListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener stops it from calling updateApplyNum on a destroyed view's
        // binding.
        EMManager.getInstance().removeChatContactListener(chatContactListener)
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume lets the list and badge show changes made while another
        // screen was in front.
        requestData()
        updateApplyNum()
    }
}
