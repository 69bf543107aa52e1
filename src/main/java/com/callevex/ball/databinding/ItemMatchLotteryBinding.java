/*
 * Binds the item_match_lottery layout: a plain View and five TextViews become public final fields,
 * and the LinearLayout root is reached through getRoot. Instances come only from bind, since the
 * constructor is private; the inflate overloads create the tree and delegate to it.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchLotteryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Held as a plain View, so bind applies no cast and any widget type under R.id.lineView is
     * accepted.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView tvAway;
    @NonNull
    public final TextView tvDraw;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvRq;
    @NonNull
    public final TextView tvTime;

    private ItemMatchLotteryBinding(@NonNull LinearLayout rootView, @NonNull View lineView, @NonNull TextView tvAway, @NonNull TextView tvDraw, @NonNull TextView tvHome, @NonNull TextView tvRq, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.tvAway = tvAway;
        this.tvDraw = tvDraw;
        this.tvHome = tvHome;
        this.tvRq = tvRq;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemMatchLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_match_lottery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchLotteryBinding bind(@NonNull View rootView) {
        String missingId;
        int lineViewId = R.id.lineView;
        View lineView = ViewBindings.findChildViewById(rootView, lineViewId);
        if (lineView != null) {
            int tvAwayId = R.id.tvAway;
            TextView tvAway = (TextView) ViewBindings.findChildViewById(rootView, tvAwayId);
            if (tvAway != null) {
                int tvDrawId = R.id.tvDraw;
                TextView tvDraw = (TextView) ViewBindings.findChildViewById(rootView, tvDrawId);
                if (tvDraw != null) {
                    int tvHomeId = R.id.tvHome;
                    TextView tvHome = (TextView) ViewBindings.findChildViewById(rootView, tvHomeId);
                    if (tvHome != null) {
                        int tvRqId = R.id.tvRq;
                        TextView tvRq = (TextView) ViewBindings.findChildViewById(rootView, tvRqId);
                        if (tvRq != null) {
                            int tvTimeId = R.id.tvTime;
                            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, tvTimeId);
                            if (tvTime != null) {
                                return new ItemMatchLotteryBinding((LinearLayout) rootView, lineView, tvAway, tvDraw, tvHome, tvRq, tvTime);
                            }
                            missingId = rootView.getResources().getResourceName(tvTimeId);
                        } else {
                            missingId = rootView.getResources().getResourceName(tvRqId);
                        }
                    } else {
                        missingId = rootView.getResources().getResourceName(tvHomeId);
                    }
                } else {
                    missingId = rootView.getResources().getResourceName(tvDrawId);
                }
            } else {
                missingId = rootView.getResources().getResourceName(tvAwayId);
            }
        } else {
            missingId = rootView.getResources().getResourceName(lineViewId);
        }
        // This NullPointerException, not a more specific type, is what callers of bind and inflate
        // receive when the layout and this class disagree on a required ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
