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
 * Wraps item_match_lottery. Every public field is final and non-null, because bind builds the
 * object only after all six ids resolve.
 */
public final class ItemMatchLotteryBinding implements b_2 {
    @p0_2
    private final LinearLayout rootView;
    @p0_2
    public final View lineView;
    @p0_2
    public final TextView tvAway;
    @p0_2
    public final TextView tvDraw;
    @p0_2
    public final TextView tvHome;
    @p0_2
    public final TextView tvRq;
    @p0_2
    public final TextView tvTime;

    private ItemMatchLotteryBinding(@p0_2 LinearLayout rootView, @p0_2 View lineView, @p0_2 TextView tvAway, @p0_2 TextView tvDraw, @p0_2 TextView tvHome, @p0_2 TextView tvRq, @p0_2 TextView tvTime) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.tvAway = tvAway;
        this.tvDraw = tvDraw;
        this.tvHome = tvHome;
        this.tvRq = tvRq;
        this.tvTime = tvTime;
    }

    @p0_2
    public static ItemMatchLotteryBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static ItemMatchLotteryBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView separately gives the same result as attaching
        // during inflation. The parent's layout params still apply in both cases.
        View root = inflater.inflate(R.layout.item_match_lottery, parent, false);
        if (attachToParent) {
            // If parent is null while attachToParent is true, this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in a fixed order: lineView, tvAway, tvDraw, tvHome, tvRq, then tvTime. The
     * first null stops the checks and goes to the throw.
     */
    @p0_2
    public static ItemMatchLotteryBinding bind(@p0_2 View rootView) {
        String missingId;
        int lineViewId = R.ViewIds.lineView;
        View lineView = c_2.a(rootView, lineViewId);
        if (lineView != null) {
            int tvAwayId = R.ViewIds.tvAway;
            TextView tvAway = (TextView) c_2.a(rootView, tvAwayId);
            if (tvAway != null) {
                int tvDrawId = R.ViewIds.tvDraw;
                TextView tvDraw = (TextView) c_2.a(rootView, tvDrawId);
                if (tvDraw != null) {
                    int tvHomeId = R.ViewIds.tvHome;
                    TextView tvHome = (TextView) c_2.a(rootView, tvHomeId);
                    if (tvHome != null) {
                        int tvRqId = R.ViewIds.tvRq;
                        TextView tvRq = (TextView) c_2.a(rootView, tvRqId);
                        if (tvRq != null) {
                            int tvTimeId = R.ViewIds.tvTime;
                            TextView tvTime = (TextView) c_2.a(rootView, tvTimeId);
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
        // The message ends with the full resource name, in the form package:id/tvTime, for the
        // first id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @p0_2
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
