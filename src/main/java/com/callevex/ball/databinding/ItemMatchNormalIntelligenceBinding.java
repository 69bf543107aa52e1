/*
 * Binds the item_match_normal_intelligence layout, which mixes platform views with Shape views
 * from the com.hjq.shape library, into ten public final fields plus a private LinearLayout root
 * exposed by getRoot. Either inflate overload leads into bind. bind performs ten nested lookups
 * under the root and either constructs the binding or throws for the first missing ID. Each field
 * is set once in the private constructor, so a binding never points at views from more than one
 * tree.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchNormalIntelligenceBinding implements ViewBinding {
    /**
     * Fields are declared in alphabetical order with rootView among them; that order has no
     * effect, because the constructor assigns each one by name.
     */
    @NonNull
    public final View bottomLine;
    /**
     * bind casts the view under R.id.ivTeamLogo to ShapeImageView, so a plain ImageView with this
     * ID throws ClassCastException.
     */
    @NonNull
    public final ShapeImageView ivTeamLogo;
    /**
     * Looked up by R.id.lineLayout under the root, and kept as a separate field from rootView even
     * though both are LinearLayout.
     */
    @NonNull
    public final LinearLayout lineLayout;
    @NonNull
    private final LinearLayout rootView;
    /**
     * topLayout must be a ShapeLinearLayout; a plain LinearLayout under R.id.topLayout fails the
     * cast in bind.
     */
    @NonNull
    public final ShapeLinearLayout topLayout;
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    /**
     * tvTag and tvType are ShapeTextView while the other text fields are plain TextView, so the
     * layout must declare matching types for bind's casts to succeed.
     */
    @NonNull
    public final ShapeTextView tvTag;
    @NonNull
    public final TextView tvTeamName;
    @NonNull
    public final ShapeTextView tvType;

    private ItemMatchNormalIntelligenceBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine, @NonNull ShapeImageView ivTeamLogo, @NonNull LinearLayout lineLayout, @NonNull ShapeLinearLayout topLayout, @NonNull View topLine, @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull ShapeTextView tvTag, @NonNull TextView tvTeamName, @NonNull ShapeTextView tvType) {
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

    @NonNull
    public static ItemMatchNormalIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchNormalIntelligenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_match_normal_intelligence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchNormalIntelligenceBinding bind(@NonNull View rootView) {
        String missingId;
        int bottomLineId = R.id.bottomLine;
        View bottomLine = ViewBindings.findChildViewById(rootView, bottomLineId);
        if (bottomLine != null) {
            int ivTeamLogoId = R.id.ivTeamLogo;
            ShapeImageView ivTeamLogo = (ShapeImageView) ViewBindings.findChildViewById(rootView, ivTeamLogoId);
            if (ivTeamLogo != null) {
                int lineLayoutId = R.id.lineLayout;
                LinearLayout lineLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, lineLayoutId);
                if (lineLayout != null) {
                    int topLayoutId = R.id.topLayout;
                    ShapeLinearLayout topLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, topLayoutId);
                    if (topLayout != null) {
                        int topLineId = R.id.topLine;
                        View topLine = ViewBindings.findChildViewById(rootView, topLineId);
                        if (topLine != null) {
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
                                            int tvTypeId = R.id.tvType;
                                            ShapeTextView tvType = (ShapeTextView) ViewBindings.findChildViewById(rootView, tvTypeId);
                                            if (tvType != null) {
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
        // missingId is assigned on every failing branch before this point, so the message always
        // names exactly one ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
