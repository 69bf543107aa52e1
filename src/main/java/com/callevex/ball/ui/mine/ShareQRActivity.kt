/*
 * Shows a QR code and share actions for a post, news article, note, plan or user, and can save the
 * screen as an image. The companion starters put a ShareType name and the item as JSON into the
 * intent. initView reads both back lazily and picks a layout builder. The info and user builders
 * parse the JSON, build the share URL, start QR generation on a background thread, and fill
 * shareLink and shareInfo. The copy and share buttons only act once those fields are non-null.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.ext.updateMargin
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.umeng.UmengHelper
import com.callevex.ball.constant.ShareType
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.databinding.ActivityShartQrBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.PostInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.alert.ConfirmAlert
import com.callevex.ball.widget.alert.ShareAlert
import com.callevex.ball.widget.alert.ShareInfo

class ShareQRActivity : BaseActivity<ActivityShartQrBinding>() {

    companion object {

        /**
         * Each starter sends the enum constant's name, because the lazy type property maps it back
         * with ShareType.valueOf. The item is sent as a JSON string that the layout builders parse
         * again with Gson.
         */
        fun startPost(info: PostInfo) {
            ActivityHelper.startActivity(
                ShareQRActivity::class.java,
                mapOf(
                    "type" to ShareType.POST.name,
                    "infoJson" to info.toJson()
                )
            )
        }

        fun startNews(info: ArticleInfo) {
            ActivityHelper.startActivity(
                ShareQRActivity::class.java,
                mapOf(
                    "type" to ShareType.NEWS.name,
                    "infoJson" to info.toJson()
                )
            )
        }

        fun startNote(info: ArticleInfo) {
            ActivityHelper.startActivity(
                ShareQRActivity::class.java,
                mapOf(
                    "type" to ShareType.NOTE.name,
                    "infoJson" to info.toJson()
                )
            )
        }

        fun startPlan(info: ArticleInfo) {
            ActivityHelper.startActivity(
                ShareQRActivity::class.java,
                mapOf(
                    "type" to ShareType.PLAN.name,
                    "infoJson" to info.toJson()
                )
            )
        }

        fun startUser(info: UserModel) {
            ActivityHelper.startActivity(
                ShareQRActivity::class.java,
                mapOf(
                    "type" to ShareType.USER.name,
                    "infoJson" to info.toJson()
                )
            )
        }
    }

    /**
     * A missing extra becomes an empty string. That string, like any other name with no matching
     * constant, makes nameToType return null, so the screen falls back to the USER layout.
     */
    private val type: ShareType by lazy {
        val typeStr = intent?.getStringExtra("type") ?: ""
        nameToType(typeStr)
            ?: ShareType.USER
    }

    /**
     * An empty fallback makes the Gson parse below yield null or throw. Either way the layout
     * builder then leaves shareLink and shareInfo unset.
     */
    private val infoJson: String by lazy {
        intent?.getStringExtra("infoJson") ?: ""
    }

    private var shareInfo: ShareInfo? = null
    private var shareLink: String? = null

    override fun inflater(inflater: LayoutInflater): ActivityShartQrBinding =
        ActivityShartQrBinding.inflate(inflater)

    /**
     * The content draws under the status bar in this mode, which is why the backdrop margin below
     * is computed by hand.
     */
    override fun edgeToEdgeMode(): Boolean? = true

    override fun ActivityShartQrBinding.initView() {
        LogUtils.d("ShareQRActivity: $type, $infoJson")

        titleBar.setTitle("${type.label}二维码")

        // This pushes the backdrop below the status bar plus a further 48dp, measured from the
        // bar's actual height at runtime.
        ivBackdrop.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(0, BarUtils.getStatusBarHeight() + 48.dp(), 0, 0)
        }

        // Only the USER constant uses the profile layout, and the four content types share
        // initInfoLayout. Any other ShareType constant closes the screen.
        when (type) {
            ShareType.POST -> initInfoLayout()
            ShareType.NEWS -> initInfoLayout()
            ShareType.NOTE -> initInfoLayout()
            ShareType.PLAN -> initInfoLayout()
            ShareType.USER -> initUserLayout()
            else -> finish()
        }

        copyLayout.setOnTapListener {
            // This does nothing while shareLink is null, which happens when the JSON failed to
            // parse or the type had no URL builder.
            shareLink?.let {
                ClipboardUtils.copyText(it)
                toast("已复制")
            }
        }

        saveLayout.setOnTapListener {
            // Below Android Q (API 29), saving to the album first needs the storage permission. On
            // Q and later, saveQRCode runs directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                PermissionUtils.permission(PermissionConstants.STORAGE)
                    .callback(object : PermissionUtils.SimpleCallback {
                        // A refusal opens a confirm dialog whose action sends the user to this
                        // app's system settings page. The save is not retried.
                        override fun onDenied() {
                            val msg = "在设置-应用-${AppUtils.getAppName()}-权限中开启存储权限，以正常使用App功能"
                            ConfirmAlert(
                                this@ShareQRActivity,
                                "权限申请",
                                msg,
                                "去设置",
                                R.color.redColor.resToColor(),
                                { PermissionUtils.launchAppDetailsSettings() },
                            ).showPopupWindow()
                        }

                        override fun onGranted() {
                            saveQRCode()
                        }
                    }).request()
            } else {
                saveQRCode()
            }
        }

        shareLayout.setOnTapListener {
            // This stays inert when the info's extra object could not be cast to the expected
            // model type.
            shareInfo?.let {
                ShareAlert(this@ShareQRActivity, it).showPopupWindow()
            }
        }
    }

    /**
     * The 250x250 size is only a request. The width and height are read back from the matrix, so
     * the loop covers whatever size ZXing returns. Each module is written one pixel at a time as
     * pure black or white, so RGB_565 with no alpha channel is enough.
     */
    private fun createQrCode(text: String): Bitmap {
        val hints = mapOf<EncodeHintType, Any>(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.MARGIN to 1
        )
        val bitMatrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 250, 250, hints)
        val width = bitMatrix.width
        val height = bitMatrix.height
        return Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565).apply {
            for (y in 0 until height) {
                for (x in 0 until width) {
                    setPixel(
                        x,
                        y,
                        if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                    )
                }
            }
        }
    }

    /**
     * This returns null instead of throwing for a name that matches no constant, including an
     * empty string.
     */
    private fun nameToType(name: String): ShareType? {
        try {
            return ShareType.valueOf(name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @SuppressLint("SetTextI18n")
    private fun initInfoLayout() {
        // A parse failure is caught and turns into a null info. The layout below is still shown,
        // with empty texts and no QR code.
        val info = try {
            when (type) {
                ShareType.POST -> ShareTargetInfo.create(GsonUtils.fromJson(infoJson, PostInfo::class.java))
                ShareType.NEWS,
                ShareType.PLAN,
                ShareType.NOTE -> ShareTargetInfo.create(GsonUtils.fromJson(infoJson, ArticleInfo::class.java))
                else -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (info != null) {
            // Each branch builds the URL from the parsed id and starts QR generation in the same
            // step. The bitmap therefore always encodes the same URL that the copy button copies.
            shareLink = when (type) {
                ShareType.POST -> {
                    WebConstants.createPostShareUrl(info.id.toString()).also {
                        loadQRCode(it)
                    }
                }
                ShareType.NEWS -> {
                    WebConstants.createNewsShareUrl(info.id.toString()).also {
                        loadQRCode(it)
                    }
                }
                ShareType.PLAN -> {
                    WebConstants.createPlanShareUrl(info.id.toString()).also {
                        loadQRCode(it)
                    }
                }
                ShareType.NOTE -> {
                    WebConstants.createNoteShareUrl(info.id.toString()).also {
                        loadQRCode(it)
                    }
                }
                else -> null
            }
            // The share payload is built from info.extra, not from info itself. A failed cast
            // gives null and silently disables the share button.
            shareInfo = when (type) {
                ShareType.POST -> {
                    (info.extra as? PostInfo)?.let {
                        ShareInfo.createPost(it, false)
                    }
                }
                ShareType.NEWS -> {
                    (info.extra as? ArticleInfo)?.let {
                        ShareInfo.createNews(it, false)
                    }
                }
                ShareType.PLAN -> {
                    (info.extra as? ArticleInfo)?.let {
                        ShareInfo.createPlan(it, false)
                    }
                }
                ShareType.NOTE -> {
                    (info.extra as? ArticleInfo)?.let {
                        ShareInfo.createNote(it, false)
                    }
                }
                else -> null
            }
        }
        LogUtils.d(
            "ShareQRActivity initInfoLayout: $type, $shareLink, ${shareInfo.toJson()}"
        )

        mBinding.userLayout.isVisible = false
        mBinding.infoLayout.isVisible = true
        mBinding.expertLayout.isVisible = true
        mBinding.vExpertLine.isVisible = true

        mBinding.tvInfoName.text = info?.title
        // The info layout uses a 36dp bottom gap under the logo, while the user layout uses 60dp.
        // Each builder sets its own value.
        mBinding.ivLogo.updateMargin(bottom = 36.dp())

        mBinding.ivExpertAvatar.loadAvatar(info?.avatar)
        mBinding.tvExpertName.text = info?.nickName
        mBinding.tvExpertTag.text = info?.intro
    }

    private fun initUserLayout() {
        val info = try {
            GsonUtils.fromJson(infoJson, UserModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        info?.let {
            // A missing user id is passed on as an empty string rather than skipping the URL, so a
            // link and QR code are still produced.
            val id = it.id?.toString() ?: ""
            WebConstants.createUserShareUrl(id).let { url ->
                loadQRCode(url)
                shareLink = url
            }
            shareInfo = ShareInfo.createUser(it, false)
        }
        LogUtils.d(
            "ShareQRActivity initUserLayout: $type, $shareLink, ${shareInfo.toJson()}"
        )

        mBinding.userLayout.isVisible = true
        mBinding.infoLayout.isVisible = false
        mBinding.expertLayout.isVisible = false
        mBinding.vExpertLine.isVisible = false

        mBinding.ivUserAvatar.loadAvatar(info?.avatar)
        mBinding.tvUserName.text = info?.displayName()
        mBinding.tvUserDesc.text = info?.expertIntroStr()

        mBinding.ivLogo.updateMargin(bottom = 60.dp())
    }

    private fun loadQRCode(content: String) {
        // The QR code is encoded on the single-thread executor. The bitmap is set on the ImageView
        // in onSuccess, and a failure only shows a toast.
        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Bitmap>() {
            override fun doInBackground(): Bitmap {
                return createQrCode(content)
            }

            override fun onSuccess(result: Bitmap) {
                mBinding.ivQrCode.setImageBitmap(result)
            }

            override fun onFail(t: Throwable?) {
                toast("生成二维码失败")
            }
        })
    }

    /**
     * The title bar and action buttons are hidden before the capture so the saved image holds only
     * the card and QR code. They are made INVISIBLE, not GONE, so the rest of the layout does not
     * move.
     */
    internal fun saveQRCode() {
        updateLayoutInSaving(true)
        // The root view is drawn into a bitmap right away, while the bars are hidden. runCatching
        // keeps any failure so that getOrThrow can raise it inside the task, routing it to onFail,
        // which restores the bars.
        val captured = runCatching { ConvertUtils.view2Bitmap(mBinding.root) }
        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Bitmap>() {
            override fun doInBackground(): Bitmap {
                return captured.getOrThrow()
            }

            override fun onSuccess(bitmap: Bitmap?) {
                updateLayoutInSaving(false)
                // The JPEG is written in the success callback. Success is judged by whether a file
                // exists at the returned path, not by the return value alone.
                val savePath = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                if (FileUtils.isFileExists(savePath)) {
                    this@ShareQRActivity.toastSuccess("图片保存成功")
                } else {
                    toast("保存图片失败")
                }
            }

            override fun onFail(t: Throwable?) {
                toast("生成图片失败")
                updateLayoutInSaving(false)
            }
        })
    }

    /**
     * Both the success and failure paths must call this with false, or the title bar and actions
     * stay hidden after a save attempt.
     */
    private fun updateLayoutInSaving(saving: Boolean) {
        mBinding.titleBar.isInvisible = saving
        mBinding.actionLayout.isInvisible = saving
    }

    override fun initImmersion(): Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on to UmengHelper after the default handling.
        UmengHelper.onActivityResult(this, requestCode, resultCode, data)
    }
}
