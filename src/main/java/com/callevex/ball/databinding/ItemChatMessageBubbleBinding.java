/*
 * Gives typed access to the item_chat_message_bubble layout, a LinearLayout root with an ImageView
 * and a TextView. inflate builds the layout and hands its root to bind. bind finds both children
 * by id and returns a binding only if neither is missing; otherwise it throws with the missing
 * id's name.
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

public final class ItemChatMessageBubbleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivOption;
    @NonNull
    public final TextView tvOption;

    /**
     * Only bind calls this, so both view fields are non-null in every instance.
     */
    private ItemChatMessageBubbleBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivOption, @NonNull TextView tvOption) {
        this.rootView = rootView;
        this.ivOption = ivOption;
        this.tvOption = tvOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMessageBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMessageBubbleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the call return the item root, which bind needs, rather than
        // the parent.
        View root = inflater.inflate(R.layout.item_chat_message_bubble, parent, false);
        // With attachToParent true, a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMessageBubbleBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // If ivOption is found and tvOption is not, id is R.id.tvOption when the block exits.
        missingId: {
            id = R.id.ivOption;
            ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
            if (ivOption == null) {
                break missingId;
            }

            id = R.id.tvOption;
            TextView tvOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) {
                break missingId;
            }

            return new ItemChatMessageBubbleBinding((LinearLayout) rootView, ivOption, tvOption);
        }
        // The resource name, not the raw integer id, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
