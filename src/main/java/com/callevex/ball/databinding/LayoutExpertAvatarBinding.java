/*
 * Binds the expert avatar layout (R.layout.layout_expert_avatar): a ConstraintLayout root, exposed
 * as baseLayout, with five required image children ivAvatar, ivBorder, ivFrame, ivMark and
 * ivVerified. inflate creates the tree and passes it to bind. bind casts the root, finds each
 * image in that order, and calls the private constructor only when all five are present. A missing
 * image ends bind with a NullPointerException naming its id, so a binding instance always holds
 * non-null references to every view.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

public final class LayoutExpertAvatarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same view as rootView, obtained by casting the root in bind rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout baseLayout;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivBorder;

    @NonNull
    public final RoundedImageView ivFrame;

    @NonNull
    public final ImageView ivMark;

    @NonNull
    public final ImageView ivVerified;

    /**
     * Three parameters are ImageView and two are RoundedImageView, so the argument order in bind
     * must match this list. A swapped pair would compile and bind the wrong views.
     */
    private LayoutExpertAvatarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout baseLayout, @NonNull RoundedImageView ivAvatar,
            @NonNull ImageView ivBorder, @NonNull RoundedImageView ivFrame,
            @NonNull ImageView ivMark, @NonNull ImageView ivVerified) {
        this.rootView = rootView;
        this.baseLayout = baseLayout;
        this.ivAvatar = ivAvatar;
        this.ivBorder = ivBorder;
        this.ivFrame = ivFrame;
        this.ivMark = ivMark;
        this.ivVerified = ivVerified;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExpertAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout params during inflation. addView runs when
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static LayoutExpertAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_expert_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExpertAvatarBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The root is cast before any lookup, so a wrong root type fails with
            // ClassCastException even when every child exists.
            ConstraintLayout baseLayout = (ConstraintLayout) rootView;

            id = R.id.ivAvatar;
            RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivBorder;
            ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivBorder == null) {
                break missingId;
            }

            id = R.id.ivFrame;
            // The generic result of findChildViewById is cast to RoundedImageView on assignment. A
            // view of another class under this id therefore throws ClassCastException here instead
            // of reaching the missing-view message.
            RoundedImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivFrame == null) {
                break missingId;
            }

            id = R.id.ivMark;
            ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
            if (ivMark == null) {
                break missingId;
            }

            id = R.id.ivVerified;
            ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
            if (ivVerified == null) {
                break missingId;
            }

            return new LayoutExpertAvatarBinding((ConstraintLayout) rootView, baseLayout, ivAvatar,
                    ivBorder, ivFrame, ivMark, ivVerified);
        }
        // Only a break reaches this line, leaving id set to the first missing image.
        // getResourceName supplies its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
