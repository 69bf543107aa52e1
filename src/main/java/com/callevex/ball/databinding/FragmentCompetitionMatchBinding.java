/*
 * Holds typed references to the views of the fragment_competition_match layout: a ConstraintLayout
 * root with two FrameLayouts, a LinearLayout, a SmartRefreshLayout, a RecyclerView, a PromptView
 * and four TextViews. A caller can inflate the layout, which ends in bind. A caller can also call
 * bind on a root that is already inflated. bind looks up each required child by id and either
 * returns a binding with every field set or throws a NullPointerException naming the first id it
 * could not find. The private constructor sets every field once and they are final, so a binding
 * never changes which views it points at.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompetitionMatchBinding implements ViewBinding {
    /**
     * Kept private so callers reach the root only through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout dateLayout;

    @NonNull
    public final PromptView promptView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout roundLayout;

    @NonNull
    public final RecyclerView rvMatch;

    @NonNull
    public final FrameLayout topLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLast;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvRound;

    private FragmentCompetitionMatchBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout dateLayout, @NonNull PromptView promptView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout roundLayout,
            @NonNull RecyclerView rvMatch, @NonNull FrameLayout topLayout,
            @NonNull TextView tvDate, @NonNull TextView tvLast, @NonNull TextView tvNext,
            @NonNull TextView tvRound) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompetitionMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the inflated root is not attached anywhere and gets no
        // parent-derived layout params; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompetitionMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so parent only supplies layout
        // params here and the returned view is always the layout root, not the parent. Attaching
        // is done by addView below, which needs a non-null parent whenever attachToParent is true,
        // or it throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_competition_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompetitionMatchBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // id is set before each lookup, so when a lookup returns null and breaks out of this
        // block, id still holds that view's id. Lookups run in field order, so if both tvLast and
        // tvNext are absent the break happens at tvLast and only tvLast is reported.
        missingId: {
            id = R.id.dateLayout;
            FrameLayout dateLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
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

            id = R.id.roundLayout;
            LinearLayout roundLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (roundLayout == null) {
                break missingId;
            }

            id = R.id.rvMatch;
            RecyclerView rvMatch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMatch == null) {
                break missingId;
            }

            id = R.id.topLayout;
            FrameLayout topLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvLast;
            TextView tvLast = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLast == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvRound;
            TextView tvRound = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRound == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view. The cast throws ClassCastException
            // if rootView is not a ConstraintLayout.
            return new FragmentCompetitionMatchBinding((ConstraintLayout) rootView, dateLayout,
                    promptView, refreshLayout, roundLayout, rvMatch, topLayout, tvDate, tvLast,
                    tvNext, tvRound);
        }
        // Converts the numeric id of the failing lookup into its resource name in
        // package:type/entry form, so the message shows a readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
