/*
 * Shows a centered popup with a title and a horizontal list of awards, and can close itself after
 * a short countdown. initView binds the title, the list and the close tap, and restarts the
 * countdown when autoDismiss is set. It runs once when the popup's view is created and again on
 * each updateAlert call, which stores the new arguments first. The timer field is the only shared
 * mutable state: it is cancelled before each restart and on dismiss, so at most one countdown
 * drives the tip text and the auto-close.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.LogUtil
import com.callevex.ball.databinding.LayoutAlertLoginGiftGainBinding
import com.callevex.ball.model.AwardInfo
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

class LoginGiftGainAlert(
    ctx: Context,
    private var awardList:List<AwardInfo>,
    private var title: String = "领取成功",
    private var autoDismiss: Boolean = true
) : BasePopupWindow(ctx) {
    private val binding = LayoutAlertLoginGiftGainBinding.inflate(ctx.getInflate())
    private var timer:CountDownTimer? = null
    private val awardAdapter:SignInAwardAdapter by lazy { SignInAwardAdapter() }

    init {
        setContentView(binding.getRoot())
        setPopupGravity(17)
        // With outside taps and back presses both disabled, the popup closes only through the
        // close view, the countdown or an explicit dismiss call.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setBackgroundColor(DEFAULT_BACKGROUND_COLOR)
    }

    private fun initView(){
        // Cancelling first keeps an earlier countdown from an updateAlert call from running on and
        // dismissing the popup early.
        timer?.cancel()
        timer = null
        if (autoDismiss) startTimer()

        binding.tvTitle.setText(title)
        binding.rvAward.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Adds spacing between awards: the first item gets 12dp on the left and later items an
            // 8dp gap, while the last item also gets 12dp on the right.
            setItemDecoration(SimpleItemDecoration(
                itemOffsetsProvider = {outRect: Rect, position: Int, _: View, _: RecyclerView ->
                    outRect.left = if (position == 0) 12.dp() else 8.dp()
                    outRect.right = if (awardAdapter.isLastPosition(position)) 12.dp() else 0
                }
            ))
            // Passes a new mutable copy, so the adapter never holds the caller's list object.
            awardAdapter.setNewInstance(awardList.toMutableList())
            adapter = this@LoginGiftGainAlert.awardAdapter
        }

        binding.closeView.setOnTapListener {
            dismiss()
        }
    }

    private fun startTimer(){
        // Counts down 3000 ms in total, ticking about once a second.
        timer = object : CountDownTimer(3000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // The +1 makes the text count down 3, 2, 1 rather than 2, 1, 0. For example, 2999
                // ms remaining gives 2999/1000 + 1 = 3, and 999 ms gives 0 + 1 = 1.
                val second = millisUntilFinished/1000 + 1
                LogUtil.d("Timer", "第 $second 秒执行")
                binding?.tvTipClose?.text = "${second}秒后关闭"
            }
            override fun onFinish() {
                LogUtil.d("Timer", "定时器结束")
                // The dismiss goes through onDismiss, which clears the timer field.
                dismiss()
            }
        }.apply { start() }
    }

    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation()
        .withScale(ScaleConfig().scale(0.5f, 1.0f).duration(150))
        .withAlpha(AlphaConfig().from(1.0f).to(0.0f).duration(150))
        .toDismiss()

    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation()
        .withScale(ScaleConfig().scale(0.5f, 1.0f).duration(150))
        .withAlpha(AlphaConfig().from(0.0f).to(1.0f).duration(150))
        .toShow()

    override fun onDismiss() {
        super.onDismiss()
        // Stops the countdown so that no later tick writes to the views, and onFinish cannot call
        // dismiss again, after the popup has closed.
        timer?.cancel()
        timer = null
    }

    override fun onViewCreated(contentView: View) {
        initView()
    }

    /**
     * Each argument defaults to the current value, so callers pass only what changes. It returns
     * this so that a call such as showPopupWindow can be chained.
     */
    fun updateAlert(
        awardList:List<AwardInfo> = this.awardList,
        title: String = this.title,
        autoDismiss: Boolean = this.autoDismiss
    ):LoginGiftGainAlert{
        this.awardList = awardList
        this.title = title
        this.autoDismiss = autoDismiss
        initView()
        return this
    }
}
