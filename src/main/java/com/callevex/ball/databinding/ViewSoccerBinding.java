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

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for {@code view_soccer.xml}.
 */
public final class ViewSoccerBinding implements b_2 {
    /**
     * Same object as main. Both fields hold the root view.
     */
    @p0_2
    private final LinearLayout rootView;

    /**
     * attackBar, controlBar and dangerBar are nested ItemCircleBarBinding objects. shootPView and
     * shootView are nested ItemBarMatchBinding objects.
     */
    @p0_2
    public final ItemCircleBarBinding attackBar;

    @p0_2
    public final TabLayout competitionTab;

    @p0_2
    public final FrameLayout contentContainer;

    @p0_2
    public final ItemCircleBarBinding controlBar;

    @p0_2
    public final ItemCircleBarBinding dangerBar;

    @p0_2
    public final LinearLayout emptyWordLayout;

    @p0_2
    public final ImageView expandArrow;

    @p0_2
    public final LinearLayout expandView;

    @p0_2
    public final LinearLayout expandableView;

    @p0_2
    public final LinearLayout listView;

    @p0_2
    public final LinearLayout main;

    @p0_2
    public final ItemBarMatchBinding shootPView;

    @p0_2
    public final ItemBarMatchBinding shootView;

    @p0_2
    public final TextView textLeftCorn;

    @p0_2
    public final TextView textLeftName;

    @p0_2
    public final TextView textLeftRed;

    @p0_2
    public final TextView textLeftYellow;

    @p0_2
    public final TextView textRightCorn;

    @p0_2
    public final TextView textRightName;

    @p0_2
    public final TextView textRightRed;

    @p0_2
    public final TextView textRightYellow;

    @p0_2
    public final TextView tvExpand;

    @p0_2
    public final LinearLayout tvIntro;

    @p0_2
    public final LinearLayout wordView;

