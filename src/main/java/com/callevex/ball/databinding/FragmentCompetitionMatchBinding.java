package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Typed references to the views of fragment_competition_match. The constructor is private and only
 * bind calls it, after checking each view, so no field is ever null.
 */
public final class FragmentCompetitionMatchBinding implements b_2 {
    @p0_2
    private final ConstraintLayout rootView;

    @p0_2
    public final FrameLayout dateLayout;

    @p0_2
    public final PromptView promptView;

    @p0_2
    public final SmartRefreshLayout refreshLayout;

    @p0_2
    public final LinearLayout roundLayout;

    @p0_2
    public final RecyclerView rvMatch;

    @p0_2
    public final FrameLayout topLayout;

    @p0_2
    public final TextView tvDate;

    @p0_2
    public final TextView tvLast;

    @p0_2
    public final TextView tvNext;

    @p0_2
    public final TextView tvRound;

    private FragmentCompetitionMatchBinding(@p0_2 ConstraintLayout rootView,
            @p0_2 FrameLayout dateLayout, @p0_2 PromptView promptView,
            @p0_2 SmartRefreshLayout refreshLayout, @p0_2 LinearLayout roundLayout,
            @p0_2 RecyclerView rvMatch, @p0_2 FrameLayout topLayout,
            @p0_2 TextView tvDate, @p0_2 TextView tvLast, @p0_2 TextView tvNext,
            @p0_2 TextView tvRound) {
        this.rootView = rootView;
        this.dateLayout = dateLayout;
        this.promptView = promptView;
        this.refreshLayout = refreshLayout;
        this.roundLayout = roundLayout;
        this.rvMatch = rvMatch;
        this.topLayout = topLayout;
        this.tvDate = tvDate;
        this.tvLast = tvLast;
        this.tvNext = tvNext;
        this.tvRound = tvRound;
    }

    @Override
    @p0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @p0_2
    public static FragmentCompetitionMatchBinding inflate(@p0_2 LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @p0_2
    public static FragmentCompetitionMatchBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params come from it. Attaching is done by addView
        // below, so a true attachToParent with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_competition_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static FragmentCompetitionMatchBinding bind(@p0_2 View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // id always holds the ID being looked up. After a break, it names the first missing view
        // in this order, so reordering the lookups changes which ID the exception reports.
        missingId: {
            id = R.ViewIds.dateLayout;
            FrameLayout dateLayout = (FrameLayout) c_2.a(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.ViewIds.promptView;
            PromptView promptView = (PromptView) c_2.a(rootView, id);
            if (promptView == null) {
                break missingId;
            }

            id = R.ViewIds.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) c_2.a(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.ViewIds.roundLayout;
            LinearLayout roundLayout = (LinearLayout) c_2.a(rootView, id);
            if (roundLayout == null) {
                break missingId;
            }

            id = R.ViewIds.rvMatch;
            RecyclerView rvMatch = (RecyclerView) c_2.a(rootView, id);
            if (rvMatch == null) {
                break missingId;
            }

            id = R.ViewIds.topLayout;
            FrameLayout topLayout = (FrameLayout) c_2.a(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.ViewIds.tvDate;
            TextView tvDate = (TextView) c_2.a(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.ViewIds.tvLast;
            TextView tvLast = (TextView) c_2.a(rootView, id);
            if (tvLast == null) {
                break missingId;
            }

            id = R.ViewIds.tvNext;
            TextView tvNext = (TextView) c_2.a(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.ViewIds.tvRound;
            TextView tvRound = (TextView) c_2.a(rootView, id);
            if (tvRound == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view of another type throws
            // ClassCastException instead of the missing-view exception.
            return new FragmentCompetitionMatchBinding((ConstraintLayout) rootView, dateLayout,
                    promptView, refreshLayout, roundLayout, rvMatch, topLayout, tvDate, tvLast,
                    tvNext, tvRound);
        }
        // Turns the numeric ID into its resource name so the message shows the layout's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
