/*
 * Typed holder for the 45 id-carrying views of activity_drug_details: 43 TextViews, one
 * LinearLayout and one ViewPager2. Callers get a binding from inflate, which builds the layout and
 * binding together, or from bind, which wraps a tree already inflated. Both hand off to
 * ViewDataBinding helpers that select the concrete class for the layout. That class reads each
 * view from its slot and passes it to the protected constructor, which stores it in a final public
 * field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalvelin.doctor.R;

/**
 * Views of activity_drug_details. Each is non-null and assigned once from the constructor.
 */
public abstract class ActivityDrugDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTextTv;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView administrationTextTv;

  @NonNull
  public final TextView administrationTv;

  @NonNull
  public final TextView classificationTv;

  @NonNull
  public final TextView contactBrandTv;

  @NonNull
  public final TextView contentTextTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView contraindicationsTextTv;

  @NonNull
  public final TextView contraindicationsTv;

  @NonNull
  public final TextView distributorTv;

  @NonNull
  public final TextView dosageTextTv;

  @NonNull
  public final TextView dosageTv;

  @NonNull
  public final TextView formTv;

  @NonNull
  public final TextView genericNameTextTv;

  @NonNull
  public final TextView genericNameTv;

  @NonNull
  public final TextView imageNumberTv;

  @NonNull
  public final TextView indicationTextTv;

  @NonNull
  public final TextView indicationTv;

  @NonNull
  public final TextView interactionTextTv;

  @NonNull
  public final TextView interactionTv;

  @NonNull
  public final TextView liveChatTv;

  @NonNull
  public final TextView madeInTv;

  @NonNull
  public final TextView manufacturerTextTv;

  @NonNull
  public final TextView manufacturerTv;

  @NonNull
  public final TextView marketerTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView organizationTv;

  @NonNull
  public final TextView packagingTextTv;

  @NonNull
  public final TextView packagingTv;

  @NonNull
  public final TextView perContentTv;

  /**
   * This is the only LinearLayout among the fields; code that treats every field as a TextView
   * must skip it and viewPager.
   */
  @NonNull
  public final LinearLayout phoneLinearLayout;

  @NonNull
  public final TextView precautionsTextTv;

  @NonNull
  public final TextView precautionsTv;

  @NonNull
  public final TextView priceTextTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView reactionsTextTv;

  @NonNull
  public final TextView reactionsTv;

  @NonNull
  public final TextView regulatoryTv;

  @NonNull
  public final TextView sellingUnitTextTv;

  @NonNull
  public final TextView sellingUnitTv;

  @NonNull
  public final TextView storageTextTv;

  @NonNull
  public final TextView storageTv;

  /**
   * This is the only ViewPager2, and it fills slot 1, first in the concrete class's id table.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes 45 views in alphabetical field order, which differs from the slot order the concrete
   * class uses: actionTextTv is slot 42 and viewPager is slot 1. Most parameters share the
   * TextView type, so swapping two, here or in the concrete class's call, still compiles but shows
   * text in the wrong view. The list here and that call must therefore change together.
   */
  protected ActivityDrugDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTextTv, TextView actionTv, TextView administrationTextTv, TextView
      administrationTv, TextView classificationTv, TextView contactBrandTv, TextView contentTextTv,
      TextView contentTv, TextView contraindicationsTextTv, TextView contraindicationsTv, TextView
      distributorTv, TextView dosageTextTv, TextView dosageTv, TextView formTv, TextView
      genericNameTextTv, TextView genericNameTv, TextView imageNumberTv, TextView indicationTextTv,
      TextView indicationTv, TextView interactionTextTv, TextView interactionTv, TextView
      liveChatTv, TextView madeInTv, TextView manufacturerTextTv, TextView manufacturerTv, TextView
      marketerTv, TextView nameTv, TextView numberTv, TextView organizationTv, TextView
      packagingTextTv, TextView packagingTv, TextView perContentTv, LinearLayout phoneLinearLayout,
      TextView precautionsTextTv, TextView precautionsTv, TextView priceTextTv, TextView priceTv,
      TextView reactionsTextTv, TextView reactionsTv, TextView regulatoryTv, TextView
      sellingUnitTextTv, TextView sellingUnitTv, TextView storageTextTv, TextView storageTv,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTextTv = actionTextTv;
    this.actionTv = actionTv;
    this.administrationTextTv = administrationTextTv;
    this.administrationTv = administrationTv;
    this.classificationTv = classificationTv;
    this.contactBrandTv = contactBrandTv;
    this.contentTextTv = contentTextTv;
    this.contentTv = contentTv;
    this.contraindicationsTextTv = contraindicationsTextTv;
    this.contraindicationsTv = contraindicationsTv;
    this.distributorTv = distributorTv;
    this.dosageTextTv = dosageTextTv;
    this.dosageTv = dosageTv;
    this.formTv = formTv;
    this.genericNameTextTv = genericNameTextTv;
    this.genericNameTv = genericNameTv;
    this.imageNumberTv = imageNumberTv;
    this.indicationTextTv = indicationTextTv;
    this.indicationTv = indicationTv;
    this.interactionTextTv = interactionTextTv;
    this.interactionTv = interactionTv;
    this.liveChatTv = liveChatTv;
    this.madeInTv = madeInTv;
    this.manufacturerTextTv = manufacturerTextTv;
    this.manufacturerTv = manufacturerTv;
    this.marketerTv = marketerTv;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
    this.organizationTv = organizationTv;
    this.packagingTextTv = packagingTextTv;
    this.packagingTv = packagingTv;
    this.perContentTv = perContentTv;
    this.phoneLinearLayout = phoneLinearLayout;
    this.precautionsTextTv = precautionsTextTv;
    this.precautionsTv = precautionsTv;
    this.priceTextTv = priceTextTv;
    this.priceTv = priceTv;
    this.reactionsTextTv = reactionsTextTv;
    this.reactionsTv = reactionsTv;
    this.regulatoryTv = regulatoryTv;
    this.sellingUnitTextTv = sellingUnitTextTv;
    this.sellingUnitTv = sellingUnitTv;
    this.storageTextTv = storageTextTv;
    this.storageTv = storageTv;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated view is added to root;
   * otherwise root only guides its layout params.
   */
  @NonNull
  public static ActivityDrugDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves R.layout.activity_drug_details and lets inflateInternal inflate it through
   * DataBindingUtil, which returns the binding built for that layout with the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityDrugDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrugDetailsBinding>inflateInternal(inflater, R.layout.activity_drug_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached until a caller adds it.
   */
  @NonNull
  public static ActivityDrugDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityDrugDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrugDetailsBinding>inflateInternal(inflater, R.layout.activity_drug_details, null, false, component);
  }

  /**
   * Binds an existing view using the default component; the view must be the root of an
   * activity_drug_details tree.
   */
  public static ActivityDrugDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's layout is activity_drug_details; the result has no nullness
   * annotation, unlike inflate.
   */
  @Deprecated
  public static ActivityDrugDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDrugDetailsBinding)bind(component, view, R.layout.activity_drug_details);
  }
}
