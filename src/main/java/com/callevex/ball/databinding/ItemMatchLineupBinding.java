/*
 * Binds the item_match_lineup layout, exposing a RoundedImageView, a plain View and two TextViews
 * as public final fields and its LinearLayout root through getRoot. The inflate overloads only
 * create the tree and pass it to bind, which performs every lookup, so bind alone is enough for a
 * tree that already exists.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchLineupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The cast in bind needs a RoundedImageView from the com.makeramen.roundedimageview library,
     * or a subclass of it, under R.id.ivLogo; any other image view type throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivLogo;
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShift;

    private ItemMatchLineupBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivLogo, @NonNull View topLine, @NonNull TextView tvName, @NonNull TextView tvShift) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.topLine = topLine;
        this.tvName = tvName;
        this.tvShift = tvShift;
    }

    @NonNull
    public static ItemMatchLineupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchLineupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_match_lineup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchLineupBinding bind(@NonNull View rootView) {
        String missingId;
        int ivLogoId = R.id.ivLogo;
        RoundedImageView ivLogo = (RoundedImageView) ViewBindings.findChildViewById(rootView, ivLogoId);
        if (ivLogo != null) {
            int topLineId = R.id.topLine;
            View topLine = ViewBindings.findChildViewById(rootView, topLineId);
            if (topLine != null) {
                int tvNameId = R.id.tvName;
                TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, tvNameId);
                if (tvName != null) {
                    int tvShiftId = R.id.tvShift;
                    TextView tvShift = (TextView) ViewBindings.findChildViewById(rootView, tvShiftId);
                    if (tvShift != null) {
                        return new ItemMatchLineupBinding((LinearLayout) rootView, ivLogo, topLine, tvName, tvShift);
                    }
                    missingId = rootView.getResources().getResourceName(tvShiftId);
                } else {
                    missingId = rootView.getResources().getResourceName(tvNameId);
                }
            } else {
                missingId = rootView.getResources().getResourceName(topLineId);
            }
        } else {
            missingId = rootView.getResources().getResourceName(ivLogoId);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
