/*
 * Keeps the context of one feedback submission (kind, target and avatar), set through initData,
 * and wraps UserApi calls for submitting, reading one item, paging the list and loading
 * categories, each run by BaseCtrl.request with the caller's callbacks. The kind label in type is
 * turned into a code by typeFlag, which queryFeedbackType sends, so initData should run before
 * categories are loaded.
 */
package com.callevex.ball.ctrl

import androidx.lifecycle.MutableLiveData
import com.callevex.ball.api.UserApi
import com.callevex.ball.model.FeedbackInfo
import com.callevex.ball.model.FeedbackTypeInfo
import com.callevex.ball.model.Pagination

/**
 * 意见反馈功能管理器
 */

class FeedbackCtrl : BaseCtrl() {
    //类型：纠错/举报/反馈
    var type = "反馈"

    //反馈对象类型
    var targetType = ""

    //反馈对象Id
    var targetId = ""

    //目标对象说明
    var targetDesc = ""

    var userAvatar = ""

    //问题分类
    val feedbackType = MutableLiveData<FeedbackTypeInfo>()

    //提交结果
    val submitResult = MutableLiveData<Boolean>()

    /**
     * Turns the kind labels into the code strings sent with the category query.
     */
    private val feedbackMap = mapOf(
        "纠错" to "1",
        "举报" to "2",
        "反馈" to "3"
    )

    /**
     * 意见反馈
     */
    fun feedback(params: Map<String, Any?>, block: LifecycleCallbacks<Any>.() -> Unit) {
        request({ UserApi.instance.feedback(params).checkSuccess() }, block)
    }

    /**
     * 初始化数据
     */
    fun initData(
        type: String,
        targetType: String,
        targetId: String,
        targetDesc: String,
        userAvatar: String
    ) {
        // All five fields are overwritten on each call.
        this.type = type
        this.targetType = targetType
        this.targetId = targetId
        this.targetDesc = targetDesc
        this.userAvatar = userAvatar
    }

    fun postType(type: FeedbackTypeInfo) {
        // postValue can be called off the main thread, and rapid posts may deliver only the last
        // value.
        feedbackType.postValue(type)
    }

    /*
    * 获取反馈详情
    * */
    fun queryFeedbackInfo(feedbackId: Long, block: LifecycleCallbacks<FeedbackInfo>.() -> Unit) {
        // The non-null assertion throws if the checked result is null.
        request({ UserApi.instance.queryFeedbackInfo(feedbackId).checkSuccess()!! }, block)
    }

   fun queryFeedbackList(
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        category: Int? = null,
        block: LifecycleCallbacks<Pagination<FeedbackInfo>>.() -> Unit
    ) {
        // A null category is still put into the map, with a null value.
        val map =
            mapOf(
                "pageNo" to pageNo,
                "pageSize" to pageSize,
                "category" to category
            )
        request({ UserApi.instance.queryFeedbackList(map) }, block)
    }

    /*
    * 获取问题分类
    * */
    fun queryFeedbackType(block: LifecycleCallbacks<List<FeedbackTypeInfo>>.() -> Unit) {
        request({ UserApi.instance.queryFeedbackType(typeFlag()).checkSuccess() }, block)
    }

    /**
     * 反馈类型
     */
    fun typeFlag(): String {
        // An unknown label such as "建议" falls back to "3", the same code as 反馈.
        return feedbackMap.getOrDefault(type, "3")
    }

}
