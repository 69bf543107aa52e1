/*
 * Wraps EMPushManager's callback-based push-silence calls in suspend functions. Each function logs
 * through EMManager.instance and suspends with suspendCoroutine. It then resumes with the
 * callback's value, or throws a HyphenateException built from the error callback's code and
 * message. The readers return EMSilentModeResult values, and the batch reader merges maps from
 * each chunk. The two setters run inside withIoContext and return 0 on success.
 */
package com.callevex.ball.common.util.im

import app.util.withIoContext
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMPushManager
import com.hyphenate.chat.EMSilentModeParam
import com.hyphenate.chat.EMSilentModeResult
import com.hyphenate.exceptions.HyphenateException
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.ui.chat.msg.isChat
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Despite the name, this reads the account-wide setting through getSilentModeForAll, and an error
 * callback is thrown to the caller.
 */
suspend fun EMPushManager.getSilentModeForChat(): EMSilentModeResult {
    return suspendCoroutine {
        EMManager.instance.log("EMPushManager getChatSilentMode")
        getSilentModeForAll(EMValueCallbackImpl({ result ->
            it.resume(result)
        }, { code, error ->
            it.resumeWithException(HyphenateException(code, error))
        }))
    }
}

suspend fun EMPushManager.getSilentModeForConversation(
    conversationId: String,
    type: EMConversation.EMConversationType
): EMSilentModeResult {
    return suspendCoroutine {
        EMManager.instance.log("EMPushManager getSilentModeForConversation: $conversationId")
        // conversationId and type go straight to the SDK, and errors are not caught here, unlike
        // the list version below.
        getSilentModeForConversation(conversationId, type, EMValueCallbackImpl({ result ->
            it.resume(result)
        }, { code, error ->
            it.resumeWithException(HyphenateException(code, error))
        }))
    }
}

/**
 * 使用分批调用的方式，每批次最大数量20个，单批失败时只记录日志
 */
suspend fun EMPushManager.getSilentModeForConversations(list: List<EMConversation>): Map<String, EMSilentModeResult> {
    // An empty list returns at once without calling the SDK.
    if (list.isEmpty()) return emptyMap()
    val result: MutableMap<String, EMSilentModeResult> = mutableMapOf()
    // Each batch has at most 20 conversations, so 45 conversations make three calls of 20, 20 and
    // 5. Each call waits for its callback before the next batch starts.
    list.chunked(20).forEach { chunk ->
        try {
            val map = suspendCoroutine {
                EMManager.instance.log("EMPushManager getSilentModeForConversations: ${chunk.map { it.conversationId() }.toJson()}")
                getSilentModeForConversations(chunk, EMValueCallbackImpl({ map ->
                    it.resume(map)
                }, { code, error ->
                    it.resumeWithException(HyphenateException(code, error))
                }))
            }
            // putAll means a key returned by a later batch overwrites the same key from an earlier
            // one.
            result.putAll(map)
        } catch (e: Exception) {
            EMManager.instance.log("EMPushManager getSilentModeForConversations error: ${e.localizedMessage}")
        }
    }
    return result
}

suspend fun EMPushManager.setupChatMute(mute: Boolean): Int {
    return withIoContext {
        EMManager.instance.log("EMPushManager setupChatMute: $mute")
        // Muting sets NONE for all chats, and unmuting sets ALL rather than restoring any earlier
        // value.
        val remindType = if (mute) EMPushManager.EMPushRemindType.NONE
        else EMPushManager.EMPushRemindType.ALL

        suspendCoroutine {
            // The callback's value is ignored, and 0 only signals success.
            setSilentModeForAll(
                EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE).setRemindType(remindType),
                EMValueCallbackImpl({ _ ->
                    it.resume(0)
                }, { code, error ->
                    it.resumeWithException(HyphenateException(code, error))
                })
            )
        }
    }
}

/**
 * 免打扰时单聊完全不提醒，其他会话仅@我时提醒；解除时清除会话的提醒设置
 */
suspend fun EMPushManager.setupConversationMute(conversation: EMConversation, mute: Boolean): Int {
    return withIoContext {
        suspendCoroutine {
            // Muting writes a remind-type param, while unmuting uses a separate clear call with a
            // plain EMCallBack.
            if (mute) {
                // A conversation for which isChat() is false, such as a group, is set to
                // MENTION_ONLY, so it still notifies on @-mentions.
                val remindType = if (conversation.isChat()) EMPushManager.EMPushRemindType.NONE
                else EMPushManager.EMPushRemindType.MENTION_ONLY
                val param = EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE)
                    .setRemindType(remindType)
                setSilentModeForConversation(
                    conversation.conversationId(),
                    conversation.type,
                    param,
                    EMValueCallbackImpl({ result ->
                        it.resume(0)
                    }, { code, error ->
                        it.resumeWithException(HyphenateException(code, error))
                    })
                )
            } else {
                // This clears the conversation's remind type instead of writing ALL.
                clearRemindTypeForConversation(
                    conversation.conversationId(),
                    conversation.type,
                    object : EMCallBack {
                        override fun onSuccess() {
                            it.resume(0)
                        }

                        override fun onError(code: Int, error: String) {
                            it.resumeWithException(HyphenateException(code, error))
                        }
                    }
                )
            }
        }
    }
}
