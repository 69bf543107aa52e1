/*
 * Builds one share payload from either an article or a post, copying id, title and author details
 * and keeping the source object in extra.
 */
package com.callevex.ball.ui.mine

import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.PostInfo

data class ShareTargetInfo(
    val id: Int,
    val title: String?,
    val avatar: String?,
    val nickName: String?,
    val intro: String?,
    val extra: Any?
) {
    companion object {
        /**
         * A null article yields null; a missing author leaves avatar, nickname and intro null.
         */
        fun create(info: ArticleInfo?): ShareTargetInfo? {
            return if (info == null) null else ShareTargetInfo(
                info.id,
                info.title,
                info.author?.avatar,
                info.author?.displayName(),
                info.author?.expertIntroStr(),
                info
            )
        }

        /**
         * Same mapping as for articles, with author details read from userInfoVO.
         */
        fun create(info: PostInfo?): ShareTargetInfo? {
            return if (info == null) null else ShareTargetInfo(
                info.id,
                info.title,
                info.userInfoVO?.avatar,
                info.userInfoVO?.displayName(),
                info.userInfoVO?.expertIntroStr(),
                info
            )
        }
    }
}
