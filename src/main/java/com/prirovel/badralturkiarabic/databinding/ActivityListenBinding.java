/*
 * Wraps the activity_listen layout, whose root must be a RelativeLayout, and exposes sixteen
 * required child views as final public fields, among them a ListView, a SeekBar and eight buttons.
 * Both inflate overloads read the layout and pass its root to bind, which finds each child by id
 * in a fixed order. bind builds the object once every view is found, or throws naming the first
 * absent one; the finished object holds only final references.
 */
package com.prirovel.badralturkiarabic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.badralturkiarabic.R;

public final class ActivityListenBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the id ad_view_container, which is spelled differently from this field.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button btnAuto;

  @NonNull
  public final Button btnFB;

  @NonNull
  public final Button btnFF;

  @NonNull
  public final Button btnNxt;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnPv;

  @NonNull
  public final Button btnRep;

  @NonNull
  public final Button btnShuf;

  /**
   * Only the ListView reference is held; nothing here sets its adapter or items, so whoever uses
   * the binding must supply them.
   */
  @NonNull
  public final ListView carsListView;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final TextView elapsedTimeLabel;

  @NonNull
  public final RelativeLayout gabBeforeAd;

  @NonNull
  public final TextView remainingTimeLabel;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so every instance is built by bind after all sixteen lookups have returned non-null
   * views.
   */
  private ActivityListenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button btnAuto, @NonNull Button btnFB,
      @NonNull Button btnFF, @NonNull Button btnNxt, @NonNull Button btnPlay, @NonNull Button btnPv,
      @NonNull Button btnRep, @NonNull Button btnShuf, @NonNull ListView carsListView,
      @NonNull LinearLayout controlsLayout, @NonNull TextView elapsedTimeLabel,
      @NonNull RelativeLayout gabBeforeAd, @NonNull TextView remainingTimeLabel,
      @NonNull SeekBar seekBar, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnAuto = btnAuto;
    this.btnFB = btnFB;
    this.btnFF = btnFF;
    this.btnNxt = btnNxt;
    this.btnPlay = btnPlay;
    this.btnPv = btnPv;
    this.btnRep = btnRep;
    this.btnShuf = btnShuf;
    this.carsListView = carsListView;
    this.controlsLayout = controlsLayout;
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.gabBeforeAd = gabBeforeAd;
    this.remainingTimeLabel = remainingTimeLabel;
    this.seekBar = seekBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is created without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachment off so the inflater can build layout parameters suited to
    // it. The view is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout: it is cast when the binding is built, so another root type
   * throws ClassCastException once every lookup has passed.
   */
  @NonNull
  public static ActivityListenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so a break leaves it at the failing view. The order is
    // fixed and the first miss ends the search: with btnNxt and seekBar both missing, only btnNxt
    // is reported, since the break comes before seekBar is searched.
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById returns null when no view under rootView carries the id, which each
      // check then tests.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btnAuto;
      Button btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btnFB;
      Button btnFB = ViewBindings.findChildViewById(rootView, id);
      if (btnFB == null) {
        break missingId;
      }

      id = R.id.btnFF;
      Button btnFF = ViewBindings.findChildViewById(rootView, id);
      if (btnFF == null) {
        break missingId;
      }

      id = R.id.btnNxt;
      Button btnNxt = ViewBindings.findChildViewById(rootView, id);
      if (btnNxt == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPv;
      Button btnPv = ViewBindings.findChildViewById(rootView, id);
      if (btnPv == null) {
        break missingId;
      }

      id = R.id.btnRep;
      Button btnRep = ViewBindings.findChildViewById(rootView, id);
      if (btnRep == null) {
        break missingId;
      }

      id = R.id.btnShuf;
      Button btnShuf = ViewBindings.findChildViewById(rootView, id);
      if (btnShuf == null) {
        break missingId;
      }

      id = R.id.carsListView;
      ListView carsListView = ViewBindings.findChildViewById(rootView, id);
      if (carsListView == null) {
        break missingId;
      }

      id = R.id.controlsLayout;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.elapsedTimeLabel;
      TextView elapsedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimeLabel == null) {
        break missingId;
      }

      id = R.id.gabBeforeAd;
      RelativeLayout gabBeforeAd = ViewBindings.findChildViewById(rootView, id);
      if (gabBeforeAd == null) {
        break missingId;
      }

      id = R.id.remainingTimeLabel;
      TextView remainingTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeLabel == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ActivityListenBinding((RelativeLayout) rootView, adViewContainer, btnAuto, btnFB,
          btnFF, btnNxt, btnPlay, btnPv, btnRep, btnShuf, carsListView, controlsLayout,
          elapsedTimeLabel, gabBeforeAd, remainingTimeLabel, seekBar, titleTextView);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name of the failing
    // id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
