package com.callevex.ball.model

data class GroupMemberData(
    val userId: String, val nickName: String, val avatarUrl: Any, val roleType: Int
) {
    /**
     * Role 2 counts as both admin and owner; 999 matches only isAll.
     */
    fun isAdmin(): Boolean = roleType == 1 || roleType == 2
    fun isAll(): Boolean = roleType == 999
    fun isOwner(): Boolean = roleType == 2
}
