/*
 * Wraps one friend request; its enum, status text and disabled flag are all recomputed from the
 * mutable state on each access.
 */
package com.callevex.ball.model

data class FriendApplyInfo(
    val nickName: String,
    val avatar: String,
    val id: Long,
    var state: Int//申请状态:1同意,2拒绝,3已删除
) {

    fun getApplyState(): FriendApplyState {
        // Any state other than 1, 2 or 3, including 0, counts as not yet handled.
        when (state) {
            1 -> {
                return FriendApplyState.PASS;
            }

            2 -> {
                return FriendApplyState.UNPASS;
            }

            3 -> {
                return FriendApplyState.DELETED;

            }

            else -> {
                return FriendApplyState.UN_DEAL;
            }
        }
    }

    fun getStateText(): String {
        return when (getApplyState()) {
            FriendApplyState.PASS -> "已添加"
            FriendApplyState.UN_DEAL -> "添加好友"
            FriendApplyState.UNPASS -> "未通过"
            FriendApplyState.DELETED -> "已删除"
        }
    }

    val isDisabled: Boolean
        get() = getApplyState() != FriendApplyState.UN_DEAL


    /**
     * After this the entry reads as added and disabled. Because state is a data-class property,
     * equals and hashCode change too.
     */
    fun accept() {
        state = 1
    }
}
