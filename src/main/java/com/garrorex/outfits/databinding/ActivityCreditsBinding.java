/*
 * Holds references to the six views of the activity_credits layout: an image, description and id
 * texts, a Button, a toolbar RelativeLayout and a header TextView. inflate creates the tree and
 * hands it to bind, which must find every view before an instance is built. getRoot returns the
 * ConstraintLayout that callers display.
 */
package com.garrorex.outfits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrorex.outfits.R;

public final class ActivityCreditsBinding implements ViewBinding {
  /**
   * Kept private so callers get the root only through getRoot, as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditsDesc;

  @NonNull
  public final ImageView creditsImage;

  @NonNull
  public final Button creditsInstaBtn;

  @NonNull
  public final TextView creditsInstaId;

  @NonNull
  public final RelativeLayout creditsToolbar;

  @NonNull
  public final TextView headerName;

  /**
   * Private; bind supplies all arguments after null-checking them, so no field is ever null.
   */
  private ActivityCreditsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView creditsDesc,
      @NonNull ImageView creditsImage, @NonNull Button creditsInstaBtn,
      @NonNull TextView creditsInstaId, @NonNull RelativeLayout creditsToolbar,
      @NonNull TextView headerName) {
    this.rootView = rootView;
    this.creditsDesc = creditsDesc;
    this.creditsImage = creditsImage;
    this.creditsInstaBtn = creditsInstaBtn;
    this.creditsInstaId = creditsInstaId;
    this.creditsToolbar = creditsToolbar;
    this.headerName = headerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent below,
    // and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.credits_desc;
      // Views are searched beneath rootView in this order, and the first absent one ends the
      // search.
      TextView creditsDesc = ViewBindings.findChildViewById(rootView, id);
      if (creditsDesc == null) {
        break missingId;
      }

      id = R.id.credits_image;
      ImageView creditsImage = ViewBindings.findChildViewById(rootView, id);
      if (creditsImage == null) {
        break missingId;
      }

      id = R.id.credits_insta_btn;
      // A view under this id that is not a Button makes the assignment throw ClassCastException,
      // not take the missing-view path.
      Button creditsInstaBtn = ViewBindings.findChildViewById(rootView, id);
      if (creditsInstaBtn == null) {
        break missingId;
      }

      id = R.id.credits_insta_id;
      TextView creditsInstaId = ViewBindings.findChildViewById(rootView, id);
      if (creditsInstaId == null) {
        break missingId;
      }

      id = R.id.credits_toolbar;
      RelativeLayout creditsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (creditsToolbar == null) {
        break missingId;
      }

      id = R.id.headerName;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      // Runs only after all six checks pass; the root cast requires the layout's top view to be a
      // ConstraintLayout.
      return new ActivityCreditsBinding((ConstraintLayout) rootView, creditsDesc, creditsImage,
          creditsInstaBtn, creditsInstaId, creditsToolbar, headerName);
    }
    // getResourceName turns the kept id into package:type/entry text, for example
    // com.garrorex.outfits:id/credits_insta_btn for the Button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
