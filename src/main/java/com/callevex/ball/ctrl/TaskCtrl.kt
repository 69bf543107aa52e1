/*
 * Wraps each task, sign-in, lucky-star draw and H5 activity call of TaskApi in BaseCtrl's request
 * helper, which runs the given lambda and reports its outcome through the caller's
 * LifecycleCallbacks builder block. Most methods unwrap the response with checkSuccess, so
 * callbacks receive only the payload.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.TaskApi
import com.callevex.ball.model.AwardInfo
import com.callevex.ball.model.LuckyStarAct
import com.callevex.ball.model.SignActData
import com.callevex.ball.model.TaskInfo
import com.callevex.ball.model.TaskTabInfo
import com.callevex.ball.model.h5ActivityInfo

class TaskCtrl : BaseCtrl() {

    /**
     * 获取任务分类
     */
    fun requestTaskTypeList(block: LifecycleCallbacks<List<TaskTabInfo>>.() -> Unit) {
        // The !! asserts that checkSuccess returned a non-null list, so a null payload raises a
        // NullPointerException inside the request lambda.
        request({ TaskApi.instance.requestTaskTypeList().checkSuccess()!! }, block)
    }

    /**
     * 根据任务类型，获取任务列表
     */
    fun requestTaskDataList(taskType: String?, block: LifecycleCallbacks<List<TaskInfo>>.() -> Unit) {
        request({ TaskApi.instance.requestTaskDataList(taskType).checkSuccess() }, block)
    }

    /**
     * 领取任务奖励
     */
    fun receiveTaskAward(taskId: String?, block: LifecycleCallbacks<List<AwardInfo>>.() -> Unit) {
        request({ TaskApi.instance.receiveTaskAward(taskId).checkSuccess() }, block)
    }

    /**
     * 标记任务
     */
    fun markTask(taskId: String?, block: LifecycleCallbacks<Res<Any>>.() -> Unit) {
        // Passes the whole Res through without checkSuccess, so the callback gets the response
        // envelope and must judge success itself.
        request({ TaskApi.instance.markTask(taskId) }, block)
    }

    /**
     * 领取签到
     */
    fun putSign(block: LifecycleCallbacks<Res<List<AwardInfo>>>.() -> Unit) {
        // Like markTask, hands the raw Res to the callback.
        request({ TaskApi.instance.requestSignAct() }, block)
    }

    /**
     * 获取签到活动数据
     */
    fun getSignActInfo(block: LifecycleCallbacks<SignActData>.() -> Unit) {
        request({ TaskApi.instance.requestSignActData().checkSuccess() }, block)
    }

    /**
     * 抽奖
     */
    fun luckyStarDraw(targetId: String?, block: LifecycleCallbacks<List<LuckyStarAct>>.() -> Unit) {
        // Unlike the other methods here, calls the request overload that takes false and null
        // ahead of the lambda.
        request(false, null, { TaskApi.instance.luckyStarDraw(targetId).checkSuccess() }, block)
    }

    /**
     * 获取h5活动数据
     */
    fun getH5ActivityList(block: LifecycleCallbacks<List<h5ActivityInfo>>.() -> Unit) {
        request({ TaskApi.instance.requestH5ActivityList().checkSuccess() }, block)
    }

}
