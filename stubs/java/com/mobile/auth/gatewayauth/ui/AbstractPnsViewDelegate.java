// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): the user always agrees, no carrier.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
