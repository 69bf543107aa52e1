// Stand-in for the Baidu OCPC attribution SDK (settings/callback/attribution/tracking): events kept in memory, nothing sent.
package settings;

import callback.AttributionCallback;

public class AttributionConfig {
    boolean debugMode;
    boolean reportEnabled;
    boolean autoTrackEnabled;
    boolean retryEnabled;
    AttributionCallback callback;

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
        this.autoTrackEnabled = autoTrackEnabled;
    }

    public void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }

    public void setCallback(AttributionCallback callback) {
        this.callback = callback;
    }

    public AttributionCallback getCallback() {
        return callback;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }
}
