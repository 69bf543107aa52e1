/*
 * Binds the fragment_expert layout: a ConstraintLayout root holding a BlurTarget and a BlurView
 * from the blurview library, a CapsuleTabBar and a ViewPager. Both inflate overloads end in bind.
 * bind looks the four children up by id in that order and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException whose message carries the resource name of
 * the first missing id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.callevex.ball.R;
import com.callevex.ball.widget.CapsuleTabBar;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExpertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlurTarget blurTarget;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final CapsuleTabBar indicator;

    @NonNull
    public final ViewPager vpContent;

    private FragmentExpertBinding(@NonNull ConstraintLayout rootView,
            @NonNull BlurTarget blurTarget, @NonNull BlurView blurView,
            @NonNull CapsuleTabBar indicator, @NonNull ViewPager vpContent) {
        this.rootView = rootView;
        this.blurTarget = blurTarget;
        this.blurView = blurView;
        this.indicator = indicator;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExpertBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root stays unattached, and its layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExpertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root is what bind receives. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_expert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExpertBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // id is assigned before each lookup, so after a break it identifies the view that was not
        // found. For example, if vpContent alone is missing, the first three lookups pass and the
        // message names vpContent.
        missingId: {
            id = R.id.blurTarget;
            BlurTarget blurTarget = (BlurTarget) ViewBindings.findChildViewById(rootView, id);
            if (blurTarget == null) {
                break missingId;
            }

            id = R.id.blurView;
            BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.indicator;
            CapsuleTabBar indicator = (CapsuleTabBar) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.vpContent;
            ViewPager vpContent = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // All four children were found at this point. Casting the root throws
            // ClassCastException if it is not a ConstraintLayout.
            return new FragmentExpertBinding((ConstraintLayout) rootView, blurTarget, blurView,
                    indicator, vpContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
