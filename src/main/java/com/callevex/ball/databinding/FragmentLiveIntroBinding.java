/*
 * Binds the views of the fragment_live_intro layout, whose root is a SmartRefreshLayout, into
 * typed final fields. Callers either use inflate, which inflates the layout and hands the result
 * to bind, or call bind on a view tree they already have. bind looks up each required child by id
 * and either builds the binding or throws an exception naming the first id it could not find.
 * Beyond the view references set once in the constructor, the instance holds no state.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.ball.R;
import com.callevex.ball.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveIntroBinding implements ViewBinding {
  /**
   * This is the same object as refreshLayout, because bind casts the root view itself to fill both
   * fields.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvExpertDesc;

  @NonNull
  public final TextView tvHit;

  @NonNull
  public final TextView tvIntro;

  private FragmentLiveIntroBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecord,
      @NonNull TextView tvExpertDesc, @NonNull TextView tvHit, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.tvExpertDesc = tvExpertDesc;
    this.tvHit = tvHit;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params, and the addView call
    // below does the attaching. So attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id holds the first missing
    // one. Lookups run in the order contentLayout, promptView, rvRecord, tvExpertDesc, tvHit,
    // tvIntro.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      // The root itself serves as refreshLayout instead of a child found by id. A root of another
      // class fails this cast with ClassCastException, not the missing-id error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tvExpertDesc;
      TextView tvExpertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertDesc == null) {
        break missingId;
      }

      id = R.id.tvHit;
      TextView tvHit = ViewBindings.findChildViewById(rootView, id);
      if (tvHit == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      return new FragmentLiveIntroBinding((SmartRefreshLayout) rootView, contentLayout, promptView,
          refreshLayout, rvRecord, tvExpertDesc, tvHit, tvIntro);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
