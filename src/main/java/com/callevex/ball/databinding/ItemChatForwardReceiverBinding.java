/*
 * Gives typed access to the item_chat_forward_receiver layout, a FrameLayout root with an
 * ExpertAvatarView and a TextView. inflate produces the root and delegates to bind. bind requires
 * both ids to be present and otherwise throws naming the missing one.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;

public final class ItemChatForwardReceiverBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ExpertAvatarView ivAvatar;
    @NonNull
    public final TextView tvAvatar;

    /**
     * Private, and bind constructs it only once ivAvatar and tvAvatar are both non-null.
     */
    private ItemChatForwardReceiverBinding(@NonNull FrameLayout rootView,
            @NonNull ExpertAvatarView ivAvatar, @NonNull TextView tvAvatar) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvAvatar = tvAvatar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatForwardReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without LayoutParams from a container until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatForwardReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the item root that bind needs. Attaching happens by
        // hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_forward_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatForwardReceiverBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // ivAvatar is checked first, so a layout missing both views reports ivAvatar.
        missingId: {
            id = R.id.ivAvatar;
            ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvAvatar;
            TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatar == null) {
                break missingId;
            }

            // Requires the layout root to be a FrameLayout.
            return new ItemChatForwardReceiverBinding((FrameLayout) rootView, ivAvatar, tvAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
