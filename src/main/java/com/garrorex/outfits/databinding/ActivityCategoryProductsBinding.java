/*
 * Binds the activity_category_products layout to six typed fields: a header TextView, a load-more
 * Button, a ProgressBar, a RecyclerView, a LinearLayout and a RelativeLayout toolbar. The inflate
 * overloads create the view tree and delegate to bind, which checks each id in turn. It then wraps
 * the results in an immutable holder whose root is the layout's ConstraintLayout.
 */
package com.garrorex.outfits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrorex.outfits.R;

public final class ActivityCategoryProductsBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller installs or adds, while the public fields point
   * at its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryHeaderTag;

  @NonNull
  public final Button categoryProdLoadmore;

  @NonNull
  public final ProgressBar categoryProdProgress;

  @NonNull
  public final RecyclerView categoryProdRecyclerview;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout mainToolbar;

  private ActivityCategoryProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryHeaderTag, @NonNull Button categoryProdLoadmore,
      @NonNull ProgressBar categoryProdProgress,
      @NonNull RecyclerView categoryProdRecyclerview, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout mainToolbar) {
    this.rootView = rootView;
    this.categoryHeaderTag = categoryHeaderTag;
    this.categoryProdLoadmore = categoryProdLoadmore;
    this.categoryProdProgress = categoryProdProgress;
    this.categoryProdRecyclerview = categoryProdRecyclerview;
    this.linearLayout = linearLayout;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view manually afterwards means the returned root is
    // always the layout's own root, never the parent. attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_category_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when more than one view is
      // absent; category_header_tag is checked first.
      id = R.id.category_header_tag;
      TextView categoryHeaderTag = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeaderTag == null) {
        break missingId;
      }

      id = R.id.category_prod_loadmore;
      Button categoryProdLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (categoryProdLoadmore == null) {
        break missingId;
      }

      id = R.id.category_prod_progress;
      ProgressBar categoryProdProgress = ViewBindings.findChildViewById(rootView, id);
      if (categoryProdProgress == null) {
        break missingId;
      }

      id = R.id.category_prod_recyclerview;
      // The generic lookup is cast to RecyclerView on assignment, so a view of another type under
      // this id throws ClassCastException rather than reaching the null check.
      RecyclerView categoryProdRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (categoryProdRecyclerview == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // Only reached once all six lookups pass; casting the root to ConstraintLayout fails if the
      // layout's top element is a different class.
      return new ActivityCategoryProductsBinding((ConstraintLayout) rootView, categoryHeaderTag,
          categoryProdLoadmore, categoryProdProgress, categoryProdRecyclerview, linearLayout,
          mainToolbar);
    }
    // For example, if the RecyclerView is missing, this reads
    // com.garrorex.outfits:id/category_prod_recyclerview and the exception message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
