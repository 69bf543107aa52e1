/*
 * Plain holder for an incident's type, position, time and optional player name.
 */
package com.callevex.ball.model

class IncidentData(
    val type:Int,val position :Int,val time: String,val playerName :String?
) {

}
