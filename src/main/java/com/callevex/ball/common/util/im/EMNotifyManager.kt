/*
 * Shows and clears local chat notifications and registers this device's vendor push token with the
 * chat SDK. init starts the vendor push clients, registers a listener with EMPushHelper and binds
 * any token it already knows. Vendor token callbacks feed bindThirdPushToken(String), which hands
 * the token to EMManager for the first push type that PushUtil reports as supported. notify and
 * groupNotify build notifications that open PushOpenActivity with a route URL, and the cancel
 * methods use the same ids derived from createNotifyId. handlePushIntent turns an incoming push
 * intent back into a chat route URL.
 */
package com.callevex.ball.common.util.im

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.push.EMPushConfig
import com.hyphenate.push.EMPushHelper
import com.hyphenate.push.EMPushType
import com.hyphenate.push.PushListener
import com.hyphenate.push.common.PushUtil
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.umeng.NotificationHelper
import com.callevex.ball.common.util.umeng.PushOpenActivity
import com.callevex.ball.common.util.umeng.UmengHelper
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserConfigInfo
import com.callevex.ball.ui.chat.msg.conversationName
import com.xiaomi.mipush.sdk.MiPushMessage
import com.huawei.agconnect.config.AGConnectOptionsBuilder

object EMNotifyManager {
    /**
     * initThirdPush runs first so that the push listener is registered and token requests are
     * started before the immediate bind attempt. The bind attempt covers a token that Umeng or
     * EMPushHelper already holds. The debug block only logs the notifications currently shown.
     */
    fun init(ctx: Context) {
        initThirdPush(ctx)
        bindThirdPushToken()
        NotificationHelper.createChatChannel(ctx)
        if (App.getInstance().isDebug()) {
            val manager = ctx.getSystemService(NOTIFICATION_SERVICE)
            if (manager is NotificationManager) {
                for (notification in manager.activeNotifications) {
                    Log.d("Sun", "EMNotifyManager notify: ${NotificationHelper.logStr(notification)}")
                }
            }
        }
    }

    /**
     * A message is posted only if all four checks pass: the chat switch (unless there is a
     * mention), conversation focus, login time and a NotificationManager being present. A later
     * message in the same conversation reuses the same id and replaces the earlier notification.
     */
    fun notify(
        message: EMMessage,
        unreadMessageCount: String,
        atMessageCount: Int
    ) {
        // A mention (atMessageCount > 0) bypasses the user's chat switch, so @-messages still
        // notify when chatSwitch is 2.
        if (!checkChatSwitch() && atMessageCount <= 0) return
        val convId = message.conversationId()
        if (!check(convId)) return
        if (!checkMessageTime(message.msgTime)) return
        val ctx = App.getInstance()
        val title = message.conversationName()
        // The mention text takes precedence over the unread count whenever atMessageCount is
        // positive.
        val content = if (atMessageCount > 0) "有人@了你" else "你收到${unreadMessageCount}条消息"
        val chatType = message.chatType.name
        val id = createNotifyId(convId)
        val pendingIntent = createClickIntent(
            ctx, id,
            AppRoute.createChatRouteUrl(convId, chatType)
        )
        val notification = createNotification(ctx, title, content, pendingIntent)
        val manager = ctx.getSystemService(NOTIFICATION_SERVICE)
        if (manager is NotificationManager) {
            manager.notify(id, notification)
        }
    }

    /**
     * Every group notice shares the id hashed from GROUP_NOTIFY_ID, so each call replaces the
     * previous group notification instead of stacking.
     */
    fun groupNotify(
        title: String,
        content: String,
    ) {
        val ctx = App.getInstance()
        val id = createNotifyId(GROUP_NOTIFY_ID)
        val pendingIntent = createClickIntent(ctx, id, AppRoute.createGroupNotifyRouteUrl())
        val notification = createNotification(ctx, title, content, pendingIntent)
        val manager = ctx.getSystemService(NOTIFICATION_SERVICE)
        if (manager is NotificationManager) {
            manager.notify(id, notification)
        }
    }

