/*
 * Chooses what an ExpertMarkView shows for each kind of expert or live-room model; every overload
 * ends in either updateLayout with a label and a data text, or hide. Most follow the same order:
 * channel check, custom mark, winning streak, hits out of ten, then hide. They differ in which
 * fields they read and in whether a flag swaps hiding for the fixed label. The top-level
 * markInitOf and subMarkInitOf functions forward to these extensions, so Java code can call them
 * as static methods that take the view as an argument.
 */
package com.callevex.ball.widget

import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.model.AuthorInfo
import com.callevex.ball.model.ExpertHotInfo
import com.callevex.ball.model.ExpertInfo
import com.callevex.ball.model.ExpertRankInfo
import com.callevex.ball.model.LiveAuthor
import com.callevex.ball.model.LiveCohostUserInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.UserModel

/**
 * Order of precedence is custom mark, then winning streak, then hits out of ten, else hide. Unlike
 * the other overloads, this one has no channel check.
 */
fun ExpertMarkView.markInit(info: LiveCohostUserInfo?) {
    if (info?.customMark() == true) {
        return updateLayout(info.customRedLab.orEmpty(), info.customRedData.orEmpty())
    }
    // A null info reads as 0 here and again for the hit count, so it ends in hide.
    val rise = info?.continuousRise ?: 0
    if (rise > 0) {
        // For example, a streak of 3 shows "3" with "连红".
        return updateLayout("${rise}", "连红")
    }
    val hit = info?.forecastSuccessNum ?: 0
    if (hit > 0) {
        // For example, 7 hits shows "近" with "10中7". The ten is fixed text and is not read from
        // the data.
        return updateLayout("近", "10中${hit}")
    }
    hide()
}

/**
 * Reads only the second custom mark fields; the streak and hit counts are never used for the
 * secondary mark.
 */
fun ExpertMarkView.subMarkInit(info: ExpertInfo?) {
    // On these channels the secondary mark is never shown, whatever the data holds.
    if (ChannelHelper.isSpecificChannel() || ChannelHelper.isDouyin()) {
        return hide()
    }
    if (info?.subCustomMark() == true) {
        return updateLayout(info.secondCustomRedLab.orEmpty(), info.secondCustomRedData.orEmpty())
    }
    hide()
}

fun ExpertMarkView.markInit(info: ExpertInfo?) {
    // The channel check runs first, so on these channels the fixed label replaces every
    // data-driven mark.
    if (ChannelHelper.isSpecificChannel() || ChannelHelper.isDouyin()) {
        return updateLayout("", "认证达人")
    }
    // A custom mark shows whatever label and data it carries, and null fields show as empty text.
    if (info?.customMark() == true) {
        return updateLayout(info.customRedLab.orEmpty(), info.customRedData.orEmpty())
    }
    val rise = info?.continuousRise ?: 0
    if (rise > 0) {
        return updateLayout("${rise}", "连红")
    }
    val hit = info?.forecastSuccessNum ?: 0
    if (hit > 0) {
        return updateLayout("近", "10中${hit}")
    }
    hide()
}


/**
 * Same order as the ExpertInfo overload, read from the live author.
 */
fun ExpertMarkView.markInit(author: LiveAuthor?) {
    if (ChannelHelper.isSpecificChannel() || ChannelHelper.isDouyin()) {
        return updateLayout("", "认证达人")
    }
    if (author?.customMark() == true) {
        return updateLayout(author.customRedLab.orEmpty(), author.customRedData.orEmpty())
    }
    val rise = author?.continuousRise ?: 0
    if (rise > 0) {
        return updateLayout("${rise}", "连红")
    }
    val hit = author?.forecastSuccessNum ?: 0
    if (hit > 0) {
        return updateLayout("近", "10中${hit}")
    }
    hide()
}


/**
 * type picks the statistic directly, so unlike the overload without type, this one never reads the
 * rankingType field.
 */
fun ExpertMarkView.markInit(info: ExpertRankInfo?, type: Int) {
    if (ChannelHelper.isSpecificChannel() || ChannelHelper.isDouyin()) {
        return updateLayout("", "认证达人")
    }
    if (info?.customMark() == true) {
        return updateLayout(info.customRedLab.orEmpty(), info.customRedData.orEmpty())
    }
    // type selects which ranking statistic is shown
    when (type) {
        // Types 1 to 4 show their statistic even when it is zero. Only type 5 falls back, and it
        // can hide.
        1 -> {
            updateLayout("近", "${info?.fameStr()}购买")
        }
        2 -> {
            // Missing counts read as 0, so a null info with type 2 shows "0中0".
            val total = info?.schemaTotal ?: 0
            val hit = info?.hit ?: 0
            // For example, 20 schemes with 12 hits shows "近" with "20中12".
            updateLayout("近", "${total}中${hit}")
        }
        3 -> {
            val rise = info?.winningStreak ?: 0
            updateLayout("${rise}", "连红")
        }
        4 -> {
            // roi is formatted by formatToString, and a missing value shows as 0%.
            val roi = info?.roi?.formatToString() ?: "0"
            updateLayout("近", "${roi}%")
        }

        5 -> {
            val rise = info?.winningStreak ?: 0
            if (rise > 0) {
                updateLayout("${rise}", "连红")
            } else {
                val hit = info?.hit ?: 0
                if (hit > 0) {
                    updateLayout("近", "10中${hit}")
                } else {
                    hide()
                }
            }
        }

        else -> {
            hide()
        }
    }
}

/**
 * Same order as the ExpertInfo overload; showAuth only affects the last fallback.
 */
