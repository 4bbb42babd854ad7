/*
 * Wraps the cars_detail_layout layout, whose root must be a LinearLayout, and exposes its three
 * required TextViews as final public fields. inflate reads the layout and passes its root to bind.
 * bind finds each TextView by id in a fixed order and builds the object, or throws naming the
 * first missing one.
 */
package com.prirovel.badralturkiarabic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.badralturkiarabic.R;

public final class CarsDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the id IndexTextView, which starts with a capital letter, unlike the other two.
   */
  @NonNull
  public final TextView IndexTextView;

  @NonNull
  public final TextView arabicTextView;

  @NonNull
  public final TextView englishTextView;

  private CarsDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView IndexTextView,
      @NonNull TextView arabicTextView, @NonNull TextView englishTextView) {
    this.rootView = rootView;
    this.IndexTextView = IndexTextView;
    this.arabicTextView = arabicTextView;
    this.englishTextView = englishTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachment off so layout parameters fitting it can be built;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cars_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsDetailLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it at the failing view; if arabicTextView is
    // missing, englishTextView is never searched.
    missingId: {
      id = R.id.IndexTextView;
      TextView IndexTextView = ViewBindings.findChildViewById(rootView, id);
      if (IndexTextView == null) {
        break missingId;
      }

      id = R.id.arabicTextView;
      TextView arabicTextView = ViewBindings.findChildViewById(rootView, id);
      if (arabicTextView == null) {
        break missingId;
      }

      id = R.id.englishTextView;
      TextView englishTextView = ViewBindings.findChildViewById(rootView, id);
      if (englishTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new CarsDetailLayoutBinding((LinearLayout) rootView, IndexTextView, arabicTextView,
          englishTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
