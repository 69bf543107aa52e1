/*
 * Reads the app's distribution channel from the installed package through VasDolly as a
 * "name&code" string, caches both parts, and offers per-store checks that compare the cached name
 * with the constants below. The getters parse lazily on first use and fall back to fixed defaults
 * when nothing usable was read. getBDVID reads a separate extra-info block for its bd_vid entry.
 */
package com.callevex.ball.common.util

import com.callevex.ball.App
import com.callevex.ball.common.ext.getValue
import com.tencent.vasdolly.helper.ChannelReaderUtil
import extras.ExtraInfoReader

object ChannelHelper {
    private var channel = ""
    private var channelCode = ""

    const val BAIDU_AD = "baidu"
    const val DOUYIN = "douyin"
    const val HUAWEI = "huawei"
    const val HONOR = "honor"
    const val OPPO = "oppo"
    const val VIVO = "vivo"
    const val WANQIU = "wanqiu"
    const val XIAOMI = "xiaomi"
    const val MEIZU = "meizu"
    const val QIHU = "360"
    const val KWAI = "kuaishou"
    const val KWAI2 = "kuaishou2"
    const val YYB = "yyb"

    fun getBDVID(): String? {
        return try {
            val value = ExtraInfoReader.read(App.instance)
            value?.getValue("bd_vid")
        } catch (e: Exception) {
            LogUtil.e("ERROR", "baidu_vid parse error:$e")
            null
        }
    }

    fun getChannelCode(): String {
        if (channelCode.isBlank()) {
            initChannel()
        }
        if (channelCode.isBlank()) {
            // Stored, so later calls skip re-reading the package once the default is in place.
            channelCode = "TJ0A2ZQI"
        }
        return channelCode
    }

    fun getChannelName(): String {
        if (channel.isBlank()) {
            initChannel()
        }
        if (channel.isBlank()) {
            channel = WANQIU
        }
        return channel
    }

    /**
     * Reads both parts on each call and is not locked, so concurrent first calls may each parse.
     */
    fun initChannel() {
        val value = ChannelReaderUtil.getChannel(App.instance) ?: ""
        if (value.isNotBlank() && value.contains('&')) {
            // For "huawei&A1" the name becomes "huawei" and the code "A1"; extra '&' segments are
            // ignored, and a value without '&' leaves both fields unchanged.
            channel = value.split('&')[0]
            channelCode = value.split('&')[1]
        }
    }

    //是否是百度广告
    fun isBaiduAd(): Boolean {
        return getChannelName() == BAIDU_AD
    }

    fun isDouyin(): Boolean {
        return getChannelName() == DOUYIN
    }

    fun isHONOR(): Boolean {
        return getChannelName() == HONOR
    }

    fun isHuaWei(): Boolean {
        return getChannelName() == HUAWEI
    }

    fun isKuaiShou(): Boolean {
        return getChannelName() == KWAI
    }
    fun isKuaiShou2(): Boolean {
        return getChannelName() == KWAI2
    }
    fun isOPPO(): Boolean {
        return getChannelName() == OPPO
    }


    //是否是官方渠道
    fun isOfficial(): Boolean {
        return getChannelName() == WANQIU
    }

    fun isSpecificChannel(): Boolean {
        // True only for the huawei and xiaomi channels.
        return isHuaWei() || isXiaoMi()
    }

    fun isVIVO(): Boolean {
        return getChannelName() == VIVO
    }

    fun isXiaoMi(): Boolean {
        return getChannelName() == XIAOMI
    }
}
