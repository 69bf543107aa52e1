/*
 * Gives typed access to the item_charge layout: a LinearLayout root and nine TextViews. inflate
 * creates the layout and passes its root to bind, and a caller holding an already inflated
 * item_charge view can call bind directly. bind resolves the nine ids one after another and
 * constructs the binding only once all are found, so none of the public fields is null. Otherwise
 * it throws, naming the first missing id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class ItemChargeBinding implements ViewBinding {
    /**
     * Held privately; getRoot returns it typed as LinearLayout, matching the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView payTitle;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView textDiscount;
    @NonNull
    public final TextView textDiscountName;
    @NonNull
    public final TextView textOrder;
    @NonNull
    public final TextView textPay;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textUnit;

    /**
     * Private, so instances come only from bind, after all nine lookups succeeded.
     */
    private ItemChargeBinding(@NonNull LinearLayout rootView, @NonNull TextView payTitle,
            @NonNull TextView textDate, @NonNull TextView textDesc, @NonNull TextView textDiscount,
            @NonNull TextView textDiscountName, @NonNull TextView textOrder,
            @NonNull TextView textPay, @NonNull TextView textStatus, @NonNull TextView textUnit) {
        this.rootView = rootView;
        this.payTitle = payTitle;
        this.textDate = textDate;
        this.textDesc = textDesc;
        this.textDiscount = textDiscount;
        this.textDiscountName = textDiscountName;
        this.textOrder = textOrder;
        this.textPay = textPay;
        this.textStatus = textStatus;
        this.textUnit = textUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_ attributes give it no LayoutParams until it is added to
     * a container.
     */
    @NonNull
    public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the call returns the item root, not the parent, for bind
        // to use. A non-null parent still selects the LayoutParams.
        View root = inflater.inflate(R.layout.item_charge, parent, false);
        // A true attachToParent with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChargeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The labeled block lets any null lookup skip straight to the throw. textUnit is checked
        // last, so a layout missing only textUnit performs all nine lookups before failing. A
        // layout missing both textDate and textOrder reports textDate, the earlier one.
        missingId: {
            id = R.id.payTitle;
            TextView payTitle = ViewBindings.findChildViewById(rootView, id);
            if (payTitle == null) {
                break missingId;
            }

            id = R.id.textDate;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.textDesc;
            TextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) {
                break missingId;
            }

            id = R.id.textDiscount;
            TextView textDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textDiscount == null) {
                break missingId;
            }

            id = R.id.textDiscountName;
            TextView textDiscountName = ViewBindings.findChildViewById(rootView, id);
            if (textDiscountName == null) {
                break missingId;
            }

            id = R.id.textOrder;
            TextView textOrder = ViewBindings.findChildViewById(rootView, id);
            if (textOrder == null) {
                break missingId;
            }

            id = R.id.textPay;
            TextView textPay = ViewBindings.findChildViewById(rootView, id);
            if (textPay == null) {
                break missingId;
            }

            id = R.id.textStatus;
            TextView textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missingId;
            }

            id = R.id.textUnit;
            TextView textUnit = ViewBindings.findChildViewById(rootView, id);
            if (textUnit == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemChargeBinding((LinearLayout) rootView, payTitle, textDate, textDesc,
                    textDiscount, textDiscountName, textOrder, textPay, textStatus, textUnit);
        }
        // The name comes back in package:type/entry form, so the error identifies the view rather
        // than a raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
