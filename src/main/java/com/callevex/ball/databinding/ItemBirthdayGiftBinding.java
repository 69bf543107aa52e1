/*
 * Gives typed access to the item_birthday_gift layout: a ConstraintLayout root with one ImageView
 * and two AppCompatTextViews. Both inflate overloads end in bind. bind finds every child by id and
 * returns a binding only when all three exist; otherwise it throws with the name of the missing
 * id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class ItemBirthdayGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final AppCompatTextView tvGift;
    @NonNull
    public final AppCompatTextView tvLabel;

    /**
     * Private, and bind is its only caller, so each field is non-null once set.
     */
    private ItemBirthdayGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift,
            @NonNull AppCompatTextView tvGift, @NonNull AppCompatTextView tvLabel) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.tvGift = tvGift;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBirthdayGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBirthdayGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root rather than the parent,
        // which bind requires. The parent only shapes the LayoutParams.
        View root = inflater.inflate(R.layout.item_birthday_gift, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBirthdayGiftBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Checks run ivGift, then tvGift, then tvLabel. If ivGift is present and tvGift is absent,
        // the block exits with id equal to R.id.tvGift, and tvLabel is never looked up.
        missingId: {
            id = R.id.ivGift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.tvGift;
            AppCompatTextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ItemBirthdayGiftBinding((ConstraintLayout) rootView, ivGift, tvGift, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
