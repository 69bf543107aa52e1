/*
 * Declares an empty final class with no fields or methods.
 */
package com.callevex.ball.common.util.umeng;

public final class UmengPlaceholderD {
}
