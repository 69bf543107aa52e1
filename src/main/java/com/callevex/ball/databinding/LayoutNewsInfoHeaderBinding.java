/*
 * Binds layout_news_info_header, a LinearLayout root stacking a NewsBasicView, a NewsDataView and
 * a NewsGiftView, into one object with a public final field for each. inflate builds the tree and
 * hands it to bind, which finds the three views by id in that order. bind constructs the binding
 * only when all three are present. Otherwise it throws a NullPointerException with the first
 * missing id's resource name.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.NewsBasicView;
import com.callevex.ball.widget.NewsDataView;
import com.callevex.ball.widget.NewsGiftView;

public final class LayoutNewsInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewsBasicView newsBasicView;

  @NonNull
  public final NewsDataView newsDataView;

  @NonNull
  public final NewsGiftView newsGiftView;

  private LayoutNewsInfoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull NewsBasicView newsBasicView, @NonNull NewsDataView newsDataView,
      @NonNull NewsGiftView newsGiftView) {
    this.rootView = rootView;
    this.newsBasicView = newsBasicView;
    this.newsDataView = newsDataView;
    this.newsGiftView = newsGiftView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching is done by the explicit addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsInfoHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a tree containing newsBasicView and newsGiftView but not newsDataView breaks out
    // with id set to R.id.newsDataView, so newsGiftView is never looked up.
    missingId: {
      id = R.id.newsBasicView;
      NewsBasicView newsBasicView = ViewBindings.findChildViewById(rootView, id);
      if (newsBasicView == null) {
        break missingId;
      }

      id = R.id.newsDataView;
      NewsDataView newsDataView = ViewBindings.findChildViewById(rootView, id);
      if (newsDataView == null) {
        break missingId;
      }

      id = R.id.newsGiftView;
      NewsGiftView newsGiftView = ViewBindings.findChildViewById(rootView, id);
      if (newsGiftView == null) {
        break missingId;
      }

      return new LayoutNewsInfoHeaderBinding((LinearLayout) rootView, newsBasicView, newsDataView,
          newsGiftView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
