/*
 * Binds the activity_userdetails layout by inflating it or taking an already inflated root, then
 * looking up twenty views by id and exposing them as final fields, so callers need no further
 * lookups. Both inflate overloads funnel into bind. bind checks each id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The root must be a
 * ScrollView, since bind casts it. A binding holds only view references, and its fields never
 * change after construction.
 */
package com.garrorex.outfits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrorex.outfits.R;

public final class ActivityUserdetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is exposed only through getRoot, as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The four age RadioButtons are bound one by one, even though ageRadioGroup is bound too, so a
   * caller can reach either a single button or the group; bind fails if any one of them is absent.
   */
  @NonNull
  public final RadioButton age1825;

  @NonNull
  public final RadioButton age2535;

  @NonNull
  public final RadioButton age35Above;

  @NonNull
  public final RadioButton ageBelow18;

  @NonNull
  public final RadioGroup ageRadioGroup;

  @NonNull
  public final TextView ageTag;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final TextView genderTag;

  @NonNull
  public final TextView pantSizeTag;

  @NonNull
  public final TextView shirtSizeTag;

  @NonNull
  public final Spinner uPantsize;

  @NonNull
  public final Spinner uShirtsize;

  @NonNull
  public final RadioButton userdetailFemale;

  /**
   * A RelativeLayout found under the ScrollView root; it is a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout userdetailMain;

  @NonNull
  public final RadioButton userdetailMale;

  @NonNull
  public final TextView userdetailsHeader;

  @NonNull
  public final ProgressBar userdetailsProgress;

  @NonNull
  public final Button userdetailsSubmit;

  @NonNull
  public final TextView userdetailsTag;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityUserdetailsBinding(@NonNull ScrollView rootView, @NonNull RadioButton age1825,
      @NonNull RadioButton age2535, @NonNull RadioButton age35Above,
      @NonNull RadioButton ageBelow18, @NonNull RadioGroup ageRadioGroup,
      @NonNull TextView ageTag, @NonNull RadioGroup genderRadioGroup,
      @NonNull TextView genderTag, @NonNull TextView pantSizeTag, @NonNull TextView shirtSizeTag,
      @NonNull Spinner uPantsize, @NonNull Spinner uShirtsize,
      @NonNull RadioButton userdetailFemale, @NonNull RelativeLayout userdetailMain,
      @NonNull RadioButton userdetailMale, @NonNull TextView userdetailsHeader,
      @NonNull ProgressBar userdetailsProgress, @NonNull Button userdetailsSubmit,
      @NonNull TextView userdetailsTag) {
    this.rootView = rootView;
    this.age1825 = age1825;
    this.age2535 = age2535;
    this.age35Above = age35Above;
    this.ageBelow18 = ageBelow18;
    this.ageRadioGroup = ageRadioGroup;
    this.ageTag = ageTag;
    this.genderRadioGroup = genderRadioGroup;
    this.genderTag = genderTag;
    this.pantSizeTag = pantSizeTag;
    this.shirtSizeTag = shirtSizeTag;
    this.uPantsize = uPantsize;
    this.uShirtsize = uShirtsize;
    this.userdetailFemale = userdetailFemale;
    this.userdetailMain = userdetailMain;
    this.userdetailMale = userdetailMale;
    this.userdetailsHeader = userdetailsHeader;
    this.userdetailsProgress = userdetailsProgress;
    this.userdetailsSubmit = userdetailsSubmit;
    this.userdetailsTag = userdetailsTag;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because inflate would
    // otherwise return parent instead of the ScrollView; parent here only supplies layout params,
    // and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_userdetails, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order and reports only the first missing one: if both age_25_35 and
   * gender_tag were absent, the message would name age_25_35, and the lookup for gender_tag would
   * never run.
   */
  @NonNull
  public static ActivityUserdetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept in "id" for the error message.
    int id;
    missingId: {
      id = R.id.age_18_25;
      RadioButton age1825 = ViewBindings.findChildViewById(rootView, id);
      if (age1825 == null) {
        break missingId;
      }

      id = R.id.age_25_35;
      RadioButton age2535 = ViewBindings.findChildViewById(rootView, id);
      if (age2535 == null) {
        break missingId;
      }

      id = R.id.age_35_above;
      RadioButton age35Above = ViewBindings.findChildViewById(rootView, id);
      if (age35Above == null) {
        break missingId;
      }

      id = R.id.age_below_18;
      RadioButton ageBelow18 = ViewBindings.findChildViewById(rootView, id);
      if (ageBelow18 == null) {
        break missingId;
      }

      id = R.id.age_radio_group;
      RadioGroup ageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (ageRadioGroup == null) {
        break missingId;
      }

      id = R.id.age_tag;
      TextView ageTag = ViewBindings.findChildViewById(rootView, id);
      if (ageTag == null) {
        break missingId;
      }

      id = R.id.gender_radio_group;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.gender_tag;
      TextView genderTag = ViewBindings.findChildViewById(rootView, id);
      if (genderTag == null) {
        break missingId;
      }

      id = R.id.pant_size_tag;
      TextView pantSizeTag = ViewBindings.findChildViewById(rootView, id);
      if (pantSizeTag == null) {
        break missingId;
      }

      id = R.id.shirt_size_tag;
      TextView shirtSizeTag = ViewBindings.findChildViewById(rootView, id);
      if (shirtSizeTag == null) {
        break missingId;
      }

      id = R.id.u_pantsize;
      Spinner uPantsize = ViewBindings.findChildViewById(rootView, id);
      if (uPantsize == null) {
        break missingId;
      }

      id = R.id.u_shirtsize;
      Spinner uShirtsize = ViewBindings.findChildViewById(rootView, id);
      if (uShirtsize == null) {
        break missingId;
      }

      id = R.id.userdetail_female;
      RadioButton userdetailFemale = ViewBindings.findChildViewById(rootView, id);
      if (userdetailFemale == null) {
        break missingId;
      }

      id = R.id.userdetail_main;
      RelativeLayout userdetailMain = ViewBindings.findChildViewById(rootView, id);
      if (userdetailMain == null) {
        break missingId;
      }

      id = R.id.userdetail_male;
      RadioButton userdetailMale = ViewBindings.findChildViewById(rootView, id);
      if (userdetailMale == null) {
        break missingId;
      }

      id = R.id.userdetails_header;
      TextView userdetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (userdetailsHeader == null) {
        break missingId;
      }

      id = R.id.userdetails_progress;
      ProgressBar userdetailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (userdetailsProgress == null) {
        break missingId;
      }

      id = R.id.userdetails_submit;
      Button userdetailsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (userdetailsSubmit == null) {
        break missingId;
      }

      id = R.id.userdetails_tag;
      TextView userdetailsTag = ViewBindings.findChildViewById(rootView, id);
      if (userdetailsTag == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the layout's root to be
      // a ScrollView and otherwise throws ClassCastException.
      return new ActivityUserdetailsBinding((ScrollView) rootView, age1825, age2535, age35Above,
          ageBelow18, ageRadioGroup, ageTag, genderRadioGroup, genderTag, pantSizeTag,
          shirtSizeTag, uPantsize, uShirtsize, userdetailFemale, userdetailMain, userdetailMale,
          userdetailsHeader, userdetailsProgress, userdetailsSubmit, userdetailsTag);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // failed; getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
