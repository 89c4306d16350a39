/*
 * Gives typed access to the eight views of the activity_bypasscode layout: three EditText fields,
 * a Button, a ProgressBar, two TextViews and a ScrollView. Either inflate overload builds the
 * layout and passes its root to bind. A caller that already holds an inflated view can call bind
 * directly. bind resolves every view by id before the constructor runs, so an instance exists only
 * when all of its fields are non-null.
 */
package com.garrorex.outfits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrorex.outfits.R;

public final class ActivityBypasscodeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as ConstraintLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText bypassCode;

  @NonNull
  public final Button bypassContinueButton;

  @NonNull
  public final EditText bypassEmail;

  @NonNull
  public final EditText bypassPassword;

  @NonNull
  public final ProgressBar bypassProgress;

  @NonNull
  public final TextView regHeader;

  @NonNull
  public final TextView regTag;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private ActivityBypasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText bypassCode, @NonNull Button bypassContinueButton,
      @NonNull EditText bypassEmail, @NonNull EditText bypassPassword,
      @NonNull ProgressBar bypassProgress, @NonNull TextView regHeader, @NonNull TextView regTag,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.bypassCode = bypassCode;
    this.bypassContinueButton = bypassContinueButton;
    this.bypassEmail = bypassEmail;
    this.bypassPassword = bypassPassword;
    this.bypassProgress = bypassProgress;
    this.regHeader = regHeader;
    this.regTag = regTag;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBypasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached, which leaves
    // placing it to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBypasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent, and parent only supplies layout params. Attaching happens by hand below, and it
    // fails at addView if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_bypasscode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBypasscodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bypass_code;
      // The lookup type comes from the variable, so a view under this id that is not an EditText
      // throws ClassCastException here instead of yielding null.
      EditText bypassCode = ViewBindings.findChildViewById(rootView, id);
      if (bypassCode == null) {
        break missingId;
      }

      id = R.id.bypass_continue_button;
      Button bypassContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (bypassContinueButton == null) {
        break missingId;
      }

      id = R.id.bypass_email;
      EditText bypassEmail = ViewBindings.findChildViewById(rootView, id);
      if (bypassEmail == null) {
        break missingId;
      }

      id = R.id.bypass_password;
      EditText bypassPassword = ViewBindings.findChildViewById(rootView, id);
      if (bypassPassword == null) {
        break missingId;
      }

      id = R.id.bypass_progress;
      ProgressBar bypassProgress = ViewBindings.findChildViewById(rootView, id);
      if (bypassProgress == null) {
        break missingId;
      }

      id = R.id.regHeader;
      TextView regHeader = ViewBindings.findChildViewById(rootView, id);
      if (regHeader == null) {
        break missingId;
      }

      id = R.id.reg_tag;
      TextView regTag = ViewBindings.findChildViewById(rootView, id);
      if (regTag == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout root is another view type.
      return new ActivityBypasscodeBinding((ConstraintLayout) rootView, bypassCode,
          bypassContinueButton, bypassEmail, bypassPassword, bypassProgress, regHeader, regTag,
          scrollView2);
    }
    // Resource names take the package:type/entry form, so a missing email field gives a message
    // ending in com.garrorex.outfits:id/bypass_email. Because lookups run top to bottom, only the
    // first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
