/*
 * Gives typed access to the views of the activity_product_details layout. A caller either inflates
 * the layout through one of the inflate overloads, which can also add it to a parent, or passes an
 * already inflated root to bind, and both routes end in bind. bind looks up 28 child views by id
 * in a fixed order and builds the object only when every lookup succeeds. Otherwise it throws with
 * the resource name of the first id it could not find. The resulting object exposes each view as a
 * final field and the root ConstraintLayout through getRoot.
 */
package com.garrorex.outfits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrorex.outfits.R;

/**
 * Every field is final and is filled once from views that bind has already checked to be non-null,
 * so code holding a binding can read any field without its own null checks.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the given root to ConstraintLayout before storing
   * it here, and getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ToggleButton likeBtn;

  @NonNull
  public final TextView prodDetailsDesc;

  @NonNull
  public final TextView prodDetailsEstPrice;

  @NonNull
  public final ImageView prodDetailsImage;

  @NonNull
  public final TextView prodDetailsLikeCount;

  /**
   * The pant, shirt and shoe groups each carry a buy button, description, image, price and seller
   * view; the pant and shirt groups add a description layout, and only the shirt group has a
   * second-item text.
   */
  @NonNull
  public final Button prodDetailsPantBuyButton;

  @NonNull
  public final TextView prodDetailsPantDesc;

  @NonNull
  public final LinearLayout prodDetailsPantDescLayout;

  @NonNull
  public final ImageView prodDetailsPantImage;

  @NonNull
  public final TextView prodDetailsPantPrice;

  @NonNull
  public final TextView prodDetailsPantSeller;

  @NonNull
  public final ProgressBar prodDetailsProgress;

  @NonNull
  public final Button prodDetailsShirtBuyButton;

  @NonNull
  public final TextView prodDetailsShirtDesc;

  @NonNull
  public final LinearLayout prodDetailsShirtDescLayout;

  @NonNull
  public final ImageView prodDetailsShirtImage;

  @NonNull
  public final TextView prodDetailsShirtPrice;

  @NonNull
  public final TextView prodDetailsShirtSecondItem;

  @NonNull
  public final TextView prodDetailsShirtSeller;

  @NonNull
  public final Button prodDetailsShoeBuyButton;

  @NonNull
  public final TextView prodDetailsShoeDesc;

  @NonNull
  public final ImageView prodDetailsShoeImage;

  @NonNull
  public final TextView prodDetailsShoePrice;

  @NonNull
  public final TextView prodDetailsShoeSeller;

  @NonNull
  public final RelativeLayout prodDetailsToolbar;

  @NonNull
  public final TextView prodEstPriceTag;

  @NonNull
  public final ToggleButton prodSave;

  /**
   * Private, so bind is the one place that creates instances, and it calls this only after all 28
   * lookups returned a view; parameters are positional and must stay in step with the call in
   * bind.
   */
  private ActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appName, @NonNull ToggleButton likeBtn,
      @NonNull TextView prodDetailsDesc, @NonNull TextView prodDetailsEstPrice,
      @NonNull ImageView prodDetailsImage, @NonNull TextView prodDetailsLikeCount,
      @NonNull Button prodDetailsPantBuyButton, @NonNull TextView prodDetailsPantDesc,
      @NonNull LinearLayout prodDetailsPantDescLayout, @NonNull ImageView prodDetailsPantImage,
      @NonNull TextView prodDetailsPantPrice, @NonNull TextView prodDetailsPantSeller,
      @NonNull ProgressBar prodDetailsProgress, @NonNull Button prodDetailsShirtBuyButton,
      @NonNull TextView prodDetailsShirtDesc, @NonNull LinearLayout prodDetailsShirtDescLayout,
      @NonNull ImageView prodDetailsShirtImage, @NonNull TextView prodDetailsShirtPrice,
      @NonNull TextView prodDetailsShirtSecondItem, @NonNull TextView prodDetailsShirtSeller,
      @NonNull Button prodDetailsShoeBuyButton, @NonNull TextView prodDetailsShoeDesc,
      @NonNull ImageView prodDetailsShoeImage, @NonNull TextView prodDetailsShoePrice,
      @NonNull TextView prodDetailsShoeSeller, @NonNull RelativeLayout prodDetailsToolbar,
      @NonNull TextView prodEstPriceTag, @NonNull ToggleButton prodSave) {
    this.rootView = rootView;
    this.appName = appName;
    this.likeBtn = likeBtn;
    this.prodDetailsDesc = prodDetailsDesc;
    this.prodDetailsEstPrice = prodDetailsEstPrice;
    this.prodDetailsImage = prodDetailsImage;
    this.prodDetailsLikeCount = prodDetailsLikeCount;
    this.prodDetailsPantBuyButton = prodDetailsPantBuyButton;
    this.prodDetailsPantDesc = prodDetailsPantDesc;
    this.prodDetailsPantDescLayout = prodDetailsPantDescLayout;
    this.prodDetailsPantImage = prodDetailsPantImage;
    this.prodDetailsPantPrice = prodDetailsPantPrice;
    this.prodDetailsPantSeller = prodDetailsPantSeller;
    this.prodDetailsProgress = prodDetailsProgress;
    this.prodDetailsShirtBuyButton = prodDetailsShirtBuyButton;
    this.prodDetailsShirtDesc = prodDetailsShirtDesc;
    this.prodDetailsShirtDescLayout = prodDetailsShirtDescLayout;
    this.prodDetailsShirtImage = prodDetailsShirtImage;
    this.prodDetailsShirtPrice = prodDetailsShirtPrice;
    this.prodDetailsShirtSecondItem = prodDetailsShirtSecondItem;
    this.prodDetailsShirtSeller = prodDetailsShirtSeller;
    this.prodDetailsShoeBuyButton = prodDetailsShoeBuyButton;
    this.prodDetailsShoeDesc = prodDetailsShoeDesc;
    this.prodDetailsShoeImage = prodDetailsShoeImage;
    this.prodDetailsShoePrice = prodDetailsShoePrice;
    this.prodDetailsShoeSeller = prodDetailsShoeSeller;
    this.prodDetailsToolbar = prodDetailsToolbar;
    this.prodEstPriceTag = prodEstPriceTag;
    this.prodSave = prodSave;
  }

  /**
   * Returns the ConstraintLayout passed to bind, which is the top of the inflated hierarchy when
   * the binding came from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is not attached
   * anywhere, leaving placement to the caller.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: LayoutInflater still uses parent to
    // build the root's layout params, but returns the inflated view itself rather than parent,
    // which is what bind must receive for its cast and lookups to work.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // one-argument overload passes false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing hierarchy. rootView must be a ConstraintLayout, and each of
   * the 28 ids must resolve to a view of the field's type under it, otherwise this throws instead
   * of returning a partial binding.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed;
      // the statements after the block depend on that.
      id = R.id.appName;
      // findChildViewById returns a generic type inferred from the target variable, so a view
      // found under this id but of another class fails here with a ClassCastException rather than
      // yielding null.
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing the error names the earliest
      // one; if both like_btn and prod_save are absent, id stops at R.id.like_btn and prod_save is
      // never checked.
      id = R.id.like_btn;
      ToggleButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.prod_details_desc;
      TextView prodDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsDesc == null) {
        break missingId;
      }

      id = R.id.prod_details_est_price;
      TextView prodDetailsEstPrice = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsEstPrice == null) {
        break missingId;
      }

      id = R.id.prod_details_image;
      ImageView prodDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsImage == null) {
        break missingId;
      }

      id = R.id.prod_details_like_count;
      TextView prodDetailsLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsLikeCount == null) {
        break missingId;
      }

      id = R.id.prod_details_pant_buy_button;
      Button prodDetailsPantBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsPantBuyButton == null) {
        break missingId;
      }

      id = R.id.prod_details_pant_desc;
      TextView prodDetailsPantDesc = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsPantDesc == null) {
        break missingId;
      }

      id = R.id.prod_details_pant_desc_layout;
      LinearLayout prodDetailsPantDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsPantDescLayout == null) {
        break missingId;
      }

      id = R.id.prod_details_pant_image;
      ImageView prodDetailsPantImage = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsPantImage == null) {
        break missingId;
      }

      id = R.id.prod_details_pant_price;
      TextView prodDetailsPantPrice = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsPantPrice == null) {
        break missingId;
      }

      id = R.id.prod_details_pant_seller;
      TextView prodDetailsPantSeller = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsPantSeller == null) {
        break missingId;
      }

      id = R.id.prod_details_progress;
      ProgressBar prodDetailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsProgress == null) {
        break missingId;
      }

      id = R.id.prod_details_shirt_buy_button;
      Button prodDetailsShirtBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsShirtBuyButton == null) {
        break missingId;
      }

      id = R.id.prod_details_shirt_desc;
      TextView prodDetailsShirtDesc = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsShirtDesc == null) {
        break missingId;
      }

      id = R.id.prod_details_shirt_desc_layout;
      LinearLayout prodDetailsShirtDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsShirtDescLayout == null) {
        break missingId;
      }

      id = R.id.prod_details_shirt_image;
      ImageView prodDetailsShirtImage = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsShirtImage == null) {
        break missingId;
      }

      id = R.id.prod_details_shirt_price;
      TextView prodDetailsShirtPrice = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsShirtPrice == null) {
        break missingId;
      }

      // This R id keeps the mixed-case spelling of the layout entry, while the Java field name is
      // camel case.
      id = R.id.prod_details_shirt_secondItem;
      TextView prodDetailsShirtSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsShirtSecondItem == null) {
        break missingId;
      }

      id = R.id.prod_details_shirt_seller;
      TextView prodDetailsShirtSeller = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsShirtSeller == null) {
        break missingId;
      }

      id = R.id.prod_details_shoe_buy_button;
      Button prodDetailsShoeBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsShoeBuyButton == null) {
        break missingId;
      }

      id = R.id.prod_details_shoe_desc;
      TextView prodDetailsShoeDesc = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsShoeDesc == null) {
        break missingId;
      }

      id = R.id.prod_details_shoe_image;
      ImageView prodDetailsShoeImage = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsShoeImage == null) {
        break missingId;
      }

      id = R.id.prod_details_shoe_price;
      TextView prodDetailsShoePrice = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsShoePrice == null) {
        break missingId;
      }

      id = R.id.prod_details_shoe_seller;
      TextView prodDetailsShoeSeller = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsShoeSeller == null) {
        break missingId;
      }

      id = R.id.prod_details_toolbar;
      RelativeLayout prodDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.prod_est_price_tag;
      TextView prodEstPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (prodEstPriceTag == null) {
        break missingId;
      }

      id = R.id.prod_save;
      ToggleButton prodSave = ViewBindings.findChildViewById(rootView, id);
      if (prodSave == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast still throws ClassCastException if
      // rootView is some other view type.
      return new ActivityProductDetailsBinding((ConstraintLayout) rootView, appName, likeBtn,
          prodDetailsDesc, prodDetailsEstPrice, prodDetailsImage, prodDetailsLikeCount,
          prodDetailsPantBuyButton, prodDetailsPantDesc, prodDetailsPantDescLayout,
          prodDetailsPantImage, prodDetailsPantPrice, prodDetailsPantSeller, prodDetailsProgress,
          prodDetailsShirtBuyButton, prodDetailsShirtDesc, prodDetailsShirtDescLayout,
          prodDetailsShirtImage, prodDetailsShirtPrice, prodDetailsShirtSecondItem,
          prodDetailsShirtSeller, prodDetailsShoeBuyButton, prodDetailsShoeDesc,
          prodDetailsShoeImage, prodDetailsShoePrice, prodDetailsShoeSeller, prodDetailsToolbar,
          prodEstPriceTag, prodSave);
    }
    // Turns the failing numeric id into its full resource name in the form package:id/entry, e.g.
    // com.garrorex.outfits:id/like_btn when the like button is absent, so the message points at
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here, at bind time, instead of leaving a null field
    // to fail at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
