/*
 * Shows a full-screen pager of images handed over through Preferences under "imageList", opened at
 * a given index, with a page counter and, when launched from chat, a download button. The start
 * helpers store the list before launching the activity, and initView reads it back in initData
 * before building the adapter, so the list must be stored first. Downloading saves the current
 * page's bitmap to the album and, for URL images, also asks ChatCtrl for the message and its
 * attachment, then posts that message on "chatDownloadAttachment".
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.hyphenate.chat.EMMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.isUrl
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.simple.SimpleViewPager2Adapter
import com.callevex.ball.common.simple.SimpleViewPagerChangeAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.common.util.loadImageAsBitmap
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.databinding.ActivityGalleryBinding
import com.callevex.ball.databinding.ItemGalleryBinding
import com.callevex.ball.ui.base.BaseActivity

class GalleryActivity : BaseActivity<ActivityGalleryBinding>() {
    companion object {
        /**
         * url is what each page loads; data is the message id that downloadImage queries, and a
         * download is skipped when either one is blank.
         */
        class GalleryInfo(
            val url: String?,
            val data: String? = null,
        )

        fun start(position: Int, imgList: List<GalleryInfo>) {
            Preferences.put("imageList", imgList)
            ActivityHelper.startActivity(
                GalleryActivity::class.java,
                mapOf("position" to position)
            )
        }

        /**
         * Same as start, but also passes "fromChat" as true, which is what makes the download
         * button visible.
         */
        fun startFromChat(position: Int, imgList: List<GalleryInfo>) {
            Preferences.put("imageList", imgList)
            ActivityHelper.startActivity(
                GalleryActivity::class.java,
                mapOf(
                    "position" to position,
                    "fromChat" to true
                )
            )
        }
    }

    /**
     * Built on the application's ViewModelStore, so this ChatCtrl is scoped to the application
     * rather than to this activity.
     */
    private val chatVM: ChatCtrl by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        ).get(ChatCtrl::class.java)
    }
    /**
     * Starting index from the intent, 0 when absent; it is used as given, without being checked
     * against the list size.
     */
    private val position: Int by lazy {
        intent?.getIntExtra("position", 0) ?: 0
    }
    private val fromChat: Boolean by lazy {
        intent?.getBooleanExtra("fromChat", false) ?: false
    }
    private val imgList: MutableList<GalleryInfo> = mutableListOf()

    override fun inflater(inflater: LayoutInflater): ActivityGalleryBinding =
        ActivityGalleryBinding.inflate(inflater)

    private fun downloadImage(info: GalleryInfo?) {
        val url = info?.url
        val localId = info?.data
        // Both values must be non-blank, so an image without a message id is not saved even though
        // only url feeds the bitmap load.
        if (url.isNullOrBlank() || localId.isNullOrBlank()) return

        loading(true, "下载中...")
        // Success is judged by whether the file returned by save2Album exists.
        loadImageAsBitmap(this, url) { bitmap ->
            loading(false)
            val file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
            if (FileUtils.isFileExists(file)) {
                toastSuccess("图片保存成功")
            } else {
                toast("保存图片失败")
            }
        }

        // Starts right after the bitmap load is requested, not after it completes.
        if (isUrl(url)) {
            chatVM.queryMessage(localId) {
                setOnNext { msg: EMMessage? ->
                    if (msg == null) return@setOnNext
                    chatVM.downloadMessageAttachment(msg, false) {
                        // The Int delivered here is ignored; the message is posted each time this
                        // callback fires.
                        setOnNext { _: Int ->
                            LiveEventBus.get("chatDownloadAttachment", EMMessage::class.java).post(msg)
                        }
                    }
                }
            }
        }
    }

    private fun initData() {
        // A missing key yields an empty list, and clearing first keeps a repeated call from
        // duplicating entries.
        val data = Preferences.get<List<GalleryInfo>>("imageList") ?: emptyList()
        imgList.clear()
        imgList.addAll(data)
    }

    @SuppressLint("SetTextI18n")
    override fun ActivityGalleryBinding.initView() {
        setImmersionStatusBar(statusBar) {
            statusBarDarkFont(false)
            navigationBarColor(R.color.black)
        }
        initData()
        backLayout.setOnTapListener {
            finish()
        }

        // The counter is 1-based: index 0 of 3 images shows "1 / 3". It is hidden when there are
        // zero or one images.
        tvPage.text = "${position + 1} / ${imgList.size}"
        tvPage.visibility = if (imgList.size > 1) View.VISIBLE else View.GONE

        ivDownload.visibility = if (fromChat) View.VISIBLE else View.GONE
        ivDownload.setOnTapListener {
            // getOrNull turns an empty list into null, and downloadImage returns early on null.
            downloadImage(imgList.getOrNull(vp.currentItem))
        }

        // Keeps up to 15 neighbouring pages alive but never fewer than 1, because ViewPager2
        // rejects 0. For example, 20 images give 15 and 0 images give 1.
        vp.offscreenPageLimit = 15.coerceAtMost(imgList.size).coerceAtLeast(1)
        vp.adapter = SimpleViewPager2Adapter(
            itemCount = imgList.size,
            layout = { ItemGalleryBinding.inflate(getInflate()).root },
            onBindView = { root, position ->
                val binding = ItemGalleryBinding.bind(root)
                binding.ivContent.loadImage(imgList[position].url)
            })
        vp.registerOnPageChangeCallback(SimpleViewPagerChangeAdapter {
            tvPage.text = "${it + 1} / ${imgList.size}"
        })

        // Jumps to the starting page without animation once the adapter is set.
        vp.setCurrentItem(position, false)
    }

}
