/*
 * Holds typed references to the views of the activity_prescription layout so an activity can reach
 * them without looking each one up by id. The views are a drug-name search field, strength and
 * dose value/unit inputs, frequency, days, route and instruction inputs, most of them paired with
 * an image view, and a toolbar. The constructor only stores what it is handed; the concrete
 * subclass decides which inflated view lands in each field. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, while bind wraps a view tree that already exists. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

/**
 * Abstract so that the concrete subclass supplies the view lookup and the rebind bookkeeping that
 * ViewDataBinding requires.
 */
public abstract class ActivityPrescriptionBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so a binding always points at the
   * same view for its whole life.
   */
  @NonNull
  public final ImageView daysCloseIv;

  @NonNull
  public final EditText daysEt;

  @NonNull
  public final ImageView doseCloseIv;

  @NonNull
  public final AutoCompleteTextView doseUnitAutoCompleteTv;

  @NonNull
  public final ImageView doseValueCloseIv;

  @NonNull
  public final EditText doseValueEt;

  @NonNull
  public final AutoCompleteTextView drugNameSearchAutoCompleteTv;

  @NonNull
  public final AutoCompleteTextView frequencyAutoCompleteTv;

  @NonNull
  public final ImageView frequencyCloseIv;

  @NonNull
  public final EditText instructionEt;

  @NonNull
  public final AutoCompleteTextView routeAutoCompleteTv;

  @NonNull
  public final ImageView routeCloseIv;

  @NonNull
  public final ImageView searchCloseIv;

  @NonNull
  public final ImageView strengthCloseIv;

  /**
   * Paired with strengthValueEt, which takes the numeric part; strengthCloseIv, not
   * strengthValueCloseIv, is the image view that sits with this unit field.
   */
  @NonNull
  public final AutoCompleteTextView strengthUnitAutoCompleteTv;

  @NonNull
  public final ImageView strengthValueCloseIv;

  @NonNull
  public final EditText strengthValueEt;

  /**
   * Typed as a plain View rather than a toolbar widget, so callers must cast before using any
   * toolbar-specific method.
   */
  @NonNull
  public final View toolbar;

  /**
   * Parameters follow the alphabetical order of the fields rather than their order in the layout,
   * so a caller must match them by position with care. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields this binding watches.
   */
  protected ActivityPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView daysCloseIv, EditText daysEt, ImageView doseCloseIv,
      AutoCompleteTextView doseUnitAutoCompleteTv, ImageView doseValueCloseIv, EditText doseValueEt,
      AutoCompleteTextView drugNameSearchAutoCompleteTv,
      AutoCompleteTextView frequencyAutoCompleteTv, ImageView frequencyCloseIv,
      EditText instructionEt, AutoCompleteTextView routeAutoCompleteTv, ImageView routeCloseIv,
      ImageView searchCloseIv, ImageView strengthCloseIv,
      AutoCompleteTextView strengthUnitAutoCompleteTv, ImageView strengthValueCloseIv,
      EditText strengthValueEt, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysCloseIv = daysCloseIv;
    this.daysEt = daysEt;
    this.doseCloseIv = doseCloseIv;
    this.doseUnitAutoCompleteTv = doseUnitAutoCompleteTv;
    this.doseValueCloseIv = doseValueCloseIv;
    this.doseValueEt = doseValueEt;
    this.drugNameSearchAutoCompleteTv = drugNameSearchAutoCompleteTv;
    this.frequencyAutoCompleteTv = frequencyAutoCompleteTv;
    this.frequencyCloseIv = frequencyCloseIv;
    this.instructionEt = instructionEt;
    this.routeAutoCompleteTv = routeAutoCompleteTv;
    this.routeCloseIv = routeCloseIv;
    this.searchCloseIv = searchCloseIv;
    this.strengthCloseIv = strengthCloseIv;
    this.strengthUnitAutoCompleteTv = strengthUnitAutoCompleteTv;
    this.strengthValueCloseIv = strengthValueCloseIv;
    this.strengthValueEt = strengthValueEt;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the process-wide default DataBindingComponent, which may be null, and defers to the
    // overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached and no parent
    // layout params apply, so the caller must install getRoot() itself, for example through
    // setContentView.
    return ViewDataBinding.<ActivityPrescriptionBinding>inflateInternal(inflater, R.layout.activity_prescription, null, false, component);
  }

  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same defaulting of the component as the single-argument inflate, but keeps the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityPrescriptionBinding>inflateInternal(inflater, R.layout.activity_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrescriptionBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, such as one set with setContentView(int), rather
    // than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding for this layout id; the cast assumes
    // that view was inflated from activity_prescription.
    return (ActivityPrescriptionBinding)bind(component, view, R.layout.activity_prescription);
  }
}
