/*
 * Top-level helpers that turn raw values into display strings and back: timestamps, Chinese chat
 * and relative-time labels, counts abbreviated with 万/亿 or k/m/b, durations, hex colors,
 * user-bound keys and URL checks. Time inputs go through toTimestamp and timeToDate, and any value
 * below 10000000000 is taken as seconds and multiplied by 1000. Count formatters all end in
 * formatToString, which does the rounding. Many functions accept null and return "", "0" or null
 * instead of throwing. Many have a @JvmName twin that only delegates, so each function can be
 * called either as an extension or as a plain function.
 */
package com.callevex.ball.common.ext

import android.content.Context
import android.graphics.Color
import android.icu.math.BigDecimal as IcuBigDecimal
import android.icu.text.DecimalFormat
import android.icu.text.DecimalFormatSymbols

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import cn.hutool.core.date.DateUtil
import cn.hutool.core.date.Week

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.callevex.ball.App
import com.callevex.ball.constant.weekList
import com.callevex.ball.locale.AppStorage

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * 生成缓存/唯一key
 */
fun Any.createSoleKey(): String {
    // hashCode is not unique, so two objects of the same class with equal hashCode (for example
    // data classes with equal fields) get the same key.
    return "${hashCode()} -- ${this::class.java.simpleName}"
}

/**
 * 生成唯一标识 - uuid 可以传唯一标识 ，如果不传则随机生成
 */
fun createUUID(uuid: String? = null): String {
    // Null or blank input gives a random 32-hex-char id. Any other input goes through
    // nameUUIDFromBytes, so the same string always maps to the same id.
    return if (uuid.isNullOrBlank()) {
        UUID.randomUUID().toString().replace("-", "")
    } else {
        UUID.nameUUIDFromBytes(uuid.toByteArray()).toString().replace("-", "")
    }
}

/**
 * 计算两个日期之间的天数
 */
fun daysBetween(date1: Date, date2: Date): Long {
    // Calendar.getInstance uses the device's default time zone, so day boundaries are that zone's
    // midnights.
    val calendar1 = Calendar.getInstance()
    calendar1.time = date1
    val calendar2 = Calendar.getInstance()
    calendar2.time = date2

    // 将时间部分置为0，确保只比较日期部分
    calendar1.set(Calendar.HOUR_OF_DAY, 0)
    calendar1.set(Calendar.MINUTE, 0)
    calendar1.set(Calendar.SECOND, 0)
    calendar1.set(Calendar.MILLISECOND, 0)

    calendar2.set(Calendar.HOUR_OF_DAY, 0)
    calendar2.set(Calendar.MINUTE, 0)
    calendar2.set(Calendar.SECOND, 0)
    calendar2.set(Calendar.MILLISECOND, 0)

    // Both calendars are at midnight, so the integer division counts whole days. The result is
    // positive when date2 is later, negative when it is earlier, and 0 on the same day.
    val diff = calendar2.timeInMillis - calendar1.timeInMillis
    return diff / (1000 * 60 * 60 * 24)
}

fun CharSequence?.default(default: String = ""): String {
    // Whitespace-only text counts as blank too, so "  " returns default.
    return if (this.isNullOrBlank()) default else this.toString()
}

/**
 * 会话列表时间：今天显示时分，昨天显示"昨天"，一周内显示星期，一年内显示月日，否则显示年月日
 */
