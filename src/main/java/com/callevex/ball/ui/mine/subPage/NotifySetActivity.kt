/*
 * Shows and edits the user's notification switches. Each onResume queries the user config, stores
 * it in configInfo and Preferences, and redraws the permission row and the toggle icons. Tapping a
 * toggle sends the negated value of that one key to updateUserConfig. On success the config is
 * queried again, so the icons come from a fresh query rather than from a local flip. The
 * permission row opens the system notification settings. Returning from there runs onResume, which
 * rechecks the permission on the next refresh.
 */
package com.callevex.ball.ui.mine.subPage

import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.umeng.NotificationHelper
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityNotifySetBinding
import com.callevex.ball.model.UserConfigInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.createLabelStr

class NotifySetActivity : BaseActivity<ActivityNotifySetBinding>() {
    companion object {
        fun start() {
            ActivityHelper.startActivity(NotifySetActivity::class.java)
        }
    }

    /**
     * The ViewModels come from the App's ViewModelStore, so this Activity shares them with
     * anything else using that store rather than owning them.
     */
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }
    private val chatVM: ChatCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[ChatCtrl::class.java]
    }

    /**
     * Stays null until the first query succeeds. A tap before that negates null, which sends "2".
     */
    private var configInfo: UserConfigInfo? = null
    private var notifyPermissionGranted = true

    //1是开  2是关
    private fun Int?.negation(): String {
        // Null counts as on, the same as 1, so null and 1 both give "2". Any other value, such as
        // 2 or 0, gives "1".
        return if (this == null || this == 1) "2" else "1"
    }

    private fun refreshLayout(info: UserConfigInfo) {
        configInfo = info
        //更新本地存储的配置文件
        Preferences.put("keySetupUserConfig", info)

        mBinding.apply {
            // Checked on every refresh, and every refresh follows an onResume query, so granting
            // the permission in system settings shows up on return.
            notifyPermissionGranted = NotificationHelper.isNotificationPermissionGranted(this@NotifySetActivity)
            permissionBar.apply {
                setRightText(if (notifyPermissionGranted) "已开启" else "去开启")
                setRightTextColor(if (notifyPermissionGranted) R.color.grayColor6.resToColor() else R.color.redColor.resToColor())
            }
            contentLayout2.apply {
                alpha = if (notifyPermissionGranted) 1f else 0.5f
            }
            //需要去开启通知权限时這些選項都不可用
            appPushBar.isEnabled = notifyPermissionGranted
            followBar.isEnabled = notifyPermissionGranted
            chatBar.isEnabled = notifyPermissionGranted

            // Null and 1 map to the selected icon, matching how negation treats null as on.
            appPushBar.setRightDrawable(info.notificationSwitch.toggleResId())
            followBar.setRightDrawable(info.followSwitch.toggleResId())
            goalBar.setRightDrawable(info.goalSwitch.toggleResId())
            chatBar.setRightDrawable(info.chatSwitch.toggleResId())
        }
    }

    private fun requestData() {
        userVM.queryUserConfig {
            // loading is turned on in onComplete and turned off in onNext and in onError.
            onComplete {
                loading(true)
            }
            onNext {
                loading(false)
                refreshLayout(it)
                // The content is shown only after a successful query. On error it is hidden and
                // promptView shows the error state instead.
                mBinding.contentLayout.isVisible = true

                mBinding.promptView.showDone()
            }
            onError {
                loading(false)
                mBinding.contentLayout.isGone = true

                mBinding.promptView.showError()
            }
        }
    }

    private fun Int?.toggleResId(): Int {
        return if (this == null || this == 1)
            R.mipmap.icon_setup_toggle_sel
        else
            R.mipmap.icon_setup_toggle_nor
    }

    /**
     * Each call updates a single key. onNext does not clear loading itself; it calls requestData,
     * whose handlers clear it.
     */
    private fun updateNotifySwitch(key: String, v: String) {
        userVM.updateUserConfig(
            mapOf(key to v)
        ) {
            onComplete {
                loading(true)
            }
            onNext {
                requestData()
                toast("更新成功")
            }
            onError {
                loading(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here, rather than once in initView, covers the first display and every return
        // from the notification settings screen.
        requestData()
    }

    override fun inflater(inflater: LayoutInflater): ActivityNotifySetBinding {
        return ActivityNotifySetBinding.inflate(inflater)
    }

    override fun ActivityNotifySetBinding.initView() {
        setImmersionStatusBar(statusBar)

        contentLayout1.setCircleCorner(6.dpF)
        contentLayout2.setCircleCorner(6.dpF)
        contentLayout3.setCircleCorner(6.dpF)

        permissionBar.apply {
            setLeftText(createLabelStr(
                "消息通知设置",
                "方便您及时获取最新动态，建议开启"
            ))
            setOnTapListener {
                NotificationHelper.openNotificationSettings(this@NotifySetActivity)
            }
        }
        appPushBar.apply {
            setLeftText(createLabelStr(
                "应用推送",
                "关闭后无法收到应用的消息推送，建议开启"
            ))
            setOnTapListener {
                updateNotifySwitch("notificationSwitch", configInfo?.notificationSwitch.negation())
            }
        }

        followBar.apply {
            setLeftText(createLabelStr(
                "关注通知",
                "关闭后无法收到关注内容的消息通知"
            ))
            setOnTapListener {
                updateNotifySwitch("followSwitch", configInfo?.followSwitch.negation())
            }
        }

        goalBar.apply {
            setLeftText(createLabelStr(
                "进球通知",
                "关闭后无法收到进球消息通知"
            ))
            setOnTapListener {
                updateNotifySwitch("goalSwitch", configInfo?.goalSwitch.negation())
            }
        }

        chatBar.apply {
            setLeftText(createLabelStr(
                "消息通知",
                "关闭后无法收到聊天消息通知"
            ))
            setOnTapListener {
                // The value is computed once so that chatSetupMute and the server update use the
                // same state. Mute is set to true exactly when the new value is "2", and it is
                // applied before updateNotifySwitch sends its request.
                val negateValue = configInfo?.chatSwitch.negation()
                //先将vm禁言状态换了
                chatVM.chatSetupMute(negateValue == "2")
                updateNotifySwitch("chatSwitch", negateValue)
            }
        }
    }

}
