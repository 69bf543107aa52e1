/*
 * Drives the carrier one-tap phone login page from a single shared SDK helper: init creates and
 * pre-warms the helper, getLoginToken restyles and opens the login page, and quitLoginPage closes
 * it and detaches callbacks. All state lives in the object's fields, so init must run before
 * getLoginToken; otherwise getLoginToken returns without showing anything. Results reach the
 * caller's PhoneAuthListener by three routes: the token callback set for each request, the shared
 * UI click listener, and the click handlers on the custom layout. Two Activity hooks let outside
 * lifecycle code close a stray login page or restyle the bars of the SDK's privacy dialog.
 */
package com.callevex.ball.common.util

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.PrivacyDialogActivity
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.databinding.LayoutLoginAuthCustomBinding

object PhoneAuthHelper {
    /**
     * True from the moment a request starts until quitLoginPage runs; while it is set, further
     * getLoginToken calls are ignored so a second page is not stacked.
     */
    private var authPageShown = false
    /**
     * Listener of the latest request, read at click time by uiClickListener and the custom layout
     * views, so clicks always go to whoever called getLoginToken last.
     */
    private var authListener: PhoneAuthListener? = null
    /**
     * Set only by init; until then it is null, which makes quitLoginPage do nothing and makes
     * getLoginToken return early.
     */
    private var authHelper: PhoneNumberAuthHelper? = null

    /**
     * Shared across requests; only the three listed codes become onCancel, and any other code is
     * only logged.
     */
    private val uiClickListener = AuthUIControlClickListener { code, context, data ->
        log("uiClick: ${code}, $data")
        when (code) {
            "700000",
            "700010",
            "700011" -> {
                authListener?.onCancel()
            }
        }
    }

    fun init(ctx: App) {
        val helper = PhoneNumberAuthHelper.getInstance(ctx, null)
        // SDK logging follows the app's debug flag.
        helper.reporter.setLoggerEnable(App.instance.isDebug)
        helper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        // Starts number pre-fetching with a 5000 timeout; both outcomes are only logged, so a
        // failed pre-fetch does not stop init.
        helper.accelerateLoginPage(5000, object : PreLoginResultListener {
            // 预取号成功回调
            override fun onTokenSuccess(token: String?) {
                log("accelerateLoginPage success: $token")
            }

            // 预取号失败回调
            override fun onTokenFailed(msg: String?, token: String?) {
                log("accelerateLoginPage failed: $msg, $token")
            }
        })
        // Stored last, after the SDK calls above, so other methods only ever see a configured
        // helper.
        authHelper = helper
    }

    fun faultTolerance(activity: Activity) {
        log("faultTolerance: $activity")
        // Only the SDK's own login activity triggers a close; any other activity passed in is
        // ignored.
        if (activity is LoginAuthActivity) {
            quitLoginPage()
        }
    }

