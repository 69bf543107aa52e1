package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Typed references to the views of fragment_competition_player. The root is the SmartRefreshLayout
 * itself, so getRoot() and refreshLayout return the same object.
 */
public final class FragmentCompetitionPlayerBinding implements b_2 {
    @p0_2
    private final SmartRefreshLayout rootView;

    @p0_2
    public final LinearLayout contentLayout;

    @p0_2
    public final PromptView promptView;

    @p0_2
    public final SmartRefreshLayout refreshLayout;

    @p0_2
    public final RecyclerView rvPlayer;

    @p0_2
    public final RecyclerView rvSection;

    private FragmentCompetitionPlayerBinding(@p0_2 SmartRefreshLayout rootView,
            @p0_2 LinearLayout contentLayout, @p0_2 PromptView promptView,
            @p0_2 SmartRefreshLayout refreshLayout, @p0_2 RecyclerView rvPlayer,
            @p0_2 RecyclerView rvSection) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.promptView = promptView;
        this.refreshLayout = refreshLayout;
        this.rvPlayer = rvPlayer;
        this.rvSection = rvSection;
    }

    @Override
    @p0_2
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @p0_2
    public static FragmentCompetitionPlayerBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static FragmentCompetitionPlayerBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. A true attachToParent with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_competition_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static FragmentCompetitionPlayerBinding bind(@p0_2 View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // id tracks the current lookup, so the exception names the first missing view in this
        // order.
        missingId: {
            id = R.ViewIds.contentLayout;
            LinearLayout contentLayout = (LinearLayout) c_2.a(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.ViewIds.promptView;
            PromptView promptView = (PromptView) c_2.a(rootView, id);
            if (promptView == null) {
                break missingId;
            }

            // Not looked up but taken from the root, so it needs no null check and id keeps its
            // previous value. A root that is not a SmartRefreshLayout throws ClassCastException
            // here.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.ViewIds.rvPlayer;
            RecyclerView rvPlayer = (RecyclerView) c_2.a(rootView, id);
            if (rvPlayer == null) {
                break missingId;
            }

            id = R.ViewIds.rvSection;
            RecyclerView rvSection = (RecyclerView) c_2.a(rootView, id);
            if (rvSection == null) {
                break missingId;
            }

            return new FragmentCompetitionPlayerBinding((SmartRefreshLayout) rootView,
                    contentLayout, promptView, refreshLayout, rvPlayer, rvSection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