fun formatChatConversationTime(timestamp: Long?): String {
    if (timestamp == null) {
        return ""
    }
    val now = System.currentTimeMillis()
    // Boundaries: todayStart is today's midnight, and yesterdayStart is one day before it.
    // weekStart is 6 days before yesterday, i.e. 7 days before today's midnight. yearAgo is now
    // minus one calendar year, not snapped to midnight.
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = now
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    val todayStart = calendar.timeInMillis
    calendar.add(Calendar.DAY_OF_YEAR, -1)
    val yesterdayStart = calendar.timeInMillis
    calendar.add(Calendar.DAY_OF_YEAR, -6)
    val weekStart = calendar.timeInMillis
    calendar.timeInMillis = now
    calendar.add(Calendar.YEAR, -1)
    val yearAgo = calendar.timeInMillis

    // Checks run from newest to oldest and the first match wins. A future timestamp also passes
    // this check and shows HH:mm.
    if (timestamp >= todayStart) {
        return SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(timestamp))
    }
    if (timestamp >= yesterdayStart) {
        return "昨天"
    }
    // Reached for timestamps 2 to 7 days before today's midnight, which show the weekday name.
    if (timestamp >= weekStart) {
        val dayCalendar = Calendar.getInstance()
        dayCalendar.timeInMillis = timestamp
        return when (dayCalendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "周日"
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            else -> ""
        }
    }
    if (timestamp >= yearAgo) {
        return SimpleDateFormat("M月d日", Locale.CHINA).format(Date(timestamp))
    }
    return SimpleDateFormat("yyyy/M/d", Locale.CHINA).format(Date(timestamp))
}
/**
 * The extension and the plain function would both compile to a static method taking Long?, so the
 * extension needs its own JVM name to avoid a clash.
 */
@JvmName("formatChatConversationTimeExt") fun Long?.formatChatConversationTime() = formatChatConversationTime(this)

/**
 * 聊天消息时间：在会话时间的基础上附带时分
 */
fun formatChatMessageTime(timestamp: Long?): String {
    if (timestamp == null) {
        return ""
    }
    val now = System.currentTimeMillis()
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = now
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    val todayStart = calendar.timeInMillis
    calendar.add(Calendar.DAY_OF_YEAR, -1)
    val yesterdayStart = calendar.timeInMillis
    calendar.add(Calendar.DAY_OF_YEAR, -6)
    val weekStart = calendar.timeInMillis
    calendar.timeInMillis = now
    calendar.add(Calendar.YEAR, -1)
    val yearAgo = calendar.timeInMillis

    // Formatted once and reused by the today, yesterday and weekday branches. The older branches
    // build their own full patterns.
    val time = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(timestamp))
    if (timestamp >= todayStart) {
        return time.toString()
    }
    if (timestamp >= yesterdayStart) {
        return "昨天 $time"
    }
    if (timestamp >= weekStart) {
        val dayCalendar = Calendar.getInstance()
        dayCalendar.timeInMillis = timestamp
        val weekDay = when (dayCalendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "周日"
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            else -> ""
        }
        return "$weekDay $time"
    }
    if (timestamp >= yearAgo) {
        return SimpleDateFormat("M月d日 HH:mm", Locale.CHINA).format(Date(timestamp))
    }
    return SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.CHINA).format(Date(timestamp))
}
@JvmName("formatChatMessageTimeExt") fun Long?.formatChatMessageTime() = formatChatMessageTime(this)

/**
 * 和当前用户id绑定一起做key
 */
fun String.keyWithUserId(): String {
    // When getUserId returns null, the key is returned unchanged.
    return this + (AppStorage.getUserId(App.getInstance()) ?: "")
}

/**
 * 格式化次数统计
 *
 * @param count 次数统计
 */
fun formatCount(count: Int?): String = count?.toDouble().formatCount()


/**
 * 格式化次数统计
 *
 * @param count 次数统计
 */
fun formatCount(count: Long?): String = count?.toDouble().formatCount()

