/*
 * Maps a name to an uppercase index letter: the first pinyin letter of its leading Chinese
 * character, else that character itself, or '#' when the name is empty.
 */
package com.callevex.ball.common.util

import net.sourceforge.pinyin4j.PinyinHelper

open class PinyinUtils {
	companion object {
		fun getFirstLetter(name: String): Char {
			val c = name.firstOrNull()
			return if (c != null) {
				val pinyin = PinyinHelper.toHanyuPinyinStringArray(c)
				(if (pinyin != null && pinyin.isNotEmpty()) pinyin[0].first() else c).uppercaseChar()
			} else {
				'#'
			}
		}
	}
}
