/*
 * Exposes typed references to the views of the fragment_connections layout, plus static methods
 * that inflate that layout or create a binding for a tree already inflated from it. The binding
 * holds no variables and sets no view content. List content, visibility and listeners are all left
 * to the code holding the binding, which reaches the views through these public final fields. The
 * fields are assigned once, in the protected constructor that the concrete subclass calls with
 * views taken from the layout.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.zalvelin.doctor.R;

public abstract class FragmentConnectionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton clinicSetupBtn;

  @NonNull
  public final RelativeLayout clinicSetupRelativeLayout;

  @NonNull
  public final TextView clinicTextTv;

  @NonNull
  public final MaterialButton completeProfileBtn;

  @NonNull
  public final LinearLayout doctorsLinearLayout;

  /**
   * doctorsRv, repsRv and suggestedConnectionsRv get no adapter or layout manager from this class;
   * the code holding the binding must supply them.
   */
  @NonNull
  public final RecyclerView doctorsRv;

  @NonNull
  public final MaterialButton doctorsSeeAllBtn;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final MaterialButton manageConnectionsBtn;

  @NonNull
  public final RelativeLayout messageRelativeLayout;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RelativeLayout noProfileRelativeLayout;

  @NonNull
  public final TextView noProfileTv;

  @NonNull
  public final LinearLayout repsLinearLayout;

  @NonNull
  public final RecyclerView repsRv;

  @NonNull
  public final MaterialButton repsSeeAllBtn;

  @NonNull
  public final TextView searchPeopleTv;

  @NonNull
  public final MaterialButton sentRequestsBtn;

  @NonNull
  public final LinearLayout suggestedConnectionsLinearLayout;

  @NonNull
  public final RecyclerView suggestedConnectionsRv;

  @NonNull
  public final MaterialButton suggestedConnectionsSeeAllBtn;

  /**
   * No refresh listener is attached here; handling a pull and ending the refresh indicator are
   * left to the holder.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Views are passed by position, and several arguments share a type: seven MaterialButtons, three
   * RecyclerViews and three RelativeLayouts. A misordered call therefore still compiles and binds
   * the wrong views.
   */
  protected FragmentConnectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton clinicSetupBtn, RelativeLayout clinicSetupRelativeLayout,
      TextView clinicTextTv, MaterialButton completeProfileBtn, LinearLayout doctorsLinearLayout,
      RecyclerView doctorsRv, MaterialButton doctorsSeeAllBtn, LinearLayout mainLinearLayout,
      MaterialButton manageConnectionsBtn, RelativeLayout messageRelativeLayout, TextView noDataTv,
      RelativeLayout noProfileRelativeLayout, TextView noProfileTv, LinearLayout repsLinearLayout,
      RecyclerView repsRv, MaterialButton repsSeeAllBtn, TextView searchPeopleTv,
      MaterialButton sentRequestsBtn, LinearLayout suggestedConnectionsLinearLayout,
      RecyclerView suggestedConnectionsRv, MaterialButton suggestedConnectionsSeeAllBtn,
      SwipeRefreshLayout swipeRefresh) {
    // The base class records the component and root and tracks _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clinicSetupBtn = clinicSetupBtn;
    this.clinicSetupRelativeLayout = clinicSetupRelativeLayout;
    this.clinicTextTv = clinicTextTv;
    this.completeProfileBtn = completeProfileBtn;
    this.doctorsLinearLayout = doctorsLinearLayout;
    this.doctorsRv = doctorsRv;
    this.doctorsSeeAllBtn = doctorsSeeAllBtn;
    this.mainLinearLayout = mainLinearLayout;
    this.manageConnectionsBtn = manageConnectionsBtn;
    this.messageRelativeLayout = messageRelativeLayout;
    this.noDataTv = noDataTv;
    this.noProfileRelativeLayout = noProfileRelativeLayout;
    this.noProfileTv = noProfileTv;
    this.repsLinearLayout = repsLinearLayout;
    this.repsRv = repsRv;
    this.repsSeeAllBtn = repsSeeAllBtn;
    this.searchPeopleTv = searchPeopleTv;
    this.sentRequestsBtn = sentRequestsBtn;
    this.suggestedConnectionsLinearLayout = suggestedConnectionsLinearLayout;
    this.suggestedConnectionsRv = suggestedConnectionsRv;
    this.suggestedConnectionsSeeAllBtn = suggestedConnectionsSeeAllBtn;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_connections under root, attaching it only when
    // attachToRoot is true, and returns the new tree's binding.
    return ViewDataBinding.<FragmentConnectionsBinding>inflateInternal(inflater, R.layout.fragment_connections, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and its layout_ attributes are not resolved against
    // one, so the caller sets them when adding the view.
    return ViewDataBinding.<FragmentConnectionsBinding>inflateInternal(inflater, R.layout.fragment_connections, null, false, component);
  }

  public static FragmentConnectionsBinding bind(@NonNull View view) {
    // Delegates to the component variant with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build; the cast assumes the view came from
    // fragment_connections.
    return (FragmentConnectionsBinding)bind(component, view, R.layout.fragment_connections);
  }
}
