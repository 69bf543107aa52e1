/*
 * Binds R.layout.backup_btn, whose MaterialCardView root is itself exposed as btnBack, next to a
 * LinearLayout backupBtn found beneath it. Only backupBtn is looked up. bind throws a
 * NullPointerException naming it when it is absent, and the root cast fails with
 * ClassCastException if the root is not a MaterialCardView.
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

import com.google.android.material.card.MaterialCardView;
import com.callevex.ball.R;

public final class BackupBtnBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout backupBtn;

  /**
   * Holds the same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final MaterialCardView btnBack;

  private BackupBtnBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout backupBtn,
      @NonNull MaterialCardView btnBack) {
    this.rootView = rootView;
    this.backupBtn = backupBtn;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.backup_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupBtnBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.backupBtn;
      LinearLayout backupBtn;
      backupBtn = ViewBindings.findChildViewById(rootView, id);
      if (backupBtn == null) {
        break missingId;
      }

      // btnBack needs no lookup and can never be missing, because it is the root itself.
      MaterialCardView btnBack = (MaterialCardView) rootView;

      // The root is cast a second time for the root field, so both fields refer to one
      // MaterialCardView.
      return new BackupBtnBinding((MaterialCardView) rootView, backupBtn, btnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
