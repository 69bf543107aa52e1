/*
 * Records tracking events as JSON lines in a file under the app's external files directory, and
 * uploads that file in batches. Activity lifecycle callbacks add "join" and "quit" records for
 * activities that implement TrackProvider, and moving the app to the background starts an upload.
 * Appends run on an IO coroutine under a mutex. An upload starts once the file reaches 1 MiB, or
 * when the app goes to the background with a user logged in. The file goes to OSSService using
 * config from UploadCtrl, and the resulting object key is then reported through UserCtrl. While
 * isUploading is true, new records wait in pendingInfos; after a successful report the file is
 * emptied and those records are written to it.
 */
package com.callevex.ball.common.util

import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import com.callevex.ball.App
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.simple.ActivityLifecycleCallbacksAdapter
import com.callevex.ball.ctrl.UploadCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.OssConfig
import com.callevex.ball.model.TrackInfo
import java.io.File
import java.io.FileWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object TrackHelper {

    /**
     * 1 * 1024 * 1024 = 1,048,576 bytes; appendTrack and handlePendingInfo start an upload once
     * the file length reaches this.
     */
    private const val MAX_FILE_SIZE = 1 * 1024 * 1024
    /**
     * True from the start of an upload until the report succeeds or any step fails; appendTrack
     * reads it to divert records into pendingInfos.
     */
    private var isUploading = false

    private val trackFile = File(PathUtils.getExternalAppFilesPath() + "/Track" + "/track.txt")
    /**
     * Records held while isUploading is true; they reach the file only after sendTrack succeeds.
     */
    private val pendingInfos = ArrayList<TrackInfo>()
    private val mutex: Mutex = Mutex()
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Taken from the application's ViewModelStore, so every call here uses one UserCtrl instance
     * for the app's lifetime.
     */
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    private val uploadVM: UploadCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UploadCtrl::class.java]
    }

    // 初始化OSSService
    private val ossService: OSSService by lazy {
        OSSService(App.instance)
    }

    fun init(app: App) {
        createOrExistsFile()
        // 监听系统打开关闭通知
        app.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksAdapter(onCreate = { activity, _ ->
            if (activity is TrackProvider) {
                TrackInfo.create(activity, "join")?.let {
                    appendTrack(it)
                }
            }
        }, onDestroy = { activity ->
            if (activity is TrackProvider) {
                // A "quit" record is written only when the activity's trackEndEvent returns true.
                if (activity.trackEndEvent()) {
                    TrackInfo.create(activity, "quit")?.let {
                        appendTrack(it)
                    }
                }
            }
        }))
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {

            }

            // Backgrounding is the regular upload trigger; uploadTrack adds the login check.
            override fun onBackground(activity: Activity) {
                uploadTrack()
            }
        })
    }

    /**
     * 追加埋点记录，上传中时先暂存，文件过大时触发上传
     */
    fun appendTrack(info: TrackInfo) {
        createOrExistsFile()
        log("1 appendTrack: $isUploading, ${mutex.isLocked}, ${info.toJson()}")
        // During an upload the file is left untouched and the record is held in memory instead.
        if (isUploading) {
            pendingInfos.add(info)
            return
        }
        scope.launch {
            appendTrackToFile(info)
            log("1.2 appendTrackToFile endAndCheck: ${AppStorage.hasLogin(App.instance)} - $isUploading - ${mutex.isLocked} - ${trackFile.length()}")
            // Checked after the write, e.g. 1,048,500 bytes plus a 100-byte line gives 1,048,600
            // and starts an upload, with no login check on this path.
            if (trackFile.length() >= MAX_FILE_SIZE) {
                uploadTrackFile()
            }
        }
    }

    private suspend fun appendTrackToFile(info: TrackInfo) {
        mutex.withLock {
            try {
                // Opens in append mode, so each record becomes one more line at the end of the
                // file.
                FileWriter(trackFile, true).use { writer ->
                    writer.append("${info.toJson()}\n")
                    writer.flush()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun createOrExistsFile() {
        FileUtils.createOrExistsFile(trackFile)
    }

    private fun handlePendingInfo() {
        log("3 handlePendingInfo: ${pendingInfos.size}")
        if (pendingInfos.isNotEmpty()) {
            // The snapshot lets the list be cleared at once while the coroutine writes the copied
            // records in order.
            val infos = pendingInfos.toList()
            pendingInfos.clear()
            scope.launch {
                infos.forEach { info ->
                    appendTrackToFile(info)
                }
                log("3.1 handlePendingInfo: ${AppStorage.hasLogin(App.instance)} - $isUploading - ${mutex.isLocked} - ${trackFile.length()}")
                if (trackFile.length() >= MAX_FILE_SIZE) {
                    uploadTrackFile()
                }
            }
        }
    }

    private fun log(msg: String) {
        if (App.instance.isDebug) {
            Log.d("TrackHelper", msg)
        }
    }

    // 上传埋点文件
    fun uploadTrack() {
        log("2 uploadTrack: ${AppStorage.hasLogin(App.instance)} - $isUploading - ${mutex.isLocked} - ${trackFile.length()}")
        // Without a login nothing is uploaded, and records keep accumulating in the file.
        if (!AppStorage.hasLogin(App.instance)) {
            return
        }
        if (isUploading) {
            return
        }
        scope.launch {
            uploadTrackFile()
        }
    }

    private suspend fun uploadTrackFile() {
        log("2.1 uploadTrackFile: ${AppStorage.hasLogin(App.instance)} - $isUploading - ${mutex.isLocked} - ${trackFile.length()}")
        mutex.withLock {
            // Re-checked under the lock because callers test the flag outside it, and two launches
            // can both pass that test.
            if (isUploading) return
            isUploading = true
            // uploadFile returns as soon as the request is launched, so the lock is released while
            // isUploading stays true until sendTrack or a failure clears it.
            uploadFile { objectKey ->
                sendTrack(objectKey)
            }
        }
    }

    /**
     * 上传日志到OSS
     *
     * @param callback 上传成功后的回调
     */
    private fun uploadFile(callback: (objectKey: String) -> Unit) {
        // 文件为空时不上传
        if (trackFile.length() <= 0) {
            // An empty file returns here and clears isUploading, so appends are not held back.
            isUploading = false
            return
        }
        // The OSS config is fetched first; doNext receives it and uploads the whole file tagged as
        // a track upload under the current user id.
        uploadVM.ossFileConfig(false, {
            doBefore {
                isUploading = true
            }
            doNext { config: OssConfig ->
                scope.launch {
                    val uploadTask = UploadTask(
                        localPath = trackFile.absolutePath,
                        localTag = UploadTag.TAG_TRACK,
                        userId = AppStorage.getUserId(App.instance)
                    )
                    // The client is initialised with each newly fetched config before the upload.
                    ossService.initClient(config)
                    val result = ossService.uploadFile(uploadTask)
                    log("2.2 uploadFile: $result")
                    when (result) {
                        is UploadResult.Success -> {
                            // On success isUploading stays true; sendTrack clears it once the
                            // report finishes.
                            callback(result.objectKey)
                        }

                        is UploadResult.Failure -> {
                            result.exception.printStackTrace()
                            isUploading = false
                        }

                        else -> {
                            isUploading = false
                        }
                    }
                }
            }
            doError {
                isUploading = false
            }
        })
    }

    private fun sendTrack(objectKey: String) {
        log("2.3 sendTrack start")
        userVM.sendTrackLog(objectKey, {
            doBefore {
                isUploading = true
            }
            doNext {
                isUploading = false
                // Deleting and recreating the file leaves it empty for new records;
                // handlePendingInfo then writes the records held during the upload.
                FileUtils.delete(trackFile)
                createOrExistsFile()
                handlePendingInfo()
                log("2.3 sendTrack success")
            }
            doError {
                // On failure the file is kept, so the same records are sent again on the next
                // upload.
                isUploading = false
                log("2.3 sendTrack error")
            }
        })
    }
}
