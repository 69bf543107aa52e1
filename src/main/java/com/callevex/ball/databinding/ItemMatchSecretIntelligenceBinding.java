/*
 * Binds the item_match_secret_intelligence layout, exposing eleven child views as public final
 * fields and its LinearLayout root through getRoot. The children mix platform containers and text
 * views with Shape views from the com.hjq.shape library, and bind casts each to the type its field
 * declares. Either inflate overload builds the tree and hands it to bind. bind looks the views up
 * one at a time and either constructs the binding or throws for the first ID it cannot find.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchSecretIntelligenceBinding implements ViewBinding {
    /**
     * The view under R.id.contentLayout must be a FrameLayout or a subclass for bind's cast to
     * succeed.
     */
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ShapeImageView ivTeamLogo;
    /**
     * lockLayout must be a ShapeLinearLayout, while tagLayout below is a plain LinearLayout;
     * swapping the types in the layout makes bind throw ClassCastException.
     */
    @NonNull
    public final ShapeLinearLayout lockLayout;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    /**
     * tvTag and tvType are ShapeTextView here, as in the normal intelligence binding, while
     * R.id.tvTag is a plain TextView in the ranking binding, because the type is decided per
     * layout.
     */
    @NonNull
    public final ShapeTextView tvTag;
    @NonNull
    public final TextView tvTeamName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ShapeTextView tvType;
    /**
     * Plain View with no cast, so any widget type under R.id.vLine is accepted.
     */
    @NonNull
    public final View vLine;

    private ItemMatchSecretIntelligenceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentLayout, @NonNull ShapeImageView ivTeamLogo, @NonNull ShapeLinearLayout lockLayout, @NonNull LinearLayout tagLayout, @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull ShapeTextView tvTag, @NonNull TextView tvTeamName, @NonNull TextView tvTitle, @NonNull ShapeTextView tvType, @NonNull View vLine) {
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

    @NonNull
    public static ItemMatchSecretIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchSecretIntelligenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_match_secret_intelligence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchSecretIntelligenceBinding bind(@NonNull View rootView) {
        String missingId;
        int contentLayoutId = R.id.contentLayout;
        FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, contentLayoutId);
        if (contentLayout != null) {
            int ivTeamLogoId = R.id.ivTeamLogo;
            ShapeImageView ivTeamLogo = (ShapeImageView) ViewBindings.findChildViewById(rootView, ivTeamLogoId);
            if (ivTeamLogo != null) {
                int lockLayoutId = R.id.lockLayout;
                ShapeLinearLayout lockLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, lockLayoutId);
                if (lockLayout != null) {
                    int tagLayoutId = R.id.tagLayout;
                    LinearLayout tagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, tagLayoutId);
                    if (tagLayout != null) {
                        int tvContentId = R.id.tvContent;
                        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, tvContentId);
                        if (tvContent != null) {
                            int tvDateId = R.id.tvDate;
                            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, tvDateId);
                            if (tvDate != null) {
                                int tvTagId = R.id.tvTag;
                                ShapeTextView tvTag = (ShapeTextView) ViewBindings.findChildViewById(rootView, tvTagId);
                                if (tvTag != null) {
                                    int tvTeamNameId = R.id.tvTeamName;
                                    TextView tvTeamName = (TextView) ViewBindings.findChildViewById(rootView, tvTeamNameId);
                                    if (tvTeamName != null) {
                                        int tvTitleId = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, tvTitleId);
                                        if (tvTitle != null) {
                                            int tvTypeId = R.id.tvType;
                                            ShapeTextView tvType = (ShapeTextView) ViewBindings.findChildViewById(rootView, tvTypeId);
                                            if (tvType != null) {
                                                int vLineId = R.id.vLine;
                                                View vLine = ViewBindings.findChildViewById(rootView, vLineId);
                                                if (vLine != null) {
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
        // missingId is set on every failing branch, so the thrown message names exactly one view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
