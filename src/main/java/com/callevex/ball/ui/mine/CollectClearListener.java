/*
 * Callback with one method, onClearRecord, which takes no arguments and returns nothing.
 */
package com.callevex.ball.ui.mine;

public interface CollectClearListener {

    void onClearRecord() ;
}
