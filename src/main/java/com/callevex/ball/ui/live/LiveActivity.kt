package com.callevex.ball.ui.live

import android.util.Base64
import kotlin.text.Charsets

/**
 * Decodes standard Base64 as UTF-8 text; malformed input throws IllegalArgumentException.
 */
fun String.decodeBase64Android(): String {
    val decodedBytes = Base64.decode(this, Base64.DEFAULT)
    val decodedString = String(decodedBytes, Charsets.UTF_8)
    return decodedString
}

@JvmName("decodeBase64AndroidOf")
fun decodeBase64Android(str: String): String = str.decodeBase64Android()
