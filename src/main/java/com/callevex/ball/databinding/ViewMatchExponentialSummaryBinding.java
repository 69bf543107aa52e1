/*
 * Wraps the view tree inflated from view_match_exponential_summary and exposes each required child
 * as a typed final field. Both inflate overloads end in bind, and callers can also call bind
 * directly on a view they already hold. bind looks up the ids one at a time. At the first id it
 * cannot find, it throws a NullPointerException that names that id, so a binding that is returned
 * has every field set. The root view is held twice: privately for getRoot and publicly as
 * summaryRoot.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for {@code view_match_exponential_summary.xml}.
 */
public final class ViewMatchExponentialSummaryBinding implements ViewBinding {
    /**
     * Returned by getRoot. Because bind casts the passed view, the layout's top-level view must be
     * a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout categoryTabs;

    @NonNull
    public final LinearLayout detailHeader;

    @NonNull
    public final LinearLayout detailRows;

    @NonNull
    public final ShapeLinearLayout indicatorLayout;

    @NonNull
    public final LinearLayout summaryHeader;

    @NonNull
    public final LinearLayout summaryRoot;

    @NonNull
    public final LinearLayout summaryRows;

    @NonNull
    public final LinearLayout summaryTableHeader;

    @NonNull
    public final ShapeTextView tvTabFull;

    @NonNull
    public final ShapeTextView tvTabHalf;

    /**
     * Private, so instances come only from bind, after every looked-up argument has been checked
     * for null.
     */
    private ViewMatchExponentialSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout categoryTabs, @NonNull LinearLayout detailHeader,
            @NonNull LinearLayout detailRows, @NonNull ShapeLinearLayout indicatorLayout,
            @NonNull LinearLayout summaryHeader, @NonNull LinearLayout summaryRoot,
            @NonNull LinearLayout summaryRows, @NonNull LinearLayout summaryTableHeader,
            @NonNull ShapeTextView tvTabFull, @NonNull ShapeTextView tvTabHalf) {
        this.rootView = rootView;
        this.categoryTabs = categoryTabs;
        this.detailHeader = detailHeader;
        this.detailRows = detailRows;
        this.indicatorLayout = indicatorLayout;
        this.summaryHeader = summaryHeader;
        this.summaryRoot = summaryRoot;
        this.summaryRows = summaryRows;
        this.summaryTableHeader = summaryTableHeader;
        this.tvTabFull = tvTabFull;
        this.tvTabHalf = tvTabHalf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMatchExponentialSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater gives the root no layout params, so layout_ attributes
        // on the layout's root tag are ignored until a caller adds it with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMatchExponentialSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params, and attaching is left
        // to addView below. Inflating with attach set to true would return the parent instead of
        // the new root, and bind would then search from the wrong view.
        View root = inflater.inflate(R.layout.view_match_exponential_summary, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMatchExponentialSummaryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block to the shared throw below. Since id is set
        // just before each lookup, it always names the view that was not found.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the first
            // one in this sequence is reported.
            id = R.id.categoryTabs;
            LinearLayout categoryTabs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (categoryTabs == null) {
                break missingId;
            }

            id = R.id.detailHeader;
            LinearLayout detailHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailHeader == null) {
                break missingId;
            }

            id = R.id.detailRows;
            LinearLayout detailRows = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailRows == null) {
                break missingId;
            }

            id = R.id.indicatorLayout;
            // If the view with this id is not a ShapeLinearLayout, this line throws
            // ClassCastException rather than the missing-id exception.
            ShapeLinearLayout indicatorLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (indicatorLayout == null) {
                break missingId;
            }

            id = R.id.summaryHeader;
            LinearLayout summaryHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (summaryHeader == null) {
                break missingId;
            }

            // summaryRoot is the root itself, not a child, and this cast runs before the
            // summaryRows lookup. A root that is not a LinearLayout therefore throws
            // ClassCastException here, even if later ids are also missing.
            LinearLayout summaryRoot = (LinearLayout) rootView;

            id = R.id.summaryRows;
            LinearLayout summaryRows = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (summaryRows == null) {
                break missingId;
            }

            id = R.id.summaryTableHeader;
            LinearLayout summaryTableHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (summaryTableHeader == null) {
                break missingId;
            }

            id = R.id.tvTabFull;
            ShapeTextView tvTabFull = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTabFull == null) {
                break missingId;
            }

            id = R.id.tvTabHalf;
            ShapeTextView tvTabHalf = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTabHalf == null) {
                break missingId;
            }

            return new ViewMatchExponentialSummaryBinding((LinearLayout) rootView, categoryTabs,
                    detailHeader, detailRows, indicatorLayout, summaryHeader, summaryRoot,
                    summaryRows, summaryTableHeader, tvTabFull, tvTabHalf);
        }
        // Example: if summaryHeader was absent, id still equals R.id.summaryHeader, and
        // getResourceName returns a name in package:id/summaryHeader form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
