/*
 * Group table model whose groupName helper builds a display label from the stage and group names.
 */
package com.callevex.ball.model

class CompFormatPointBasedGroup(
    val tableId: String?,
    val groupName: String?,
    val stageId: String?,
    val stageName: String?,
    val conference: String?,
    val rows: List<CompFormatPointBasedGroupTeamInfo>?
) {

    /**
     * Unless def equals stageName or defaultName is true, joins the non-null stageName and
     * groupName with a space; with the default null def, a null stageName returns groupName alone.
     */
    fun groupName(def: String? = null, defaultName: Boolean = false): String? {
        return if (def != this.stageName && !defaultName) {
            listOfNotNull(this.stageName, this.groupName).joinToString(" ")
        } else {
            this.groupName
        }
    }
}
