/*
 * Request body carrying a phone number and an SMS type that defaults to 0.
 */
package com.callevex.ball.api

import androidx.annotation.Keep

@Keep
data class PhoneRequest(val phoneNum: String, val smsType: Int = 0)
