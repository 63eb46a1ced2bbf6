/*
 * Typed handle on the views of the item_diagnosis layout: the card at its root, text views for
 * title, code, note and date, and a cross image. An instance comes either from an inflate
 * overload, which inflates the layout, or from bind on an existing root view. In both cases the
 * data binding library builds ItemDiagnosisBindingImpl, which hands the views it looked up to the
 * protected constructor. The overloads without a component use the library's default
 * DataBindingComponent.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

/**
 * Views of item_diagnosis. Each is non-null and assigned once from the constructor.
 */
public abstract class ItemDiagnosisBinding extends ViewDataBinding {
  /**
   * This is the root view itself, so getRoot() returns this same card.
   */
  @NonNull
  public final CardView itemDiagnosisCardView;

  @NonNull
  public final TextView itemDiagnosisCodeTv;

  @NonNull
  public final ImageView itemDiagnosisCrossIv;

  @NonNull
  public final TextView itemDiagnosisDateTv;

  @NonNull
  public final TextView itemDiagnosisNoteTv;

  @NonNull
  public final TextView itemDiagnosisTitleTv;

  /**
   * _localFieldCount is the number of observed fields; ItemDiagnosisBindingImpl passes 0.
   */
  protected ItemDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemDiagnosisCardView, TextView itemDiagnosisCodeTv, ImageView itemDiagnosisCrossIv,
      TextView itemDiagnosisDateTv, TextView itemDiagnosisNoteTv, TextView itemDiagnosisTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDiagnosisCardView = itemDiagnosisCardView;
    this.itemDiagnosisCodeTv = itemDiagnosisCodeTv;
    this.itemDiagnosisCrossIv = itemDiagnosisCrossIv;
    this.itemDiagnosisDateTv = itemDiagnosisDateTv;
    this.itemDiagnosisNoteTv = itemDiagnosisNoteTv;
    this.itemDiagnosisTitleTv = itemDiagnosisTitleTv;
  }

  @NonNull
  public static ItemDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the item stays detached so a parent such as a list can add it
    // later, while root still supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_diagnosis and casts the binding built for it; the component supplies
    // binding adapters in place of the default.
    return ViewDataBinding.<ItemDiagnosisBinding>inflateInternal(inflater, R.layout.item_diagnosis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the card's layout params are not resolved against a container.
    return ViewDataBinding.<ItemDiagnosisBinding>inflateInternal(inflater, R.layout.item_diagnosis, null, false, component);
  }

  public static ItemDiagnosisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiagnosisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_diagnosis inflation, because the library matches it
    // against that layout id.
    return (ItemDiagnosisBinding)bind(component, view, R.layout.item_diagnosis);
  }
}
