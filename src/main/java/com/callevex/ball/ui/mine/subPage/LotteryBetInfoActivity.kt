/*
 * Displays the details of one saved lottery bet record and lets the user share it or turn it into
 * a post. initView starts the fetch through MatchCtrl. Both success and error go to
 * initRecordInfo, which shows either an error prompt or the filled-in header, summary figures and
 * one ticket row per match. The loaded record is stored so the title-bar share action can use it.
 * Posting passes through login, a real-name check and a storage permission check, then renders the
 * content view to a bitmap in the background, saves it to the album and opens the post editor.
 */
package com.callevex.ball.ui.mine.subPage

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.createBitmap
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setupNavBarHeight
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.databinding.ActivityLotteryBetInfoBinding
import com.callevex.ball.model.LotteryBetRecord
import com.callevex.ball.model.LotteryCalculator
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.feed.PostEditorActivity
import com.callevex.ball.widget.alert.ConfirmAlert
import com.callevex.ball.widget.alert.ShareAlert
import com.callevex.ball.widget.alert.ShareInfo
import java.io.File
import java.math.BigDecimal

/**
 * 用户投注策略详情
 */
class LotteryBetInfoActivity : BaseActivity<ActivityLotteryBetInfoBinding>() {
    companion object {
        /**
         * The id travels as the "recordId" extra, which is the same key the lazy recordId property
         * reads back.
         */
        fun start(recordId: String) {
            val params = mapOf("recordId" to recordId)
            ActivityHelper.startActivity(LotteryBetInfoActivity::class.java, params)
        }
    }

    private var recordInfo: LotteryBetRecord? = null
    private val matchVM: MatchCtrl by viewModels()
    /**
     * A missing extra becomes an empty string, and that empty string is still sent to the query.
     */
    private val recordId: String by lazy {
        intent?.getStringExtra("recordId") ?: ""
    }

