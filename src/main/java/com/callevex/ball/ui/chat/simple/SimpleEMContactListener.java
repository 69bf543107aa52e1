/*
 * Contact listener whose five callbacks all have empty bodies. Registering it directly ignores
 * these events, and a subclass can override only the callbacks it needs.
 */
package com.callevex.ball.ui.chat.simple;

import androidx.annotation.Nullable;

import com.hyphenate.EMContactListener;

public class SimpleEMContactListener implements EMContactListener {
    @Override
    public void onContactAdded(@Nullable String s) {

    }

    @Override
    public void onContactDeleted(@Nullable String s) {

    }

    @Override
    public void onContactInvited(@Nullable String s, @Nullable String s1) {

    }

    @Override
    public void onFriendRequestAccepted(@Nullable String s) {

    }

    @Override
    public void onFriendRequestDeclined(@Nullable String s) {
    }
}
