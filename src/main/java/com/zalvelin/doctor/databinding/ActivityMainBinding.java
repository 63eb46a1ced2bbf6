/*
 * Typed handle on the activity_main views: an email input, a logo image, a next button and two
 * text views. The protected constructor receives the views already resolved by a subclass and
 * stores each once. The static inflate overloads create the tree and binding, and the bind
 * overloads attach one to an existing view. The shorter forms supply DataBindingUtil's default
 * component and delegate to the forms that take a component and this layout's id.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.zalvelin.doctor.R;

/**
 * Views of activity_main. Each is non-null and assigned once from the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final EditText mainEmailEt;

  @NonNull
  public final TextView mainEnglishTv;

  @NonNull
  public final ImageView mainLogoIv;

  @NonNull
  public final MaterialButton mainNextBtn;

  @NonNull
  public final TextView mainUnicodeTv;

  /**
   * Parameters run in alphabetical field order. mainEnglishTv and mainUnicodeTv are both
   * TextViews, so swapping them in a subclass compiles and binds the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText
      mainEmailEt, TextView mainEnglishTv, ImageView mainLogoIv, MaterialButton mainNextBtn,
      TextView mainUnicodeTv) {
    // ViewDataBinding gets the root and local field count first, and the view fields are set
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainEmailEt = mainEmailEt;
    this.mainEnglishTv = mainEnglishTv;
    this.mainLogoIv = mainLogoIv;
    this.mainNextBtn = mainNextBtn;
    this.mainUnicodeTv = mainUnicodeTv;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree stands alone.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding for this layout id, and the result is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
