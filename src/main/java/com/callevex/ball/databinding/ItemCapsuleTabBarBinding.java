/*
 * Gives typed access to the item_capsule_tab_bar layout, whose FrameLayout root holds a ShapeView
 * backdrop, an ImageView and a TextView. inflate produces the root and delegates to bind. bind
 * resolves all three ids before building the binding, and throws naming the first one it cannot
 * find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.callevex.ball.R;

public final class ItemCapsuleTabBarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Typed as ShapeView despite the iv prefix, so the view at R.id.ivBackdrop must be of that
     * class.
     */
    @NonNull
    public final ShapeView ivBackdrop;
    @NonNull
    public final ImageView ivTab;
    @NonNull
    public final TextView tvTab;

    private ItemCapsuleTabBarBinding(@NonNull FrameLayout rootView, @NonNull ShapeView ivBackdrop,
            @NonNull ImageView ivTab, @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.ivBackdrop = ivBackdrop;
        this.ivTab = ivTab;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCapsuleTabBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCapsuleTabBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value for bind, while parent still
        // decides the LayoutParams.
        View root = inflater.inflate(R.layout.item_capsule_tab_bar, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCapsuleTabBarBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.ivBackdrop;
            // findChildViewById is generic, so assigning its result to ShapeView casts it. A view
            // of another class under this id would throw ClassCastException rather than reach the
            // null check.
            ShapeView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
            if (ivBackdrop == null) {
                break missingId;
            }

            id = R.id.ivTab;
            ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
            if (ivTab == null) {
                break missingId;
            }

            id = R.id.tvTab;
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new ItemCapsuleTabBarBinding((FrameLayout) rootView, ivBackdrop, ivTab, tvTab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
