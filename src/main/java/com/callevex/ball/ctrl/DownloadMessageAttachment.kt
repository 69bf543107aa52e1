/*
 * Suspending wrapper that passes a message and a thumbnail flag to the attachment-download
 * extension on EMManager's chat manager.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.downloadMessageAttachment

suspend fun downloadMessageAttachment(
    message: EMMessage,
    thumbnail: Boolean,
) = EMManager.getInstance().chatManager.downloadMessageAttachment(message, thumbnail)
