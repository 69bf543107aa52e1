// Stand-in for the WeChat SDK (com.tencent.mm.opensdk): a WeChat that agrees to sign-in and leaves payments unpaid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * The API answers as WeChat would: sign-in is agreed with the auth code "stub-wx-code"; a
 * payment is cancelled (errCode -2) unless a test called {@link #setPaidForTest(boolean)}. The
 * answer goes, as from WeChat, to the app's <package>.wxapi.WXEntryActivity (sign-in) or
 * WXPayEntryActivity (pay), which hands it to handleIntent; sendReq returns false when that page
 * is missing.
 */
public class WXAPIFactory {
    public static final String AUTH_CODE = "stub-wx-code";

    private static volatile boolean paidForTest;

    /** Test only: let the next WeChat payments succeed (true) or be cancelled (false, the default). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * checkSignature is ignored here, while the WeChat SDK uses it to turn on checking of the
     * WeChat app's signing certificate.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext() == null ? context : context.getApplicationContext(), appId);
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            // Always true here, whereas the WeChat SDK reports whether the WeChat app is actually
            // installed on the device.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            BaseResp resp;
            String page;
            if (req instanceof SendAuth.Req) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.errCode = BaseResp.ErrCode.ERR_OK;
                auth.code = AUTH_CODE;
                auth.state = ((SendAuth.Req) req).state;
                resp = auth;
                page = ".wxapi.WXEntryActivity";
            } else if (req instanceof PayReq) {
                PayReq payReq = (PayReq) req;
                if (payReq.appId == null || payReq.prepayId == null || payReq.sign == null) return false;
                PayResp pay = new PayResp();
                pay.errCode = paidForTest ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
                pay.prepayId = payReq.prepayId;
                pay.extData = payReq.extData;
                resp = pay;
                page = ".wxapi.WXPayEntryActivity";
            } else {
                return false;
            }
            resp.transaction = req.transaction;
            String className = context.getPackageName() + page;
            try {
                Class.forName(className);
            } catch (ClassNotFoundException e) {
                return false;
            }
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            Intent intent = new Intent().setClassName(context, className);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // No WeChat process is involved: the app's own entry page is started directly with a
            // made-up response, while the WeChat SDK hands the request to the WeChat app.
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || !extras.containsKey("_wxapi_command_type")) return false;
            int type = extras.getInt("_wxapi_command_type");
            if (type == SendAuth.COMMAND_SENDAUTH) {
                handler.onResp(new SendAuth.Resp(extras));
                return true;
            }
            if (type == PayReq.COMMAND_PAY_BY_WX) {
                handler.onResp(new PayResp(extras));
                return true;
            }
            return false;
        }
    }
}
