/*
 * Binds the fragment_competition_player layout, whose root is a SmartRefreshLayout, to typed
 * fields for a LinearLayout, a PromptView and two RecyclerViews. inflate creates the view tree and
 * hands it to bind. bind resolves each id in turn and throws a NullPointerException naming the
 * first one that is missing. refreshLayout is not looked up as a child here; it is the root
 * itself, so refreshLayout and getRoot() return the same object.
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

public final class FragmentCompetitionPlayerBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final PromptView promptView;

    /**
     * Same instance as rootView, assigned in bind by casting the root.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvPlayer;

    @NonNull
    public final RecyclerView rvSection;

    private FragmentCompetitionPlayerBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull PromptView promptView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPlayer,
            @NonNull RecyclerView rvSection) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.promptView = promptView;
        this.refreshLayout = refreshLayout;
        this.rvPlayer = rvPlayer;
        this.rvSection = rvSection;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompetitionPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompetitionPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root is what gets returned. When attachToParent is
        // true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.fragment_competition_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompetitionPlayerBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // Each lookup sets id first, so a break leaves id at the view that was not found, and the
        // message after the block reports that id.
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

            // There is no lookup here because the root is the refresh layout. It is cast directly
            // and id is left at the promptView value. A root of another type fails with
            // ClassCastException rather than the missing-view exception.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.rvPlayer;
            RecyclerView rvPlayer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPlayer == null) {
                break missingId;
            }

            id = R.id.rvSection;
            RecyclerView rvSection = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSection == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once, already cast above, as
            // refreshLayout.
            return new FragmentCompetitionPlayerBinding((SmartRefreshLayout) rootView,
                    contentLayout, promptView, refreshLayout, rvPlayer, rvSection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
