/*
 * Typed holder for the seven id-carrying views of activity_draft: a Toolbar, a SwipeRefreshLayout,
 * a LinearLayout, a RelativeLayout, a TextView, a RecyclerView and a MaterialButton. The static
 * inflate methods create the tree and its binding; the bind methods wrap a tree that is already
 * inflated. Both routes end in ViewDataBinding helpers that pick the concrete class. That class's
 * constructor feeds the views it found into this constructor, so the public fields are filled by
 * the time a binding is returned.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import com.zalvelin.doctor.R;

/**
 * Views of activity_draft. Each is non-null and assigned once from the constructor.
 */
public abstract class ActivityDraftBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton draftActivityCompleteProfileBtn;

  @NonNull
  public final LinearLayout draftActivityMainLinearLayout;

  @NonNull
  public final RelativeLayout draftActivityNoProfileRelativeLayout;

  @NonNull
  public final SwipeRefreshLayout draftActivitySwipeRefresh;

  @NonNull
  public final TextView labNoEncounter;

  @NonNull
  public final RecyclerView recyclerDoctorDraft;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in field-name order, not layout order. The concrete class supplies each view
   * from its mapped slot: for example, draftActivityCompleteProfileBtn comes from slot 7 and
   * toolbar from slot 1. Reordering these parameters without changing that call would give a field
   * the wrong view or fail on the cast.
   */
  protected ActivityDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton draftActivityCompleteProfileBtn, LinearLayout draftActivityMainLinearLayout,
      RelativeLayout draftActivityNoProfileRelativeLayout, SwipeRefreshLayout
      draftActivitySwipeRefresh, TextView labNoEncounter, RecyclerView recyclerDoctorDraft, Toolbar
      toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftActivityCompleteProfileBtn = draftActivityCompleteProfileBtn;
    this.draftActivityMainLinearLayout = draftActivityMainLinearLayout;
    this.draftActivityNoProfileRelativeLayout = draftActivityNoProfileRelativeLayout;
    this.draftActivitySwipeRefresh = draftActivitySwipeRefresh;
    this.labNoEncounter = labNoEncounter;
    this.recyclerDoctorDraft = recyclerDoctorDraft;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params, and the
   * returned root is not added to it.
   */
  @NonNull
  public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDraftBinding>inflateInternal(inflater, R.layout.activity_draft, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top view's layout params are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDraftBinding>inflateInternal(inflater, R.layout.activity_draft, null, false, component);
  }

  public static ActivityDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDraftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDraftBinding)bind(component, view, R.layout.activity_draft);
  }
}
