/*
 * Binds the item_match_record layout: a plain View and four TextViews become public final fields,
 * with the LinearLayout root returned by getRoot. Either inflate overload creates the tree and
 * passes it to bind, which performs the lookups and builds the instance through the private
 * constructor.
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

public final class ItemMatchRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Plain View with no cast in bind, so any widget type under R.id.lineView satisfies it.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView tvAway;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvMatch;
    @NonNull
    public final TextView tvScore;

    private ItemMatchRecordBinding(@NonNull LinearLayout rootView, @NonNull View lineView, @NonNull TextView tvAway, @NonNull TextView tvHome, @NonNull TextView tvMatch, @NonNull TextView tvScore) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.tvAway = tvAway;
        this.tvHome = tvHome;
        this.tvMatch = tvMatch;
        this.tvScore = tvScore;
    }

    @NonNull
    public static ItemMatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_match_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchRecordBinding bind(@NonNull View rootView) {
        String missingId;
        int lineViewId = R.id.lineView;
        View lineView = ViewBindings.findChildViewById(rootView, lineViewId);
        if (lineView != null) {
            int tvAwayId = R.id.tvAway;
            TextView tvAway = (TextView) ViewBindings.findChildViewById(rootView, tvAwayId);
            if (tvAway != null) {
                int tvHomeId = R.id.tvHome;
                TextView tvHome = (TextView) ViewBindings.findChildViewById(rootView, tvHomeId);
                if (tvHome != null) {
                    int tvMatchId = R.id.tvMatch;
                    TextView tvMatch = (TextView) ViewBindings.findChildViewById(rootView, tvMatchId);
                    if (tvMatch != null) {
                        int tvScoreId = R.id.tvScore;
                        TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, tvScoreId);
                        if (tvScore != null) {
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
        // Reached only through a failing branch, which always sets missingId first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
