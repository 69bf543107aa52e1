package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of R.layout.activity_phone. phoneBase and getRoot() return the same object, and
 * each looked-up field is non-null once bind returns.
 */
public final class ActivityPhoneBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final View headLine;

  @p0_2
  public final ConstraintLayout phoneBase;

  @p0_2
  public final View statusBar;

  @p0_2
  public final TitleBar titleBar;

  @p0_2
  public final ViewPager2 vpContent;

  private ActivityPhoneBinding(@p0_2 ConstraintLayout rootView, @p0_2 View headLine,
      @p0_2 ConstraintLayout phoneBase, @p0_2 View statusBar, @p0_2 TitleBar titleBar,
      @p0_2 ViewPager2 vpContent) {
    this.rootView = rootView;
    this.headLine = headLine;
    this.phoneBase = phoneBase;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static ActivityPhoneBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityPhoneBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // without adding it. The addView below does the attaching, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityPhoneBinding bind(@p0_2 View rootView) {
    int id;
    // id is set before each lookup, so the first null breaks out with id naming the missing view
    // for the message below.
    missingId: {
      id = R.id.headLine;
      View headLine = c_2.a(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      // The root itself is phoneBase, so there is no lookup or null check. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout phoneBase = (ConstraintLayout) rootView;

      id = R.id.statusBar;
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = (ViewPager2) c_2.a(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityPhoneBinding((ConstraintLayout) rootView, headLine, phoneBase, statusBar,
          titleBar, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
