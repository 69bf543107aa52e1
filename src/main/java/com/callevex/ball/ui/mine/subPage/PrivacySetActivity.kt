/*
 * Privacy settings screen. It opens two web lists, one of collected personal data and one of
 * third-party SDKs, and loads the user's config through a shared UserCtrl. The load runs once at
 * creation and switches between showing content with a done prompt and hiding content with an
 * error prompt. updateConfigSwitch sends one field and reloads the whole config on success. The
 * helpers treat a null or 1 value as selected and return "2" or "1" as its opposite.
 */
package com.callevex.ball.ui.mine.subPage

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityPrivacySetBinding
import com.callevex.ball.model.UserConfigInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.web.WebActivity

// 隐私设置
class PrivacySetActivity : BaseActivity<ActivityPrivacySetBinding>() {

    /**
     * Holds the most recent config delivered by queryUserConfig.
     */
    private var configInfo: UserConfigInfo? = null

    /**
     * Uses the application's ViewModelStore, so every screen fetching UserCtrl this way gets the
     * same instance rather than one tied to this activity. It is created lazily on first use.
     */
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }

    override fun inflater(inflater: LayoutInflater): ActivityPrivacySetBinding {
        return ActivityPrivacySetBinding.inflate(inflater)
    }

    override fun ActivityPrivacySetBinding.initView() {
        setImmersionStatusBar(statusBar)
        contentLayout2.setCircleCorner(6.dpF())

        // 个人信息收集清单
        userInfoCollectBar.setOnTapListener {
            WebActivity.start(WebConstants.USER_INFO_COLLECT_URL, userInfoCollectBar.leftText())
        }

        // 第三方 SDK 信息共享清单
        sdkListBar.setOnTapListener {
            WebActivity.start(WebConstants.SDK_LIST_URL, sdkListBar.leftText())
        }

        // Loaded once at creation, not on resume.
        requestData()
    }

    private fun refreshLayout(info: UserConfigInfo) {
        configInfo = info
    }

    private fun requestData() {
        userVM.queryUserConfig {
            onComplete {
                loading(true)
            }
            // On success the loader is hidden, the config stored, the content revealed and the
            // prompt marked done.
            onNext {
                loading(false)
                refreshLayout(it)
                mBinding.contentLayout.visibility = View.VISIBLE
                mBinding.promptView.showDone()
            }
            // On failure the content is hidden and the prompt switches to its error state.
            onError {
                loading(false)
                mBinding.contentLayout.visibility = View.GONE
                mBinding.promptView.showError()
            }
        }
    }

    private fun updateConfigSwitch(switchField: String, switchValue: String) {
        // A map with a single entry, so each call changes only the one named switch.
        val params = mutableMapOf<String, String>()
        params[switchField] = switchValue
        userVM.updateUserConfig(params) {
            onComplete {
                loading(true)
            }
            onNext {
                // Success reloads the full config instead of patching it locally. The reload also
                // hides the loader through its own onNext.
                requestData()
                toast("更新成功")
            }
            onError {
                loading(false)
            }
        }
    }

    // 与选中值相反
    private fun negation(value: Int?): String {
        // For example, null gives "2", 1 gives "2" and 2 gives "1". Null is treated like 1.
        return if (value == null || value == 1) "2" else "1"
    }

    // 选中状态图标
    private fun toggleResId(value: Int?): Int {
        // Uses the same null-or-1-is-selected rule as negation, so the icon shown and the value
        // sent agree.
        return if (value == null || value == 1) R.mipmap.icon_setup_toggle_sel else R.mipmap.icon_setup_toggle_nor
    }

    companion object {

        fun start() {
            return ActivityHelper.startActivity(PrivacySetActivity::class.java)
        }
    }
}
