package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for {@code view_match_exponential_summary.xml}.
 */
public final class ViewMatchExponentialSummaryBinding implements b_2 {
    /**
     * Root of the inflated layout. summaryRoot refers to this same object.
     */
    @p0_2
    private final LinearLayout rootView;

    @p0_2
    public final LinearLayout categoryTabs;

    @p0_2
    public final LinearLayout detailHeader;

    @p0_2
    public final LinearLayout detailRows;

    @p0_2
    public final ShapeLinearLayout indicatorLayout;

    @p0_2
    public final LinearLayout summaryHeader;

    @p0_2
    public final LinearLayout summaryRoot;

    @p0_2
    public final LinearLayout summaryRows;

    @p0_2
    public final LinearLayout summaryTableHeader;

    @p0_2
    public final ShapeTextView tvTabFull;

    @p0_2
    public final ShapeTextView tvTabHalf;

    /**
     * Private, so instances come only from bind, and only after every lookup there has returned
     * non-null.
     */
    private ViewMatchExponentialSummaryBinding(@p0_2 LinearLayout rootView,
            @p0_2 LinearLayout categoryTabs, @p0_2 LinearLayout detailHeader,
            @p0_2 LinearLayout detailRows, @p0_2 ShapeLinearLayout indicatorLayout,
            @p0_2 LinearLayout summaryHeader, @p0_2 LinearLayout summaryRoot,
            @p0_2 LinearLayout summaryRows, @p0_2 LinearLayout summaryTableHeader,
            @p0_2 ShapeTextView tvTabFull, @p0_2 ShapeTextView tvTabHalf) {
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
    @p0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @p0_2
    public static ViewMatchExponentialSummaryBinding inflate(@p0_2 LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params until
        // something later adds the root to a parent.
        return inflate(inflater, null, false);
    }

    @p0_2
    public static ViewMatchExponentialSummaryBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent builds the root's layout params, but attach is false so that adding happens
        // only in the next step. When attachToParent is true, parent must not be null, or addView
        // throws.
        View root = inflater.inflate(R.layout.view_match_exponential_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static ViewMatchExponentialSummaryBinding bind(@p0_2 View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id before it runs. A null result breaks out with id still naming that
        // view, so the exception below reports the first missing view in this order.
        missingId: {
            id = R.id.categoryTabs;
            LinearLayout categoryTabs = (LinearLayout) c_2.a(rootView, id);
            if (categoryTabs == null) {
                break missingId;
            }

            id = R.id.detailHeader;
            LinearLayout detailHeader = (LinearLayout) c_2.a(rootView, id);
            if (detailHeader == null) {
                break missingId;
            }

            id = R.id.detailRows;
            LinearLayout detailRows = (LinearLayout) c_2.a(rootView, id);
            if (detailRows == null) {
                break missingId;
            }

            id = R.id.indicatorLayout;
            ShapeLinearLayout indicatorLayout = (ShapeLinearLayout) c_2.a(rootView, id);
            if (indicatorLayout == null) {
                break missingId;
            }

            id = R.id.summaryHeader;
            LinearLayout summaryHeader = (LinearLayout) c_2.a(rootView, id);
            if (summaryHeader == null) {
                break missingId;
            }

            // summaryRoot is the root itself, so there is no lookup. A root that is not a
            // LinearLayout fails here with ClassCastException, not with the missing-ID exception.
            LinearLayout summaryRoot = (LinearLayout) rootView;

            id = R.id.summaryRows;
            LinearLayout summaryRows = (LinearLayout) c_2.a(rootView, id);
            if (summaryRows == null) {
                break missingId;
            }

            id = R.id.summaryTableHeader;
            LinearLayout summaryTableHeader = (LinearLayout) c_2.a(rootView, id);
            if (summaryTableHeader == null) {
                break missingId;
            }

            id = R.id.tvTabFull;
            ShapeTextView tvTabFull = (ShapeTextView) c_2.a(rootView, id);
            if (tvTabFull == null) {
                break missingId;
            }

            id = R.id.tvTabHalf;
            ShapeTextView tvTabHalf = (ShapeTextView) c_2.a(rootView, id);
            if (tvTabHalf == null) {
                break missingId;
            }

            // The root is cast again rather than looked up, so rootView and summaryRoot hold the
            // same object.
            return new ViewMatchExponentialSummaryBinding((LinearLayout) rootView, categoryTabs,
                    detailHeader, detailRows, indicatorLayout, summaryHeader, summaryRoot,
                    summaryRows, summaryTableHeader, tvTabFull, tvTabHalf);
        }
        // Reached only through a break, when id holds the resource whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
