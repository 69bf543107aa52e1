/*
 * Holds a referee's id, Chinese names and optional logo.
 */
package com.callevex.ball.model

class RefereeInfo(val id: Long, val nameZh: String, val shortNameZh: String?, val logo: String?)
