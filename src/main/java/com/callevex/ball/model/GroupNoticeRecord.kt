/*
 * Group notice record whose avatar getter falls back to the red color resource as a hex string.
 */
package com.callevex.ball.model

import android.content.Context
import com.callevex.ball.R
import com.callevex.ball.common.ext.isHexColor
import com.callevex.ball.common.ext.isUrl
import com.callevex.ball.common.ext.toHexColor

data class GroupNoticeRecord(
    val id: Long,
    val groupName: String,
    val groupAvatar: String,
    val groupAdminIds: String,
    val handleState: Int,
    val handleResult: Int,
    val operatorAdminId: Long?,
    val invitationUserId: Long,
    val operatorTime: String,
    val applyTime: String,
    val remark: String?,
    val applyUserId: Long?,
    val applyUserName: String?,
    val applyUserAvatar: String?
){
    /**
     * Returns groupAvatar only when it is non-blank and reads as a URL or a hex color; a blank
     * value or any other text yields the redColor hex instead.
     */
    fun avatarUrl(ctx: Context):String{
        return if(groupAvatar.isNotBlank()){
            if(groupAvatar.isUrl() || groupAvatar.isHexColor()){
                groupAvatar
            }else{
                R.color.redColor.toHexColor(ctx)
            }
        }else{
            R.color.redColor.toHexColor(ctx)
        }
    }
}
