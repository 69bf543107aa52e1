// Stand-in for the uaid SDK (uaid, uaidcallback): no operator service here.
package uaid;

public class UaidResult {
}
