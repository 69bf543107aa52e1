// Stand-in for the Baidu OCPC attribution SDK (settings/callback/attribution/tracking): events kept in memory, nothing sent.
package callback;

public interface AttributionCallback {
    void onInitSuccess();

    void onInitFailure(int code, Throwable e);

    void onEventSendSuccess(String eventName, String requestId);

    void onEventSendFailure(String eventName, int code, String requestId, Throwable e);

    void onOtherError(int code, Throwable e);
}
