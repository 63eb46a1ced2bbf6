package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

/**
 * Typed access to the views of activity_about. Instances come from the static inflate and bind
 * methods.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView termsTv;

  /**
   * Typed as a plain View, so callers must cast it to reach toolbar-specific methods.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView versionCode;

  /**
   * The view parameters are passed by position, so their order must match the order the subclass
   * supplies.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView privacyTv, TextView termsTv, View toolbar, TextView versionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyTv = privacyTv;
    this.termsTv = termsTv;
    this.toolbar = toolbar;
    this.versionCode = versionCode;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method returns an instance of ActivityAboutBinding for the layout activity_about
   * @param inflater Layout Inflater
   * @param root Root View
   * @param attachToRoot attachToRoot
   * @param component instance of DataBindingComponent
   * @return an instance of ActivityAboutBinding for the layout activity_about
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_about. The result is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The result is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method returns an instance of ActivityAboutBinding for the layout activity_about
   * @param inflater Layout Inflater
   * @param component instance of DataBindingComponent
   * @return an instance of ActivityAboutBinding for the layout activity_about
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout params from a container.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Uses the default binding component.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method Binds the view with the ActivityAboutBinding
   * @param view View
   * @param component instance of DataBindingComponent
   * @return an  instance of ActivityAboutBinding
   * @deprecated
   */
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_about layout, because the result is cast
    // to this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
