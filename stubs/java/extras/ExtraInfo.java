// Stand-in for the channel extra-info reader (extras): the APK carries no extra info here.
package extras;

import java.util.Map;

public class ExtraInfo {
    private final Map<String, String> values;

    public ExtraInfo(Map<String, String> values) {
        this.values = values;
    }

    public String getValue(String key) {
        return values.get(key);
    }
}
