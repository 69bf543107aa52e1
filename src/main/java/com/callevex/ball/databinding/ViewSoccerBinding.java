/*
 * Wraps the view tree inflated from view_soccer and exposes required children as final fields.
 * Five of those fields hold nested bindings instead of views. The views at attackBar, controlBar
 * and dangerBar go through ItemCircleBarBinding.bind, and those at shootPView and shootView go
 * through ItemBarMatchBinding.bind; only the returned bindings are kept. Both inflate overloads
 * end in bind, which stops at the first id it cannot find and throws a NullPointerException naming
 * it. The root is held twice: privately for getRoot and publicly as main.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for {@code view_soccer.xml}.
 */
public final class ViewSoccerBinding implements ViewBinding {
    /**
     * Returned by getRoot and the same object as main. The layout's top-level view must be a
     * LinearLayout, or bind fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a binding rather than a view, built from the view found under R.id.attackBar.
     */
    @NonNull
    public final ItemCircleBarBinding attackBar;

    /**
     * Cast directly, so the view with this id must be a TabLayout or a subclass of it.
     */
    @NonNull
    public final TabLayout competitionTab;

    /**
     * Found under R.id.content_container, which is spelled with an underscore unlike the field.
     */
    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ItemCircleBarBinding controlBar;

    @NonNull
    public final ItemCircleBarBinding dangerBar;

    @NonNull
    public final LinearLayout emptyWordLayout;

    /**
     * Found under R.id.expand_arrow, which is spelled with an underscore unlike the field.
     */
    @NonNull
    public final ImageView expandArrow;

    @NonNull
    public final LinearLayout expandView;

    @NonNull
    public final LinearLayout expandableView;

    @NonNull
    public final LinearLayout listView;

    @NonNull
    public final LinearLayout main;

    /**
     * A binding built by ItemBarMatchBinding.bind from the view at R.id.shootPView. shootView
     * below is built the same way from its own id.
     */
    @NonNull
    public final ItemBarMatchBinding shootPView;

    @NonNull
    public final ItemBarMatchBinding shootView;

    @NonNull
    public final TextView textLeftCorn;

    @NonNull
    public final TextView textLeftName;

    @NonNull
    public final TextView textLeftRed;

    @NonNull
    public final TextView textLeftYellow;

    @NonNull
    public final TextView textRightCorn;

    @NonNull
    public final TextView textRightName;

    @NonNull
    public final TextView textRightRed;

    @NonNull
    public final TextView textRightYellow;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final LinearLayout tvIntro;

    @NonNull
    public final LinearLayout wordView;

