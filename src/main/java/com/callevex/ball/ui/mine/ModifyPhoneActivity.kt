/*
 * Hosts a two-step phone-change flow in a ViewPager2 that the user cannot swipe, so pages change
 * only from code. switchToStep2 stores a sign string in the companion object and moves to the
 * second page. confirmCheck refreshes the user info and then closes the screen.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.common.simple.SimpleFragmentStateAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityPhoneBinding
import com.callevex.ball.databinding.FragmentPhoneModifyBinding
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.BaseFragment

class ModifyPhoneActivity : BaseActivity<ActivityPhoneBinding>() {

    companion object {
        /**
         * Launches through ActivityHelper, so the caller passes no context.
         */
        fun start() {
            ActivityHelper.startActivity(ModifyPhoneActivity::class.java)
        }

        /**
         * Process-wide and never reset here, so a value persists across later launches of this
         * screen.
         */
        var sign = ""
    }

    /**
     * Taken from the application's ViewModelStore, so this UserCtrl instance is shared with other
     * screens and outlives this activity.
     */
    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }

    private val fragmentList = listOf<BaseFragment<FragmentPhoneModifyBinding>>(
        PhoneOneStep(),
        PhoneTwoStep(),
    )

    fun confirmCheck() {
        // The refresh is requested on the shared UserCtrl before finish, so it continues after
        // this activity closes.
        userCtrl.refreshUserInfo()
        finish()
    }

    fun switchToStep2(sign: String) {
        // Stored before the page changes, so the value is already set when step two shows.
        Companion.sign = sign
        mBinding.vpContent.setCurrentItem(1, true)
    }

    override fun inflater(inflater: LayoutInflater): ActivityPhoneBinding {
        return ActivityPhoneBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityPhoneBinding) {
        setImmersionStatusBar(binding.statusBar)
        mBinding.vpContent.apply {
            // Swiping is off, so the second step is reachable only through switchToStep2.
            isUserInputEnabled = false
            // With the limit equal to the page count (2), both steps stay alive and keep their
            // state while switching.
            offscreenPageLimit = fragmentList.size
            adapter = SimpleFragmentStateAdapter(supportFragmentManager, lifecycle, fragmentList)
        }
    }
}
