/*
 * Runs a two-page password-reset flow inside a ViewPager2 that cannot be swiped, so a page moves
 * forward only when a child page calls nextStep. That call stores the phone number in UserCtrl and
 * then shows the second page. UserCtrl comes from the application-wide ViewModelStore, so screens
 * that use the same store share one instance and its phone value. The companion object also rates
 * password strength and switches the eye icon, and callers can use both without an instance.
 */
package com.callevex.ball.ui.mine

import android.text.InputType
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.simple.SimpleFragmentStateAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityPhoneBinding
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.BaseFragment
import androidx.viewbinding.ViewBinding

class PwdResetActivity : BaseActivity<ActivityPhoneBinding>() {
    companion object {
        fun start() {
            ActivityHelper.startActivity(PwdResetActivity::class.java)
        }


        // 检测密码强度的函数，返回强度等级（-1 表示不合格）
        fun getPasswordStrength(password: String): Int {
            // Each of these four patterns tests for one character class. The strength score is the
            // number of classes present.
            val numberRegex = "[0-9]".toRegex()
            val lowercaseRegex = "[a-z]".toRegex()
            val uppercaseRegex = "[A-Z]".toRegex()
            val specialCharRegex = "[!\"#\$%&'()*+,-./:;<=>?@[\\\\]^_`{|}~]".toRegex()
            // 只包含数字、字母和特殊字符
            val validCharRegex = "^[0-9a-zA-Z!\"#\$%&'()*+,-./:;<=>?@[\\\\]^_`{|}~]+$".toRegex()
            // Any character outside digits, ASCII letters and the listed punctuation rejects the
            // password. An empty string also fails, because the pattern needs at least one
            // character.
            if (!password.matches(validCharRegex)) {
                return -1
            }
            // 统计包含的字符类型
            val conditions = listOf(
                password.contains(numberRegex),
                password.contains(lowercaseRegex),
                password.contains(uppercaseRegex),
                password.contains(specialCharRegex)
            )
            // Counts the checks that are true, so the result is between 0 and 4.
            val well = conditions.count { it } // 满足条件的数量

            // For example, "abc123" has lowercase letters and digits, which is 2 classes and gives
            // 1. "Abc123!" has all 4 classes and gives 3. A password with a single class, such as
            // "123456", gives -1.
            return when (well) {
                in 0..1 -> -1  // <=1
                2 -> 1  //=2
                3 -> 2  // ===3
                4 -> 3 // ===4
                else -> 1
            }
        }

        // 设置眼睛图标和密码可见性
        fun setEyeIcon(isOpen: Boolean, eyeView: ImageView, textPwd: TextView) {
            // When open, the visible-password variation shows the text as typed. When closed, the
            // password variation masks it. The text class is set in both cases.
            if (isOpen) {
                eyeView.setImageResource(R.mipmap.node_eye_open)
                textPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                eyeView.setImageResource(R.mipmap.node_eye_close)
                textPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
    }

    // 在 Activity 或 Fragment 中获取 ViewModel
    private val userCtrl: UserCtrl by lazy {
        // The store belongs to App rather than this activity, so the same UserCtrl outlives this
        // screen.
        ViewModelProvider(
            App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }

    // 定义 Fragment 列表
    private val fragmentList: List<BaseFragment<out ViewBinding>> = listOf(
        ResetOneStep.newInstance(),
        ResetTwoStep.newInstance()
    )


    /**
     * Ends the flow and returns to the previous screen without a result.
     */
    fun finishFind() {
        this@PwdResetActivity.finish()
    }

    fun nextStep(phone:String) {
        userCtrl.setCurPhone(phone)
        // Index 1 is ResetTwoStep. It is already built because of the offscreen limit below, and
        // the true argument animates the move.
        mBinding.vpContent.setCurrentItem(1, true)
    }

    override fun inflater(inflater: LayoutInflater): ActivityPhoneBinding {
        return ActivityPhoneBinding.inflate(inflater)
    }

    override fun ActivityPhoneBinding.initView() {
        setImmersionStatusBar(statusBar)
        titleBar.setTitle("找回密码")
        mBinding.vpContent.apply {
            isUserInputEnabled = false  ///禁止滑动
            // Keeping every page alive stops the first step's input from being lost while the
            // second page is shown.
            offscreenPageLimit = fragmentList.size
            adapter = SimpleFragmentStateAdapter(supportFragmentManager, lifecycle, fragmentList)
        }
    }

}
