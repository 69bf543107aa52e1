/*
 * Gives typed access to the item_billing layout: its ConstraintLayout root and eight TextViews.
 * inflate builds the layout and passes its root to bind, and bind can also be called alone on a
 * view inflated elsewhere. bind resolves every id before constructing anything, so a returned
 * binding has no null field. A layout lacking any of the ids makes bind throw instead.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class ItemBillingBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns it as a ConstraintLayout because bind
     * casts the root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceLabel;
    @NonNull
    public final TextView tvReduced;
    @NonNull
    public final TextView tvState;

    /**
     * Only bind calls this, and only after every lookup returned non-null.
     */
    private ItemBillingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCoupon,
            @NonNull TextView tvDate, @NonNull TextView tvInfo, @NonNull TextView tvNum,
            @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel, @NonNull TextView tvReduced,
            @NonNull TextView tvState) {
        this.rootView = rootView;
        this.tvCoupon = tvCoupon;
        this.tvDate = tvDate;
        this.tvInfo = tvInfo;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvReduced = tvReduced;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into LayoutParams until a
     * container adds it.
     */
    @NonNull
    public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, because with true LayoutInflater would return the parent
        // instead of the new root that bind needs. The parent still decides which LayoutParams the
        // root gets.
        View root = inflater.inflate(R.layout.item_billing, parent, false);
        // Because attaching is done here by hand, a null parent with attachToParent true fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run in field order, and the first null breaks out and skips the return. For
        // example, if tvCoupon is found but tvDate is not, id still holds R.id.tvDate when the
        // throw below runs.
        missingId: {
            id = R.id.tvCoupon;
            TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceLabel;
            TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceLabel == null) {
                break missingId;
            }

            id = R.id.tvReduced;
            TextView tvReduced = ViewBindings.findChildViewById(rootView, id);
            if (tvReduced == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new ItemBillingBinding((ConstraintLayout) rootView, tvCoupon, tvDate, tvInfo,
                    tvNum, tvPrice, tvPriceLabel, tvReduced, tvState);
        }
        // getResourceName gives the package:type/entry form, so the message names the view instead
        // of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
