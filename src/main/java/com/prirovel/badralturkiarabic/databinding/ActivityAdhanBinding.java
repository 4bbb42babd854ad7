/*
 * Wraps the activity_adhan layout, whose root must be a RelativeLayout, and exposes its eleven
 * required child views as final public fields. Both inflate overloads read the layout and pass its
 * root to bind. bind looks up every child by id in a fixed order, then either builds the object or
 * throws naming the first absent view; the finished object holds only final references.
 */
package com.prirovel.badralturkiarabic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.badralturkiarabic.R;

public final class ActivityAdhanBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the id ad_view_container, which is spelled differently from this field.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button btnFB;

  @NonNull
  public final Button btnFF;

  @NonNull
  public final Button btnRep;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final TextView elapsedTimeLabel;

  @NonNull
  public final RelativeLayout gabBeforeAd;

  @NonNull
  public final TextView numTextView;

  @NonNull
  public final Button playBtnAthan;

  @NonNull
  public final TextView remainingTimeLabel;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Private so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityAdhanBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button btnFB, @NonNull Button btnFF,
      @NonNull Button btnRep, @NonNull LinearLayout controlsLayout,
      @NonNull TextView elapsedTimeLabel, @NonNull RelativeLayout gabBeforeAd,
      @NonNull TextView numTextView, @NonNull Button playBtnAthan,
      @NonNull TextView remainingTimeLabel, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnFB = btnFB;
    this.btnFF = btnFF;
    this.btnRep = btnRep;
    this.controlsLayout = controlsLayout;
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.gabBeforeAd = gabBeforeAd;
    this.numTextView = numTextView;
    this.playBtnAthan = playBtnAthan;
    this.remainingTimeLabel = remainingTimeLabel;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdhanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout parameters for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachment off so the inflater can still build layout parameters suited
    // to that parent, then adds the view itself only when asked; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_adhan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root view is cast to RelativeLayout when the binding is built, so a root of any other type
   * fails with ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityAdhanBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the missing view.
    // Lookups stop at the first absent view: if btnFF is missing, btnRep and every later view are
    // never searched, and only btnFF is named.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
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

      id = R.id.btnRep;
      Button btnRep = ViewBindings.findChildViewById(rootView, id);
      if (btnRep == null) {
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

      id = R.id.numTextView;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      id = R.id.playBtnAthan;
      Button playBtnAthan = ViewBindings.findChildViewById(rootView, id);
      if (playBtnAthan == null) {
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

      return new ActivityAdhanBinding((RelativeLayout) rootView, adViewContainer, btnFB, btnFF,
          btnRep, controlsLayout, elapsedTimeLabel, gabBeforeAd, numTextView, playBtnAthan,
          remainingTimeLabel, seekBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
