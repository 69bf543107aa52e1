// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): the user always agrees, no carrier.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

/** The SDK's sign-in page (never opened by this stand-in, which answers without a page). */
public class LoginAuthActivity extends Activity {
}
