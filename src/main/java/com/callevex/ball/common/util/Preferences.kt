/*
 * Wraps the Hawk key-value store; init must run once with a Context before any get, put or delete
 * call.
 */
package com.callevex.ball.common.util

import android.content.Context

import com.orhanobut.hawk.Hawk

/**
 * 存储工具
 */
object Preferences {

	fun init(ctx: Context) {
		Hawk.init(ctx).build()
	}

	/**
	 * Returns null when the key has no stored value.
	 */
	fun <T> get(key: String): T? {
		return Hawk.get<T>(key)
	}

	fun <T> get(key: String, defaultValue: T): T {
		return Hawk.get<T>(key, defaultValue)
	}

	fun put(key: String, value: Any) {
		Hawk.put(key, value)
	}

	fun delete(key: String) {
		Hawk.delete(key)
	}
}
