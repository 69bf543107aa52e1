/*
 * Wraps the view tree inflated from widget_letter_list: a FrameLayout root in which a PromptView,
 * a RecyclerView and a LetterSideBar are found by id. Both inflate overloads end in bind. bind
 * returns a binding only when all three ids are found; otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.LetterSideBar;
import com.callevex.ball.widget.PromptView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for {@code widget_letter_list.xml}.
 */
public final class WidgetLetterListBinding implements ViewBinding {
    /**
     * Returned by getRoot. Unlike the other fields it is not looked up; bind casts the passed view
     * to FrameLayout directly.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PromptView promptView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LetterSideBar sideBar;

    private WidgetLetterListBinding(@NonNull FrameLayout rootView,
            @NonNull PromptView promptView, @NonNull RecyclerView recyclerView,
            @NonNull LetterSideBar sideBar) {
        this.rootView = rootView;
        this.promptView = promptView;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetLetterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetLetterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that root stays the new layout; if asked to attach, the inflater
        // would return the parent instead.
        View root = inflater.inflate(R.layout.widget_letter_list, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetLetterListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.promptView;
            // PromptView and LetterSideBar are cast directly. A view with the right id but another
            // type throws ClassCastException instead of the missing-id exception.
            PromptView promptView = (PromptView) ViewBindings.findChildViewById(rootView, id);
            if (promptView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sideBar;
            LetterSideBar sideBar = (LetterSideBar) ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }

            // The FrameLayout cast happens only here, after all three lookups succeed, so a
            // missing id is reported even when the root has the wrong type.
            return new WidgetLetterListBinding((FrameLayout) rootView, promptView, recyclerView,
                    sideBar);
        }
        // Example: with recyclerView absent, id holds R.id.recyclerView, and sideBar is never
        // searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
