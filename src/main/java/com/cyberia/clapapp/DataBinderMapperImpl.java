/*
 * Resolves inflated views to generated data binding classes for three layouts: commercial
 * addresses, district and ULB, and residential addresses. A layout resource id is first turned
 * into a small local id, and the view's tag is then checked before the matching binding
 * implementation is built. The two static lookup tables answer the reverse questions: tag string
 * to layout id, and BR field id to its name. The base-adapters mapper is reported as a dependency
 * so that it is consulted as well.
 */
package com.cyberia.clapapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberia.clapapp.databinding.ActivityCommercialAddressesBindingImpl;
import com.cyberia.clapapp.databinding.ActivityDistrictAndUlbBindingImpl;
import com.cyberia.clapapp.databinding.ActivityResidentialAddressesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

  public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYCOMMERCIALADDRESSES = 1;

  private static final int LAYOUT_ACTIVITYDISTRICTANDULB = 2;

  private static final int LAYOUT_ACTIVITYRESIDENTIALADDRESSES = 3;

  /**
   * Maps each R.layout resource id to one of the local ids above, sized for the three layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commercial_addresses, LAYOUT_ACTIVITYCOMMERCIALADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_district_and_ulb, LAYOUT_ACTIVITYDISTRICTANDULB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_residential_addresses, LAYOUT_ACTIVITYRESIDENTIALADDRESSES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which skips the switch and returns null, leaving the layout
    // to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag on the layout's root names the inflated layout variant; without it no binding can
      // be matched, so this fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMERCIALADDRESSES: {
          // Only the "_0" tag is accepted for each layout, and any other tag throws rather than
          // returning null.
          if ("layout/activity_commercial_addresses_0".equals(tag)) {
            return new ActivityCommercialAddressesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commercial_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTRICTANDULB: {
          if ("layout/activity_district_and_ulb_0".equals(tag)) {
            return new ActivityDistrictAndUlbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_district_and_ulb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESIDENTIALADDRESSES: {
          if ("layout/activity_residential_addresses_0".equals(tag)) {
            return new ActivityResidentialAddressesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_residential_addresses is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and an untagged first view throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unregistered tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than the two registered BR ids.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Listing the base-adapters mapper here makes its bindings available alongside these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Reverse lookup from BR field ids to their names, read by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to layout resource ids for getLayoutId, using the same tags that
     * getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_commercial_addresses_0", R.layout.activity_commercial_addresses);
      sKeys.put("layout/activity_district_and_ulb_0", R.layout.activity_district_and_ulb);
      sKeys.put("layout/activity_residential_addresses_0", R.layout.activity_residential_addresses);
    }
  }
}
