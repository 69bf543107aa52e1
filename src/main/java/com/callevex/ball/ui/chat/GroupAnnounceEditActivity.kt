/*
 * Lets the user edit a group's notice and submit it. The launcher passes groupId and the current
 * notice as extras. initView puts the notice into the input, and each text change restyles the
 * title bar's right button through updateFinishBtn. Tapping that button sends the text with the
 * current user's id, name and avatar through chatVM.setGroupInfo. On success it fetches the group
 * info again, and only when that returns does it show a toast and finish the screen.
 */
package com.callevex.ball.ui.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityGroupAnnounceEditBinding
import com.callevex.ball.ui.base.BaseActivity

/**
 * 编辑群公告
 */
class GroupAnnounceEditActivity : BaseActivity<ActivityGroupAnnounceEditBinding>() {

    companion object {
        /**
         * notice may be null. initView then starts the input empty.
         */
        fun start(groupId: String, notice: String?) {
            ActivityHelper.startActivity(
                GroupAnnounceEditActivity::class.java,
                mapOf("groupId" to groupId, "notice" to notice),
                Intent.ACTION_VIEW
            )
        }
    }

    /**
     * This comes from the application's ViewModelStore rather than the activity's, so the same
     * ChatCtrl instance outlives this screen and is shared with other users of that store.
     */
    private val chatVM: ChatCtrl by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        ).get(ChatCtrl::class.java)
    }

    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        ).get(UserCtrl::class.java)
    }

    /**
     * 请求接口群公告修改
     */
    private fun requestUpdateNotice(notice: String, function: () -> Unit) {
        // A missing extra becomes an empty id and is still sent.
        val groupId = intent.getStringExtra("groupId").orEmpty()
        // Whitespace-only text such as "  " trims to empty and is rejected before any request.
        // Non-blank text is sent as typed, surrounding spaces kept.
        if (notice.trim().isEmpty()) {
            toast("公告内容不能为空")
            return
        }
        // If the current user's data or avatar is not loaded, an empty avatar is sent.
        chatVM.setGroupInfo(
            mapOf(
                "groupId" to groupId,
                "groupNotice" to notice,
                "updateUserId" to "${userCtrl.userId}",
                "userNickName" to "${userCtrl.userName}",
                "userAvatar" to userCtrl.userData.value?.avatar.orEmpty(),
            )
        ) {
            setOnComplete { loading(true) }
            setOnNext { _ ->
                loading(false)
                // 重新拉取群信息
                chatVM.getGroupInfo(groupId) {
                    // Only a successful refetch shows the toast and runs function, which closes
                    // the screen.
                    setOnNext { _ ->
                        toast("公告更新成功")
                        function.invoke()
                    }
                }
            }
            setOnError { loading(false) }
        }
    }

    /**
     * 更新完成按钮
     */
    @SuppressLint("SetTextI18n")
    fun updateFinishBtn() {
        // Only the raw length is checked here. "  " (length 2) gets the red style, and the blank
        // check happens on submit.
        val length = mBinding.inputView.text.length
        val btn = mBinding.titleBar.rightView
        if (length > 0) {
            btn.setBackgroundResource(R.drawable.btn_red_color)
            btn.setTextColor(ColorUtils.getColor(R.color.white))
        } else {
            btn.setBackgroundResource(R.drawable.btn_gray_color)
            btn.setTextColor(ColorUtils.getColor(R.color.grayColor6))
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityGroupAnnounceEditBinding {
        return ActivityGroupAnnounceEditBinding.inflate(inflater)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun initView(binding: ActivityGroupAnnounceEditBinding) {
        setImmersionStatusBar(binding.statusBar)
        // 获取公告内容
        mBinding.inputView.setText(intent.getStringExtra("notice") ?: "")

        // 完成
        binding.titleBar.rightView.setOnTapListener {
            // The text is read at tap time, so the latest edit is what gets sent.
            requestUpdateNotice(mBinding.inputView.text.toString()) {
                finish()
            }
        }
        // The listener is attached after the notice is put in the input, so that text does not
        // trigger updateFinishBtn. The button keeps its layout style until the first edit.
        mBinding.inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateFinishBtn()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }
}