    /**
     * Private, so only bind constructs it, after every lookup has returned non-null.
     */
    private ViewSoccerBinding(@p0_2 LinearLayout rootView,
            @p0_2 ItemCircleBarBinding attackBar, @p0_2 TabLayout competitionTab,
            @p0_2 FrameLayout contentContainer, @p0_2 ItemCircleBarBinding controlBar,
            @p0_2 ItemCircleBarBinding dangerBar, @p0_2 LinearLayout emptyWordLayout,
            @p0_2 ImageView expandArrow, @p0_2 LinearLayout expandView,
            @p0_2 LinearLayout expandableView, @p0_2 LinearLayout listView,
            @p0_2 LinearLayout main, @p0_2 ItemBarMatchBinding shootPView,
            @p0_2 ItemBarMatchBinding shootView, @p0_2 TextView textLeftCorn,
            @p0_2 TextView textLeftName, @p0_2 TextView textLeftRed,
            @p0_2 TextView textLeftYellow, @p0_2 TextView textRightCorn,
            @p0_2 TextView textRightName, @p0_2 TextView textRightRed,
            @p0_2 TextView textRightYellow, @p0_2 TextView tvExpand,
            @p0_2 LinearLayout tvIntro, @p0_2 LinearLayout wordView) {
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
    @p0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @p0_2
    public static ViewSoccerBinding inflate(@p0_2 LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied as layout params until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @p0_2
    public static ViewSoccerBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent builds the layout params while attach stays false, and addView below does the
        // attaching. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_soccer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static ViewSoccerBinding bind(@p0_2 View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order, and the first null breaks out with id naming that view.
        // Views found before the failure are dropped, so no partly filled binding is ever
        // returned.
        missingId: {
            id = R.id.attackBar;
            // For an included layout only its root is checked for null here. The views inside it
            // are left to ItemCircleBarBinding.bind.
            View viewAttackBar = c_2.a(rootView, id);
            if (viewAttackBar == null) {
                break missingId;
            }
            ItemCircleBarBinding binding_attackBar = ItemCircleBarBinding.bind(viewAttackBar);

            id = R.id.competitionTab;
            TabLayout competitionTab = (TabLayout) c_2.a(rootView, id);
            if (competitionTab == null) {
                break missingId;
            }

            // The XML ID is content_container while the field is contentContainer. Renaming the ID
            // means changing this line as well.
            id = R.id.content_container;
            FrameLayout contentContainer = (FrameLayout) c_2.a(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.controlBar;
            View viewControlBar = c_2.a(rootView, id);
            if (viewControlBar == null) {
                break missingId;
            }
            ItemCircleBarBinding binding_controlBar = ItemCircleBarBinding.bind(viewControlBar);

            id = R.id.dangerBar;
            View viewDangerBar = c_2.a(rootView, id);
            if (viewDangerBar == null) {
                break missingId;
            }
            ItemCircleBarBinding binding_dangerBar = ItemCircleBarBinding.bind(viewDangerBar);

            id = R.id.emptyWordLayout;
            LinearLayout emptyWordLayout = (LinearLayout) c_2.a(rootView, id);
            if (emptyWordLayout == null) {
                break missingId;
            }

            // As with content_container, the XML ID expand_arrow differs in form from the field
            // name expandArrow.
            id = R.id.expand_arrow;
            ImageView expandArrow = (ImageView) c_2.a(rootView, id);
            if (expandArrow == null) {
                break missingId;
            }

            id = R.id.expandView;
            LinearLayout expandView = (LinearLayout) c_2.a(rootView, id);
            if (expandView == null) {
                break missingId;
            }

            id = R.id.expandableView;
            LinearLayout expandableView = (LinearLayout) c_2.a(rootView, id);
            if (expandableView == null) {
                break missingId;
            }

            id = R.id.listView;
            LinearLayout listView = (LinearLayout) c_2.a(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // main is the root cast directly, not looked up. A root that is not a LinearLayout
            // throws ClassCastException rather than the missing-ID exception.
            LinearLayout main = (LinearLayout) rootView;

            // shootPView and shootView are wrapped by ItemBarMatchBinding, unlike the three circle
            // bars. Their included layouts must suit that binding.
            id = R.id.shootPView;
            View viewShootPView = c_2.a(rootView, id);
            if (viewShootPView == null) {
                break missingId;
            }
            ItemBarMatchBinding binding_shootPView = ItemBarMatchBinding.bind(viewShootPView);

            id = R.id.shootView;
            View viewShootView = c_2.a(rootView, id);
            if (viewShootView == null) {
                break missingId;
            }
            ItemBarMatchBinding binding_shootView = ItemBarMatchBinding.bind(viewShootView);

            id = R.id.textLeftCorn;
            TextView textLeftCorn = (TextView) c_2.a(rootView, id);
            if (textLeftCorn == null) {
                break missingId;
            }

            id = R.id.textLeftName;
            TextView textLeftName = (TextView) c_2.a(rootView, id);
            if (textLeftName == null) {
                break missingId;
            }

            id = R.id.textLeftRed;
            TextView textLeftRed = (TextView) c_2.a(rootView, id);
            if (textLeftRed == null) {
                break missingId;
            }

            id = R.id.textLeftYellow;
            TextView textLeftYellow = (TextView) c_2.a(rootView, id);
            if (textLeftYellow == null) {
                break missingId;
            }

            id = R.id.textRightCorn;
            TextView textRightCorn = (TextView) c_2.a(rootView, id);
            if (textRightCorn == null) {
                break missingId;
            }

            id = R.id.textRightName;
            TextView textRightName = (TextView) c_2.a(rootView, id);
            if (textRightName == null) {
                break missingId;
            }

            id = R.id.textRightRed;
            TextView textRightRed = (TextView) c_2.a(rootView, id);
            if (textRightRed == null) {
                break missingId;
            }

            id = R.id.textRightYellow;
            TextView textRightYellow = (TextView) c_2.a(rootView, id);
            if (textRightYellow == null) {
                break missingId;
            }

            id = R.id.tvExpand;
            TextView tvExpand = (TextView) c_2.a(rootView, id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tvIntro;
            LinearLayout tvIntro = (LinearLayout) c_2.a(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.wordView;
            LinearLayout wordView = (LinearLayout) c_2.a(rootView, id);
            if (wordView == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many share a type, such as
            // the eight TextViews, so a swapped pair would still compile and silently bind the
            // wrong views.
            return new ViewSoccerBinding((LinearLayout) rootView, binding_attackBar,
                    competitionTab, contentContainer, binding_controlBar, binding_dangerBar,
                    emptyWordLayout, expandArrow, expandView, expandableView, listView, main,
                    binding_shootPView, binding_shootView, textLeftCorn, textLeftName, textLeftRed,
                    textLeftYellow, textRightCorn, textRightName, textRightRed, textRightYellow,
                    tvExpand, tvIntro, wordView);
        }
        // Reached only through a break, when id names the first view that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
