/*
 * Exposes four views of the card_drug layout, three TextViews and an ImageView, as public final
 * fields set once by the protected constructor. The static inflate methods create the tree and its
 * binding, bind attaches one to an existing view, and the overloads without a component fall back
 * to DataBindingUtil's default component before reaching the base class with the card_drug layout
 * id.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

/**
 * Views of card_drug. Each is non-null and assigned once from the constructor.
 */
public abstract class CardDrugBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView drugDetailsTv;

  @NonNull
  public final ImageView drugIv;

  @NonNull
  public final TextView drugNameTv;

  /**
   * Fields are filled by position; companyNameTv and drugDetailsTv are adjacent TextViews, so
   * swapping them compiles and binds the wrong text views.
   */
  protected CardDrugBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
      companyNameTv, TextView drugDetailsTv, ImageView drugIv, TextView drugNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyNameTv = companyNameTv;
    this.drugDetailsTv = drugDetailsTv;
    this.drugIv = drugIv;
    this.drugNameTv = drugNameTv;
  }

  @NonNull
  public static CardDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps the usual LayoutInflater meaning; component is passed through unchanged.
    return ViewDataBinding.<CardDrugBinding>inflateInternal(inflater, R.layout.card_drug, root, attachToRoot, component);
  }

  @NonNull
  public static CardDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root, without layout params made from its
    // layout_ attributes.
    return ViewDataBinding.<CardDrugBinding>inflateInternal(inflater, R.layout.card_drug, null, false, component);
  }

  public static CardDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a card_drug tree, since the lookup is done by that
    // layout id.
    return (CardDrugBinding)bind(component, view, R.layout.card_drug);
  }
}
