/*
 * Sets the Tencent live SDK licence and remembers whether it loaded, so check calls init again
 * until the licence callback reports success.
 */
package com.callevex.ball.common.util

import android.content.Context
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXLiveBaseListener
import com.blankj.utilcode.util.LogUtils

object TXPlayerHelper {

    private const val LICENSE_URL = "YOUR_LICENSE_URL"
    private const val LICENSE_KEY = "YOUR_LICENSE_KEY"
    /**
     * Set asynchronously by the listener, and false until then.
     */
    private var initResult = false

    fun check(ctx: Context) {
        if (!initResult) {
            init(ctx)
        }
    }

    fun init(ctx: Context) {
        TXLiveBase.getInstance().setLicence(ctx, LICENSE_URL, LICENSE_KEY)
        TXLiveBase.setListener(object : TXLiveBaseListener() {
            override fun onLicenceLoaded(result: Int, reason: String?) {
                LogUtils.d("TXPlayerHelper init onLicenceLoaded $result, $reason")
                // Only a result of 0 counts as loaded. Any other value lets check retry.
                initResult = result == 0
            }
        })
    }
}
