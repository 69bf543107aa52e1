/*
 * Asks the server configuration whether an update exists, then shows the upgrade popup. The
 * downloaded APK is installed only if its package name and signing certificates match the running
 * app. Callers run checkAndUpdate and pass its onNeedUpdate result to showUpdateAlert.
 * showUpdateAlert must run before any install, because it supplies the launcher that requests the
 * unknown-sources permission. If that permission is missing, the flow stops at the settings
 * screen. Installation goes on only when installApkInternal is called again, using the file kept
 * in apkFileToInstall.
 */
package com.callevex.ball.common.util

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import com.callevex.ball.common.ext.toast
import com.callevex.ball.constant.AppConfig
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.SystemVersion
import com.callevex.ball.widget.alert.UpgradeTipAlert
import java.io.File

class UpdateHelper(
    private val activity: Activity,
    private val userCtrl: UserCtrl
) {

    /**
     * Set by installApk so the APK is still known after the trip through the permission settings
     * screen.
     */
    private var apkFileToInstall: File? = null
    /**
     * Assigned only in showUpdateAlert. If installApk reaches the permission branch before then,
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var installPermissionLauncher: ActivityResultLauncher<Intent>

    /**
     * 版本号比较
     */
    private fun compareVersion(v1: String, v2: String): Int {
        val vals1 = v1.split(".").map { it.toInt() }
        val vals2 = v2.split(".").map { it.toInt() }

        for (i in 0 until 3) {
            val a = if (i in vals1.indices) vals1[i] else 0
            val b = if (i in vals2.indices) vals2[i] else 0
            if (a > b) return 1
            if (a < b) return -1
        }
        return 0
    }

    /**
     * 删除旧APK文件
     */
    private fun deleteOldApk() {
        val apkFile = File(activity.getExternalFilesDir(null), "update.apk")
        if (apkFile.exists()) {
            apkFile.delete()
        }
    }

    /**
     * 校验APK包名及签名与当前应用一致
     */
    private fun isSignedLikeThisApp(apkFile: File): Boolean {
        val pm = activity.packageManager
        // Any exception, such as a failed lookup of the installed package, returns false, so the
        // file is treated as a mismatch.
        return try {
            val archiveSigners: Array<Signature>?
            val installedSigners: Array<Signature>?
            val archivePackage: String?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val archive = pm.getPackageArchiveInfo(
                    apkFile.absolutePath, PackageManager.GET_SIGNING_CERTIFICATES
                ) ?: return false
                val installed = pm.getPackageInfo(
                    activity.packageName, PackageManager.GET_SIGNING_CERTIFICATES
                )
                archivePackage = archive.packageName
                archiveSigners = archive.signingInfo?.apkContentsSigners
                installedSigners = installed.signingInfo?.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                val archive = pm.getPackageArchiveInfo(
                    apkFile.absolutePath, PackageManager.GET_SIGNATURES
                ) ?: return false
                @Suppress("DEPRECATION")
                val installed = pm.getPackageInfo(
                    activity.packageName, PackageManager.GET_SIGNATURES
                )
                archivePackage = archive.packageName
                @Suppress("DEPRECATION")
                archiveSigners = archive.signatures
                @Suppress("DEPRECATION")
                installedSigners = installed.signatures
            }
            // The signers are compared as sets, so order and duplicates do not matter. Any extra
            // or missing certificate on either side fails the check, and an empty signer list
            // always fails.
            archivePackage == activity.packageName &&
                !archiveSigners.isNullOrEmpty() &&
                !installedSigners.isNullOrEmpty() &&
                archiveSigners.toSet() == installedSigners.toSet()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 安装APK
     */
    private fun installApk(apkFile: File) {
        apkFileToInstall = apkFile // 保存 APK 文件引用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below API 26 the install starts directly. From API 26 the app first needs the
            // unknown-sources grant, or it is sent to that settings screen.
            if (!activity.packageManager.canRequestPackageInstalls()) {
                // 启动权限请求
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                    data = Uri.parse("package:${activity.packageName}")
                }
                installPermissionLauncher.launch(intent)  // 使用 launch 方法启动权限请求
                return // 等待权限授予结果
            }
        }

        installApkInternal()  // 安装 APK
    }

    /**
     * 检查版本更新
     */
    fun checkAndUpdate(
        silent: Boolean = false,
        onNoUpdate: (Boolean) -> Unit = {},
        onNeedUpdate: (SystemVersion) -> Unit = {},
        onError: () -> Unit = {}
    ) {
        userCtrl.getAppConfig {
            invoke { response ->
                if (response?.version != null) {
                    // downloadType selects the alert type and also serves as the update flag.
                    // Example: a value of 0 or less gives onNoUpdate(false). Type 1 that was
                    // dismissed, with silent false, gives onNoUpdate(true). Type 2 always reaches
                    // onNeedUpdate.
                    val downloadType = response.version.downloadType
                    val versionUpdate = response.version.downloadType
                    if (versionUpdate <= 0) {
                        onNoUpdate(false)
                        return@invoke
                    }
                    // In a non-silent check of type 1, a dismissal saved under the offered version by the
                    // alert's onCancel suppresses the prompt, reported as onNoUpdate(true).
                    if (!silent && downloadType == 1) {
                        if (AppStorage.getVersionSwitch(activity, "${response.version.version}")) {
                            onNoUpdate(true)
                            return@invoke
                        }
                    }
                    // 需要更新
                    onNeedUpdate(response)
                } else {
                    onNoUpdate(false)
                }
            }
            fail {
                // A failed config request reports onError, not onNoUpdate.
                onError()
            }
        }
    }

    fun installApkInternal() {
        // Needs a file stored by installApk. getUriForFile needs a FileProvider declared with this
        // package name plus ".fileprovider" as its authority. It throws IllegalArgumentException
        // if the file is outside that provider's configured paths.
        apkFileToInstall ?: return  // 确保 APK 文件不为空

        // 使用 FileProvider 将 APK 文件转换为 Uri
        val apkUri = FileProvider.getUriForFile(
            activity,
            "${activity.packageName}.fileprovider", // 请确保在 AndroidManifest 中定义了 FileProvider
            apkFileToInstall!!
        )

        // 创建安装 APK 的 Intent
        val installIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(apkUri, "application/vnd.android.package-archive")
            // The read grant lets the system installer open the content URI. Without it, the
            // install screen cannot read the package.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // 启动安装 APK 的页面
        activity.startActivity(installIntent)
    }

    /**
     * 显示更新提示
     */
    fun showUpdateAlert(
        it: SystemVersion,
        onCancel: () -> Unit = {},
        permissionResult: ActivityResultLauncher<Intent>,
    ) {
        val downloadType = it.version.downloadType
        installPermissionLauncher = permissionResult
        deleteOldApk()
        // A URL that is blank or does not start with "https" is replaced by
        // AppConfig.LATEST_APK_URL, so a plain http link from the server is never used.
        val downloadUrl =
            if (it.version.downloadUrl.isNullOrBlank() || !it.version.downloadUrl.startsWith(
                    "https"
                )
            ) AppConfig.LATEST_APK_URL else it.version.downloadUrl
        // Dismissing the popup stores true under this version string, and checkAndUpdate reads it
        // to suppress a type 1 prompt for the same version. Download errors call onCancel without
        // storing it, so the prompt comes back on the next check.
        UpgradeTipAlert(
            activity,
            it.version.version,
            it.version.description,
            downloadType,
            downloadUrl,
            cancelAction = {
                AppStorage.saveVersionSwitch(activity, "${it.version.version}", true)
                onCancel()
            },
            action = { file ->
                if (isSignedLikeThisApp(file)) {
                    installApk(file)
                } else {
                    // A downloaded file that fails the package and signature check is deleted and
                    // reported the same way as a download error.
                    file.delete()
                    toast("下载异常")
                    onCancel()
                }
            },
            errorAction = { msg ->
                toast("下载异常")
                onCancel()
            }
        ).showPopupWindow()
    }
}
