/*
 * Gives typed access to the 14 views of the activity_user_profile layout. Callers inflate the
 * layout, optionally attaching it to a parent, or pass an existing root to bind. Either way, bind
 * resolves each id under the root in a fixed order, and construction happens only after all of
 * them are found. A missing view aborts with a NullPointerException that carries the resource name
 * of the first failed id. The finished binding exposes the views as final fields plus the root
 * through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrorex.outfits.R;

/**
 * All fields are final and set once by the private constructor, so a binding never changes which
 * views it refers to after bind returns.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView userProfileAge;

  @NonNull
  public final ImageView userProfileAvatar;

  /**
   * Seven of the 14 views are Buttons, from credits through saved products; each matching layout
   * entry must be a Button or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final Button userProfileCredits;

  @NonNull
  public final TextView userProfileEmail;

  @NonNull
  public final Button userProfileInstagram;

  @NonNull
  public final Button userProfileLikedProds;

  @NonNull
  public final Button userProfileLogout;

  @NonNull
  public final TextView userProfileName;

  @NonNull
  public final Button userProfilePrivacypolicy;

  @NonNull
  public final ProgressBar userProfileProgress;

  @NonNull
  public final Button userProfileRateUs;

  @NonNull
  public final Button userProfileSavedProds;

  @NonNull
  public final RelativeLayout userProfileToolbar;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; parameters are
   * positional and must stay in step with the call in bind.
   */
  private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull TextView userProfileAge, @NonNull ImageView userProfileAvatar,
      @NonNull Button userProfileCredits, @NonNull TextView userProfileEmail,
      @NonNull Button userProfileInstagram, @NonNull Button userProfileLikedProds,
      @NonNull Button userProfileLogout, @NonNull TextView userProfileName,
      @NonNull Button userProfilePrivacypolicy, @NonNull ProgressBar userProfileProgress,
      @NonNull Button userProfileRateUs, @NonNull Button userProfileSavedProds,
      @NonNull RelativeLayout userProfileToolbar) {
    this.rootView = rootView;
    this.appName = appName;
    this.userProfileAge = userProfileAge;
    this.userProfileAvatar = userProfileAvatar;
    this.userProfileCredits = userProfileCredits;
    this.userProfileEmail = userProfileEmail;
    this.userProfileInstagram = userProfileInstagram;
    this.userProfileLikedProds = userProfileLikedProds;
    this.userProfileLogout = userProfileLogout;
    this.userProfileName = userProfileName;
    this.userProfilePrivacypolicy = userProfilePrivacypolicy;
    this.userProfileProgress = userProfileProgress;
    this.userProfileRateUs = userProfileRateUs;
    this.userProfileSavedProds = userProfileSavedProds;
    this.userProfileToolbar = userProfileToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind needs; parent,
    // if given, still provides layout params, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the labeled break leaves it pointing at the view
      // that was not found; the appName id also appears in the product details binding, but here
      // it is looked up only under this root.
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.user_profile_age;
      TextView userProfileAge = ViewBindings.findChildViewById(rootView, id);
      if (userProfileAge == null) {
        break missingId;
      }

      id = R.id.user_profile_avatar;
      ImageView userProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userProfileAvatar == null) {
        break missingId;
      }

      id = R.id.user_profile_credits;
      Button userProfileCredits = ViewBindings.findChildViewById(rootView, id);
      if (userProfileCredits == null) {
        break missingId;
      }

      id = R.id.user_profile_email;
      TextView userProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (userProfileEmail == null) {
        break missingId;
      }

      id = R.id.user_profile_instagram;
      Button userProfileInstagram = ViewBindings.findChildViewById(rootView, id);
      if (userProfileInstagram == null) {
        break missingId;
      }

      // For example, if the liked-products and saved-products buttons were both absent, id would
      // be R.id.user_profile_likedProds when the block exits, because that lookup runs first and
      // the saved one is never reached.
      id = R.id.user_profile_likedProds;
      Button userProfileLikedProds = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLikedProds == null) {
        break missingId;
      }

      id = R.id.user_profile_logout;
      Button userProfileLogout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLogout == null) {
        break missingId;
      }

      id = R.id.user_profile_name;
      TextView userProfileName = ViewBindings.findChildViewById(rootView, id);
      if (userProfileName == null) {
        break missingId;
      }

      id = R.id.user_profile_privacypolicy;
      Button userProfilePrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePrivacypolicy == null) {
        break missingId;
      }

      id = R.id.user_profile_progress;
      ProgressBar userProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (userProfileProgress == null) {
        break missingId;
      }

      id = R.id.user_profile_rate_us;
      Button userProfileRateUs = ViewBindings.findChildViewById(rootView, id);
      if (userProfileRateUs == null) {
        break missingId;
      }

      id = R.id.user_profile_savedProds;
      Button userProfileSavedProds = ViewBindings.findChildViewById(rootView, id);
      if (userProfileSavedProds == null) {
        break missingId;
      }

      id = R.id.user_profile_toolbar;
      RelativeLayout userProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userProfileToolbar == null) {
        break missingId;
      }

      // Reached only when all 14 views were found; the cast requires the root itself to be a
      // ConstraintLayout.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, appName, userProfileAge,
          userProfileAvatar, userProfileCredits, userProfileEmail, userProfileInstagram,
          userProfileLikedProds, userProfileLogout, userProfileName, userProfilePrivacypolicy,
          userProfileProgress, userProfileRateUs, userProfileSavedProds, userProfileToolbar);
    }
    // getResourceName expands the int id to a name like
    // com.garrorex.outfits:id/user_profile_logout, so the message identifies which layout entry to
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
