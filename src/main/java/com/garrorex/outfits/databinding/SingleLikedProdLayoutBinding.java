/*
 * Binds single_liked_prod_layout, a CardView with a description, an estimated price, a separate
 * label for that price, and an image. Inflation routes through bind, which looks up the four
 * children by id in declaration order. It builds the binding only if every one is found, and
 * otherwise throws with the resource name of the first missing id.
 */
package com.garrorex.outfits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrorex.outfits.R;

public final class SingleLikedProdLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView likedProdDesc;

  /**
   * Holds the price value, while likedProdEstPriceTag is a separate TextView; callers set the two
   * independently, and both must be present for bind to succeed.
   */
  @NonNull
  public final TextView likedProdEstPrice;

  @NonNull
  public final TextView likedProdEstPriceTag;

  @NonNull
  public final ImageView singleLikedProdImg;

  /**
   * Private; only bind creates instances, after checking that every view is non-null.
   */
  private SingleLikedProdLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView likedProdDesc, @NonNull TextView likedProdEstPrice,
      @NonNull TextView likedProdEstPriceTag, @NonNull ImageView singleLikedProdImg) {
    this.rootView = rootView;
    this.likedProdDesc = likedProdDesc;
    this.likedProdEstPrice = likedProdEstPrice;
    this.likedProdEstPriceTag = likedProdEstPriceTag;
    this.singleLikedProdImg = singleLikedProdImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLikedProdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLikedProdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the CardView and not parent;
    // attaching is left to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.single_liked_prod_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLikedProdLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept in "id" for the error message.
    int id;
    missingId: {
      id = R.id.liked_prod_desc;
      TextView likedProdDesc = ViewBindings.findChildViewById(rootView, id);
      if (likedProdDesc == null) {
        break missingId;
      }

      id = R.id.liked_prod_est_price;
      TextView likedProdEstPrice = ViewBindings.findChildViewById(rootView, id);
      if (likedProdEstPrice == null) {
        break missingId;
      }

      id = R.id.liked_prod_est_price_tag;
      TextView likedProdEstPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (likedProdEstPriceTag == null) {
        break missingId;
      }

      id = R.id.single_liked_prod_img;
      ImageView singleLikedProdImg = ViewBindings.findChildViewById(rootView, id);
      if (singleLikedProdImg == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a CardView or the cast
      // throws ClassCastException.
      return new SingleLikedProdLayoutBinding((CardView) rootView, likedProdDesc,
          likedProdEstPrice, likedProdEstPriceTag, singleLikedProdImg);
    }
    // id holds the id whose lookup failed; for example, if liked_prod_desc was found but
    // liked_prod_est_price was not, id is R.id.liked_prod_est_price and no later lookup ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