    /**
     * Any failure is only printed, so callers never see an exception from clearing notifications.
     */
    fun cancelAll() {
        try {
            val ctx = App.getInstance()
            (ctx.getSystemService(NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same id as groupNotify, so it removes exactly that shared group notification.
     */
    fun cancelGroupNotify() {
        try {
            val id = createNotifyId(GROUP_NOTIFY_ID)
            val ctx = App.getInstance()
            (ctx.getSystemService(NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The id must be derived exactly as in notify, or the posted notification would not be found.
     */
    fun cancelNotify(convId: String) {
        try {
            val id = createNotifyId(convId)
            val ctx = App.getInstance()
            (ctx.getSystemService(NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The config is built on the first call and cached in pushConfig, so later changes to the
     * builder settings take effect only after a restart.
     */
    fun getPushConfig(): EMPushConfig? {
        if (pushConfig == null) {
            pushConfig = EMPushConfig.Builder(App.getInstance())
                .enableHWPush()
                .enableHonorPush()
                .enableMiPush("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
                .enableOppoPush(
                    "YOUR_OPPO_APP_KEY",
                    "YOUR_OPPO_APP_SECRET"
                )
                .enableVivoPush(true)
                .build()
        }
        return pushConfig
    }

    /**
     * Sources are tried in order: a MiPushMessage under key_message, then a non-blank content
     * string, then plain f and g extras. The result is null when no source yields a non-blank f.
     */
    fun handlePushIntent(intent: Intent): String? {
        if (intent.extras?.get("key_message") != null) {
            val msg = intent.extras?.get("key_message") as? MiPushMessage
            val content = msg?.content
            // f and g are read out of the message content string through getValue and passed on
            // unchanged to createChatUrl.
            return createChatUrl(content.getValue("f"), content.getValue("g"))
        }

        if (!intent.extras?.getString("content").isNullOrBlank()) {
            val content = intent.extras?.getString("content")
            return createChatUrl(content.getValue("f"), content.getValue("g"))
        }

        // This branch is taken whenever any extras exist, or for this action even without extras;
        // a missing f then makes createChatUrl return null.
        if (intent.extras != null || intent.action == "com.callevex.ball.action.chat.push.OPEN_NOTIFY") {
            val f = intent.extras?.getString("f")
            val g = intent.extras?.getString("g")
            return createChatUrl(f, g)
        }
        return null
    }

    /**
     * Umeng wins when it has a non-blank token, for example "abc" gives "umeng_abc". Otherwise the
     * EMPushHelper token gets the "em_" prefix, and if both are blank the result is null.
     */
    fun thirdPushToken(): String? {
        return UmengHelper.pushToken()?.ifBlank { null }?.let { "umeng_$it" }
            ?: EMPushHelper.getInstance().pushToken?.ifBlank { null }
                ?.let { "em_$it" }
    }

    /**
     * Does nothing when logged out or when neither token source has a value. Unlike
     * thirdPushToken, the raw token is bound without a prefix.
     */
    fun bindThirdPushToken() {
        val loggedIn = AppStorage.hasLogin(App.getInstance())
        if (!loggedIn) return

        val token = UmengHelper.pushToken().orEmpty().ifBlank {
            EMPushHelper.getInstance().pushToken.orEmpty()
        }
        if (token.isBlank()) return
        bindThirdPushToken(token)
    }

    /**
     * An empty token skips the login check in bindThirdPushToken(String), so unbinding also works
     * after the user has logged out.
     */
    fun unbindThirdPushToken() {
        bindThirdPushToken("")
    }

    /**
     * Only non-blank tokens require a login. The when picks the first supported type in the order
     * HMS, Mi, Honor, Oppo, Vivo, so a device reporting several types binds only once. If none is
     * supported, nothing is bound.
     */
    fun bindThirdPushToken(pushToken: String) {
        if (pushToken.isNotBlank()) {
            if (!AppStorage.hasLogin(App.getInstance())) return
        }
        when {
            isSupportPush(EMPushType.HMSPUSH) -> {
                EMManager.getInstance()
                    .bindPushDeviceToken("YOUR_HUAWEI_PUSH_CERT", pushToken)
            }

            isSupportPush(EMPushType.MIPUSH) -> {
                EMManager.getInstance()
                    .bindPushDeviceToken("YOUR_MI_APP_ID", pushToken)
            }

            isSupportPush(EMPushType.HONORPUSH) -> {
                EMManager.getInstance()
                    .bindPushDeviceToken("YOUR_HONOR_PUSH_CERT", pushToken)
            }

            isSupportPush(EMPushType.OPPOPUSH) -> {
                EMManager.getInstance()
                    .bindPushDeviceToken("YOUR_OPPO_APP_KEY", pushToken)
            }

            isSupportPush(EMPushType.VIVOPUSH) -> {
                EMManager.getInstance()
                    .bindPushDeviceToken("YOUR_VIVO_PUSH_CERT", pushToken)
            }
        }
    }

    /**
     * Passed through createNotifyId like a conversation id, so group notices get a fixed
     * non-negative id.
     */
    private const val GROUP_NOTIFY_ID = "groupNotify"

    /**
     * Lazily filled by getPushConfig and read by isSupportPush through it.
     */
    private var pushConfig: EMPushConfig? = null

    // Notify unless the app is in the foreground showing the chat page or this conversation
    private fun check(convId: String): Boolean {
        val manager = EMManager.getInstance()
        return !ActivityHelper.isAppInForeground() ||
            !manager.chatPageResume && manager.chatCurrentConversationId != convId
    }

    /**
     * A missing stored config counts as switched on, because null != 2 is true.
     */
    private fun checkChatSwitch(): Boolean {
        val userConfig = Preferences.get<UserConfigInfo>("keySetupUserConfig")
        return userConfig?.chatSwitch != 2
    }

    /**
     * Messages at or before the login time are skipped, so history synced at login does not
     * notify. For example, with loginTime 1000, msgTime 1000 returns false and 1001 returns true.
     * A login time of zero or less suppresses all notifications.
     */
    private fun checkMessageTime(msgTime: Long): Boolean {
        val loginTime = EMManager.getInstance().EMLoginTime
        EMManager.getInstance().log("checkMessageTime: $loginTime, $msgTime")
        if (loginTime <= 0) return false
        return msgTime > loginTime
    }

    private fun createNotification(
        ctx: Context,
        title: String?,
        content: String?,
        pendingIntent: PendingIntent,
    ): Notification {
        val largeIcon = R.mipmap.ic_launcher
        // The channel id must match the channel created in init by
        // NotificationHelper.createChatChannel. On devices with channels, the channel's importance
        // replaces setPriority and setDefaults, which apply only on older versions.
        val builder = NotificationCompat.Builder(ctx, NotificationHelper.chatChannelId())
            .setSmallIcon(largeIcon)
            .setContentTitle(title)
            .setContentText(content)
            .setWhen(System.currentTimeMillis())
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            .setPriority(Notification.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        val notification = builder.build()
        return notification
    }

    /**
     * Masking clears the sign bit so the id is never negative, for example a hash of -1 becomes
     * 2147483647. Equal ids also serve as equal PendingIntent request codes.
     */
    private fun createNotifyId(convId: String): Int {
        return convId.hashCode() and 0x7FFFFFFF
    }

    /**
     * PushOpenActivity receives url and urlType as one JSON string under "extra". NEW_TASK is
     * needed because the activity is started from outside an activity. FLAG_UPDATE_CURRENT makes a
     * PendingIntent with the same request code carry the newest extras. FLAG_IMMUTABLE is required
     * on recent Android versions.
     */
    private fun createClickIntent(
        ctx: Context,
        requestCode: Int,
        url: String?,
        urlType: String = "1"
    ): PendingIntent {
        val intent = Intent(ctx, PushOpenActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val data = mapOf(
            "url" to url,
            "urlType" to urlType
        )
        intent.putExtra("extra", data.toJson())
        val pendingIntent = PendingIntent.getActivity(
            ctx, requestCode, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return pendingIntent
    }

    /**
     * A non-blank f is required in all cases. If g is blank the route targets f as a single Chat,
     * otherwise it targets g as a GroupChat and f is not used.
     */
    private fun createChatUrl(f: String?, g: String?): String? {
        var url: String? = null
        if (!f.isNullOrBlank()) {
            if (g.isNullOrBlank()) {
                url = AppRoute.createChatRouteUrl(f, "Chat")
            } else {
                url = AppRoute.createChatRouteUrl(g, "GroupChat")
            }
        }
        return url
    }

    /**
     * Answers against the cached config, so it can build that config as a side effect.
     */
    private fun isSupportPush(type: EMPushType): Boolean {
        return PushUtil.isSupportPush(type, getPushConfig())
    }

    /**
     * The Honor support result is captured in isSupport, and the listener below reports it for
     * HONORPUSH instead of the default check. Devices that support Honor push request a Honor
     * token; all others fall back to getHMSToken.
     */
    private fun initThirdPush(ctx: Context) {
        EMManager.getInstance().log("initThirdPush")
        // oppo
        HeytapPushManager.init(ctx, true)
        // honor
        val isSupport = HonorPushClient.getInstance().checkSupportHonorPush(ctx)
        if (isSupport) {
            HonorPushClient.getInstance().init(ctx, false)
        }

        EMPushHelper.getInstance().setPushListener(object : PushListener() {

            override fun isSupportPush(pushType: EMPushType, pushConfig: EMPushConfig): Boolean {
                return if (pushType == EMPushType.HONORPUSH) {
                    isSupport
                } else {
                    super.isSupportPush(pushType, pushConfig)
                }
            }

            override fun onBindTokenSuccess(pushType: EMPushType, pushToken: String?) {
                EMManager.getInstance()
                    .log("EMPushHelper onBindTokenSuccess: pushType: $pushType, pushToken: $pushToken")
            }

            override fun onError(pushType: EMPushType, errorCode: Long) {
                EMManager.getInstance()
                    .log("EMPushHelper onError: pushType: $pushType, errorCode: $errorCode")

            }
        })

        if (HonorPushClient.getInstance().checkSupportHonorPush(ctx)) {
            HonorPushClient.getInstance()
                .getPushToken(object : HonorPushCallback<String> {
                    override fun onSuccess(honorToken: String?) {
                        EMManager.getInstance().log("HonorPushClient getHonorPushToken onSuccess: $honorToken")
                        // A null token becomes empty, which bindThirdPushToken(String) treats as
                        // an unbind.
                        bindThirdPushToken(honorToken.orEmpty())
                    }

                    override fun onFailure(errorCode: Int, errorString: String?) {
                        EMManager.getInstance().log("HonorPushClient getPushToken onFailure: $errorCode error:$errorString")
                    }
                })
        } else {
            getHMSToken(ctx)
        }
    }

    /**
     * Runs only when FCM is unavailable. A non-empty ro.build.version.emui system property, read
     * by reflection, is taken as a Huawei device. The token request runs on a new thread, and its
     * result is bound directly.
     */
    private fun getHMSToken(ctx: Context) {
        if (!EMClient.getInstance().isFCMAvailable()) {
            // Get token.
            try {
                // Check if it is a Huawei Mobile phone.
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getDeclaredMethod("get", String::class.java)
                val m = get.invoke(c, "ro.build.version.emui") as String
                if (!TextUtils.isEmpty(m)) {
                    EMManager.getInstance().log("HWHMSPush huawei hms push is available!")
                    object : Thread() {
                        override fun run() {
                            try {
                                val appId = AGConnectOptionsBuilder().build(ctx).getString("client/app_id")
                                EMManager.getInstance().log("HWHMSPush appId:$appId")
                                val hToken: String? = HmsInstanceId.getInstance(ctx)
                                    .getToken(appId, "HCM")
                                EMManager.getInstance().log("HWHMSPush get huawei hms push token:$hToken")
                                if (!hToken.isNullOrEmpty()) {
                                    EMManager.getInstance().log("HWHMSPush register huawei hms push token success token:$hToken")
                                    bindThirdPushToken(hToken)
                                } else {
                                    EMManager.getInstance().log("HWHMSPush register huawei hms push token fail!")
                                }
                            } catch (e: ApiException) {
                                EMManager.getInstance().log("HWHMSPush get huawei hms push token failed, $e")
                            }
                        }
                    }.start()
                } else {
                    EMManager.getInstance().log("HWHMSPush huawei hms push is unavailable!")
                }
            } catch (e: Exception) {
                // The outer catch covers the reflection failing, or the property being absent,
                // when the device is not a Huawei phone.
                EMManager.getInstance().log("HWHMSPush no huawei hms push sdk or mobile is not a huawei phone: " + e.localizedMessage)
            }
        }
    }
}
