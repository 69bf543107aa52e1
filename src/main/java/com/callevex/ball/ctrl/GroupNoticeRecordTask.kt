package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi

/**
 * 获取群通知记录任务
 *
 * Suspend function that retrieves group notice record from the server.
 *
 * @param pageNo 当前页
 * @param pageSize 分页数量
 * @return 群公告记录列表
 */
suspend fun groupNoticeRecordTask(pageNo: Int, pageSize: Int) =
    ChatApi.instance.getGroupNoticeRecord(mapOf("pageNo" to pageNo, "pageSize" to pageSize)).checkSuccess()
