/*
 * Describes one task with its progress and rewards. The status field drives both the completed and
 * received flags, and setReceived moves the task to the received state.
 */
package com.callevex.ball.model

class TaskInfo(
    val id: String,                    //任务ID
    val taskType: Int?,                 //任务类型
    val taskName: String?,              //任务名称
    val taskDesc: String?,              //任务描述
    val taskIcon: String?,              //任务图标
    val buttonDesc: String?,            //按钮描述
    val jumpUrl: String?,               //跳转地址
    val jumpType: String?,              //跳转类型
    val progress: Int?,                 //当前值
    val targetNum: Int?,                //总值
    var progressStatus: Int?,           //进度状态（1：已完成，3：已领取）
    val awards: List<AwardInfo>?        //奖励内容列表
) {
    /**
     * A null status counts as 0, so only 1 or 3 mark the task completed, and a received task also
     * counts as completed.
     */
    val isCompleted get() = (progressStatus ?: 0) == 1 || (progressStatus ?: 0) == 3
    val isReceived get() = (progressStatus ?: 0) == 3
    /**
     * Sets status 3, after which both isCompleted and isReceived read true.
     */
    fun setReceived() {
        progressStatus = 3
    }
}
