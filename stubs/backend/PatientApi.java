// Part of the stand-in for the app's REST backend (stubs/backend), which can't be had: see StubServer.
package backend;

import backend.Store.Account;
import backend.Store.Consult;
import backend.Store.Link;
import backend.Store.Patient;
import backend.Store.Tx;
import backend.StubServer.Fail;
import backend.StubServer.Route;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Patients, doctor-patient requests, background information, vitals, consultations, wallet and charges. */
final class PatientApi {

    private static final String V2 = "/api/v2/";
    private static final String[] COMMENT_TEXT = {"registration_number", "patient_address", "allergy_details", "drug_history",
            "vaccination_history", "hospitalization_history", "og_history", "comment", "genogram_note"};
    private static final String[] COMMENT_FLAGS = {"alcohol", "smoking", "betel", "antibiotic_allergy", "sulphur_allergy",
            "painkiller_allergy", "food_allergy", "aspirin_allergy", "vitamins", "cleaning_agent_allergy", "diabetes", "hypertension",
            "heart_disease", "pud", "stroke", "tuberculosis", "liver_disease", "renal_disease", "asthma", "cancer", "hepatitis_b",
            "hepatitis_c", "hiv", "blood_transfusion", "travelling_history", "operation_history", "malaria", "shellfish_allergy",
            "dust_allergy", "insect_allergy", "soy_allergy", "egg_allergy", "peanut_allergy", "milk_allergy", "mold_allergy",
            "wheat_allergy", "beer_allergy", "dye_allergy", "alcohol_allergy", "syphilis"};
    private static final long DAY = 24 * 3600_000L;

    private final Store s;

    PatientApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Route> m) {
        m.put(V2 + "doctor_account.create_patient_clinic_id", r -> savePatient(r, null));
        m.put(V2 + "doctor_account.update_patient_clinic_id", r -> savePatient(r, r.hInt("Patient-Id")));
        m.put(V2 + "doctor_account.update_patient", r -> savePatient(r, r.hInt("Patient-Id")));
        m.put(V2 + "patient_get_by_id", r -> patientAnswer(s.auth(r), s.patient(r.hInt("Patient-ID")), "Patient."));
        m.put(V2 + "patient_get_by_email", r -> {
            Account a = s.auth(r);
            for (Patient p : s.patients.values())
                if (r.h("Patient-Email") != null && r.h("Patient-Email").equalsIgnoreCase(Store.str(p.doc, "email")))
                    return patientAnswer(a, p, "Patient.");
            throw new Fail("No patient found.");
        });
        m.put(V2 + "doctor.show_all_patients", this::myPatients);
        m.put(V2 + "patient_find_by_name_phone", this::findPatients);
        m.put(V2 + "doctor.request_list", this::requests);
        m.put(V2 + "doctor.send_friend_request", this::sendRequest);
        m.put(V2 + "doctor.confirm_friend_request", this::confirmRequest);
        m.put(V2 + "doctor.confirm_own_request", r -> {
            Account a = s.auth(r);
            for (Link l : s.links) {
                if (l.id == r.hInt("Request-Id") && l.doctorId == a.id && "pending".equals(l.status) && "doctor".equals(l.by)) {
                    String key = s.patients.get(l.patientId).accessKey;
                    if (key == null || !key.equals(r.p("code") == null ? null : r.p("code").trim())) throw new Fail("Invalid access key.");
                    l.status = "accepted";
                    l.at = System.currentTimeMillis();
                    return Store.ok("The patient has been added.");
                }
            }
            throw new Fail("The request no longer exists.");
        });
        m.put(V2 + "doctor.remove_patient", r -> {
            Account a = s.auth(r);
            Link l = s.link(a.id, r.hInt("Patient-Id"));
            if (l == null) throw new Fail("No patient found.");
            s.links.remove(l);
            return Store.ok("pending".equals(l.status) ? "The request has been removed." : "The patient has been removed.");
        });
        m.put(V2 + "doctor.add.comment", this::addComment);
        m.put(V2 + "doctor.get.comment", r -> {
            Account a = s.auth(r);
            s.patient(r.hInt("Patient-Id"));
            JsonObject c = s.comments.get(a.id + ":" + r.hInt("Patient-Id"));
            JsonObject o = Store.ok(c == null ? "No background information yet." : "Background information.");
            o.addProperty("patient_alert", alert(c));
            if (c != null) o.add("details", c);
            return o;
        });
        m.put(V2 + "doctor.view_patient_vitals", r -> {
            s.auth(r);
            Patient p = s.patient(r.hInt("patient-id"));
            List<JsonObject> list = new ArrayList<>(p.vitals);
            list.sort(Comparator.comparing((JsonObject v) -> Store.str(v, "entry_date")).reversed());
            JsonObject o = Store.ok("Vitals.");
            o.add("vitals", Store.array(list));
            return o;
        });
        m.put("/api/v1/send.access.key", r -> {
            s.auth(r);
            String phone = r.h("Patient-Phone") == null ? "" : r.h("Patient-Phone").replaceAll("[^0-9]", "");
            for (Patient p : s.patients.values()) {
                String pp = Store.str(p.doc, "phone");
                if (!phone.isEmpty() && pp != null && pp.replaceAll("[^0-9]", "").endsWith(phone)) {
                    p.accessKey = s.code();
                    s.email(Store.str(p.doc, "email") != null ? Store.str(p.doc, "email") : pp, p.accessKey);
                    return Store.ok("The access key has been sent to the patient.");
                }
            }
            throw new Fail("No patient found.");
        });
        // consultations and calls
        m.put(V2 + "remote-consultation.show_basic_requests_to_doctor", r -> {
            Account a = s.auth(r);
            List<JsonObject> list = new ArrayList<>();
            List<Integer> seen = new ArrayList<>();
            for (Consult c : s.consults) {
                if (c.doctorId == a.id && ("requested".equals(c.status) || "active".equals(c.status) || "booked".equals(c.status)) && !seen.contains(c.patientId)) {
                    seen.add(c.patientId);
                    list.add(s.patientModel(s.patients.get(c.patientId), a));
                }
            }
            JsonObject o = Store.ok("Requests and sessions.");
            o.add("patients", Store.array(list));
            return o;
        });
        m.put(V2 + "remote-consultation.doctor_accepts_consultation", r -> {
            Account a = s.auth(r);
            Consult c = consult(a, r.p("consultation_id"), "requested");
            c.status = "active";
            c.at = System.currentTimeMillis();
            long fee = amount(a.doc.has("consultation_fee") ? Store.str(a.doc, "consultation_fee") : "0", true);
            if (fee > 0) s.addTx(a, fee, "Consultation: " + Store.str(s.patients.get(c.patientId).doc, "patient_name"), c.service,
                    String.valueOf(c.id), DAY);
            return Store.ok("The consultation has started.");
        });
        m.put(V2 + "remote-consultation.doctor_declines_consultation", r -> {
            consult(s.auth(r), r.p("consultation_id"), "requested").status = "declined";
            return Store.ok("The consultation request has been declined.");
        });
        m.put(V2 + "remote-consultation.doctor_ends_consultation", r -> {
            Consult c = consult(s.auth(r), r.p("consultation_id"), "active");
            c.status = "ended";
            for (Tx t : s.txs) if (String.valueOf(c.id).equals(t.sessionId)) t.blocked = false;
            return Store.ok("The consultation has ended.");
        });
        m.put(V2 + "remote-consultation.doctor_find_session", r -> {
            Account a = s.auth(r);
            boolean active = false;
            for (Consult c : s.consults)
                if (c.doctorId == a.id && String.valueOf(c.id).equals(r.p("session_id")) && "active".equals(c.status)) active = true;
            JsonObject o = Store.ok(active ? "The session is active." : "The session has ended.");
            JsonObject d = new JsonObject();
            d.addProperty("active", active);
            o.add("details", d);
            return o;
        });
        m.put(V2 + "remote-consultation.doctor_calls_patient", r -> {
            s.auth(r);
            Patient p = s.patient(r.hInt("Patient-Id"));
            JsonObject call = new JsonObject();
            int id = s.next();
            call.addProperty("call_id", id);
            call.addProperty("patient_id", p.id);
            call.addProperty("consultation_id", r.p("consultation_id"));
            call.addProperty("call_initiation", r.p("call_initiation"));
            call.addProperty("status", "ringing");
            s.calls.put(id, call);
            JsonObject o = Store.ok("Calling the patient.");
            o.addProperty("call_id", id);
            return o;
        });
        m.put(V2 + "remote-consultation.doctor_cancels_call", r -> callStatus(r, "cancelled", "The call has been cancelled."));
        m.put(V2 + "remote-consultation.doctor_accepts_call", r -> callStatus(r, "accepted", "The call has been accepted."));
        m.put(V2 + "remote-consultation.doctor_declines_call", r -> callStatus(r, "declined", "The call has been declined."));
        // money
        m.put(V2 + "doctor.charge_clinical_visit", r -> charge(r, "Clinic visit", 0));
        m.put(V2 + "doctor.charge_assignment", r -> charge(r, r.p("assignment_type"), 3 * DAY));
        m.put(V2 + "doctor.transfer_balance", r -> {
            Account a = s.auth(r);
            Patient p = connected(a, r.hInt("Patient-Id"));
            long amount = amount(r.p("amount"), false);
            if (s.balance(a)[2] < amount) throw new Fail("Your available balance is not enough.");
            p.balance += amount;
            s.addTx(a, -amount, "Transfer to " + Store.str(p.doc, "patient_name"), null, null, 0);
            return Store.ok("The amount has been transferred.");
        });
        m.put(V2 + "doctor.pos_overview", r -> {
            Account a = s.auth(r);
            Patient p = connected(a, r.hInt("Patient-Id"));
            JsonObject o = Store.ok("Overview.");
            o.add("doctorWallet", wallet(s.balance(a)[2]));
            o.add("patientWallet", wallet(p.balance));
            o.add("homevisit_Assignment", new JsonObject());
            o.add("labpackage_Assignment", new JsonObject());
            return o;
        });
        m.put(V2 + "doctor.check_balance", r -> {
            long[] b = s.balance(s.auth(r));
            JsonObject o = Store.ok("Balance.");
            o.addProperty("total_balance", String.valueOf(b[0]));
            o.addProperty("blocked_balance", String.valueOf(b[1]));
            o.addProperty("available_balance", String.valueOf(b[2]));
            return o;
        });
        m.put(V2 + "doctor.show_transactions", r -> {
            Account a = s.auth(r);
            JsonArray list = new JsonArray();
            for (int i = s.txs.size() - 1; i >= 0; i--) {
                Tx t = s.txs.get(i);
                if (t.doctorId != a.id) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", t.id);
                o.addProperty("amount", String.valueOf(t.amount));
                o.addProperty("subject", t.subject);
                o.addProperty("comment", t.comment);
                o.addProperty("consultation_session_id", t.sessionId);
                o.addProperty("status", Store.blocked(t) ? "blocked" : "active");
                o.addProperty("transaction_time", Store.iso(t.at));
                if (t.expiry > 0) o.addProperty("expiry_date", Store.iso(t.expiry));
                list.add(o);
            }
            JsonObject o = Store.ok("Transactions.");
            o.add("transactions", list);
            return o;
        });
    }

    private JsonObject patientAnswer(Account a, Patient p, String message) {
        JsonObject o = Store.ok(message);
        o.add("patient", s.patientModel(p, a));
        return o;
    }

    /** Create (id null) or update a patient from the multipart fields sent. */
    private JsonObject savePatient(Req r, Integer id) {
        Account a = s.auth(r);
        Patient p;
        if (id == null) {
            p = new Patient();
            p.id = s.next();
            p.ownerDoctorId = a.id;
            p.balance = s.ref.get("new_patient_balance").getAsLong();
            p.createdAt = System.currentTimeMillis();
        } else {
            p = s.patient(id);
            if (p.ownerDoctorId == null || p.ownerDoctorId != a.id) throw new Fail("You cannot edit this patient's profile.");
        }
        if (Store.empty(r.p("patient_name"))) throw new Fail("Please enter the patient's name.");
        for (String k : new String[]{"patient_name", "father_name", "gender", "date_of_birth", "marital_status", "level_of_education",
                "occupation", "email", "phone_cc", "phone_country_id", "subscriber_number", "document_type", "document_number",
                "custodian_relation"}) {
            if (r.p(k) != null) p.doc.addProperty(k, r.p(k));
        }
        String address = r.p("living_address") != null ? r.p("living_address") : r.p("address");
        if (address != null) {
            p.doc.addProperty("living_address", address);
            p.doc.addProperty("address", address);
        }
        if (r.p("country") != null) p.doc.addProperty("country", r.pInt("country", 0));
        if (r.p("subdivision") != null) p.doc.addProperty("subdivision", r.pInt("subdivision", -1));
        if (r.p("clinic_id") != null) p.doc.addProperty("clinic_id", r.pInt("clinic_id", -1));
        if (!Store.empty(r.p("subscriber_number")))
            p.doc.addProperty("phone", Store.phone(r.p("phone_cc"), r.p("subscriber_number")));
        Req.Upload photo = r.files.get("photo");
        if (photo != null && photo.data.length > 0) p.doc.add("photo", s.saveFile(photo, "photo"));
        if (id == null) {
            p.doc.addProperty("firebase_user_id", "patient-" + p.id);
            p.doc.addProperty("firebase_email", "patient" + p.id + "@chat.stub.example");
            s.patients.put(p.id, p);
            Link l = new Link();
            l.id = s.next();
            l.doctorId = a.id;
            l.patientId = p.id;
            l.status = "accepted";
            l.by = "doctor";
            l.at = p.createdAt;
            s.links.add(l);
        }
        return patientAnswer(a, p, id == null ? "The patient has been registered." : "The patient's profile has been updated.");
    }

    private static boolean matches(Patient p, String input) {
        if (Store.empty(input)) return true;
        String digits = input.replaceAll("[^0-9]", "");
        return Store.contains(Store.str(p.doc, "patient_name"), input.trim())
                || (!digits.isEmpty() && Store.contains(Store.str(p.doc, "phone"), digits));
    }

    private JsonObject myPatients(Req r) {
        Account a = s.auth(r);
        List<JsonObject> all = new ArrayList<>();
        for (int i = s.links.size() - 1; i >= 0; i--) {
            Link l = s.links.get(i);
            Patient p = s.patients.get(l.patientId);
            if (l.doctorId == a.id && "accepted".equals(l.status) && matches(p, r.h("input"))) all.add(s.patientModel(p, a));
        }
        if (all.isEmpty()) throw new Fail("No patient found.");
        JsonObject o = Store.ok("Patients.");
        o.add("patients", Store.array(Store.page(all, r)));
        return o;
    }

    private JsonObject findPatients(Req r) {
        Account a = s.auth(r);
        List<JsonObject> all = new ArrayList<>();
        if (!Store.empty(r.h("input")))
            for (Patient p : s.patients.values()) if (matches(p, r.h("input"))) all.add(s.patientModel(p, a));
        JsonObject o = Store.ok(all.isEmpty() ? "No patient found." : "Patients.");
        o.add("find_patient_list", Store.array(Store.page(all, r)));
        return o;
    }

    private JsonObject requests(Req r) {
        Account a = s.auth(r);
        List<JsonObject> received = new ArrayList<>(), sent = new ArrayList<>();
        for (Link l : s.links) {
            if (l.doctorId != a.id || !"pending".equals(l.status)) continue;
            JsonObject p = s.patientModel(s.patients.get(l.patientId), a);
            ("patient".equals(l.by) ? received : sent).add(p);
        }
        JsonObject o = Store.ok("Requests.");
        o.add("request_received_patient_list", Store.array(received));
        o.add("request_sent_patient_list", Store.array(sent));
        return o;
    }

    private JsonObject sendRequest(Req r) {
        Account a = s.auth(r);
        Patient p = s.patient(r.hInt("Patient-Id"));
        Link l = s.link(a.id, p.id);
        if (l != null && "accepted".equals(l.status)) throw new Fail("This patient is already connected with you.");
        if (l != null && "patient".equals(l.by)) {
            l.status = "accepted";
            return Store.ok("The patient has been added.");
        }
        if (l != null) throw new Fail("A request has already been sent to this patient.");
        l = new Link();
        l.id = s.next();
        l.doctorId = a.id;
        l.patientId = p.id;
        l.status = "pending";
        l.by = "doctor";
        l.at = System.currentTimeMillis();
        s.links.add(l);
        JsonObject o = Store.ok("The request has been sent.");
        JsonObject cs = new JsonObject();
        cs.addProperty("id", l.id);
        cs.addProperty("approval_status", l.status);
        cs.addProperty("requested_by", l.by);
        o.add("connection_status", cs);
        return o;
    }

    private JsonObject confirmRequest(Req r) {
        Account a = s.auth(r);
        for (Link l : s.links) {
            if (l.id == r.hInt("Request-ID") && l.doctorId == a.id && "pending".equals(l.status) && "patient".equals(l.by)) {
                l.status = "accepted";
                l.at = System.currentTimeMillis();
                return Store.ok("The patient has been added.");
            }
        }
        throw new Fail("The request no longer exists.");
    }

    private JsonObject addComment(Req r) {
        Account a = s.auth(r);
        Patient p = s.patient(r.hInt("Patient-Id"));
        boolean json = r.json.size() > 0;
        String key = a.id + ":" + p.id;
        JsonObject c = s.comments.get(key);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("id", s.next());
            c.addProperty("doctor_id", a.id);
            c.addProperty("patient_id", p.id);
        }
        c.addProperty("comment_date", Store.iso(System.currentTimeMillis()));
        for (String k : COMMENT_TEXT) {
            String v = json ? r.j(k) : r.p(k);
            if (v != null) c.addProperty(k, v);
        }
        for (String k : new String[]{"number_pregnancy", "number_birth"}) {
            String v = json ? r.j(k) : r.p(k);
            if (v != null) c.addProperty(k, Req.toInt(v, 0));
        }
        for (String k : COMMENT_FLAGS) {
            String v = json ? r.j(k) : r.p(k);
            c.addProperty(k, v != null ? Boolean.parseBoolean(v) : c.has(k) && c.get(k).getAsBoolean());
        }
        if (json && r.json.has("genogram_photo") && r.json.get("genogram_photo").isJsonArray())
            c.add("genogram_photo", r.json.getAsJsonArray("genogram_photo"));
        if (!c.has("genogram_photo")) c.add("genogram_photo", new JsonArray());
        s.comments.put(key, c);
        JsonObject o = Store.ok("The background information has been saved.");
        o.addProperty("patient_alert", alert(c));
        o.add("details", c);
        return o;
    }

    private static boolean alert(JsonObject c) {
        if (c == null) return false;
        if (!Store.empty(Store.str(c, "allergy_details"))) return true;
        for (String k : COMMENT_FLAGS) if (k.endsWith("_allergy") && c.has(k) && c.get(k).getAsBoolean()) return true;
        return false;
    }

    private Consult consult(Account a, String id, String status) {
        for (Consult c : s.consults)
            if (c.doctorId == a.id && String.valueOf(c.id).equals(id == null ? null : id.trim()) && status.equals(c.status)) return c;
        throw new Fail("The consultation is no longer available.");
    }

    private JsonObject callStatus(Req r, String status, String message) {
        s.auth(r);
        int id = r.pInt("call_id", 0);
        JsonObject call = s.calls.computeIfAbsent(id, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("call_id", k);
            return o;
        });
        call.addProperty("status", status);
        return Store.ok(message);
    }

    private static long amount(String text, boolean zeroOk) {
        long v;
        try {
            v = Long.parseLong(text == null ? "" : text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            throw new Fail("Please enter a valid amount.");
        }
        if (v < 0 || (v == 0 && !zeroOk)) throw new Fail("Please enter a valid amount.");
        return v;
    }

    private Patient connected(Account a, int patientId) {
        Patient p = s.patient(patientId);
        Link l = s.link(a.id, p.id);
        if (l == null || !"accepted".equals(l.status)) throw new Fail("This patient is not connected with you.");
        return p;
    }

    private JsonObject charge(Req r, String subject, long blockedFor) {
        Account a = s.auth(r);
        Patient p = connected(a, r.hInt("Patient-Id"));
        long amount = amount(r.p("amount"), false);
        if (p.balance < amount) throw new Fail("The patient's balance is not enough.");
        p.balance -= amount;
        s.addTx(a, amount, (Store.empty(subject) ? "Charge" : subject) + ": " + Store.str(p.doc, "patient_name"),
                r.p("description"), null, blockedFor);
        return Store.ok("The patient has been charged " + amount + " " + (r.h("currency") == null ? "" : r.h("currency")) + ".");
    }

    private static JsonObject wallet(long available) {
        JsonObject o = new JsonObject();
        o.addProperty("available", String.valueOf(available));
        return o;
    }
}
