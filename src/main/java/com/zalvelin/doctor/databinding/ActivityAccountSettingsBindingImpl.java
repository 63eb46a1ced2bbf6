/*
 * Links the activity_account_settings layout to the fields of ActivityAccountSettingsBinding: a
 * toolbar, six chips, a location field and a close icon. The static table assigns each view id a
 * slot in the array built by mapBindings, and the constructor casts those slots into the typed
 * fields. Nothing is observed and no variables exist, so executeBindings only clears the single
 * dirty flag.
 */
package com.zalvelin.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.zalvelin.doctor.R;

public class ActivityAccountSettingsBindingImpl extends ActivityAccountSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root LinearLayout, so the nine mapped ids fill slots 1 to 9 in the order
    // listed here.
    sViewsWithIds.put(R.id.account_settings_toolbar, 1);
    sViewsWithIds.put(R.id.f_chip, 2);
    sViewsWithIds.put(R.id.c_chip, 3);
    sViewsWithIds.put(R.id.lbs_chip, 4);
    sViewsWithIds.put(R.id.kg_chip, 5);
    sViewsWithIds.put(R.id.hospital_chip, 6);
    sViewsWithIds.put(R.id.soap_chip, 7);
    sViewsWithIds.put(R.id.location_et, 8);
    sViewsWithIds.put(R.id.location_close_iv, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAccountSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root plus the nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers follow the id table, but the arguments follow the superclass constructor's
    // parameter order, so they do not line up. For example, c_chip is slot 3 but the second
    // argument, and f_chip is slot 2 but the third. Changing either table means rechecking both.
    super(bindingComponent, root, 0
      , (View) bindings[1]
      , (Chip) bindings[3]
      , (Chip) bindings[2]
      , (Chip) bindings[6]
      , (Chip) bindings[5]
      , (Chip) bindings[4]
      , (ImageView) bindings[9]
      , (EditText) bindings[8]
      , (Chip) bindings[7]
      );
    // The root is stored only here and its tag is cleared, since the superclass exposes no field
    // for it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag that marks a rebind as pending; requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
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
      // Returns true for any id and stores nothing, because the layout has no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind, since no view takes a bound value.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
