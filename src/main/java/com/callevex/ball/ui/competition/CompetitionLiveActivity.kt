package com.callevex.ball.ui.competition

import android.util.Base64

/**
 * Decodes with Base64.DEFAULT and reads the bytes as UTF-8. Malformed Base64 throws
 * IllegalArgumentException.
 */
fun String.decodeBase64Android(): String {
    val decodedBytes = Base64.decode(this, Base64.DEFAULT)
    return String(decodedBytes, Charsets.UTF_8)
}
