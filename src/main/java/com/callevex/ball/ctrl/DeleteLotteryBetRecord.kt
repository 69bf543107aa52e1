/*
 * Asks MatchApi to delete a bet record by id and returns its result.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi

suspend fun deleteLotteryBetRecord(id: String?) = MatchApi.instance.deleteLotteryBetRecord(id)
