/*
 * Holds the views of the activity_reporting_filter layout as typed fields. These are the date text
 * views and their LinearLayout, an age-range pair of text views around a RangeSeekBarCustom,
 * several Material Chip views, a ChipGroup and a toolbar. The concrete subclass resolves each view
 * and hands it to the constructor, which only stores it. inflate builds a new tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing one. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.utils.RangeSeekBarCustom;

public abstract class ActivityReportingFilterBinding extends ViewDataBinding {
  /**
   * Paired with filterActivityAgeRangeMinTv; both flank filterActivityAgeRangeSeekBar in the
   * layout's id order.
   */
  @NonNull
  public final TextView filterActivityAgeRangeMaxTv;

  @NonNull
  public final TextView filterActivityAgeRangeMinTv;

  /**
   * A project class from the utils package rather than a platform widget, so the layout can only
   * be inflated while that class exists with this name.
   */
  @NonNull
  public final RangeSeekBarCustom filterActivityAgeRangeSeekBar;

  /**
   * The clinic, tele-con and home-visit chips are separate fields from
   * filterActivityClinicChipGroup, which is a different view and comes last in the layout's id
   * order.
   */
  @NonNull
  public final Chip filterActivityClinicChip;

  @NonNull
  public final ChipGroup filterActivityClinicChipGroup;

  @NonNull
  public final LinearLayout filterActivityDateLinearLayout;

  @NonNull
  public final Chip filterActivityFemaleChip;

  @NonNull
  public final TextView filterActivityFromDateTv;

  @NonNull
  public final Chip filterActivityHomeVisitChip;

  @NonNull
  public final Chip filterActivityMaleChip;

  @NonNull
  public final Chip filterActivityTeleConChip;

  @NonNull
  public final TextView filterActivityToDateTv;

  /**
   * Typed as a plain View; toolbar-specific methods need a cast.
   */
  @NonNull
  public final View filterToolbar;

  /**
   * Parameters run in alphabetical field order, not layout order, and each is stored as given.
   */
  protected ActivityReportingFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterActivityAgeRangeMaxTv,
      TextView filterActivityAgeRangeMinTv, RangeSeekBarCustom filterActivityAgeRangeSeekBar,
      Chip filterActivityClinicChip, ChipGroup filterActivityClinicChipGroup,
      LinearLayout filterActivityDateLinearLayout, Chip filterActivityFemaleChip,
      TextView filterActivityFromDateTv, Chip filterActivityHomeVisitChip,
      Chip filterActivityMaleChip, Chip filterActivityTeleConChip,
      TextView filterActivityToDateTv, View filterToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterActivityAgeRangeMaxTv = filterActivityAgeRangeMaxTv;
    this.filterActivityAgeRangeMinTv = filterActivityAgeRangeMinTv;
    this.filterActivityAgeRangeSeekBar = filterActivityAgeRangeSeekBar;
    this.filterActivityClinicChip = filterActivityClinicChip;
    this.filterActivityClinicChipGroup = filterActivityClinicChipGroup;
    this.filterActivityDateLinearLayout = filterActivityDateLinearLayout;
    this.filterActivityFemaleChip = filterActivityFemaleChip;
    this.filterActivityFromDateTv = filterActivityFromDateTv;
    this.filterActivityHomeVisitChip = filterActivityHomeVisitChip;
    this.filterActivityMaleChip = filterActivityMaleChip;
    this.filterActivityTeleConChip = filterActivityTeleConChip;
    this.filterActivityToDateTv = filterActivityToDateTv;
    this.filterToolbar = filterToolbar;
  }

  @NonNull
  public static ActivityReportingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent, which may be null, and inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller is responsible for displaying getRoot(), and no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityReportingFilterBinding>inflateInternal(inflater, R.layout.activity_reporting_filter, null, false, component);
  }

  @NonNull
  public static ActivityReportingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root only provides layout
    // params.
    return ViewDataBinding.<ActivityReportingFilterBinding>inflateInternal(inflater, R.layout.activity_reporting_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportingFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportingFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was inflated from activity_reporting_filter; the cast
    // relies on that layout id.
    return (ActivityReportingFilterBinding)bind(component, view, R.layout.activity_reporting_filter);
  }
}
