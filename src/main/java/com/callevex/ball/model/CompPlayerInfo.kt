/*
 * Holds a player's profile data and turns the raw fields into display text: a background colour,
 * an age/height/weight summary, the market value, the name, and position/foot labels. Each
 * formatter drops missing parts rather than showing placeholders.
 */
package com.callevex.ball.model

import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.ifNullOrBlank
import com.callevex.ball.common.ext.isHexColor
import com.callevex.ball.common.ext.toRgbColorString

/**
 * 球员信息
 */
class CompPlayerInfo(
    val playerId: String?,
    val playerName: String?,
    val playerNameEn: String?,
    val playerShortName: String?,
    val playerLogo: String?,
    var playerTeamLogo: String?,
    var playerBgColor: String?,
    val age: Int?,
    val birthday: String?,
    val height: String?,
    val weight: String?,
    val preferredFoot: Int?,
    val position: String?,
    val positions: String?,
    val marketValue: Double?,
    val marketValueCurrency: String?,
    val contractUntil: String?,
    val abilities: List<CompPlayerAbility>?,
    val countryId: String?,
    val countryName: String?,
    val countryLogo: String?,
) {
    companion object {
        private val POSITION_MAP = mapOf("F" to "前锋", "M" to "中场", "D" to "后卫", "G" to "守门员")
        private val FOOT_MAP = mapOf(1 to "左脚", 2 to "右脚", 3 to "左右脚")
    }

    /**
     * The field is passed through toRgbColorString first, and def is used when that result is
     * null, blank or fails isHexColor.
     */
    fun playerBgColor(def: String = "#D84756"): String {
        val color = playerBgColor?.toRgbColorString()
        return if (color.isNullOrBlank() || !color.isHexColor()) {
            def
        } else color
    }

    fun playerIntroStr(): String {
        val ageStr = age?.let { "${it}岁" }
        val heightStr = height?.let { "${it}cm" }
        val weightStr = weight?.let { "${it}kg" }
        // Missing values are dropped, so age 25 and weight "70" give "25岁/70kg", and no values at
        // all give "".
        return listOfNotNull(ageStr, heightStr, weightStr).joinToString("/")
    }

    fun playerIntroWithCountryStr(): String {
        val ageStr = age?.let { "${it}岁" }
        return listOfNotNull(countryName, ageStr).joinToString("  ")
    }

    fun playerMarketValue(): String {
        val value = marketValue ?: 0.0
        // A null, zero or negative value gives "". Otherwise the value is formatted by
        // formatCount(2) and followed by the currency, or "€" when the currency is null or blank.
        if (value <= 0.0) return ""
        return marketValue.formatCount(2) + marketValueCurrency.ifNullOrBlank { "€" }
    }

    fun playerName(): String {
        return when {
            !playerName.isNullOrBlank() -> playerName
            !playerShortName.isNullOrBlank() -> playerShortName
            else -> ""
        }
    }

    /**
     * 位置和惯用脚信息
     * */
    fun positionAndPreferredFootInfo(split: String = "/"): List<String>? {
        // Codes other than F/M/D/G and foot values other than 1–3 map to null. For "M" and 2 the
        // result is ["中场/右脚", "位置/惯用脚"], a value followed by its label. The result is null when
        // neither is known.
        val positionStr = POSITION_MAP[position]
        val preferredFootStr = FOOT_MAP[preferredFoot]
        val infoList = if (positionStr != null && preferredFootStr != null) {
            listOf(positionStr + split + preferredFootStr, "位置" + split + "惯用脚")
        } else if (positionStr != null) {
            listOf(positionStr, "位置")
        } else if (preferredFootStr != null) {
            listOf(preferredFootStr, "惯用脚")
        } else null
        return infoList
    }
}
