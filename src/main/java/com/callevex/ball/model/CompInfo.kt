/*
 * Competition detail model whose helpers turn nullable fields into display values. Names fall back
 * to empty strings and the colour falls back to a default. Hot players and teams are paired with
 * labels that carry counts. Market value is formatted with a currency fallback. The collected and
 * season fields stay mutable after construction.
 */
package com.callevex.ball.model

import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.ifNullOrBlank
import com.callevex.ball.common.ext.isHexColor
import com.callevex.ball.common.ext.toRgbColorString

class CompInfo(
    val competitionId: String,
    val competitionName: String?,
    val competitionEn: String?,
    val competitionShortName: String?,
    val competitionLogo: String?,
    val level: String?,
    val competitionType: Int?,
    val competitionNameColor: String?,
    val customBackground: String?,
    var collected: Boolean?,
    var curSeasonInfo: CompSeasonInfo?,
    var selSeasonInfo: CompSeasonInfo?,
    val divisions: CompSimpleInfo?,
    val lowerDivisions: List<CompSimpleInfo>?,
    val higherDivisions: List<CompSimpleInfo>?,
    val teamCount: Int?,
    val titleHolderCount: Int?,
    val titleHolderTeam: CompSimpleTeamInfo?,
    val mostTitlesCount: Int?,
    val mostTitlesTeam: List<CompSimpleTeamInfo>?,
    val totalPlayers: Int?,
    val localPlayers: Int?,
    val foreignPlayers: Int?,
    val totalPlayerMarketValue: Double?,
    val totalPlayerMarketValueCurrency: String?,
    val bestScorer: CompSimplePlayerInfo?,
    val bestAssister: CompSimplePlayerInfo?,
    val relegatedTeams: List<CompSimpleTeamInfo>?,
    val promotedTeams: List<CompSimpleTeamInfo>?
) {

    fun compFullName(): String = competitionName ?: ""

    fun compFullNameEn(): String = competitionEn ?: ""

    /**
     * The colour is converted with toRgbColorString and kept only if it is non-blank and passes
     * isHexColor. A null colour, a null conversion or a rejected result returns def.
     */
    fun competitionBgColor(def: String = "#D84756"): String {
        return competitionNameColor?.toRgbColorString()?.takeIf {
            it.isNotBlank() && it.isHexColor()
        } ?: def
    }

    /**
     * Holds at most two entries, the best scorer then the best assister. A null goal or assist
     * count shows as 0.
     */
    fun hotPlayerList(): List<Pair<CompSimplePlayerInfo, String>> {
        val players = mutableListOf<Pair<CompSimplePlayerInfo, String>>()

        this.bestScorer?.let {
            players.add(it to "进球(${it.goals ?: "0"})")
        }

        this.bestAssister?.let {
            players.add(it to "助攻(${it.assists ?: "0"})")
        }

        return players
    }

    /**
     * The title holder comes first, then each most-titles team. For example, a holder plus three
     * most-titles teams gives four entries, and take(3) keeps the holder and the first two.
     */
    fun hotTeamList(): List<Pair<CompSimpleTeamInfo, String>> {
        val teams = mutableListOf<Pair<CompSimpleTeamInfo, String>>()

        titleHolderTeam?.let {
            teams.add(it to "卫冕冠军（${titleHolderCount ?: 0}）")
        }

        mostTitlesTeam?.let {
            it.forEach { team ->
                teams.add(team to "夺冠最多（${mostTitlesCount ?: 0}）")
            }
        }

        return teams.take(3)
    }

    fun playerMarketValue(): String {
        // A null, zero or negative total returns an empty string.
        if ((totalPlayerMarketValue ?: 0.0) <= 0.0) {
            return ""
        }
        // Uses the euro sign when the currency is null or blank.
        return "${totalPlayerMarketValue.formatCount(2)}${totalPlayerMarketValueCurrency.ifNullOrBlank { "€" }}"
    }
}
