/*
 * Routes a scanned code by its content. Group invites open the group-join screen. Login codes go
 * to UserCtrl.scanCode, and its setOnNext callback opens the login-confirm screen. Any other code
 * goes to AppRoute. startScan asks for camera permission and, only when it is granted, launches
 * the custom scanner with all barcode formats enabled.
 */
package com.callevex.ball.common.util

import android.content.Context
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.StringUtils
import com.journeyapps.barcodescanner.ScanOptions
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.toast
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.chat.GroupJoinedActivity
import com.callevex.ball.ui.mine.ScanActivity
import com.callevex.ball.ui.mine.ScanLoginActivity

object ScanHelper {
	private fun handleScanGroup(scanResult: String) {
		val uri = Uri.parse(scanResult)
		// Each query key maps to its first value, so a repeated key keeps only one.
		val queryParams = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }

		// The host must be non-blank, even though only the query parameters are read after this
		// check.
		val pathSegment = uri.host
		if (pathSegment.isNullOrBlank()) {
			toast("二维码无效")
			return
		}
		val invitationUserId = queryParams["invitationUserId"]
		val groupId = queryParams["groupId"]
		if (groupId.isNullOrBlank()) {
			toast("二维码缺少 groupId 参数")
		} else {
			GroupJoinedActivity.start(groupId, invitationUserId.orEmpty())
		}
	}

	private fun handleScanLogin(scanResult: String) {
		val pathSegment = Uri.parse(scanResult).host
		if (pathSegment.isNullOrBlank()) {
			toast("二维码无效")
			return
		}
		// UserCtrl comes from the application-wide ViewModelStore, so the request is not tied to
		// any one screen's lifecycle.
		ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(UserCtrl::class.java).scanCode(
			mapOf("qrCode" to pathSegment, "userId" to AppStorage.getUserId(App.instance).orEmpty()),
		) {
			setOnNext {
				ScanLoginActivity.start(pathSegment)
			}
		}
	}

	fun handleScanResult(scanResult: String?) {
		if (scanResult.isNullOrBlank()) return

		when {
			scanResult.contains("/group_qrcode") -> {
				handleScanGroup(scanResult)
			}

			scanResult.startsWith("loginByQrcode://") -> {
				handleScanLogin(scanResult)
			}

			else -> {
				AppRoute.handleScanResult(scanResult)
			}
		}

	}


	fun startScan(ctx: Context, barcodeLauncher: ActivityResultLauncher<ScanOptions>) {
		val tip = StringUtils.getString(R.string.scan_camera_tip)
		PermissionHelper.requestCameraPermission(ctx, tip) { granted ->
			if (granted) {
				val options = ScanOptions()
				options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES)
				options.setPrompt("请将二维码/条码放入框内\n")
				options.setBeepEnabled(true)
				options.setOrientationLocked(false)
				options.setCaptureActivity(ScanActivity::class.java)
				barcodeLauncher.launch(options)
			}
		}
	}
}
