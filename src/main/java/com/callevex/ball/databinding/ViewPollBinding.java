package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for {@code view_poll.xml}.
 */
public final class ViewPollBinding implements b_2 {
    /**
     * Same object as pollBase. Both fields hold the root view.
     */
    @p0_2
    private final ConstraintLayout rootView;

    @p0_2
    public final ConstraintLayout pollBase;

    @p0_2
    public final TextView tvTabBasket;

    @p0_2
    public final TextView tvTabHot;

    @p0_2
    public final TextView tvTabSoccer;

    private ViewPollBinding(@p0_2 ConstraintLayout rootView, @p0_2 ConstraintLayout pollBase,
            @p0_2 TextView tvTabBasket, @p0_2 TextView tvTabHot,
            @p0_2 TextView tvTabSoccer) {
        this.rootView = rootView;
        this.pollBase = pollBase;
        this.tvTabBasket = tvTabBasket;
        this.tvTabHot = tvTabHot;
        this.tvTabSoccer = tvTabSoccer;
    }

    @Override
    @p0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @p0_2
    public static ViewPollBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static ViewPollBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent supplies the layout params, and adding is done separately below. A null
        // parent with attachToParent true throws in addView.
        View root = inflater.inflate(R.layout.view_poll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static ViewPollBinding bind(@p0_2 View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A null result for any tab breaks out with id naming that tab, so the exception below
        // reports it.
        missingId: {
            // pollBase is the root cast directly, with no lookup. A root of another type throws
            // ClassCastException instead of the missing-ID exception.
            ConstraintLayout pollBase = (ConstraintLayout) rootView;

            id = R.id.tvTabBasket;
            TextView tvTabBasket = (TextView) c_2.a(rootView, id);
            if (tvTabBasket == null) {
                break missingId;
            }

            id = R.id.tvTabHot;
            TextView tvTabHot = (TextView) c_2.a(rootView, id);
            if (tvTabHot == null) {
                break missingId;
            }

            id = R.id.tvTabSoccer;
            TextView tvTabSoccer = (TextView) c_2.a(rootView, id);
            if (tvTabSoccer == null) {
                break missingId;
            }

            return new ViewPollBinding((ConstraintLayout) rootView, pollBase, tvTabBasket,
                    tvTabHot, tvTabSoccer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
