/*
 * Shows the summary screen after a live broadcast ends. The stats come either from a result object
 * passed as JSON in the launch extras or, when none is passed, from a request by live record id
 * through a shared view model. The two start functions decide which path initView takes. A
 * non-blank "info" extra is parsed and rendered at once; otherwise requestData calls liveStats and
 * renders on success or closes on error. initLayout fills a three-column grid of six stat cells,
 * the start and end times and the duration, and wires the close and start-again buttons.
 */
package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatDurationHMS
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.PermissionHelper
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.ActivityLiveResultBinding
import com.callevex.ball.databinding.ItemLiveResultOptionBinding
import com.callevex.ball.model.LiveResultInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.ui.mine.CreatorConfigActivity

class LiveResultActivity : BaseActivity<ActivityLiveResultBinding>() {

    companion object {
        /**
         * Passes only identifiers, so the screen opens with no "info" extra and must fetch its
         * stats by liveRecordId.
         */
        fun start(roomNo: String, liveRecordId: String) {
            ActivityHelper.startActivity(
                LiveResultActivity::class.java,
                mapOf("roomNo" to roomNo, "liveRecordId" to liveRecordId)
            )
        }

        /**
         * Serializes the result to a JSON string extra, so initView can render straight away
         * without a network request.
         */
        fun start(info: LiveResultInfo) {
            ActivityHelper.startActivity(
                LiveResultActivity::class.java,
                mapOf("info" to info.toJson())
            )
        }
    }


    /**
     * Built from the application's ViewModelStore rather than this activity's, so the LiveCtrl
     * instance is shared at app scope and outlives this screen.
     */
    private val liveVM by lazy {
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))[LiveCtrl::class.java]
    }
    private val roomNo by lazy {
        intent?.getStringExtra("roomNo").orEmpty()
    }

    /**
     * A missing extra becomes an empty string, which is then sent as the record id to liveStats.
     */
    private val liveRecordId by lazy {
        intent?.getStringExtra("liveRecordId").orEmpty()
    }

    /**
     * An empty value here is what sends initView down the request path.
     */
    private val infoJson by lazy {
        intent?.getStringExtra("info").orEmpty()
    }

    override fun inflater(inflater: LayoutInflater): ActivityLiveResultBinding =
        ActivityLiveResultBinding.inflate(inflater)

    override fun ActivityLiveResultBinding.initView() {
        statusBar.setImmersionStatusBar {
            statusBarDarkFont(false)
            navigationBarColor(R.color.black)
        }
        // For example, start(info) leaves a non-blank JSON string here and it is parsed, while
        // start(roomNo, liveRecordId) leaves "" and requestData runs.
        if (infoJson.isNotBlank()) {
            initLayout(GsonUtils.fromJson(infoJson, LiveResultInfo::class.java))
        } else {
            requestData()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initLayout(info: LiveResultInfo) {
        mBinding.run {
            // The content stays hidden until a result is available to fill it.
            contentLayout.isVisible = true
            // Adds a 10dp top gap to each grid cell.
            rvOption.setItemDecoration(SimpleItemDecoration { outRect, _, _, _ ->
                outRect.top = 10.dp
            })
            // Three columns, so the six cells below fill two rows of three.
            rvOption.layoutManager = GridLayoutManager(rvOption.context, 3)
            // Each Triple holds a drawable resource id, the formatted count and the label text.
            rvOption.adapter = object : BaseVbAdapter<Triple<Int, String, String>, ItemLiveResultOptionBinding>(
                ItemLiveResultOptionBinding::inflate
            ) {
                override fun convert(
                    holder: VBViewHolder<ItemLiveResultOptionBinding>,
                    item: Triple<Int, String, String>
                ) {
                    holder.binding.run {
                        ivIcon.setImageResource(item.first)
                        tvCount.text = item.second
                        tvName.text = item.third
                    }
                }
            }.apply {
                // The list order is the grid order: gift amount, sold views and history viewers on
                // the first row, then likes, gifting users and new fans on the second.
                setNewInstance(
                    mutableListOf(
                        Triple(
                            R.mipmap.icon_live_result_gift_amount,
                            info.giftAmount.formatToString(),
                            "送礼贡献"
                        ),
                        Triple(
                            R.mipmap.icon_live_result_sales_plan,
                            info.salesSchemeCount.formatToString(),
                            "出售观点"
                        ),
                        Triple(
                            R.mipmap.icon_live_result_history_user,
                            info.historyUserCount.formatToString(),
                            "历史观看人数"
                        ),
                        Triple(
                            R.mipmap.icon_live_result_like,
                            info.likeCount.formatToString(),
                            "获赞数量"
                        ),
                        Triple(
                            R.mipmap.icon_live_result_gift_user,
                            info.giftUserCount.formatToString(),
                            "送礼人数"
                        ),
                        Triple(
                            R.mipmap.icon_live_result_added_fans,
                            info.addedFansCount.formatToString(),
                            "新增粉丝"
                        ),
                    )
                )
            }
            // The end time comes on the first line and the start time on the second, both in the
            // same pattern.
            tvDate.text =
                "关播时间 ${formatTime(info.endTime, "yyyy.MM.dd HH:mm:ss")}\n开播时间 ${
                    formatTime(info.startTime, "yyyy.MM.dd HH:mm:ss")
                }"
            // The duration is multiplied by 1000 before formatting, so it is read as seconds, and
            // a null duration shows as zero. For example, 3725 becomes 3725000. SpanUtils applies
            // the colour and bold to the last appended part, so only the value is styled, not the
            // label.
            tvDuration.text = SpanUtils()
                .append("直播时长\n")
                .append(((info.duration ?: 0L) * 1000).formatDurationHMS())
                .setForegroundColor(resToColor(R.color.grayColor8))
                .setBold()
                .create()
            tvClose.setOnTapListener {
                finish()
            }
            tvAgain.setOnTapListener {
                // Only after the permissions are granted does it open the live setup and finish,
                // so this result screen does not stay in the back stack. A denial leaves the user
                // here.
                PermissionHelper.requestLiveRelatedPermission(this@LiveResultActivity) {
                    if (it) {
                        CreatorConfigActivity.startLive()
                        finish()
                    }
                }
            }
        }
    }

    private fun requestData() {
        // On success the loading state is cleared and the result is rendered. On error the loading
        // state is also cleared, and the screen closes because it has nothing to show.
        liveVM.liveStats(liveRecordId) {
            onComplete {
                loading(true)
            }
            onNext {
                loading(false)
                initLayout(it)
            }
            onError {
                loading(false)
                finish()
            }
        }
    }

}
