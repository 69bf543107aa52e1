/*
 * Runs a three-page password set/change flow in a ViewPager2 that cannot be swiped. The title and
 * the starting page depend on whether UserCtrl's current user data reports an existing password.
 * With a password, the flow skips to the second page. Child pages call confirmForget to jump to
 * the third page, while confirmCheck and finishStepOne both leave through returnToMine.
 */
package com.callevex.ball.ui.mine

import android.content.Intent
import android.text.InputType
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.App
import com.callevex.ball.MainActivity
import com.callevex.ball.R
import com.callevex.ball.common.simple.SimpleFragmentStateAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityPhoneBinding
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.BaseFragment
import androidx.viewbinding.ViewBinding

class PwdSetActivity : BaseActivity<ActivityPhoneBinding>() {

    companion object {
        // 设置眼睛图标和密码可见性
        fun setEyeIcon(isOpen: Boolean, eyeView: ImageView, textPwd: TextView) {
            if (isOpen) {
                eyeView.setImageResource(R.mipmap.node_eye_open)
                textPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                eyeView.setImageResource(R.mipmap.node_eye_close)
                textPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }

        fun start() {
            ActivityHelper.startActivity(PwdSetActivity::class.java)
        }
    }


    // 在 Activity 或 Fragment 中获取 ViewModel
    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }

    // 定义 Fragment 列表
    private val fragmentList: List<BaseFragment<out ViewBinding>> = listOf(
        PwdOneStep.newInstance(),
        PwdTwoStep.newInstance(),
        PwdThreeStep.newInstance()
    )

    /**
     * Completing the check returns to the main screen instead of advancing a page.
     */
    fun confirmCheck() {
        returnToMine()
    }

    fun confirmForget() {//忘记密码
        mBinding.titleBar.setTitle("忘记密码")
        // Index 2 is PwdThreeStep, reached directly from whichever page is showing.
        mBinding.vpContent.setCurrentItem(2, true)
    }

    fun finishStepOne() {
        returnToMine()
    }

    fun hasPwd(): Boolean {
        // Returns false when no user data is loaded yet, so the flow then starts on the first
        // page.
        return (userCtrl.userData.value)?.pwdExists == true
    }

    override fun inflater(inflater: LayoutInflater): ActivityPhoneBinding {
        return ActivityPhoneBinding.inflate(inflater)
    }

    override fun ActivityPhoneBinding.initView() {
        setImmersionStatusBar(statusBar)
        titleBar.setTitle(if (hasPwd()) "修改密码" else "设置密码")
        if (hasPwd()){
            // The jump is posted with a 10 ms delay, so it runs after the adapter below has been
            // assigned. The false argument skips the scroll animation.
            ViewUtils.runOnUiThreadDelayed({
                mBinding.vpContent.setCurrentItem(1, false)
            }, 10)
        }

        mBinding.vpContent.apply {
            isUserInputEnabled = false  ///禁止滑动
            // Keeps all three pages alive so that jumping between steps does not recreate them.
            offscreenPageLimit = fragmentList.size
            adapter = SimpleFragmentStateAdapter(supportFragmentManager, lifecycle, fragmentList)
        }
    }

    fun returnToMine() {
        // 获取主界面 Intent
        val intent = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP removes the activities above an existing MainActivity in the task.
            // SINGLE_TOP then delivers the intent to that instance instead of creating a new one.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
        // Finishes this activity directly as well, so it is removed even when MainActivity is not
        // below it in the task.
        finish()
    }
}
