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
 * Wraps item_match_ranking: one divider view and six TextViews. All of them are required for an
 * instance to exist.
 */
public final class ItemMatchRankingBinding implements b_2 {
    @p0_2
    private final LinearLayout rootView;
    @p0_2
    public final View lineView;
    @p0_2
    public final TextView tvJq;
    @p0_2
    public final TextView tvRanking;
    @p0_2
    public final TextView tvScore;
    @p0_2
    public final TextView tvSession;
    @p0_2
    public final TextView tvSpf;
    @p0_2
    public final TextView tvTag;

    private ItemMatchRankingBinding(@p0_2 LinearLayout rootView, @p0_2 View lineView, @p0_2 TextView tvJq, @p0_2 TextView tvRanking, @p0_2 TextView tvScore, @p0_2 TextView tvSession, @p0_2 TextView tvSpf, @p0_2 TextView tvTag) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.tvJq = tvJq;
        this.tvRanking = tvRanking;
        this.tvScore = tvScore;
        this.tvSession = tvSession;
        this.tvSpf = tvSpf;
        this.tvTag = tvTag;
    }

    @p0_2
    public static ItemMatchRankingBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static ItemMatchRankingBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with false so the parent gives layout params without attaching.
        // The flag below decides attachment.
        View root = inflater.inflate(R.layout.item_match_ranking, parent, false);
        if (attachToParent) {
            // If attachToParent is true with a null parent, this throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order lineView, tvJq, tvRanking, tvScore, tvSession, tvSpf, tvTag. If
     * several are absent, the earliest in that list is reported.
     */
    @p0_2
    public static ItemMatchRankingBinding bind(@p0_2 View rootView) {
        String missingId;
        int lineViewId = R.ViewIds.lineView;
        // lineView is not cast, so any View subclass under this id satisfies the check.
        View lineView = c_2.a(rootView, lineViewId);
        if (lineView != null) {
            int tvJqId = R.ViewIds.tvJq;
            TextView tvJq = (TextView) c_2.a(rootView, tvJqId);
            if (tvJq != null) {
                int tvRankingId = R.ViewIds.tvRanking;
                TextView tvRanking = (TextView) c_2.a(rootView, tvRankingId);
                if (tvRanking != null) {
                    int tvScoreId = R.ViewIds.tvScore;
                    TextView tvScore = (TextView) c_2.a(rootView, tvScoreId);
                    if (tvScore != null) {
                        int tvSessionId = R.ViewIds.tvSession;
                        TextView tvSession = (TextView) c_2.a(rootView, tvSessionId);
                        if (tvSession != null) {
                            int tvSpfId = R.ViewIds.tvSpf;
                            TextView tvSpf = (TextView) c_2.a(rootView, tvSpfId);
                            if (tvSpf != null) {
                                int tvTagId = R.ViewIds.tvTag;
                                TextView tvTag = (TextView) c_2.a(rootView, tvTagId);
                                if (tvTag != null) {
                                    // The LinearLayout cast on the root is unchecked here. A
                                    // different root class throws ClassCastException rather than
                                    // the missing-view error.
                                    return new ItemMatchRankingBinding((LinearLayout) rootView, lineView, tvJq, tvRanking, tvScore, tvSession, tvSpf, tvTag);
                                }
                                missingId = rootView.getResources().getResourceName(tvTagId);
                            } else {
                                missingId = rootView.getResources().getResourceName(tvSpfId);
                            }
                        } else {
                            missingId = rootView.getResources().getResourceName(tvSessionId);
                        }
                    } else {
                        missingId = rootView.getResources().getResourceName(tvScoreId);
                    }
                } else {
                    missingId = rootView.getResources().getResourceName(tvRankingId);
                }
            } else {
                missingId = rootView.getResources().getResourceName(tvJqId);
            }
        } else {
            missingId = rootView.getResources().getResourceName(lineViewId);
        }
        // The thrown message is the fixed prefix plus the resource name, in the form
        // package:id/tvTag.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @p0_2
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
