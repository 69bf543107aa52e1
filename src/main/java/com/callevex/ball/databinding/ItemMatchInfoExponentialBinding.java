/*
 * Wraps the item_match_info_exponential layout so callers reach its two required children through
 * typed fields instead of repeated lookups. Both inflate overloads create the view tree and end in
 * bind. bind resolves the children, casts the root to LinearLayout and builds the instance, and it
 * can also be called directly on a tree inflated elsewhere. An instance is immutable, so its
 * references stay tied to the one tree it was built from.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchInfoExponentialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout rightDataContainer;
    @NonNull
    public final TextView tvStatus;

    private ItemMatchInfoExponentialBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout rightDataContainer, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.rightDataContainer = rightDataContainer;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ItemMatchInfoExponentialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchInfoExponentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_match_info_exponential, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchInfoExponentialBinding bind(@NonNull View rootView) {
        String missingId;
        int rightDataContainerId = R.id.rightDataContainer;
        FrameLayout rightDataContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, rightDataContainerId);
        if (rightDataContainer != null) {
            int tvStatusId = R.id.tvStatus;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, tvStatusId);
            if (tvStatus != null) {
                return new ItemMatchInfoExponentialBinding((LinearLayout) rootView, rightDataContainer, tvStatus);
            }
            missingId = rootView.getResources().getResourceName(tvStatusId);
        } else {
            missingId = rootView.getResources().getResourceName(rightDataContainerId);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
