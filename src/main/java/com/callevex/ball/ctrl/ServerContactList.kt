/*
 * Fetches the contact list from the chat server, suspending until the contact manager returns it.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMContact
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.fetchContactsFromServer

/**
 * 获取从服务器获取联系人
 */
suspend fun getServerContactList() : List<EMContact> {
     return EMManager.instance.contactManager.fetchContactsFromServer()
}
