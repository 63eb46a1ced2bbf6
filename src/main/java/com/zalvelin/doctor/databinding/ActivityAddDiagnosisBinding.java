package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

/**
 * Typed access to the views of activity_add_diagnosis. diagnosisView is the binding of the
 * included item_diagnosis layout, not a view.
 */
public abstract class ActivityAddDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final TextView diagnosisAdditionalNoteTextTv;

  @NonNull
  public final ImageView diagnosisClearDateIv;

  @NonNull
  public final FrameLayout diagnosisFrameLayout;

  @NonNull
  public final TextView diagnosisFromDateTextTv;

  @NonNull
  public final EditText diagnosisNoteEt;

  @NonNull
  public final AutoCompleteTextView diagnosisSearchAutoCompleteTv;

  @NonNull
  public final TextView diagnosisSelectDateTv;

  @NonNull
  public final View diagnosisToolbar;

  /**
   * Used as a nested binding. The subclass forwards invalidation, pending checks and the lifecycle
   * owner to it.
   */
  @NonNull
  public final ItemDiagnosisBinding diagnosisView;

  /**
   * The parameters are positional, and subclasses must keep this order. The local field count is 1
   * because the included binding is observed.
   */
  protected ActivityAddDiagnosisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView diagnosisAdditionalNoteTextTv, ImageView diagnosisClearDateIv,
      FrameLayout diagnosisFrameLayout, TextView diagnosisFromDateTextTv, EditText diagnosisNoteEt,
      AutoCompleteTextView diagnosisSearchAutoCompleteTv, TextView diagnosisSelectDateTv,
      View diagnosisToolbar, ItemDiagnosisBinding diagnosisView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosisAdditionalNoteTextTv = diagnosisAdditionalNoteTextTv;
    this.diagnosisClearDateIv = diagnosisClearDateIv;
    this.diagnosisFrameLayout = diagnosisFrameLayout;
    this.diagnosisFromDateTextTv = diagnosisFromDateTextTv;
    this.diagnosisNoteEt = diagnosisNoteEt;
    this.diagnosisSearchAutoCompleteTv = diagnosisSearchAutoCompleteTv;
    this.diagnosisSelectDateTv = diagnosisSelectDateTv;
    this.diagnosisToolbar = diagnosisToolbar;
    this.diagnosisView = diagnosisView;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static ActivityAddDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method returns an instance of ActivityAddDiagnosisBinding for the layout activity_add_diagnosis
   * @param inflater Layout Inflater
   * @param root Root View
   * @param attachToRoot attachToRoot
   * @param component instance of DataBindingComponent
   * @return an instance of ActivityAddDiagnosisBinding for the layout activity_add_diagnosis
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static ActivityAddDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_diagnosis, which also inflates the included item_diagnosis. The result
    // is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddDiagnosisBinding>inflateInternal(inflater, R.layout.activity_add_diagnosis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The result is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method returns an instance of ActivityAddDiagnosisBinding for the layout activity_add_diagnosis
   * @param inflater Layout Inflater
   * @param component instance of DataBindingComponent
   * @return an instance of ActivityAddDiagnosisBinding for the layout activity_add_diagnosis
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static ActivityAddDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout params from a container.
    return ViewDataBinding.<ActivityAddDiagnosisBinding>inflateInternal(inflater, R.layout.activity_add_diagnosis, null, false, component);
  }

  /**
   * Uses the default binding component.
   */
  public static ActivityAddDiagnosisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method Binds the view with the ActivityAddDiagnosisBinding
   * @param view View
   * @param component instance of DataBindingComponent
   * @return an  instance of ActivityAddDiagnosisBinding
   * @deprecated
   */
  @Deprecated
  public static ActivityAddDiagnosisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_diagnosis layout, because the result
    // is cast to this type.
    return (ActivityAddDiagnosisBinding)bind(component, view, R.layout.activity_add_diagnosis);
  }
}
