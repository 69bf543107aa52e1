/*
 * Wraps the player sheet layout (R.layout.layout_dialog_match_player_sheet) in an object that
 * holds each required child view as a typed final field, so callers reach the views without their
 * own lookups. Control runs one way: either inflate overload builds the view tree and hands it to
 * bind, bind finds every child id, and only then does it call the private constructor, which just
 * stores the results. If any lookup fails, bind throws before construction, so an instance never
 * holds a missing view. getRoot returns the same ShapeLinearLayout that bind received, and the
 * binding keeps no other state.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;

public final class LayoutDialogMatchPlayerSheetBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot and also exposed publicly as rootLayout, so
     * both name one view.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ImageView ivBestPlayer;

    @NonNull
    public final RoundedImageView ivBorder;

    @NonNull
    public final ImageView ivCountryLogo;

    @NonNull
    public final RoundedImageView ivPlayerLogo;

    @NonNull
    public final FrameLayout logoLayout;

    @NonNull
    public final ConstraintLayout playerContainer;

    @NonNull
    public final PromptView promptView;

    @NonNull
    public final LinearLayout ratingLayout;

    /**
     * Not found by id: bind fills it by casting the root view, so it is always the same object as
     * rootView.
     */
    @NonNull
    public final ShapeLinearLayout rootLayout;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPlayerIntro;

    @NonNull
    public final TextView tvPlayerName;

    @NonNull
    public final TextView tvPlayerPosition;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
     * Several parameters share a type (six TextViews, two ConstraintLayouts, two
     * RoundedImageViews, two ImageViews), so the argument order in bind must match this list; a
     * swapped pair would still compile.
     */
    private LayoutDialogMatchPlayerSheetBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ConstraintLayout contentContainer, @NonNull ImageView ivBestPlayer,
            @NonNull RoundedImageView ivBorder, @NonNull ImageView ivCountryLogo,
            @NonNull RoundedImageView ivPlayerLogo, @NonNull FrameLayout logoLayout,
            @NonNull ConstraintLayout playerContainer, @NonNull PromptView promptView,
            @NonNull LinearLayout ratingLayout, @NonNull ShapeLinearLayout rootLayout,
            @NonNull RecyclerView rvContent, @NonNull TextView tvNum,
            @NonNull TextView tvPlayerIntro, @NonNull TextView tvPlayerName,
            @NonNull TextView tvPlayerPosition, @NonNull TextView tvRating,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.ivBestPlayer = ivBestPlayer;
        this.ivBorder = ivBorder;
        this.ivCountryLogo = ivCountryLogo;
        this.ivPlayerLogo = ivPlayerLogo;
        this.logoLayout = logoLayout;
        this.playerContainer = playerContainer;
        this.promptView = promptView;
        this.ratingLayout = ratingLayout;
        this.rootLayout = rootLayout;
        this.rvContent = rvContent;
        this.tvNum = tvNum;
        this.tvPlayerIntro = tvPlayerIntro;
        this.tvPlayerName = tvPlayerName;
        this.tvPlayerPosition = tvPlayerPosition;
        this.tvRating = tvRating;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogMatchPlayerSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater.inflate only so the root's layout params are built for
     * that parent's type. addView attaches it separately, so inflate returns the layout root
     * rather than the parent. Passing true for attachToParent requires a non-null parent, because
     * addView is called on it directly.
     */
    @NonNull
    public static LayoutDialogMatchPlayerSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_match_player_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child by id in a fixed order and stops at the first one not found, so
     * the order decides which id is reported. Example: if ivBorder and tvTitle are both absent,
     * contentContainer and ivBestPlayer are found, ivBorder fails, and the message names only
     * ivBorder.
     */
    @NonNull
    public static LayoutDialogMatchPlayerSheetBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.contentContainer;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself. The generic result is cast on assignment, so a view of another class under
            // this id throws ClassCastException instead of breaking out.
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.ivBestPlayer;
            ImageView ivBestPlayer = ViewBindings.findChildViewById(rootView, id);
            if (ivBestPlayer == null) {
                break missingId;
            }

            id = R.id.ivBorder;
            RoundedImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivBorder == null) {
                break missingId;
            }

            id = R.id.ivCountryLogo;
            ImageView ivCountryLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivCountryLogo == null) {
                break missingId;
            }

            id = R.id.ivPlayerLogo;
            RoundedImageView ivPlayerLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerLogo == null) {
                break missingId;
            }

            id = R.id.logoLayout;
            FrameLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
            if (logoLayout == null) {
                break missingId;
            }

            id = R.id.playerContainer;
            ConstraintLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }

            id = R.id.promptView;
            PromptView promptView = ViewBindings.findChildViewById(rootView, id);
            if (promptView == null) {
                break missingId;
            }

            id = R.id.ratingLayout;
            LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratingLayout == null) {
                break missingId;
            }

            // The root needs no lookup, so id is not updated here. A layout root of any other type
            // throws ClassCastException rather than reaching the missing-view message.
            ShapeLinearLayout rootLayout = (ShapeLinearLayout) rootView;

            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvPlayerIntro;
            TextView tvPlayerIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerIntro == null) {
                break missingId;
            }

            id = R.id.tvPlayerName;
            TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerName == null) {
                break missingId;
            }

            id = R.id.tvPlayerPosition;
            TextView tvPlayerPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerPosition == null) {
                break missingId;
            }

            id = R.id.tvRating;
            TextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter, so rootView and rootLayout
            // receive the same reference.
            return new LayoutDialogMatchPlayerSheetBinding((ShapeLinearLayout) rootView,
                    contentContainer, ivBestPlayer, ivBorder, ivCountryLogo, ivPlayerLogo, logoLayout,
                    playerContainer, promptView, ratingLayout, rootLayout, rvContent, tvNum, tvPlayerIntro,
                    tvPlayerName, tvPlayerPosition, tvRating, tvTitle);
        }
        // Reached only through a break, so id holds the first missing child's id. getResourceName
        // turns it into the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