    /**
     * Private; bind is the only caller, and it has already null-checked every argument it looked
     * up by id.
     */
    private ViewSoccerBinding(@NonNull LinearLayout rootView,
            @NonNull ItemCircleBarBinding attackBar, @NonNull TabLayout competitionTab,
            @NonNull FrameLayout contentContainer, @NonNull ItemCircleBarBinding controlBar,
            @NonNull ItemCircleBarBinding dangerBar, @NonNull LinearLayout emptyWordLayout,
            @NonNull ImageView expandArrow, @NonNull LinearLayout expandView,
            @NonNull LinearLayout expandableView, @NonNull LinearLayout listView,
            @NonNull LinearLayout main, @NonNull ItemBarMatchBinding shootPView,
            @NonNull ItemBarMatchBinding shootView, @NonNull TextView textLeftCorn,
            @NonNull TextView textLeftName, @NonNull TextView textLeftRed,
            @NonNull TextView textLeftYellow, @NonNull TextView textRightCorn,
            @NonNull TextView textRightName, @NonNull TextView textRightRed,
            @NonNull TextView textRightYellow, @NonNull TextView tvExpand,
            @NonNull LinearLayout tvIntro, @NonNull LinearLayout wordView) {
        this.rootView = rootView;
        this.attackBar = attackBar;
        this.competitionTab = competitionTab;
        this.contentContainer = contentContainer;
        this.controlBar = controlBar;
        this.dangerBar = dangerBar;
        this.emptyWordLayout = emptyWordLayout;
        this.expandArrow = expandArrow;
        this.expandView = expandView;
        this.expandableView = expandableView;
        this.listView = listView;
        this.main = main;
        this.shootPView = shootPView;
        this.shootView = shootView;
        this.textLeftCorn = textLeftCorn;
        this.textLeftName = textLeftName;
        this.textLeftRed = textLeftRed;
        this.textLeftYellow = textLeftYellow;
        this.textRightCorn = textRightCorn;
        this.textRightName = textRightName;
        this.textRightRed = textRightRed;
        this.textRightYellow = textRightYellow;
        this.tvExpand = tvExpand;
        this.tvIntro = tvIntro;
        this.wordView = wordView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSoccerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params, so layout_ attributes on the layout's
        // root tag take no effect until a caller adds it with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSoccerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. With attach set to true the inflater would return the parent,
        // and bind would then search from the parent instead of this layout's root.
        View root = inflater.inflate(R.layout.view_soccer, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSoccerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block to the shared throw. Since id is assigned
        // just before each lookup, it names exactly the view that was not found. Lookups follow
        // the field names in ASCII order, which decides which id is reported when several are
        // missing.
        missingId: {
            id = R.id.attackBar;
            // Nested bindings start from a plain View, so only a missing id breaks out here. The
            // found view is then handed to the nested binding's bind.
            View viewAttackBar = ViewBindings.findChildViewById(rootView, id);
            if (viewAttackBar == null) {
                break missingId;
            }
            // Runs before competitionTab is looked up, so an exception thrown inside
            // ItemCircleBarBinding.bind surfaces ahead of any missing id later in this list.
            ItemCircleBarBinding binding_attackBar = ItemCircleBarBinding.bind(viewAttackBar);

            id = R.id.competitionTab;
            TabLayout competitionTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (competitionTab == null) {
                break missingId;
            }

            id = R.id.content_container;
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.controlBar;
            View viewControlBar = ViewBindings.findChildViewById(rootView, id);
            if (viewControlBar == null) {
                break missingId;
            }
            ItemCircleBarBinding binding_controlBar = ItemCircleBarBinding.bind(viewControlBar);

            id = R.id.dangerBar;
            View viewDangerBar = ViewBindings.findChildViewById(rootView, id);
            if (viewDangerBar == null) {
                break missingId;
            }
            ItemCircleBarBinding binding_dangerBar = ItemCircleBarBinding.bind(viewDangerBar);

            id = R.id.emptyWordLayout;
            LinearLayout emptyWordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyWordLayout == null) {
                break missingId;
            }

            id = R.id.expand_arrow;
            ImageView expandArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (expandArrow == null) {
                break missingId;
            }

            id = R.id.expandView;
            LinearLayout expandView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (expandView == null) {
                break missingId;
            }

            id = R.id.expandableView;
            LinearLayout expandableView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (expandableView == null) {
                break missingId;
            }

            id = R.id.listView;
            LinearLayout listView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // main is the root itself, not a child. This cast sits between the listView and
            // shootPView lookups, so a root that is not a LinearLayout throws ClassCastException
            // here before any later id is checked.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.shootPView;
            View viewShootPView = ViewBindings.findChildViewById(rootView, id);
            if (viewShootPView == null) {
                break missingId;
            }
            // Same pattern as the three circle bars, but using ItemBarMatchBinding. shootPView and
            // shootView are separate views with separate ids.
            ItemBarMatchBinding binding_shootPView = ItemBarMatchBinding.bind(viewShootPView);

            id = R.id.shootView;
            View viewShootView = ViewBindings.findChildViewById(rootView, id);
            if (viewShootView == null) {
                break missingId;
            }
            ItemBarMatchBinding binding_shootView = ItemBarMatchBinding.bind(viewShootView);

            // The eight textLeft and textRight lookups run with every left one before any right
            // one, each side in the order Corn, Name, Red, Yellow.
            id = R.id.textLeftCorn;
            TextView textLeftCorn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textLeftCorn == null) {
                break missingId;
            }

            id = R.id.textLeftName;
            TextView textLeftName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textLeftName == null) {
                break missingId;
            }

            id = R.id.textLeftRed;
            TextView textLeftRed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textLeftRed == null) {
                break missingId;
            }

            id = R.id.textLeftYellow;
            TextView textLeftYellow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textLeftYellow == null) {
                break missingId;
            }

            id = R.id.textRightCorn;
            TextView textRightCorn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textRightCorn == null) {
                break missingId;
            }

            id = R.id.textRightName;
            TextView textRightName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textRightName == null) {
                break missingId;
            }

            id = R.id.textRightRed;
            TextView textRightRed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textRightRed == null) {
                break missingId;
            }

            id = R.id.textRightYellow;
            TextView textRightYellow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textRightYellow == null) {
                break missingId;
            }

            id = R.id.tvExpand;
            TextView tvExpand = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tvIntro;
            LinearLayout tvIntro = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.wordView;
            LinearLayout wordView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (wordView == null) {
                break missingId;
            }

            // rootView is cast again for the private root field. It already passed the same cast
            // as main above, so this cast cannot fail.
            return new ViewSoccerBinding((LinearLayout) rootView, binding_attackBar,
                    competitionTab, contentContainer, binding_controlBar, binding_dangerBar,
                    emptyWordLayout, expandArrow, expandView, expandableView, listView, main,
                    binding_shootPView, binding_shootView, textLeftCorn, textLeftName, textLeftRed,
                    textLeftYellow, textRightCorn, textRightName, textRightRed, textRightYellow,
                    tvExpand, tvIntro, wordView);
        }
        // Example: with dangerBar present but emptyWordLayout missing, id was last set to
        // R.id.emptyWordLayout, so the message ends with its package:id/emptyWordLayout name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
