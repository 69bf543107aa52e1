/*
 * Creates the app's notification channels, checks and opens notification settings, posts a test
 * notification, and dumps a posted notification to text. On API 26 and above, each create method
 * returns the existing channel with its id if there is one, and creates it otherwise. The
 * important and chat channels take their ids from ROM checks, while the default channel id is
 * fixed. mockNotification calls createDefaultChannel itself, so it does not depend on initChannel
 * having run. A tapped test notification opens PushOpenActivity with a JSON extra holding url and
 * urlType.
 */
package com.callevex.ball.common.util.umeng

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.service.notification.StatusBarNotification

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.toJson
import com.umeng.message.PushAgent

import java.text.SimpleDateFormat
import java.util.Locale

object NotificationHelper {
    /**
     * Fallback ids: importantChannelId() and chatChannelId() return these when no ROM check
     * matches, but CHANNEL_ID_DEFAULT is used on every ROM.
     */
    private const val CHANNEL_ID_DEFAULT = "defaultChannel"
    private const val CHANNEL_ID_IMPORTANT = "importantChannel"
    private const val CHANNEL_ID_CHAT = "im_message"  // 聊天频道ID

    fun initChannel(ctx: Context) {
        // Notification channels only exist from API 26, so on older versions there is nothing to
        // create.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) return
        createImportantChannel(ctx)
        createDefaultChannel(ctx)
        createChatChannel(ctx)  // 创建聊天频道
    }

    /**
     * Returns null below API 26 or when no NotificationManager is available. The early return on
     * an existing channel means edits to the settings below never reach a channel that was already
     * created, because the system keeps a channel's settings after creation.
     */
    fun createImportantChannel(ctx: Context): NotificationChannel? {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) return null
        val manager = ctx.getSystemService(NotificationManager::class.java) ?: return null
        // The lookup uses the ROM-dependent id, so on a matching ROM an existing channel under
        // that fixed string is returned unchanged.
        manager.getNotificationChannel(importantChannelId())?.let { return it }

        val channel = NotificationChannel(importantChannelId(), "重要通知", NotificationManager.IMPORTANCE_HIGH).apply {
            description = "重要消息通知"
            enableLights(true)
            lightColor = Color.WHITE
            setShowBadge(true)
            enableVibration(true)
            // The pattern alternates off and on times in milliseconds: no delay, vibrate 500,
            // pause 250, vibrate 500.
            vibrationPattern = longArrayOf(0, 500, 250, 500)
            // With a null sound the channel makes no sound, but lights and vibration stay enabled.
            setSound(null, null)
        }

