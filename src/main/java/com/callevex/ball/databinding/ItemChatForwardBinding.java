/*
 * Gives typed access to the item_chat_forward layout: a LinearLayout root holding an
 * ExpertAvatarView, an ImageView and three TextViews. Both inflate overloads end in bind, which
 * looks up all five ids in field order and builds the binding only when each is present. A missing
 * view stops bind at that id and throws with its resource name, so callers never receive a partly
 * filled binding.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;

public final class ItemChatForwardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Declared as ExpertAvatarView, so the view under R.id.ivAvatar must be of that class.
     */
    @NonNull
    public final ExpertAvatarView ivAvatar;
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final TextView tvAvatar;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind, after all five views were found.
     */
    private ItemChatForwardBinding(@NonNull LinearLayout rootView,
            @NonNull ExpertAvatarView ivAvatar, @NonNull ImageView ivSelected,
            @NonNull TextView tvAvatar, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivSelected = ivSelected;
        this.tvAvatar = tvAvatar;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatForwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached so the inflated root is returned for bind. The parent, if given, still
        // yields matching LayoutParams.
        View root = inflater.inflate(R.layout.item_chat_forward, parent, false);
        // attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatForwardBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Order matters only for the error. If ivSelected and tvCount are both absent, the block
        // breaks at ivSelected, so the message names ivSelected and tvCount is never queried.
        missingId: {
            id = R.id.ivAvatar;
            ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivSelected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tvAvatar;
            TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatar == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new ItemChatForwardBinding((LinearLayout) rootView, ivAvatar, ivSelected,
                    tvAvatar, tvCount, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
