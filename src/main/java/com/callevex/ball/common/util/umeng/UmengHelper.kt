/*
 * Wraps the Umeng SDK for analytics setup, social sharing and push messaging behind one singleton.
 * Startup calls preInit, then init, which configures the SDK and then sets up share platforms and
 * push in that order. Push setup installs the message, click and vendor-token handlers before
 * registering, and registers the vendor push channels only once Umeng registration succeeds.
 * Custom push messages of type "1" are turned into MatchEventInfo and posted on the event bus for
 * the foreground UI. The vendor push token is kept both in memory and in Preferences, and
 * pushToken() reads from either.
 */
package com.callevex.ball.common.util.umeng

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.isUrl
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.im.EMNotifyManager
import com.callevex.ball.widget.alert.MatchEventInfo
import com.callevex.ball.widget.alert.ShareInfo
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.api.UPushSettingCallback
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import org.android.agoo.honor.HonorRegister
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object UmengHelper {

    /**
     * Latest vendor push token, written only by the third-party token callback in initPush;
     * pushToken() prefers it over the persisted copy.
     */
    private var pushToken: String? = ""

    /**
     * One listener shared by every shareLink call; only onError does anything, turning the SDK
     * error text into a user toast.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
        }

        override fun onResult(platform: SHARE_MEDIA) {
        }

        override fun onCancel(platform: SHARE_MEDIA) {
        }

        // A null or empty message gives a generic failure toast; a message containing "2008" gives
        // an install prompt chosen by platform, with the three WeChat targets sharing one prompt;
        // any other message is shown as is.
        override fun onError(platform: SHARE_MEDIA, throwable: Throwable?) {
            val message = throwable?.localizedMessage
            LogUtils.d("UmengHelper shareListener onError - $message")
            if (message.isNullOrEmpty()) {
                toast("分享失败, 请稍后重试")
            } else if (message.contains("2008")) {
                if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_FAVORITE || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    toast("请先下载安装微信APP")
                } else if (platform == SHARE_MEDIA.QQ) {
                    toast("请先下载安装QQ客户端")
                } else if (platform == SHARE_MEDIA.SINA) {
                    toast("请先下载安装新浪微博APP")
                } else {
                    toast("分享失败, 没有安装应用")
                }
            } else {
                toast(message)
            }
        }
    }

    /**
     * Removes the alias under the alias type "userCode", which must match the type used in
     * setPushAlias; the result is only logged, so a failed removal is not retried.
     */
    fun delPushAlias(userCode: String) {
        val context = ActivityHelper.lastActivity() ?: App.instance
        PushAgent.getInstance(context)
            .deleteAlias(
                userCode,
                "userCode"
            ) { isSuccess, message ->
                LogUtils.d("UmengHelper delPushAlias callback, userCode: $userCode, isSuccess: $isSuccess, message: $message")
            }
    }

    /**
     * The SDK is configured with the app key, channel, phone device type and message secret before
     * initShare and initPush run, so push registration starts only after configuration.
     */
    fun init(ctx: Context) {
        UMConfigure.init(
            ctx,
            "YOUR_UMENG_APP_KEY",
            ChannelHelper.getChannelName(),
            UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_MESSAGE_SECRET"
        )

        initShare(ctx)
        initPush(ctx)
    }

    /**
     * The hosting activity must forward its results here so the share SDK can finish flows that
     * return through startActivityForResult.
     */
    fun onActivityResult(ctx: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(ctx).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * SDK logging follows the app's debug flag; this step passes only the key and channel, and the
     * full configuration happens later in init.
     */
    fun preInit(ctx: App) {
        UMConfigure.setLogEnabled(App.instance.isDebug)
        //预初始化, 传入Context上下文, Appkey和Channel
        UMConfigure.preInit(
            ctx,
            "YOUR_UMENG_APP_KEY",
            ChannelHelper.getChannelName()
        )
    }

    fun pushStart(ctx: Context) {
        PushAgent.getInstance(ctx).onAppStart()
    }

    /**
     * Falls back to the persisted token when the in-memory one is null or blank, for example
     * before the token callback has fired in this process.
     */
    fun pushToken(): String? {
        return if (pushToken.isNullOrBlank())
            Preferences.get("keyThirdPushToken") as String?
        else pushToken
    }

    /**
     * Caps the badge at 99, so 150 becomes 99 and 5 stays 5; a negative count passes through
     * unchanged because only an upper bound is applied.
     */
    fun setBadgeNum(count: Long) {
        val badgeNum = count.coerceAtMost(99L).toInt()
        val context = ActivityHelper.lastActivity() ?: App.instance
        PushAgent.getInstance(context).setBadgeNum(badgeNum)
    }

    /**
     * Binds the user code as an alias of type "userCode" so the server can target this device by
     * user; the outcome is only logged.
     */
    fun setPushAlias(userCode: String) {
        val context = ActivityHelper.lastActivity() ?: App.instance
        PushAgent.getInstance(context)
            .setAlias(
                userCode,
                "userCode"
            ) { isSuccess, message ->
                LogUtils.d("UmengHelper setPushAlias callback, userCode: $userCode, isSuccess: $isSuccess, message: $message")
            }
    }

    /**
     * Calls enable or disable on the push agent with one shared callback, whose outcome is only
     * logged.
     */
    fun setPushEnable(enable: Boolean) {
        val context = ActivityHelper.lastActivity() ?: App.instance
        val callback: UPushSettingCallback = object : UPushSettingCallback {
            override fun onSuccess() {
                LogUtils.d("UmengHelper setPushEnable onSuccess, enable: $enable")
            }

            override fun onFailure(errCode: String, errDesc: String) {
                LogUtils.d("UmengHelper setPushEnable onFailure, enable: $enable, errCode = $errCode, errDesc = $errDesc")
            }
        }
        val instance = PushAgent.getInstance(context)
        if (enable) instance.enable(callback) else instance.disable(callback)
    }

    fun shareLink(ctx: Context, platform: SHARE_MEDIA, info: ShareInfo) {
        // Uses the activity behind ctx, otherwise the last tracked activity; if neither exists the
        // share is silently skipped.
        val activity = scanForActivity(ctx) ?: ActivityHelper.lastActivity() ?: return

        // The cover is used only when it passes isUrl; otherwise the placeholder image becomes the
        // thumbnail.
        val thumb =
            if (info.coverUrl.isUrl()) UMImage(activity, info.coverUrl) else UMImage(
                activity,
                info.coverPlaceholder
            )

        val web = UMWeb(info.shareLink)
        web.setThumb(thumb)
        web.title = info.title
        web.description = info.content

        ShareAction(activity)
            .withMedia(web)
            .setPlatform(platform)
            .setCallback(shareListener)
            .share()
    }

    /**
     * Order matters: the notification channel and all handlers are installed before register is
     * called, so messages and tokens arriving right after registration are handled.
     */
    private fun initPush(context: Context) {
        NotificationHelper.initChannel(context)
        val mPushAgent = PushAgent.getInstance(context)

        //设置app在应用列表里的展示数字
        mPushAgent.displayNotificationNumber = 0

        //创建通知消息和自定义消息处理类
        mPushAgent.messageHandler = object : UmengMessageHandler() {
            // 处理自定义消息
            override fun dealWithCustomMessage(context: Context?, msg: UMessage?) {
                super.dealWithCustomMessage(context, msg)
                LogUtils.d("UmengHelper initPush dealWithCustomMessage - ${msg.toLog()}")
                // Both context and message must be non-null, and the handling is moved to the UI
                // thread because it posts to UI observers.
                if (context != null && msg != null) ViewUtils.runOnUiThread {
                    handleCustomMessage(context, msg)
                }
            }

            // 处理通知消息
            override fun dealWithNotificationMessage(context: Context?, msg: UMessage?) {
                super.dealWithNotificationMessage(context, msg)
                LogUtils.d("UmengHelper initPush dealWithNotificationMessage - ${msg.toLog()}")
            }

            override fun getNotification(context: Context?, msg: UMessage?): Notification? {
                LogUtils.d("UmengHelper initPush getNotification - ${msg.toLog()}")
                return super.getNotification(context, msg)
            }

            //使用重要通知通道
            override fun getNotificationChannel(): NotificationChannel? {
                return NotificationHelper.createImportantChannel(context)
            }
        }

        //创建通知栏点击处理类
        val click: UmengNotificationClickHandler = object :
            UmengNotificationClickHandler() {
            // Opening a notification with a custom action starts PushOpenActivity with the
            // message's custom and extra fields on the UI thread; a null message does nothing.
            override fun dealWithCustomAction(context: Context?, msg: UMessage?) {
                super.dealWithCustomAction(context, msg)
                LogUtils.d("UmengHelper initPush dealWithCustomAction - ${msg.toLog()}")
                ViewUtils.runOnUiThread {
                    msg?.run {
                        PushOpenActivity.start(custom, extra)
                    }
                }
            }

            override fun dismissNotification(context: Context?, msg: UMessage?) {
                super.dismissNotification(context, msg)
                LogUtils.d("UmengHelper initPush dismissNotification - ${msg.toLog()}")
            }
        }
        mPushAgent.notificationClickHandler = click

        //厂商token回调
        mPushAgent.setThirdTokenCallback { type, token ->
            if (!token.isNullOrBlank()) {
                pushToken = token
                Preferences.put("keyThirdPushToken", token)
                EMNotifyManager.bindThirdPushToken()
            }
            LogUtils.d("UmengHelper onThirdToken callback, type: $type, token: $token")
        }

        //开始注册device_token
        mPushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                LogUtils.d("UmengHelper initPush onSuccess, deviceToken: $deviceToken")
                //注册成功后再加载厂商推送组件
                HuaWeiRegister.register(context)
                HonorRegister.register(context)
                MiPushRegistar.register(
                    context,
                    "YOUR_MI_APP_ID",
                    "YOUR_MI_APP_KEY", false
                )
                OppoRegister.register(
                    context,
                    "YOUR_OPPO_APP_KEY",
                    "YOUR_OPPO_APP_SECRET"
                )
                VivoRegister.register(context)
            }

            override fun onFailure(errCode: String, errDesc: String) {
                LogUtils.d("UmengHelper initPush onFailure, errCode: $errCode, errDesc: $errDesc")
            }
        })
    }

    private fun initShare(context: Context) {
        // Sets the FileProvider authority for the share SDK and registers the WeChat and QQ app
        // credentials.
        PlatformConfig.setFileProvider("com.callevex.ball.fileprovider")
        //微信
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")
        //QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
    }

    /**
     * Reads url and urlType from the extras, defaulting urlType to "1", then parses the JSON in
     * msgContent; a missing or blank msgContent ends handling.
     */
    private fun handleCustomMessage(context: Context, msg: UMessage) {
        try {
            val url = msg.extra["url"] //跳转路径
            val urlType = msg.extra["urlType"] ?: "1" //路径类型, 默认1

            val msgContent = msg.extra["msgContent"] //服务器返回的消息体
            if (msgContent.isNullOrBlank()) return

            val msgType = msgContent.getValue("msgType")
            // Only message type "1" is reported to UTrack as a click.
            if (listOf("1").contains(msgType)) UTrack.getInstance().trackMsgClick(msg)

            when (msgType) {
                "1" -> { //赛事事件通知
                    // The event data is parsed from the "data" field of msgContent, and url and
                    // urlType are copied onto it.
                    val info = GsonUtils.fromJson(
                        msgContent.getValue("data"),
                        MatchEventInfo::class.java
                    )
                    info.url = url
                    info.urlType = urlType

                    LogUtils.d("UmengHelper handleCustomMessage: ${System.currentTimeMillis() - (info.createTime ?: 0L)}, ${info.toJson()}")
                    //超过3分钟或应用不在前台时不提示
                    if (System.currentTimeMillis() - (info.createTime
                            ?: 0L) > 180 * 1000 || !AppUtils.isAppForeground()
                    ) return

                    // Observers of the "mainMatchEventTip" key receive the event and show the tip.
                    LiveEventBus.get("mainMatchEventTip", MatchEventInfo::class.java).post(info)
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds an insertion-ordered map of the message's key fields and returns it as JSON; a null
     * message yields the JSON of an empty map.
     */
    fun UMessage?.toLog(): String {
        val map = linkedMapOf<String, Any?>()

        if (this != null) {
            map["title"] = title //通知标题
            map["content"] = getContent() //通知内容
            map["msgId"] = msg_id //消息唯一id

            map["notifyId"] = notifyId
            map["builderId"] = builder_id
            map["afterOpen"] = after_open

            map["custom"] = custom
            map["extra"] = extra
        }

        return map.toJson()
    }
}
