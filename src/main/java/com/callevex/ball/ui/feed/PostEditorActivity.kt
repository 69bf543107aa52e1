/*
 * Hosts the post-composing screen: it collects a title, a body, images and panel choices for
 * topic, match, visibility, reward and openness, then uploads local images and publishes the
 * assembled parameters. Startup runs requestPostConfig, whose topic list feeds initContent;
 * initContent restores a per-user draft from Preferences and wires each bar to a lazily built
 * alert. Each alert reports back through a handle*Selected method, which updates the shared
 * selection fields and the bar text. createPostParams reads those fields both when exit saves a
 * draft and when the editor publishes. Publishing runs submit(), then upload when media exist,
 * then the three-argument submit.
 */
package com.callevex.ball.ui.feed

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.drake.net.utils.scopeNetLife
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.getIntValue
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.isJson
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.updatePadding
import com.callevex.ball.common.simple.GridItemDecoration
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.CommonUtil
import com.callevex.ball.common.util.OSSService
import com.callevex.ball.common.util.PictureSelectorHelper
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.common.util.loadImageAsBitmap
import com.callevex.ball.constant.CreatorType
import com.callevex.ball.ctrl.CommunityCtrl
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.ctrl.UploadCtrl
import com.callevex.ball.databinding.ActivityPostEditorBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.CommunityTopic
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.PostGiftInfo
import com.callevex.ball.model.PostMediaInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.mine.GalleryActivity
import com.callevex.ball.ui.mine.GalleryActivity.Companion.GalleryInfo
import com.callevex.ball.widget.alert.BottomPanelAlert
import com.callevex.ball.widget.alert.ConfirmBrightAlert
import com.callevex.ball.widget.alert.CreatorPrivacyAlert
import com.callevex.ball.widget.alert.MatchChooseAlert
import com.callevex.ball.widget.alert.PanelInfo
import com.callevex.ball.widget.alert.PostGiftAlert
import com.callevex.ball.widget.alert.PostGiftConfig
import com.callevex.ball.widget.alert.UploadAlert

class PostEditorActivity : BaseActivity<ActivityPostEditorBinding>() {

    /**
     * Category number sent along with a chosen match; restored from the draft's categoryType key
     * (0 when missing) and replaced by handleMatchSelected.
     */
    private var categoryType = 0
    /**
     * Bottom inset of the soft keyboard from the latest insets pass; zero means no keyboard, which
     * turns off the auto-scroll in afterTextChanged.
     */
    private var imeHeight = 0
    private var matchInfo: CompetitionInfo? = null
    private var openInfo: PanelInfo? = null
    private var rewardInfo: PostGiftInfo? = null
    private var topicInfo: PanelInfo? = null
    private var visibleInfo: PanelInfo? = null
    /**
     * Price of the chosen reward gift, 0.0 when none; createPostParams raises it to at least 1.0
     * before scaling by 100.
     */
    private var rewardAmount = 0.0

