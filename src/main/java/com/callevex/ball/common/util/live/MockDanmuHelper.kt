/*
 * Plays pre-scripted danmu from a JSON file that is cached under the app's external files
 * directory, downloading it first when it is missing. init resets all state, then either parses
 * the cached file or downloads it and parses that. Parsing runs on a single background thread, and
 * its result goes to startMockDanmu. startMockDanmu registers one named tick on a timer, and that
 * tick walks through the batches and hands each item to the callback. pause and resume act on that
 * same tick and do nothing until it has been registered.
 */
package com.callevex.ball.common.util.live

import android.content.Context
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.common.ext.asLifecycleOwner
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.util.DownloadHelper
import com.callevex.ball.common.util.TimerUtils
import com.callevex.ball.model.MockDanmuInfo
import com.callevex.ball.model.RoomDanmuInfo
import java.io.File
import kotlin.random.Random
import com.drake.net.component.Progress

class MockDanmuHelper(private val ctx: Context, private val callback: (MockDanmuInfo) -> Unit) {

    private val danmuDir by lazy {
        PathUtils.getExternalAppFilesPath() + "/Danmu"
    }
    private val danmuTimer by lazy {
        TimerUtils()
    }

    private val danmuTickName = "mockDanmu"
    private var danmuIndex = 0
    private var danmuCounter = 0
    private var danmuInterval = 0
    private var danmuBatchIndex = 0
    private var danmuBatchCounter = 0
    private var danmuBatchInterval = 0
    private var danmuBatchList = listOf<MockDanmuInfo>()
    private var danmuTotalList = listOf<List<MockDanmuInfo>>()
    /**
     * Decides whether the timer starts as soon as parsing ends; when it returns false or is null,
     * the tick is still registered and only resume() starts it.
     */
    private var checkAfterInit: (() -> Boolean)? = null

    /**
     * getOrNull can yield null, and such an entry is logged but never reaches the callback; the
     * caller still advances the index.
     */
    private fun handleMockDanmu(
        data: MockDanmuInfo?,
        batchIndex: Int,
        index: Int,
    ) {
        ZegoHelper.log("MockDanmuHelper handleMockDanmu: $batchIndex, $index, $danmuInterval ,${data.toJson()}, ${ThreadUtils.isMainThread()}")
        if (data == null) {
            return
        }
        callback.invoke(data)
    }

    /**
     * Intervals count timer ticks: danmuInterval falls in 3..10 and danmuBatchInterval is one of
     * 60, 120, 180, 240 or 300. A null or empty list leaves no tick registered, so pause and
     * resume stay no-ops.
     */
    internal fun startMockDanmu(list: List<List<MockDanmuInfo>>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        danmuIndex = 0
        danmuInterval = Random.nextInt(3, 11)
        danmuBatchIndex = 0
        danmuBatchInterval = Random.nextInt(1, 6) * 60
        danmuBatchList = list.first().shuffled()
        danmuTotalList = list
        ZegoHelper.log("MockDanmuHelper handleBatch: $danmuBatchIndex, ${danmuBatchList.size}, $danmuBatchInterval")
        // Runs on every timer tick: emits the next danmu once its interval has passed,
        // and after a finished batch waits its interval before moving to the next batch.
        danmuTimer.addTick(danmuTickName) {
            try {
                // Once a batch is used up, the tick waits danmuBatchInterval + 1 ticks before
                // moving on; with an interval of 60, the counter counts 0..59 and the switch
                // happens on the 61st tick.
                if (danmuIndex >= danmuBatchList.size) {
                    if (danmuBatchCounter >= danmuBatchInterval) {
                        // The modulo wraps back to the first batch, so with 3 batches the order
                        // runs 0, 1, 2, 0, and so on indefinitely, each batch reshuffled again.
                        danmuBatchIndex =
                            (danmuBatchIndex + 1) % list.size
                        danmuBatchList =
                            list[danmuBatchIndex].shuffled()
                        danmuCounter = 0
                        danmuIndex = 0
                        danmuInterval = Random.nextInt(3, 11)
                        danmuBatchCounter = 0
                        danmuBatchInterval = Random.nextInt(1, 6) * 60
                        ZegoHelper.log("MockDanmuHelper handleBatch: $danmuBatchIndex, ${danmuBatchList.size}, $danmuBatchInterval")
                    } else {
                        danmuBatchCounter++
                    }
                } else {
                    // An item fires on the tick after the counter reaches the interval; with an
                    // interval of 3, ticks 1–3 raise the counter to 3 and tick 4 emits.
                    if (danmuCounter >= danmuInterval) {
                        handleMockDanmu(
                            danmuBatchList.getOrNull(danmuIndex),
                            danmuBatchIndex,
                            danmuIndex
                        )
                        danmuCounter = 0
                        danmuIndex++
                        danmuInterval = Random.nextInt(3, 11)
                    } else {
                        danmuCounter++
                    }
                }
            } catch (e: Exception) {
                ZegoHelper.log("MockDanmuHelper error: ${e.localizedMessage}")
            }
        }
        if (checkAfterInit?.invoke() == true) {
            danmuTimer.start(1000)
        }
    }

