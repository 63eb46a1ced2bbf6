/*
 * Holds typed references to the views of the pharma rep profile screen and offers static factories
 * that either inflate that layout or attach to a view tree already inflated from it. Each factory
 * without a component argument fills in DataBindingUtil's default component and forwards to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A concrete subclass picks the views out of the tree and passes them to the
 * constructor, so every field is set by the time a factory returns.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.zalvelin.doctor.R;

/**
 * Views of activity_pharma_rep_profile. Each is non-null and assigned once from the constructor.
 */
public abstract class ActivityPharmaRepProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptBtn;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView brandIv;

  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final TextView brandNamesTv;

  @NonNull
  public final TextView brandTextTv;

  @NonNull
  public final TextView brandTv;

  @NonNull
  public final MaterialButton cancelRequestBtn;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final MaterialButton connectBtn;

  @NonNull
  public final FloatingActionButton connectionStatusFab;

  @NonNull
  public final LinearLayout connectionsActionsLinearLayout;

  @NonNull
  public final TextView designationTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final MaterialButton ignoreRequestBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView profileImageIv;

  /**
   * Parameters follow alphabetical field order, not the order of views in the layout. A caller
   * must put each view in the slot of its own field, because swapping two views of the same type,
   * such as two TextViews, still compiles and only shows up at runtime as the wrong content.
   */
  protected ActivityPharmaRepProfileBinding(Object _bindingComponent, View _root, int
      _localFieldCount, MaterialButton acceptBtn, TextView addressTv, ImageView brandIv, TextView
      brandNameTv, TextView brandNamesTv, TextView brandTextTv, TextView brandTv, MaterialButton
      cancelRequestBtn, TextView chatTv, TextView companyNameTv, MaterialButton connectBtn,
      FloatingActionButton connectionStatusFab, LinearLayout connectionsActionsLinearLayout,
      TextView designationTv, TextView emailTv, MaterialButton ignoreRequestBtn, TextView nameTv,
      TextView phoneTv, ImageView profileImageIv) {
    // _localFieldCount is the number of observable fields the base class tracks; the
    // implementation in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.addressTv = addressTv;
    this.brandIv = brandIv;
    this.brandNameTv = brandNameTv;
    this.brandNamesTv = brandNamesTv;
    this.brandTextTv = brandTextTv;
    this.brandTv = brandTv;
    this.cancelRequestBtn = cancelRequestBtn;
    this.chatTv = chatTv;
    this.companyNameTv = companyNameTv;
    this.connectBtn = connectBtn;
    this.connectionStatusFab = connectionStatusFab;
    this.connectionsActionsLinearLayout = connectionsActionsLinearLayout;
    this.designationTv = designationTv;
    this.emailTv = emailTv;
    this.ignoreRequestBtn = ignoreRequestBtn;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.profileImageIv = profileImageIv;
  }

  @NonNull
  public static ActivityPharmaRepProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view; with
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPharmaRepProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and casts the result to this type, so the id must be
    // this class's own layout.
    return ViewDataBinding.<ActivityPharmaRepProfileBinding>inflateInternal(inflater, R.layout.activity_pharma_rep_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPharmaRepProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPharmaRepProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPharmaRepProfileBinding>inflateInternal(inflater, R.layout.activity_pharma_rep_profile, null, false, component);
  }

  public static ActivityPharmaRepProfileBinding bind(@NonNull View view) {
    // Use this for a tree already inflated from activity_pharma_rep_profile, for example one
    // passed to setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPharmaRepProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // activity_pharma_rep_profile.
    return (ActivityPharmaRepProfileBinding)bind(component, view, R.layout.activity_pharma_rep_profile);
  }
}
