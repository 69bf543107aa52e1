// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): the user always agrees, no carrier.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * One-tap sign-in as when the carrier knows the number and the user agrees: getLoginToken
 * answers, on the main thread, first 600001 (page shown) and then 600000 with the token
 * {@link #TOKEN}, which the app's backend exchanges for a session. No page is drawn.
 */
public class PhoneNumberAuthHelper {
    public static final String TOKEN = "stub-auth-token";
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
        main.post(() -> {
            TokenResultListener listener = authListener;
            if (listener == null || !pageShown) return;
            listener.onTokenSuccess("{\"code\":\"600001\",\"msg\":\"唤起授权页成功\",\"vendorName\":\"" + CARRIER + "\"}");
        });
        main.post(() -> {
            TokenResultListener listener = authListener;
            if (listener == null || !pageShown) return;
            listener.onTokenSuccess("{\"code\":\"600000\",\"msg\":\"获取token成功\",\"token\":\"" + TOKEN
                    + "\",\"vendorName\":\"" + CARRIER + "\"}");
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
        pageShown = false;
    }
}
