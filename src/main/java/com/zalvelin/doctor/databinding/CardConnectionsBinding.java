/*
 * Exposes eleven views of the card_connections layout as public final fields, set once by the
 * protected constructor from views a subclass has already located. The static inflate methods
 * build the tree and binding from a LayoutInflater, and bind attaches a binding to an existing
 * view. The overloads without a component take DataBindingUtil's default one, and every path ends
 * in the base class with the card_connections layout id.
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
 * Views of card_connections. Each is non-null and assigned once from the constructor.
 */
public abstract class CardConnectionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acceptRequestIv;

  @NonNull
  public final ImageView addFriendIv;

  @NonNull
  public final TextView degreeTv;

  @NonNull
  public final TextView friendTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orgTv;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final ImageView rejectRequestIv;

  @NonNull
  public final ImageView requestSentIv;

  @NonNull
  public final TextView userTypeTv;

  /**
   * Typed as a plain View, so callers need a cast for any widget-specific method.
   */
  @NonNull
  public final View view;

  /**
   * Parameters reach fields by position alone; neighbours such as degreeTv, friendTv, nameTv and
   * orgTv share a type, so passing two of them swapped compiles and binds the wrong views.
   */
  protected CardConnectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acceptRequestIv, ImageView addFriendIv, TextView degreeTv, TextView friendTv,
      TextView nameTv, TextView orgTv, ImageView photoIv, ImageView rejectRequestIv, ImageView
      requestSentIv, TextView userTypeTv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptRequestIv = acceptRequestIv;
    this.addFriendIv = addFriendIv;
    this.degreeTv = degreeTv;
    this.friendTv = friendTv;
    this.nameTv = nameTv;
    this.orgTv = orgTv;
    this.photoIv = photoIv;
    this.rejectRequestIv = rejectRequestIv;
    this.requestSentIv = requestSentIv;
    this.userTypeTv = userTypeTv;
    this.view = view;
  }

  @NonNull
  public static CardConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning; component is passed through unchanged.
    return ViewDataBinding.<CardConnectionsBinding>inflateInternal(inflater, R.layout.card_connections, root, attachToRoot, component);
  }

  @NonNull
  public static CardConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, without layout params made from its
    // layout_ attributes.
    return ViewDataBinding.<CardConnectionsBinding>inflateInternal(inflater, R.layout.card_connections, null, false, component);
  }

  public static CardConnectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardConnectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a card_connections tree, since the lookup is done by
    // that layout id.
    return (CardConnectionsBinding)bind(component, view, R.layout.card_connections);
  }
}
