package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Wraps item_match_secret_intelligence, which has eleven required child views. The constructor is
 * private, so bind is the only way to get an instance.
 */
public final class ItemMatchSecretIntelligenceBinding implements b_2 {
    @p0_2
    public final FrameLayout contentLayout;
    @p0_2
    public final ShapeImageView ivTeamLogo;
    @p0_2
    public final ShapeLinearLayout lockLayout;
    @p0_2
    private final LinearLayout rootView;
    @p0_2
    public final LinearLayout tagLayout;
    @p0_2
    public final TextView tvContent;
    @p0_2
    public final TextView tvDate;
    @p0_2
    public final ShapeTextView tvTag;
    @p0_2
    public final TextView tvTeamName;
    @p0_2
    public final TextView tvTitle;
    @p0_2
    public final ShapeTextView tvType;
    @p0_2
    public final View vLine;

    private ItemMatchSecretIntelligenceBinding(@p0_2 LinearLayout rootView, @p0_2 FrameLayout contentLayout, @p0_2 ShapeImageView ivTeamLogo, @p0_2 ShapeLinearLayout lockLayout, @p0_2 LinearLayout tagLayout, @p0_2 TextView tvContent, @p0_2 TextView tvDate, @p0_2 ShapeTextView tvTag, @p0_2 TextView tvTeamName, @p0_2 TextView tvTitle, @p0_2 ShapeTextView tvType, @p0_2 View vLine) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivTeamLogo = ivTeamLogo;
        this.lockLayout = lockLayout;
        this.tagLayout = tagLayout;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvTag = tvTag;
        this.tvTeamName = tvTeamName;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.vLine = vLine;
    }

    @p0_2
    public static ItemMatchSecretIntelligenceBinding inflate(@p0_2 LayoutInflater inflater) {
        // No parent is given here, so the inflated root carries no layout params from a container.
        return inflate(inflater, null, false);
    }

    @p0_2
    public static ItemMatchSecretIntelligenceBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
        // Passing false means inflation never attaches the view. Only the addView below does, and
        // only when asked.
        View root = inflater.inflate(R.layout.item_match_secret_intelligence, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws before any child lookup.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in the order contentLayout, ivTeamLogo, lockLayout, tagLayout, tvContent,
     * tvDate, tvTag, tvTeamName, tvTitle, tvType, vLine. Lookup stops at the first null.
     */
    @p0_2
    public static ItemMatchSecretIntelligenceBinding bind(@p0_2 View rootView) {
        String missingId;
        int contentLayoutId = R.ViewIds.contentLayout;
        // Each lookup is cast to its field type. A view of another class under the id throws
        // ClassCastException, not the missing-view error.
        FrameLayout contentLayout = (FrameLayout) c_2.a(rootView, contentLayoutId);
        if (contentLayout != null) {
            int ivTeamLogoId = R.ViewIds.ivTeamLogo;
            ShapeImageView ivTeamLogo = (ShapeImageView) c_2.a(rootView, ivTeamLogoId);
            if (ivTeamLogo != null) {
                int lockLayoutId = R.ViewIds.lockLayout;
                // lockLayout must be a ShapeLinearLayout, and tagLayout only a plain LinearLayout.
                // A layout swapping the two fails one of these casts.
                ShapeLinearLayout lockLayout = (ShapeLinearLayout) c_2.a(rootView, lockLayoutId);
                if (lockLayout != null) {
                    int tagLayoutId = R.ViewIds.tagLayout;
                    LinearLayout tagLayout = (LinearLayout) c_2.a(rootView, tagLayoutId);
                    if (tagLayout != null) {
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
                                        int tvTitleId = R.ViewIds.tvTitle;
                                        TextView tvTitle = (TextView) c_2.a(rootView, tvTitleId);
                                        if (tvTitle != null) {
                                            int tvTypeId = R.ViewIds.tvType;
                                            ShapeTextView tvType = (ShapeTextView) c_2.a(rootView, tvTypeId);
                                            if (tvType != null) {
                                                int vLineId = R.ViewIds.vLine;
                                                // vLine has no cast, so any View class with this id
                                                // passes.
                                                View vLine = c_2.a(rootView, vLineId);
                                                if (vLine != null) {
                                                    // The root cast runs only after all eleven children
                                                    // resolve. A root that is not a LinearLayout throws
                                                    // ClassCastException here.
                                                    return new ItemMatchSecretIntelligenceBinding((LinearLayout) rootView, contentLayout, ivTeamLogo, lockLayout, tagLayout, tvContent, tvDate, tvTag, tvTeamName, tvTitle, tvType, vLine);
                                                }
                                                missingId = rootView.getResources().getResourceName(vLineId);
                                            } else {
                                                missingId = rootView.getResources().getResourceName(tvTypeId);
                                            }
                                        } else {
                                            missingId = rootView.getResources().getResourceName(tvTitleId);
                                        }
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
                        missingId = rootView.getResources().getResourceName(tagLayoutId);
                    }
                } else {
                    missingId = rootView.getResources().getResourceName(lockLayoutId);
                }
            } else {
                missingId = rootView.getResources().getResourceName(ivTeamLogoId);
            }
        } else {
            missingId = rootView.getResources().getResourceName(contentLayoutId);
        }
        // Only the first missing id is named, in the form package:id/name. Any later missing ids
        // show up one per run as each is added.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @p0_2
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
