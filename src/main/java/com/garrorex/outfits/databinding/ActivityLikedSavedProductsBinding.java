/*
 * Exposes the three views of the activity_liked_saved_products layout: a header TextView, a
 * RecyclerView and a toolbar RelativeLayout. Inflating passes the root to bind, which resolves
 * each id and builds an instance only when all three are present. The ConstraintLayout root is
 * available from getRoot.
 */
package com.garrorex.outfits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrorex.outfits.R;

public final class ActivityLikedSavedProductsBinding implements ViewBinding {
  /**
   * Private field returned by getRoot; bind casts the root to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityHeaderTag;

  @NonNull
  public final RecyclerView likedSavedRecyclerview;

  @NonNull
  public final RelativeLayout likedSavedToolbar;

  /**
   * Only bind constructs this, so every field refers to a view already confirmed non-null.
   */
  private ActivityLikedSavedProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityHeaderTag, @NonNull RecyclerView likedSavedRecyclerview,
      @NonNull RelativeLayout likedSavedToolbar) {
    this.rootView = rootView;
    this.activityHeaderTag = activityHeaderTag;
    this.likedSavedRecyclerview = likedSavedRecyclerview;
    this.likedSavedToolbar = likedSavedToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikedSavedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikedSavedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the result is the layout root itself; when attaching is
    // requested below, parent must not be null.
    View root = inflater.inflate(R.layout.activity_liked_saved_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikedSavedProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if this header and the list are both missing the error names
      // activity_header_tag.
      id = R.id.activity_header_tag;
      TextView activityHeaderTag = ViewBindings.findChildViewById(rootView, id);
      if (activityHeaderTag == null) {
        break missingId;
      }

      id = R.id.liked_saved_recyclerview;
      RecyclerView likedSavedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (likedSavedRecyclerview == null) {
        break missingId;
      }

      id = R.id.liked_saved_toolbar;
      RelativeLayout likedSavedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (likedSavedToolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a non-ConstraintLayout root makes this cast
      // throw.
      return new ActivityLikedSavedProductsBinding((ConstraintLayout) rootView,
          activityHeaderTag, likedSavedRecyclerview, likedSavedToolbar);
    }
    // With the toolbar missing, for example, the message ends in
    // com.garrorex.outfits:id/liked_saved_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
