/*
 * Concrete binding for activity_patient_profile_guest that owns a nested
 * ContentProfileGuestBinding and forwards invalidation, pending-binding checks and the lifecycle
 * owner to it. The include table tells mapBindings to build the nested binding into slot 1, while
 * the id table places the button, tabs and two containers in slots 2 to 5. When the nested binding
 * reports a change to property 0 as local field 0, onFieldChange sets bit 0x1L. executeBindings
 * clears the flags and then runs the nested binding.
 */
package com.zalvelin.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.zalvelin.doctor.R;

/**
 * Concrete binding for activity_patient_profile_guest. The root (slot 0) holds the
 * content_profile_guest include (slot 1); the other views are found by id. It declares no
 * variable of its own; the patient is set on the included binding.
 */
public class ActivityPatientProfileGuestBindingImpl extends ActivityPatientProfileGuestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 6 is the slot count. setIncludes(0, ...) says the view in slot 0, the root, contains the
    // content_profile_guest include, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
      new String[] {"content_profile_guest"},
      new int[] {1},
      new int[] {R.layout.content_profile_guest});
    // Slots 2 to 5 must match the constructor's bindings indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.patient_profile_guest_patient_information_btn, 2);
    sViewsWithIds.put(R.id.patient_profile_guest_tabs, 3);
    sViewsWithIds.put(R.id.patient_profile_guest_records_container, 4);
    sViewsWithIds.put(R.id.patient_profile_guest_investigation_container, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPatientProfileGuestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 matches the IncludedLayouts size and covers slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPatientProfileGuestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for the nested binding, the only field onFieldChange
    // handles.
    super(bindingComponent, root, 1
      , (ContentProfileGuestBinding) bindings[1]
      , (FrameLayout) bindings[5]
      , (MaterialButton) bindings[2]
      , (FrameLayout) bindings[4]
      , (TabLayout) bindings[3]
      );
    // Makes the nested binding report to this one, so rebinds it requests are routed through this
    // binding.
    setContainedBinding(this.contentProfileGuest);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidate bit 0x2L is set, and the nested binding is invalidated separately
        // just below.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the header too means both rebind on the same pass.
    contentProfileGuest.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts as pending here, even when this binding's own flags are
    // zero.
    if (contentProfileGuest.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Every id is reported as handled while nothing is stored or forwarded.
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the same owner to the nested binding so both observe under it.
    contentProfileGuest.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the nested binding. Any other id falls through to false.
    switch (localFieldId) {
        case 0 :
            return onChangeContentProfileGuest((ContentProfileGuestBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeContentProfileGuest(ContentProfileGuestBinding ContentProfileGuest, int fieldId) {
    // Only property id 0 sets bit 0x1L and returns true. For example, fieldId 3 returns false and
    // leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
      // Flags are cleared first, then the nested binding applies its own pending changes during
      // this pass.
      executeBindingsOn(contentProfileGuest);
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contentProfileGuest
      flag 1 (0x2L): null
    flag mapping end*/
}
