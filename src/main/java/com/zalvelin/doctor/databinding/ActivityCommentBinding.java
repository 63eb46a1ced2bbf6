/*
 * Declares the typed view handles and the one bindable CommentModel variable for the
 * activity_comment layout, plus static factories that either inflate that layout or wrap a view
 * already inflated from it. Every factory ends in the data binding library, which builds the
 * concrete subclass and fills each final view field once through the protected constructor.
 * Callers read the public fields directly. setComment is left to the subclass, and getComment only
 * returns what the subclass stored.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.zalvelin.app_api_and_models.model.CommentModel;
import com.zalvelin.doctor.R;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEt;

  /**
   * Chip fields like this one cover habits, allergies and conditions. This class only holds the
   * chips and reads no checked state from them.
   */
  @NonNull
  public final Chip alcoholChip;

  @NonNull
  public final EditText allergyDetailsEt;

  @NonNull
  public final Chip antibioticsChip;

  @NonNull
  public final Chip aspirinChip;

  @NonNull
  public final Chip asthmaChip;

  @NonNull
  public final Chip betelChip;

  /**
   * A counter widget from the elegantnumberbutton library. pregnancyCounter further down is the
   * same type.
   */
  @NonNull
  public final ElegantNumberButton birthCounter;

  @NonNull
  public final Chip cancerChip;

  @NonNull
  public final Chip cleaningChip;

  @NonNull
  public final AppBarLayout commentActivityAppbarLayout;

  @NonNull
  public final Toolbar commentActivityToolbar;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final Chip diabetesChip;

  @NonNull
  public final EditText drugHistoryEt;

  @NonNull
  public final Chip foodAllergyChip;

  @NonNull
  public final EditText genogramEt;

  @NonNull
  public final TextView genogramPhotoTextTv;

  /**
   * No adapter is attached to this list or to oldGenogramRv here, so whoever uses the binding must
   * set one before items can show.
   */
  @NonNull
  public final RecyclerView genogramRv;

  @NonNull
  public final Chip heartDiseaseChip;

  @NonNull
  public final Chip hepatitisBChip;

  @NonNull
  public final Chip hepatitisCChip;

  @NonNull
  public final Chip hivChip;

  @NonNull
  public final EditText hospitalizationEt;

  @NonNull
  public final Chip hypertensionChip;

  /**
   * Plain handles for the camera and gallery images. No click handling is attached in this class.
   */
  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgGallery;

  @NonNull
  public final Chip liverDiseaseChip;

  @NonNull
  public final EditText ogGEt;

  @NonNull
  public final RecyclerView oldGenogramRv;

  @NonNull
  public final Chip painkillersChip;

  @NonNull
  public final ElegantNumberButton pregnancyCounter;

  @NonNull
  public final Chip pudChip;

  @NonNull
  public final EditText regNumEt;

  @NonNull
  public final Chip renalDiseaseChip;

  @NonNull
  public final Chip smokingChip;

  @NonNull
  public final Chip strokeChip;

  @NonNull
  public final Chip sulphurChip;

  @NonNull
  public final Chip tuberculosisChip;

  @NonNull
  public final EditText vaccinationEt;

  @NonNull
  public final Chip vitaminChip;

  /**
   * Holds the last value passed to setComment. The subclass writes this protected field and
   * getComment reads it; it is null until something is set.
   */
  @Bindable
  protected CommentModel mComment;

  /**
   * Views arrive in the same alphabetical order as the fields, and the concrete subclass casts
   * each one from its binding array in that order. Adding or removing a view therefore means
   * changing this parameter list and the subclass call together. _localFieldCount is passed
   * straight to the library as the number of observed fields.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEt, Chip alcoholChip, EditText allergyDetailsEt, Chip antibioticsChip,
      Chip aspirinChip, Chip asthmaChip, Chip betelChip, ElegantNumberButton birthCounter,
      Chip cancerChip, Chip cleaningChip, AppBarLayout commentActivityAppbarLayout,
      Toolbar commentActivityToolbar, EditText commentEt, Chip diabetesChip, EditText drugHistoryEt,
      Chip foodAllergyChip, EditText genogramEt, TextView genogramPhotoTextTv,
      RecyclerView genogramRv, Chip heartDiseaseChip, Chip hepatitisBChip, Chip hepatitisCChip,
      Chip hivChip, EditText hospitalizationEt, Chip hypertensionChip, AppCompatImageView imgCamera,
      AppCompatImageView imgGallery, Chip liverDiseaseChip, EditText ogGEt,
      RecyclerView oldGenogramRv, Chip painkillersChip, ElegantNumberButton pregnancyCounter,
      Chip pudChip, EditText regNumEt, Chip renalDiseaseChip, Chip smokingChip, Chip strokeChip,
      Chip sulphurChip, Chip tuberculosisChip, EditText vaccinationEt, Chip vitaminChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.alcoholChip = alcoholChip;
    this.allergyDetailsEt = allergyDetailsEt;
    this.antibioticsChip = antibioticsChip;
    this.aspirinChip = aspirinChip;
    this.asthmaChip = asthmaChip;
    this.betelChip = betelChip;
    this.birthCounter = birthCounter;
    this.cancerChip = cancerChip;
    this.cleaningChip = cleaningChip;
    this.commentActivityAppbarLayout = commentActivityAppbarLayout;
    this.commentActivityToolbar = commentActivityToolbar;
    this.commentEt = commentEt;
    this.diabetesChip = diabetesChip;
    this.drugHistoryEt = drugHistoryEt;
    this.foodAllergyChip = foodAllergyChip;
    this.genogramEt = genogramEt;
    this.genogramPhotoTextTv = genogramPhotoTextTv;
    this.genogramRv = genogramRv;
    this.heartDiseaseChip = heartDiseaseChip;
    this.hepatitisBChip = hepatitisBChip;
    this.hepatitisCChip = hepatitisCChip;
    this.hivChip = hivChip;
    this.hospitalizationEt = hospitalizationEt;
    this.hypertensionChip = hypertensionChip;
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.liverDiseaseChip = liverDiseaseChip;
    this.ogGEt = ogGEt;
    this.oldGenogramRv = oldGenogramRv;
    this.painkillersChip = painkillersChip;
    this.pregnancyCounter = pregnancyCounter;
    this.pudChip = pudChip;
    this.regNumEt = regNumEt;
    this.renalDiseaseChip = renalDiseaseChip;
    this.smokingChip = smokingChip;
    this.strokeChip = strokeChip;
    this.sulphurChip = sulphurChip;
    this.tuberculosisChip = tuberculosisChip;
    this.vaccinationEt = vaccinationEt;
    this.vitaminChip = vitaminChip;
  }

  /**
   * The subclass decides whether storing the model triggers any rebinding.
   */
  public abstract void setComment(@Nullable CommentModel comment);

  @Nullable
  public CommentModel getComment() {
    return mComment;
  }

  /**
   * Inflates activity_comment under the given parent using the default binding component. With
   * attachToRoot false, the parent only supplies layout params and the view is not added.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to the library untyped, and inflateInternal returns the binding the
   * library built for this layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_comment instead of inflating a new one, using the
   * default component.
   */
  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the library returns the binding class registered for
   * R.layout.activity_comment.
   */
  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
