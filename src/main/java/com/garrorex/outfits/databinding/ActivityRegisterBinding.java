/*
 * Gives typed access to the eight views of the activity_register layout. inflate turns the layout
 * into views, optionally adds the root to a parent, and hands it to bind. bind looks up each view
 * by id in field order and either returns a binding holding all of them or throws, naming the
 * first missing id.
 */
package com.garrorex.outfits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrorex.outfits.R;

/**
 * Every field is final and non-null once bind returns, and the root is exposed as a
 * ConstraintLayout through getRoot.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonRelativeLayout;

  @NonNull
  public final Button bypassRegisterButton;

  @NonNull
  public final TextView divider;

  @NonNull
  public final Button googleRegisterButton;

  /**
   * Typed as LottieAnimationView, so the layout entry with this id must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView regHeader;

  @NonNull
  public final ProgressBar regProgress;

  @NonNull
  public final TextView regTag;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonRelativeLayout, @NonNull Button bypassRegisterButton,
      @NonNull TextView divider, @NonNull Button googleRegisterButton,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView regHeader,
      @NonNull ProgressBar regProgress, @NonNull TextView regTag) {
    this.rootView = rootView;
    this.buttonRelativeLayout = buttonRelativeLayout;
    this.bypassRegisterButton = bypassRegisterButton;
    this.divider = divider;
    this.googleRegisterButton = googleRegisterButton;
    this.lottieAnimationView = lottieAnimationView;
    this.regHeader = regHeader;
    this.regProgress = regProgress;
    this.regTag = regTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs, while
    // parent still supplies layout params; attaching happens below by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent; a root
      // with no children reports button_relative_layout, the first one checked.
      id = R.id.button_relative_layout;
      LinearLayout buttonRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonRelativeLayout == null) {
        break missingId;
      }

      id = R.id.bypass_register_button;
      Button bypassRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (bypassRegisterButton == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.google_register_button;
      Button googleRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (googleRegisterButton == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.regHeader;
      TextView regHeader = ViewBindings.findChildViewById(rootView, id);
      if (regHeader == null) {
        break missingId;
      }

      id = R.id.reg_progress;
      ProgressBar regProgress = ViewBindings.findChildViewById(rootView, id);
      if (regProgress == null) {
        break missingId;
      }

      id = R.id.reg_tag;
      TextView regTag = ViewBindings.findChildViewById(rootView, id);
      if (regTag == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; rootView must also be a
      // ConstraintLayout or the cast throws.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, buttonRelativeLayout,
          bypassRegisterButton, divider, googleRegisterButton, lottieAnimationView, regHeader,
          regProgress, regTag);
    }
    // Maps the failing id back to a name like com.garrorex.outfits:id/reg_tag, so the exception
    // names the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
