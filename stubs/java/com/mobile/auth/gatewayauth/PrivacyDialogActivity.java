// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): the user always agrees, no carrier.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

/** The SDK's privacy dialog page (never opened by this stand-in). */
public class PrivacyDialogActivity extends Activity {
}
