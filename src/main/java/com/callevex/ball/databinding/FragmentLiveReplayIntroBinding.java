/*
 * Binds fragment_live_replay_intro, a SmartRefreshLayout root with a content LinearLayout and the
 * tvIntro text, into typed fields. inflate creates the tree and bind resolves the children,
 * throwing with the resource name of any id it cannot find.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ball.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveReplayIntroBinding implements ViewBinding {
  /**
   * This is also assigned to refreshLayout, so both fields point at the same SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvIntro;

  private FragmentLiveReplayIntroBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveReplayIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveReplayIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect through the addView call below, not through the inflater, so a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_live_replay_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveReplayIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // refreshLayout needs no lookup because the root is reused. id still holds contentLayout's
      // id here, which is harmless because no break comes before tvIntro's id is assigned.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      return new FragmentLiveReplayIntroBinding((SmartRefreshLayout) rootView, contentLayout,
          refreshLayout, tvIntro);
    }
    // This is reached only after a break, and it names whichever of contentLayout or tvIntro was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
