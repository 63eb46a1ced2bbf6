/*
 * Exposes five views of the doctor sign-up layout as final fields and offers static ways to create
 * the binding. Each inflate and bind overload ends in a variant that takes an explicit component,
 * and DataBindingUtil's default component is used when none is given. The concrete subclass
 * supplies the views.
 */
package com.zalvelin.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.zalvelin.doctor.R;

public abstract class ActivityDoctorSignupBinding extends ViewDataBinding {
    @NonNull
    public final TextView labNext;
    @NonNull
    public final RelativeLayout relativeBack;
    @NonNull
    public final RelativeLayout relativeNext;
    @NonNull
    public final AppCompatEditText txtConfirmpassword;
    @NonNull
    public final AppCompatEditText txtPassword;
    /**
     * Stores the views exactly as passed, so the subclass must supply them in this parameter
     * order. Several share a type, so swapped arguments would still compile.
     */
    protected ActivityDoctorSignupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labNext, RelativeLayout relativeBack, RelativeLayout relativeNext, AppCompatEditText txtConfirmpassword, AppCompatEditText txtPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labNext = labNext;
        this.relativeBack = relativeBack;
        this.relativeNext = relativeNext;
        this.txtConfirmpassword = txtConfirmpassword;
        this.txtPassword = txtPassword;
    }

    @NonNull
    public static ActivityDoctorSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDoctorSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here fixes which binding class inflateInternal builds.
        return androidx.databinding.ViewDataBinding.<ActivityDoctorSignupBinding>inflateInternal(
            inflater, R.layout.activity_doctor_signup, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the binding's root
     * view to a container itself.
     */
    @NonNull
    public static ActivityDoctorSignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDoctorSignupBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable Object component) {
            return androidx.databinding.ViewDataBinding.<ActivityDoctorSignupBinding>inflateInternal(
                inflater, R.layout.activity_doctor_signup, null, false, component);
    }

    /**
     * For a view already inflated from activity_doctor_signup; uses the default component.
     */
    public static ActivityDoctorSignupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorSignupBinding bind(@NonNull View view,
          @Nullable Object component) {
        // Returns the binding built for this layout id, cast to this type.
        return (ActivityDoctorSignupBinding)bind(component, view, R.layout.activity_doctor_signup);
    }
}
