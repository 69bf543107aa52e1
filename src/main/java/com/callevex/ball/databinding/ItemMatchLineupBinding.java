package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Wraps item_match_lineup. The private constructor is reached only through bind, so an instance
 * always has all four child views.
 */
public final class ItemMatchLineupBinding implements b_2 {
    @p0_2
    private final LinearLayout rootView;
    @p0_2
    public final RoundedImageView ivLogo;
    @p0_2
    public final View topLine;
    @p0_2
    public final TextView tvName;
    @p0_2
    public final TextView tvShift;

    private ItemMatchLineupBinding(@p0_2 LinearLayout rootView, @p0_2 RoundedImageView ivLogo, @p0_2 View topLine, @p0_2 TextView tvName, @p0_2 TextView tvShift) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.topLine = topLine;
        this.tvName = tvName;
        this.tvShift = tvShift;
    }

    @p0_2
    public static ItemMatchLineupBinding inflate(@p0_2 LayoutInflater inflater) {
        // The parent is null here, so the root's layout_ attributes get no params from a parent.
        // Its size can then differ from the three-argument call with a real parent.
        return inflate(inflater, null, false);
    }

    @p0_2
    public static ItemMatchLineupBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_match_lineup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static ItemMatchLineupBinding bind(@p0_2 View rootView) {
        String missingId;
        int ivLogoId = R.ViewIds.ivLogo;
        // A view with this id but of another class fails the cast with ClassCastException, not
        // with the missing-view error.
        RoundedImageView ivLogo = (RoundedImageView) c_2.a(rootView, ivLogoId);
        if (ivLogo != null) {
            int topLineId = R.ViewIds.topLine;
            View topLine = c_2.a(rootView, topLineId);
            if (topLine != null) {
                int tvNameId = R.ViewIds.tvName;
                TextView tvName = (TextView) c_2.a(rootView, tvNameId);
                if (tvName != null) {
                    int tvShiftId = R.ViewIds.tvShift;
                    TextView tvShift = (TextView) c_2.a(rootView, tvShiftId);
                    if (tvShift != null) {
                        // The root is cast only after all four children are found. A root that is
                        // not a LinearLayout throws ClassCastException at this point.
                        return new ItemMatchLineupBinding((LinearLayout) rootView, ivLogo, topLine, tvName, tvShift);
                    }
                    missingId = rootView.getResources().getResourceName(tvShiftId);
                } else {
                    missingId = rootView.getResources().getResourceName(tvNameId);
                }
            } else {
                missingId = rootView.getResources().getResourceName(topLineId);
            }
        } else {
            missingId = rootView.getResources().getResourceName(ivLogoId);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @p0_2
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
