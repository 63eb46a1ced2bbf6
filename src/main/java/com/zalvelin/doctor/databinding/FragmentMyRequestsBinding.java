/*
 * Holds typed references to the fragment_my_requests views and the static entry points that create
 * them. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to ViewDataBinding.bind. Either way the library builds the concrete subclass,
 * whose constructor passes each mapped view into this class's constructor. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent and forward to the deprecated
 * overloads that take one.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import com.zalvelin.doctor.R;

/**
 * Views of fragment_my_requests. Each is non-null and assigned once from the constructor.
 */
public abstract class FragmentMyRequestsBinding extends ViewDataBinding {
  @NonNull
  public final TextView labNoRequest;

  @NonNull
  public final MaterialButton myRequestFragClinicSetupBtn;

  @NonNull
  public final RelativeLayout myRequestFragClinicSetupRelativeLayout;

  @NonNull
  public final TextView myRequestFragClinicTextTv;

  @NonNull
  public final MaterialButton myRequestFragCompleteProfileBtn;

  @NonNull
  public final RelativeLayout myRequestFragMessageRelativeLayout;

  @NonNull
  public final RelativeLayout myRequestFragNoProfileRelativeLayout;

  @NonNull
  public final LinearLayout myRequestsLinearLayout;

  @NonNull
  public final LinearLayout patientRequestsLinearLayout;

  @NonNull
  public final RecyclerView recyclerMyRequests;

  @NonNull
  public final RecyclerView recyclerPatientRequests;

  /**
   * The concrete subclass passes slot 0, the layout root, here, so this field is also the
   * binding's root view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshMyRequest;

  @NonNull
  public final NestedScrollView requestFragNestedScrollview;

  /**
   * Views arrive in field-name order, not layout order. Swaps still compile because the types
   * cannot tell apart the two RecyclerViews, the two MaterialButtons, the three RelativeLayouts or
   * the two LinearLayouts, so the subclass must keep each position matched. _localFieldCount is
   * the number of observed fields; the shown subclass passes 0.
   */
  protected FragmentMyRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labNoRequest, MaterialButton myRequestFragClinicSetupBtn, RelativeLayout
      myRequestFragClinicSetupRelativeLayout, TextView myRequestFragClinicTextTv, MaterialButton
      myRequestFragCompleteProfileBtn, RelativeLayout myRequestFragMessageRelativeLayout,
      RelativeLayout myRequestFragNoProfileRelativeLayout, LinearLayout myRequestsLinearLayout,
      LinearLayout patientRequestsLinearLayout, RecyclerView recyclerMyRequests, RecyclerView
      recyclerPatientRequests, SwipeRefreshLayout refreshMyRequest, NestedScrollView
      requestFragNestedScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labNoRequest = labNoRequest;
    this.myRequestFragClinicSetupBtn = myRequestFragClinicSetupBtn;
    this.myRequestFragClinicSetupRelativeLayout = myRequestFragClinicSetupRelativeLayout;
    this.myRequestFragClinicTextTv = myRequestFragClinicTextTv;
    this.myRequestFragCompleteProfileBtn = myRequestFragCompleteProfileBtn;
    this.myRequestFragMessageRelativeLayout = myRequestFragMessageRelativeLayout;
    this.myRequestFragNoProfileRelativeLayout = myRequestFragNoProfileRelativeLayout;
    this.myRequestsLinearLayout = myRequestsLinearLayout;
    this.patientRequestsLinearLayout = patientRequestsLinearLayout;
    this.recyclerMyRequests = recyclerMyRequests;
    this.recyclerPatientRequests = recyclerPatientRequests;
    this.refreshMyRequest = refreshMyRequest;
    this.requestFragNestedScrollview = requestFragNestedScrollview;
  }

  @NonNull
  public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, which is null unless the app has registered one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With a parent and false, root
    // only supplies layout parameters for the inflated root view.
    return ViewDataBinding.<FragmentMyRequestsBinding>inflateInternal(inflater, R.layout.fragment_my_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false; the caller owns placing the returned root
    // view.
    return ViewDataBinding.<FragmentMyRequestsBinding>inflateInternal(inflater, R.layout.fragment_my_requests, null, false, component);
  }

  public static FragmentMyRequestsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for the view. The cast
    // relies on the view having come from fragment_my_requests.
    return (FragmentMyRequestsBinding)bind(component, view, R.layout.fragment_my_requests);
  }
}
