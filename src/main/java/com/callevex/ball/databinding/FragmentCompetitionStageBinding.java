/*
 * Gives typed access to the fragment_competition_stage layout: a ConstraintLayout root holding a
 * CompTabBar, a FrameLayout, a PromptView, a SmartRefreshLayout and a RecyclerView. Both inflate
 * paths end in bind. bind finds the five children by id in a fixed order and builds the binding
 * only if all of them are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id. Unlike the team and player layouts, refreshLayout here is
 * a child found by id, not the root.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompetitionStageBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CompTabBar indicator;

    @NonNull
    public final FrameLayout indicatorLayout;

    @NonNull
    public final PromptView promptView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvContent;

    private FragmentCompetitionStageBinding(@NonNull ConstraintLayout rootView,
            @NonNull CompTabBar indicator, @NonNull FrameLayout indicatorLayout,
            @NonNull PromptView promptView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.indicatorLayout = indicatorLayout;
        this.promptView = promptView;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompetitionStageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached anywhere, so adding it to a hierarchy
        // is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompetitionStageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the layout root is returned. addView then attaches it only on
        // request, which requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.fragment_competition_stage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompetitionStageBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // The lookup order is indicator, indicatorLayout, promptView, refreshLayout, rvContent. id
        // tracks the current one, so only the first absent view is named. For example, if both
        // indicator and rvContent are absent, the error names indicator.
        missingId: {
            id = R.id.indicator;
            CompTabBar indicator = (CompTabBar) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.indicatorLayout;
            FrameLayout indicatorLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (indicatorLayout == null) {
                break missingId;
            }

            id = R.id.promptView;
            PromptView promptView = (PromptView) ViewBindings.findChildViewById(rootView, id);
            if (promptView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout; any other
            // type fails here with ClassCastException.
            return new FragmentCompetitionStageBinding((ConstraintLayout) rootView, indicator,
                    indicatorLayout, promptView, refreshLayout, rvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
