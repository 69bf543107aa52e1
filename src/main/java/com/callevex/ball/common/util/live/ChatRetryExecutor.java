/*
 * Declares two recovery actions: re-entering a room and logging in again.
 */
package com.callevex.ball.common.util.live;

public interface ChatRetryExecutor {

    void reEnterRoom();

    /**
     * 重连登录
     */
    void reLogin();
}
