/*
 * Starts Alipay and WeChat payments and holds the single listener that receives their results.
 * Each pay call replaces payListener, which only this object can set, and clear drops it. Alipay
 * runs in the background and reports through that listener. WeChat only dispatches a request here
 * and reports nothing but a failure to dispatch.
 */
package com.callevex.ball.common.util

import android.app.Activity
import android.content.Context
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.ui.mine.PayOrderBiz
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PayHelper {
    var payListener: PayListener? = null
        private set

    fun aliPay(act: Activity, orderInfo: String?, listener: PayListener) {
        payListener = listener
        // payV2 blocks until the Alipay flow ends, so it runs on a single background thread and
        // the outcome comes back in onSuccess or onFail.
        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Map<String, String>>() {
            override fun doInBackground(): Map<String, String> {
                val alipay = PayTask(act)
                return alipay.payV2(orderInfo, true)
            }

            override fun onSuccess(result: Map<String, String>?) {
                LogUtils.d("Ray PayHelper aliPay result = ${result.toJson()}")
                val resultMemo = result?.getValue("memo")
                // Alipay marks success with resultStatus 9000. Any other status, or a null result,
                // counts as failure, and memo is passed on as the message.
                val paySuccess = result?.getValue("resultStatus") == "9000"
                // The listener is read when the callback fires, so if clear or another pay call
                // ran in the meantime, the result goes nowhere or to the newer listener.
                PayHelper.payListener?.onResult(resultMemo, paySuccess)
            }

            override fun onFail(t: Throwable?) {
                PayHelper.payListener?.onResult("支付失败：${t?.localizedMessage ?: ""}", false)
            }
        })
    }

    fun clear() {
        payListener = null
    }

    fun wxPay(ctx: Context, orderInfo: PayOrderBiz?, listener: PayListener) {
        payListener = listener
        // 微信支付
        val api = WXAPIFactory.createWXAPI(ctx, orderInfo?.appid, false)
        val req = PayReq()
        req.appId = orderInfo?.appid
        req.partnerId = orderInfo?.partnerId
        req.prepayId = orderInfo?.prepayId
        req.packageValue = orderInfo?.packageVal
        req.nonceStr = orderInfo?.nonceStr
        req.timeStamp = orderInfo?.timestamp
        req.sign = orderInfo?.sign
        // sendReq only tells whether the request reached WeChat. When it returns true no result is
        // delivered here, and the listener stays in payListener.
        val wxapiSendRet = api.sendReq(req)
        if (!wxapiSendRet) {
            listener.onResult("调起微信支付失败", false)
        }
    }
}
