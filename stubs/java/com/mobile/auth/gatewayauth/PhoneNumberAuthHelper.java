// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): the user always agrees, no carrier.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One-tap sign-in as when the carrier knows the number and the user agrees: getLoginToken
 * shows the page (the app's own layout from addAuthRegisterXmlConfig, bound by its delegate, in a
 * dialog over the caller) and answers, on the main thread, first 600001 (page shown) and then,
 * {@link #AGREE_DELAY_MS} later as the user taps one-tap login, 600000 with the token
 * {@link #TOKEN}, which the app's backend exchanges for a session. Until then the page's own
 * views (switch login, WeChat) can be tapped; quitLoginPage closes it and drops the answer.
 */
public class PhoneNumberAuthHelper {
    public static final String TOKEN = "stub-auth-token";
    public static final long AGREE_DELAY_MS = 1000;
    private static final String CARRIER = "CMCC";
    private static volatile PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private volatile TokenResultListener authListener;
    private volatile AuthUIControlClickListener uiClickListener;
    private volatile AuthUIConfig authUIConfig;
    private volatile AuthRegisterXmlConfig xmlConfig;
    private volatile String sdkInfo;
    private volatile boolean pageShown;
    private Dialog page;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.authListener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            synchronized (PhoneNumberAuthHelper.class) {
                if (instance == null) instance = new PhoneNumberAuthHelper(listener);
            }
        }
        if (listener != null) instance.authListener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        this.xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        this.xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    public void checkEnvAvailable(int type) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void prohibitUseUtdid() {
    }

    public void setAuthPageUseDayLight(boolean useDayLight) {
    }

    public String getCurrentCarrierName() {
        return CARRIER;
    }

    /** The user has agreed to the terms on the page. */
    public boolean queryCheckBoxIsChecked() {
        return true;
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener != null) main.post(() -> listener.onTokenSuccess(CARRIER));
    }

    public void getLoginToken(Context context, int timeout) {
        pageShown = true;
        showPage(context);
        main.post(() -> {
            TokenResultListener listener = authListener;
            if (listener == null || !pageShown) return;
            listener.onTokenSuccess("{\"code\":\"600001\",\"msg\":\"唤起授权页成功\",\"vendorName\":\"" + CARRIER + "\"}");
        });
        main.postDelayed(() -> {
            TokenResultListener listener = authListener;
            if (listener == null || !pageShown) return;
            listener.onTokenSuccess("{\"code\":\"600000\",\"msg\":\"获取token成功\",\"token\":\"" + TOKEN
                    + "\",\"vendorName\":\"" + CARRIER + "\"}");
        }, AGREE_DELAY_MS);
    }

    private void showPage(Context context) {
        AuthRegisterXmlConfig config = xmlConfig;
        if (config == null || config.layoutId == 0 || !(context instanceof Activity)) return;
        View view = LayoutInflater.from(context).inflate(config.layoutId, null);
        page = new Dialog(context);
        page.setContentView(view);
        page.show();
        if (config.delegate != null) config.delegate.onViewCreated(view);
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
        pageShown = false;
        main.removeCallbacksAndMessages(null);
        Dialog shown = page;
        page = null;
        if (shown != null && shown.isShowing()) {
            try {
                shown.dismiss();
            } catch (RuntimeException ignored) {
                // the activity under the page is already gone
            }
        }
    }
}