    /**
     * On Android Q and later the action runs at once. On older versions the STORAGE group is
     * requested first, and the action runs only on grant. A denial shows an alert that can open
     * the app's settings page.
     */
    private fun checkPermission(action: () -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            PermissionUtils.permission("STORAGE").callback(object : PermissionUtils.SimpleCallback {
                override fun onDenied() {
                    val message = "在设置-应用-${AppUtils.getAppName()}-权限中开启存储权限，以正常使用App功能"
                    ConfirmAlert(
                        this@LotteryBetInfoActivity,
                        "权限申请",
                        message,
                        "去设置",
                        R.color.redColor.resToColor(),
                        {
                            PermissionUtils.launchAppDetailsSettings()
                        }
                    ).showPopupWindow()
                }

                override fun onGranted() {
                    action()
                }
            }).request()
            // Without this return the action would also run before the permission result arrives.
            return
        }
        action()
    }

    /**
     * The checks run in this order: login, then real-name status, then storage permission. Each
     * one must pass before the next is tried.
     */
    private fun handlePostAction(postView: View, contentView: View) {
        loginBefore {
            if (RealNameAuthActivity.checkRealName(this)) {
                checkPermission {
                    saveContentToGallery(postView, contentView)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initRecordInfo(recordInfo: LotteryBetRecord?) {
        // Stored so that titleBarAction has a record to share.
        this.recordInfo = recordInfo
        val b = mBinding
        // Reached on a fetch error or a null record: loading and content are hidden and the error
        // prompt is shown.
        if (recordInfo == null) {
            b.loadingLayout.isVisible = false
            b.contentLayout.isVisible = false
            b.promptView.showError()
            return
        }
        b.loadingLayout.isVisible = false
        b.contentLayout.isVisible = true
        b.promptView.showDone()
        b.ivTop.loadTop()
        b.ivCenter.loadCenter()
        b.ivBottom.loadBottom()
        // 按钮
        b.tvAgain.setOnTapListener {
            // If categoryType is null the tap does nothing.
            recordInfo.categoryType()?.let {
                LotteryBetActivity.start(it.toInt())
            }
        }
        b.tvPost.setOnTapListener {
            handlePostAction(b.tvPost, b.scrollerContentLayout)
        }
        // 奖池投注信息
        val typeName = recordInfo.lotteryTypeStr()
        // Both null and 0 mean pending. Any value other than 0, 1 or 2 leaves the text after the
        // label blank.
        val prognosisStr = when (recordInfo.simulateResult) {
            null, 0 -> "待公布"
            1 -> "已猜中"
            2 -> "未猜中"
            else -> ""
        }
        b.tvResultLabel.text = "竞彩" + typeName + "模拟方案"
        b.tvResult.text = "结果：$prognosisStr"
        b.tvLabel.text = "竞彩" + typeName + "模拟"

        // 右侧概要
        val matchList = recordInfo.matches
        // For example, 3 matches with parlayStr "2" render as "3场-2关". A blank parlayStr renders
        // only "3场".
        b.tvParlay.text = SpanUtils()
            .append((matchList?.size ?: 0).toString()).setFontSize(16, true).setBold()
            .append("场").setFontSize(10, true).apply {
                val parlayStr = recordInfo.parlayStr()
                if (parlayStr.isNotBlank()) {
                    append("-").setFontSize(10, true)
                    append(parlayStr).setFontSize(16, true).setBold()
                    append("关").setFontSize(10, true)
                }
            }.create()
        // A missing entry count or multiple is shown as 0.
        b.tvBet.text = SpanUtils()
            .append((recordInfo.lotteryEntries ?: 0L).toString()).setFontSize(16, true).setBold()
            .append("注").setFontSize(10, true)
            .append((recordInfo.betNumber ?: 0).toString()).setFontSize(16, true).setBold()
            .append("倍").setFontSize(10, true)
            .create()
        b.tvBetAmt.text = SpanUtils()
            .append(recordInfo.amount().formatToString(2)).setFontSize(16, true).setBold()
            .append("元").setFontSize(10, true)
            .create()


        // Null or unparseable amount strings become zero before the bonus range text is built.
        val prospectMin = recordInfo.prospectMinAmountYuan?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val prospectMax = recordInfo.prospectMaxAmountYuan?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val bonusText = LotteryCalculator.displayBonusStr(prospectMin, prospectMax)
        b.tvBonus.text = SpanUtils()
            .append(bonusText).setFontSize(16, true).setBold()
            .append("元").setFontSize(10, true)
            .create()

        // 投注内容为空时显示空布局
        val betList = matchList
            ?.map { it to it.toTicket() }
            ?.filter { it.second.isNotEmpty() }
        // Only matches whose ticket is non-empty are kept. The empty layout shows when matches is
        // null or every ticket is empty.
        b.emptyLayout.isVisible = betList.isNullOrEmpty()


        // 比赛投注
        val containerView = b.matchContainer
        // Cleared first so that a repeated call does not stack duplicate rows.
        containerView.removeAllViews()
        betList?.forEachIndexed { index, (matchItem, betTicket) ->
            val isLast = index == betList.lastIndex
            // Entries are grouped by the pair of type(false) and result. isLast marks the final
            // row for its layout.
            val map = betTicket.groupBy {
                it.type(false) to it.result
            }
            LotteryBetTicketLayout(containerView.context).also {
                it.updateLayout(recordInfo, matchItem, map, isLast)
                containerView.addView(it)
            }
        }
    }

    private fun requestData() {
        // Both outcomes go through initRecordInfo, so the loading layout is hidden either way.
        matchVM.queryLotteryBetRecordInfo(recordId) {
            onNext {
                initRecordInfo(it)
            }
            onError {
                initRecordInfo(null)
            }
        }
    }

    private fun saveContentToGallery(view: View, contentView: View) {
        // The button stays disabled while the bitmap is built, which blocks repeated taps. onFail
        // and onSuccess both enable it again.
        view.isEnabled = false
        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Bitmap>() {
            override fun onFail(t: Throwable?) {
                view.isEnabled = true
                "生成图片失败".toast()
            }

            override fun doInBackground(): Bitmap {
                // The bitmap is drawn on ThreadUtils' single-thread executor, with the given
                // background colour.
                return contentView.createBitmap(Color.parseColor("#9B0C00"))
            }

            override fun onSuccess(bitmap: Bitmap) {
                view.isEnabled = true
                // A null result or a file that does not exist shows the save-failed toast.
                // Otherwise the editor opens with the saved file's path.
                val file: File? = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                if (file != null && FileUtils.isFileExists(file)) {
                    PostEditorActivity.startFromMonitor(this@LotteryBetInfoActivity, file.absolutePath)
                } else {
                    "保存图片失败".toast()
                }
            }
        })
    }

    override fun titleBarAction() {
        // 点击了标题栏自定义按钮
        val info = recordInfo
        // Does nothing until a record has loaded.
        if (info != null) {
            ShareAlert(this, ShareInfo.createLotteryBet(info)).showPopupWindow()
        }
    }

    // 注入 ViewBinding
    override fun inflater(inflater: LayoutInflater): ActivityLotteryBetInfoBinding {
        return ActivityLotteryBetInfoBinding.inflate(inflater)
    }

    // 视图绑定完成
    override fun initView(binding: ActivityLotteryBetInfoBinding) {
        // Selects a light status-bar font.
        setImmersionStatusBar(binding.statusBar) {
            statusBarDarkFont(false)
        }
        // 设置背景颜色在NavigationBar上
        binding.navSpace.setupNavBarHeight()

        // Runs after the binding is set, so mBinding is ready when initRecordInfo fills it.
        requestData()
    }
}
