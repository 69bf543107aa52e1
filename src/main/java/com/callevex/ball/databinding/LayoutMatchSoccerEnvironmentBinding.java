/*
 * Wraps the inflated soccer environment layout so callers reach its seventeen child views through
 * typed final fields instead of looking each one up. An instance comes only from inflate or bind.
 * inflate turns the layout resource into a view tree and hands its root to bind. bind resolves
 * each child by id, in field order, and passes them with the root to the private constructor. bind
 * stops at the first id it cannot find and throws a NullPointerException naming it, so a partly
 * bound object never exists.
 */
package com.callevex.ball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.ball.R;

/**
 * Final with a private constructor, and every view field is final and set once, so a binding's
 * references never change after bind returns.
 */
public final class LayoutMatchSoccerEnvironmentBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and read through getRoot, whose return type narrows
   * ViewBinding's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imTemperature;

  @NonNull
  public final ImageView ivVenueLocation;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final LinearLayout matchEnvTopCard;

  @NonNull
  public final ConstraintLayout matchWeatherCard;

  @NonNull
  public final View sepLine;

  @NonNull
  public final TextView tvAirPressure;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvVenueLocation;

  @NonNull
  public final TextView tvVenueName;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final LinearLayout weatherMainInfoLayout;

  @NonNull
  public final LinearLayout weatherSubInfoLayout;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is non-null as the
   * annotations promise.
   */
  private LayoutMatchSoccerEnvironmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imTemperature, @NonNull ImageView ivVenueLocation,
      @NonNull ImageView ivWeatherIcon, @NonNull ConstraintLayout leftLayout,
      @NonNull LinearLayout matchEnvTopCard, @NonNull ConstraintLayout matchWeatherCard,
      @NonNull View sepLine, @NonNull TextView tvAirPressure, @NonNull TextView tvAttendance,
      @NonNull TextView tvHumidity, @NonNull TextView tvTemperature,
      @NonNull TextView tvVenueLocation, @NonNull TextView tvVenueName,
      @NonNull TextView tvWeatherDesc, @NonNull TextView tvWindSpeed,
      @NonNull LinearLayout weatherMainInfoLayout, @NonNull LinearLayout weatherSubInfoLayout) {
    this.rootView = rootView;
    this.imTemperature = imTemperature;
    this.ivVenueLocation = ivVenueLocation;
    this.ivWeatherIcon = ivWeatherIcon;
    this.leftLayout = leftLayout;
    this.matchEnvTopCard = matchEnvTopCard;
    this.matchWeatherCard = matchWeatherCard;
    this.sepLine = sepLine;
    this.tvAirPressure = tvAirPressure;
    this.tvAttendance = tvAttendance;
    this.tvHumidity = tvHumidity;
    this.tvTemperature = tvTemperature;
    this.tvVenueLocation = tvVenueLocation;
    this.tvVenueName = tvVenueName;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWindSpeed = tvWindSpeed;
    this.weatherMainInfoLayout = weatherMainInfoLayout;
    this.weatherSubInfoLayout = weatherSubInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutMatchSoccerEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchSoccerEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // keeps it detached. Attaching, when asked, is done by the explicit addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_match_soccer_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchSoccerEnvironmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message below reports.
    int id;
    missingId: {
      // Each lookup searches below the root. A view with this id that is not an ImageView fails
      // the implicit cast with ClassCastException rather than taking the missing-view path.
      id = R.id.imTemperature;
      ImageView imTemperature = ViewBindings.findChildViewById(rootView, id);
      if (imTemperature == null) {
        break missingId;
      }

      id = R.id.ivVenueLocation;
      ImageView ivVenueLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivVenueLocation == null) {
        break missingId;
      }

      id = R.id.ivWeatherIcon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.matchEnvTopCard;
      LinearLayout matchEnvTopCard = ViewBindings.findChildViewById(rootView, id);
      if (matchEnvTopCard == null) {
        break missingId;
      }

      id = R.id.matchWeatherCard;
      ConstraintLayout matchWeatherCard = ViewBindings.findChildViewById(rootView, id);
      if (matchWeatherCard == null) {
        break missingId;
      }

      id = R.id.sepLine;
      // Bound as a plain View, so a widget of any type carrying this id is accepted.
      View sepLine = ViewBindings.findChildViewById(rootView, id);
      if (sepLine == null) {
        break missingId;
      }

      id = R.id.tvAirPressure;
      TextView tvAirPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPressure == null) {
        break missingId;
      }

      id = R.id.tvAttendance;
      TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvVenueLocation;
      TextView tvVenueLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvVenueLocation == null) {
        break missingId;
      }

      id = R.id.tvVenueName;
      TextView tvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (tvVenueName == null) {
        break missingId;
      }

      id = R.id.tvWeatherDesc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tvWindSpeed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      id = R.id.weatherMainInfoLayout;
      LinearLayout weatherMainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainInfoLayout == null) {
        break missingId;
      }

      id = R.id.weatherSubInfoLayout;
      LinearLayout weatherSubInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherSubInfoLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even when every child was found.
      return new LayoutMatchSoccerEnvironmentBinding((ConstraintLayout) rootView, imTemperature,
          ivVenueLocation, ivWeatherIcon, leftLayout, matchEnvTopCard, matchWeatherCard, sepLine,
          tvAirPressure, tvAttendance, tvHumidity, tvTemperature, tvVenueLocation, tvVenueName,
          tvWeatherDesc, tvWindSpeed, weatherMainInfoLayout, weatherSubInfoLayout);
    }
    // Reached only by break. The message names the view by its resource name, such as
    // "com.callevex.ball:id/tvHumidity".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in the lookup order is reported; later ids are never checked, so
    // fixing one may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
