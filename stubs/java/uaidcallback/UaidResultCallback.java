// Stand-in for the uaid SDK (uaid, uaidcallback): no operator service here.
package uaidcallback;

import uaid.UaidResult;

public interface UaidResultCallback {
    void onUaidResult(UaidResult uaidResult);
}
