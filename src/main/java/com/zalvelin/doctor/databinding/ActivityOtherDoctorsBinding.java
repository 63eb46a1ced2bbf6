/*
 * Gives typed, non-null references to the thirty views of the activity_other_doctors layout, so
 * callers can reach them without findViewById. A caller gets an instance from one of the static
 * inflate methods, which inflate the layout, or from bind, which wraps a root that is already
 * inflated. Every path ends in the ViewDataBinding base class, and the shorter overloads pass
 * DataBindingUtil's default component to the longer ones. The constructor only stores the views it
 * is handed, so which view lands in which field depends entirely on the argument order the
 * concrete subclass uses.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvelin.doctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come from the static factories below, which return the concrete subclass the data
 * binding library picks for this layout id.
 */
public abstract class ActivityOtherDoctorsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptBtn;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final View bannerView;

  @NonNull
  public final MaterialButton cancelRequestBtn;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final MaterialButton connectBtn;

  @NonNull
  public final FloatingActionButton connectionStatusFab;

  @NonNull
  public final LinearLayout connectionsActionsLinearLayout;

  @NonNull
  public final ImageView contactIv;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final ImageView degreeIv;

  @NonNull
  public final TextView degreesTextTv;

  @NonNull
  public final TextView degreesTv;

  /**
   * The four divider fields are plain Views whose suffixes follow the divider_view and
   * divider_view_1 to divider_view_3 ids.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  @NonNull
  public final ImageView experienceIv;

  @NonNull
  public final TextView experienceTextTv;

  @NonNull
  public final TextView experienceTv;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, so holding them here
   * only gives access to their position settings.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MaterialButton ignoreRequestBtn;

  @NonNull
  public final ImageView interestsIv;

  @NonNull
  public final TextView interestsTextTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CircleImageView profileImageIv;

  @NonNull
  public final TextView specialityNameTv;

  @NonNull
  public final TextView specialityTv;

  /**
   * Typed as a plain View, so any toolbar-specific method needs a cast to the class actually used
   * in the layout.
   */
  @NonNull
  public final View toolbar;

  /**
   * Views arrive in alphabetical field order, not layout order. Many parameters share a type, so
   * swapping two of them still compiles but binds the wrong view; the order must match the field
   * list exactly. _localFieldCount is the number of observable fields the base class will watch.
   */
  protected ActivityOtherDoctorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptBtn, TextView addressTv, View bannerView,
      MaterialButton cancelRequestBtn, TextView chatTv, MaterialButton connectBtn,
      FloatingActionButton connectionStatusFab, LinearLayout connectionsActionsLinearLayout,
      ImageView contactIv, TextView contactTv, ImageView degreeIv, TextView degreesTextTv,
      TextView degreesTv, View dividerView, View dividerView1, View dividerView2, View dividerView3,
      ImageView experienceIv, TextView experienceTextTv, TextView experienceTv,
      Guideline guidelineEnd, Guideline guidelineStart, MaterialButton ignoreRequestBtn,
      ImageView interestsIv, TextView interestsTextTv, TextView nameTv,
      CircleImageView profileImageIv, TextView specialityNameTv, TextView specialityTv,
      View toolbar) {
    // Java requires the base constructor first; it keeps the root and component and sizes the
    // observer table from _localFieldCount before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.addressTv = addressTv;
    this.bannerView = bannerView;
    this.cancelRequestBtn = cancelRequestBtn;
    this.chatTv = chatTv;
    this.connectBtn = connectBtn;
    this.connectionStatusFab = connectionStatusFab;
    this.connectionsActionsLinearLayout = connectionsActionsLinearLayout;
    this.contactIv = contactIv;
    this.contactTv = contactTv;
    this.degreeIv = degreeIv;
    this.degreesTextTv = degreesTextTv;
    this.degreesTv = degreesTv;
    this.dividerView = dividerView;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.experienceIv = experienceIv;
    this.experienceTextTv = experienceTextTv;
    this.experienceTv = experienceTv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ignoreRequestBtn = ignoreRequestBtn;
    this.interestsIv = interestsIv;
    this.interestsTextTv = interestsTextTv;
    this.nameTv = nameTv;
    this.profileImageIv = profileImageIv;
    this.specialityNameTv = specialityNameTv;
    this.specialityTv = specialityTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOtherDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes whatever default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root with no parent layout params
    // applied, so the caller must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityOtherDoctorsBinding>inflateInternal(inflater, R.layout.activity_other_doctors, null, false, component);
  }

  @NonNull
  public static ActivityOtherDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, filled in with the default component.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent, which must then be non-null.
    return ViewDataBinding.<ActivityOtherDoctorsBinding>inflateInternal(inflater, R.layout.activity_other_doctors, parent, attachToParent, component);
  }

  public static ActivityOtherDoctorsBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherDoctorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id, so view must be the root inflated from
    // activity_other_doctors; the result is cast back to this type.
    return (ActivityOtherDoctorsBinding)bind(component, view, R.layout.activity_other_doctors);
  }
}
