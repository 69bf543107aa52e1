package com.callevex.ball.common.util

import com.mobile.auth.gatewayauth.model.TokenRet

/**
 * Results of the one-tap phone login page (PhoneAuthHelper).
 */
abstract class PhoneAuthListener {
    abstract fun onSuccess(ret: TokenRet?)

    abstract fun onFailed(ret: TokenRet?)

    open fun onCancel() {}

    /** "Use another number" on the login page. */
    open fun switchClick() {}

    /** A third-party login button on the login page, e.g. "weChat". */
    open fun thirdClick(type: String) {}
}
