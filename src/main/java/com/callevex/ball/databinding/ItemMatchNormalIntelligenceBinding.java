package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Wraps item_match_normal_intelligence. rootView and lineLayout are separate LinearLayouts, and
 * only rootView is returned by getRoot.
 */
public final class ItemMatchNormalIntelligenceBinding implements b_2 {
    @p0_2
    public final View bottomLine;
    @p0_2
    public final ShapeImageView ivTeamLogo;
    @p0_2
    public final LinearLayout lineLayout;
    @p0_2
    private final LinearLayout rootView;
    @p0_2
    public final ShapeLinearLayout topLayout;
    @p0_2
    public final View topLine;
    @p0_2
    public final TextView tvContent;
    @p0_2
    public final TextView tvDate;
    @p0_2
    public final ShapeTextView tvTag;
    @p0_2
    public final TextView tvTeamName;
    @p0_2
    public final ShapeTextView tvType;

    private ItemMatchNormalIntelligenceBinding(@p0_2 LinearLayout rootView, @p0_2 View bottomLine, @p0_2 ShapeImageView ivTeamLogo, @p0_2 LinearLayout lineLayout, @p0_2 ShapeLinearLayout topLayout, @p0_2 View topLine, @p0_2 TextView tvContent, @p0_2 TextView tvDate, @p0_2 ShapeTextView tvTag, @p0_2 TextView tvTeamName, @p0_2 ShapeTextView tvType) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.ivTeamLogo = ivTeamLogo;
        this.lineLayout = lineLayout;
        this.topLayout = topLayout;
        this.topLine = topLine;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvTag = tvTag;
        this.tvTeamName = tvTeamName;
        this.tvType = tvType;
    }

    @p0_2
    public static ItemMatchNormalIntelligenceBinding inflate(@p0_2 LayoutInflater inflater) {
        // With no parent, the inflated root has no layout params from a container. A caller that
        // adds it somewhere later must supply them.
        return inflate(inflater, null, false);
    }

    @p0_2
    public static ItemMatchNormalIntelligenceBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflation from attaching the view. Attachment happens only through
        // the addView call below.
        View root = inflater.inflate(R.layout.item_match_normal_intelligence, parent, false);
        if (attachToParent) {
            // If attachToParent is true with a null parent, this throws before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ten ids are resolved in the order of the constructor arguments. Any null skips the rest, and
     * only that id's name reaches the exception.
     */
    @p0_2
    public static ItemMatchNormalIntelligenceBinding bind(@p0_2 View rootView) {
        String missingId;
        int bottomLineId = R.ViewIds.bottomLine;
        // bottomLine and topLine are kept as plain View with no cast. Any view class under those
        // ids is therefore accepted.
        View bottomLine = c_2.a(rootView, bottomLineId);
        if (bottomLine != null) {
            int ivTeamLogoId = R.ViewIds.ivTeamLogo;
            // The cast requires a ShapeImageView. A plain ImageView with this id throws
            // ClassCastException instead of the missing-view error.
            ShapeImageView ivTeamLogo = (ShapeImageView) c_2.a(rootView, ivTeamLogoId);
            if (ivTeamLogo != null) {
                int lineLayoutId = R.ViewIds.lineLayout;
                LinearLayout lineLayout = (LinearLayout) c_2.a(rootView, lineLayoutId);
                if (lineLayout != null) {
                    int topLayoutId = R.ViewIds.topLayout;
                    ShapeLinearLayout topLayout = (ShapeLinearLayout) c_2.a(rootView, topLayoutId);
                    if (topLayout != null) {
                        int topLineId = R.ViewIds.topLine;
                        View topLine = c_2.a(rootView, topLineId);
                        if (topLine != null) {
                            int tvContentId = R.ViewIds.tvContent;
                            TextView tvContent = (TextView) c_2.a(rootView, tvContentId);
                            if (tvContent != null) {
                                int tvDateId = R.ViewIds.tvDate;
                                TextView tvDate = (TextView) c_2.a(rootView, tvDateId);
                                if (tvDate != null) {
                                    int tvTagId = R.ViewIds.tvTag;
                                    ShapeTextView tvTag = (ShapeTextView) c_2.a(rootView, tvTagId);
                                    if (tvTag != null) {
                                        int tvTeamNameId = R.ViewIds.tvTeamName;
                                        TextView tvTeamName = (TextView) c_2.a(rootView, tvTeamNameId);
                                        if (tvTeamName != null) {
                                            int tvTypeId = R.ViewIds.tvType;
                                            ShapeTextView tvType = (ShapeTextView) c_2.a(rootView, tvTypeId);
                                            if (tvType != null) {
                                                // The root cast comes last. A non-LinearLayout root
                                                // therefore fails only after every child lookup has
                                                // succeeded.
                                                return new ItemMatchNormalIntelligenceBinding((LinearLayout) rootView, bottomLine, ivTeamLogo, lineLayout, topLayout, topLine, tvContent, tvDate, tvTag, tvTeamName, tvType);
                                            }
                                            missingId = rootView.getResources().getResourceName(tvTypeId);
                                        } else {
                                            missingId = rootView.getResources().getResourceName(tvTeamNameId);
                                        }
                                    } else {
                                        missingId = rootView.getResources().getResourceName(tvTagId);
                                    }
                                } else {
                                    missingId = rootView.getResources().getResourceName(tvDateId);
                                }
                            } else {
                                missingId = rootView.getResources().getResourceName(tvContentId);
                            }
                        } else {
                            missingId = rootView.getResources().getResourceName(topLineId);
                        }
                    } else {
                        missingId = rootView.getResources().getResourceName(topLayoutId);
                    }
                } else {
                    missingId = rootView.getResources().getResourceName(lineLayoutId);
                }
            } else {
                missingId = rootView.getResources().getResourceName(ivTeamLogoId);
            }
        } else {
            missingId = rootView.getResources().getResourceName(bottomLineId);
        }
        // Only one name is reported. Fixing it can reveal the next missing id on the following
        // run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @p0_2
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
