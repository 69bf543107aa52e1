// Stand-in for the Baidu OCPC attribution SDK (settings/callback/attribution/tracking): events kept in memory, nothing sent.
package tracking;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import settings.AttributionConfig;

/** Events are kept in memory; the config's callback hears onEventSendSuccess with a request id. */
public class AttributionTracker {
    private static volatile AttributionConfig config;
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public static void setConfig(AttributionConfig attributionConfig) {
        config = attributionConfig;
    }

    public static void reportEvent(String eventName, JSONObject params) {
        AttributionConfig current = config;
        if (current == null || !current.isReportEnabled()) return;
        EVENTS.add(eventName + ":" + (params == null ? "{}" : params.toString()));
        if (current.getCallback() != null) current.getCallback().onEventSendSuccess(eventName, UUID.randomUUID().toString());
    }

    /** The events reported so far (read back by tests). */
    public static List<String> getEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