    private val communityVM by viewModels<CommunityCtrl>()
    private val matchVM by viewModels<MatchCtrl>()
    private val uploadVM by viewModels<UploadCtrl>()
    /**
     * Topic id passed by start; used only as the second fallback when the initial topic is picked.
     */
    private val _topicId by lazy { intent?.getStringExtra(EXTRA_TOPIC_ID) }
    private val localMedia: PostMediaInfo? by lazy {
        intent?.let {
            // On API 33 and above the typed getParcelableExtra overload is used; older releases
            // use the generic one.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra(EXTRA_MEDIA, PostMediaInfo::class.java)
            } else
                it.getParcelableExtra<PostMediaInfo>(EXTRA_MEDIA)
        }
    }
    /**
     * True only on the startFromMonitor paths. It skips draft restore, locks the media grid
     * against edits and switches exit to a discard-only dialog.
     */
    private val fromMonitor by lazy { intent?.getBooleanExtra(EXTRA_FROM_MONITOR, false) ?: false }
    /**
     * Drafts are keyed by user id, so different accounts read and write different drafts; without
     * a user id the key ends in unknown.
     */
    private val postDraftCacheKey by lazy {
        val currentUserId = AppStorage.getUserId(this) ?: "unknown"
        "keyPostDraft_$currentUserId"
    }
    private val maxMediaCount = 4
    /**
     * Set when a draft string was read at startup; after a successful publish, the stored draft is
     * deleted only in that case.
     */
    private var usedDraft = false

    private val mediaAdapter = PostMediaAdapter()

    companion object {

        private const val EXTRA_TOPIC_ID = "topicId"
        private const val EXTRA_MEDIA = "media"
        private const val EXTRA_FROM_MONITOR = "fromMonitor"

        // Opens the editor with an optional topic id, which initContent uses to preselect a topic
        // when the draft names none.
        fun start(topicId: String?) {
            val map = mapOf(EXTRA_TOPIC_ID to topicId)
            ActivityHelper.startActivity(PostEditorActivity::class.java, map)
        }

        fun startFromMonitor(media: PostMediaInfo) {
            val map = mapOf(EXTRA_MEDIA to media, EXTRA_FROM_MONITOR to true)
            ActivityHelper.startActivity(PostEditorActivity::class.java, map)
        }

        // Measures the image at localPath so the media entry carries its width and height; both
        // stay null if the callback receives no bitmap.
        fun startFromMonitor(ctx: Context, localPath: String) {
            ctx.loadImageAsBitmap(localPath) { bitmap ->
                val media =
                    PostMediaInfo(
                        type = 1,
                        url = localPath,
                        width = bitmap?.width,
                        height = bitmap?.height,
                    )
                startFromMonitor(media)
            }
        }

        // Decodes and writes the screenshot on ThreadUtils' single-thread executor, keeping the
        // caller's loading state on meanwhile when ctx resolves to a BaseActivity.
        fun startFromMonitor(ctx: Context, base64: String, fileName: String) {
            val activity = ctx.scanForActivity() as? BaseActivity<*>
            activity?.loading(true)
            ThreadUtils.executeBySingle(startFromMonitorTask(base64, fileName, activity, ctx))
        }

        // Writes the base64 screenshot to a picture file, then opens the editor with it.
        private fun startFromMonitorTask(
            base64: String,
            fileName: String,
            activity: BaseActivity<*>?,
            ctx: Context,
        ) = object : ThreadUtils.SimpleTask<String>() {
            override fun doInBackground(): String {
                val path = "${PathUtils.getExternalAppPicturesPath()}/$fileName"
                // Any earlier file with the same name is deleted first, so the new bytes replace
                // it rather than mix with it.
                FileUtils.delete(path)
                FileIOUtils.writeFileFromBytesByStream(path, EncodeUtils.base64Decode(base64))
                return path
            }

            override fun onSuccess(result: String?) {
                activity?.loading(false)
                // Hands off to the path-based overload, which measures the saved image before
                // opening the editor.
                result?.let { startFromMonitor(ctx, it) }
            }

            override fun onFail(t: Throwable?) {
                activity?.loading(false)
                (t?.message ?: "图片生成失败～")
                    .also { toast(it) }
            }
        }
    }

    override fun edgeToEdgeMode() = true

    override fun inflater(inflater: LayoutInflater) = ActivityPostEditorBinding.inflate(inflater)

    override fun initImmersion() = false

    /**
     * Monitor input is validated first: if the media is missing or its file no longer exists, it
     * toasts and finishes before any request or listener is set up.
     */
    override fun ActivityPostEditorBinding.initView() {
        if (fromMonitor) {
            if (localMedia == null) {
                "未获取到截图数据"
                    .also { toast(it) }
                return finish()
            } else if (!FileUtils.isFileExists(localMedia?.url)) {
                "未获取到截图数据"
                    .also { toast(it) }
                return finish()
            }
        }
        // Topic config loads asynchronously and initContent fills the screen once it arrives,
        // while the privacy check can show its alert right away.
        requestPostConfig()
        checkCreatorPrivacy()
        backLayout.setOnTapListener { exit() }
        tvPublish.setOnTapListener { submit() }
        etContent.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // While the keyboard is open, typing scrolls the body's bottom into view; the
                    // scroll is posted so it runs after the current text change has been handled.
                    if (imeHeight != 0) {
                        etContent.post(etContentPostTask(this@initView))
                    }
                }

                private fun etContentPostTask(binding: ActivityPostEditorBinding) =
                    Runnable {
                        binding.scroller.scrollTo(0, binding.etContent.bottom)
                    }
            }
        )
        // Pads the scroller by the keyboard height so text above the keyboard stays reachable, and
        // records that height for the text watcher; returning the insets unchanged lets other
        // views still consume them.
        ViewCompat.setOnApplyWindowInsetsListener(scroller) { view, insets ->
            imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            view.updatePadding(bottom = imeHeight)
            insets
        }
        // Routes the system back gesture through exit, so it shows the same save or discard prompt
        // as the on-screen back control.
        onBackPressedDispatcher.addCallback(
            this@PostEditorActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    exit()
                }
            },
        )
    }

    /**
     * Shows the creator privacy alert until it is accepted once. Acceptance stores a timestamp
     * under a key built from the creator type name and the user id, and any non-blank stored value
     * skips the alert on later visits. Declining finishes the editor.
     */
    private fun checkCreatorPrivacy() {
        val securityType = CreatorType.TYPE_POST
        val currentUserId = AppStorage.getUserId(this) ?: "unknown"
        (securityType.name + "_privacy_" + currentUserId)
            .let { Preferences.get(it) as String? }
            ?.takeIf { it.isNotBlank() }
            ?.also { return }
        (securityType.name + "_privacy_" + currentUserId)
            .let {
                CreatorPrivacyAlert(
                    this,
                    securityType,
                    {
                        System.currentTimeMillis()
                            .formatTime("yyyy-MM-dd HH:mm:ss")
                            .also { time -> Preferences.put(it, time) }
                    },
                    { finish() },
                )
            }
            .showPopupWindow()
    }

    /**
     * The query's complete callback turns loading on and next or error turns it off; a null topic
     * list becomes empty, so initContent still runs on success.
     */
    private fun requestPostConfig() =
        communityVM.queryTopic { val callbacks = this
            callbacks.setOnComplete { loading(true) }
            callbacks.setOnNext {
                loading(false)
                initContent(it ?: emptyList())
            }
            callbacks.setOnError { loading(false) }
        }

    /**
     * Draft values are read with getValue from the stored JSON string. The nested mediaUrls,
     * __matchInfo and __rewardInfo entries are parsed separately, and a failed parse only leaves
     * that part empty.
     */
    private fun initContent(topicInfoList: List<CommunityTopic>) {
        val localMedia = localMedia
        // A screenshot from the monitor starts a fresh post; otherwise the saved draft is restored.
        val draft = if (fromMonitor && localMedia != null) null else Preferences.get(postDraftCacheKey) as String?
        usedDraft = draft != null
        // Kept for the match bar and handleTopicSelected, which look a topic up by id to check
        // hasMatch.
        this.topicInfoList = topicInfoList
        val binding = mBinding
        binding.etTitle.setText(draft?.getValue("title"))
        binding.etContent.setText(draft?.getValue("content"))
        binding.rvMedia.setNestedScrollingEnabled(false)
        binding.rvMedia.setItemDecoration(GridItemDecoration(4, 10.dp()))
        binding.rvMedia.layoutManager = GridLayoutManager(binding.rvMedia.context, 4)
        if (fromMonitor && localMedia != null) {
            // A monitor screenshot shows as a single non-editable item, and normalList is not
            // appended.
            mediaAdapter.setSupportEdit(false)
            mediaAdapter.setNewInstance(mutableListOf(localMedia))
        } else {
            val mediaUrls: List<PostMediaInfo>? =
                if (draft != null && draft.isNotBlank() && draft.isJson()) {
                    try {
                        GsonUtils.fromJson<List<PostMediaInfo>>(
                            draft.getValue("mediaUrls"),
                            object : TypeToken<List<PostMediaInfo>>() {}.type,
                        )
                    } catch (error: Exception) {
                        error.printStackTrace()
                        null
                    }
                } else {
                    null
                }
            // Draft images whose local files are gone are dropped, and normalList is appended
            // below the cap. Example: a draft with 3 images, one of them deleted, yields 2 images
            // plus normalList.
            val list =
                mediaUrls
                    ?.filter { FileUtils.isFileExists(it.url) }
                    ?.toMutableList()
                    ?.apply { if (size < maxMediaCount) addAll(mediaAdapter.normalList) }
            mediaAdapter.setSupportEdit(true)
            // Without a usable draft media list, the grid shows only normalList.
            mediaAdapter.setNewInstance(list ?: mediaAdapter.normalList)
        }
        // ivAdd opens the picker, ivMedia opens the gallery at the tapped index over the urls of
        // every adapter item, and ivDel removes that index.
        mediaAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.ivAdd -> pictureSelector()
                R.id.ivMedia ->
                    mediaAdapter.data
                        .map { GalleryInfo(it.url) }
                        .also { GalleryActivity.start(i, it) }
                R.id.ivDel -> delMedia(i)
            }
        }
        binding.rvMedia.adapter = mediaAdapter
        binding.topicBar.setOnTapListener { topicPanelAlert.showPopupWindow() }
        // Each topic becomes a panel entry tagged with its id; the third argument is true only for
        // the first one.
        topicList =
            topicInfoList
                .mapIndexed { index, topic -> PanelInfo(topic.id.orEmpty(), topic.topicName.orEmpty(), index == 0) }
        val topicTag = draft?.getValue("__topic")
        // The initial topic comes from the draft's __topic tag, then the topicId extra, then the
        // first topic; it is null only with an empty topic list, and submit then refuses to
        // publish.
        topicInfo =
            topicList.firstOrNull { it.tag == topicTag }
                ?: topicList.firstOrNull { it.tag == _topicId }
                ?: topicList.firstOrNull()
        // This first touch builds topicPanelAlert, and it has to come after topicList is assigned,
        // because the alert keeps the list it was given at creation.
        topicPanelAlert.updateSelected(topicInfo)
        // The match picker opens only when the selected topic has a match; it is primed with that
        // topic's categoryType, species and competitionId.
        binding.matchBar.setOnTapListener { topicInfoList.firstOrNull { it.id == topicInfo?.tag }?.takeIf { it.hasMatch() }?.let { matchAlert.updateAlert(it.categoryType, it.species, it.competitionId) }?.showPopupWindow() }
        categoryType = draft?.getIntValue("categoryType", 0) ?: 0
        val draftMatch: CompetitionInfo? =
            if (draft != null && draft.isNotBlank() && draft.isJson()) {
                try {
                    GsonUtils.fromJson<CompetitionInfo>(
                        draft.getValue("__matchInfo"),
                        object : TypeToken<CompetitionInfo>() {}.type,
                    )
                } catch (error: Exception) {
                    error.printStackTrace()
                    null
                }
            } else {
                null
            }
        matchInfo = draftMatch
        // Applies the restored match through the same handler the picker uses, so the bar text
        // reflects the draft.
        handleMatchSelected(categoryType, draftMatch)
        binding.visibleBar.setOnTapListener { visiblePanelAlert.showPopupWindow() }
        visibleList =
            listOf(
                PanelInfo("0", "免费"),
                PanelInfo("1", "打赏"),
                PanelInfo("2", "关注"),
                PanelInfo("3", "评论"),
            )
        val visibleTag = draft?.getValue("__visible")
        // Falls back to the first option, tag 0, when the draft has no stored tag or an unknown
        // one.
        visibleInfo = visibleList.firstOrNull { it.tag == visibleTag } ?: visibleList.firstOrNull()
        // Unlike handleVisibleSelected, this only marks the selection; it neither clears the
        // reward nor changes rewardBar visibility.
        visiblePanelAlert.updateSelected(visibleInfo)
        binding.rewardBar.setOnTapListener { rewardAlert.updateAlert(rewardInfo).showPopupWindow() }
        val draftReward: PostGiftInfo? =
            if (draft != null && draft.isNotBlank() && draft.isJson()) {
                try {
                    GsonUtils.fromJson<PostGiftInfo>(
                        draft.getValue("__rewardInfo"),
                        object : TypeToken<PostGiftInfo>() {}.type,
                    )
                } catch (error: Exception) {
                    error.printStackTrace()
                    null
                }
            } else {
                null
            }
        rewardInfo = draftReward
        // Restores the reward display; a null reward shows the default text and hides
        // rewardLayout.
        handleRewardSelected(draftReward)
        binding.openBar.setOnTapListener { openPanelAlert.showPopupWindow() }
        openList =
            listOf(
                PanelInfo("1", "公开"),
                PanelInfo("2", "仅个人主页"),
            )
        val openTag = draft?.getValue("__open")
        // Defaults to the first openness option, tag 1, when the draft stores no known tag.
        openInfo = openList.firstOrNull { it.tag == openTag } ?: openList.firstOrNull()
        openPanelAlert.updateSelected(openInfo)
    }

    private val topicPanelAlert by
        lazy { BottomPanelAlert(this, topicList) { info, index -> handleTopicSelected(info, index) } }

    private var topicList = emptyList<PanelInfo>()
    private var topicInfoList = emptyList<CommunityTopic>()

    private val matchAlert by
        lazy { MatchChooseAlert(this, matchVM) { type, match -> handleMatchSelected(type, match) } }

    private val rewardAlert by
        lazy {
            PostGiftAlert(this, communityVM, PostGiftConfig.reward()) { handleRewardSelected(it) }
        }

    /**
     * Built at its first use in initContent, after visibleList is assigned, since the alert
     * receives the list reference at creation.
     */
    private val visiblePanelAlert by
        lazy { BottomPanelAlert(this, visibleList) { info, index -> handleVisibleSelected(info, index) } }

    /**
     * Switching visibility clears any chosen reward. rewardBar is shown only for tag 1, the only
     * tag for which createPostParams sends reward fields.
     */
    internal fun handleVisibleSelected(visibleInfo: PanelInfo, index: Int) {
        this@PostEditorActivity.visibleInfo = visibleInfo
        visiblePanelAlert.updateSelected(index)
        mBinding.visibleBar.setRightText(visibleInfo.title)
        handleRewardSelected(null)
        mBinding.rewardBar.isVisible = visibleInfo.tag == "1"
    }

    private var visibleList = emptyList<PanelInfo>()

    /**
     * Changing topic resets the match picker's selection and tab and refreshes it. The match bar
     * stays visible only if the new topic has a match.
     */
    internal fun handleTopicSelected(topicInfo: PanelInfo, index: Int) {
        this@PostEditorActivity.topicInfo = topicInfo
        topicPanelAlert.updateSelected(index)
        mBinding.topicBar.setRightText(topicInfo.title)
        matchAlert.setChooseMatch(null, true)
        matchAlert.setChooseTab(1)
        matchAlert.setRefresh()
        mBinding.matchBar.isVisible = topicInfoList.firstOrNull { it.id == topicInfo.tag }?.hasMatch() == true
    }

    /**
     * Called both by the match alert and by initContent; with no match, null is passed to
     * setRightText.
     */
    internal fun handleMatchSelected(categoryType: Int, matchInfo: CompetitionInfo?) {
        this.categoryType = categoryType
        this.matchInfo = matchInfo
        mBinding.matchBar.setRightText(matchInfo?.matchName())
    }

    /**
     * rewardAmount follows the gift price and drops to 0.0 when cleared. Clearing shows the
     * default text and hides rewardLayout, while a gift shows its icon and formatted price.
     */
    internal fun handleRewardSelected(rewardInfo: PostGiftInfo?) {
        this.rewardInfo = rewardInfo
        rewardAmount = rewardInfo?.price ?: 0.0
        if (rewardInfo == null) {
            mBinding.rewardBar.setRightText("任意金额")
            mBinding.rewardLayout.isVisible = false
        } else {
            mBinding.rewardBar.setRightText("")
            mBinding.rewardLayout.isVisible = true
            mBinding.ivGift.loadImage(rewardInfo.icon)
            mBinding.tvGift.text = rewardInfo.price.formatToString()
        }
    }

    /**
     * Like the other panel alerts, it is first touched in initContent after openList is assigned.
     */
    private val openPanelAlert by
        lazy { BottomPanelAlert(this, openList) { info, index -> handleOpenSelected(info, index) } }

    internal fun handleOpenSelected(openInfo: PanelInfo, index: Int) {
        this.openInfo = openInfo
        openPanelAlert.updateSelected(index)
        mBinding.openBar.setRightText(openInfo.title)
    }

    private var openList = emptyList<PanelInfo>()
    internal val ossService by lazy { OSSService(this) }
    internal val uploadAlert by
        lazy { UploadAlert(this, "正在上传图片中，请稍后…") }

    /**
     * Requests only as many images as there are free slots: with 3 images in availableList,
     * maxNumber is 1. Picked images are screened for QR codes before addMedia; if the check
     * returns a null or empty map, nothing is added.
     */
    private fun pictureSelector() {
        val maxNumber = maxMediaCount - mediaAdapter.availableList.toMutableList().size
        PictureSelectorHelper.openGallery(
            this@PostEditorActivity,
            maxNumber,
            emptyList(),
        ) { list ->
            val photos = list.map { it.availablePath }
            val postList = list.map { PostMediaInfo(type = 0, url = it.availablePath, width = it.width, height = it.height) }
            loading(true, "图片正在识别中...")
            CommonUtil.checkQrCodeFromImageList(photos) { map ->
                loading(false)
                if (!map.isNullOrEmpty()) {
                    // Only images reported as free of QR codes are kept.
                    val cleanList = postList.filter { map[it.url] == false }
                    addMedia(cleanList)
                    // Warns only when at least one picked image was filtered out.
                    if (postList.size - cleanList.size > 0) {
                        toast("帖子内容禁止发布二维码，已为您移除二维码内容。")
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the grid from availableList without the clicked index, then re-appends normalList
     * below the cap; the index comes from the adapter click listener.
     */
    private fun delMedia(position: Int) {
        mediaAdapter.availableList.toMutableList().apply {
            removeAt(position)
            if (size < maxMediaCount) addAll(mediaAdapter.normalList)
        }.also(mediaAdapter::setNewInstance)
    }

    /**
     * Fills up to maxMediaCount. Example: with 2 images present and 3 picked, take(2) adds two,
     * the size reaches 4, and normalList is not appended; below the cap, normalList follows the
     * images.
     */
    private fun addMedia(list: List<PostMediaInfo>) {
        mediaAdapter.availableList
            .toMutableList()
            .apply { if (size < maxMediaCount) addAll(list.take(maxMediaCount - size)) }
            .apply { if (size < maxMediaCount) addAll(mediaAdapter.normalList) }
            .also(mediaAdapter::setNewInstance)
    }

    /**
     * With title, body and media all empty, the editor just closes. Monitor sessions offer only
     * continue or discard and save no draft; otherwise the dialog either saves the per-user draft
     * or deletes it.
     */
    private fun exit() {
        val title = mBinding.etTitle.text?.toString().orEmpty()
        val content = mBinding.etContent.text?.toString().orEmpty()
        val adapter = mediaAdapter.availableList
        if (title.isBlank() && content.isBlank() && adapter.isEmpty()) {
            finish()
            return
        }
        if (fromMonitor && localMedia != null) {
            ConfirmBrightAlert(
                this,
                "提示",
                "已编辑的内容尚未发布，确定要离开吗？",
                "继续编辑",
                onConfirm = {},
                weaken = "放弃",
                onWeaken = { finish() },
            ).showPopupWindow()
            return
        }
        ConfirmBrightAlert(
            this,
            "提示",
            "是否保存草稿",
            "保存",
            onConfirm = {
                createPostParams(title, content, adapter).toMutableMap()
                    .apply { topicInfo?.tag?.let { put("__topic", it) } }
                    .apply { visibleInfo?.tag?.let { put("__visible", it) } }
                    .apply { openInfo?.tag?.let { put("__open", it) } }
                    .apply { rewardInfo?.let { put("__rewardInfo", it.toJson()) } }
                    .apply { matchInfo?.let { put("__matchInfo", it.toJson()) } }
                    .toJson()
                    .also { Preferences.put(postDraftCacheKey, it) }
                toast("保存成功")
                finish()
            },
            weaken = "不保存",
            onWeaken = {
                Preferences.delete(postDraftCacheKey)
                finish()
            },
        ).showPopupWindow()
    }

    /**
     * Shared by draft saving and publishing, so any key added here is also persisted in drafts.
     * mediaUrls is set only when media exist, and the reward fields only for visibility tag 1.
     */
    private fun createPostParams(title: String, content: String, adapter: List<PostMediaInfo>): Map<String, Any?> {
        val params = LinkedHashMap<String, Any?>()
        params["status"] = 2
        params["title"] = title
        params["content"] = content
        if (adapter.isNotEmpty()) {
            params["mediaUrls"] = adapter
        }
        params["topicIds"] = listOf(topicInfo?.tag)
        params["type"] = visibleInfo?.tag
        params["viewType"] = openInfo?.tag
        if (visibleInfo?.tag == "1") {
            // The price is raised to at least 1.0 and then multiplied by 100: no gift or a 0.5
            // gift sends 100.0, and a 2.5 gift sends 250.0.
            params["rewardMinAmount"] = rewardAmount.coerceAtLeast(1.0) * 100
            params["rewardGiftId"] = rewardInfo?.id
        }
        // Match fields, including categoryType, are sent only when a match is chosen.
        matchInfo?.let { match ->
            params["matchId"] = match.id
            params["homeTeamName"] = match.homeTeamName
            params["awayTeamName"] = match.awayTeamName
            params["matchTime"] = match.matchTime
            params["competitionId"] = match.competitionId
            params["competitionName"] = match.competition?.shortNameZh
            params["categoryType"] = categoryType
        }
        return params
    }

    /**
     * Checks run in a fixed order, so the first failing one picks the message: title, then body or
     * media, then topic, visibility and openness. Posts with media go through upload; text-only
     * posts publish directly.
     */
    private fun submit() {
        val title = mBinding.etTitle.text?.toString().orEmpty()
        val content = mBinding.etContent.text?.toString().orEmpty()
        val adapter = mediaAdapter.availableList
        when {
            title.isBlank() -> toast("请输入标题")
            content.isBlank() && adapter.isEmpty() -> toast("请输入正文内容或至少选择一张图片")
            topicInfo == null -> toast("请选择话题")
            visibleInfo == null -> toast("请选择可见条件")
            openInfo == null -> toast("请选择是否公开")
            adapter.isNotEmpty() -> upload(title, content, adapter)
            else -> submit(title, content, emptyList())
        }
    }

    /**
     * Fetches the upload config and shows the upload alert on complete. Then, inside scopeNetLife,
     * it uploads each image in order, swapping the local path for the url ossService.upload
     * returns while keeping type and size. Only after every image has been handled does it dismiss
     * the alert and publish.
     */
    private fun upload(title: String, content: String, adapter: List<PostMediaInfo>) {
        val userId = AppStorage.getUserId(this)
        uploadVM.ossAvatarConfig { val callbacks = this
            callbacks.setOnComplete { uploadAlert.showPopupWindow() }
            callbacks.setOnNext { config ->
                scopeNetLife {
                    val mediaList =
                        adapter.map { media ->
                            PostMediaInfo(
                                type = media.type,
                                url = ossService.upload(config, media.url, userId),
                                width = media.width,
                                height = media.height,
                            )
                        }
                    uploadAlert.dismiss()
                    submit(title, content, mediaList)
                }
            }
            callbacks.setOnError { uploadAlert.dismiss() }
        }
    }

    /**
     * Final publish step: on success it deletes the draft only if one was restored, posts the
     * topic tag (empty when none) on postTopicRefresh, and closes the editor.
     */
    internal fun submit(title: String, content: String, adapter: List<PostMediaInfo>) =
        createPostParams(title, content, adapter).let { params ->
            communityVM.submitPost(params) { val callbacks = this
                callbacks.setOnComplete { loading(true) }
                callbacks.setOnNext {
                    if (usedDraft) {
                        Preferences.delete(postDraftCacheKey)
                    }
                    LiveEventBus.get("postTopicRefresh", String::class.java).post(topicInfo?.tag.orEmpty())
                    toast("发布成功")
                    loading(false)
                    finish()
                }
                callbacks.setOnError { loading(false) }
            }
        }
}
