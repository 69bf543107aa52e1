package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.LetterSideBar;
import com.callevex.ball.widget.PromptView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for {@code widget_letter_list.xml}.
 */
public final class WidgetLetterListBinding implements b_2 {
    /**
     * bind casts the given view to FrameLayout, so a root of any other type throws
     * ClassCastException.
     */
    @p0_2
    private final FrameLayout rootView;

    @p0_2
    public final PromptView promptView;

    @p0_2
    public final RecyclerView recyclerView;

    @p0_2
    public final LetterSideBar sideBar;

    private WidgetLetterListBinding(@p0_2 FrameLayout rootView,
            @p0_2 PromptView promptView, @p0_2 RecyclerView recyclerView,
            @p0_2 LetterSideBar sideBar) {
        this.rootView = rootView;
        this.promptView = promptView;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
    }

    @Override
    @p0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @p0_2
    public static WidgetLetterListBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static WidgetLetterListBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent provides the layout params, and adding happens separately below.
        // attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.widget_letter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static WidgetLetterListBinding bind(@p0_2 View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each null result breaks out with id naming that view. A binding is returned only when
        // all three views are present.
        missingId: {
            id = R.id.promptView;
            PromptView promptView = (PromptView) c_2.a(rootView, id);
            if (promptView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sideBar;
            LetterSideBar sideBar = (LetterSideBar) c_2.a(rootView, id);
            if (sideBar == null) {
                break missingId;
            }

            // The root is checked only by this cast, never by an ID lookup.
            return new WidgetLetterListBinding((FrameLayout) rootView, promptView, recyclerView,
                    sideBar);
        }
        // Reached only through a break, when id holds the resource of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
