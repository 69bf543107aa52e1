// Stand-in for the KuaiShou attribution SDK (turbo): events are kept in memory, nothing is sent.
package turbo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TurboSdk {
    private static volatile TurboConfig config;
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public static void init(TurboConfig turboConfig) {
        config = turboConfig;
    }

    public static void onActive() {
        record("active");
    }

    public static void onNextDayStay() {
        record("nextDayStay");
    }

    public static void onPay(double amount) {
        record("pay:" + amount);
    }

    /** The events reported so far (read back by tests). */
    public static List<String> getEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    private static void record(String event) {
        if (config != null) EVENTS.add(event);
    }
}
