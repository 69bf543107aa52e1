// Stand-in for the Baidu OCPC attribution SDK (settings/callback/attribution/tracking): events kept in memory, nothing sent.
package attribution;

import android.app.Activity;
import android.content.Context;

import settings.AttributionConfig;
import tracking.AttributionTracker;

/** Init succeeds at once and the config's callback hears onInitSuccess. */
public class AttributionReportAdWrapper {
    public static void init(Context context, AttributionConfig config, Activity activity) {
        AttributionTracker.setConfig(config);
        if (config.getCallback() != null) config.getCallback().onInitSuccess();
    }
}
