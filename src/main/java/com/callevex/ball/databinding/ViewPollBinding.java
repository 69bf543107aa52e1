/*
 * Wraps the view tree inflated from view_poll, with the ConstraintLayout root and three TextViews
 * held as final fields. Both inflate overloads end in bind. bind throws a NullPointerException
 * naming the first id it cannot find, so a binding that is returned has every field set.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for {@code view_poll.xml}.
 */
public final class ViewPollBinding implements ViewBinding {
    /**
     * Same object as pollBase, because bind casts the passed view into both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout pollBase;

    @NonNull
    public final TextView tvTabBasket;

    @NonNull
    public final TextView tvTabHot;

    @NonNull
    public final TextView tvTabSoccer;

    private ViewPollBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout pollBase,
            @NonNull TextView tvTabBasket, @NonNull TextView tvTabHot,
            @NonNull TextView tvTabSoccer) {
        this.rootView = rootView;
        this.pollBase = pollBase;
        this.tvTabBasket = tvTabBasket;
        this.tvTabHot = tvTabHot;
        this.tvTabSoccer = tvTabSoccer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately keeps root as the inflated view.
        // Inflating with attach set to true would return the parent instead.
        View root = inflater.inflate(R.layout.view_poll, parent, false);
        // A true attachToParent with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPollBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The root cast comes first, so a root that is not a ConstraintLayout throws
            // ClassCastException before any id is looked up.
            ConstraintLayout pollBase = (ConstraintLayout) rootView;

            id = R.id.tvTabBasket;
            TextView tvTabBasket = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTabBasket == null) {
                break missingId;
            }

            id = R.id.tvTabHot;
            TextView tvTabHot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTabHot == null) {
                break missingId;
            }

            id = R.id.tvTabSoccer;
            TextView tvTabSoccer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTabSoccer == null) {
                break missingId;
            }

            return new ViewPollBinding((ConstraintLayout) rootView, pollBase, tvTabBasket,
                    tvTabHot, tvTabSoccer);
        }
        // Example: with tvTabHot missing, id still holds R.id.tvTabHot when the break lands here.
        // The message names that id and never tvTabSoccer, even if tvTabSoccer is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
