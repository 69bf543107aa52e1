/*
 * Shows a group's QR code screen. It builds an invitation URL from the intent extras and the
 * current user id, encodes it into a bitmap on a background thread, and displays it with the
 * group's name and avatar. Saving hides the title bar and action row, captures the root view as a
 * bitmap, and writes it to the album; below Android Q it asks for storage permission first.
 * Sharing looks up the cached group info and hands it to ForwardActivity.
 */
package com.callevex.ball.ui.chat

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityGroupQrcodeBinding
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.alert.ConfirmAlert

class GroupQRActivity : BaseActivity<ActivityGroupQrcodeBinding>() {

    companion object {
        fun start(groupId: String, name: String, avatarColor: String, applyType: String) {
            // These keys must match the getStringExtra keys read by the lazy properties below, or
            // the screen receives nulls.
            val buildArgs = mapOf(
                "groupId" to groupId, "name" to name, "avatarColor" to avatarColor,
                "applyType" to applyType
            )
            ActivityHelper.startActivity(GroupQRActivity::class.java, buildArgs)
        }
    }

    private val groupId by lazy { intent?.getStringExtra("groupId") }
    /**
     * A missing extra falls back to "1", so the URL always has an applyType value.
     */
    private val applyType by lazy { intent?.getStringExtra("applyType") ?: "1" }
    private val groupName by lazy { intent?.getStringExtra("name") }
    private val avatarColor by lazy { intent?.getStringExtra("avatarColor") }

    /**
     * This is fetched from the application-wide ViewModelStore, so it is the same UserCtrl
     * instance that other callers get from that store.
     */
    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )[UserCtrl::class.java]
    }

    override fun inflater(inflater: LayoutInflater): ActivityGroupQrcodeBinding {
        return ActivityGroupQrcodeBinding.inflate(inflater)
    }

    override fun ActivityGroupQrcodeBinding.initView() {
        setImmersionStatusBar(statusBar) {
            navigationBarColor(R.color.black)
        }
        titleBar.setTitle("群二维码")

        // For example, groupId "g1", user id "u9" and applyType "1" give
        // "…?groupId=g1&invitationUserId=u9&applyType=1".
        val content = "${WebConstants.GROUP_QRCODE}?groupId=$groupId&invitationUserId=${userCtrl.userId}&applyType=$applyType"
        loadQRCode(content)

        tvGroupName.text = groupName
        ivAvatar.loadSpec(AvatarSpec(this@GroupQRActivity).apply { avatar = avatarColor })
        // The first character of the group name is the avatar letter, falling back to "A" when the
        // name is null or empty.
        tvAvatar.text = groupName?.firstOrNull()?.toString() ?: "A"

        saveLayout.setOnTapListener {
            // Only API levels below 29 request storage permission before saving; Q and later save
            // straight away.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                PermissionUtils.permission(PermissionConstants.STORAGE)
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            saveQRCode()
                        }

                        // On denial, a confirm dialog offers to open the app's system settings
                        // page so the permission can be granted there.
                        override fun onDenied() {
                            ConfirmAlert(
                                this@GroupQRActivity,
                                "权限申请",
                                "在设置-应用-${AppUtils.getAppName()}-权限中开启存储权限，以正常使用App功能",
                                "去设置",
                                R.color.redColor.resToColor(),
                                { PermissionUtils.launchAppDetailsSettings() }
                            ).showPopupWindow()
                        }

                    })
                    .request()
            } else {
                saveQRCode()
            }
        }
        shareLayout.setOnTapListener {
            // Nothing happens unless groupId is present and cached group info exists for it.
            groupId?.let { EMPreferences.getChatGroupInfo(it) }?.let { ForwardActivity.startGroupShare(it) }
        }
    }

    private fun createQrCode(content: String?): Bitmap {
        val hint = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.MARGIN to 1
        )
        // This encodes at 250x250 with a one-module quiet zone; the loops use the matrix's
        // reported size.
        val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 250, 250, hint)
        val w = bitMatrix.width
        val h = bitMatrix.height
        // RGB_565 has no alpha, which is enough for pure black and white pixels.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
        for (i in 0 until w) {
            for (j in 0 until h) {
                bitmap.setPixel(i, j, if (bitMatrix.get(i, j)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }

    private fun loadQRCode(content: String) {
        // The encoding runs off the main thread, and the result or failure toast comes back
        // through the task callbacks.
        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Bitmap>() {
            override fun onFail(e: Throwable?) {
                toast("生成二维码失败")
            }

            override fun doInBackground(): Bitmap {
                return createQrCode(content)
            }

            override fun onSuccess(result: Bitmap) {
                mBinding.ivQrCode.setImageBitmap(result)
            }

        })
    }

    internal fun saveQRCode() {
        // The title bar and actions are hidden before capture so they are left out of the saved
        // image.
        updateLayoutInSaving(true)
        // The view is captured on the calling thread. runCatching holds any error until getOrThrow
        // rethrows it in the background, which sends it to onFail.
        val captured = runCatching { ConvertUtils.view2Bitmap(mBinding.root) }
        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Bitmap>() {
            override fun onFail(e: Throwable?) {
                toast("生成图片失败")
                updateLayoutInSaving(false)
            }

            override fun doInBackground(): Bitmap {
                return captured.getOrThrow()
            }

            override fun onSuccess(bitmap: Bitmap?) {
                updateLayoutInSaving(false)
                // This saves as JPEG; success is judged only by whether a file exists at the
                // returned path.
                val path = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                if (FileUtils.isFileExists(path)) {
                    toastSuccess("图片保存成功")
                    return
                }
                toast("保存图片失败")
            }
        })
    }

    private fun updateLayoutInSaving(saving: Boolean) {
        // INVISIBLE rather than GONE keeps the layout from reflowing while the capture is taken.
        mBinding.titleBar.visibility = if (saving) View.INVISIBLE else View.VISIBLE
        mBinding.actionLayout.visibility = if (saving) View.INVISIBLE else View.VISIBLE
    }

}
