/*
 * Runs a three-page feedback flow (type choice, submission, result) inside a ViewPager2 for
 * correction, report and general feedback. The companion starters pack every argument as a string
 * extra, and the activity reads them lazily and hands them to FeedbackCtrl in initView. Pages
 * change only through the back handler and two LiveData observers on FeedbackCtrl: a chosen type
 * opens the submit page, and a true submit result opens the result page.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.callevex.ball.common.simple.SimpleFragmentStateAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.constant.FeedbackTargetType
import com.callevex.ball.ctrl.FeedbackCtrl
import com.callevex.ball.databinding.ActivityFeedbackBinding
import com.callevex.ball.ui.base.BaseActivity

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    companion object {
        /**
         * The extras map holds only strings. targetType stores the enum's targetType value as
         * text, or null when none is given, as in startFeedback.
         */
        private fun start(
            typeName: String,
            targetType: FeedbackTargetType? = null,
            targetId: String? = null,
            targetDesc: String? = null,
            userAvatar: String? = null
        ) {
            val extras = mapOf(
                "type" to typeName,
                "targetType" to targetType?.targetType?.toString(),
                "targetId" to targetId,
                "targetDesc" to targetDesc,
                "userAvatar" to userAvatar,
            )
            ActivityHelper.startActivity(FeedbackActivity::class.java, extras)
        }

        fun startCorrect(targetType: FeedbackTargetType, targetId: String) {
            start(typeName = "纠错", targetType = targetType, targetId = targetId)
        }

        fun startReport(targetType: FeedbackTargetType, targetId: String, targetDesc: String) {
            start(
                typeName = "举报",
                targetType = targetType,
                targetId = targetId,
                targetDesc = targetDesc
            )
        }

        /**
         * The target type is fixed to USER, and userAvatar may be null.
         */
        fun startReportUser(targetId: String, targetDesc: String, userAvatar: String?) {
            start(
                typeName = "举报",
                targetType = FeedbackTargetType.USER,
                targetId = targetId,
                targetDesc = targetDesc,
                userAvatar = userAvatar
            )
        }

        fun startFeedback() {
            start(typeName = "反馈")
        }
    }

    private val feedbackVM by viewModels<FeedbackCtrl>()

    /**
     * Extras are read on first use. A missing extra becomes an empty string, so startFeedback
     * leaves targetType, targetId, targetDesc and userAvatar empty.
     */
    private val type by lazy { intent?.getStringExtra("type").orEmpty() }
    private val targetType by lazy { intent?.getStringExtra("targetType").orEmpty() }
    private val targetId by lazy { intent?.getStringExtra("targetId").orEmpty() }
    private val targetDesc by lazy { intent?.getStringExtra("targetDesc").orEmpty() }
    private val userAvatar by lazy { intent?.getStringExtra("userAvatar").orEmpty() }

    override fun inflater(inflater: LayoutInflater): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityFeedbackBinding) {
        feedbackVM.initData(type, targetType, targetId, targetDesc, userAvatar)
        setImmersionStatusBar(binding.statusBar)
        val fragmentList = listOf(
            FeedbackTypeFragment.newInstance(),
            FeedbackSubmitFragment.newInstance(),
            FeedbackResultFragment.newInstance()
        )
        binding.vpContent.apply {
            // Swiping is off, so the observers and the back handler alone decide which page shows.
            isUserInputEnabled = false
            adapter = SimpleFragmentStateAdapter(supportFragmentManager, lifecycle, fragmentList)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Only the type page (position 0) shows the type name as its title. The submit
                    // and result pages show a blank title.
                    binding.titleBar.setTitle(if (position == 0) type else "")
                }
            })
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With three fragments the index is 0 to 2. Back from the submit page returns to
                // type selection instead of closing, while the first and last pages finish.
                when (binding.vpContent.currentItem) {
                    0, 2 -> finish()
                    1 -> binding.vpContent.currentItem = 0
                }
            }
        })
    }

    override fun initObserve() {
        feedbackVM.feedbackType.observe(this) {
            // A null type is ignored, so the pager only moves forward once a type has been chosen.
            if (it != null) {
                mBinding.vpContent.currentItem = 1
            }
        }
        feedbackVM.submitResult.observe(this) {
            // False or null results leave the submit page showing.
            if (it == true) {
                mBinding.vpContent.currentItem = 2
            }
        }
    }

    override fun hideKeyboardWithOutside(function: () -> Unit): Boolean {
        // Always returns true and never invokes function.
        return true
    }
}
