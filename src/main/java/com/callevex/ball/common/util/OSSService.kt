/*
 * Uploads local files to an OSS bucket using temporary STS credentials. initClient must run first,
 * because it stores the endpoint and bucket and builds the shared client that both uploadFile and
 * the existence check read. Until then, uploads come back as Failure. uploadFile builds a key from
 * the task, puts the file on the IO dispatcher and wraps the outcome in UploadResult instead of
 * throwing. uploadFileList starts every task as a coroutine gated by a semaphore and returns the
 * results in input order.
 */
package com.callevex.ball.common.util

import android.content.Context
import app.util.withIoContext
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.FileUtils
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.model.OssConfig
import java.io.FileNotFoundException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class OSSService(private val ctx: Context) {
    private var endpoint: String? = null
    private var bucketName: String? = null
    private var client: OSS? = null
    // 同时上传的最大文件数
    private val maxConcurrent = 1

    /**
     * 生成 objectKey：tag[/yyyy-MM-dd]/[时间戳_userId].[ext]
     */
    private fun createObjectKey(task: UploadTask): String {

        val localPath = task.localPath
        val uuid = "${System.currentTimeMillis()}_${task.userId}"
        val ext = localPath.substringAfterLast(".") // 不想要可以去掉 ext 部分

        // Only TAG_TRACK tasks get a date folder. For a track task the key looks like
        // tag/yyyy-MM-dd/1700_42.jpg, and for any other tag like tag/1700_42.jpg, where 1700 is
        // the current millis and 42 the userId.
        val datePart = if (task.localTag==UploadTag.TAG_TRACK) {
            // 获取当前日期
            System.currentTimeMillis().formatTime("yyyy-MM-dd")
        }else{
            ""
        }
        // 组合：tag/日期/uuid.ext
        return "${task.localTag.tag}${if (datePart.isNotBlank()) "/${datePart}" else ""}/$uuid.$ext"
    }

    // 检查对象是否存在
    private suspend fun doesObjectExist(objectKey: String): Boolean {
        // Without an initialized client the object is reported as missing rather than raising an
        // error.
        val client = this.client ?: return false
        return withIoContext {
            try {
                client.doesObjectExist( bucketName,objectKey)
            } catch (e: Exception) {
                // Any SDK error, such as a network or credential failure, counts as not existing,
                // so uploadFile then returns Failure.
                false
            }
        }
    }

    /**
     * Calling this again, for example with fresh STS credentials, replaces the endpoint, bucket
     * and client used by all later uploads.
     */
    fun initClient(ossConfig: OssConfig) {
        val akId = ossConfig.accessKeyId
        val akSecret = ossConfig.accessKeySecret
        val token = ossConfig.securityToken
        endpoint = ossConfig.endpoint
        bucketName = ossConfig.bucket
        // 初始化 STS Token Credential Provider
        val credentialProvider = OSSStsTokenCredentialProvider(akId, akSecret, token)

        // 配置
        val conf = ClientConfiguration().apply {
            // Timeouts are in milliseconds. The SDK runs at most 5 requests at once and retries a
            // failed request up to 2 times.
            connectionTimeout = 15000
            socketTimeout = 15000
            maxConcurrentRequest = 5
            maxErrorRetry = 2
        }

        // 开启 OSS SDK 内部日志
        OSSLog.enableLog()
        // 初始化 OSS 客户端
        client = OSSClient(ctx, endpoint, credentialProvider, conf)
    }

    /**
     * 上传fileKey路径
     * @param task UploadTask 上传任务
     * @param onProgress ((Int) -> Unit)? 进度回调，返回 0-100 的整数
     */
    suspend fun uploadFile(task: UploadTask, onProgress: ((Int) -> Unit)? = null): UploadResult = withContext(
        Dispatchers.IO) {
        val path = task.localPath

        // A missing local file is not an immediate error, because the else branch first checks
        // whether the object already exists in the bucket.
        if (FileUtils.isFileExists(path)){
            val objectKey = createObjectKey(task)
            try {
                val put = PutObjectRequest(bucketName, objectKey, path).apply {
                    // CRC64 checking makes the SDK verify the uploaded data against a checksum.
                    crc64 = OSSRequest.CRC64Config.YES
                    progressCallback = object : OSSProgressCallback<PutObjectRequest> {
                        override fun onProgress(
                            request: PutObjectRequest,
                            current: Long,
                            total: Long
                        ) {
                            // Percent uses integer math on Long, so 512 of 2048 bytes gives 25.
                            val percent = ((current * 100L) / total).toInt()

                            onProgress?.invoke(percent)
                        }
                    }
                }

                // **同步** 保证每个上传完成后再上传下一个
                client?.putObject(put) ?: return@withContext UploadResult.Failure(
                    task,
                    IllegalArgumentException("pubObject result is null")
                )

                // The returned objectKey is the remote key callers should keep, not the local
                // path.
                return@withContext UploadResult.Success(task, objectKey)
            } catch (ex: Exception) {
                // Exceptions from putObject are turned into Failure, so callers never see them
                // thrown.
                return@withContext UploadResult.Failure(task, ex)
            }
        }else{
            // 本地文件不存在，检查 OSS 上对象是否存在
            val exists = doesObjectExist(path)
             // 检查是否已经上传
            return@withContext if (exists) {
                // The task's path was used as the object key in the lookup, so success reports
                // that same path as the key.
                UploadResult.Success(task, path)
            } else {
                UploadResult.Failure(task, FileNotFoundException("File not found: $path"))
            }
        }
    }

    /**
     * 批量上传文件，限制最大并发数量
     * @param tasks List<UploadTask> 上传任务列表
     * @param callback (( Int, Int) -> Unit)? 上传结果回调，返回当前上传成功的个数和总需要上传的个数
     */
    suspend fun uploadFileList(
        tasks: List<UploadTask>,
        callback: (( Int, Int) -> Unit)? = null
    ): List<UploadResult> = withContext(Dispatchers.IO) {
        // 存放对应任务的结果
        val results = ConcurrentHashMap<UploadTask, UploadResult>()
        // 最大并发数
        val semaphore = Semaphore(maxConcurrent)
        // 启动每个任务
        val deferred = tasks.map { task ->
            CoroutineScope(coroutineContext).async {
                // Every task's coroutine starts at once, but with maxConcurrent at 1 the uploads
                // run strictly one after another. Each async shares the withContext job, so
                // cancelling the batch cancels them all.
                semaphore.withPermit {
                    val ret = uploadFile(task, null)
                    // 放入结果
                    synchronized(ret) {
                        // Results are keyed by task so they can be returned in input order after
                        // awaitAll, whatever order they finish in.
                        results[task] = ret
                        // The callback gets the count of finished results and the total, for
                        // example (2, 5) after the second of five ends, whether it succeeded or
                        // failed.
                        callback?.invoke(results.size, tasks.size)
                    }
                    ret
                }
            }
        }

        // 等待所有完成
        deferred.awaitAll()
        // 按原始顺序收集
        return@withContext tasks.map { results[it]!! }
    }
}
