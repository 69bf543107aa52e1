package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.GenericLetterListView;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Typed references to the views of fragment_contacts, including a nested binding for the head
 * layout.
 */
public final class FragmentContactsBinding implements b_2 {
    @p0_2
    private final ConstraintLayout rootView;

    @p0_2
    public final GenericLetterListView genericLetterListView;

    @p0_2
    public final ContactHeadLayoutBinding headLayout;

    @p0_2
    public final View sepLine;

    private FragmentContactsBinding(@p0_2 ConstraintLayout rootView,
            @p0_2 GenericLetterListView genericLetterListView,
            @p0_2 ContactHeadLayoutBinding headLayout, @p0_2 View sepLine) {
        this.rootView = rootView;
        this.genericLetterListView = genericLetterListView;
        this.headLayout = headLayout;
        this.sepLine = sepLine;
    }

    @Override
    @p0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @p0_2
    public static FragmentContactsBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static FragmentContactsBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. A true attachToParent with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static FragmentContactsBinding bind(@p0_2 View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        missingId: {
            id = R.ViewIds.genericLetterListView;
            GenericLetterListView genericLetterListView = (GenericLetterListView) c_2.a(rootView, id);
            if (genericLetterListView == null) {
                break missingId;
            }

            // The view with this ID is the root of an included layout.
            id = R.ViewIds.headLayout;
            View viewheadLayout = c_2.a(rootView, id);
            if (viewheadLayout == null) {
                break missingId;
            }
            // It is handed to ContactHeadLayoutBinding.bind, so headLayout exposes that layout's
            // views rather than a plain View.
            ContactHeadLayoutBinding headLayout = ContactHeadLayoutBinding.bind(viewheadLayout);

            // Kept as a plain View with no cast, so any view type with this ID is accepted.
            id = R.ViewIds.sepLine;
            View sepLine = c_2.a(rootView, id);
            if (sepLine == null) {
                break missingId;
            }

            return new FragmentContactsBinding((ConstraintLayout) rootView, genericLetterListView,
                    headLayout, sepLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
