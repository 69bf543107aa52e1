/*
 * Shows a list of licence entries, each of which opens a web page whose URL comes from
 * WebConstants and whose title is that entry's own left text. The BaseActivity overrides create
 * the view binding and then attach the tap handlers to it.
 */
package com.callevex.ball.ui.mine.subPage

import android.view.LayoutInflater
import com.callevex.ball.R
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.databinding.ActivityLicensesBinding
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.web.WebActivity

class LicensesActivity : BaseActivity<ActivityLicensesBinding>() {
    override fun inflater(inflater: LayoutInflater): ActivityLicensesBinding {
        return ActivityLicensesBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityLicensesBinding) {
        // Makes the status bar immersive and sets the navigation bar to grayColor0.
        setImmersionStatusBar(binding.statusBar) {
            navigationBarColor(R.color.grayColor0)
        }
        // Rounds the container's corners with a 6 dp radius.
        binding.contentLayout1.setCircleCorner(6.dpF())
        // The page title is read from the bar's label at tap time, so changing a label in the
        // layout also changes its page title.
        binding.businessBar.setOnTapListener {
            WebActivity.start(WebConstants.BUSINESS_URL, binding.businessBar.leftText())
        }
        binding.vasBar.setOnTapListener {
            WebActivity.start(WebConstants.VAS_LICENSES_URL, binding.vasBar.leftText())
        }
        binding.icBar.setOnTapListener {
            WebActivity.start(WebConstants.IC_LICENSES_URL, binding.icBar.leftText())
        }
        binding.rtvBar.setOnTapListener {
            WebActivity.start(WebConstants.RTV_LICENSES_URL, binding.rtvBar.leftText())
        }
        binding.copyrightBar.setOnTapListener {
            WebActivity.start(WebConstants.COPYRIGHT_URL, binding.copyrightBar.leftText())
        }
    }

    companion object {
        /**
         * Launches by class alone and passes no extras.
         */
        fun start() {
            ActivityHelper.startActivity(LicensesActivity::class.java)
        }
    }
}