//后端和前端交互的时间格式
fun timeToDate(timeStr: String?): Long? {
    // Null or blank input returns null without trying any parser.
    if (timeStr == null || timeStr.isBlank()) {
        return null
    }
    try {
        // First tries millisecond ISO-style text, with or without an offset. If that throws, it
        // falls back to parseDateTime, and only when both fail does it return null.
        return DateUtil.parse(
            timeStr, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS"
        ).time
    } catch (e: Exception) {
        e.printStackTrace()
        try {
            return DateUtil.parseDateTime(timeStr).time
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
@JvmName("timeToDateExt") fun String?.timeToDate() = timeToDate(this)

/**
 * 格式化次数统计，为空或为0时显示 emptyValue
 *
 * @param max 最大显示次数统计，超出显示 max+
 * @param emptyValue 为空时显示的内容
 */
fun Int?.formatWithCap(max: Int = 99, emptyValue: String = "0"): String {
    // Null and 0 both give emptyValue. Negative values are never above max, so they print as they
    // are. Example: 150 with the defaults gives "99+".
    if (this == null || this == 0) {
        return emptyValue
    }
    return if (this > max) "$max+" else this.toString()
}


fun BigDecimal.toThousandsString(): String {
    // 创建 DecimalFormatSymbols 对象，设置分组分隔符和小数分隔符
    val symbols = DecimalFormatSymbols(Locale.US).apply {
        // Fixed US-style separators keep the output independent of the device locale.
        groupingSeparator = ','
        decimalSeparator = '.'
    }

    // 创建 DecimalFormat 对象，指定格式模式
    val decimalFormat = DecimalFormat("#,##0.00", symbols).apply {
        roundingMode = IcuBigDecimal.ROUND_HALF_UP // 设置舍入模式
        // This setting only affects parsing, so it has no effect on the format call below.
        isParseBigDecimal = true // 解析时返回 BigDecimal
    }

    // 格式化 BigDecimal
    return decimalFormat.format(this)
}

/**
 * 格式化时间 - 后端如果返回的是秒则转为ms 并根据 format 将日期转为对应格式的字符串
 *
 * @param format 日期格式
 */
fun Long?.formatTime(format: String = "yyyy-MM-dd"): String = if (this == null) "" else let {
    // Example: 1700000000 (seconds) becomes 1700000000000 ms before formatting.
    val newTime = if (this < 10000000000) this * 1000 else this
    TimeUtils.millis2String(newTime, format)
}

/**
 * 格式化时间 - 后端如果返回的是秒则转为ms
 *
 * @param format 日期格式
 */
fun String?.formatTime(format: String = "yyyy-MM-dd"): String = toTimestamp().let {
    if (it == null) ""
    else {
        // toTimestamp has already scaled seconds up. Any exception from millis2String, such as a
        // bad pattern, gives "".
        val newTime = if (it < 10000000000) it * 1000 else it
        try {
            TimeUtils.millis2String(newTime, format)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}

/**
 * 转为时间戳，兼容秒转毫秒
 */
fun String?.toTimestamp(): Long? {
    // Only strings made entirely of ASCII digits are read as numbers. toLongOrNull returns null
    // when the digits overflow Long. Anything else, including "-5", goes to timeToDate.
    val timestamp = if (isAllNum()) this?.toLongOrNull() else timeToDate(this)
    if (timestamp == null) {
        return null
    }
    return if (timestamp < 10000000000) timestamp * 1000 else timestamp
}

/**
 * 根据时间戳，判断当前时间距离此时间戳的发布时间多少分钟前，还是多少小时前
 */
fun formatRelativeTime(timeString: String?): String {
    // Null or unparseable text gives "".
    val l = timeString.toTimestamp() ?: return ""
    return formatRelativeTime(l)
}
@JvmName("formatRelativeTimeExt") fun String?.formatRelativeTime() = formatRelativeTime(this)

/**
 * 根据时间戳，判断当前时间距离此时间戳的发布时间多少分钟前，还是多少小时前
 */
fun formatRelativeTime(timestamp: Long?): String {
    if (timestamp == null) {
        return ""
    }
    val now = System.currentTimeMillis()
    val newStamp = if (timestamp < 10000000000) timestamp * 1000 else timestamp
    val postDate = Date(newStamp)
    val nowDate = Date(now)
    // diff is negative for a future time, so minutes is at most 3 and the result is "刚刚".
    val diff = now - newStamp

    // 计算时间差
    val minutes = diff / (60 * 1000)
    val hours = diff / (60 * 60 * 1000)

    // 时间戳 - 分钟前
    if (minutes <= 3) return "刚刚"

    // 0 to 3 minutes returned above, so this branch covers 4 to 59 minutes. Example: a post 125
    // minutes ago on the same day falls through to give "2小时前".
    if (minutes < 60) {
        return minutes.toString() + "分钟前"
    }

    // 时间戳 - 间隔一小时以上，检查是否为今天
    if (hours >= 1 && DateUtil.isSameDay(postDate, nowDate)) {
        return hours.toString() + "小时前"
    }

    // Reached only when at least 60 minutes have passed and the post was on an earlier calendar
    // day. It checks yesterday, then the day before, and otherwise prints the full date.
    return when {
        DateUtil.isSameDay(postDate, DateUtil.yesterday()) -> {
            "昨天"
        }

        DateUtil.isSameDay(postDate, DateUtil.offsetDay(nowDate, -2)) -> {
            "前天"
        }

        else -> {
            DateUtil.format(postDate, "yyyy-MM-dd")
        }
    }
}
@JvmName("formatRelativeTimeExt") fun Long?.formatRelativeTime() = formatRelativeTime(this)

/**
 * 格式化次数统计
 *
 * @param digits 保留小数位数
 * @param roundUp 是否四舍五入，否则直接舍去
 */
fun Double?.formatCount(
    digits: Int = 1, roundUp: Boolean = true
): String {
    // Null or negative gives "0". Values of 1e8 and above are divided into 亿, values of 1e4 and
    // above into 万. Example: 12345 with the defaults gives 1.2345 rounded to 1 digit, so "1.2万".
    // 99999 gives "10万" because 9.9999 rounds up.
    if (this == null || this < 0) {
        return "0"
    }
    return when {
        this >= 100000000 -> (this / 100000000.0).formatToString(
            digits = digits, roundUp = roundUp
        ) + "亿"

        this >= 10000 -> (this / 10000.0).formatToString(
            digits = digits,
            roundUp = roundUp
        ) + "万"

        else -> this.formatToString(
            digits = digits, roundUp = roundUp
        )
    }
}
/**
 * These go through the Int?/Long? overloads of formatCount, which convert to Double first.
 */
@JvmName("formatCountIntExt") fun Int?.formatCount() = formatCount(this)
@JvmName("formatCountLongExt") fun Long?.formatCount() = formatCount(this)

/**
 * 格式化为字符串，没有就返回空
 */
fun Double?.formatToString(
    digits: Int = 2,
    roundUp: Boolean = true,
    groupingUsed: Boolean = true
): String {
    if (this == null) {
        return ""
    }
    // The no-argument DecimalFormat takes separators from the device's default locale. The minimum
    // fraction digits are not raised here, so 2.0 prints "2" and 1.50 prints "1.5".
    return DecimalFormat().apply {
        // 最多保留 digits 位小数
        maximumFractionDigits = digits
        isDecimalSeparatorAlwaysShown = false // 去除末尾多余的 .0
        roundingMode = if (roundUp) {
            IcuBigDecimal.ROUND_HALF_UP
        } else {
            // ROUND_DOWN truncates: 1.99 with digits 1 gives "1.9" instead of "2".
            IcuBigDecimal.ROUND_DOWN
        }
        isGroupingUsed = groupingUsed // 是否使用千位分隔符
    }.format(this)
}
@JvmName("formatToStringOf") fun formatToString(value: Double?) = value.formatToString()

/**
 * 判断是不是数字
 */
fun String?.isAllNum(): Boolean {
    // 匹配仅由 0-9 数字组成的字符串
    if (this.isNullOrBlank()) {
        return false
    }
    // Only ASCII digits qualify, so a sign, a decimal point or spaces make it false.
    return this.matches(Regex("^[0-9]+$"))
}

/**
 * 格式化时间 - 毫秒转为00:00:00:00这样的格式（天时分秒）
 */
fun Long.toFullDHMSFormat(): String {
    // Example: 90061000 ms is 1 day, 1 h, 1 min and 1 s, giving "01:01:01:01". Days of 100 or more
    // print all their digits.
    val seconds = this / 1000
    val d = seconds / (24 * 60 * 60)
    val h = (seconds % (24 * 60 * 60)) / (60 * 60)
    val m = (seconds % (60 * 60)) / 60
    val s = seconds % 60

    val ds = if (d < 10) "0$d" else d.toString()
    val hs = if (h < 10) "0$h" else h.toString()
    val ms = if (m < 10) "0$m" else m.toString()
    val ss = if (s < 10) "0$s" else s.toString()

    return "${ds}:${hs}:${ms}:${ss}"
}

/**
 * 格式化时间 - 毫秒转为00:00:00这样的格式（时分秒）
 */
fun Long.toFullHmsFormat(): String {
    val seconds = this / 1000
    // Hours are not wrapped at 24: 90061000 ms gives "25:01:01".
    val h = seconds / (60 * 60)
    val m = (seconds % (60 * 60)) / 60
    val s = seconds % 60

    val hs = if (h < 10) "0$h" else h.toString()
    val ms = if (m < 10) "0$m" else m.toString()
    val ss = if (s < 10) "0$s" else s.toString()

    return "${hs}:${ms}:${ss}"
}

/**
 * 将毫秒转换为对应的时间格式
 * 策略：
 * - 有小时时变为H:MM:SS
 * - 有分钟时变为M:SS
 * - 不足1分钟时显示SS
 */
fun Long.toHmsFormat(): String {
    val totalSeconds = this / 1000
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    // Examples: 5000 gives "05", 65000 gives "1:05", and 3605000 gives "1:00:05". Minutes are
    // zero-padded only when an hour part is present.
    return buildString {
        //时
        if (hours > 0) {
            append(hours).append(":")
        }
        //分
        if (minutes > 0 || hours > 0) {
            val minutesStr = if (hours > 0) {
                String.format("%02d", minutes)
            } else {
                minutes.toString()
            }
            append(minutesStr).append(":")
        }
        // 秒
        val secondsStr = String.format("%02d", seconds)
        append(secondsStr)
    }
}

/** 以 wq:// 开头为应用内链接 */
fun String?.isAppScheme(): Boolean {
    // The prefix match is case-sensitive.
    return this?.startsWith("wq://") == true
}

/** 包含 ？为内连接 */
fun String?.isScheme(): Boolean {
    // Any '?' anywhere in the string counts.
    return this?.contains("?") == true
}

/** 以 http:// 或 https:// 开头为网络链接 */
fun String?.isUrl(): Boolean {
    return this?.let {
        it.startsWith("http://")
                || it.startsWith("https://")
    } ?: false
}

@ColorInt
fun String?.toColorInt(): Int? {
    if (this.isNullOrBlank()) return null
    return try {
        // parseColor throws IllegalArgumentException for formats it does not accept. That
        // exception is caught here, so bad input gives null.
        Color.parseColor(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


/**
 * 将 Color 资源 id 转为十六进制字符串（如 #RRGGBB）
 *
 * @param ctx 上下文（用于获取颜色资源）
 * @return 十六进制颜色字符串，不含 alpha 通道
 */
fun @receiver:ColorRes Int.toHexColor(ctx: Context): String {
    val colorInt = ContextCompat.getColor(ctx, this)
    // 仅保留 RGB（忽略 alpha）
    val rgb = colorInt and 0xFFFFFF
    // The alpha byte is masked off first: 0x80FF0000 becomes "#FF0000".
    return "#%06X".format(rgb)
}

fun Any?.toJson(): String {
    return when (this) {
        // Null becomes "" instead of the text "null".
        null -> ""
        else -> GsonUtils.toJson(this)
    }
}

/**
 * 判断是不是 json 字符串
 */
fun String?.isJson(): Boolean =
    this != null && ((startsWith("{") && endsWith("}")) || (startsWith("[") && endsWith("]")))

/** 将 hex 色值统一转换为 #RRGGBB 格式，无法识别时原样返回 */
fun String.toRgbColorString(): String {
    // Only one leading '#' is removed after trimming. Empty input, non-hex characters or any
    // unsupported length return the original untrimmed string.
    val input = trim().removePrefix("#")
    if (input.isEmpty()) return this

    // 快速校验：必须是 0-9 a-f A-F
    if (!input.all { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' }) {
        return this
    }

    return when (input.length) {
        // Example: "abc" gives "#aabbcc". The 4-digit form drops its first digit as alpha, so
        // "fabc" also gives "#aabbcc". The 8-digit form drops its first two as AARRGGBB alpha.
        3 -> "#" + input.expandTo6()
        4 -> "#" + input.substring(1).expandTo6()
        6 -> "#" + input
        8 -> "#" + input.substring(2)  // 忽略前两位
        else -> this
    }
}

// 扩展函数：将 hex 扩展为 6 位（支持大小写）
private fun String.expandTo6(): String {
    // Each digit is written twice, so "f0a" gives "ff00aa".
    return buildString(6) {
        for (char in this@expandTo6) {
            append(char)
            append(char)
        }
    }
}

/**
 * 是否是正确的hex色值
 */
fun String?.isHexColor(): Boolean {
    if (this.isNullOrBlank()) {
        return false
    }
    // 支持: #RGB, #RGBA, #RRGGBB, #RRGGBBAA
    val pattern = "^(#?[A-Fa-f0-9]{3}|#?[A-Fa-f0-9]{4}|#?[A-Fa-f0-9]{6}|#?[A-Fa-f0-9]{8})$"
    // The '#' is optional, and only lengths 3, 4, 6 and 8 match.
    return matches(pattern.toRegex())
}
@JvmName("isHexColorOf") fun isHexColor(str: String?) = str.isHexColor()

/**
 * 将数字转为 A-Z 的字母
 * @param isBig 是否大写
 */
fun Int.toLetter(isBig: Boolean = true): Char? {
    // 1 maps to 'A' and 26 to 'Z'. Anything outside 1..26 gives null.
    if (this >= 1 && this < 27) {
        val base = if (isBig) {
            'A'.code
        } else {
            'a'.code
        }
        // this从1开始，这里用this - 1转0开始
        return (base + (this - 1)).toChar()
    }
    return null
}

fun toWeekStr(ms: Long): String? {
    // getOrNull turns the -1 index, or any index beyond weekList, into null.
    return weekList.getOrNull(toWeekIndex(ms))
}

fun toWeekIndex(ms: Long): Int {
    // The weekday is taken in the Asia/Shanghai zone whatever the device zone is. Monday maps to 0
    // and Sunday to 6.
    return when (Week.of(
        DateUtil.date(ms)
            .setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"))
            .dayOfWeek()
    )) {
        Week.SUNDAY -> {
            6
        }

        Week.MONDAY -> {
            0
        }

        Week.TUESDAY -> {
            1
        }

        Week.WEDNESDAY -> {
            2
        }

        Week.THURSDAY -> {
            3
        }

        Week.FRIDAY -> {
            4
        }

        Week.SATURDAY -> {
            5
        }

        else -> {
            -1
        }
    }
}

/**
 * 格式化次数统计
 *
 * @param max 便于保留几位
 */
fun Double?.toReadableString(max: Int = 2): String {
    if (this == null || this < 0) {
        return "0"
    }
    // Example: 1234 gives 1.234 rounded to 2 digits, so "1.23k". Rounding can reach the next
    // unit's threshold: 999999 gives "1,000k".
    return when {
        this >= 1e9 -> (this / 1e9).formatToString(
            digits = max
        ) + "b" // 十亿+
        this >= 1e6 -> (this / 1e6).formatToString(
            digits = max
        ) + "m"  // 百万+
        this >= 1e3 -> (this / 1e3).formatToString(
            digits = max
        ) + "k"    // 千+
        else -> this.formatToString(
            digits = max
        )
    }
}

/**
 * 格式化次数统计
 *
 * @param max 便于保留几位
 */
fun Int?.toReadableString(max: Int = 2): String = this?.toLong().toReadableString(max)

/**
 * 格式化次数统计
 *
 * @param max 便于保留几位
 */
fun Long?.toReadableString(max: Int = 2): String = this?.toDouble().toReadableString(max)


// 时间戳秒转毫秒，小于等于0返回null
fun toTimeMs(timeStamp: Long): Long? {
    // Zero or negative returns null. Seconds are scaled up by the same 10000000000 threshold used
    // elsewhere.
    return if (timeStamp <= 0) {
        null
    } else {
        if (timeStamp < 10000000000) timeStamp * 1000 else timeStamp
    }
}
@JvmName("toTimeMsExt") fun Long.toTimeMs() = toTimeMs(this)


/**
 * 脱敏字符串（保留前N位和后N位）
 * 例如：12345678901 -> 123****8901
 */
fun String.mask(keepStart: Int, keepEnd: Int, maskChar: Char = '*'): String {
    // A string no longer than keepStart + keepEnd is returned unmasked. Negative keep counts make
    // take or takeLast throw. Example: "12345678901" with keepStart 3 and keepEnd 4 gives
    // "123****8901".
    if (this.length <= keepStart + keepEnd) return this
    val start = this.take(keepStart)
    val end = this.takeLast(keepEnd)
    val masked = maskChar.toString().repeat(this.length - keepStart - keepEnd)
    return start + masked + end
}

/**
 * 从 URL 中提取 host
 * 例如：https://www.example.com/path -> www.example.com
 * 例如：http://192.168.1.1:8080/api -> 192.168.1.1
 * 例如：example.com/path -> example.com
 */
fun String?.getHost(): String {
    if (this.isNullOrBlank()) return ""

    // 匹配可选的 http(s):// 前缀后的主机名
    val regex = Regex("^(?:https?://)?([^:/]+)")
    return regex.find(this)?.groupValues?.get(1) ?: ""
}

/**
 * 空就给默认值
 *
 * 处理 null 和空字符串
 */
inline fun String?.ifNullOrBlank(predicate: () -> String): String {
    // Being inline, the lambda runs only when the value is null or blank.
    return if (this.isNullOrBlank()) predicate() else this
}
@JvmName("ifNullOrBlankOf") inline fun ifNullOrBlank(str: String?, predicate: () -> String) = str.ifNullOrBlank(predicate)

/**
 * 毫秒转换为时分秒格式 00:00:00
 */
fun Long?.formatDurationHMS(): String {
    // Null counts as 0, giving "00:00:00". Hours are not capped: 90000000 ms gives "25:00:00".
    val totalMs = this ?: 0L
    val totalSeconds = totalMs / 1000

    // 计算时分秒
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds / 60) % 60
    val seconds = totalSeconds % 60

    return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
}

@JvmName("keyWithUserIdOf")
fun keyWithUserId(key: String): String = key.keyWithUserId()

/**
 * Both formatTime wrappers share the JVM name formatTimeOf. Their Long? and String? parameters
 * keep the JVM signatures distinct.
 */
@JvmName("formatTimeOf")
fun formatTime(time: Long?, format: String = "yyyy-MM-dd"): String = time.formatTime(format)

@JvmName("formatTimeOf")
fun formatTime(time: String?, format: String = "yyyy-MM-dd"): String = time.formatTime(format)

@JvmName("isUrlOf")
fun isUrl(str: String?): Boolean = str.isUrl()

@JvmName("toJsonOf")
fun toJson(value: Any?): String = value.toJson()

@JvmName("isJsonOf")
fun isJson(str: String?): Boolean = str.isJson()
