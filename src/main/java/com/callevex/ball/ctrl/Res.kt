/*
 * Wraps an API response with a status code, message, optional payload and timestamp. checkSuccess
 * unwraps the payload only when the code is 200.
 */
package com.callevex.ball.ctrl

data class Res<out T>(
    val code: Int,
    val msg: String,
    val data: T? = null,
    val timestamp: Long?,
) {
    companion object {
        const val SUCCESS_CODE = 200
        const val UN_REGISTERED_CODE = 20019
    }

    fun isSuccess() = code == SUCCESS_CODE
    fun isUnRegistered() = code == UN_REGISTERED_CODE
    // The same checks read as properties (`res.isSuccess`).
    @get:JvmName("isSuccessValue") val isSuccess: Boolean get() = isSuccess()
    @get:JvmName("isUnRegisteredValue") val isUnRegistered: Boolean get() = isUnRegistered()
    fun checkSuccess(): T {
        if (isSuccess()) {
            // The cast is unchecked, so a null payload on success passes through as null.
            return data as T
        }
        // Any other code, including 20019, throws ApiException carrying that code and message.
        throw ApiException(code, msg)
    }
}
