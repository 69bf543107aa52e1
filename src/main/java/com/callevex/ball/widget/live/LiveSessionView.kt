/*
 * Hosts a four-step session panel (session list, configuration, cover, match) as pages of a view
 * pager. All page moves in this class go through forceUpdateItem, which ends in handlePageChanged:
 * that method records the current step and lets it redraw the title, menu and step button. The
 * back and step buttons first ask the current step to handle the tap, and change pages only when
 * it declines. Results reach the host through the LiveSessionListener set by init; until then they
 * are dropped.
 */
package com.callevex.ball.widget.live

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ViewUtils
import com.daimajia.androidanimations.library.YoYo
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.simple.SimpleAnimatorListener
import com.callevex.ball.common.simple.SimpleViewPagerAdapter
import com.callevex.ball.databinding.LayoutLiveSessionBinding
import com.callevex.ball.model.LiveSessionInfo
import com.callevex.ball.widget.CommentInAnimator
import com.callevex.ball.widget.CommentOutAnimator

class LiveSessionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Host callbacks: handleSession receives the session picked in the list step, and
         * createSession receives the parameters merged from all steps.
         */
        interface LiveSessionListener {

            fun handleSession( info: LiveSessionInfo?)

            fun createSession(params: Map<String, Any?>)

            fun showOrHide(show: Boolean)
        }
    }

    private val binding = LayoutLiveSessionBinding.inflate(context.inflate, this, true)

    private var sessionListener: LiveSessionListener? = null

    /**
     * Kept as a field so forceUpdateItem can call onPageSelected directly when the target page is
     * already current, because ViewPager reports no change in that case.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                handlePageChanged(position)
            }
        }

    // 当前步骤视图的索引
    private var curStepIndex = 0
    // 会话步骤视图列表
    private val stepViewList = listOf(
        SessionListStep(context),
        SessionConfigStep(context),
        SessionCoverStep(context),
        SessionMatchStep(context),
    )
    // 当前步骤视图的引用
    private var curStepView: BaseSessionStep = stepViewList.first()

    init {

        visibility = GONE

        initView()
    }

    fun init(listener: LiveSessionListener) {
        this.sessionListener = listener
    }

    fun isShow() = visibility == VISIBLE

    fun showSessionList() {
        forceUpdateItem(0)
    }

    /**
     * Each call resets the pager to the list step before animating, so reopening never resumes a
     * later step.
     */
    fun show() {
        visibility = VISIBLE

        forceUpdateItem(0)

        val listener = SimpleAnimatorListener()

        YoYo.with(CommentInAnimator()).duration(300).withListener(listener).playOn(binding.contentLayout)
    }

    fun hide() {
        // Visibility turns GONE only when the 300 ms out animation ends, so isShow stays true
        // while it plays.
        val listener = SimpleAnimatorListener(onEnd = { visibility = GONE })

        YoYo.with(CommentOutAnimator()).duration(300)
            .withListener(listener).playOn(binding.contentLayout)
    }

    // 处理页面改变事件
    private fun handlePageChanged(position: Int) {
        LogUtils.d("Sun - liveSession pageChange $position")

        val stepView = stepViewList.getOrNull(position) ?: return

        curStepIndex = position
        curStepView = stepView

        // The runnable reads curStepView when it runs, so after two quick page changes both
        // runnables act on the later step.
        binding.root.post {
            curStepView.handleShow()
            curStepView.handleTopLayout(binding.tvTitle, binding.tvMenu)
            curStepView.handleBottomLayout(binding.tvStep)
        }
    }

    private fun initView() {
        binding.maskView.setOnTapListener {
            hide()
        }

        binding.contentLayout.setOnTapListener { }

        binding.ivBack.setOnTapListener {

            // A true result from backAction means the step used the tap; otherwise the first step
            // closes the panel and later steps go back one page.
            if (!curStepView.backAction()) {
                if (curStepIndex == 0) {
                    hide()
                } else {
                    forceUpdateItem(curStepIndex - 1)
                }
            }
        }

        binding.tvStep.setOnTapListener {

            // The same holds for stepAction: on the last step (index 3) an unused tap submits the
            // session, otherwise it moves forward one page.
            if (!curStepView.stepAction()) {
                if (curStepIndex == stepViewList.lastIndex) {
                    createSession()
                } else {
                    forceUpdateItem(curStepIndex + 1)
                }
            }
        }

        // The content takes half the screen height, e.g. 1200 px on a 2400 px screen.
        binding.contentLayout.updateHeight((ScreenUtils.getScreenHeight() * 0.5).toInt())

        binding.vpContent.apply {

            this.setSwipeEnabled(false)

            // With the limit equal to the step count, all four pages stay attached, so each step
            // keeps its state while the user moves between them.
            offscreenPageLimit = stepViewList.size

            this.addOnPageChangeListener(pageChangeListener)

            this.adapter = SimpleViewPagerAdapter(
                dataList = stepViewList,
                onBindViewAtPosition = { view, position ->

                    LogUtils.d("Sun - liveSession init $position, $view")

                    (view as? BaseSessionStep)?.let {
                        // Each step is initialised when bound, and only the list step also gets
                        // callbacks that feed edits and selections back here.
                        it.initView()

                        if (it is SessionListStep) {
                            it.init(createSessionListListener())
                        }
                    }

                    if (position == 0) {
                        // 对于第一步，默认手动调用，此方法
                        handlePageChanged(0)
                    }
                })
        }

        setKeyboardChangeListener()
    }

    private fun setKeyboardChangeListener() {
        scanForActivity(context)?.also { activity ->

            // 注册软键盘监听
            KeyboardUtils.registerSoftInputChangedListener(
                activity
            ) { height: Int ->

                if (height <= 0) {
                    // With the keyboard closed, the spacer shrinks to 1 px.
                    binding.blankView.updateHeight(1)
                } else {
                    // The spacer height depends on the focused field: etTitle gives a fixed 100 dp
                    // and etPrices the full keyboard height (an 800 px keyboard gives 800 px). Any
                    // other focus gives 0, which leaves the spacer unchanged.
                    val keyboardHeight = if (activity.currentFocus is EditText) {
                        val extra = when ((activity.currentFocus as EditText).id) {
                            R.id.etTitle -> dp(100)
                            R.id.etPrices -> height
                            else -> 0
                        }
                        extra
                    } else {
                        0
                    }

                    if (keyboardHeight > 0) {
                        ViewUtils.runOnUiThreadDelayed({ binding.blankView.updateHeight(keyboardHeight) }, 50)
                    }

                }
            }
        }
    }

    private fun createSessionListListener() = object : SessionListStep.Companion.SessionListListener {
        override fun handleSessionEdit( info: LiveSessionInfo?) {
            // Every step receives the edited info; a non-null info then opens the configuration
            // step at index 1.
            stepViewList.forEach { it.updateSessionInfo(info) }
            if (info != null) {
                forceUpdateItem(1)
            }
        }

        override fun handleSessionSelected(info: LiveSessionInfo?, isDone: Boolean) {
            // The selection goes to the host even when isDone is false; isDone only decides
            // whether the panel closes.
            if (isDone) {
                hide()
            }

            sessionListener?.handleSession(info)
        }
    }

    // 创建会话，将所有会话参数传递给监听器
    private fun createSession() {
        val params = mutableMapOf<String, Any?>()
        // Maps are merged in list order, so for a key returned by two steps the later step wins,
        // e.g. the match step over the cover step.
        stepViewList.forEach { step ->
            val stepParams = step.stepParams()
            params.putAll(stepParams)
        }

        sessionListener?.createSession(params)
    }

    private fun forceUpdateItem(index: Int) {
        if (binding.vpContent.currentItem != index) {
            binding.vpContent.setCurrentItem(index, false)
        } else {
            pageChangeListener.onPageSelected(index)
        }
    }
}
