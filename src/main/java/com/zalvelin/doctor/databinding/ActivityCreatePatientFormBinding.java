/*
 * Exposes the two FrameLayout containers of the create-patient form layout, plus static factories
 * that inflate that layout or wrap an existing root of it. Every inflate overload ends in
 * inflateInternal with R.layout.activity_create_patient_form, and bind passes the same id, so the
 * returned object is the subclass the library builds for that layout.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

public abstract class ActivityCreatePatientFormBinding extends ViewDataBinding {
    /**
     * Both fields are bare containers; this class adds nothing to them, so the code using the
     * binding places any child content.
     */
    @NonNull
    public final FrameLayout form1;
    @NonNull
    public final FrameLayout form2;
    protected ActivityCreatePatientFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout form1, FrameLayout form2) {
        // The two frames arrive in field order and are assigned once, after the superclass has
        // recorded the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.form1 = form1;
        this.form2 = form2;
    }
    @NonNull
    public static ActivityCreatePatientFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreatePatientFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the new tree.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreatePatientFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreatePatientFormBinding>inflateInternal(inflater, R.layout.activity_create_patient_form, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityCreatePatientFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreatePatientFormBinding>inflateInternal(inflater, R.layout.activity_create_patient_form, null, false, component);
    }
    public static ActivityCreatePatientFormBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreatePatientFormBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root for the lookup to give this type and for the cast to
        // hold.
        return (ActivityCreatePatientFormBinding)bind(component, view, R.layout.activity_create_patient_form);
    }
}
