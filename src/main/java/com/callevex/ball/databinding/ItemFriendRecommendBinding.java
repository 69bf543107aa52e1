/*
 * Exposes the nine named child views of the friend-recommendation item layout under a FrameLayout
 * root. These include the custom ExpertAvatarView and ExpertMarkView widgets, a RoundedImageView,
 * text views, a nested FrameLayout and two LinearLayouts. Each inflate overload inflates without
 * attaching, optionally calls addView on the parent, and hands the root to bind. bind searches for
 * every child in the order the constructor takes them and stops at the first absent one, turning
 * its id into a resource name for the NullPointerException. Fields are public and final, so
 * callers reach the views directly and the references never change after construction.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;
import com.callevex.ball.widget.ExpertMarkView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFriendRecommendBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundedImageView careBg;

    @NonNull
    public final TextView careBtn;

    @NonNull
    public final FrameLayout careLayout;

    @NonNull
    public final LinearLayout delLayout;

    @NonNull
    public final ExpertAvatarView ivAvatar;

    @NonNull
    public final ExpertMarkView markView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView profileView;

    @NonNull
    public final LinearLayout swipeContent;

    private ItemFriendRecommendBinding(@NonNull FrameLayout rootView,
            @NonNull RoundedImageView careBg, @NonNull TextView careBtn,
            @NonNull FrameLayout careLayout, @NonNull LinearLayout delLayout,
            @NonNull ExpertAvatarView ivAvatar, @NonNull ExpertMarkView markView,
            @NonNull TextView name, @NonNull TextView profileView,
            @NonNull LinearLayout swipeContent) {
        this.rootView = rootView;
        this.careBg = careBg;
        this.careBtn = careBtn;
        this.careLayout = careLayout;
        this.delLayout = delLayout;
        this.ivAvatar = ivAvatar;
        this.markView = markView;
        this.name = name;
        this.profileView = profileView;
        this.swipeContent = swipeContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while forcing attach to false lets the inflater build layout
        // parameters for that parent's type. The call still returns the item root itself.
        View root = inflater.inflate(R.layout.item_friend_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendRecommendBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.careBg;
            RoundedImageView careBg = ViewBindings.findChildViewById(rootView, id);
            if (careBg == null) {
                break missingId;
            }

            id = R.id.careBtn;
            TextView careBtn = ViewBindings.findChildViewById(rootView, id);
            if (careBtn == null) {
                break missingId;
            }

            id = R.id.careLayout;
            FrameLayout careLayout = ViewBindings.findChildViewById(rootView, id);
            if (careLayout == null) {
                break missingId;
            }

            id = R.id.delLayout;
            LinearLayout delLayout = ViewBindings.findChildViewById(rootView, id);
            if (delLayout == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            // findChildViewById is generic and returns whatever view carries this id. If that view
            // is not an ExpertAvatarView, this assignment throws a ClassCastException rather than
            // taking the null path.
            ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.markView;
            ExpertMarkView markView = ViewBindings.findChildViewById(rootView, id);
            if (markView == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.profileView;
            TextView profileView = ViewBindings.findChildViewById(rootView, id);
            if (profileView == null) {
                break missingId;
            }

            // The resource entry is swipe_content while the field is swipeContent. Renaming the id
            // in the layout must be matched here, or this lookup returns null and the binding
            // fails naming swipe_content.
            id = R.id.swipe_content;
            LinearLayout swipeContent = ViewBindings.findChildViewById(rootView, id);
            if (swipeContent == null) {
                break missingId;
            }

            // The FrameLayout cast is checked only after all nine lookups succeed. A root of
            // another type therefore yields a ClassCastException, not the missing-view message.
            return new ItemFriendRecommendBinding((FrameLayout) rootView, careBg, careBtn,
                    careLayout, delLayout, ivAvatar, markView, name, profileView, swipeContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
