// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): the user agrees by tapping one-tap login.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * One-tap sign-in as when the carrier knows the number: getLoginToken shows the page (the app's
 * own layout from addAuthRegisterXmlConfig, bound by its delegate, in a dialog over the caller,
 * under the SDK's own button "本机号码一键登录") and answers, on the main thread, 600001 (page
 * shown); when the user taps that button it answers 600000 with the token {@link #TOKEN}, which the
 * app's backend exchanges for a session. Nothing is handed before: the page's own views (switch
 * login, WeChat) can be tapped meanwhile; quitLoginPage closes it and drops the answer.
 */
public class PhoneNumberAuthHelper {
    public static final String TOKEN = "stub-auth-token";
    public static final String LOGIN_BUTTON = "本机号码一键登录";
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

    /**
     * Empty here, so the listener hears nothing; the SDK answers through it whether one-tap login
     * can run on this device.
     */
    public void checkEnvAvailable(int type) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void prohibitUseUtdid() {
    }

    public void setAuthPageUseDayLight(boolean useDayLight) {
    }

    /**
     * Fixed here; the SDK reports the carrier of the SIM in use.
     */
    public String getCurrentCarrierName() {
        return CARRIER;
    }

    /** The user has agreed to the terms on the page. */
    public boolean queryCheckBoxIsChecked() {
        // Always true here; the SDK returns whether the terms box on its page is ticked.
        return true;
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        // Answers success at once here; the SDK first pre-fetches the number before answering.
        if (listener != null) main.post(() -> listener.onTokenSuccess(CARRIER));
    }

    public void getLoginToken(Context context, int timeout) {
        pageShown = true;
        // Here the page is a Dialog over the caller, and 600001 follows even when none was shown;
        // the SDK opens its LoginAuthActivity.
        showPage(context);
        main.post(() -> {
            TokenResultListener listener = authListener;
            if (listener == null || !pageShown) return;
            listener.onTokenSuccess("{\"code\":\"600001\",\"msg\":\"唤起授权页成功\",\"vendorName\":\"" + CARRIER + "\"}");
        });
    }

    /** The user taps one-tap login on the page: the token is handed. */
    private void agree() {
        TokenResultListener listener = authListener;
        if (listener == null || !pageShown) return;
        listener.onTokenSuccess("{\"code\":\"600000\",\"msg\":\"获取token成功\",\"token\":\"" + TOKEN
                + "\",\"vendorName\":\"" + CARRIER + "\"}");
    }

    private void showPage(Context context) {
        AuthRegisterXmlConfig config = xmlConfig;
        if (config == null || config.layoutId == 0 || !(context instanceof Activity)) return;
        View view = LayoutInflater.from(context).inflate(config.layoutId, null);
        Button login = new Button(context);
        login.setText(LOGIN_BUTTON);
        login.setOnClickListener(v -> agree());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(login);
        content.addView(view);
        page = new Dialog(context);
        page.setContentView(content);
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
