package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of item_match_info_exponential. Instances come only from bind, so both child
 * fields are non-null whenever an object exists.
 */
public final class ItemMatchInfoExponentialBinding implements b_2 {
    @p0_2
    private final LinearLayout rootView;
    @p0_2
    public final FrameLayout rightDataContainer;
    @p0_2
    public final TextView tvStatus;

    private ItemMatchInfoExponentialBinding(@p0_2 LinearLayout rootView, @p0_2 FrameLayout rightDataContainer, @p0_2 TextView tvStatus) {
        this.rootView = rootView;
        this.rightDataContainer = rightDataContainer;
        this.tvStatus = tvStatus;
    }

    @p0_2
    public static ItemMatchInfoExponentialBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static ItemMatchInfoExponentialBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with false and added below. The parent still supplies layout
        // params, but this method decides whether the view is attached.
        View root = inflater.inflate(R.layout.item_match_info_exponential, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static ItemMatchInfoExponentialBinding bind(@p0_2 View rootView) {
        String missingId;
        int rightDataContainerId = R.ViewIds.rightDataContainer;
        FrameLayout rightDataContainer = (FrameLayout) c_2.a(rootView, rightDataContainerId);
        if (rightDataContainer != null) {
            int tvStatusId = R.ViewIds.tvStatus;
            TextView tvStatus = (TextView) c_2.a(rootView, tvStatusId);
            if (tvStatus != null) {
                return new ItemMatchInfoExponentialBinding((LinearLayout) rootView, rightDataContainer, tvStatus);
            }
            missingId = rootView.getResources().getResourceName(tvStatusId);
        } else {
            missingId = rootView.getResources().getResourceName(rightDataContainerId);
        }
        // Only the first absent id is named. If both ids are missing, the tvStatus one shows up
        // only once rightDataContainer exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @p0_2
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
