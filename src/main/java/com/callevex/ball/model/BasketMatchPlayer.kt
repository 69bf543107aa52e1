/*
 * Pairs one basketball player's identity, names, photo and shirt number with that player's match
 * stats.
 */
package com.callevex.ball.model

class BasketMatchPlayer(
    val playerId: Long,
    val chineseName: String,
    val cantoneseName: String?,//(可选)球员广东话名称
    val englishName: String?,//(可选)球员英文名称
    val logoUrl: String?,//(可选)球员头像
    val jerseyNumber: String,//球衣号码
    val statsVO: BasketMatchDetail
)
