/*
 * Follows the same flow as the sign-in page: handleIntent calls onResp, and a PayResp becomes one
 * call on PayHelper.payListener with its error string and whether errCode equals ERR_OK.
 */
package com.callevex.ball.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.callevex.ball.common.util.PayHelper
import com.callevex.ball.common.util.WXLoginHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付回调页：WeChat opens <package>.wxapi.WXPayEntryActivity with the pay answer. It goes to
 * the listener PayHelper.wxPay holds (errCode 0 is paid); the page shows nothing and closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WXLoginHelper.WX_APP_ID, false)
        // handleIntent returns false for an intent it cannot read; no callback would then close
        // the page, so it is closed here.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is PayResp) {
            // With no listener set the result is dropped; every errCode other than ERR_OK is
            // reported as false.
            PayHelper.payListener?.onResult(resp.errStr, resp.errCode == BaseResp.ErrCode.ERR_OK)
        }
        finish()
    }
}
