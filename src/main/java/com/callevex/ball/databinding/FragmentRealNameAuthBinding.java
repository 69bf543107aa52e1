/*
 * Binds the views of the fragment_real_name_auth layout to typed final fields so callers can reach
 * them without their own lookups. Either inflate overload inflates the layout and hands the new
 * root to bind. bind can also be called directly on a root inflated elsewhere. It finds each
 * required child by id and throws on the first one absent. Only bind calls the private
 * constructor, so a returned instance holds a non-null reference in each field, with the root kept
 * behind getRoot.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.callevex.ball.R;
import com.callevex.ball.widget.CodeTextView;
import com.callevex.ball.widget.FormatEditText;

public final class FragmentRealNameAuthBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the given view to LinearLayout, so a root of another type fails
   * with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final FormatEditText etIdentity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FormatEditText etPhone;

  @NonNull
  public final CodeTextView tvCode;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final ShapeTextView tvTip;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private FragmentRealNameAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull FormatEditText etIdentity, @NonNull EditText etName, @NonNull FormatEditText etPhone,
      @NonNull CodeTextView tvCode, @NonNull TextView tvCodeLabel, @NonNull TextView tvCodeTip,
      @NonNull AppCompatTextView tvSubmit, @NonNull ShapeTextView tvTip) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etIdentity = etIdentity;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvCode = tvCode;
    this.tvCodeLabel = tvCodeLabel;
    this.tvCodeTip = tvCodeTip;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout parameters from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters here and
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealNameAuthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A labelled block: any failed lookup breaks out of it, skips the constructor and lands on the
    // exception below with id still holding that lookup's id.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.tvCode;
      CodeTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeLabel;
      TextView tvCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvCodeTip;
      TextView tvCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTip == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      ShapeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FragmentRealNameAuthBinding((LinearLayout) rootView, etCode, etIdentity, etName,
          etPhone, tvCode, tvCodeLabel, tvCodeTip, tvSubmit, tvTip);
    }
    // For example, if etCode is found but etIdentity is not, id is R.id.etIdentity here and
    // getResourceName yields its full name in package:type/entry form. Only the first missing view
    // is reported, because lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
