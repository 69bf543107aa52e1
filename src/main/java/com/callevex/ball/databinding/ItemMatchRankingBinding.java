/*
 * Binds the item_match_ranking layout: one plain View and six TextViews become public final
 * fields, with the LinearLayout root behind getRoot. Both inflate overloads end in bind. bind
 * looks the seven views up under the root and either returns a binding or throws naming the first
 * one it could not find.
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

public final class ItemMatchRankingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Taken as a plain View with no cast, so the view under R.id.lineView may be of any type.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView tvJq;
    @NonNull
    public final TextView tvRanking;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvSession;
    @NonNull
    public final TextView tvSpf;
    /**
     * R.id.tvTag is an app-wide ID also bound in the intelligence layouts, where it is cast to
     * ShapeTextView. Here it is cast to TextView, so each layout can use its own widget type under
     * the same ID.
     */
    @NonNull
    public final TextView tvTag;

    private ItemMatchRankingBinding(@NonNull LinearLayout rootView, @NonNull View lineView, @NonNull TextView tvJq, @NonNull TextView tvRanking, @NonNull TextView tvScore, @NonNull TextView tvSession, @NonNull TextView tvSpf, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.tvJq = tvJq;
        this.tvRanking = tvRanking;
        this.tvScore = tvScore;
        this.tvSession = tvSession;
        this.tvSpf = tvSpf;
        this.tvTag = tvTag;
    }

    @NonNull
    public static ItemMatchRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_match_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchRankingBinding bind(@NonNull View rootView) {
        String missingId;
        int lineViewId = R.id.lineView;
        View lineView = ViewBindings.findChildViewById(rootView, lineViewId);
        if (lineView != null) {
            int tvJqId = R.id.tvJq;
            TextView tvJq = (TextView) ViewBindings.findChildViewById(rootView, tvJqId);
            if (tvJq != null) {
                int tvRankingId = R.id.tvRanking;
                TextView tvRanking = (TextView) ViewBindings.findChildViewById(rootView, tvRankingId);
                if (tvRanking != null) {
                    int tvScoreId = R.id.tvScore;
                    TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, tvScoreId);
                    if (tvScore != null) {
                        int tvSessionId = R.id.tvSession;
                        TextView tvSession = (TextView) ViewBindings.findChildViewById(rootView, tvSessionId);
                        if (tvSession != null) {
                            int tvSpfId = R.id.tvSpf;
                            TextView tvSpf = (TextView) ViewBindings.findChildViewById(rootView, tvSpfId);
                            if (tvSpf != null) {
                                int tvTagId = R.id.tvTag;
                                TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, tvTagId);
                                if (tvTag != null) {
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
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
