/*
 * An IOException carrying a numeric code and an optional URL; toString appends both only when the
 * URL is non-null.
 */
package com.callevex.ball.ctrl

import java.io.IOException

class ApiException(val code: Int, message: String?, val url: String? = null) : IOException(message){
    override fun toString(): String {
        val str = super.toString()
        url?.let {
            return "$str [code: $code, URL: $it]"
        }
        return str
    }
}
