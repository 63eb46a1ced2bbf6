package com.zalvelin.doctor.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.CreateOrUpdatePatientActivity;
import com.zalvelin.doctor.activity.PatientProfileGuestActivity;
import com.zalvelin.doctor.fragment.patients.tab_fragments.MyPatientFragment;

import org.junit.Test;

public class PatientsTest extends PracticeTest {

    // C1: my patients: list, page, filter, open one
    @Test
    public void myPatientsPageFilterAndOpen() throws Exception {
        doctorWithClinic();
        for (int i = 1; i <= 12; i++) patient(String.format("Listed Patient %02d", i));
        practicePage(1);
        MyPatientFragment page = fragment(home, MyPatientFragment.class);
        View root = page.requireView();
        RecyclerView list = root.findViewById(R.id.recycler_my_patient);
        try { waitFor("first page", () -> list.getAdapter().getItemCount() == 10); } catch (AssertionError e) {
            System.out.println("DEBUG count=" + list.getAdapter().getItemCount() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                + " shown=" + list.isShown() + " clinics=" + com.zalvelin.doctor.utils.AppConstants.getDoctorModelObject().getClinics());
            screenshot(home, "c1-debug"); throw e; }
        list.scrollToPosition(9);
        list.scrollBy(0, 500);
        waitFor("second page", () -> list.getAdapter().getItemCount() == 12);

        ((EditText) root.findViewById(R.id.my_patient_frag_search_et)).setText("Patient 03");
        root.findViewById(R.id.my_patient_frag_search_iv).performClick();
        waitFor("filtered", () -> list.getAdapter().getItemCount() == 1);
        idle();
        rowOf(text(list, "Listed Patient 03")).performClick();
        PatientProfileGuestActivity guest = startedActivity(home, PatientProfileGuestActivity.class);
        assertNotNull(text(guest.getWindow().getDecorView(), "Listed Patient 03"));
    }

    // C2: register a patient, then the patient's page
    @Test
    public void registerPatientOpensTheirPage() throws Exception {
        doctorWithClinic();
        practicePage(1);
        MyPatientFragment page = fragment(home, MyPatientFragment.class);
        page.requireView().findViewById(R.id.my_patient_create_patient_fab).performClick();
        CreateOrUpdatePatientActivity form = startedActivity(home, CreateOrUpdatePatientActivity.class);

        shadowOf(form).clickMenuItem(R.id.action_save);
        EditText name = form.findViewById(R.id.create_patient_name_et);
        assertEquals(form.getString(R.string.enter_name), String.valueOf(name.getError()));

        name.setText("Thida Win");
        form.findViewById(R.id.create_patient_female_btn).performClick();
        form.findViewById(R.id.create_patient_dob_relative_layout).performClick();
        idle();
        androidx.fragment.app.DialogFragment dob = (androidx.fragment.app.DialogFragment)
                form.getSupportFragmentManager().findFragmentByTag("choose_dob_patient_create_activity");
        dob.getDialog().findViewById(R.id.ok_btn).performClick();
        idle();
        shadowOf(form).clickMenuItem(R.id.action_save);
        waitFor("patient page", () -> shadowOf(form).peekNextStartedActivity() != null);
        PatientProfileGuestActivity guest = startedActivity(form, PatientProfileGuestActivity.class);
        assertNotNull(text(guest.getWindow().getDecorView(), "Thida Win"));
    }

    static View rowOf(View child) {
        View v = child;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
