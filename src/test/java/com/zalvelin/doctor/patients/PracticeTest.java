package com.zalvelin.doctor.patients;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zalvelin.doctor.AppTest;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.DoctorTabActivity;
import com.zalvelin.doctor.utils.AppConstants;

/** Shared steps of the patient and record jobs: a doctor with a clinic on the Practice tab. */
public abstract class PracticeTest extends AppTest {

    protected DoctorTabActivity home;
    protected String token;

    /** A signed-in doctor whose clinic was set up first, so the Practice pages are not gated. */
    protected DoctorTabActivity doctorWithClinic() throws Exception {
        String email = "practice." + System.nanoTime() + "@example.com";
        token = registerDoctor(email, "secret1", "Practice Doctor");
        post("doctor_account.create_clinic", token, "clinic_name", "Main Clinic", "country", "1", "subdivision", "1");
        home = signIn(email, "secret1");
        return home;
    }

    /** A patient registered by this doctor over HTTP (a precondition); returns the patient id. */
    protected String patient(String name) throws Exception {
        return post("doctor_account.create_patient_clinic_id", token, "patient_name", name, "gender", "Female",
                "date_of_birth", "1/1/1990", "country", "1").getAsJsonObject("patient").get("id").getAsString();
    }

    /** Shows the Practice tab's page (0 records, 1 patients). */
    protected void practicePage(int page) {
        ((ViewPager) home.findViewById(R.id.records_view_pager)).setCurrentItem(page);
        idle();
    }

    /** The added fragment of that class, searched through nested fragment managers. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        if (found == null) throw new AssertionError(type.getSimpleName() + " not shown");
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The first visible view under root showing exactly this text, or null. */
    protected static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static String authToken() {
        return AppConstants.getAuthToken();
    }
}
