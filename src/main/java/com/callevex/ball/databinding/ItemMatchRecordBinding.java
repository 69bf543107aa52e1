package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Wraps item_match_record. Fields are final and assigned once, and a missing child means no
 * instance is created.
 */
public final class ItemMatchRecordBinding implements b_2 {
    @p0_2
    private final LinearLayout rootView;
    @p0_2
    public final View lineView;
    @p0_2
    public final TextView tvAway;
    @p0_2
    public final TextView tvHome;
    @p0_2
    public final TextView tvMatch;
    @p0_2
    public final TextView tvScore;

    private ItemMatchRecordBinding(@p0_2 LinearLayout rootView, @p0_2 View lineView, @p0_2 TextView tvAway, @p0_2 TextView tvHome, @p0_2 TextView tvMatch, @p0_2 TextView tvScore) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.tvAway = tvAway;
        this.tvHome = tvHome;
        this.tvMatch = tvMatch;
        this.tvScore = tvScore;
    }

    @p0_2
    public static ItemMatchRecordBinding inflate(@p0_2 LayoutInflater inflater) {
        // The parent passed on is null, so the root's layout_ attributes get no params until the
        // view is added to a container.
        return inflate(inflater, null, false);
    }

    @p0_2
    public static ItemMatchRecordBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attachment separate, so the parent is used only to build layout
        // params.
        View root = inflater.inflate(R.layout.item_match_record, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Five ids are checked in the order lineView, tvAway, tvHome, tvMatch, tvScore. The first null
     * decides which name goes into the exception.
     */
    @p0_2
    public static ItemMatchRecordBinding bind(@p0_2 View rootView) {
        String missingId;
        int lineViewId = R.ViewIds.lineView;
        View lineView = c_2.a(rootView, lineViewId);
        if (lineView != null) {
            int tvAwayId = R.ViewIds.tvAway;
            TextView tvAway = (TextView) c_2.a(rootView, tvAwayId);
            if (tvAway != null) {
                int tvHomeId = R.ViewIds.tvHome;
                TextView tvHome = (TextView) c_2.a(rootView, tvHomeId);
                if (tvHome != null) {
                    int tvMatchId = R.ViewIds.tvMatch;
                    TextView tvMatch = (TextView) c_2.a(rootView, tvMatchId);
                    if (tvMatch != null) {
                        int tvScoreId = R.ViewIds.tvScore;
                        TextView tvScore = (TextView) c_2.a(rootView, tvScoreId);
                        if (tvScore != null) {
                            // All children were found, but the root cast can still fail with
                            // ClassCastException if the layout root is not a LinearLayout.
                            return new ItemMatchRecordBinding((LinearLayout) rootView, lineView, tvAway, tvHome, tvMatch, tvScore);
                        }
                        missingId = rootView.getResources().getResourceName(tvScoreId);
                    } else {
                        missingId = rootView.getResources().getResourceName(tvMatchId);
                    }
                } else {
                    missingId = rootView.getResources().getResourceName(tvHomeId);
                }
            } else {
                missingId = rootView.getResources().getResourceName(tvAwayId);
            }
        } else {
            missingId = rootView.getResources().getResourceName(lineViewId);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @p0_2
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
