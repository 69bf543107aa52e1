/*
 * Binds the views of the fragment_real_name_show layout to typed final fields under a FrameLayout
 * root: a content layout, three input fields and a PromptView. inflate inflates the layout and
 * passes its root to bind. bind resolves the five required children by id in order and throws,
 * naming the first one absent. Otherwise it builds the instance through the private constructor.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;
import com.callevex.ball.widget.FormatEditText;
import com.callevex.ball.widget.PromptView;

public final class FragmentRealNameShowBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the supplied view to FrameLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FormatEditText etIdentity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FormatEditText etPhone;

  @NonNull
  public final PromptView promptView;

  private FragmentRealNameShowBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FormatEditText etIdentity,
      @NonNull EditText etName, @NonNull FormatEditText etPhone, @NonNull PromptView promptView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.etIdentity = etIdentity;
    this.etName = etName;
    this.etPhone = etPhone;
    this.promptView = promptView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealNameShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealNameShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attaching is requested it happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_real_name_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealNameShowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks from here to the reporting code below. contentLayout is checked
    // first and promptView last, so a layout missing several views reports whichever comes
    // earliest in this order.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etIdentity;
      FormatEditText etIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      FormatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.promptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      return new FragmentRealNameShowBinding((FrameLayout) rootView, contentLayout, etIdentity,
          etName, etPhone, promptView);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
