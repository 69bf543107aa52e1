/*
 * Builds or edits a live-broadcast session. The form covers title, title color, live or preview
 * type, start time, free or paid settings, animation or network source, a match and up to five
 * plans. initView reads the optional session extra and queries the live config. Both the success
 * and error callbacks call initLayout, which picks the source options, wires each section and,
 * when editing, fills the form from editInfo. Listeners copy user choices into private fields.
 * createSession then checks those fields, builds a parameter map, uploads any local images and
 * either stores the map on the shared LiveCtrl before opening CreatorConfigActivity, or submits it
 * as a preview.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.net.utils.scopeNetLife
import com.makeramen.roundedimageview.RoundedImageView
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.common.util.OSSService
import com.callevex.ball.common.util.PictureSelectorHelper
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.ctrl.UploadCtrl
import com.callevex.ball.databinding.ActivityLiveSessionEditBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.LiveConfig
import com.callevex.ball.model.LiveSessionInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.TabInfo
import com.callevex.ball.widget.alert.BottomPanelAlert
import com.callevex.ball.widget.alert.CompetitionChooseAlert
import com.callevex.ball.widget.alert.CompetitionChooseInfo
import com.callevex.ball.widget.alert.LiveDateAlert
import com.callevex.ball.widget.alert.LiveThemeDemoAlert
import com.callevex.ball.widget.alert.PanelInfo
import com.callevex.ball.widget.alert.PlanChooseAlert
import com.callevex.ball.widget.alert.UploadAlert
import java.util.Date
import kotlin.math.max

//添加场次
class LiveSessionEditActivity : BaseActivity<ActivityLiveSessionEditBinding>() {
    /**
     * create opens an empty form. edit passes the session under KEY_SESSION_INFO, which initView
     * reads back to switch the screen into edit mode.
     */
    companion object {
        private const val KEY_SESSION_INFO = "sessionInfo"
        fun create() {
            ActivityHelper.startActivity(LiveSessionEditActivity::class.java, action = Intent.ACTION_VIEW)
        }
        fun edit(sessionInfo: LiveSessionInfo) {
            ActivityHelper.startActivity(
                LiveSessionEditActivity::class.java,
                mapOf(KEY_SESSION_INFO to sessionInfo),
                Intent.ACTION_VIEW
            )
        }
    }

    //ViewModel
    private val liveVM: LiveCtrl by lazy {
        // Taken from the application's ViewModelStore rather than this activity's, so the same
        // LiveCtrl instance outlives this screen and is shared with any other screen that asks
        // that store for it.
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[LiveCtrl::class.java]
    }
    /**
     * Stays null when the config query fails, so every supportSourceUrl check compares with true
     * and treats a missing config as no network-source support.
     */
    private var liveConfig: LiveConfig? = null

    private fun initLayout(liveConfig: LiveConfig?) {
        this.liveConfig = liveConfig
        // The network option is offered only when the config allows a source URL. With one entry,
        // modelList.last() is the animation option, so every "last tag" test elsewhere is also
        // paired with a supportSourceUrl check.
        modelList = if (liveConfig?.supportSourceUrl() == true) listOf(
            PanelInfo(tag = "1", title = "动画直播（推荐）"),
            PanelInfo(tag = "2", title = "网络直播")
        ) else listOf(
            PanelInfo(tag = "1", title = "动画直播（推荐）")
        )
        // These run before updateEditShow so the edit values overwrite the defaults they set, such
        // as white as the title color and the first tab of each tab view.
        initSessionConfig()
        initCoverStep()
        initMatchSession()
        // editInfo is already set, because initView reads the intent before it starts the config
        // query that leads here.
        editInfo?.apply {
            mBinding.titleBar.setTitle("编辑场次")
            mBinding.addBtn.text = "确定修改"
            updateEditShow()
        }
    }

    //编辑信息
    private var editInfo: LiveSessionInfo? = null

    //开播时的配置
    fun updateConfigSessionInfo() {
        // Each lookup into a fixed list uses indexOfFirst, and -1 (no match) is clamped to 0, so
        // an unknown stored value shows the first tab instead of failing.
        val sessionInfo: LiveSessionInfo? = editInfo
        mBinding.apply {
            etTitle.setText(sessionInfo?.roomName)
            etPrices.setText(sessionInfo?.chargeAmount())
            handleDateAction(sessionInfo?.startTime ?: "")
            val colorIndex: Int =
                colorList.indexOfFirst { it == sessionInfo?.themeColor }
            handleColorAction(max(colorIndex, 0))
            // A session saved with liveSubType 2 finds no match when only the animation option is
            // offered, and falls back to the first entry, tag "1".
            liveAniType =
                modelList.firstOrNull { it.tag == editInfo?.liveSubType.toString() }
                    ?: modelList.first()
            updateLiveAniType()
            val liveTypeIndex = liveContentTypeList.indexOfFirst {
                it.data == editInfo?.liveSessionType.toString()
            }
            liveTypeView.reset(if (liveTypeIndex == -1) 0 else liveTypeIndex)
            // The source URL is copied into the field and the input only when the network option
            // is both offered and selected.
            if (liveConfig?.supportSourceUrl() == true && liveAniType.tag == modelList.last().tag) sourceUrl =
                sessionInfo?.sourceUrl.toString().also { urlInput.setText(it) }
            val indexType = if (sessionInfo == null) 0 else typeList.lastIndex
            typeView.reset(indexType)
            val chargeIndex = chargeList.indexOfFirst { it.data == sessionInfo?.charge() }
            chargeView.reset(max(chargeIndex, 0))
            // freeSecond is matched against "0", "300" and "600". Any other value shows the
            // unlimited-free tab.
            val limitIndex = timeLimitList.indexOfFirst { it.data == sessionInfo?.freeSecond }
            timeLimitView.reset(max(limitIndex, 0))

            typeView.updateEnable(sessionInfo == null)

        }
    }

    /**
     * Each check shows a toast and returns before anything is uploaded. The order is: type, title,
     * cover, match, source URL, then the preview time. The theme image is never required.
     */
    private fun createSession() {
        if (liveType != "live" && liveType != "preview") {
            toast("直播类型获取失败")
            return
        }
        // These local copies capture the image paths at submit time, so that exact pair is what
        // gets uploaded.
        val coverPath: String = coverPath
        val themePath: String = themePath
        if (title.isEmpty()) {
            toast("主题名不能为空")
            return
        }
        if (coverPath.isBlank()) {
            toast("封面图获取失败")
            return
        }
        if (matchInfo?.first == null) {
            toast("比赛不能为空")
            return
        }
        // id is null for a new session and holds the edited session's id otherwise. charge is sent
        // as a boolean.
        val param = mutableMapOf<String, Any?>(
            "roomName" to title,
            "liveType" to liveType,
            "id" to editInfo?.id,
            "themeColor" to titleColor,
            "startTime" to liveDate,
            "charge" to (liveCharge == "1") //是否开启付费
        )
        // Paid with the 5-minute tab: chargeAmount is the typed price, timeFreeState is 1 because
        // "300" is not "0", and freeSecond is "300". Free sessions always send zeros, whatever
        // price was typed.
        if (liveCharge == "1") {
            param += mutableMapOf<String, Any>(
                "chargeAmount" to pricesCount, //收费金额
                "timeFreeState" to if (timeLimit != "0") 1 else 0, //是否时间免费 0关闭 1开启
                "freeSecond" to timeLimit //时间免费（单位：秒）
            )
        } else param += mutableMapOf<String, Any>(
            "chargeAmount" to "0",
            "timeFreeState" to 0,
            "freeSecond" to "0"
        )
        // Both values come from the fixed lists ("1" or "2"), so toInt always succeeds here.
        param += mutableMapOf<String, Any>(
            "liveSessionType" to (liveContentType.data.toInt()),
            "liveSubType" to liveAniType.tag.toInt(),
        )
        // Outside network mode the URL is sent as an empty string. In network mode a blank URL
        // stops the submission.
        if (liveConfig?.supportSourceUrl() != true || liveAniType.tag != modelList.last().tag) param += mutableMapOf<String, Any?>(
            "sourceUrl" to ""
        ) else {
            if (sourceUrl.isBlank()) {
                toast("请填写合法直播地址")
                return
            }
            param += mutableMapOf<String, Any?>("sourceUrl" to sourceUrl)
        }

        if (liveType == "preview" && liveDate.isEmpty()) {
            toast("直播预告时间不能为空")
            return
        }
        // matchInfo and competitionInfo are set together by onMatchChoose. The check above
        // guarantees a match id here.
        param["matchId"] = matchInfo?.first
        param["matchName"] = matchInfo?.second
        param["competitionId"] = competitionInfo?.first
        param["competitionName"] = competitionInfo?.second
        //
        param["competitionType"] = matchType
        //
        param["roomSchemeVOList"] = planInfoList.map {
            mapOf("schemeId" to it.first.toInt().toString())
        }
        // recPlanIndex 0 means no recommended plan, and k picks planInfoList[k - 1]. For example,
        // 2 selects the second plan and sets recommendWindow to "300". getOrNull turns a stale
        // index into the no-recommendation case.
        planInfoList.getOrNull(recPlanIndex - 1).let { recPlan ->
            if (recPlan == null) {
                param["schemeId"] = null
                param["recommendWindow"] = "0"
            } else {
                param["schemeId"] = recPlan.first
                param["recommendWindow"] = "300"
            }
        }

        // Runs only after both image paths have become remote URLs. A missing key is sent as an
        // empty string.
        uploadFile(coverPath, themePath) {
            param["liveCoverUrl"] = it["liveCoverUrl"] ?: ""
            param["liveTitlePicture"] = it["liveTitlePicture"] ?: ""
            // For a live session the map is parked on the shared LiveCtrl. CLEAR_TOP with
            // SINGLE_TOP reuses a CreatorConfigActivity already in the task instead of stacking
            // another. This screen stays open.
            if (liveType == "live") {
                liveVM.setTmpLiveData(param)
                Intent(this, CreatorConfigActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(this)
                }
            } else if (liveType == "preview") {
                createPreview(param)
            }
        }
    }

    /**
     * The screen closes only on success. After an error it stays open with the form intact, so the
     * user can submit again.
     */
    private fun createPreview(param: MutableMap<String, Any?>) {
        liveVM.createPreview(param) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                finish()
            }
            onError {
                loading(false)
            }
        }
    }

    /**
     * The watchers mirror each input into title and pricesCount, so createSession reads those
     * fields and never the views.
     */
    private fun initSessionConfig(): Unit = mBinding.run {
        etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                title = etTitle.text?.toString() ?: ""
            }
        })
        etPrices.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                pricesCount = etPrices.text?.toString() ?: ""
            }
        })
        //
        ivWhite.setOnTapListener { handleColorAction(0) }
        ivYellow.setOnTapListener { handleColorAction(1) }
        ivRed.setOnTapListener { handleColorAction(2) }
        //
        tvDate.setOnTapListener { timeAlert.showPopupWindow() }
        // live or preview. The date field is shown only for preview, which is also the only type
        // that requires a date.
        typeView.updateConfig("#CE2E21", "#FFFFFF", "#FFFFFF", "#CE2E21") {
            liveType = it.data
            tvDate.isVisible = it.data == "preview"
        }
        // Paid shows the price and free-time controls, and free shows the tip. liveCharge is what
        // createSession branches on.
        chargeView.updateConfig("#CE2E21", "#FFFFFF", "#FFFFFF", "#CE2E21") {
            liveCharge = it.data
            tvChargeTip.isVisible = it.data == "0"
            timeLimitView.isVisible = it.data == "1"
            pricesLayout.isVisible = it.data == "1"
        }
        timeLimitView.updateConfig("#646566", "#FFFFFF", "#FFFFFF", "#59A6FF") {
            timeLimit = it.data
        }
        // Selects white as the default title color. updateConfigSessionInfo may override it later.
        handleColorAction(0)

        //
        typeView.updateLayout(0, typeList)
        // All three tab views start on index 0: live, free and unlimited free.
        chargeView.updateLayout(0, chargeList)
        timeLimitView.updateLayout(0, timeLimitList)
    }

    /**
     * Keeps the URL input and the type label in step with liveAniType. It is called after every
     * change of source mode.
     */
    private fun updateLiveAniType() {
        mBinding.urlInput.isVisible =
            liveAniType.tag == modelList.last().tag && liveConfig?.supportSourceUrl() == true
        mBinding.tvType.text = liveAniType.title
    }

    /**
     * data is "1" for match broadcasts and "2" for content broadcasts. It is sent as
     * liveSessionType.
     */
    private val liveContentTypeList: List<TabInfo> = listOf("比赛直播", "内容直播").mapIndexed { index, s ->
        TabInfo(title = s, data = "${index + 1}")
    }

    private var modelList: List<PanelInfo> = listOf(
        PanelInfo(tag = "1", title = "动画直播（推荐）"),
        PanelInfo(tag = "2", title = "网络直播")
    )
    /**
     * Built once from the list at first use. Because initLayout can replace modelList, the tvType
     * handler calls updateAlert with the current list before each show.
     */
    private val modelAlert: BottomPanelAlert by lazy {
        BottomPanelAlert(this, modelList, null, ::onModelAction)
    }

    /**
     * index is unused. The chosen PanelInfo carries the tag that is sent as liveSubType.
     */
    internal fun onModelAction(liveAniType: PanelInfo, index: Int) {
        this.liveAniType = liveAniType
        updateLiveAniType()
    }

    /**
     * Starts as the animation option (tag "1"), which is first in both versions of modelList.
     */
    private var liveAniType: PanelInfo = modelList.first() //直播方式
    private var liveContentType: TabInfo = liveContentTypeList.first() //直播内容
    private var sourceUrl: String = "" //源地址

    override fun inflater(inflater: LayoutInflater): ActivityLiveSessionEditBinding =
        ActivityLiveSessionEditBinding.inflate(inflater)

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun ActivityLiveSessionEditBinding.initView() {
        setImmersionStatusBar(statusBar)
        // API 33 and later use the typed getParcelableExtra. Older versions use the untyped
        // overload. With no extra, editInfo stays null and the screen creates a new session.
        editInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(KEY_SESSION_INFO, LiveSessionInfo::class.java)
        else intent.getParcelableExtra<LiveSessionInfo>(KEY_SESSION_INFO)
        liveTypeView.updateConfig("#CE2E21", "#FFFFFF", "#FFFFFF", "#CE2E21") { data ->
            updateLiveContent(data)
        }
        urlInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                sourceUrl = urlInput.text?.toString() ?: ""
            }

        })
        // queryLiveConfig comes last, so editInfo and these listeners are in place before
        // initLayout runs.
        liveTypeView.updateLayout(0, liveContentTypeList)
        queryLiveConfig()
    }

    /**
     * Match broadcasts force free, because the pay section is hidden. Switching to content
     * broadcasts restores paid only if the price layout was still visible, meaning the charge tab
     * was on paid.
     */
    private fun updateLiveContent(liveContentType: TabInfo) {
        this.liveContentType = liveContentType
        mBinding.tvFree.isVisible = liveContentType.data == liveContentTypeList[0].data
        mBinding.payLayout.isVisible = liveContentType.data == liveContentTypeList[1].data
        if (liveContentType.data == liveContentTypeList[0].data) liveCharge = chargeList.first().data
        else if (mBinding.pricesLayout.isVisible) liveCharge = chargeList[1].data
    }

    override fun hideKeyboardWithOutside(function: () -> Unit): Boolean = true

    /**
     * The order must match the white, yellow and red swatches and the children of colorLayout,
     * because colors are chosen by index.
     */
    private val colorList: List<String> = listOf("#FFFFFF", "#FFBB4B", "#CE2E21")
    private var title: String = ""
    private var titleColor: String = colorList.first()
    private var liveDate: String = ""
    private val typeList: List<TabInfo> =
        listOf(TabInfo(title = "直播", data = "live"), TabInfo(title = "预告", data = "preview"))
    private val chargeList: List<TabInfo> =
        listOf(TabInfo(title = "免费", data = "0"), TabInfo(title = "付费", data = "1"))
    /**
     * data holds seconds: 0 for unlimited free, 300 for 5 minutes and 600 for 10 minutes. It is
     * sent as freeSecond.
     */
    private val timeLimitList: List<TabInfo> = listOf("无限免", "5分钟", "10分钟").mapIndexed { i, n ->
        when (i) {
            0 -> {
                TabInfo(title = n, data = "0")
            }

            1 -> {
                TabInfo(title = n, data = "300")
            }

            else -> {
                TabInfo(title = n, data = "600")
            }
        }
    }
    private var liveType: String = typeList.first().data
    private var liveCharge: String = chargeList.first().data
    private var timeLimit: String = timeLimitList.first().data
    private var pricesCount: String = "" //收费费用
    /**
     * The alert's Date is sent through handleDateAction(Date), which formats it before storing.
     */
    private val timeAlert: LiveDateAlert by lazy {
        val alert = LiveDateAlert(this) {
            handleDateAction(it)
        }
        alert
    }

    private var themePath: String = ""
    private var coverPath: String = ""
    /**
     * Stores the color at index and gives only that swatch a blue border. Children that are not
     * RoundedImageView are skipped. index must be 0 to 2.
     */
    private fun handleColorAction(index: Int): Unit = mBinding.run {
        titleColor = colorList[index]
        colorLayout.children.forEachIndexed { idx, view ->
            (view as? RoundedImageView)?.borderColor =
                Color.parseColor(if (index == idx) "#3390FF" else "#FFFFFF")
        }
    }

    /**
     * The date is stored as text in the yyyy-MM-dd HH:mm:ss pattern and sent as startTime.
     */
    internal fun handleDateAction(date: Date) {
        handleDateAction(formatTime(date.time, "yyyy-MM-dd HH:mm:ss"))
    }

    private fun handleDateAction(liveDate: String) {
        this.liveDate = liveDate
        mBinding.tvDate.text = this.liveDate
    }

    private fun initCoverStep(): Unit = mBinding.run {
        tvDemo.setOnTapListener {
            LiveThemeDemoAlert(this@LiveSessionEditActivity).showPopupWindow()
        }
        //主题图
        themeLayout.setOnTapListener { themeAction() }
        //封面图
        coverLayout.setOnTapListener { coverAction() }
    }

    /**
     * Crops to 350 by 160. An empty result sets the path to "", which hides the theme preview.
     */
    private fun themeAction() {
        PictureSelectorHelper.openGalleryWithCrop(
            this,
            width = 350, height = 160,
            circleDimmedLayer = true
        ) {
            themePath =
                it.firstOrNull()?.availablePath ?: ""
            updateLayout()
        }
    }

    /**
     * Shared by both image pickers and the edit fill. The paths may be local files or remote URLs,
     * and uploadFile later tells the two apart.
     */
    private fun updateLayout(): Unit = mBinding.run {
        LogUtils.d("Kai - liveSession coverUpdate: $themePath - $coverPath")
        themeDataLayout.isVisible = themePath.isNotBlank()
        ivTheme.loadImage(themePath)
        coverDataLayout.isVisible = coverPath.isNotBlank()
        ivCover.loadImage(coverPath)
    }

    /**
     * Crops to 170 by 86. An empty result clears coverPath, which createSession then rejects.
     */
    private fun coverAction() {
        PictureSelectorHelper.openGalleryWithCrop(
            this,
            width = 170, height = 86
        ) {
            coverPath =
                it.firstOrNull()?.availablePath ?: ""
            updateLayout()
        }
    }

    private val planAdapter: SessionPlanAdapter = SessionPlanAdapter()
    private val matchVM: MatchCtrl by viewModels()
    private val articleVM: ArticleCtrl by viewModels()
    private fun initMatchSession(): Unit = mBinding.run {
        // 选择比赛
        matchLayout.setOnTapListener {
            matchAlert.showPopupWindow()
        }
        tvType.setOnTapListener {
            modelAlert.updateAlert(modelList)
            modelAlert.showPopupWindow()
        }
        addBtn.setOnTapListener { createSession() }
        // Changing the ball type tells both alerts the new category. It also clears the chosen
        // match and plans, because they belong to the previous category.
        ballTypeView.updateConfig("#CE2E21", "#FFFFFF", "#FFFFFF", "#CE2E21") {
            matchAlert.setChooseTab(ballTypeList.indexOf(it))
            planAlert.resetCategoryType(it.data.toIntOrNull(), null)
            onMatchChoose(null, null, null, null, null, null, null)
            onPlanAction(null, null)
        }
        ballTypeView.updateLayout(0, ballTypeList)
        // 选择方案
        rvPlan.setItemDecoration(SimpleItemDecoration { outRect, _, _, _ ->
            outRect.right = 12.dp()
        })
        // Plans scroll horizontally, with 12dp to the right of each tile.
        rvPlan.layoutManager = LinearLayoutManager(rvPlan.context, RecyclerView.HORIZONTAL, false)
        planAdapter.setNewInstance(planList)
        // infoLayout selects a plan and shows its name. addLayout opens the plan picker with no
        // preselection. ivDel removes the plan at that position.
        planAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.infoLayout -> {
                    planAdapter.updateSelected(position)
                    tvPlanName.text = planAdapter.selected()
                }

                R.id.addLayout -> {
                    planAlert.updateChoose(emptyList())
                    planAlert.showPopupWindow()
                }

                R.id.ivDel -> {
                    handlePlanDelAction(position)
                }

            }
        }
        rvPlan.adapter = planAdapter
        //推荐位
        recLayout.let {
            // The position of each child in recLayout is the recPlanIndex it selects: 0 is the
            // default of no recommendation, and 1 to n are the plans.
            updatePlanRecLayout()
            it.setCircleCorner()
            it.children.forEachIndexed { idx, item ->
                item.setOnTapListener {
                    recPlanIndex = idx
                    updatePlanRecLayout()
                }
            }
        }
    }

    /**
     * With category 1, names Home and Away, and no competition, this returns "[足球]Home VS Away".
     * With competition X it returns "[X]Home VS Away". An unknown category without a competition
     * returns "Home VS Away".
     */
    private fun matchStr(
        categoryType: Int?,
        homeTeamName: String?,
        awayTeamName: String?,
        competitionName: String?
    ): String {
        var baseStr = "${homeTeamName ?: ""} VS ${awayTeamName ?: ""}"
        val typeName: String = if (competitionName.isNullOrBlank()) {
            when (categoryType) {
                1 -> {
                    "足球"
                }

                2 -> {
                    "篮球"
                }

                else -> ""
            }
        } else competitionName
        return (if (typeName.isBlank()) "" else "[${typeName}]") + baseStr
    }

    //已选比赛
    private val ballTypeList: List<TabInfo> = listOf("足球", "篮球").mapIndexed { i, n ->
        when (i) {
            0 -> {
                TabInfo(title = n, data = "1")
            }

            else -> {
                TabInfo(title = n, data = "2")
            }
        }
    }
    /**
     * Holds the category tag from the last onMatchChoose call. It falls back to the first typeList
     * value when no type is given, and is sent as competitionType.
     */
    private var matchType: String = typeList.first().data
    /**
     * These are both null when no match is chosen. A null matchInfo blocks createSession.
     */
    private var matchInfo: Pair<Long, String?>? = null
    private var competitionInfo: Pair<Long?, String?>? = null
    private val matchList: List<CompetitionChooseInfo> = listOf(
        CompetitionChooseInfo("足球", "1", null),
        CompetitionChooseInfo("篮球", "2", null)
    )

    /**
     * Picking a match from the alert also clears the chosen plans.
     */
    internal fun onMatchChoose(info: CompetitionInfo, typeInfo: CompetitionChooseInfo) {
        onMatchChoose(
            typeInfo.tag, info.id, info.matchName(), info.competitionId,
            info.competition?.shortNameZh, info.homeTeamName, info.awayTeamName
        )
        onPlanAction(null, null)
    }

    /**
     * A null matchId clears the match, the competition and the label, whatever the other arguments
     * are.
     */
    private fun onMatchChoose(
        type: String?,
        matchId: Long?,
        matchName: String?,
        competitionId: Long?,
        competitionName: String?,
        homeTeamName: String?,
        awayTeamName: String?
    ): Unit = mBinding.run {
        this@LiveSessionEditActivity.matchType = type ?: typeList.first().data
        this@LiveSessionEditActivity.matchInfo =
            if (matchId == null) null else matchId to matchName
        this@LiveSessionEditActivity.competitionInfo =
            if (matchId == null) null else competitionId to competitionName
        tvMatch.text = if (matchId == null) "" else matchStr(
            matchType.toIntOrNull(),
            homeTeamName,
            awayTeamName,
            competitionName
        )
    }

    private val matchAlert: CompetitionChooseAlert by lazy {
        CompetitionChooseAlert(this, matchVM, matchList, ::onMatchChoose)
    }

    //已选方案
    private var planList: MutableList<String> = mutableListOf("add")
    /**
     * planList holds the plan names plus a trailing "add" tile when fewer than maxPlan are chosen.
     * planInfoList holds the same plans without the tile, so real positions line up.
     */
    private val maxPlan = 5 //允许选择的最大方案数
    private var planInfoList: MutableList<Pair<Int, String?>> = mutableListOf()
    /**
     * 0 means no recommended plan. Any other value k points at planInfoList[k - 1].
     */
    private var recPlanIndex: Int = 0
    private val planAlert: PlanChooseAlert by lazy {
        PlanChooseAlert(this, maxPlan, null, null, articleVM, ::onPlanAction)
    }

    internal fun onPlanAction(list: List<ArticleInfo>) {
        onPlanAction(
            list.map { it.id to it.title },
            list.map { it.title ?: "" })
    }

    /**
     * Null lists clear the plans. With 3 plans, planList becomes the 3 names plus "add". With 5
     * plans there is no "add" tile.
     */
    private fun onPlanAction(
        list: List<Pair<Int, String?>>?,
        list1: List<String>?
    ) {
        planInfoList = (list
            ?: emptyList()).toMutableList()
        planList = (list1
            ?: emptyList()).toMutableList()
        if (planList.size < maxPlan) {
            planList.add("add")
        }
        planAdapter.setNewInstance(planList)
        updatePlanRecLayout()
    }

    /**
     * The "add" tile is removed first so the adapter position indexes both lists alike. For
     * example, ["a", "b", "add"] with position 1 becomes ["a", "add"].
     */
    private fun handlePlanDelAction(index: Int) {
        planList = planList.filter { it != "add" }.toMutableList()
        planList.removeAt(index)
        planInfoList.removeAt(index)
        if (planList.size < maxPlan) {
            planList.add("add")
        }
        planAdapter.setNewInstance(planList)
        updatePlanRecLayout()
    }

    /**
     * If plans were removed, an index past the plan count resets to 0. For example, recPlanIndex 3
     * with 2 plans becomes 0. Every child is cast to TextView, so recLayout must contain only
     * TextViews.
     */
    private fun updatePlanRecLayout(): Unit = mBinding.run {
        val planSize = planInfoList.size
        if (recPlanIndex > planSize) recPlanIndex = 0
        tvPlanName.text = planAdapter.selected()
        tvRecPlanLabel.isVisible = planSize > 0 // 推荐位
        recLayout.isVisible = planSize > 0 //没有方案时隐藏
        if (planSize > 0)
            // Children past the plan count are made invisible but keep their space. The selected
            // child is blue with a background, the default child is grey, and the others are dark.
            recLayout.children.forEachIndexed { index, tvItem ->
                tvItem.isInvisible = index > planSize
                (tvItem as TextView).let {
                    val isDef: Boolean = index == 0 //默认
                    val isSelect: Boolean = index == recPlanIndex
                    it.setTextColor(
                        Color.parseColor(
                            if (isSelect) "#335DFF" else if (isDef) "#CFD2D8" else "#323233"
                        )
                    )
                    it.setBackgroundResource(
                        if (isSelect) R.drawable.shape_live_plan_rec_bg else R.color.transparent
                    )
                }
            }

    }

    //query config
    private fun queryLiveConfig() {
        // Both callbacks call initLayout, so the form is set up even when the config query fails.
        // It then offers only the animation option.
        liveVM.queryLiveConfig {
            onNext {
                initLayout(it)
            }
            onError {
                initLayout(null)
            }
        }
    }

    //编辑时的数据填充
    private fun updateEditShow() {
        // Fills the form in three parts: text and tab fields, images, then match and plans.
        updateConfigSessionInfo()
        updateCoverSessionInfo()
        updateMatchSessionInfo()
    }

    fun updateCoverSessionInfo() {
        val sessionInfo = editInfo
        coverPath = sessionInfo?.liveCoverUrl ?: ""
        themePath = sessionInfo?.liveTitlePicture ?: ""
        updateLayout()
    }

    /**
     * recSchemeIndex -1 (no recommendation) becomes 0. It is set before onPlanAction, whose
     * updatePlanRecLayout checks it against the restored plan count.
     */
    fun updateMatchSessionInfo() {
        val sessionInfo = editInfo
        mBinding.ballTypeView.reset(
            max(
                ballTypeList.indexOfFirst { it.data == sessionInfo?.categoryType() },
                0
            )
        )
        this.recPlanIndex = (sessionInfo?.recSchemeIndex() ?: -1) + 1
        onMatchChoose(
            sessionInfo?.categoryType(), sessionInfo?.matchId, sessionInfo?.matchName(), sessionInfo?.competitionId, sessionInfo?.competitionName,
            sessionInfo?.homeTeamName, sessionInfo?.awayTeamName)
        onPlanAction(sessionInfo?.schemeList?.map { it.id to it.schemeName }, sessionInfo?.schemeList?.map { it.schemeName ?: "" })
    }

    internal val ossService: OSSService by lazy { OSSService(this) }
    internal val uploadAlert: UploadAlert by lazy {
        UploadAlert(this, "正在上传图片中，请稍后…")
    }
    /**
     * Like liveVM, it comes from the application-wide store.
     */
    private val uploadVM: UploadCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UploadCtrl::class.java]
    }
    /**
     * Paths that point to existing files go into pathMaps for upload. Anything else, such as a
     * remote URL kept from editing or an empty string, passes through unchanged in successMaps. If
     * nothing is local, block runs at once.
     */
    private fun uploadFile(
        coverPath: String,
        themePath: String, block: (Map<String, String>) -> Unit
    ) {
        val pathMaps = mutableMapOf<String, String>()
        val successMaps = mutableMapOf<String, String>()
        if (FileUtils.isFileExists(coverPath)) pathMaps["liveCoverUrl"] = coverPath
        else successMaps["liveCoverUrl"] = coverPath
        if (FileUtils.isFileExists(themePath)) pathMaps["liveTitlePicture"] = themePath
        else successMaps["liveTitlePicture"] = themePath
        if (pathMaps.isEmpty()) {
            block(successMaps)
        } else {
            val userId = AppStorage.getUserId(this)
            // The upload alert is shown in onComplete. On error it is dismissed and block is never
            // called, so the session is not submitted.
            uploadVM.ossAvatarConfig {
                onComplete {
                    uploadAlert.showPopupWindow()
                }
                onNext {
                    // upload local files, then hand over all remote urls
                    scopeNetLife {
                        // Passes pathMaps, the upload config, the already-resolved URLs, the
                        // callback and the user id to uploadFileList, inside a network scope tied
                        // to this activity's lifecycle.
                        uploadFileList(pathMaps, it, successMaps, block, "$userId")
                    }
                }
                onError {
                    uploadAlert.dismiss()
                }
            }
        }
    }

}
