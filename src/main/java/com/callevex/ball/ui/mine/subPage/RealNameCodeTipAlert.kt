/*
 * Shows a bottom sheet explaining why an SMS verification code may not arrive and what to do in
 * each case. The sheet takes 75% of the screen height and slides in and out from the bottom. Its
 * body is one styled span text built by createCodeTipStr and set in onViewCreated. The text ends
 * with a tappable official customer-service link that opens a ChatActivity conversation.
 */
package com.callevex.ball.ui.mine.subPage

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.hyphenate.chat.EMConversation
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.databinding.LayoutAlertRealNameCodeTipBinding
import com.callevex.ball.ui.chat.ChatActivity
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class RealNameCodeTipAlert(ctx: Context) : BasePopupWindow(ctx) {
    private val binding = LayoutAlertRealNameCodeTipBinding.inflate(ctx.getInflate())

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        // The height is a fixed 75% of the full screen height. For example, a 2000 px tall screen
        // gives a 1500 px sheet.
        setHeight((ScreenUtils.getScreenHeight() * 0.75).toInt())
    }


    /**
     * In SpanUtils, a style call such as setBold applies to the segment appended just before it.
     * So each numbered problem line with its "解决方式" heading is bold, while the solution text after
     * it stays plain.
     */
    private fun createCodeTipStr(): SpannableStringBuilder {
        return SpanUtils()
                .append("收到验证码需同时满足如下条件:\n")
                .append("条件一：手机号输入正确 \n条件二：手机有移动运营商信号，手机号未停机\n")
                .append("条件三：手机短信拦截功能关闭 \n条件四：手机号码无运营商短信拦截 \n条件五：当日获取次数未达到上限\n")
                .append("目前部分用户可能出现收不到验证码的情况，可根据以下方式进行操作：\n")
                .append("1.手机号输入错误\n解决方式：\n").setBold().append("重新输入手机号并确认输入号码正确\n")
                .append("2.手机号停机/手机无信号\n解决方式：\n").setBold()
                .append("充值或联系运营商复机后，再次获取\n选择手机信号较好的空间或者室外，再次获取\n")
                .append("3.手机拦截功能未关闭\n解决方式：\n").setBold()
                .append("安卓手机基本自带拦截功能，可前往“短信设置-骚扰拦截设置”检查，将“骚扰拦截”关闭，关闭后再次获取\n")
                .append("苹果手机如下载类似“腾讯手机管家”的管理软件，可前往“手机设置-信息-未知与过滤信息”查看拦截设置，关闭后再次获取\n")
                .append("4.收到运营商拦截信息提示\n解决方式：\n").setBold()
                .append("联系运营商关闭拦截后，再次获取\n")
                .append("5.当日获取次数达到上限/操作频繁\n解决方式：\n").setBold()
                .append("由于验证码运营商对于每天同一号码接收次数有限制，请等到第二天再次获取\n")
                .append("PS：如果仍然无效，您可以稍候再试;如果出现其他情况，您可以联系")
                .append("官方客服").setForegroundColor(resToColor(R.color.redColor)).setBold()
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The customer-service id can be null or blank, and in either case tapping
                        // the link does nothing.
                        EMPreferences.getCustomerService()?.also {
                            if (it.isNotBlank()) {
                                ChatActivity.start(it, EMConversation.EMConversationType.Chat)
                            }
                        }
                    }

                    // Leaving this empty suppresses the default ClickableSpan underline and link
                    // color, so the red and bold styling set above is what shows.
                    override fun updateDrawState(ds: TextPaint) {}
                })
                .append("\n\n\n\n\n")
                .create()
    }

    private fun initView(binding: LayoutAlertRealNameCodeTipBinding) {
        binding.tvContent.run {
            // LinkMovementMethod is required for the customer-service span to react to taps, and
            // the transparent highlight avoids a colored flash when it is pressed.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = createCodeTipStr()
        }

        // Cancel is the only button on the sheet, and it simply closes it.
        binding.tvCancel.setOnTapListener {
            dismiss()
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        // Both transitions last 300 ms. Dismiss moves from the resting position (IDLE) down to
        // BOTTOM, and show runs the reverse path.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300))
                .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300))
                .toShow()
    }

    override fun onViewCreated(contentView: View) {
        // The content text and the cancel handler are bound here, once the popup's content view
        // has been created.
        initView(binding)
    }
}
