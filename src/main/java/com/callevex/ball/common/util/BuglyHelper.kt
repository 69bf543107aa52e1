/*
 * Reports crashes two ways: init starts Bugly's CrashReport, then wraps the process-wide
 * uncaught-exception handler so that each uncaught throwable is first written to a local log file
 * and then passed on to the handler that was installed before. saveCrashLog is also public, for
 * caught exceptions, where handled defaults to true. It builds one text block from user, app,
 * device, network, memory and stack sections, and each section's helper returns lines or a single
 * fallback line on error. The block is appended to a per-day file, while initUserStrategy and
 * updateUserInfo separately attach device, user and environment tags to Bugly reports.
 */
package com.callevex.ball.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PathUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.constant.AppConfig
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserModel
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.net.Inet4Address
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 腾讯bugly用户信息辅助类
 */
object BuglyHelper {

    /**
     * 生成详细的崩溃日志内容
     */
    private fun buildCrashLog(
        context: Context,
        throwable: Throwable,
        handled: Boolean
    ): String {
        // The time includes milliseconds, so several entries appended to the same daily file can
        // be told apart.
        val timeStamp = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss.SSS",
            Locale.getDefault()
        ).format(Date())

        val userInfo = getUserInfo(context)
        val appInfo = getAppInfo(context, handled)
        val deviceInfo = getDeviceInfo()
        val networkInfo = getNetworkInfo(context)
        val memoryInfo = getMemoryInfo()
        val stackTrace = getStackTrace(throwable)

