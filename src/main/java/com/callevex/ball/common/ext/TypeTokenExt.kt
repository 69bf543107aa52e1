/*
 * Resolves the full generic Gson type of R through an anonymous TypeToken.
 */
package com.callevex.ball.common.ext

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

inline fun <reified R : Any> typeOf(): Type =
    object : TypeToken<R>() {}.type
