/*
 * Abstract view holder for the fragment_drugs layout. Its fields expose a search field with its
 * icons, a result list, a refresh layout and message sections with buttons and text. A generated
 * subclass finds these views and passes them to the protected constructor, which only stores them.
 * The static inflate overloads create the layout and the bind overloads wrap an existing view. The
 * forms without a component forward DataBindingUtil's default component to the deprecated forms
 * that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.zalvelin.doctor.R;

public abstract class FragmentDrugsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton clinicSetupBtn;

  @NonNull
  public final RelativeLayout clinicSetupRelativeLayout;

  @NonNull
  public final TextView clinicTextTv;

  @NonNull
  public final MaterialButton completeProfileBtn;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final RelativeLayout messageRelativeLayout;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RelativeLayout noProfileRelativeLayout;

  @NonNull
  public final TextView noProfileTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Separate from searchIv; both are plain ImageViews next to the searchDrugEt text field.
   */
  @NonNull
  public final ImageView searchCloseIv;

  @NonNull
  public final EditText searchDrugEt;

  @NonNull
  public final ImageView searchIv;

  /**
   * Stored like every other view here; which view is the layout root is set by the subclass, not
   * by this class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Parameters are in alphabetical order of field name, and the subclass's super call must pass
   * views in this exact order; a swap would store a view under the wrong field or fail its cast.
   */
  protected FragmentDrugsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton clinicSetupBtn, RelativeLayout clinicSetupRelativeLayout,
      TextView clinicTextTv, MaterialButton completeProfileBtn, LinearLayout mainLinearLayout,
      RelativeLayout messageRelativeLayout, TextView noDataTv, RelativeLayout noProfileRelativeLayout,
      TextView noProfileTv, RecyclerView recyclerView, ImageView searchCloseIv,
      EditText searchDrugEt, ImageView searchIv, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clinicSetupBtn = clinicSetupBtn;
    this.clinicSetupRelativeLayout = clinicSetupRelativeLayout;
    this.clinicTextTv = clinicTextTv;
    this.completeProfileBtn = completeProfileBtn;
    this.mainLinearLayout = mainLinearLayout;
    this.messageRelativeLayout = messageRelativeLayout;
    this.noDataTv = noDataTv;
    this.noProfileRelativeLayout = noProfileRelativeLayout;
    this.noProfileTv = noProfileTv;
    this.recyclerView = recyclerView;
    this.searchCloseIv = searchCloseIv;
    this.searchDrugEt = searchDrugEt;
    this.searchIv = searchIv;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_drugs and returns the binding as this type.
    return ViewDataBinding.<FragmentDrugsBinding>inflateInternal(inflater, R.layout.fragment_drugs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new tree is detached and its root gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are what keep the result detached.
    return ViewDataBinding.<FragmentDrugsBinding>inflateInternal(inflater, R.layout.fragment_drugs, null, false, component);
  }

  public static FragmentDrugsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrugsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast relies on the view coming from
    // fragment_drugs.
    return (FragmentDrugsBinding)bind(component, view, R.layout.fragment_drugs);
  }
}
