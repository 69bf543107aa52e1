/*
 * Binds the number stepper layout, whose root is a ShapeLinearLayout holding an EditText and two
 * TextViews. bind finds etNumber, tvMinus and tvPlus in that order and is the only route to the
 * private constructor. The inflate methods inflate R.layout.layout_number_stepper and hand its
 * root to bind. getRoot returns that ShapeLinearLayout typed as such, so callers can use its own
 * methods without a cast.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callevex.ball.R;

public final class LayoutNumberStepperBinding implements ViewBinding {

    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final TextView tvMinus;

    @NonNull
    public final TextView tvPlus;

    @NonNull
    public static LayoutNumberStepperBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int id;
        id = R.id.etNumber;
        EditText etNumber = (EditText) ViewBindings.findChildViewById(view, id);
        if (etNumber != null) {
            id = R.id.tvMinus;
            TextView tvMinus = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvMinus != null) {
                id = R.id.tvPlus;
                TextView tvPlus = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvPlus != null) {
                    // The root cast requires the layout's top element to be a ShapeLinearLayout,
                    // and it is reached only after all three children are found.
                    return new LayoutNumberStepperBinding((ShapeLinearLayout) view, etNumber, tvMinus, tvPlus);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutNumberStepperBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutNumberStepperBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNumberStepperBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_number_stepper, parent, false);
        // attachToParent true needs a non-null parent, since the view is added with addView here.
        // The inflater itself never attaches, so the returned binding's root is the inflated
        // layout and not the parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return LayoutNumberStepperBinding.bind(view);
    }

    private LayoutNumberStepperBinding(@NonNull ShapeLinearLayout rootView,
                                       @NonNull EditText etNumber, @NonNull TextView tvMinus, @NonNull TextView tvPlus) {
        this.rootView = rootView;
        this.etNumber = etNumber;
        this.tvMinus = tvMinus;
        this.tvPlus = tvPlus;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

}
