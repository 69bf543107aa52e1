/*
 * Binds the note info header: a LinearLayout root with three required children, a PlanGameLayout,
 * a NoteBasicView and a NoteDataView. The inflate methods inflate R.layout.layout_note_info_header
 * and pass its root to bind. bind finds the children in that order and throws on the first one
 * missing, so a constructed binding always holds all three.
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
import com.callevex.ball.widget.NoteBasicView;
import com.callevex.ball.widget.NoteDataView;
import com.callevex.ball.widget.PlanGameLayout;

public final class LayoutNoteInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlanGameLayout gameLayout;

  @NonNull
  public final NoteBasicView noteBasicView;

  @NonNull
  public final NoteDataView noteDataView;

  /**
   * Each result is cast to its widget type, so a view with the right id but another class fails
   * with ClassCastException at that lookup. A null result instead skips the remaining lookups and
   * reaches the throw with id left on the missing child.
   */
  @NonNull
  public static LayoutNoteInfoHeaderBinding bind(@NonNull View view) {
    // id of the view currently looked up, reported if it is missing
    int id;
    id = R.id.gameLayout;
    PlanGameLayout gameLayout = (PlanGameLayout) ViewBindings.findChildViewById(view, id);
    if (gameLayout != null) {
      id = R.id.noteBasicView;
      NoteBasicView noteBasicView = (NoteBasicView) ViewBindings.findChildViewById(view, id);
      if (noteBasicView != null) {
        id = R.id.noteDataView;
        NoteDataView noteDataView = (NoteDataView) ViewBindings.findChildViewById(view, id);
        if (noteDataView != null) {
          return new LayoutNoteInfoHeaderBinding((LinearLayout)view, gameLayout, noteBasicView, noteDataView);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static LayoutNoteInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached; the caller adds getRoot to a view tree itself.
    return LayoutNoteInfoHeaderBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.layout_note_info_header, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return LayoutNoteInfoHeaderBinding.bind(view);
  }

  private LayoutNoteInfoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull PlanGameLayout gameLayout, @NonNull NoteBasicView noteBasicView,
      @NonNull NoteDataView noteDataView) {
    this.rootView = rootView;
    this.gameLayout = gameLayout;
    this.noteBasicView = noteBasicView;
    this.noteDataView = noteDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
