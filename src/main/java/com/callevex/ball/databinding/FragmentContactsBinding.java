/*
 * Binds the fragment_contacts layout: a ConstraintLayout root with a GenericLetterListView, a
 * plain View and an included section. The included section is found by id like any other child and
 * then passed to ContactHeadLayoutBinding.bind, so headLayout is a nested binding rather than a
 * view. bind throws a NullPointerException naming the first id that is not found.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;
import com.callevex.ball.widget.GenericLetterListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContactsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GenericLetterListView<Object> genericLetterListView;

    /**
     * A nested binding over the included view; the views inside it are reached through this
     * object.
     */
    @NonNull
    public final ContactHeadLayoutBinding headLayout;

    @NonNull
    public final View sepLine;

    private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
            @NonNull GenericLetterListView genericLetterListView,
            @NonNull ContactHeadLayoutBinding headLayout, @NonNull View sepLine) {
        this.rootView = rootView;
        this.genericLetterListView = genericLetterListView;
        this.headLayout = headLayout;
        this.sepLine = sepLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root is returned; attaching it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // Lookups run in the order genericLetterListView, headLayout, sepLine, and id always names
        // the one in progress when a break occurs.
        missingId: {
            id = R.id.genericLetterListView;
            GenericLetterListView genericLetterListView = (GenericLetterListView) ViewBindings.findChildViewById(rootView, id);
            if (genericLetterListView == null) {
                break missingId;
            }

            id = R.id.headLayout;
            // Found first as a plain View, so its null check and its error message work the same
            // way as for the other children, before it is wrapped.
            View viewheadLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewheadLayout == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives a non-null
            // view.
            ContactHeadLayoutBinding headLayout = ContactHeadLayoutBinding.bind(viewheadLayout);

            id = R.id.sepLine;
            // No particular type is needed for this child, so it is kept as a View with no cast.
            View sepLine = ViewBindings.findChildViewById(rootView, id);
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
