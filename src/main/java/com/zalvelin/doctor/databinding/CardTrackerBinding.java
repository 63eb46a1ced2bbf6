/*
 * Wraps the seven views of the card_tracker layout, including the app's own TrackerExpandedView,
 * in final typed fields. It offers inflate and bind factories that end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by R.layout.card_tracker. The
 * component-free overloads supply DataBindingUtil's default component.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;
import com.zalvelin.doctor.fragment.patient_profile_record.tracker_expand_view.TrackerExpandedView;

/**
 * Built only through a subclass that finds each view and passes it in constructor order.
 */
public abstract class CardTrackerBinding extends ViewDataBinding {
  /**
   * Must be a TrackerExpandedView in the inflated tree, or the subclass's cast throws at
   * construction.
   */
  @NonNull
  public final TrackerExpandedView cardTrackerExpandView;

  @NonNull
  public final RelativeLayout cardTrackerMainRelativeLayout;

  @NonNull
  public final ImageView cardTrackerOptionsIv;

  @NonNull
  public final AppCompatImageView cardTrackerTimeIv;

  @NonNull
  public final TextView cardTrackerTimeTv;

  @NonNull
  public final TextView cardTrackerTitleTv;

  /**
   * The layout's root, which the subclass takes from slot 0.
   */
  @NonNull
  public final CardView trackerCardView;

  /**
   * Parameter order fixes which mapped view each field receives; the leading three arguments go to
   * ViewDataBinding.
   */
  protected CardTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrackerExpandedView cardTrackerExpandView, RelativeLayout cardTrackerMainRelativeLayout,
      ImageView cardTrackerOptionsIv, AppCompatImageView cardTrackerTimeIv,
      TextView cardTrackerTimeTv, TextView cardTrackerTitleTv, CardView trackerCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTrackerExpandView = cardTrackerExpandView;
    this.cardTrackerMainRelativeLayout = cardTrackerMainRelativeLayout;
    this.cardTrackerOptionsIv = cardTrackerOptionsIv;
    this.cardTrackerTimeIv = cardTrackerTimeIv;
    this.cardTrackerTimeTv = cardTrackerTimeTv;
    this.cardTrackerTitleTv = cardTrackerTitleTv;
    this.trackerCardView = trackerCardView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * card.
   */
  @NonNull
  public static CardTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardTrackerBinding>inflateInternal(inflater, R.layout.card_tracker, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the card has no container layout parameters until it is added to one.
   */
  @NonNull
  public static CardTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardTrackerBinding>inflateInternal(inflater, R.layout.card_tracker, null, false, component);
  }

  /**
   * The view should be the root of an inflated card_tracker, since the lookup uses that layout id.
   */
  public static CardTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if that layout id resolves to a subclass of this binding.
    return (CardTrackerBinding)bind(component, view, R.layout.card_tracker);
  }
}
