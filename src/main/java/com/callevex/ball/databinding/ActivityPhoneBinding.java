/*
 * Wraps the activity_phone layout in typed, non-null references to its title bar, status bar, head
 * line and ViewPager2. Either inflate overload inflates the layout and hands the root to bind;
 * bind can also be called on an already inflated root. bind looks up four required children by id
 * and throws on the first absent one, so a built instance always holds every view. The root
 * ConstraintLayout is returned by getRoot and is also exposed as phoneBase.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headLine;

  @NonNull
  public final ConstraintLayout phoneBase;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull View headLine,
      @NonNull ConstraintLayout phoneBase, @NonNull View statusBar, @NonNull TitleBar titleBar,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.headLine = headLine;
    this.phoneBase = phoneBase;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root. Attaching
    // happens separately below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a search returns null, the break leaves id
    // naming that view, so the message below reports the first missing view in this order.
    missingId: {
      id = R.id.headLine;
      View headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      // phoneBase is the root itself rather than a child lookup, so it needs no null check and is
      // the same object as rootView.
      ConstraintLayout phoneBase = (ConstraintLayout) rootView;

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityPhoneBinding((ConstraintLayout) rootView, headLine, phoneBase, statusBar,
          titleBar, vpContent);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
