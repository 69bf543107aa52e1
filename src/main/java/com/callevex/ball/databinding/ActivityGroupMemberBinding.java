/*
 * Binds the activity_group_member layout. inflate creates the views, and bind finds seven required
 * children, among them a GenericLetterListView of ChatUserInfo items, an EditText and the title
 * bar. Each child is fetched by id in a fixed order. The binding is built only after all are found
 * and the root is cast to ConstraintLayout. The first absent child aborts with a
 * NullPointerException carrying its resource name.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.callevex.ball.R;
import com.callevex.ball.model.ChatUserInfo;
import com.callevex.ball.widget.GenericLetterListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with element type ChatUserInfo, while the constructor and bind use the raw
   * GenericLetterListView. The type argument therefore rests only on this declaration and is not
   * checked when the view is found.
   */
  @NonNull
  public final GenericLetterListView<ChatUserInfo> genericLetterListView;

  @NonNull
  public final EditText inputEditBox;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final View sepLine;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the raw list type, so assigning it to the parameterized field is an unchecked
   * conversion.
   */
  private ActivityGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericLetterListView genericLetterListView, @NonNull EditText inputEditBox,
      @NonNull FrameLayout searchLayout, @NonNull View sepLine, @NonNull View statusBar,
      @NonNull TextView tipsView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.genericLetterListView = genericLetterListView;
    this.inputEditBox = inputEditBox;
    this.searchLayout = searchLayout;
    this.sepLine = sepLine;
    this.statusBar = statusBar;
    this.tipsView = tipsView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_group_member, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
    // On a missing child view, id still holds its resource id for the error below.
    int id;
    // The checks run from genericLetterListView to titleBar in this order. With both inputEditBox
    // and tipsView absent, the error names inputEditBox and tipsView is never searched.
    missingId: {
      id = R.id.genericLetterListView;
      // The lookup is generic and the local variable is raw, so only the GenericLetterListView
      // class is cast here.
      GenericLetterListView genericLetterListView = ViewBindings.findChildViewById(rootView, id);
      if (genericLetterListView == null) {
        break missingId;
      }

      id = R.id.inputEditBox;
      EditText inputEditBox = ViewBindings.findChildViewById(rootView, id);
      if (inputEditBox == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sepLine;
      View sepLine = ViewBindings.findChildViewById(rootView, id);
      if (sepLine == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tipsView;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All seven children are found by this point; the cast needs the layout's top element to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new ActivityGroupMemberBinding((ConstraintLayout) rootView, genericLetterListView,
          inputEditBox, searchLayout, sepLine, statusBar, tipsView, titleBar);
    }
    // getResourceName turns the failing id into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
