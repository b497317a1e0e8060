/*
 * Concrete binding for activity_district_and_ulb. A static table gives each view id a slot number,
 * mapBindings walks the inflated tree and fills an 18-entry array by those slots, and the
 * constructor casts each slot into the view fields of ActivityDistrictAndUlbBinding. Rebinding
 * state lives in mDirtyFlags, guarded by this object's lock: invalidateAll marks it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero. The
 * viewModel variable is only stored, and executeBindings writes nothing to the views, so setting
 * the view model changes no view.
 */
package com.cyberia.clapapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyberia.clapapp.BR;
import com.cyberia.clapapp.R;

public class ActivityDistrictAndUlbBindingImpl extends ActivityDistrictAndUlbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root ConstraintLayout, so the ids below are numbered 1 to 17;
        // with sIncludes null, mapBindings handles no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_image, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.layputRecidential, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.ed_district, 5);
        sViewsWithIds.put(R.id.auto_district, 6);
        sViewsWithIds.put(R.id.ed_ulb, 7);
        sViewsWithIds.put(R.id.auto_ulb_name, 8);
        sViewsWithIds.put(R.id.mobile_number, 9);
        sViewsWithIds.put(R.id.ed_mobile_number, 10);
        sViewsWithIds.put(R.id.linearLayout2, 11);
        sViewsWithIds.put(R.id.check_box_commercial, 12);
        sViewsWithIds.put(R.id.check_box_recidential, 13);
        sViewsWithIds.put(R.id.button_search, 14);
        // guideline4 takes slot 15 and guideline2 slot 16, so the constructor passes bindings[16]
        // as the guideline2 argument and bindings[15] as guideline4. Only these slot numbers and
        // the constructor indexes must agree; the table order itself does not matter.
        sViewsWithIds.put(R.id.guideline4, 15);
        sViewsWithIds.put(R.id.guideline2, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDistrictAndUlbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root at index 0 plus the 17 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDistrictAndUlbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[17]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the layout tag used during mapping. setRootTag then
        // records this binding on the root view, so a later lookup on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing that with
        // 0x2 and scheduling the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the state untouched and returns
        // false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cyberia.clapapp.viewmodel.DistrictsAndULBsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyberia.clapapp.viewmodel.DistrictsAndULBsViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero is the whole pass and ends the pending state started by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value before the
     * binding is returned to a caller.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
