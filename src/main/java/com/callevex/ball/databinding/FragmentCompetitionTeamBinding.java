/*
 * Maps the fragment_competition_team layout onto typed fields: the SmartRefreshLayout root, a
 * LinearLayout, a PromptView and two RecyclerViews. inflate builds the tree and calls bind. bind
 * checks each id in order and throws a NullPointerException naming the first absent view. The
 * refresh layout is the root view, so refreshLayout and getRoot() refer to one object.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompetitionTeamBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final PromptView promptView;

    /**
     * Same instance as rootView; bind sets it by casting the root, not by an id lookup.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvSection;

    @NonNull
    public final RecyclerView rvTeam;

    private FragmentCompetitionTeamBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull PromptView promptView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSection,
            @NonNull RecyclerView rvTeam) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.promptView = promptView;
        this.refreshLayout = refreshLayout;
        this.rvSection = rvSection;
        this.rvTeam = rvTeam;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompetitionTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompetitionTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the layout root is returned. A true attachToParent
        // then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_competition_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompetitionTeamBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // id holds the id of the view being looked up, so a break out of this block reports
        // exactly the first one that returned null.
        missingId: {
            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.promptView;
            PromptView promptView = (PromptView) ViewBindings.findChildViewById(rootView, id);
            if (promptView == null) {
                break missingId;
            }

            // The root itself serves as the refresh layout, so no lookup or null check is done,
            // and id keeps the promptView value. A root that is not a SmartRefreshLayout throws
            // ClassCastException here.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.rvSection;
            RecyclerView rvSection = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSection == null) {
                break missingId;
            }

            id = R.id.rvTeam;
            RecyclerView rvTeam = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTeam == null) {
                break missingId;
            }

            // The root is passed twice: once as rootView and once as the already cast
            // refreshLayout.
            return new FragmentCompetitionTeamBinding((SmartRefreshLayout) rootView, contentLayout,
                    promptView, refreshLayout, rvSection, rvTeam);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
