/*
 * Links the activity_add_diagnosis layout to ActivityAddDiagnosisBinding, including an
 * item_diagnosis layout included inside the frame layout. The include table and id table together
 * fill the ten-slot array from mapBindings. The constructor casts those slots into fields and
 * registers the included binding as a child. Invalidation, the pending check, the lifecycle owner
 * and executeBindings are all passed on to that child. A change reported by the child sets a flag
 * on this binding, so this binding rebinds too.
 */
package com.zalvelin.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvelin.doctor.R;

public class ActivityAddDiagnosisBindingImpl extends ActivityAddDiagnosisBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots in all. Slot 1, the frame layout, contains an item_diagnosis include whose binding
    // goes into slot 3. The constructor casts that slot to ItemDiagnosisBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
      new String[] {"item_diagnosis"},
      new int[] {3},
      new int[] {R.layout.item_diagnosis});
    sViewsWithIds = new SparseIntArray();
    // Slots 0, 1 and 3 are filled by the root and the include table, so the mapped ids take the
    // remaining slots 2 and 4 to 9.
    sViewsWithIds.put(R.id.diagnosis_toolbar, 2);
    sViewsWithIds.put(R.id.diagnosis_search_auto_complete_tv, 4);
    sViewsWithIds.put(R.id.diagnosis_additional_note_text_tv, 5);
    sViewsWithIds.put(R.id.diagnosis_note_et, 6);
    sViewsWithIds.put(R.id.diagnosis_from_date_text_tv, 7);
    sViewsWithIds.put(R.id.diagnosis_select_date_tv, 8);
    sViewsWithIds.put(R.id.diagnosis_clear_date_iv, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAddDiagnosisBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityAddDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the included binding is local field 0, which is why its changes reach
    // onFieldChange with id 0.
    super(bindingComponent, root, 1
      , (TextView) bindings[5]
      , (ImageView) bindings[9]
      , (FrameLayout) bindings[1]
      , (TextView) bindings[7]
      , (EditText) bindings[6]
      , (AutoCompleteTextView) bindings[4]
      , (TextView) bindings[8]
      , (View) bindings[2]
      , (ItemDiagnosisBinding) bindings[3]
      );
    // The frame layout has no id entry; it fills slot 1 through the include table, and its tag is
    // cleared here like the root's.
    this.diagnosisFrameLayout.setTag(null);
    // Registers the included binding as a child so its changes are reported back to this binding.
    setContainedBinding(this.diagnosisView);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is this binding's own invalidation flag, while 0x1 is reserved for a change in the
        // child. The child is invalidated as well, so both sides rebind.
        mDirtyFlags = 0x2L;
    }
    diagnosisView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the child counts as pending here, even when this binding's own flags are
    // clear.
    if (diagnosisView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner as this binding.
    diagnosisView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists, so any other id returns false and triggers no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeDiagnosisView((ItemDiagnosisBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDiagnosisView(ItemDiagnosisBinding DiagnosisView, int fieldId) {
    // field id 0 stands for a change of any property
    if (fieldId == 0) {
      synchronized(this) {
          // Records a child change under flag 0x1. Returning true tells the caller that a rebind
          // is needed.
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
      // Runs the child's pending bindings after clearing this binding's flags. This binding sets
      // nothing itself, so the child's work is the only effect.
      executeBindingsOn(diagnosisView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): diagnosisView
      flag 1 (0x2L): diagnosisView.null
      flag 2 (0x3L): null
    flag mapping end*/
}
