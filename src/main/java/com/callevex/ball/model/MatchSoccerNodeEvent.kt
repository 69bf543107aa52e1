/*
 * Describes one match timeline event and renders it as styled text for the home or away column.
 * position picks the side, and type picks the branch: goal types, substitution type 9, or
 * everything else. type also indexes the label table and the icon lookup in MatchStats.
 * homeEventStr puts text before each icon, while awayEventStr puts the icon first, so the two
 * columns mirror each other. Both build through SpanUtils with appendImageSpan and
 * appendEventSpan, whose styles attach to the segment appended just before them.
 */
package com.callevex.ball.model

import androidx.annotation.DrawableRes

import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.widget.span.ImageWithSizeSpan

/**
 * 足球赛程节点事件
 */
class MatchSoccerNodeEvent(
    val type: Int,
    val position: Int,
    val time: Int,
    val second: Int,
    val homeScore: Int,
    val awayScore: Int,
    val playerId: Int?,
    val playerName: String?,
    val assist1Id: Int?,
    val assist1Name: String?,
    //替换时的上场球员id
    val inPlayerId: Int?,
    //替换时的上场球员
    val inPlayerName: String?,
    //替换时的下场球员id
    val outPlayerId: Int?,
    val outPlayerName: String?
) {

    private fun eventStr(): String? {
        // getOrNull turns an out-of-range type into null instead of throwing, so every caller must
        // cope with a missing label.
        return MatchStats.soccerDisplayEvent.getOrNull(type)
    }

    fun typeIcon(): Int {
        return MatchStats.soccerTypeIcon(type)
    }

    fun isHomeEvent(): Boolean {
        return position == 1
    }

    fun isAwayEvent(): Boolean {
        return position == 2
    }

    fun isGoalScored(): Boolean {
        // Types 1, 8 and 17 all take the goal branch, which shows the running score and the
        // scorer.
        return type == 1 || type == 8 || type == 17
    }

    /**
     * 节点事件描述
     */
    fun nodeEventStr(): String {
        // Falls back to the minute when no label exists; e.g. time 67 with an unknown type shows
        // 67'.
        return eventStr().takeUnless { it.isNullOrBlank() } ?: "$time'"
    }

    fun homeEventStr():CharSequence{
        // Away events return empty text here, so the home column stays blank for them.
        if(!isHomeEvent()){
            return ""
        }
        return SpanUtils().apply {
            if (isGoalScored()) {
                append("$homeScore-$awayScore")
                if (playerName.isNullOrBlank()) {
                    // Without a scorer name, the event label stands in for it and is still
                    // followed by the type icon.
                    append("\n${eventStr()}\u2000").also { appendImageSpan(this, typeIcon()) }
                } else {
                    append("\n${playerName}\u2000").also { appendImageSpan(this,typeIcon()) }
                    if (assist1Name.isNullOrBlank()) {
                    } else {
                        append("\n${assist1Name}\u2000")
                        appendImageSpan(this,R.mipmap.icon_soccer_event_assist)
                    }
                }
            } else if (type == 9) {
                // Both names are needed to show the in/out pair; otherwise only the label and a
                // generic substitution icon appear.
                if (inPlayerName.isNullOrBlank() || outPlayerName.isNullOrBlank()) {
                    append("\n${eventStr()}\u2000")
                    appendImageSpan(this,R.mipmap.icon_soccer_event_sub)
                } else {
                    append("${inPlayerName}\u2000").also { appendImageSpan(this,R.mipmap.icon_soccer_event_sub_in) }
                    append("\n${outPlayerName}\u2000").also { appendImageSpan(this,R.mipmap.icon_soccer_event_sub_out) }
                    appendEventSpan(this)
                }

            }else{
                if(playerName.isNullOrBlank()){
                    // With no player, the label is written inline without the smaller grey
                    // styling, then a space and the icon follow.
                    appendEventSpan(this, false).append("\u2000").also { appendImageSpan(it, typeIcon()) }

                }else{
                    append("$playerName\u2000").also { appendImageSpan(it, typeIcon()) }
                    appendEventSpan(this)
                }
            }
    }.create()

    }

    /**
     * 客队事件
     */
    fun awayEventStr():CharSequence{
        if(!isAwayEvent()){
            return ""
        }
        return SpanUtils().apply {
            if (isGoalScored()) {
                append("$homeScore-$awayScore")
                if (playerName.isNullOrBlank()) {
                    // Passing true puts the icon on a new line below the score, with the name
                    // after it.
                    appendImageSpan(this, typeIcon(),true).also { append("\u2000${eventStr()}") }
                } else {
                    appendImageSpan(this,typeIcon(),true).also { append("\u2000$playerName") }
                    if (assist1Name.isNullOrBlank()) {
                    } else {
                        appendImageSpan(this,R.mipmap.icon_soccer_event_assist,true).also { append("\u2000$assist1Name") }
                    }
                }
            } else if (type == 9){
                if (inPlayerName.isNullOrBlank() || outPlayerName.isNullOrBlank()) {
                    appendImageSpan(this,R.mipmap.icon_soccer_event_sub).also { append("\u2000${eventStr()}") }
                } else {
                    appendImageSpan(this,R.mipmap.icon_soccer_event_sub_in).also { append("\u2000${inPlayerName}") }
                    appendImageSpan(this,R.mipmap.icon_soccer_event_sub_out,true).also { append("\u2000${outPlayerName}") }
                    appendEventSpan(this)
                }
            }else{
                if(playerName.isNullOrBlank()){
                   // The icon comes first, then a space, then the plain label inline.
                   appendEventSpan(appendImageSpan(this,typeIcon()).append("\u2000"),false)
                }else{
                    appendImageSpan(this,typeIcon()).also { append("\u2000$playerName") }
                    appendEventSpan(this)
                }
            }
        }.create()
    }

    /**
     * Appends nothing when the type has no label. With newLine, the label goes on its own line at
     * font size 12 in grey, and the style calls must come after append because SpanUtils applies
     * them to the last appended text.
     */
    private fun appendEventSpan(utils: SpanUtils,newLine:Boolean=true):SpanUtils{
        eventStr()?.let {
            if(newLine){
                utils.append("\n")
            }
            utils.append(it)
            if(newLine){
                utils.setFontSize(12, true)
                    .setForegroundColor(resToColor(R.color.grayColor6))
            }
        }
        return utils
    }

    private fun appendImageSpan(utils: SpanUtils,@DrawableRes id:Int,newLine: Boolean =false):SpanUtils{
        // The placeholder text "<type>" only carries the span: setSpans draws a 14dp square icon
        // in its place, and newLine adds a line break before it.
        return utils.append(if(newLine){"\n"}else{""}).append("<${type}>")
            .setSpans(ImageWithSizeSpan.create(id,dp(14), dp(14)))
    }
}