    /**
     * Inner lists that are empty are dropped, so every batch that startMockDanmu receives has at
     * least one item. A failed read or parse deletes the cached file, so the next init downloads
     * it again.
     */
    private fun transformDanmu(file: File) {
        ZegoHelper.log("MockDanmuHelper start transform: ${file.absolutePath}")
        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<List<List<MockDanmuInfo>>>() {

            override fun onFail(t: Throwable?) {
                FileUtils.delete(file)
            }

            override fun doInBackground(): List<List<MockDanmuInfo>>? {
                return GsonUtils.fromJson<List<List<MockDanmuInfo>>>(
                    FileIOUtils.readFile2String(
                        file,
                        "UTF-8"
                    ),
                    GsonUtils.getListType(
                        GsonUtils.getListType(
                            MockDanmuInfo::class.java
                        )
                    )
                )?.filter {
                    it.isNotEmpty()
                }
            }

            override fun onSuccess(result: List<List<MockDanmuInfo>>?) {
                ZegoHelper.log("MockDanmuHelper transform: ${result?.size}")
                startMockDanmu(result)
            }
        })
    }

    /**
     * reset runs first so that a previous room's schedule stops; a blank URL or file name then
     * leaves the helper idle. A file that already exists is parsed straight away, with no
     * download.
     */
    fun init(info: RoomDanmuInfo?, checkAfterInit: (() -> Boolean)?) {
        reset()
        this.checkAfterInit = checkAfterInit
        val url =
            info?.fileUrl()
        if (url.isNullOrBlank()) return
        val name = info?.danmuFileName()
        if (name.isNullOrBlank()) return
        val danmuFile = File(danmuDir, name)
        ZegoHelper.log("MockDanmuHelper init: $url, ${FileUtils.isFileExists(danmuFile)}")
        if (FileUtils.isFileExists(danmuFile)) {
            transformDanmu(danmuFile)
            return
        }
        ZegoHelper.log("MockDanmuHelper start download: ${danmuFile.absolutePath}")
        DownloadHelper.download(
            ctx.asLifecycleOwner(), url,
            danmuDir,
            name,
            object : DownloadHelper.DownloadListener {
                override fun progress(
                    progress: Double,
                    progressInfo: Progress,
                ) {
                }

                override fun start() {
                }

                override fun failure(exception: Throwable) {
                    // Deletes the partial file after a 100 ms delay on the UI thread, so a later
                    // init does not treat it as a valid cache.
                    ViewUtils.runOnUiThreadDelayed({
                        FileUtils.delete(danmuFile)
                    }, 100)
                }

                override fun success(file: File) {
                    transformDanmu(file)
                }
            })
    }

    fun isRunning(): Boolean {
        return danmuTimer.isRunning
    }

    fun pause() {
        if (danmuTimer.hasTick(danmuTickName)) {
            danmuTimer.pause()
        }
    }

    /**
     * Stops the timer and zeroes every counter and list, then makes sure the danmu directory
     * exists as the download target.
     */
    fun reset() {
        danmuCounter = 0
        danmuBatchCounter = 0
        danmuTimer.stop()
        danmuIndex = 0
        danmuInterval = 0
        danmuBatchIndex = 0
        danmuBatchInterval = 0
        danmuBatchList = listOf()
        danmuTotalList = listOf()
        FileUtils.createOrExistsDir(danmuDir)
    }

    /**
     * Restarts the timer with the same 1000 argument that startMockDanmu uses, but only once the
     * tick has been registered.
     */
    fun resume() {
        if (danmuTimer.hasTick(danmuTickName)) {
            danmuTimer.start(1000)
        }
    }
}
