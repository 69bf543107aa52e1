/*
 * Binds the emoji panel layout (R.layout.layout_emoji), exposing ivEmojiDel, rvEmoji and
 * tvEmojiSend under a ConstraintLayout root. inflate creates the tree and delegates to bind, which
 * requires all three children and builds the binding only after the last lookup succeeds. The root
 * has no public field, and getRoot is the only way to reach it.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

public final class LayoutEmojiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEmojiDel;

    @NonNull
    public final RecyclerView rvEmoji;

    @NonNull
    public final TextView tvEmojiSend;

    private LayoutEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmojiDel,
            @NonNull RecyclerView rvEmoji, @NonNull TextView tvEmojiSend) {
        this.rootView = rootView;
        this.ivEmojiDel = ivEmojiDel;
        this.rvEmoji = rvEmoji;
        this.tvEmojiSend = tvEmojiSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for layout params. attachToParent true calls parent.addView, so that path
     * needs a non-null parent. Either way, getRoot on the result is the inflated layout root.
     */
    @NonNull
    public static LayoutEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmojiBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run ivEmojiDel, rvEmoji, tvEmojiSend. Example: if rvEmoji is missing,
            // tvEmojiSend is never searched for, and the error names rvEmoji.
            id = R.id.ivEmojiDel;
            ImageView ivEmojiDel = ViewBindings.findChildViewById(rootView, id);
            if (ivEmojiDel == null) {
                break missingId;
            }

            id = R.id.rvEmoji;
            RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
            if (rvEmoji == null) {
                break missingId;
            }

            id = R.id.tvEmojiSend;
            TextView tvEmojiSend = ViewBindings.findChildViewById(rootView, id);
            if (tvEmojiSend == null) {
                break missingId;
            }

            // The root is cast only here, after all three lookups. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException, but only once every child
            // has been found.
            return new LayoutEmojiBinding((ConstraintLayout) rootView, ivEmojiDel, rvEmoji,
                    tvEmojiSend);
        }
        // id holds the child that broke out of the block, and getResourceName gives its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