    fun fitPrivacyStatusBar(activity: Activity) {
        // Limited to the SDK's privacy dialog: it hides the status bar and makes both bars
        // transparent with dark icons.
        if (activity is PrivacyDialogActivity) {
            ImmersionBar.with(activity)
                .fitsSystemWindows(false)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.transparent)
                .navigationBarDarkIcon(true)
                .init()
        }
    }

    fun getLoginToken(ctx: Context, authListener: PhoneAuthListener?) {
        log("getLoginToken start: $authPageShown")
        // Re-entry guard while a page is already up.
        if (authPageShown) return
        // Clears any leftover page and token listener before the new request; this also resets
        // authPageShown, which is why the flag is set again on the next line.
        quitLoginPage()
        authPageShown = true
        PhoneAuthHelper.authListener = authListener
        val helper = authHelper ?: return
        // This callback captures the parameter, not the field, so it reports to this request's
        // listener even if the field changes later. A failure with code 700000 becomes onCancel; a
        // failure string that cannot be parsed gives a null ret, and that null is passed to
        // onFailed.
        helper.setAuthListener(object : TokenResultListener {
            override fun onTokenSuccess(token: String?) {
                log("loginToken onTokenSuccess: $token")
                authListener?.onSuccess(parseToTokenRet(token))
            }

            override fun onTokenFailed(token: String?) {
                log("loginToken onTokenFailed: $token")
                val ret = parseToTokenRet(token)
                if (ret?.code == "700000") {
                    authListener?.onCancel()
                } else {
                    authListener?.onFailed(ret)
                }
            }
        })
        // All four registration kinds are cleared before adding, so repeated requests do not pile
        // custom layouts onto the page.
        helper.removeAuthRegisterXmlConfig()
        helper.removeAuthRegisterViewConfig()
        helper.removePrivacyAuthRegisterViewConfig()
        helper.removePrivacyRegisterXmlConfig()
        helper.setUIClickListener(uiClickListener)
        helper.addAuthRegisterXmlConfig(createCustomUiConfig())
        // Built anew for each request, so the slogan uses whatever carrier the helper reports at
        // this moment.
        helper.setAuthUIConfig(createAuthUiConfig())
        helper.checkEnvAvailable(1)
        helper.expandAuthPageCheckedScope(true)
        helper.prohibitUseUtdid()
        helper.setAuthPageUseDayLight(false)// 控制授权页面是否使用日夜间模式
        // Opens the page and requests the token with a 5000 timeout; the result arrives through
        // the listener set above.
        helper.getLoginToken(ctx, 5000)
    }

    fun quitLoginPage() {
        log("quitLoginPage")
        // Cleared first so that a new getLoginToken is allowed even when authHelper is null and
        // the calls below do nothing.
        authPageShown = false
        authHelper?.hideLoginLoading()
        authHelper?.quitLoginPage()
        // Detaching the token listener keeps late callbacks away from the old caller; the stored
        // authListener field is left as it is.
        authHelper?.setAuthListener(null)
    }

    private fun createAuthUiConfig(): AuthUIConfig {
        // Vertical layout in dp: slogan at offset 65, number field at 20, privacy row at 110 and
        // login button at 170, all inside a 520 dp bottom dialog whose background has rounded top
        // corners.
        val uiConfig = AuthUIConfig.Builder()
            // 隐藏一键登录按钮的toast
            .setLogBtnToastHidden(true)
            .setAuthPageActIn("anim_login_auth_in", "anim_login_auth_out")
            .setAuthPageActOut("anim_login_auth_in", "anim_login_auth_out")
            // 授权页以底部弹窗模式展示
            .setDialogBottom(true)
            // 触摸授权页的遮罩关闭授权页
            .setTapAuthPageMaskClosePage(true)
            // 弹窗的高度（单位dp）
            .setDialogHeight(520)
            // 授权页面状态栏的颜色
            .setStatusBarColor(Color.TRANSPARENT)
            // 底部导航栏颜色
            .setBottomNavColor(Color.WHITE)
            // 状态栏字体是否为深色
            .setLightColor(true)
            // 设置授权页的背景图片
            .setPageBackgroundDrawable(createPageBackgroundDrawable())
            // 屏幕的方向
            .setScreenOrientation(
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                    // Only on API 26 does the page take the orientation of the activity beneath
                    // it; every other level locks to portrait, with sensor-based flipping.
                    ActivityInfo.SCREEN_ORIENTATION_BEHIND
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }
            )
            // 导航区的文字内容
            .setNavText("登录领福利")
            // 导航栏颜色
            .setNavColor(Color.WHITE)
            // 导航区的文字大小 （单位dp）
            .setNavTextSizeDp(16)
            // 导航区的文字颜色
            .setNavTextColor(resToColor(R.color.grayColor8))
            // 导航区文字的字体
            .setNavTypeface(Typeface.DEFAULT_BOLD)
            // 设置导航返回区域按钮
            // app主包下的返回按钮图片名称
            .setNavReturnImgPath("icon_login_auth_close")
            .setNavReturnScaleType(ImageView.ScaleType.CENTER_CROP)
            .setNavReturnImgWidth(26)
            .setNavReturnImgHeight(26)
            // 隐藏Logo图片
            .setLogoHidden(true)
            // 设置授权页显示的品牌名称
            .setSloganText("认证服务由${createCarrierName()}提供")
            // 品牌名称字体大小
            .setSloganTextSizeDp(14)
            // 设置授权页显示的品牌名称字体颜色
            .setSloganTextColor(resToColor(R.color.grayColor6))
            // Slogan的Y轴偏移量
            .setSloganOffsetY(65)
            // 设置Slogan的显示隐藏
            .setSloganHidden(false)
            // 设置手机号各个字符的间距
            .setNumberTextSpace(0.2f)
            // 手机号字体大小
            .setNumberSizeDp(26)
            // 手机号颜色
            .setNumberColor(resToColor(R.color.grayColor8))
            // 号码布局方向
            .setNumberLayoutGravity(Gravity.CENTER_HORIZONTAL)
            .setNumberTypeface(createTypeface(R.font.semi_bold))
            // 号码栏的Y轴偏移量
            .setNumFieldOffsetY(20)
            // 设置授权页隐私栏字体大小
            .setPrivacyTextSizeDp(12)
            // checkbox尺寸，单位dp
            .setCheckBoxWidth(16)
            .setCheckBoxHeight(16)
            // 运营商协议名称前后缀
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            // 隐私条款的X轴偏移量
            .setPrivacyOffsetX(-8)
            // 隐私条款的Y轴偏移量
            .setPrivacyOffsetY(110)
            // 协议文字对齐方式
            .setProtocolGravity(Gravity.START)
            // 隐私栏到授权页左右边缘的边距，单位dp
            .setPrivacyMargin(24)
            // 隐私栏页面选中框图片
            .setCheckedImgPath("icon_login_auth_check_sel")
            // 隐私栏页面未选中框图片
            .setUncheckedImgPath("icon_login_auth_check_nor")
            // 协议之间的连接文字
            .setPrivacyConectTexts(arrayOf("、", "和"))
            // 协议的名称和URL
            .setAppPrivacyOne("《用户协议》", WebConstants.PROTOCOL_URL)
            .setAppPrivacyTwo("《隐私政策》", WebConstants.POLICY_URL)
            // 协议基础文字颜色，协议名称文字颜色
            .setAppPrivacyColor(resToColor(R.color.grayColor7), resToColor(R.color.redColor))
            // 协议页面的Action
            .setProtocolAction("com.aliqin.mytel.protocolWeb")
            // 一键登录按钮文字大小
            .setLogBtnTextSizeDp(16)
            // 一键登录按钮文字
            .setLogBtnText("本机号码一键登录")
            // 一键登录按钮文字色
            .setLogBtnTextColor(Color.WHITE)
            // 一键登录按钮高度单位dp
            .setLogBtnHeight(50)
            // 设置授权页一键登录按钮左右间距
            .setLogBtnMarginLeftAndRight(24)
            .setLogBtnOffsetY(170)
            // app主包下的一键登录按钮图片路径
            .setLogBtnBackgroundPath("selector_login_btn_bg")
            // 隐藏切换账号按钮
            .setSwitchAccHidden(true)
            // 是否需要弹窗
            .setPrivacyAlertIsNeedShow(true)
            // 是否需要蒙层
            .setPrivacyAlertMaskIsNeedShow(true)
            // 是否需要自动登录
            .setPrivacyAlertIsNeedAutoLogin(true)
            // 触摸蒙层关闭弹窗
            .setTapPrivacyAlertMaskCloseAlert(true)
            // 隐私弹窗的宽高
            .setPrivacyAlertWidth(createPrivacyAlertWidth())
            .setPrivacyAlertHeight(180)
            // 隐私弹窗的对齐方式
            .setPrivacyAlertAlignment(Gravity.CENTER)
            // 隐私弹窗的背景色
            .setPrivacyAlertBackgroundColor(Color.WHITE)
            // 隐私弹窗的背景圆角数组
            .setPrivacyAlertCornerRadiusArray(intArrayOf(18, 18, 18, 18))
            // 隐私弹窗的标题内容
            .setPrivacyAlertTitleContent("请阅读并同意以下条款")
            // 隐私弹窗的标题对齐方式
            .setPrivacyAlertTitleAlignment(Gravity.CENTER)
            // 隐私弹窗的标题大小
            .setPrivacyAlertTitleTextSize(16)
            // 隐私弹窗的标题颜色
            .setPrivacyAlertTitleColor(resToColor(R.color.grayColor8))
            // 隐私弹窗的标题粗体
            .setPrivacyAlertTitleTypeface(Typeface.DEFAULT_BOLD)
            // 隐私弹窗的关闭按钮显示与否
            .setPrivacyAlertCloseBtnShow(false)
            // 隐私弹窗的内容对齐方式
            .setPrivacyAlertContentAlignment(Gravity.CENTER)
            // 隐私弹窗的内容文字大小
            .setPrivacyAlertContentTextSize(14)
            // 隐私弹窗的内容文字颜色
            .setPrivacyAlertContentBaseColor(resToColor(R.color.grayColor7))
            // 隐私弹窗的协议文字颜色
            .setPrivacyAlertContentColor(resToColor(R.color.redColor))
            // 隐私弹窗协议字体
            .setPrivacyAlertContentTypeface(Typeface.DEFAULT)
            // 隐私弹窗的内容左右边距
            .setPrivacyAlertContentHorizontalMargin(16)
            // 隐私弹窗按钮文字
            .setPrivacyAlertBtnContent("同意并继续")
            // 隐私弹窗按钮文字大小
            .setPrivacyAlertBtnTextSize(14)
            // 隐私弹窗按钮文字颜色
            .setPrivacyAlertBtnTextColor(Color.WHITE)
            // 隐私弹窗按钮宽度
            .setPrivacyAlertBtnWidth(createPrivacyAlertWidth() / 3 * 2)
            // 隐私弹窗按钮高度
            .setPrivacyAlertBtnHeigth(40)
            // 隐私弹窗按钮背景
            .setPrivacyAlertBtnBackgroundImgPath("btn_red_color")
            .create()
        return uiConfig
    }

    private fun createCustomUiConfig(): AuthRegisterXmlConfig {
        // Adds a custom layout on top of the SDK page; its views are bound when the SDK creates
        // them, and clicks go to whichever listener is stored at click time.
        val config = AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.layout_login_auth_custom, object : AbstractPnsViewDelegate() {
                override fun onViewCreated(view: View?) {
                    // run only wraps the block here; a null view leaves both buttons without
                    // handlers.
                    if (view != null) run {
                        val vb = LayoutLoginAuthCustomBinding.bind(view)
                        // 设置切换其他方式按钮控件
                        vb.tvSwitchLogin.setOnTapListener {
                            authListener?.switchClick()
                        }
                        vb.ivThirdWeChat.setOnTapListener {
                            // The WeChat route proceeds only when the SDK privacy checkbox is
                            // ticked; otherwise a toast asks the user to accept the two agreements
                            // first.
                            if (authHelper?.queryCheckBoxIsChecked() == true) {
                                authListener?.thirdClick("weChat")
                            } else {
                                toast("请先阅读并同意《用户协议》和《隐私政策》")
                            }
                        }
                    }
                }
            })
            .build()
        return config
    }

    private fun createPageBackgroundDrawable(): GradientDrawable {
        val radius = 18.dpF()
        val gd = GradientDrawable()
        gd.setColor(Color.WHITE)
        gd.shape = GradientDrawable.RECTANGLE
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two top corners get 18 dp, which suits a page docked at the bottom.
        gd.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        return gd
    }

    private fun createCarrierName(): String {
        // Reads the carrier code from the helper; a null helper, a null code or any code other
        // than the three listed falls back to the last name.
        return when(authHelper?.currentCarrierName) {
            "CMCC" -> "中国移动"
            "CUCC" -> "中国联通"
            "CTCC" -> "中国电信"
            else -> "阿里云"
        }
    }

    private fun createPrivacyAlertWidth(): Int {
        // Example: a 1080 px wide screen at density 3 gives 810 px, about 270 dp, which is under
        // the 360 cap; the alert button in createAuthUiConfig then gets 270 / 3 * 2 = 180 dp, with
        // the integer division done before the multiply.
        val width = ScreenUtils.getAppScreenWidth() * 0.75f
        return SizeUtils.px2dp(width).coerceAtMost(360)
    }

    private fun createTypeface(@FontRes id: Int): Typeface? {
        // A font that fails to load yields null instead of throwing, and that null goes straight
        // to setNumberTypeface.
        return try {
            ResourcesCompat.getFont(App.instance, id)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun parseToTokenRet(token: String?): TokenRet? {
        // Gives null when parsing throws, so listeners can receive a null TokenRet in onSuccess as
        // well as in onFailed.
        return try {
            TokenRet.fromJson(token)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun log(content: String) {
        // Output appears only when App.instance.isDebug is set, under the tag AuthSDK.
        if (App.instance.isDebug) {
            Log.d("AuthSDK", "log -- $content")
        }
    }
}
