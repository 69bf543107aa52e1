/*
 * Barcode scanning screen built on the ZXing CaptureActivity: initializeContent sets the layout,
 * wires the title bar and buttons, and returns the DecoratedBarcodeView that CaptureActivity scans
 * with. Besides live scanning, the user can open their own QR screen or pick one gallery image,
 * whose QR code is decoded from its file path and passed to ScanHelper.handleScanResult.
 */
package com.callevex.ball.ui.mine

import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.callevex.ball.R
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.CommonUtil
import com.callevex.ball.common.util.PictureSelectorHelper
import com.callevex.ball.common.util.ScanHelper
import com.callevex.ball.databinding.ActivityScanBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.widget.alert.LoadingAlert

class ScanActivity : CaptureActivity() {

    private val mBinding: ActivityScanBinding by lazy { ActivityScanBinding.inflate(layoutInflater) }

    /**
     * Called by CaptureActivity while it is being created; it uses the returned scannerView for
     * camera preview and decoding.
     */
    override fun initializeContent(): DecoratedBarcodeView {
        setContentView(mBinding.root)
        initView(mBinding)
        return mBinding.scannerView
    }

    private fun initView(binding: ActivityScanBinding) {
        ImmersionBar
            .with(this)
            .titleBar(binding.statusBar)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .init()
        // With fitsSystemWindows off the layout draws under the status bar, so the title bar is
        // pushed down by the status bar height.
        val titleBar = binding.titleBar
        val lp = titleBar.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
        titleBar.layoutParams = lp
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {

            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })


        binding.tvCode.apply {
            setDrawables(R.mipmap.icon_scanner_code, 38f, 38f, Gravity.TOP)
            setOnTapListener {
                // Does nothing when AppStorage has no stored data for this context.
                AppStorage.getData(this@ScanActivity)?.let {
                    ShareQRActivity.startUser(it)
                }
            }
        }

        binding.tvAlbum.apply {
            setDrawables(R.mipmap.icon_scanner_album, 38f, 38f, Gravity.TOP)
            setOnTapListener {
                openAlbum()
            }
        }
    }


    private val loading: LoadingAlert by lazy { LoadingAlert(this) }
    private fun openAlbum() {
        // Limits the picker to one image with nothing preselected; only the first result is used,
        // and an empty, blank or missing-file path returns silently.
        PictureSelectorHelper.openGallery(this, 1, emptyList())
        {
            val media = it.firstOrNull()
            val imgUrl = media?.availablePath
            if (!imgUrl.isNullOrBlank()) {
                if (FileUtils.isFileExists(imgUrl)) {
                    // The loading popup stays up until the decode callback fires; a blank result
                    // means no QR code was found.
                    loading.showPopupWindow()
                    CommonUtil.decodeQrCodeFromImagePath(imgUrl) {
                        loading.dismiss()
                        if (it.isBlank()) {
                            toast("未识别到二维码")
                        } else {
                            ScanHelper.handleScanResult(it)
                        }
                    }
                }
            }
        }
    }
}
