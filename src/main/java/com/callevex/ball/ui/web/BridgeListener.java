/*
 * Callback that receives a non-null BridgeMessage in its one method.
 */
package com.callevex.ball.ui.web;

import androidx.annotation.NonNull;

public interface BridgeListener {

    void handleMessage(@NonNull BridgeMessage message) ;
}
