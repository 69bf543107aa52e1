/*
 * Callback with three handlers that take no arguments and return nothing.
 */
package com.callevex.ball.ui.chat;

public interface PanelListener {

    void handleCameraPanel();

    void handleFilePanel();

    void handleMediaPanel();
}