fun ExpertMarkView.markInit(
    info: ExpertHotInfo?,
    showAuth: Boolean
) {
    if (ChannelHelper.isSpecificChannel() || ChannelHelper.isDouyin()) {
        return updateLayout("", "认证达人")
    }
    if (info?.customMark() == true) {
        return updateLayout(info.customRedLab.orEmpty(), info.customRedData.orEmpty())
    }
    val rise = info?.continuousRise ?: 0
    if (rise > 0) {
        return updateLayout("${rise}", "连红")
    }
    val hit = info?.forecastSuccessNum ?: 0
    if (hit > 0) {
        return updateLayout("近", "10中${hit}")
    }
    // When there is no data to show, showAuth puts up the fixed label instead of hiding.
    if (showAuth) {
        updateLayout("", "认证达人")
    } else {
        hide()
    }
}

/**
 * hideMark is read only on the specific channel; elsewhere the model falls back to hide.
 */
fun ExpertMarkView.markInit(
    model: UserModel?,
    hideMark: Boolean
) {
    // This overload checks only the specific channel, not Douyin. hideMark chooses between hiding
    // and the fixed label.
    if (ChannelHelper.isSpecificChannel()) {
        if (hideMark) {
            return hide()
        }
        return updateLayout("", "认证达人")
    }
    // The model's own custom mark wins over the one on authorInfo.
    if (model?.customMark() == true) {
        return updateLayout(model.customRedLab.orEmpty(), model.customRedData.orEmpty())
    }
    // The streak and hit counts come only from authorInfo, never from the model itself.
    val info = model?.authorInfo
    if (info?.customMark() == true) {
        return updateLayout(info.customRedLab.orEmpty(), info.customRedData.orEmpty())
    }
    val rise = info?.continuousRise ?: 0
    if (rise > 0) {
        return updateLayout("${rise}", "连红")
    }
    val hit = info?.forecastSuccessNum ?: 0
    if (hit > 0) {
        return updateLayout("近", "10中${hit}")
    }
    hide()
}


/**
 * hideMark matters only on the two channels; elsewhere it has no effect.
 */
fun ExpertMarkView.markInit(
    info: LiveInfo?,
    hideMark: Boolean
) {
    if (ChannelHelper.isSpecificChannel() || ChannelHelper.isDouyin()) {
        if (hideMark) {
            return hide()
        } else {
            return updateLayout("", "认证达人")
        }
    }
    // This overload has no streak step, so only the custom mark or the hit count can show.
    if (info?.customMark() == true) {
        return updateLayout(info.customRedLab.orEmpty(), info.customRedData.orEmpty())
    }
    val hit = info?.forecastSuccessNum ?: 0
    if (hit > 0) {
        // Prints the same value as hit.
        return updateLayout("近", "10中${info?.forecastSuccessNum}")
    }
    hide()
}

/**
 * Same order as the ExpertInfo overload, read from AuthorInfo.
 */
fun ExpertMarkView.markInit(
    info: AuthorInfo?
) {
    if (ChannelHelper.isSpecificChannel() || ChannelHelper.isDouyin()) {
        return updateLayout("", "认证达人")
    }
    if (info?.customMark() == true) {
        return updateLayout(info.customRedLab.orEmpty(), info.customRedData.orEmpty())
    }
    val rise = info?.continuousRise ?: 0
    if (rise > 0) {
        return updateLayout("${rise}", "连红")
    }
    val hit = info?.forecastSuccessNum ?: 0
    if (hit > 0) {
        return updateLayout("近", "10中${hit}")
    }
    hide()
}

fun ExpertMarkView.markInit(info: ExpertRankInfo?) {
    if (ChannelHelper.isSpecificChannel() || ChannelHelper.isDouyin()) {
        return updateLayout("", "认证达人")
    }
    if (info?.customMark() == true) {
        return updateLayout(info.customRedLab.orEmpty(), info.customRedData.orEmpty())
    }
    // A null info or an unknown rankingType falls through to the streak and then to the hit count.
    when (info?.rankingType) {
        "fame" -> {
            // Each known rankingType shows its statistic even at zero and returns, like types 1 to
            // 4 of the overload that takes type.
            updateLayout("近", "${info.fameStr()}购买")
            return
        }

        "hit" -> {
            updateLayout("近", "${info.schemaTotal ?: 0}中${info.hit ?: 0}")
            return
        }

        "winning_streak" -> {
            updateLayout("${info.winningStreak ?: 0}", "连红")
            return
        }

        "roi" -> {
            updateLayout("近", "${info.roi?.formatToString() ?: "0"}%")
            return
        }
    }
    // Reached only for a null info or an unknown rankingType.
    val rise = info?.winningStreak ?: 0
    if (rise > 0) {
        updateLayout("${info?.winningStreak}", "连红")
        return
    }
    // This path never hides. With no hits it still shows "10中0".
    val hit = info?.hit ?: 0
    updateLayout("近", "10中${hit}")
}

/**
 * These JvmName functions share one JVM name, and their parameter types keep them apart for Java
 * callers.
 */
@JvmName("markInitOf")
fun markInit(view: ExpertMarkView, info: ExpertInfo?) = view.markInit(info)

@JvmName("markInitOf")
fun markInit(view: ExpertMarkView, info: ExpertRankInfo?) = view.markInit(info)

@JvmName("markInitOf")
fun markInit(view: ExpertMarkView, info: ExpertRankInfo?, type: Int) = view.markInit(info, type)

@JvmName("markInitOf")
fun markInit(view: ExpertMarkView, info: LiveCohostUserInfo?) = view.markInit(info)

@JvmName("subMarkInitOf")
fun subMarkInit(view: ExpertMarkView, info: ExpertInfo?) = view.subMarkInit(info)