        // The stack trace is interpolated at column zero, so trimIndent finds a minimum indent of
        // zero and only drops the first and last blank lines; the other lines keep twelve spaces,
        // and joining items with a newline plus twelve spaces indents continuation lines the same
        // way.
        return """
            ============ 崩溃报告 ============
            发生时间: $timeStamp
            
            ---------- 用户信息 ----------
            ${userInfo.joinToString("\n            ")}
            
            ---------- 应用信息 ----------
            ${appInfo.joinToString("\n            ")}
            
            ---------- 设备信息 ----------
            ${deviceInfo.joinToString("\n            ")}
                        
            ---------- 网络信息 ----------
            ${networkInfo.joinToString("\n            ")}
            
            ---------- 内存信息 ----------
            $memoryInfo
            
            ---------- 堆栈跟踪 ----------
            
$stackTrace
            
            =================================
        """.trimIndent()
    }

    /**
     * 获取详细应用信息
     */
    private fun getAppInfo(context: Context, handled: Boolean): List<String> {
        // Any exception, such as a missing string resource, turns this section into one line with
        // the message instead of aborting the whole report.
        return try {
            // The build time is formatted from a fixed epoch-milliseconds value in the device's
            // default time zone, so the text shown varies by zone.
            listOf(
                "应用名称: ${context.getString(R.string.app_name)}",
                "包名: ${context.packageName}",
                "版本名称: 2.5.0",
                "版本号: 31",
                "编译环境: release",
                "编译时间: ${
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm",
                        Locale.getDefault()
                    ).format(1794299680483L)
                }",
                "是否处理: ${handled}"
            )
        } catch (e: Exception) {
            listOf("获取应用信息失败: ${e.message}")
        }
    }

    /**
     * The yyyyMMdd stamp gives one file per calendar day, so every crash of that day appends to
     * the same file; this method does not create the directory, saveCrashLog does.
     */
    private fun getCrashLogFile(context: Context): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        val dir = File(PathUtils.getExternalAppFilesPath(), "AppCrashLogs")
        return File(dir, "crash_$timeStamp.log")
    }

    /**
     * 获取设备信息
     */
    private fun getDeviceInfo(): List<String> {
        // SUPPORTED_ABIS is listed in the platform's preference order; the fallback text appears
        // only if the array is null.
        return listOf(
            "设备型号: ${Build.MODEL}",
            "设备厂商: ${Build.MANUFACTURER}",
            "设备品牌: ${Build.BRAND}",
            "Android版本: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
            "CPU架构: ${Build.SUPPORTED_ABIS?.joinToString(", ") ?: "未知"}",
        )
    }

    /**
     * 获取内存信息
     */
    private fun getMemoryInfo(): String {
        val runtime = Runtime.getRuntime()
        // Integer division truncates to whole megabytes, e.g. 15,728,639 bytes gives 15,359 KB and
        // then 14 MB.
        val totalMemory = runtime.totalMemory() / 1024 / 1024
        val freeMemory = runtime.freeMemory() / 1024 / 1024
        // Used memory is derived from the already truncated figures, so it can differ by one
        // megabyte from the exact value.
        val usedMemory = totalMemory - freeMemory
        val maxMemory = runtime.maxMemory() / 1024 / 1024

        return "已用: ${usedMemory}MB, 可用: ${freeMemory}MB, 总计: ${totalMemory}MB, 最大: ${maxMemory}MB"
    }

    /**
     * 获取当前网络的详细信息
     */
    private fun getNetworkInfo(context: Context): List<String> {

        // Catching Throwable means any failure while querying connectivity still yields one
        // fallback line rather than breaking the crash report.
        return try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return listOf("无可用网络")
            val activeNetwork = cm.activeNetwork ?: return listOf("无可用网络")
            val capabilities =
                cm.getNetworkCapabilities(activeNetwork) ?: return listOf("无法获取网络能力")

            // 判断网络类型
            val networkType = when {
                // The first matching branch wins, so a network that reports both WiFi and VPN
                // transports is labelled WiFi.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "蜂窝网络"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "以太网"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN"
                else -> "其他网络"
            }

            // 验证网络可用性
            val hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // The status reads as connected only when the network both claims internet access and
            // has been validated.
            val isValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

            // 获取IP地址（第一个IPv4地址）
            val ip = cm.getLinkProperties(activeNetwork)
                ?.linkAddresses
                ?.firstOrNull { it.address is Inet4Address }
                ?.address?.hostAddress

            // If no IPv4 address exists, ip is null and the line shows "null"; the details line
            // uses the capabilities object's own string form.
            listOf(
                "网络状态: ${if (hasInternet && isValidated) "已连接" else "无法访问互联网"}",
                "网络类型: $networkType",
                "详细信息: $capabilities",
                "IP地址: $ip"
            )
        } catch (e: Throwable) {
            listOf("网络状态获取失败")
        }
    }

    /**
     * 获取堆栈跟踪字符串
     */
    private fun getStackTrace(throwable: Throwable): String {
        // PrintWriter here writes straight into the StringWriter, so toString at the end sees all
        // output.
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)

        throwable.printStackTrace(printWriter)

        // printStackTrace already prints the cause chain; this loop then appends each cause's full
        // trace again under its own header.
        var cause = throwable.cause
        while (cause != null) {
            printWriter.append("\nCaused by: ")
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }

        return stringWriter.toString()
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo(context: Context): List<String> {
        return try {
            // A null model still produces both lines, with "null" as the values.
            val userModel: UserModel? = AppStorage.getData(context)
            listOf(
                "用户ID: ${userModel?.id}",
                "用户昵称: ${userModel?.displayName()}"
            )
        } catch (e: Exception) {
            listOf("获取用户信息失败: ${e.message}")
        }
    }

    /**
     * 初始化自定义崩溃处理器
     */
    private fun initCustomCrashHandler(app: App) {
        // The previous handler is captured before replacing it; init calls this after starting
        // Bugly, so Bugly's handler is the one chained.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

        // saveCrashLog swallows its own exceptions, so control always reaches the forwarding call
        // below.
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            // 保存详细日志到本地
            saveCrashLog(app, throwable, false)

            // 不拦截，继续原始崩溃流程
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }

    /**
     * 初始化bugly
     */
    fun init(ctx: App) {
        // The debug flag is passed as Bugly's third argument.
        CrashReport.initCrashReport(ctx, "YOUR_BUGLY_APP_ID", ctx.isDebug())

        initCustomCrashHandler(ctx)
    }

    /**
     * 更新用户信息
     */
    fun initUserStrategy(ctx: Context) {
        try {
            // This reads App.instance rather than ctx, so the App instance must already be set
            // when this is called.
            CrashReport.setIsDevelopmentDevice(ctx, App.instance.isDebug())

            CrashReport.setDeviceId(ctx, DeviceHelper.getDeviceId())

            // 设置设备型号（如 Xiaomi_MI 8）
            CrashReport.setDeviceModel(
                ctx,
                DeviceUtils.getManufacturer() + "_" + DeviceUtils.getModel()
            )

            // 记录用户、环境及版本信息
            CrashReport.putUserData(ctx, "curUserId", AppStorage.getUserId(App.instance))
            // Any exception from these calls is caught below, and the tags set before it remain in
            // place.
            CrashReport.putUserData(ctx, "baseUrl", AppConfig.baseUrl)
            CrashReport.putUserData(ctx, "appVersion", "2.5.0_31")
            CrashReport.putUserData(ctx, "channel", ChannelHelper.getChannelName())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(ctx: Context, userId: String) {
        try {
            // A blank or whitespace-only id is reported as "visitor".
            CrashReport.setUserId(ctx, userId.ifBlank { "visitor" })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 保存崩溃日志到本地文件
     */
    fun saveCrashLog(
        ctx: Context,
        throwable: Throwable,
        handled: Boolean = true
    ) {

        // Every exception in building or writing the log is caught, so callers, including the
        // crash handler, carry on regardless.
        try {
            // 生成详细的日志内容
            val logContent = buildCrashLog(
                context = ctx,
                throwable = throwable,
                handled = handled
            )

            // 获取日志文件
            val logFile = getCrashLogFile(ctx)

            // 确保目录存在
            logFile.parentFile?.let { parentDir ->
                if (!parentDir.exists()) {
                    // The result of mkdirs is not checked; if creation fails, appendText below
                    // throws and the catch absorbs it.
                    parentDir.mkdirs()
                }
            }

            // 追加日志内容
            logFile.appendText(logContent + "\n\n")
        } catch (e: Exception) {
        }
    }
}
