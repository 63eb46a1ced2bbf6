/*
 * Gives typed access to the bottomsheet_voice_record layout, whose binding exposes only its root
 * view and so holds no view fields. The static inflate methods create the view tree and its
 * binding, bind attaches a binding to a view that already exists, and subclasses supply the
 * binding logic through the protected constructor.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

/**
 * Views of bottomsheet_voice_record. Each is non-null and assigned once from the constructor.
 */
public abstract class BottomsheetVoiceRecordBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the local field count goes straight to ViewDataBinding unchanged.
   */
  protected BottomsheetVoiceRecordBinding(Object _bindingComponent, View _root, int
      _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomsheetVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root with the usual LayoutInflater meaning of attachToRoot and builds the
    // binding for the new tree; component is handed on unchanged.
    return ViewDataBinding.<BottomsheetVoiceRecordBinding>inflateInternal(inflater, R.layout.bottomsheet_voice_record, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, and its own layout_ attributes are not
    // turned into layout params.
    return ViewDataBinding.<BottomsheetVoiceRecordBinding>inflateInternal(inflater, R.layout.bottomsheet_voice_record, null, false, component);
  }

  public static BottomsheetVoiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetVoiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a bottomsheet_voice_record tree, since the lookup is
    // done by that layout id.
    return (BottomsheetVoiceRecordBinding)bind(component, view, R.layout.bottomsheet_voice_record);
  }
}
