/*
 * Binds single_cat_layout, a CardView holding an image and a name. Callers either inflate it,
 * optionally attaching it to a parent, or bind a view that is already inflated. bind looks up
 * cat_image and then cat_name, and returns the binding only when both exist.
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

public final class SingleCatLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView catImage;

  @NonNull
  public final TextView catName;

  private SingleCatLayoutBinding(@NonNull CardView rootView, @NonNull ImageView catImage,
      @NonNull TextView catName) {
    this.rootView = rootView;
    this.catImage = catImage;
    this.catName = catName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the CardView itself; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.single_cat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so if both views were absent the error would name cat_image, and
   * cat_name would never be searched.
   */
  @NonNull
  public static SingleCatLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept in "id" for the error message.
    int id;
    missingId: {
      id = R.id.cat_image;
      ImageView catImage = ViewBindings.findChildViewById(rootView, id);
      if (catImage == null) {
        break missingId;
      }

      id = R.id.cat_name;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      // Requires the root to be a CardView; the cast throws ClassCastException otherwise.
      return new SingleCatLayoutBinding((CardView) rootView, catImage, catName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
