/*
 * Binds the drag guide layout (R.layout.layout_drag_guide), holding its single required child
 * ivTip alongside the root. Either inflate overload builds the tree and passes it to bind, which
 * finds ivTip and only then constructs the binding. rootLayout is the root itself, cast to
 * ShapeConstraintLayout, and is not looked up by id.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.callevex.ball.R;

public final class LayoutDragGuideBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivTip;

    /**
     * Same object as rootView, filled in bind by a cast rather than an id lookup.
     */
    @NonNull
    public final ShapeConstraintLayout rootLayout;

    private LayoutDragGuideBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivTip,
            @NonNull ShapeConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.ivTip = ivTip;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDragGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to LayoutInflater.inflate only to build layout params; addView does the
     * attaching, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static LayoutDragGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_drag_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDragGuideBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.ivTip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here. id is not set because the
            // root is never searched for.
            ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

            return new LayoutDragGuideBinding((ShapeConstraintLayout) rootView, ivTip, rootLayout);
        }
        // ivTip is the only lookup, so id can only hold R.id.ivTip when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
