/*
 * Wraps the activity_main layout in typed fields for its nine views. These are a title TextView,
 * two ImageViews, two RecyclerViews, an ImageSlider from the imageslider library, a load-more
 * Button, a ProgressBar and a toolbar RelativeLayout. Both inflate overloads build the tree and
 * hand the root to bind. bind looks up each id and aborts on the first missing one. Only when
 * every view is found does it create the holder, with getRoot returning the ConstraintLayout root.
 */
package com.garrorex.outfits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.garrorex.outfits.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private root view, cast to ConstraintLayout in bind and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView mainAccount;

  /**
   * Separate from mainRecyclerView; the two lists are told apart only by their ids,
   * main_category_recyclerView and main_recyclerView.
   */
  @NonNull
  public final RecyclerView mainCategoryRecyclerView;

  /**
   * Declared with the library's ImageSlider type, so the layout must use that class under
   * main_image_slider or bind throws ClassCastException.
   */
  @NonNull
  public final ImageSlider mainImageSlider;

  @NonNull
  public final Button mainLoadmore;

  @NonNull
  public final ImageView mainLogout;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final RelativeLayout mainToolbar;

  /**
   * Private, so bind is the only caller, and it passes nine views that have each passed a null
   * check.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull ImageView mainAccount, @NonNull RecyclerView mainCategoryRecyclerView,
      @NonNull ImageSlider mainImageSlider, @NonNull Button mainLoadmore,
      @NonNull ImageView mainLogout, @NonNull ProgressBar mainProgress,
      @NonNull RecyclerView mainRecyclerView, @NonNull RelativeLayout mainToolbar) {
    this.rootView = rootView;
    this.appName = appName;
    this.mainAccount = mainAccount;
    this.mainCategoryRecyclerView = mainCategoryRecyclerView;
    this.mainImageSlider = mainImageSlider;
    this.mainLoadmore = mainLoadmore;
    this.mainLogout = mainLogout;
    this.mainProgress = mainProgress;
    this.mainRecyclerView = mainRecyclerView;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps the returned view the layout's own root; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this sequence, so with several views absent the message names the earliest
      // one, starting with appName.
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.main_account;
      ImageView mainAccount = ViewBindings.findChildViewById(rootView, id);
      if (mainAccount == null) {
        break missingId;
      }

      id = R.id.main_category_recyclerView;
      // The found view is cast to RecyclerView on assignment; a view of another type with this id
      // throws there instead of taking the break.
      RecyclerView mainCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_image_slider;
      ImageSlider mainImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (mainImageSlider == null) {
        break missingId;
      }

      id = R.id.main_loadmore;
      Button mainLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (mainLoadmore == null) {
        break missingId;
      }

      id = R.id.main_logout;
      ImageView mainLogout = ViewBindings.findChildViewById(rootView, id);
      if (mainLogout == null) {
        break missingId;
      }

      id = R.id.main_progress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.main_recyclerView;
      // Both list ids are looked up the same way, and each must be present or bind fails on that
      // id.
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the root cast throws if the layout's top view is
      // not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, appName, mainAccount,
          mainCategoryRecyclerView, mainImageSlider, mainLoadmore, mainLogout, mainProgress,
          mainRecyclerView, mainToolbar);
    }
    // The id kept from the failed lookup becomes package:type/entry text, for example
    // com.garrorex.outfits:id/main_image_slider when the slider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
