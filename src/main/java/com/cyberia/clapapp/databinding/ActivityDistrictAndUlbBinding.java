/*
 * Exposes the views of the activity_district_and_ulb layout as final fields: the autoDistrict and
 * autoUlbName inputs with their TextInputLayouts, a mobile-number field, the checkBoxCommercial
 * and checkBoxRecidential boxes, the buttonSearch text view, two guidelines and a progress bar. It
 * also carries a DistrictsAndULBsViewModel as a layout variable. The view references are fixed
 * once in the constructor, while the view model can be replaced at any time through setViewModel,
 * which a subclass implements; getViewModel returns whatever was last stored. Static inflate and
 * bind factories create or wrap the view tree, the shorter overloads forwarding with
 * DataBindingUtil's default component.
 */
package com.cyberia.clapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyberia.clapapp.R;
import com.cyberia.clapapp.viewmodel.DistrictsAndULBsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityDistrictAndUlbBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoDistrict;

  @NonNull
  public final AutoCompleteTextView autoUlbName;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView buttonSearch;

  @NonNull
  public final CheckBox checkBoxCommercial;

  @NonNull
  public final CheckBox checkBoxRecidential;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputLayout edDistrict;

  @NonNull
  public final TextInputEditText edMobileNumber;

  @NonNull
  public final TextInputLayout edUlb;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ConstraintLayout layputRecidential;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextInputLayout mobileNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View view;

  @Bindable
  protected DistrictsAndULBsViewModel mViewModel;

  /**
   * Views arrive in a fixed parameter order, and several parameters share a type: two
   * AutoCompleteTextViews, three TextInputLayouts, two Guidelines and two ConstraintLayouts. A
   * subclass must pass each view in its matching position, because a swap would still compile yet
   * bind the wrong view to the field.
   */
  protected ActivityDistrictAndUlbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autoDistrict, AutoCompleteTextView autoUlbName,
      ImageView bgImage, TextView buttonSearch, CheckBox checkBoxCommercial,
      CheckBox checkBoxRecidential, ConstraintLayout constraintLayout,
      TextInputLayout edDistrict, TextInputEditText edMobileNumber, TextInputLayout edUlb,
      Guideline guideline2, Guideline guideline4, ConstraintLayout layputRecidential,
      LinearLayout linearLayout2, TextInputLayout mobileNumber, ProgressBar progressBar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDistrict = autoDistrict;
    this.autoUlbName = autoUlbName;
    this.bgImage = bgImage;
    this.buttonSearch = buttonSearch;
    this.checkBoxCommercial = checkBoxCommercial;
    this.checkBoxRecidential = checkBoxRecidential;
    this.constraintLayout = constraintLayout;
    this.edDistrict = edDistrict;
    this.edMobileNumber = edMobileNumber;
    this.edUlb = edUlb;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.layputRecidential = layputRecidential;
    this.linearLayout2 = linearLayout2;
    this.mobileNumber = mobileNumber;
    this.progressBar = progressBar;
    this.view = view;
  }

  /**
   * Left abstract so the concrete binding decides how a new view model is recorded and whether any
   * view is refreshed when it changes.
   */
  public abstract void setViewModel(@Nullable DistrictsAndULBsViewModel viewModel);

  @Nullable
  public DistrictsAndULBsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDistrictAndUlbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistrictAndUlbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_district_and_ulb and returns it typed as this binding;
    // with attachToRoot false, root only shapes the layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<ActivityDistrictAndUlbBinding>inflateInternal(inflater, R.layout.activity_district_and_ulb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistrictAndUlbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistrictAndUlbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller is responsible for adding it to a window or container.
    return ViewDataBinding.<ActivityDistrictAndUlbBinding>inflateInternal(inflater, R.layout.activity_district_and_ulb, null, false, component);
  }

  public static ActivityDistrictAndUlbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistrictAndUlbBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the layout up by the activity_district_and_ulb id and returns
    // ViewDataBinding, so the cast assumes the view was inflated from that layout.
    return (ActivityDistrictAndUlbBinding)bind(component, view, R.layout.activity_district_and_ulb);
  }
}
