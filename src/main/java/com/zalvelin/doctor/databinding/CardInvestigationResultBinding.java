/*
 * Holds typed references to the twenty-one views of the card_investigation_result layout, and
 * offers static factories that either inflate that layout or attach to a copy already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.card_investigation_result, and gets back the matching binding subclass. The overloads
 * without a component only fill in DataBindingUtil's default component. The fields are set once,
 * in the protected constructor, and callers then read views through them instead of calling
 * findViewById.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalvelin.doctor.R;

/**
 * Abstract, so instances come from a subclass that locates each view in the inflated tree and
 * passes it to the constructor in parameter order.
 */
public abstract class CardInvestigationResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardInvestigationAddressTv;

  @NonNull
  public final TextView cardInvestigationDateTv;

  @NonNull
  public final TextView cardInvestigationDoctorNameTv;

  @NonNull
  public final RoundedImageView cardInvestigationDoctorPhotoIv;

  @NonNull
  public final TextView cardInvestigationEmailNameIv;

  @NonNull
  public final TextView cardInvestigationEmailNameTv;

  @NonNull
  public final LinearLayout cardInvestigationEncounterLinearLayout;

  @NonNull
  public final LinearLayout cardInvestigationExpandLinearLayout;

  @NonNull
  public final TextView cardInvestigationIdTv;

  @NonNull
  public final TextView cardInvestigationMedicalRecordTv;

  @NonNull
  public final TextView cardInvestigationNoResultsTv;

  @NonNull
  public final ImageView cardInvestigationOptionIv;

  @NonNull
  public final TextView cardInvestigationPatientNameTv;

  @NonNull
  public final RoundedImageView cardInvestigationPatientPhotoIv;

  @NonNull
  public final AppCompatImageView cardInvestigationReferralCodeIv;

  @NonNull
  public final TextView cardInvestigationReferralCodeTv;

  @NonNull
  public final LinearLayout cardInvestigationReferralNoteLinearLayout;

  @NonNull
  public final TextView cardInvestigationReferralNoteTv;

  /**
   * The root CardView of the layout, which the subclass takes from slot 0 of its mapped views.
   */
  @NonNull
  public final CardView cardInvestigationResult;

  @NonNull
  public final View cardInvestigationSeparatorView;

  /**
   * Nothing here sets an adapter or layout manager, so the caller must attach both before any
   * sub-items show.
   */
  @NonNull
  public final RecyclerView cardInvestigationSubItemRecyclerView;

  /**
   * The subclass passes its view casts in exactly this parameter order. _bindingComponent, _root
   * and _localFieldCount go to ViewDataBinding, where the field count sizes the observable-field
   * slots (the subclass passes 0).
   */
  protected CardInvestigationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardInvestigationAddressTv, TextView cardInvestigationDateTv,
      TextView cardInvestigationDoctorNameTv, RoundedImageView cardInvestigationDoctorPhotoIv,
      TextView cardInvestigationEmailNameIv, TextView cardInvestigationEmailNameTv,
      LinearLayout cardInvestigationEncounterLinearLayout,
      LinearLayout cardInvestigationExpandLinearLayout, TextView cardInvestigationIdTv,
      TextView cardInvestigationMedicalRecordTv, TextView cardInvestigationNoResultsTv,
      ImageView cardInvestigationOptionIv, TextView cardInvestigationPatientNameTv,
      RoundedImageView cardInvestigationPatientPhotoIv,
      AppCompatImageView cardInvestigationReferralCodeIv, TextView cardInvestigationReferralCodeTv,
      LinearLayout cardInvestigationReferralNoteLinearLayout,
      TextView cardInvestigationReferralNoteTv, CardView cardInvestigationResult,
      View cardInvestigationSeparatorView, RecyclerView cardInvestigationSubItemRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInvestigationAddressTv = cardInvestigationAddressTv;
    this.cardInvestigationDateTv = cardInvestigationDateTv;
    this.cardInvestigationDoctorNameTv = cardInvestigationDoctorNameTv;
    this.cardInvestigationDoctorPhotoIv = cardInvestigationDoctorPhotoIv;
    this.cardInvestigationEmailNameIv = cardInvestigationEmailNameIv;
    this.cardInvestigationEmailNameTv = cardInvestigationEmailNameTv;
    this.cardInvestigationEncounterLinearLayout = cardInvestigationEncounterLinearLayout;
    this.cardInvestigationExpandLinearLayout = cardInvestigationExpandLinearLayout;
    this.cardInvestigationIdTv = cardInvestigationIdTv;
    this.cardInvestigationMedicalRecordTv = cardInvestigationMedicalRecordTv;
    this.cardInvestigationNoResultsTv = cardInvestigationNoResultsTv;
    this.cardInvestigationOptionIv = cardInvestigationOptionIv;
    this.cardInvestigationPatientNameTv = cardInvestigationPatientNameTv;
    this.cardInvestigationPatientPhotoIv = cardInvestigationPatientPhotoIv;
    this.cardInvestigationReferralCodeIv = cardInvestigationReferralCodeIv;
    this.cardInvestigationReferralCodeTv = cardInvestigationReferralCodeTv;
    this.cardInvestigationReferralNoteLinearLayout = cardInvestigationReferralNoteLinearLayout;
    this.cardInvestigationReferralNoteTv = cardInvestigationReferralNoteTv;
    this.cardInvestigationResult = cardInvestigationResult;
    this.cardInvestigationSeparatorView = cardInvestigationSeparatorView;
    this.cardInvestigationSubItemRecyclerView = cardInvestigationSubItemRecyclerView;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static CardInvestigationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInvestigationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the binding that inflateInternal builds for the new root view to
    // this class.
    return ViewDataBinding.<CardInvestigationResultBinding>inflateInternal(inflater, R.layout.card_investigation_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until a container adds it.
   */
  @NonNull
  public static CardInvestigationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInvestigationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is never attached here, whatever component is given.
    return ViewDataBinding.<CardInvestigationResultBinding>inflateInternal(inflater, R.layout.card_investigation_result, null, false, component);
  }

  /**
   * The view should be the root of a card_investigation_result inflation, since the lookup is
   * keyed by that layout id.
   */
  public static CardInvestigationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardInvestigationResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the base lookup resolves this layout id to a subclass of this
    // binding.
    return (CardInvestigationResultBinding)bind(component, view, R.layout.card_investigation_result);
  }
}
