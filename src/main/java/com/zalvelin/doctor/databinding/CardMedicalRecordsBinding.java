/*
 * Exposes the fifteen views of the card_medical_records layout as final typed fields, including
 * the app's own MedicalRecordExpandedView and a MaterialButton. It also provides static factories
 * to inflate that layout or bind to a copy already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by R.layout.card_medical_records,
 * and the overloads without a component pass DataBindingUtil's default one. The protected
 * constructor assigns the fields once, from views a subclass has already found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.fragment.records.medical_records_expand_view.MedicalRecordExpandedView;

/**
 * Abstract, so instances come from a subclass that finds each view by id and passes them in
 * constructor order.
 */
public abstract class CardMedicalRecordsBinding extends ViewDataBinding {
  /**
   * The root of the layout, filled from slot 0 of the subclass's mapped views.
   */
  @NonNull
  public final CardView medicalRecordsCardView;

  @NonNull
  public final TextView medicalRecordsDoctorNameTv;

  @NonNull
  public final RoundedImageView medicalRecordsDoctorPhotoIv;

  @NonNull
  public final MaterialButton medicalRecordsExpandBtn;

  /**
   * Typed as the app's own view class, so the view at this id must be a MedicalRecordExpandedView
   * or the subclass's cast throws at construction.
   */
  @NonNull
  public final MedicalRecordExpandedView medicalRecordsExpandView;

  @NonNull
  public final TextView medicalRecordsIdTv;

  @NonNull
  public final TextView medicalRecordsLocationTv;

  @NonNull
  public final LinearLayout medicalRecordsMainLinearLayout;

  @NonNull
  public final ImageView medicalRecordsOptionsIv;

  @NonNull
  public final TextView medicalRecordsPatientNameTv;

  @NonNull
  public final RoundedImageView medicalRecordsPatientPhotoIv;

  @NonNull
  public final ImageView medicalRecordsShareIv;

  @NonNull
  public final AppCompatImageView medicalRecordsStatusIv;

  @NonNull
  public final TextView medicalRecordsTimeTv;

  @NonNull
  public final TextView medicalRecordsTypeTv;

  /**
   * The subclass must pass the views in this parameter order; the first three arguments go
   * straight to ViewDataBinding, with _localFieldCount sizing the observable-field slots.
   */
  protected CardMedicalRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView medicalRecordsCardView, TextView medicalRecordsDoctorNameTv,
      RoundedImageView medicalRecordsDoctorPhotoIv, MaterialButton medicalRecordsExpandBtn,
      MedicalRecordExpandedView medicalRecordsExpandView, TextView medicalRecordsIdTv,
      TextView medicalRecordsLocationTv, LinearLayout medicalRecordsMainLinearLayout,
      ImageView medicalRecordsOptionsIv, TextView medicalRecordsPatientNameTv,
      RoundedImageView medicalRecordsPatientPhotoIv, ImageView medicalRecordsShareIv,
      AppCompatImageView medicalRecordsStatusIv, TextView medicalRecordsTimeTv,
      TextView medicalRecordsTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicalRecordsCardView = medicalRecordsCardView;
    this.medicalRecordsDoctorNameTv = medicalRecordsDoctorNameTv;
    this.medicalRecordsDoctorPhotoIv = medicalRecordsDoctorPhotoIv;
    this.medicalRecordsExpandBtn = medicalRecordsExpandBtn;
    this.medicalRecordsExpandView = medicalRecordsExpandView;
    this.medicalRecordsIdTv = medicalRecordsIdTv;
    this.medicalRecordsLocationTv = medicalRecordsLocationTv;
    this.medicalRecordsMainLinearLayout = medicalRecordsMainLinearLayout;
    this.medicalRecordsOptionsIv = medicalRecordsOptionsIv;
    this.medicalRecordsPatientNameTv = medicalRecordsPatientNameTv;
    this.medicalRecordsPatientPhotoIv = medicalRecordsPatientPhotoIv;
    this.medicalRecordsShareIv = medicalRecordsShareIv;
    this.medicalRecordsStatusIv = medicalRecordsStatusIv;
    this.medicalRecordsTimeTv = medicalRecordsTimeTv;
    this.medicalRecordsTypeTv = medicalRecordsTypeTv;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends layout parameters and the
   * caller adds the card to a container.
   */
  @NonNull
  public static CardMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts whatever binding inflateInternal creates for the inflated root to
    // this class.
    return ViewDataBinding.<CardMedicalRecordsBinding>inflateInternal(inflater, R.layout.card_medical_records, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the card has no container layout parameters until one adds it.
   */
  @NonNull
  public static CardMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag keep the new view detached regardless of the component
    // passed.
    return ViewDataBinding.<CardMedicalRecordsBinding>inflateInternal(inflater, R.layout.card_medical_records, null, false, component);
  }

  /**
   * Expects the root view of an inflated card_medical_records layout, because the lookup is keyed
   * by that layout id.
   */
  public static CardMedicalRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMedicalRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the base class maps this layout id to a subclass of this binding.
    return (CardMedicalRecordsBinding)bind(component, view, R.layout.card_medical_records);
  }
}
