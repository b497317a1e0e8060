/*
 * Gives typed access to the five views of the activity_residential_addresses layout: a background
 * image, a container ConstraintLayout, a progress bar, the recyclerResidential list and textView4.
 * There are no layout variables, so a caller gets an instance only through the factories. inflate
 * builds a new view tree from that resource, and bind attaches to a tree already inflated from it.
 * The overloads without a component argument supply DataBindingUtil's default and forward to the
 * ones that take it.
 */
package com.cyberia.clapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.clapapp.R;

public abstract class ActivityResidentialAddressesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerResidential;

  @NonNull
  public final TextView textView4;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the five views are then assigned
   * once and never replaced afterwards.
   */
  protected ActivityResidentialAddressesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImage, ConstraintLayout constraintLayout,
      ProgressBar progressBar, RecyclerView recyclerResidential, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.constraintLayout = constraintLayout;
    this.progressBar = progressBar;
    this.recyclerResidential = recyclerResidential;
    this.textView4 = textView4;
  }

  @NonNull
  public static ActivityResidentialAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResidentialAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only provides
    // the layout parameters of the returned view.
    return ViewDataBinding.<ActivityResidentialAddressesBinding>inflateInternal(inflater, R.layout.activity_residential_addresses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResidentialAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResidentialAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is created without a parent's layout parameters and is left
    // detached for the caller to place.
    return ViewDataBinding.<ActivityResidentialAddressesBinding>inflateInternal(inflater, R.layout.activity_residential_addresses, null, false, component);
  }

  public static ActivityResidentialAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResidentialAddressesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is looked up by the activity_residential_addresses layout id and returned as
    // ViewDataBinding, hence the cast, which assumes the view came from that layout.
    return (ActivityResidentialAddressesBinding)bind(component, view, R.layout.activity_residential_addresses);
  }
}
