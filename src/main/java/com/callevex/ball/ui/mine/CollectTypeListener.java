/*
 * Callback that takes an int position. The interface enforces no range on it.
 */
package com.callevex.ball.ui.mine;

public interface CollectTypeListener {

    void onTypeChanged(int position) ;
}
