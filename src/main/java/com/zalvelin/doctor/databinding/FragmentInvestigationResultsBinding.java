/*
 * Exposes fourteen views of the fragment_investigation_results layout as public final fields, each
 * set once by the protected constructor from views a subclass has already located. They include a
 * SwipeRefreshLayout, a RecyclerView, a SearchView next to a separate EditText with two
 * ImageViews, three RelativeLayouts and two MaterialButtons. The static inflate methods create the
 * tree and binding from a LayoutInflater and bind attaches one to an existing view. Overloads
 * without a component fall back to DataBindingUtil's default component, and each path reaches the
 * base class with the fragment_investigation_results layout id.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import com.zalvelin.doctor.R;

/**
 * Views of fragment_investigation_results. Each is non-null and assigned once from the constructor.
 */
public abstract class FragmentInvestigationResultsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView investigationFragReferralSearchCloseIv;

  /**
   * A plain EditText kept apart from investigationSearchView; nothing here connects the two
   * inputs.
   */
  @NonNull
  public final EditText investigationFragReferralSearchEt;

  @NonNull
  public final ImageView investigationFragReferralSearchIv;

  @NonNull
  public final LinearLayout investigationMainLinearLayout;

  @NonNull
  public final TextView investigationNoResultTv;

  @NonNull
  public final RecyclerView investigationRecyclerView;

  @NonNull
  public final MaterialButton investigationResultFragClinicSetupBtn;

  @NonNull
  public final RelativeLayout investigationResultFragClinicSetupRelativeLayout;

  @NonNull
  public final TextView investigationResultFragClinicTextTv;

  @NonNull
  public final MaterialButton investigationResultFragCompleteProfileBtn;

  @NonNull
  public final RelativeLayout investigationResultFragMessageRelativeLayout;

  @NonNull
  public final RelativeLayout investigationResultFragNoProfileRelativeLayout;

  /**
   * Held alongside the EditText above; both are exposed and callers choose which to use.
   */
  @NonNull
  public final SearchView investigationSearchView;

  @NonNull
  public final SwipeRefreshLayout investigationSwipeRefresh;

  /**
   * Parameters map to fields by position only; any two of one type, such as the three
   * RelativeLayouts or the two MaterialButtons, can be swapped by a caller without a compile
   * error, and the fields would then point at the wrong views.
   * investigationResultFragMessageRelativeLayout and
   * investigationResultFragNoProfileRelativeLayout are adjacent, which makes that swap the easiest
   * to miss.
   */
  protected FragmentInvestigationResultsBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView investigationFragReferralSearchCloseIv, EditText
      investigationFragReferralSearchEt, ImageView investigationFragReferralSearchIv, LinearLayout
      investigationMainLinearLayout, TextView investigationNoResultTv, RecyclerView
      investigationRecyclerView, MaterialButton investigationResultFragClinicSetupBtn,
      RelativeLayout investigationResultFragClinicSetupRelativeLayout, TextView
      investigationResultFragClinicTextTv, MaterialButton investigationResultFragCompleteProfileBtn,
      RelativeLayout investigationResultFragMessageRelativeLayout, RelativeLayout
      investigationResultFragNoProfileRelativeLayout, SearchView investigationSearchView,
      SwipeRefreshLayout investigationSwipeRefresh) {
    // Runs before the fourteen assignments, so code reached from the base constructor would see
    // every field null.
    super(_bindingComponent, _root, _localFieldCount);
    this.investigationFragReferralSearchCloseIv = investigationFragReferralSearchCloseIv;
    this.investigationFragReferralSearchEt = investigationFragReferralSearchEt;
    this.investigationFragReferralSearchIv = investigationFragReferralSearchIv;
    this.investigationMainLinearLayout = investigationMainLinearLayout;
    this.investigationNoResultTv = investigationNoResultTv;
    this.investigationRecyclerView = investigationRecyclerView;
    this.investigationResultFragClinicSetupBtn = investigationResultFragClinicSetupBtn;
    this.investigationResultFragClinicSetupRelativeLayout = investigationResultFragClinicSetupRelativeLayout;
    this.investigationResultFragClinicTextTv = investigationResultFragClinicTextTv;
    this.investigationResultFragCompleteProfileBtn = investigationResultFragCompleteProfileBtn;
    this.investigationResultFragMessageRelativeLayout = investigationResultFragMessageRelativeLayout;
    this.investigationResultFragNoProfileRelativeLayout = investigationResultFragNoProfileRelativeLayout;
    this.investigationSearchView = investigationSearchView;
    this.investigationSwipeRefresh = investigationSwipeRefresh;
  }

  @NonNull
  public static FragmentInvestigationResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvestigationResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps the usual LayoutInflater meaning; component is handed on unchanged.
    return ViewDataBinding.<FragmentInvestigationResultsBinding>inflateInternal(inflater, R.layout.fragment_investigation_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvestigationResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component, giving a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvestigationResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, without layout params made from its
    // layout_ attributes.
    return ViewDataBinding.<FragmentInvestigationResultsBinding>inflateInternal(inflater, R.layout.fragment_investigation_results, null, false, component);
  }

  public static FragmentInvestigationResultsBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of an inflated
    // fragment_investigation_results tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestigationResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by this layout id returning a binding of this type.
    return (FragmentInvestigationResultsBinding)bind(component, view, R.layout.fragment_investigation_results);
  }
}
