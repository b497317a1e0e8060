/*
 * Tests that the generated data binding classes and `DataBinderMapperImpl` match their layouts.
 * Bindings are inflated with a set-up activity's inflater and compared, by identity, with views
 * found by id. The mapper is then probed with layouts it does not map, untagged views and views
 * with the wrong tag. The class extends `ServerTest`, so the server runs and the base URL property
 * is set for the whole class.
 */
package com.cyberia.clapapp

import android.view.View
import androidx.databinding.DataBindingUtil
import com.cyberia.clapapp.databinding.ActivityCommercialAddressesBinding
import com.cyberia.clapapp.databinding.ActivityDistrictAndUlbBinding
import com.cyberia.clapapp.databinding.ActivityResidentialAddressesBinding
import com.cyberia.clapapp.ui.DistrictAndUlbActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest : ServerTest() {

    @Test
    fun bindingClassesInflateAndBindTheirLayouts() {
        // `setup()` takes the activity through create, start and resume, so its inflater carries
        // the activity's theme and context.
        val activity = Robolectric.buildActivity(DistrictAndUlbActivity::class.java).setup().get()
        val inflater = activity.layoutInflater

        val commercial = ActivityCommercialAddressesBinding.inflate(inflater)
        // `assertSame` checks that the binding field is the very view in the inflated tree.
        assertSame(commercial.root.findViewById<View>(R.id.recycler_commerical), commercial.recyclerCommerical)
        val district = ActivityDistrictAndUlbBinding.inflate(inflater)
        assertSame(district.root.findViewById<View>(R.id.auto_district), district.autoDistrict)
        assertSame(district.root.findViewById<View>(R.id.ed_mobile_number), district.edMobileNumber)
        // Inflating with a null root and then calling `bind` exercises the path for a view that
        // already exists.
        val plain = inflater.inflate(R.layout.activity_residential_addresses, null)
        val residential = ActivityResidentialAddressesBinding.bind(plain)
        assertSame(plain.findViewById<View>(R.id.recycler_residential), residential.recyclerResidential)
        // Binding an existing view registers the binding on it, so `getBinding` returns that same
        // object.
        assertSame(residential, DataBindingUtil.getBinding<ActivityResidentialAddressesBinding>(plain))

        // `setVariable` returns true and stores the value for a variable that the layout declares.
        assertTrue(district.setVariable(BR.viewModel, activity.viewModel))
        assertSame(activity.viewModel, district.viewModel)
        // `BR._all` is not a variable of this layout, so the binding rejects it with false.
        assertFalse(district.setVariable(BR._all, activity.viewModel))
    }

    @Test
    fun mapperKnowsOnlyItsThreeLayoutsAndTheirTags() {
        val mapper = DataBinderMapperImpl()
        // The activity is only built, not set up, because it serves solely as the context for a
        // bare `View`.
        val view = View(Robolectric.buildActivity(DistrictAndUlbActivity::class.java).get())
        // A layout that the mapper does not know gives null rather than an exception.
        assertNull(mapper.getDataBinder(null, view, R.layout.address_view_item))
        // The view has no tag yet, which the mapper reports with a `RuntimeException`.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_commercial_addresses) }
        view.tag = "layout/activity_residential_addresses_0"
        // A tag that names another layout gives an `IllegalArgumentException`.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_commercial_addresses) }
        assertEquals(R.layout.activity_district_and_ulb, mapper.getLayoutId("layout/activity_district_and_ulb_0"))
        // An unmapped tag maps to layout id 0.
        assertEquals(0, mapper.getLayoutId("layout/address_view_item_0"))
    }
}
