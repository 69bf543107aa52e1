/*
 * Group change listener that gives empty bodies to the group callbacks shown, so a subclass
 * overrides only the events it cares about and gets do-nothing handling for the rest. The class is
 * abstract, so it has to be subclassed before it can be registered. Every String, List and
 * shared-file parameter is marked nullable, so any override that reads one needs a null check
 * first.
 */
package com.callevex.ball.ui.chat.simple;

import androidx.annotation.Nullable;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMMucSharedFile;

import java.util.List;

/**
 * Abstract even though it declares no abstract method, so instances can only come from subclasses.
 */
public abstract class SimpleEMGroupChangeListener implements EMGroupChangeListener {
    @Override
    public void onAdminAdded(@Nullable String s, @Nullable String s1) {

    }

    @Override
    public void onAdminRemoved(@Nullable String s, @Nullable String s1) {

    }

    @Override
    public void onAllMemberMuteStateChanged(@Nullable String s, boolean b) {

    }

    @Override
    public void onAnnouncementChanged(@Nullable String s, @Nullable String s1) {

    }

    @Override
    public void onAutoAcceptInvitationFromGroup(@Nullable String s, @Nullable String s1, @Nullable String s2) {

    }

    @Override
    public void onGroupDestroyed(@Nullable String s, @Nullable String s1) {

    }

    @Override
    public void onInvitationAccepted(@Nullable String s, @Nullable String s1, @Nullable String s2) {

    }

    @Override
    public void onInvitationDeclined(@Nullable String s, @Nullable String s1, @Nullable String s2) {

    }

    @Override
    public void onInvitationReceived(@Nullable String s, @Nullable String s1, @Nullable String s2, @Nullable String s3) {

    }

    /**
     * Deprecated in Java
     */
    @Override
    @kotlin.Deprecated(message = "Deprecated in Java")
    public void onMemberExited(@Nullable String s, @Nullable String s1) {

    }

    /**
     * Deprecated in Java
     */
    @Override
    @kotlin.Deprecated(message = "Deprecated in Java")
    public void onMemberJoined(@Nullable String s, @Nullable String s1) {

    }

    /**
     * The long is a primitive and is always present, while the list may be null.
     */
    @Override
    public void onMuteListAdded(@Nullable String s, @Nullable List<String> list, long l) {

    }

    @Override
    public void onMuteListRemoved(@Nullable String s, @Nullable List<String> list) {

    }

    @Override
    public void onOwnerChanged(@Nullable String s, @Nullable String s1, @Nullable String s2) {

    }

    @Override
    public void onRequestToJoinAccepted(@Nullable String s, @Nullable String s1, @Nullable String s2) {

    }

    /**
     * Deprecated in Java
     */
    @Override
    @kotlin.Deprecated(message = "Deprecated in Java")
    public void onRequestToJoinDeclined(@Nullable String s, @Nullable String s1, @Nullable String s2, @Nullable String s3) {

    }

    @Override
    public void onRequestToJoinReceived(@Nullable String s, @Nullable String s1, @Nullable String s2, @Nullable String s3) {

    }

    /**
     * Unlike the deletion callback below, this one receives the shared file object rather than a
     * String.
     */
    @Override
    public void onSharedFileAdded(@Nullable String s, @Nullable EMMucSharedFile emMucSharedFile) {

    }

    @Override
    public void onSharedFileDeleted(@Nullable String s, @Nullable String s1) {

    }

    @Override
    public void onUserRemoved(@Nullable String s, @Nullable String s1) {

    }

    /**
     * The white-list add and remove callbacks both take a nullable list, the same as the mute-list
     * pair.
     */
    @Override
    public void onWhiteListAdded(@Nullable String s, @Nullable List<String> list) {

    }

    @Override
    public void onWhiteListRemoved(@Nullable String s, @Nullable List<String> list) {

    }
}
