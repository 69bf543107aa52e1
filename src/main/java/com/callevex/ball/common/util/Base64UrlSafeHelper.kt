/*
 * Converts strings to and from Base64 text over UTF-8 with Android's DEFAULT flags, and returns
 * null for null input or any failure.
 */
package com.callevex.ball.common.util

import android.util.Base64

object Base64UrlSafeHelper {

    fun getBase64UrlDecode(content: String?): String? {
        content ?: return null
        return try {
            String(Base64.decode(content, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    fun getBase64UrlEncode(content: String?): String? {
        content ?: return null
        return try {
            // DEFAULT output wraps lines at 76 characters and ends with a newline.
            String(Base64.encode(content.toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
