/*
 * Declares an empty final class with no fields or methods.
 */
package com.callevex.ball.common.util.im;

public final class EMValueCallbackImplKt {
}
