package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callevex.ball.R;

import f.p0_2;
import f.r0_2;

import w1.b_2;
import w1.c_2;

/**
 * Binding for R.layout.fragment_app_intro_info: two TextViews under a ConstraintLayout root.
 */
public final class FragmentAppIntroInfoBinding implements b_2 {
  @p0_2
  private final ConstraintLayout rootView;

  @p0_2
  public final TextView tvDesc;

  @p0_2
  public final TextView tvIntro;

  private FragmentAppIntroInfoBinding(@p0_2 ConstraintLayout rootView, @p0_2 TextView tvDesc,
      @p0_2 TextView tvIntro) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvIntro = tvIntro;
  }

  @Override
  @p0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @p0_2
  public static FragmentAppIntroInfoBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentAppIntroInfoBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. The caller decides on
    // attaching through attachToParent.
    View root = inflater.inflate(R.layout.fragment_app_intro_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tvDesc is checked before tvIntro, so if both are missing only tvDesc is named.
   */
  @p0_2
  public static FragmentAppIntroInfoBinding bind(@p0_2 View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.ViewIds.tvDesc;
      TextView tvDesc = c_2.a(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tvIntro;
      TextView tvIntro = c_2.a(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last. A different root type fails here with
      // ClassCastException.
      return new FragmentAppIntroInfoBinding((ConstraintLayout) rootView, tvDesc, tvIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
