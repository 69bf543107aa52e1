package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.CompTabBar;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Typed references to the views of fragment_competition_stage. Only bind creates it, after every
 * view is found, so no field is null.
 */
public final class FragmentCompetitionStageBinding implements b_2 {
    @p0_2
    private final ConstraintLayout rootView;

    @p0_2
    public final CompTabBar indicator;

    @p0_2
    public final FrameLayout indicatorLayout;

    @p0_2
    public final PromptView promptView;

    @p0_2
    public final SmartRefreshLayout refreshLayout;

    @p0_2
    public final RecyclerView rvContent;

    private FragmentCompetitionStageBinding(@p0_2 ConstraintLayout rootView,
            @p0_2 CompTabBar indicator, @p0_2 FrameLayout indicatorLayout,
            @p0_2 PromptView promptView, @p0_2 SmartRefreshLayout refreshLayout,
            @p0_2 RecyclerView rvContent) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.indicatorLayout = indicatorLayout;
        this.promptView = promptView;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
    }

    @Override
    @p0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @p0_2
    public static FragmentCompetitionStageBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static FragmentCompetitionStageBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by addView, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_competition_stage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static FragmentCompetitionStageBinding bind(@p0_2 View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // Lookups run in this order, and id is set before each one. The exception therefore names
        // the first view that is absent.
        missingId: {
            id = R.ViewIds.indicator;
            CompTabBar indicator = (CompTabBar) c_2.a(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.ViewIds.indicatorLayout;
            FrameLayout indicatorLayout = (FrameLayout) c_2.a(rootView, id);
            if (indicatorLayout == null) {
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

            id = R.ViewIds.rvContent;
            RecyclerView rvContent = (RecyclerView) c_2.a(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, not the
            // missing-view exception.
            return new FragmentCompetitionStageBinding((ConstraintLayout) rootView, indicator,
                    indicatorLayout, promptView, refreshLayout, rvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
