/*
 * Binds the expert event layout (R.layout.layout_expert_event): a LinearLayout root holding an
 * XBanner named banner and a RecMatchView named matchView. inflate builds the tree and passes it
 * to bind, which requires both children before constructing the binding. getRoot returns that
 * LinearLayout.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.RecMatchView;
import com.stx.xhb.androidx.XBanner;

public final class LayoutExpertEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final XBanner banner;

    @NonNull
    public final RecMatchView matchView;

    private LayoutExpertEventBinding(@NonNull LinearLayout rootView, @NonNull XBanner banner,
            @NonNull RecMatchView matchView) {
        this.rootView = rootView;
        this.banner = banner;
        this.matchView = matchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExpertEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation. attachToParent true calls
     * parent.addView, so that path needs a non-null parent.
     */
    @NonNull
    public static LayoutExpertEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_expert_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExpertEventBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run banner, then matchView. If both are absent, only banner's id appears in
            // the error.
            id = R.id.banner;
            XBanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.matchView;
            RecMatchView matchView = ViewBindings.findChildViewById(rootView, id);
            if (matchView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed, and any other root
            // type throws ClassCastException here.
            return new LayoutExpertEventBinding((LinearLayout) rootView, banner, matchView);
        }
        // id holds the missing child's id, and getResourceName converts it to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
