package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.zalvelin.doctor.R;

/**
 * Typed access to the views of activity_account_settings: toolbar, unit and preference chips, and
 * the location field with its close icon.
 */
public abstract class ActivityAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View accountSettingsToolbar;

  /**
   * Like every view field here, set once in the constructor and never replaced.
   */
  @NonNull
  public final Chip cChip;

  @NonNull
  public final Chip fChip;

  @NonNull
  public final Chip hospitalChip;

  @NonNull
  public final Chip kgChip;

  @NonNull
  public final Chip lbsChip;

  @NonNull
  public final ImageView locationCloseIv;

  @NonNull
  public final EditText locationEt;

  @NonNull
  public final Chip soapChip;

  /**
   * The view parameters are positional. Subclasses must pass them in exactly this order.
   */
  protected ActivityAccountSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View accountSettingsToolbar, Chip cChip, Chip fChip, Chip hospitalChip,
      Chip kgChip, Chip lbsChip, ImageView locationCloseIv, EditText locationEt, Chip soapChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSettingsToolbar = accountSettingsToolbar;
    this.cChip = cChip;
    this.fChip = fChip;
    this.hospitalChip = hospitalChip;
    this.kgChip = kgChip;
    this.lbsChip = lbsChip;
    this.locationCloseIv = locationCloseIv;
    this.locationEt = locationEt;
    this.soapChip = soapChip;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method returns an instance of ActivityAccountSettingsBinding for the layout activity_account_settings
   * @param inflater Layout Inflater
   * @param root Root View
   * @param attachToRoot attachToRoot
   * @param component instance of DataBindingComponent
   * @return an instance of ActivityAccountSettingsBinding for the layout activity_account_settings
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_account_settings. The result is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The result is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method returns an instance of ActivityAccountSettingsBinding for the layout activity_account_settings
   * @param inflater Layout Inflater
   * @param component instance of DataBindingComponent
   * @return an instance of ActivityAccountSettingsBinding for the layout activity_account_settings
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout params from a container.
    return ViewDataBinding.<ActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, null, false, component);
  }

  /**
   * Uses the default binding component.
   */
  public static ActivityAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method Binds the view with the ActivityAccountSettingsBinding
   * @param view View
   * @param component instance of DataBindingComponent
   * @return an  instance of ActivityAccountSettingsBinding
   * @deprecated
   */
  @Deprecated
  public static ActivityAccountSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_account_settings layout, because the
    // result is cast to this type.
    return (ActivityAccountSettingsBinding)bind(component, view, R.layout.activity_account_settings);
  }
}
