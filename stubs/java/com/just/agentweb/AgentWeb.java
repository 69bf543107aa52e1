// Stand-in for com.just.agentweb.AgentWeb (AgentWeb, JitPack only, not served here): builds a WebView into the given
// parent (under a thin progress bar in the indicator colour), applies the settings, JavaScript interfaces and
// clients, and loads the URL; plus the back / lifecycle / JavaScript / URL helpers the app calls.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {

    private final Activity mActivity;
    private final FrameLayout mWebParentLayout;
    private final WebView mWebView;
    private final ProgressBar mIndicator;
    private final IAgentWebSettings mSettings;
    private final WebViewClient mWebViewClient;
    private final WebChromeClient mWebChromeClient;
    private final Map<String, Object> mJavaObjects;
    private final DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays;
    private final int mErrorLayout;
    private final int mErrorClickId;
    private View mErrorView;
    private boolean mReady;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(CommonBuilder builder) {
        AgentBuilder agent = builder.mAgentBuilder;
        mActivity = agent.mActivity;
        mSettings = builder.mSettings != null ? builder.mSettings : AbsAgentWebSettings.getInstance();
        mWebViewClient = builder.mWebViewClient != null ? builder.mWebViewClient : new WebViewClient();
        mWebChromeClient = builder.mWebChromeClient != null ? builder.mWebChromeClient : new WebChromeClient();
        mJavaObjects = builder.mJavaObjects;
        mOpenOtherPageWays = builder.mOpenOtherPageWays;
        mErrorLayout = builder.mErrorLayout;
        mErrorClickId = builder.mErrorClickId;

        mWebParentLayout = new FrameLayout(mActivity);
        mWebView = new WebView(mActivity);
        mWebParentLayout.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
        mIndicator.setMax(100);
        mIndicator.setVisibility(View.GONE);
        if (agent.mIndicatorColor != null) {
            mIndicator.setProgressTintList(ColorStateList.valueOf(agent.mIndicatorColor));
        }
        if (agent.mUseIndicator) {
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                    mActivity.getResources().getDisplayMetrics());
            mWebParentLayout.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    height, Gravity.TOP));
        }
        if (agent.mParent != null) {
            ViewGroup.LayoutParams params = agent.mLayoutParams != null ? agent.mLayoutParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            agent.mParent.addView(mWebParentLayout, params);
        }
    }

    /** Applies settings, JavaScript interfaces and clients to the WebView (once). */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public AgentWeb ready() {
        if (mReady) {
            return this;
        }
        mReady = true;
        mSettings.toSetting(mWebView);
        for (Map.Entry<String, Object> entry : mJavaObjects.entrySet()) {
            mWebView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        mWebViewClient.mAgentWeb = this;
        mWebChromeClient.mAgentWeb = this;
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mWebChromeClient);
        return this;
    }

    AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
        return this;
    }

    Activity getActivity() {
        return mActivity;
    }

    DefaultWebClient.OpenOtherPageWays getOpenOtherPageWays() {
        return mOpenOtherPageWays;
    }

    void setProgress(int progress) {
        mIndicator.setProgress(progress);
        mIndicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    void showErrorView() {
        if (mErrorLayout == 0) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayout, mWebParentLayout, false);
            View clickView = mErrorClickId != -1 ? mErrorView.findViewById(mErrorClickId) : null;
            (clickView != null ? clickView : mErrorView).setOnClickListener(v -> {
                hideErrorView();
                mWebView.reload();
            });
            mWebParentLayout.addView(mErrorView);
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    void hideErrorView() {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }

    /** Goes back in the WebView's history; false when there is nothing to go back to. */
    public boolean back() {
        // Only the WebView history is checked here; AgentWeb's back() first leaves a fullscreen
        // video, if one is showing.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return mWebView;
            }

            @Override
            public FrameLayout getWebParentLayout() {
                return mWebParentLayout;
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                mWebView.stopLoading();
                if (mWebParentLayout.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mWebParentLayout.getParent()).removeView(mWebParentLayout);
                }
                mWebParentLayout.removeView(mWebView);
                mWebView.removeAllViews();
                mWebView.destroy();
            }
        };
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace() {
            @Override
            public void callJs(String js, ValueCallback<String> callback) {
                mWebView.post(() -> mWebView.evaluateJavascript(js, callback));
            }

            @Override
            public void callJs(String js) {
                callJs(js, null);
            }

            @Override
            public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
                StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
                if (params != null) {
                    for (int i = 0; i < params.length; i++) {
                        if (i > 0) {
                            js.append(',');
                        }
                        js.append('\'').append(escape(params[i])).append('\'');
                    }
                }
                callJs(js.append(')').toString(), callback);
            }

            @Override
            public void quickCallJs(String method, String... params) {
                quickCallJs(method, null, params);
            }
        };
    }

    private static String escape(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                mWebView.loadUrl(url);
            }

            @Override
            public void reload() {
                mWebView.reload();
            }

            @Override
            public void stopLoading() {
                mWebView.stopLoading();
            }
        };
    }

    public static final class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mUseIndicator;
        private Integer mIndicatorColor;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return new IndicatorBuilder(this);
        }
    }

    public static final class IndicatorBuilder {
        private final AgentBuilder mAgentBuilder;

        IndicatorBuilder(AgentBuilder agentBuilder) {
            mAgentBuilder = agentBuilder;
        }

        public CommonBuilder useDefaultIndicator() {
            mAgentBuilder.mUseIndicator = true;
            return new CommonBuilder(mAgentBuilder);
        }

        public CommonBuilder useDefaultIndicator(int color) {
            mAgentBuilder.mIndicatorColor = color;
            return useDefaultIndicator();
        }

        public CommonBuilder closeIndicator() {
            mAgentBuilder.mUseIndicator = false;
            return new CommonBuilder(mAgentBuilder);
        }
    }

    public static final class CommonBuilder {
        private final AgentBuilder mAgentBuilder;
        private IAgentWebSettings mSettings;
        private WebViewClient mWebViewClient;
        private WebChromeClient mWebChromeClient;
        private final Map<String, Object> mJavaObjects = new LinkedHashMap<>();
        private DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private int mErrorLayout;
        private int mErrorClickId = -1;

        CommonBuilder(AgentBuilder agentBuilder) {
            mAgentBuilder = agentBuilder;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            mSettings = settings;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object o) {
            mJavaObjects.put(name, o);
            return this;
        }

        /** The layout shown over the page when it fails to load; a tap on clickViewId reloads. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            mErrorLayout = layoutRes;
            mErrorClickId = clickViewId;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            mOpenOtherPageWays = openOtherPageWays;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
