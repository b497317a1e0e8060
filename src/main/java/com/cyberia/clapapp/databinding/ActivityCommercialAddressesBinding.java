/*
 * Holds direct references to the views of the activity_commercial_addresses layout (a background
 * image, a ConstraintLayout container, a progress bar, the recyclerCommerical list and textView4)
 * so callers reach them without view lookups. Instances come only from the static factories. The
 * inflate overloads build a new view tree from the layout resource, and the bind overloads wrap a
 * tree that already exists. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to its longer sibling, so all creation runs through one inflate
 * and one bind path.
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

public abstract class ActivityCommercialAddressesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCommerical;

  @NonNull
  public final TextView textView4;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields from it; each view argument is then stored once in a final field and never replaced.
   */
  protected ActivityCommercialAddressesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImage, ConstraintLayout constraintLayout,
      ProgressBar progressBar, RecyclerView recyclerCommerical, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.constraintLayout = constraintLayout;
    this.progressBar = progressBar;
    this.recyclerCommerical = recyclerCommerical;
    this.textView4 = textView4;
  }

  @NonNull
  public static ActivityCommercialAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommercialAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns it typed as this binding; when
    // attachToRoot is false, root only supplies layout parameters and the tree is not added to it.
    return ViewDataBinding.<ActivityCommercialAddressesBinding>inflateInternal(inflater, R.layout.activity_commercial_addresses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommercialAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommercialAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and carries no parent
    // layout parameters; the caller must place it in a window or container itself.
    return ViewDataBinding.<ActivityCommercialAddressesBinding>inflateInternal(inflater, R.layout.activity_commercial_addresses, null, false, component);
  }

  public static ActivityCommercialAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommercialAddressesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by the activity_commercial_addresses layout id and returns a plain
    // ViewDataBinding, so the cast assumes the view was inflated from that layout.
    return (ActivityCommercialAddressesBinding)bind(component, view, R.layout.activity_commercial_addresses);
  }
}
