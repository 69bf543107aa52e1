/*
 * Holds one record whose target is JSON text in targetInfo, parsed on demand into an article, a
 * post or a live record.
 */
package com.callevex.ball.model

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson

data class ViewRecord(
    val userId: Long? = null,
    val targetId: Int? = null,
    val eventType: String? = null,
    val createAt: Long? = null,
    val targetInfo: String,
) {
    /**
     * Parses again on every read with a fresh Gson, and returns null after logging if parsing
     * throws; nothing here checks eventType, so callers pick the matching view.
     */
    val targetToArticle: ArticleInfo? get() {
        return try {
            val gson = Gson()
            val itemBeans = gson.fromJson(targetInfo, ArticleInfo::class.java)
            itemBeans
        } catch (ex: Exception) {
            LogUtils.e("DD", "数据解析失败")
            null
        }
    }

    val targetToPost: PostInfo? get() {
        return try {
            val gson = Gson()
            val itemBeans = gson.fromJson(targetInfo, PostInfo::class.java)
            itemBeans
        } catch (ex: Exception) {
            LogUtils.e("DD", "数据解析失败")
            null
        }
    }

    val targetToRecordLiveInfo: RecordLiveInfo? get() {
        return try {
            val gson = Gson()
            val itemBeans = gson.fromJson(targetInfo, RecordLiveInfo::class.java)
            itemBeans
        } catch (ex: Exception) {
            LogUtils.e("DD", "数据解析失败 $ex")
            null
        }
    }
}
