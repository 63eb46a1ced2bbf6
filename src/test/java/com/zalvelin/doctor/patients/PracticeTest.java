package com.zalvelin.doctor.patients;

import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvelin.doctor.AppTest;
import org.robolectric.annotation.Config;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.DoctorTabActivity;
import com.zalvelin.doctor.activity.PatientProfileGuestActivity;
import com.zalvelin.doctor.fragment.patients.tab_fragments.MyPatientFragment;
import com.zalvelin.doctor.utils.AppConstants;

/** Shared steps of the patient and record jobs: a doctor with a clinic on the Practice tab, on a tall screen so
 * the lists under the consultation strip and two rows of tabs get room. */
@Config(qualifiers = "w400dp-h1400dp")
public abstract class PracticeTest extends AppTest {

    protected DoctorTabActivity home;
    protected String token;
    private String email;

    /** A signed-in doctor whose clinic was set up first, so the Practice pages are not gated. */
    protected DoctorTabActivity doctorWithClinic() throws Exception {
        newDoctorWithClinic();
        return signInDoctor();
    }

    /** The doctor and clinic, made over HTTP; preconditions can follow before signInDoctor. */
    protected void newDoctorWithClinic() throws Exception {
        email = "practice." + System.nanoTime() + "@example.com";
        token = registerDoctor(email, "secret1", "Practice Doctor");
        post("doctor_account.create_clinic", token, "clinic_name", "Main Clinic", "country", "1", "subdivision", "1");
    }

    protected DoctorTabActivity signInDoctor() {
        home = signIn(email, "secret1");
        return home;
    }

    /** A patient registered by this doctor over HTTP (a precondition); returns the patient id. */
    protected String patient(String name) throws Exception {
        return post("doctor_account.create_patient_clinic_id", token, "patient_name", name, "gender", "Female",
                "date_of_birth", "1/1/1990", "country", "1").getAsJsonObject("patient").get("id").getAsString();
    }

    /**
     * A record of this doctor's patient written over HTTP (a precondition): path
     * encounter.create_and_publish or encounter.create_draft. Returns the record id.
     */
    protected int record(String patientId, String path, String generalNote) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("general_note", generalNote);
        body.addProperty("encounter_model", "hospital");
        body.addProperty("encounter_type", "Consultation");
        body.addProperty("mode_status", "public");
        return send(path, body.toString(), "Patient-Id", patientId).getAsJsonArray("timeline_elements")
                .get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** A JSON (or, when it does not start with "{", form) POST to the stand-in's /api/v2/ path with these headers, as a precondition. */
    protected JsonObject send(String path, String json, String... headers) throws Exception {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/v2/" + path)
                .post(RequestBody.create(MediaType.parse(json.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded"), json)).header("Auth-Token", token);
        for (int i = 0; i < headers.length; i += 2) request.header(headers[i], headers[i + 1]);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (!"success".equals(answer.get("status").getAsString())) throw new AssertionError(path + ": " + answer);
            return answer;
        }
    }

    /** Taps the entry with this title in the popup menu on screen. */
    protected static void clickPopupItem(String title) throws Exception {
        idle();
        Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> roots = (List<?>) views.get(WindowManagerGlobal.getInstance());
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView item = text((View) roots.get(i), title);
            if (item == null) continue;
            View row = item;
            while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
            ListView list = (ListView) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
            idle();
            return;
        }
        throw new AssertionError("no popup entry " + title);
    }

    /** Shows the Practice tab's page (0 records, 1 patients). */
    protected void practicePage(int page) {
        ((ViewPager) home.findViewById(R.id.records_view_pager)).setCurrentItem(page);
        idle();
    }

    /** Opens the patient's page from the My patients list, as a user would. */
    protected PatientProfileGuestActivity openPatient(String name) {
        practicePage(1);
        RecyclerView list = fragment(home, MyPatientFragment.class).requireView().findViewById(R.id.recycler_my_patient);
        waitFor(name + " listed", () -> text(list, name) != null);
        rowOf(text(list, name)).performClick();
        return startedActivity(home, PatientProfileGuestActivity.class);
    }

    /** The row of a RecyclerView that holds this view. */
    protected static View rowOf(View child) {
        View v = child;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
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
