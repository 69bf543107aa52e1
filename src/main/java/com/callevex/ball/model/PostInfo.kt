/*
 * Holds one community post and derives access and interaction flags from nullable fields; most
 * flags read null as false, while the comment and reward switches read null as on.
 */
package com.callevex.ball.model

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.callevex.ball.App
import com.callevex.ball.locale.AppStorage

class PostInfo(
    val id: Int,
    @Nullable val title: String?,
    @Nullable val content: String?,
    @Nullable val userInfoVO: UserModel?,
    @Nullable val status: Int?,
    @Nullable val type: Int?, // 0.免费 1.密文
    @Nullable val viewType: Int?,
    @Nullable val canViewContent: Boolean?,  // 是否可查看完整内容
    @Nullable val rewardMinAmount: Double?,
    @Nullable val rewardGiftVo: PostGiftInfo?, // 内容解锁Vo
    @Nullable val choice: Int?,
    @Nullable val isTop: Int?,
    @Nullable val publishTime: String?,
    @Nullable val isRewarded: Boolean?,
    @Nullable val matchInfo: PostMatchInfo?,
    @Nullable val interactInfo: PostInteractInfo?, // 交互信息
    @Nullable val topics: List<CommunityTopic?>?,
    @Nullable val mediaUrls: List<PostMediaInfo>?,
    @Nullable var giftRankList: List<PostGiftRankInfo>?,
) {

    fun isFree(): Boolean {
        return type != null && type == 0
    }

    fun isAuthor(): Boolean {
        // True only when stored app data exists and its isSelf check accepts the author id.
        if (AppStorage.getData(App.instance)?.isSelf(userInfoVO?.id) == true) return true
        return false
    }

    fun isInvalid(): Boolean {
        return status != null && status == 2
    }

    @Nullable
    fun unlockGiftInfo(): PostGiftInfo? {
        // Yields the unlock gift only for type 1 posts not yet readable; for example, type 1 with
        // canViewContent null returns rewardGiftVo, and type 0 returns null.
        if (type == null || type != 1 /*密文*/ || readable()) return null
        return rewardGiftVo
    }

    fun readable(): Boolean {
        return canViewContent == true
    }

    fun commentSwitch(): Boolean {
        // The elvis binds before ==, so a missing switch counts as 1 and reads as on.
        return interactInfo?.commentSwitch?: 1 == 1
    }

    fun rewardSwitch(): Boolean {
        return interactInfo?.rewardSwitch?: 1 == 1
    }

    fun coverInfo(): Pair<String?, Boolean> {
        // Only the first media entry counts; with none, the result is null paired with false.
        val info = mediaUrls?.firstOrNull()
        return info?.url to  (info?.type == 1)
    }

    fun topicInfo(): CommunityTopic? {
        return topics?.firstOrNull()
    }
}
