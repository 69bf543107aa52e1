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

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Typed references to the views of fragment_expert. Only bind constructs it, after all four child
 * views are found, so no field is null.
 */
public final class FragmentExpertBinding implements b_2 {
    @p0_2
    private final ConstraintLayout rootView;

    @p0_2
    public final BlurTarget blurTarget;

    @p0_2
    public final BlurView blurView;

    @p0_2
    public final CapsuleTabBar indicator;

    @p0_2
    public final ViewPager vpContent;

    private FragmentExpertBinding(@p0_2 ConstraintLayout rootView,
            @p0_2 BlurTarget blurTarget, @p0_2 BlurView blurView,
            @p0_2 CapsuleTabBar indicator, @p0_2 ViewPager vpContent) {
        this.rootView = rootView;
        this.blurTarget = blurTarget;
        this.blurView = blurView;
        this.indicator = indicator;
        this.vpContent = vpContent;
    }

    @Override
    @p0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @p0_2
    public static FragmentExpertBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static FragmentExpertBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. With attachToParent true, a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_expert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static FragmentExpertBinding bind(@p0_2 View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // Lookups run in this order with id set before each one, so the exception names the first
        // missing view. Each cast throws ClassCastException if the found view has another type.
        missingId: {
            id = R.ViewIds.blurTarget;
            BlurTarget blurTarget = (BlurTarget) c_2.a(rootView, id);
            if (blurTarget == null) {
                break missingId;
            }

            id = R.ViewIds.blurView;
            BlurView blurView = (BlurView) c_2.a(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.ViewIds.indicator;
            CapsuleTabBar indicator = (CapsuleTabBar) c_2.a(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.ViewIds.vpContent;
            ViewPager vpContent = (ViewPager) c_2.a(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentExpertBinding((ConstraintLayout) rootView, blurTarget, blurView,
                    indicator, vpContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
