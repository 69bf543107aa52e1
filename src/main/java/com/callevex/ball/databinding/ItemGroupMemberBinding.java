/*
 * Binds the group-member item layout, a LinearLayout root holding an ExpertAvatarView and a name
 * TextView. Each inflate overload inflates without attaching, optionally adds the root to the
 * given parent, then calls bind. bind looks up ivAvatar before nameView and returns a binding only
 * when both are found.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpertAvatarView ivAvatar;

    @NonNull
    public final TextView nameView;

    private ItemGroupMemberBinding(@NonNull LinearLayout rootView,
            @NonNull ExpertAvatarView ivAvatar, @NonNull TextView nameView) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // This is equivalent to inflating with no parent and no attach. The root's layout
        // parameters are therefore not generated for any particular parent type.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_group_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupMemberBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            // The LinearLayout cast requires the layout's top element to be that type. Both
            // children were already found by this point, so a mismatch shows as a
            // ClassCastException, not the missing-view error.
            return new ItemGroupMemberBinding((LinearLayout) rootView, ivAvatar, nameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
