/*
 * Binds the footer item layout, whose root is itself a single TextView, so there are no children
 * to look up. The root is exposed twice, through getRoot() and as tvEnd, and both point at the
 * same object.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemFooterBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvEnd;

    private ItemFooterBinding(@NonNull TextView rootView, @NonNull TextView tvEnd) {
        this.rootView = rootView;
        this.tvEnd = tvEnd;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFooterBinding bind(@NonNull View rootView) {
        // An explicit null check is the only guard because there is no child search that could
        // fail. A root that is not a TextView fails instead at the cast below with a
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView view = (TextView) rootView;

        // rootView and view are the same reference, so anything set through tvEnd changes the root
        // directly.
        return new ItemFooterBinding((TextView) rootView, view);
    }
}
