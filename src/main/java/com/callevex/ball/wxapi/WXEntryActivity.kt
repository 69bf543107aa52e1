/*
 * Receives WeChat results through the open SDK: onCreate and onNewIntent hand the intent to
 * IWXAPI.handleIntent, which calls onReq or onResp on this activity. Only a SendAuth response is
 * forwarded to WXLoginHelper, and every path ends in finish().
 */
package com.callevex.ball.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.callevex.ball.common.util.WXLoginHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调页：WeChat opens <package>.wxapi.WXEntryActivity with its answer. A sign-in answer
 * goes to WXLoginHelper.onWxResp; the page shows nothing and closes once the intent is handled.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WXLoginHelper.WX_APP_ID, false)
        // An intent that is not a WeChat answer calls no handler, so the page closes here.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest answer when this instance is reused.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    /**
     * Requests from WeChat are not acted on; the page just closes.
     */
    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Responses of any other type are not forwarded, but the page still closes.
        if (resp is SendAuth.Resp) {
            WXLoginHelper.onWxResp(resp)
        }
        finish()
    }
}