        manager.createNotificationChannel(channel)
        return channel
    }

    fun createDefaultChannel(ctx: Context): NotificationChannel? {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) return null
        val manager = ctx.getSystemService(NotificationManager::class.java) ?: return null
        manager.getNotificationChannel(CHANNEL_ID_DEFAULT)?.let { return it }

        // Same settings as the important channel, but IMPORTANCE_DEFAULT instead of
        // IMPORTANCE_HIGH.
        val channel = NotificationChannel(CHANNEL_ID_DEFAULT, "普通通知", NotificationManager.IMPORTANCE_DEFAULT).apply {
            description = "普通消息通知"
            enableLights(true)
            lightColor = Color.WHITE
            setShowBadge(true)
            enableVibration(true)
            vibrationPattern = longArrayOf(0, 500, 250, 500)
            setSound(null, null)
        }

        manager.createNotificationChannel(channel)
        return channel
    }

    // 创建聊天频道
    fun createChatChannel(ctx: Context): NotificationChannel? {
        // Same create-or-reuse pattern as the other two channels, keyed by chatChannelId().
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) return null
        val manager = ctx.getSystemService(NotificationManager::class.java) ?: return null

        // 检查频道是否已存在
        manager.getNotificationChannel(chatChannelId())?.let { return it }

        // 创建新频道
        val channel = NotificationChannel(chatChannelId(), "消息通知", NotificationManager.IMPORTANCE_HIGH).apply { // 使用高优先级
            description = "新消息通知" // 频道描述
            enableLights(true) // 启用指示灯
            lightColor = Color.WHITE // 设置指示灯颜色
            setShowBadge(true) // 显示角标
            enableVibration(true) // 启用震动
            vibrationPattern = longArrayOf(0, 500, 250, 500) // 自定义震动模式
            setSound(null, null) // 不设置提示音
        }

        manager.createNotificationChannel(channel)
        return channel
    }

    fun isNotificationPermissionGranted(ctx: Context): Boolean {
        // Both permission helpers delegate to the PushAgent singleton for the given context.
        return PushAgent.getInstance(ctx).isNotificationEnabled
    }

    fun openNotificationSettings(ctx: Context) {
        PushAgent.getInstance(ctx).openNotificationSettings()
    }


    // 模拟通知显示
    @SuppressLint("MissingPermission")
    fun mockNotification(
        ctx: Context,
        action: String? = null,
    ) {
        try {
            // The builder starts on CHANNEL_ID_DEFAULT, and on API 26 and above the id is replaced
            // with the channel that createDefaultChannel returns.
            val builder = NotificationCompat.Builder(
                    ctx,
                    CHANNEL_ID_DEFAULT
            )
                // 设置小图标（必须设置，通常用应用图标）
                .setSmallIcon(R.mipmap.ic_launcher)
                // 设置通知标题
                .setContentTitle(StringUtils.getString(R.string.app_name))
                // 设置通知内容
                .setContentText(StringUtils.getString(R.string.app_name))
                // 设置优先级（Android 7.1及以下）
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                // 点击后自动关闭通知
                .setAutoCancel(true)

            // 处理自定义 Action
            if (!action.isNullOrBlank()) {
                // A tap target is set only for a non-blank action. The action becomes "url" with
                // urlType "1", packed into the JSON "extra" string that PushOpenActivity reads.
                val intent = Intent(ctx, PushOpenActivity::class.java)
                // NEW_TASK is needed because ctx is not necessarily an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("extra", toJson(mapOf("url" to action, "urlType" to "1")))
                // The request code comes from the current time in milliseconds, truncated to its
                // low 32 bits (it can be negative). Each call therefore gets its own PendingIntent
                // instead of FLAG_UPDATE_CURRENT rewriting an earlier one's extras. FLAG_IMMUTABLE
                // meets the mutability flag that API 31 and above require.
                val pendingIntent = PendingIntent.getActivity(
                        ctx, System.currentTimeMillis().toInt(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
                )
                builder.setContentIntent(pendingIntent)
            }

            // 适配 Android 8.0 及以上版本（必须设置通知渠道）
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // 创建通知渠道（默认渠道）
                val id = (createDefaultChannel(ctx)?.id ?: CHANNEL_ID_DEFAULT)
                // If no channel object is returned, the constant id is used anyway.
                builder.setChannelId(id)
            }

            // 构建通知对象
            val notification = builder.build()

            // 发送通知（通知ID需唯一，避免覆盖）
            val notificationId = System.currentTimeMillis().toInt()
            (ctx.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.let { manger ->
                manger.notify(notificationId, notification)
                // Without an action the notification has no tap target and is cancelled 10 ms
                // after posting. The id is the same truncated millisecond value used to post it.
                if (action.isNullOrBlank()) ViewUtils.runOnUiThreadDelayed({
                    manger.cancel(notificationId)
                }, 10)
            }
        } catch (e: Exception) {
            // Any exception is only printed, so callers never see a failure from this method.
            e.printStackTrace()
        }
    }


    // 获取聊天频道ID
    fun chatChannelId(): String {
        // Only the first matching ROM check applies. When neither matches, the result is
        // "im_message".
        return when {
            RomUtils.isXiaomi() -> "145188" // 小米频道ID
            RomUtils.isOppo() -> "push_oplus_category_service" // OPPO频道ID
            else -> CHANNEL_ID_CHAT // 默认频道ID
        }
    }

    /**
     * Same selection order as chatChannelId(). On an unmatched ROM the result is
     * "importantChannel".
     */
    fun importantChannelId(): String {
        return when {
            RomUtils.isXiaomi() -> "140431" // 小米频道ID
            RomUtils.isOppo() -> "SUBSCRIPTION" // OPPO频道ID
            else -> CHANNEL_ID_IMPORTANT // 默认频道ID
        }
    }

    fun logStr(
        notification: StatusBarNotification?
    ): String {
        // A null notification yields this fixed text instead of throwing.
        if (notification == null) return "notify is null"
        val sb = StringBuilder()
        val n = notification.notification

        // 时间格式化工具
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

        // Builds one line per property, with sections for the outer StatusBarNotification, the
        // wrapped Notification, its actions, its extras and its public version.
        sb.appendLine("=== StatusBarNotification ===")
        sb.appendLine("id: ${notification.id}")
        sb.appendLine("tag: ${notification.tag ?: "null"}")  // 部分通知没有tag
        sb.appendLine("key: ${notification.key}")
        sb.appendLine("packageName: ${notification.packageName}")

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            sb.appendLine("uid: ${notification.uid}")  // API 29+ 可用
        }

        // postTime is printed both as raw epoch milliseconds and formatted in the default locale
        // and time zone.
        sb.appendLine("postTime: ${notification.postTime} (${sdf.format(notification.postTime)})")
        sb.appendLine("isClearable: ${notification.isClearable}")
        sb.appendLine("isOngoing: ${notification.isOngoing}")
        sb.appendLine("groupKey: ${notification.groupKey}")
        sb.appendLine("user: ${notification.user}")

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            sb.appendLine("isGroup: ${notification.isGroup}")
            sb.appendLine("overrideGroupKey: ${notification.overrideGroupKey}")
        }

        sb.appendLine("--- Notification ---")

        // 基础属性
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            sb.appendLine("channelId: ${n.channelId}")  // API 26+ 可用
        } else {
            sb.appendLine("channelId: N/A (API 26+)")
        }

        sb.appendLine("priority: ${n.priority}")  // 已弃用但可用
        sb.appendLine("visibility: ${n.visibility}")
        sb.appendLine("category: ${n.category}")
        sb.appendLine("color: ${n.color}")
        sb.appendLine("number: ${n.number}")

        // 关键标志
        val flags = n.flags
        // Each flag is tested by bitmask. For example, flags = 16 (FLAG_AUTO_CANCEL) prints
        // AutoCancel=true and false for all the others.
        sb.appendLine(
                "flags: $flags (" +
                        "Ongoing=${flags and Notification.FLAG_ONGOING_EVENT != 0}, " +
                        "AutoCancel=${flags and Notification.FLAG_AUTO_CANCEL != 0}, " +
                        "NoClear=${flags and Notification.FLAG_NO_CLEAR != 0}, " +
                        "GroupSummary=${flags and Notification.FLAG_GROUP_SUMMARY != 0}, " +
                        "Insistent=${flags and Notification.FLAG_INSISTENT != 0}, " +
                        "OnlyAlertOnce=${flags and Notification.FLAG_ONLY_ALERT_ONCE != 0}" +
                        ")"
        )

        // 图标与声音
        sb.appendLine("smallIcon: ${n.smallIcon}")
        sb.appendLine("largeIcon: ${n.largeIcon}")
        sb.appendLine("sound: ${n.sound}")
        // The vibration array is printed element by element, because an array's toString would
        // only show its identity.
        sb.appendLine("vibrate: ${n.vibrate?.contentToString() ?: "null"}")
        sb.appendLine("tickerText: ${n.tickerText}")
        sb.appendLine("when: ${n.`when`}")  // 通知应显示的时间戳

        // 扩展信息（使用 extras）
        val extras = n.extras
        sb.appendLine("contentTitle: ${extras?.getCharSequence(Notification.EXTRA_TITLE)}")
        sb.appendLine("contentText: ${extras?.getCharSequence(Notification.EXTRA_TEXT)}")
        sb.appendLine("subText: ${extras?.getCharSequence(Notification.EXTRA_SUB_TEXT)}")
        sb.appendLine("contentInfo: ${extras?.getCharSequence(Notification.EXTRA_INFO_TEXT)}")
        // History entries are joined with ", ", and an absent array prints "null".
        sb.appendLine(
                "remoteInputHistory: ${
                    extras?.getCharSequenceArray(
                            Notification.EXTRA_REMOTE_INPUT_HISTORY
                    )?.joinToString() ?: "null"
                }"
        )

        // 操作按钮
        n.actions?.let { actions ->
            sb.appendLine("--- Actions (${actions.size}) ---")
            // Actions are numbered from 0 in their array order, and the optional intent, inputs
            // and API 29 fields go on indented lines under each action.
            actions.forEachIndexed { index, action ->
                sb.appendLine("  Action[$index]: title=${action.title}, icon=${action.icon}")
                action.actionIntent?.let { sb.appendLine("    actionIntent: $it") }
                action.remoteInputs?.let { inputs ->
                    sb.appendLine("    remoteInputs: ${inputs.contentToString()}")
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    sb.appendLine("    semanticAction: ${action.semanticAction}")
                    sb.appendLine("    isContextual: ${action.isContextual}")  // API 29+ 可用
                }
            }
        }

        // 完整 extras
        if (extras != null && !extras.isEmpty) {
            // This section is written only when extras exist and hold at least one key.
            sb.appendLine("--- Extras ---")
            extras.keySet().forEach { key ->
                val value = extras.get(key)
                // Arrays are expanded element by element. A null value goes to the else branch,
                // where Kotlin's toString on null gives "null", and the type column also shows
                // "null".
                val valueStr = when (value) {
                    is Array<*> -> value.contentToString()
                    else -> value.toString()
                }
                sb.appendLine("  $key = $valueStr (${value?.javaClass?.simpleName ?: "null"})")
            }
        }

        // 其他实用属性
        sb.appendLine("group: ${n.group}")
        sb.appendLine("sortKey: ${n.sortKey}")

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            sb.appendLine("channelId: ${n.channelId}")  // API 26+ 可用
            sb.appendLine("badgeIconType: ${n.badgeIconType}")  // API 26+ 可用
            sb.appendLine("timeoutAfter: ${n.timeoutAfter}")  // API 26+ 可用
            sb.appendLine("settingsText: ${n.settingsText}")  // API 26+ 可用
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            sb.appendLine("shortcutId: ${n.shortcutId}")
            sb.appendLine(
                    "allowSystemGeneratedContextualActions: ${n.allowSystemGeneratedContextualActions}"
            )  // API 29+ 可用
            sb.appendLine("bubbleMetadata: ${n.bubbleMetadata}")  // API 29+ 可用
            sb.appendLine("locusId: ${n.locusId}")  // API 29+ 可用
        }

        // 公开版本通知（如果存在）
        n.publicVersion?.let { public ->
            sb.appendLine("--- PublicVersion ---")
            // Only the public version's title and text are printed, not its other properties.
            sb.appendLine("contentTitle: ${public.extras?.getCharSequence(Notification.EXTRA_TITLE)}")
            sb.appendLine("contentText: ${public.extras?.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        return sb.toString()
    }
}
