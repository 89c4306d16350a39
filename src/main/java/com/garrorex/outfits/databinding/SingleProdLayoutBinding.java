/*
 * Binds single_prod_layout, a CardView showing a product's image, description and estimated price
 * with its label, plus a like toggle with a count and a save toggle. Both inflate overloads create
 * the view and pass it to bind. bind fetches the seven children by id in a fixed order and either
 * returns a binding that holds them or throws with the first missing id. The toggles and text
 * views are only exposed here; their state and listeners are left to whoever holds the binding.
 */
package com.garrorex.outfits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrorex.outfits.R;

public final class SingleProdLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * likeBtn and likeCount are separate views; nothing here links the toggle's checked state to the
   * count text, so callers must keep the two in step.
   */
  @NonNull
  public final ToggleButton likeBtn;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView prodDesc;

  @NonNull
  public final TextView prodEstPrice;

  @NonNull
  public final TextView prodEstPriceTag;

  /**
   * A second ToggleButton, bound independently of likeBtn, with its own checked state.
   */
  @NonNull
  public final ToggleButton prodSave;

  @NonNull
  public final ImageView singleProdImg;

  /**
   * Private; instances come only from bind, once every view has been found.
   */
  private SingleProdLayoutBinding(@NonNull CardView rootView, @NonNull ToggleButton likeBtn,
      @NonNull TextView likeCount, @NonNull TextView prodDesc, @NonNull TextView prodEstPrice,
      @NonNull TextView prodEstPriceTag, @NonNull ToggleButton prodSave,
      @NonNull ImageView singleProdImg) {
    this.rootView = rootView;
    this.likeBtn = likeBtn;
    this.likeCount = likeCount;
    this.prodDesc = prodDesc;
    this.prodEstPrice = prodEstPrice;
    this.prodEstPriceTag = prodEstPriceTag;
    this.prodSave = prodSave;
    this.singleProdImg = singleProdImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleProdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleProdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the CardView; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.single_prod_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With seven lookups in order, a layout missing both prod_desc and single_prod_img reports
   * prod_desc, because prod_desc is checked third and single_prod_img last.
   */
  @NonNull
  public static SingleProdLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept in "id" for the error message.
    int id;
    missingId: {
      id = R.id.like_btn;
      ToggleButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.prod_desc;
      TextView prodDesc = ViewBindings.findChildViewById(rootView, id);
      if (prodDesc == null) {
        break missingId;
      }

      id = R.id.prod_est_price;
      TextView prodEstPrice = ViewBindings.findChildViewById(rootView, id);
      if (prodEstPrice == null) {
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

      id = R.id.single_prod_img;
      ImageView singleProdImg = ViewBindings.findChildViewById(rootView, id);
      if (singleProdImg == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the root must be a CardView or the cast
      // throws ClassCastException.
      return new SingleProdLayoutBinding((CardView) rootView, likeBtn, likeCount, prodDesc,
          prodEstPrice, prodEstPriceTag, prodSave, singleProdImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
