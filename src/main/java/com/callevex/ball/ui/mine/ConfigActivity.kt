/*
 * Lets the user switch the app between server environments, with one list of API hosts from
 * hostMap and one of web hosts from hostWebMap, each built as SettingBar rows. Each list keeps the
 * chosen entry's key in Preferences under its own label, and a typed custom URL under a second
 * label. Choosing a fixed entry saves its key at once. Choosing the custom entry opens the input
 * view and saves anything only after a URL is entered. Either way, over() then closes every
 * activity after a second so the app is reopened with the new setting.
 */
package com.callevex.ball.ui.mine

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.isUrl
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.im.EMNotifyManager
import com.callevex.ball.constant.AppConfig
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.constant.hostMap
import com.callevex.ball.constant.hostWebMap
import com.callevex.ball.databinding.ActivityConfigBinding
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.InputView
import com.callevex.ball.widget.SettingBar

class ConfigActivity : BaseActivity<ActivityConfigBinding>() {
    companion object {
        fun start() {
            ActivityHelper.startActivity(ConfigActivity::class.java)
        }
    }

    /**
     * A long press copies the row's shown value, which for the custom row is the saved custom URL
     * rather than the map value.
     */
    private fun createItemView(title: String, text: String, selected: Boolean): SettingBar {
        val itemView = SettingBar(this@ConfigActivity)
        itemView.setLeftText(title)
        itemView.setRightText(text)
        itemView.setLineVisible(false)
        itemView.setLeftDrawableSize(dp(16))
        itemView.setLeftDrawable(if (selected) R.mipmap.icon_privacy_sel else R.mipmap.icon_privacy_nor)
        itemView.setOnLongClickListener {
            ClipboardUtils.copyText(text)
            toast("已复制")
            true
        }
        return itemView
    }

    private fun initHostLayout(
        hostLayout: ViewGroup,
        hostMap: Map<String, String>,
        hostLabel: String,
        customHostLabel: String,
    ) {
        // Clearing first lets the layout be rebuilt without duplicate rows.
        hostLayout.removeAllViews()

        // Null when nothing has been stored yet, in which case no row is marked selected.
        val hostKey = Preferences.get(hostLabel) as String?
        val customHost: String = Preferences.get(customHostLabel) as String? ?: ""

        hostMap.forEach { (label, host) ->
            val itemView = createItemView(
                label, if (isCustom(label)) customHost else host, hostKey == label
            )
            itemView.setOnTapListener {
                if (isCustom(label)) {
                    // The key is stored only from the input callback after a valid URL, so text
                    // that is not a URL stores nothing and keeps the old environment.
                    showInput(customHost, customHostLabel) {
                        Preferences.put(hostLabel, label)
                    }
                } else {
                    Preferences.put(hostLabel, label)
                    over()
                }
            }
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full-width rows of natural
            // height.
            hostLayout.addView(itemView, LinearLayout.LayoutParams(-1, -2))
        }
    }

    private fun isCustom(label: String): Boolean {
        return label == "自定义"
    }

    open fun over() {
        toast("环境切换成功，稍后请重新打开App")
        // The one-second delay gives the toast time to appear before ActivityHelper.finishAll
        // runs.
        ViewUtils.runOnUiThreadDelayed({ ActivityHelper.finishAll(true) }, 1000)
    }

    private fun showInput(content: String, label: String, action: () -> Unit) {
        with(mBinding.inputView) {
            // A fresh listener is installed on every call, so inputFinish writes to the label of
            // the list that was tapped.
            init(object : InputView.Companion.InputListener {
                override fun inputChange(text: String) {
                    super.inputChange(text)
                }

                override fun inputFinish(text: String) {
                    if (text.isUrl()) {
                        hide()
                        // The URL is saved before action() writes the key and before over(), so
                        // both values are in place before the activities close.
                        Preferences.put(label, text)
                        action()
                        over()
                    } else {
                        toast("不是url")
                    }
                }

                override fun showOrHide(show: Boolean) {}
            })
            setInputText(content)
            show()
        }
    }

    override fun titleBarAction() {
        DebugActivity.start()
    }

    override fun inflater(inflater: LayoutInflater): ActivityConfigBinding {
        return ActivityConfigBinding.inflate(inflater)
    }

    override fun ActivityConfigBinding.initView() {
        // Logs the active base URLs and the four stored keys only in debug builds.
        if (App.instance.isDebug) {
            Log.d("Config", "HostUrl: ${AppConfig.baseUrl}")
            Log.d("Config", "HostWebUrl: ${WebConstants.webBase()}")
            Log.d("Config", "HostKey: ${Preferences.get<String>("host")}")
            Log.d("Config", "HostCustomKey: ${Preferences.get<String>("hostCustom")}")
            Log.d("Config", "HostWebKey: ${Preferences.get<String>("hostWeb")}")
            Log.d("Config", "HostWebCustomKey: ${Preferences.get<String>("hostWebCustom")}")
        }

        initHostLayout(hostLayout, hostMap, "host", "hostCustom")
        initHostLayout(webHostLayout, hostWebMap, "hostWeb", "hostWebCustom")

        with(pushBar) {
            // The safe call leaves the text null when there is no push token; otherwise at most 20
            // characters are shown.
            setRightText(EMNotifyManager.thirdPushToken()?.take(20))
        }
    }
}
