/*
 * Wraps the activity_show_more layout, whose root must be a RelativeLayout, and exposes thirteen
 * required child views as final public fields, among them a WebView, an ImageView and a SeekBar.
 * Both inflate overloads read the layout and pass its root to bind, which searches for each child
 * by id in a fixed order. bind builds the object only when every view is found and otherwise
 * throws naming the first missing one.
 */
package com.prirovel.badralturkiarabic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.badralturkiarabic.R;

public final class ActivityShowMoreBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, available only through getRoot.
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
  public final Button btnPlay;

  @NonNull
  public final Button btnRepShowMore;

  /**
   * Looked up by the id controls_layout, not by this field's spelling.
   */
  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final TextView elapsedTimeLabel;

  @NonNull
  public final RelativeLayout gabBeforeAd;

  @NonNull
  public final ImageView myImage;

  @NonNull
  public final TextView numTextView;

  /**
   * Only the WebView reference is held; nothing here configures it or loads content.
   */
  @NonNull
  public final WebView readQuranWebView;

  @NonNull
  public final TextView remainingTimeLabel;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Private so instances come only from bind after all thirteen lookups succeed.
   */
  private ActivityShowMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button btnFB, @NonNull Button btnFF,
      @NonNull Button btnPlay, @NonNull Button btnRepShowMore, @NonNull LinearLayout controlsLayout,
      @NonNull TextView elapsedTimeLabel, @NonNull RelativeLayout gabBeforeAd,
      @NonNull ImageView myImage, @NonNull TextView numTextView, @NonNull WebView readQuranWebView,
      @NonNull TextView remainingTimeLabel, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnFB = btnFB;
    this.btnFF = btnFF;
    this.btnPlay = btnPlay;
    this.btnRepShowMore = btnRepShowMore;
    this.controlsLayout = controlsLayout;
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.gabBeforeAd = gabBeforeAd;
    this.myImage = myImage;
    this.numTextView = numTextView;
    this.readQuranWebView = readQuranWebView;
    this.remainingTimeLabel = remainingTimeLabel;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container to take layout parameters from and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is still passed with attachment off so the inflater can build layout parameters for
    // it; attachToParent true then requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMoreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the failing view. The search
    // stops at the first miss: if myImage is absent, numTextView and every later view are not
    // looked up, and the message names myImage only.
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

      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRepShowMore;
      Button btnRepShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnRepShowMore == null) {
        break missingId;
      }

      // Other bindings in this package search controlsLayout for their LinearLayout; this one
      // needs controls_layout in activity_show_more, or bind throws here.
      id = R.id.controls_layout;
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

      id = R.id.myImage;
      ImageView myImage = ViewBindings.findChildViewById(rootView, id);
      if (myImage == null) {
        break missingId;
      }

      id = R.id.numTextView;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      id = R.id.readQuranWebView;
      WebView readQuranWebView = ViewBindings.findChildViewById(rootView, id);
      if (readQuranWebView == null) {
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

      // The cast requires a RelativeLayout root; any other type throws ClassCastException even
      // though every lookup passed.
      return new ActivityShowMoreBinding((RelativeLayout) rootView, adViewContainer, btnFB, btnFF,
          btnPlay, btnRepShowMore, controlsLayout, elapsedTimeLabel, gabBeforeAd, myImage,
          numTextView, readQuranWebView, remainingTimeLabel, seekBar);
    }
    // Reached only by a break; getResourceName turns the failing id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
