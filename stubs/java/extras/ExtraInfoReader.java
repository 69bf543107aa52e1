// Stand-in for the channel extra-info reader (extras): the APK carries no extra info here.
package extras;

import android.content.Context;

public class ExtraInfoReader {
    /** The extra info written into the APK signing block; none is present here, so null. */
    public static ExtraInfo read(Context context) {
        return null;
    }
}
