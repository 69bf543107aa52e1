/*
 * Binds the friend-swipe item layout, a ConstraintLayout root with eleven required children of
 * mixed types: a plain View, three TextViews, an ImageView, a FrameLayout, three LinearLayouts, a
 * nested ConstraintLayout and an ExpertAvatarView. Both inflate overloads end in bind. bind
 * resolves these children one by one in constructor order and builds the instance only if all
 * eleven are present. Otherwise it raises a NullPointerException naming the first one absent. The
 * private constructor just stores the references, so bind is the only place they are checked.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.ExpertAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFriendSwipeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View btmLine;

    @NonNull
    public final TextView btnAdd;

    @NonNull
    public final LinearLayout delLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout itemlayout;

    @NonNull
    public final ExpertAvatarView ivAvatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout operateLayout;

    @NonNull
    public final ConstraintLayout swipeContent;

    @NonNull
    public final TextView tvAvatar;

    @NonNull
    public final ImageView vipImage;

    private ItemFriendSwipeBinding(@NonNull ConstraintLayout rootView, @NonNull View btmLine,
            @NonNull TextView btnAdd, @NonNull LinearLayout delLayout,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout itemlayout,
            @NonNull ExpertAvatarView ivAvatar, @NonNull TextView name,
            @NonNull LinearLayout operateLayout, @NonNull ConstraintLayout swipeContent,
            @NonNull TextView tvAvatar, @NonNull ImageView vipImage) {
        this.rootView = rootView;
        this.btmLine = btmLine;
        this.btnAdd = btnAdd;
        this.delLayout = delLayout;
        this.frameLayout = frameLayout;
        this.itemlayout = itemlayout;
        this.ivAvatar = ivAvatar;
        this.name = name;
        this.operateLayout = operateLayout;
        this.swipeContent = swipeContent;
        this.tvAvatar = tvAvatar;
        this.vipImage = vipImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendSwipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_friend_swipe, parent, false);
        // Passing true with a null parent reaches addView on null and throws. Only callers
        // supplying a parent should pass true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendSwipeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.btmLine;
            View btmLine = ViewBindings.findChildViewById(rootView, id);
            if (btmLine == null) {
                break missingId;
            }

            id = R.id.btnAdd;
            TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.delLayout;
            LinearLayout delLayout = ViewBindings.findChildViewById(rootView, id);
            if (delLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The field and the id both use the lowercase itemlayout spelling, so this name must
            // match the layout entry exactly.
            id = R.id.itemlayout;
            LinearLayout itemlayout = ViewBindings.findChildViewById(rootView, id);
            if (itemlayout == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ExpertAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.operateLayout;
            LinearLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
            if (operateLayout == null) {
                break missingId;
            }

            // Looked up by R.id.swipe_content, this is a nested ConstraintLayout distinct from the
            // root. findChildViewById searches the root's children rather than matching the root
            // itself.
            id = R.id.swipe_content;
            ConstraintLayout swipeContent = ViewBindings.findChildViewById(rootView, id);
            if (swipeContent == null) {
                break missingId;
            }

            id = R.id.tvAvatar;
            TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatar == null) {
                break missingId;
            }

            id = R.id.vipImage;
            ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
            if (vipImage == null) {
                break missingId;
            }

            // The arguments must line up with the constructor's parameter list. Several parameters
            // share a type (three LinearLayouts, three TextViews), so swapping two of them would
            // still compile yet bind the wrong views.
            return new ItemFriendSwipeBinding((ConstraintLayout) rootView, btmLine, btnAdd,
                    delLayout, frameLayout, itemlayout, ivAvatar, name, operateLayout, swipeContent,
                    tvAvatar, vipImage);
        }
        // This line is reached only through a break, with id holding the last id tried. For
        // example, if vipImage alone is absent, all ten earlier lookups pass and the message names
        // vipImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
