/*
 * Group member whose role code sets the flags; code 2 counts as both admin and owner.
 */
package com.callevex.ball.model

data class GroupMemberData(
    val userId: String, val nickName: String, val avatarUrl: Any, val roleType: Int
) {
    val isAdmin: Boolean get() = roleType == 1 || roleType == 2
    val isAll: Boolean get() = roleType == 999
    val isOwner: Boolean get() = roleType == 2
}
