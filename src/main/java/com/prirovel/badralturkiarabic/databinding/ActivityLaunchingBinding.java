/*
 * Wraps the activity_launching layout, whose root must be a LinearLayout, and exposes seven
 * required child views as final public fields. inflate reads the layout and hands its root to
 * bind. bind finds each child by id in a fixed order, then either builds the object or throws
 * naming the first view it could not find.
 */
package com.prirovel.badralturkiarabic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.badralturkiarabic.R;

public final class ActivityLaunchingBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView athan;

  @NonNull
  public final ImageView listen;

  @NonNull
  public final ImageView listenAndRead;

  @NonNull
  public final Button ourApps;

  @NonNull
  public final RadioButton radioDarkMode;

  @NonNull
  public final RadioButton radioDayMode;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityLaunchingBinding(@NonNull LinearLayout rootView, @NonNull ImageView athan,
      @NonNull ImageView listen, @NonNull ImageView listenAndRead, @NonNull Button ourApps,
      @NonNull RadioButton radioDarkMode, @NonNull RadioButton radioDayMode,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.athan = athan;
    this.listen = listen;
    this.listenAndRead = listenAndRead;
    this.ourApps = ourApps;
    this.radioDarkMode = radioDarkMode;
    this.radioDayMode = radioDayMode;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed even when not attaching so the inflater can build layout parameters for it;
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_launching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it pointing at the
    // absent view; if ourApps is missing, the radio views after it are not checked.
    missingId: {
      id = R.id.athan;
      ImageView athan = ViewBindings.findChildViewById(rootView, id);
      if (athan == null) {
        break missingId;
      }

      id = R.id.listen;
      ImageView listen = ViewBindings.findChildViewById(rootView, id);
      if (listen == null) {
        break missingId;
      }

      id = R.id.listenAndRead;
      ImageView listenAndRead = ViewBindings.findChildViewById(rootView, id);
      if (listenAndRead == null) {
        break missingId;
      }

      id = R.id.ourApps;
      Button ourApps = ViewBindings.findChildViewById(rootView, id);
      if (ourApps == null) {
        break missingId;
      }

      id = R.id.radioDarkMode;
      RadioButton radioDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (radioDarkMode == null) {
        break missingId;
      }

      id = R.id.radioDayMode;
      RadioButton radioDayMode = ViewBindings.findChildViewById(rootView, id);
      if (radioDayMode == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // Only the presence of radioGroup is checked here, not whether radioDarkMode and
      // radioDayMode sit inside it.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityLaunchingBinding((LinearLayout) rootView, athan, listen, listenAndRead,
          ourApps, radioDarkMode, radioDayMode, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
