/*
 * Links the activity_about layout to the fields of ActivityAboutBinding. A static table maps four
 * view ids to slots in the array built by mapBindings, and the constructor casts those slots into
 * the typed fields. The layout declares no variables and observes nothing, so the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings sets nothing on the views.
 */
package com.zalvelin.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root CoordinatorLayout, so mapped ids start at 1. For example, privacy_tv
    // lands in slot 3, and the constructor passes bindings[3] as privacyTv.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.versionCode, 2);
    sViewsWithIds.put(R.id.privacy_tv, 3);
    sViewsWithIds.put(R.id.terms_tv, 4);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivityAboutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing in this layout is observed for changes.
    super(bindingComponent, root, 0
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (View) bindings[1]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the binding can later be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. It replaces the all-ones initial value, so hasPendingBindings
        // reports true until executeBindings runs.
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
      // Returns true for any id and stores nothing, since there are no variables to hold.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
