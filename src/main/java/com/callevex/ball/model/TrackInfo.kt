/*
 * Builds activity-tracking records. The provider overload reads the event type, uuid, target and
 * extra params from a TrackProvider and puts the operate type and those params in a map. It passes
 * that map to the lower overload, which adds the stored user id and current time and turns the map
 * into JSON event data. Both overloads return null for a blank event type, and the lower one also
 * returns null when no user id is stored.
 */
package com.callevex.ball.model

import com.callevex.ball.App
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.util.TrackProvider
import com.callevex.ball.locale.AppStorage

/**
 * 活动行为埋点数据表
 */
class TrackInfo(
    var userId: String,  //用户id
    var createAt:Long, //事件创建时间
    var uuid: String, //用户埋点id
    var targetId: String, //目标ID
    var eventType: String, //事件类型
    var eventData: String //事件数据
){
    companion object {
        /**
         * 创建TrackInfo对象（从TrackProvider和操作类型）
         * @param provider TrackProvider实例
         * @param operateType 操作类型
         */
        fun create(
            provider: TrackProvider,
            operateType: String
        ): TrackInfo? {
            if (provider.eventType().isBlank())
                return null
            val extraParams = provider.extraParams()
            val mutableMap = mutableMapOf<String, Any>()
            mutableMap["operateType"] = operateType
            // putAll runs after operateType is set, so a provider key named operateType overrides
            // the argument.
            if (!extraParams.isNullOrEmpty()) {
                mutableMap.putAll(extraParams)
            }
            return create(provider.uuid(), provider.targetId(), provider.eventType(), mutableMap)
        }

        /**
         * 创建TrackInfo对象
         * @param extraParams 额外参数，无参数时为null
         */
        fun create(
            uuid: String,
            targetId: String,
            eventType: String,
            extraParams: Map<String, Any>?
        ): TrackInfo? {
            if (eventType.isBlank())
                return null
            val userId = AppStorage.getUserId(App.instance)
            // No record is made without a stored user id.
            if (userId.isNullOrBlank())
                return null

            val createAt = System.currentTimeMillis()

            val eventData = extraParams.toJson()

            return TrackInfo(
                userId = userId,
                createAt = createAt,
                uuid = uuid,
                targetId = targetId,
                eventType = eventType,
                eventData = eventData,
            )
        }
    }
}
