/*
 * Hosts real-name verification. It reads the stored user info, and if there is none it toasts and
 * finishes. Otherwise it puts a single page in the pager: the show fragment when already verified,
 * or the auth fragment when not. checkRealName lets other screens test verification and opens this
 * screen when it is missing.
 */
package com.callevex.ball.ui.mine.subPage

import android.content.Context
import android.view.LayoutInflater
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.databinding.ActivityRealNameAuthBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.LazyFragment

// 实名认证
class RealNameAuthActivity : BaseActivity<ActivityRealNameAuthBinding>() {

    override fun inflater(inflater: LayoutInflater): ActivityRealNameAuthBinding {
        return ActivityRealNameAuthBinding.inflate(inflater)
    }

    override fun hideKeyboardWithOutside(onDismissCallback: () -> Unit): Boolean {
        return true
    }

    override fun ActivityRealNameAuthBinding.initView() {
        setImmersionStatusBar(statusBar)
        val info = AppStorage.getData(this@RealNameAuthActivity)
        if (info == null) {
            toast("未获取到用户信息")
            finish()
            // Returning after finish skips the pager setup, which needs the user info.
            return
        }
        // The verification status read here picks the one fragment, so a status change needs the
        // activity to be opened again.
        val pagerContent: LazyFragment<*> = if (info.checkRealNameStatus()) {
            RealNameShowFragment.newInstance()
        } else {
            RealNameAuthFragment.newInstance()
        }
        // With only one page, the offscreen limit has no neighbours to keep.
        vpContent.setOffscreenPageLimit(1)
        val fragmentList = listOf(pagerContent)
        vpContent.adapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragmentList)
    }

    companion object {

        fun start() {
            return ActivityHelper.startActivity(RealNameAuthActivity::class.java)
        }

        fun checkRealName(ctx: Context, autoEdit: Boolean = true): Boolean {
            val info = AppStorage.getData(ctx)
            // Missing user info counts as not verified.
            val isReal = info?.checkRealNameStatus() ?: false
            // Passing autoEdit as false lets a caller test the status without opening this screen.
            if (!isReal && autoEdit) {
                start()
            }
            return isReal
        }
    }
}
