/*
 * Starts the server friend application and the IM contact request together, then waits for both to
 * finish.
 */
package com.callevex.ball.ctrl

//同时添加好友
suspend fun ChatCtrl.addFriendBoth(id: String) {
    val serverApi = async { serverApplyFriend(id) }
    val emApi = async { emAddFriend(id) }
    serverApi.await() to emApi.await()
}
