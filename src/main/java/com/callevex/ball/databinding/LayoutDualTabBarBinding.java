/*
 * Binds the two-tab bar layout (R.layout.layout_dual_tab_bar) to fields for the root and the tab
 * texts tvTabA and tvTabB. inflate builds the tree and calls bind, which checks both tabs in order
 * and constructs the binding only if both are found. The tabLayout field is the root itself, not a
 * child.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class LayoutDualTabBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root into it instead of searching for an id.
     */
    @NonNull
    public final ConstraintLayout tabLayout;

    @NonNull
    public final TextView tvTabA;

    @NonNull
    public final TextView tvTabB;

    private LayoutDualTabBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout tabLayout, @NonNull TextView tvTabA, @NonNull TextView tvTabB) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tvTabA = tvTabA;
        this.tvTabB = tvTabB;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDualTabBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation. Attaching happens only through addView
     * when attachToParent is true, and that path requires a non-null parent.
     */
    @NonNull
    public static LayoutDualTabBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dual_tab_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDualTabBarBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // This cast runs before id is first assigned. That is allowed because a failed cast
            // throws ClassCastException and never reaches the code that reads id.
            ConstraintLayout tabLayout = (ConstraintLayout) rootView;

            id = R.id.tvTabA;
            TextView tvTabA = ViewBindings.findChildViewById(rootView, id);
            if (tvTabA == null) {
                break missingId;
            }

            // tvTabB is checked only after tvTabA is found, so when both are missing the message
            // names tvTabA.
            id = R.id.tvTabB;
            TextView tvTabB = ViewBindings.findChildViewById(rootView, id);
            if (tvTabB == null) {
                break missingId;
            }

            return new LayoutDualTabBarBinding((ConstraintLayout) rootView, tabLayout, tvTabA, tvTabB);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
