// Part of the stand-in for the app's REST backend (stubs/backend), which can't be had: see StubServer.
package backend;

import backend.Store.Account;
import backend.Store.Consult;
import backend.Store.Encounter;
import backend.Store.Link;
import backend.Store.Patient;
import backend.Store.Referral;
import backend.Store.Tx;
import backend.StubServer.Fail;
import backend.StubServer.Route;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Medical records (encounters, files, drafts, privacy, history), referrals, catalogue searches and reports. */
final class RecordApi {

    private static final String V2 = "/api/v2/";
    private static final String[] MODES = {"myself", "private", "public"};
    private final Store s;

    RecordApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Route> m) {
        m.put(V2 + "encounter.create_and_publish", r -> create(r, "saved"));
        m.put(V2 + "encounter.create_draft", r -> create(r, "draft"));
        m.put(V2 + "encounter.update_draft", r -> {
            Encounter e = own(s.auth(r), r.json.has("encounter_id") ? r.json.get("encounter_id").getAsInt() : 0, "draft");
            fill(e, r.json);
            return timeline(e, s.auth(r), "The draft has been saved.");
        });
        m.put(V2 + "encounter.update", r -> {
            Encounter e = own(s.auth(r), r.json.has("encounter_id") ? r.json.get("encounter_id").getAsInt() : 0, "saved");
            fill(e, r.json);
            e.version++;
            snapshot(e);
            return timeline(e, s.auth(r), "The record has been updated.");
        });
        m.put(V2 + "encounter.publish", r -> {
            int id = r.json.has("encounter_id") ? r.json.get("encounter_id").getAsInt() : 0;
            if (id == 0) return create(r, "saved");
            Encounter e = own(s.auth(r), id, "draft");
            fill(e, r.json);
            e.status = "saved";
            e.version = 1;
            snapshot(e);
            return timeline(e, s.auth(r), "The record has been published.");
        });
        m.put(V2 + "encounter.create", this::createMultipart);
        m.put(V2 + "encounter.discard_draft", r -> {
            Encounter e = own(s.auth(r), r.pInt("encounter_id", 0), "draft");
            e.status = "discarded";
            return Store.ok("The draft has been discarded.");
        });
        m.put(V2 + "encounter.delete", r -> {
            Encounter e = own(s.auth(r), r.pInt("encounter_id", 0), null);
            if ("deleted".equals(e.status)) throw new Fail("The record has already been deleted.");
            e.status = "draft".equals(e.status) ? "discarded" : "deleted";
            e.updatedAt = System.currentTimeMillis();
            return Store.ok("The record has been deleted.");
        });
        m.put(V2 + "encounter.doctor_change_mode", r -> {
            Encounter e = own(s.auth(r), r.pInt("encounter_id", 0), null);
            String mode = r.p("mode_status");
            if (!List.of(MODES).contains(mode)) throw new Fail("Unknown privacy setting.");
            e.mode = mode;
            e.body.addProperty("mode_status", mode);
            return Store.ok("The privacy of the record has been changed.");
        });
        m.put(V2 + "encounter.doctor_view_encounter_history", r -> {
            Account a = s.auth(r);
            Encounter e = s.encounter(r.hInt("encounter-id"));
            if (!Store.visible(e, a)) throw new Fail("Record not found.");
            List<JsonObject> list = new ArrayList<>();
            for (int i = e.history.size() - 1; i >= 0; i--) {
                JsonObject v = e.history.get(i).deepCopy();
                v.add("doctor", s.publicDoctor(s.doctors.get(e.doctorId)));
                Patient p = s.patients.get(e.patientId);
                if (p != null) v.add("patient", s.patientModel(p, a));
                list.add(v);
            }
            JsonObject o = Store.ok("History.");
            o.add("timeline_elements", Store.array(list));
            return o;
        });
        m.put("/api/v1/encounter.draft.list", r -> {
            Account a = s.auth(r);
            return list(a, e -> e.doctorId == a.id && "draft".equals(e.status), r, false);
        });
        m.put(V2 + "doctor.get_timeline", r -> {
            Account a = s.auth(r);
            String status = status(r.h("status"));
            return list(a, e -> e.doctorId == a.id && status.equals(e.status), r, true);
        });
        m.put(V2 + "patient.timeline_by_doctor", r -> {
            Account a = s.auth(r);
            int pid = r.hInt("Patient-Id");
            s.patient(pid);
            String status = status(r.h("status"));
            return list(a, e -> e.patientId == pid && status.equals(e.status)
                    && (e.doctorId == a.id || ("saved".equals(status) && Store.visible(e, a))), r, true);
        });
        m.put(V2 + "encounter.upload_encounter_file", r -> {
            s.auth(r);
            Req.Upload up = r.files.isEmpty() ? null : r.files.values().iterator().next();
            if (up == null || up.data.length == 0) throw new Fail("No file was received.");
            JsonObject o = Store.ok("The file has been uploaded.");
            o.add("file", s.saveFile(up, r.files.keySet().iterator().next()));
            return o;
        });
        m.put("/api/v1/encounter.delete.file", r -> {
            Encounter e = own(s.auth(r), Req.toInt(r.p("id"), 0), null);
            JsonElement list = e.body.get(r.p("field_name"));
            if (list == null || !list.isJsonArray()) throw new Fail("File not found.");
            JsonArray kept = new JsonArray();
            for (JsonElement f : list.getAsJsonArray())
                if (!String.valueOf(r.p("file_url")).equals(Store.str(f.getAsJsonObject(), "url"))) kept.add(f);
            if (kept.size() == list.getAsJsonArray().size()) throw new Fail("File not found.");
            e.body.add(r.p("field_name"), kept);
            return Store.ok("The file has been deleted.");
        });
        m.put(V2 + "encounter.precheck", r -> {
            Account a = s.auth(r);
            s.patient(r.hInt("Patient-Id"));
            JsonObject o = Store.ok("Clinics.");
            o.add("available_clinics", Store.array(a.clinics));
            return o;
        });
        // referrals
        m.put(V2 + "doctor.labimaging-referral.create", this::createReferral);
        m.put(V2 + "doctor.referral_timeline", r -> {
            Account a = s.auth(r);
            String code = r.h("Referral-Code");
            List<JsonObject> all = new ArrayList<>();
            for (int i = s.referrals.size() - 1; i >= 0; i--) {
                Referral f = s.referrals.get(i);
                if (f.doctorId == a.id && (Store.empty(code) || Store.contains(f.code, code.trim()))) all.add(referral(f, a));
            }
            JsonObject o = Store.ok("Investigation results.");
            o.add("LIR_results", Store.array(Store.page(all, r)));
            return o;
        });
        m.put(V2 + "doctor.view_patient_referral_timeline", r -> {
            Account a = s.auth(r);
            int pid = r.hInt("Patient-ID");
            List<JsonObject> all = new ArrayList<>();
            for (int i = s.referrals.size() - 1; i >= 0; i--) {
                Referral f = s.referrals.get(i);
                Encounter e = s.encounters.get(f.encounterId);
                if (f.patientId == pid && (f.doctorId == a.id || (e != null && Store.visible(e, a)))) all.add(referral(f, a));
            }
            JsonObject o = Store.ok("Investigation results.");
            o.add("LIR_results", Store.array(Store.page(all, r)));
            return o;
        });
        m.put(V2 + "doctor.get_referral_details", r -> {
            Account a = s.auth(r);
            for (Referral f : s.referrals) {
                if (f.code.equalsIgnoreCase(String.valueOf(r.h("Referral-Code")).trim())) {
                    JsonObject res = new JsonObject();
                    res.add("medicalRecord", s.element(s.encounter(f.encounterId), a));
                    JsonObject o = Store.ok("Referral.");
                    o.add("referral_result", res);
                    return o;
                }
            }
            throw new Fail("Referral not found.");
        });
        // catalogues
        m.put(V2 + "encounter.search_diagnosis", this::searchDiagnosis);
        m.put(V2 + "encounter.save_own_diagnosis", r -> {
            Account a = s.auth(r);
            if (Store.empty(r.p("title"))) throw new Fail("Please enter a title.");
            JsonObject d = new JsonObject();
            d.addProperty("title", r.p("title").trim());
            d.addProperty("code", "OWN-" + s.next());
            d.addProperty("coding_convention", "own");
            d.addProperty("type", r.p("type"));
            a.ownDiagnoses.add(d);
            JsonObject o = Store.ok("Saved.");
            o.add("saved_diagnosis", d);
            return o;
        });
        m.put(V2 + "encounter.search_drug_prescription", this::searchDrug);
        m.put(V2 + "doctor.search_medicalproducts", this::searchProducts);
        m.put(V2 + "doctor_calculate_statistics", this::statistics);
    }

    interface Filter {
        boolean test(Encounter e);
    }

    private static String status(String header) {
        return header == null || header.isEmpty() ? "saved" : header.toLowerCase();
    }

    private JsonObject list(Account a, Filter f, Req r, boolean paged) {
        List<Encounter> matched = new ArrayList<>();
        for (Encounter e : s.encounters.values()) if (f.test(e)) matched.add(e);
        matched.sort((x, y) -> x.createdAt != y.createdAt ? Long.compare(y.createdAt, x.createdAt) : Integer.compare(y.id, x.id));
        List<JsonObject> all = new ArrayList<>();
        for (Encounter e : paged ? Store.page(matched, r) : matched) all.add(s.element(e, a));
        JsonObject o = Store.ok("Records.");
        o.add("timeline_elements", Store.array(all));
        return o;
    }

    private Encounter own(Account a, int id, String status) {
        Encounter e = s.encounter(id);
        if (e.doctorId != a.id) throw new Fail("You can only change your own records.");
        if (status != null && !status.equals(e.status))
            throw new Fail("draft".equals(status) ? "This record is not a draft." : "This record is not published.");
        return e;
    }

    private static void fill(Encounter e, JsonObject body) {
        for (Map.Entry<String, JsonElement> m : body.entrySet()) {
            if (!List.of("encounter_id", "doctor_id", "patient_id", "clinicId").contains(m.getKey())) e.body.add(m.getKey(), m.getValue());
        }
        // The app sends the date as "yyyy-MM-dd HH:mm:ssZ" and reads it back as ISO.
        String date = Store.str(e.body, "encounter_date");
        if (date != null && !date.contains("T")) {
            try {
                e.body.addProperty("encounter_date", Store.iso(new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.US).parse(date).getTime()));
            } catch (ParseException ignored) {
                // kept as sent
            }
        }
        String mode = Store.str(e.body, "mode_status");
        if (mode != null && List.of(MODES).contains(mode)) e.mode = mode;
        e.updatedAt = System.currentTimeMillis();
    }

    private void snapshot(Encounter e) {
        JsonObject v = e.body.deepCopy();
        v.addProperty("id", e.id);
        v.addProperty("doctor_id", e.doctorId);
        v.addProperty("patient_id", e.patientId);
        v.addProperty("status", e.status);
        v.addProperty("mode_status", e.mode);
        v.addProperty("activate_status", "activate");
        v.addProperty("version", String.valueOf(e.version));
        v.addProperty("updatedAt", Store.iso(e.updatedAt));
        v.addProperty("updated_date", Store.iso(e.updatedAt));
        if (Store.empty(Store.str(v, "encounter_date"))) v.addProperty("encounter_date", Store.iso(e.createdAt));
        e.history.add(v);
    }

    private Encounter newEncounter(Account a, int patientId, int clinicId, String status) {
        Patient p = s.patient(patientId);
        Link l = s.link(a.id, p.id);
        if (l == null || !"accepted".equals(l.status)) throw new Fail("This patient is not connected with you.");
        Encounter e = new Encounter();
        e.id = s.next();
        e.doctorId = a.id;
        e.patientId = p.id;
        e.clinicId = clinicId;
        e.status = status;
        e.mode = "public";
        e.createdAt = e.updatedAt = System.currentTimeMillis();
        s.encounters.put(e.id, e);
        return e;
    }

    private JsonObject create(Req r, String status) {
        Account a = s.auth(r);
        int clinicId = r.h("Clinic-Id") != null ? r.hInt("Clinic-Id")
                : r.json.has("clinicId") ? r.json.get("clinicId").getAsInt() : 0;
        Encounter e = newEncounter(a, r.hInt("Patient-Id"), clinicId, status);
        fill(e, r.json);
        if ("saved".equals(status)) {
            e.version = 1;
            snapshot(e);
        }
        return timeline(e, a, "saved".equals(status) ? "The record has been published." : "The draft has been saved.");
    }

    private JsonObject createMultipart(Req r) {
        Account a = s.auth(r);
        Encounter e = newEncounter(a, r.hInt("patient-id"), 0, "saved");
        JsonObject body = new JsonObject();
        for (Map.Entry<String, String> p : r.params.entrySet())
            if (!Store.empty(p.getValue()) && !p.getKey().equals("status")) body.addProperty(p.getKey(), p.getValue());
        Map<String, JsonArray> lists = new LinkedHashMap<>();
        for (Map.Entry<String, Req.Upload> f : r.files.entrySet())
            lists.computeIfAbsent(f.getKey(), k -> new JsonArray()).add(s.saveFile(f.getValue(), f.getKey()));
        for (Map.Entry<String, JsonArray> l : lists.entrySet()) body.add(l.getKey(), l.getValue());
        fill(e, body);
        e.version = 1;
        snapshot(e);
        return timeline(e, a, "The record has been published.");
    }

    private JsonObject timeline(Encounter e, Account a, String message) {
        JsonObject o = Store.ok(message);
        JsonArray list = new JsonArray();
        list.add(s.element(e, a));
        o.add("timeline_elements", list);
        return o;
    }

    // ---------------------------------------------------------------- referrals

    private JsonObject createReferral(Req r) {
        Account a = s.auth(r);
        Patient p = s.patient(r.hInt("patient-id"));
        JsonObject lab = s.lab(r.pInt("lab_id", 0));
        if (lab == null) throw new Fail("Please choose a lab or hospital.");
        Encounter e = s.encounter(Req.toInt(r.p("encounter_id"), 0));
        if (!Store.visible(e, a) || e.patientId != p.id) throw new Fail("Record not found.");
        Referral f = new Referral();
        f.id = s.next();
        f.doctorId = a.id;
        f.patientId = p.id;
        f.labId = lab.get("id").getAsInt();
        f.encounterId = e.id;
        f.note = r.p("referral_note");
        f.at = System.currentTimeMillis();
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 8; i++) code.append(abc.charAt(s.random.nextInt(abc.length())));
        f.code = code.toString();
        f.result = labResult(f, a, p, lab);
        s.referrals.add(f);
        return Store.ok("The referral has been sent to " + Store.str(lab, "clinic_lab_name") + ". Referral code " + f.code + ".");
    }

    /** The lab's answering e-mail, built from the data file's template and the referral. */
    private JsonObject labResult(Referral f, Account a, Patient p, JsonObject lab) {
        JsonObject t = s.ref.getAsJsonObject("lab_result");
        String doctor = Store.str(a.doc, "doctor_name"), patient = Store.str(p.doc, "patient_name");
        String labName = Store.str(lab, "clinic_lab_name"), labMail = Store.str(lab, "email");
        String to = "referral-" + f.code.toLowerCase() + "@results.stub.example";
        String subject = fillIn(Store.str(t, "subject"), f.code, doctor, patient, labName);
        String text = fillIn(Store.str(t, "text"), f.code, doctor, patient, labName);
        String name = fillIn(Store.str(t, "attachment_name"), f.code, doctor, patient, labName);
        byte[] att = (subject + "\n\n" + text + "\n\nNote from the referring doctor: " + (f.note == null ? "" : f.note) + "\n")
                .getBytes(StandardCharsets.UTF_8);
        JsonObject file = s.saveFile(new Req.Upload(name, "text/plain; charset=utf-8", att), "attachment");
        String now = Store.iso(System.currentTimeMillis());

        JsonObject envelope = new JsonObject();
        envelope.addProperty("from", labMail);
        envelope.addProperty("to", to);
        envelope.addProperty("helo_domain", labMail.substring(labMail.indexOf('@') + 1));
        JsonArray rcpt = new JsonArray();
        rcpt.add(to);
        envelope.add("recipients", rcpt);
        envelope.addProperty("tls", true);
        JsonObject headers = new JsonObject();
        headers.addProperty("Date", now);
        headers.addProperty("From", labName + " <" + labMail + ">");
        headers.addProperty("To", to);
        headers.addProperty("Subject", subject);
        headers.addProperty("Message-ID", "<" + f.code + "@" + envelope.get("helo_domain").getAsString() + ">");
        headers.addProperty("Mime-Version", "1.0");
        headers.addProperty("Content-Type", "multipart/mixed");
        JsonObject body = new JsonObject();
        body.addProperty("email_plain", text);
        body.addProperty("email_html", "<p>" + text.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>") + "</p>");
        JsonObject attachment = new JsonObject();
        attachment.addProperty("file_name", name);
        attachment.addProperty("content_type", "text/plain");
        attachment.add("size", file.get("size"));
        attachment.add("url", file.get("url"));
        JsonArray atts = new JsonArray();
        atts.add(attachment);

        JsonObject res = new JsonObject();
        res.addProperty("id", s.next());
        res.addProperty("referral_id", f.id);
        res.addProperty("from_email", labMail);
        res.addProperty("to_email", to);
        res.add("email_envelope", envelope);
        res.add("email_headers", headers);
        res.add("email_body", body);
        res.add("email_attachments", atts);
        res.addProperty("createdAt", now);
        res.addProperty("updatedAt", now);
        return res;
    }

    private static String fillIn(String t, String code, String doctor, String patient, String lab) {
        return t.replace("{code}", code).replace("{doctor}", String.valueOf(doctor)).replace("{patient}", String.valueOf(patient))
                .replace("{lab}", lab);
    }

    private JsonObject referral(Referral f, Account viewer) {
        JsonObject lab = s.lab(f.labId).deepCopy();
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("doctor_id", f.doctorId);
        o.addProperty("patient_id", f.patientId);
        o.addProperty("lab_id", f.labId);
        o.add("referral_email", lab.remove("email"));
        o.addProperty("referral_code", f.code);
        o.add("email_address", f.result.get("to_email"));
        o.addProperty("referral_note", f.note);
        o.addProperty("createdAt", Store.iso(f.at));
        o.add("lab_snapshot", lab);
        JsonObject container = new JsonObject();
        container.addProperty("id", f.encounterId);
        o.add("encounter_container", container);
        o.add("patient", s.patientModel(s.patients.get(f.patientId), viewer));
        o.add("doctor", s.publicDoctor(s.doctors.get(f.doctorId)));
        o.add("lab", lab);
        JsonArray results = new JsonArray();
        results.add(f.result);
        o.add("labimaging_results", results);
        return o;
    }

    // ---------------------------------------------------------------- catalogues

    private JsonObject searchDiagnosis(Req r) {
        Account a = s.auth(r);
        String term = r.h("Search-Term") == null ? "" : r.h("Search-Term").trim();
        List<String> types = new ArrayList<>();
        for (String t : new String[]{"Symptom", "Complaint", "Clinical-Finding", "Diagnosis", "Intervention"})
            if ("true".equalsIgnoreCase(r.h("Search-" + t))) types.add(t.toLowerCase());
        List<JsonObject> pool = new ArrayList<>();
        for (JsonElement e : s.ref.getAsJsonArray("diagnosis_catalogue")) pool.add(e.getAsJsonObject());
        pool.addAll(a.ownDiagnoses);
        JsonArray found = new JsonArray();
        for (JsonObject d : pool) {
            String type = Store.str(d, "type") == null ? "" : Store.str(d, "type").toLowerCase();
            if (!types.isEmpty() && !types.contains(type)) continue;
            if (!term.isEmpty() && !Store.contains(Store.str(d, "title"), term) && !Store.contains(Store.str(d, "code"), term)) continue;
            JsonObject o = d.deepCopy();
            o.remove("type");
            found.add(o);
            if (found.size() == 20) break;
        }
        JsonObject o = Store.ok("Diagnoses.");
        o.add("diagnosis_list", found);
        return o;
    }

    private JsonObject searchDrug(Req r) {
        Account a = s.auth(r);
        String term = r.h("Search-Term") == null ? "" : r.h("Search-Term").trim();
        Map<String, JsonObject> drugs = new LinkedHashMap<>();
        for (Encounter e : s.encounters.values()) {
            if (e.doctorId != a.id || !e.body.has("prescription") || !e.body.get("prescription").isJsonArray()) continue;
            for (JsonElement d : e.body.getAsJsonArray("prescription")) {
                String name = Store.str(d.getAsJsonObject(), "drug_name");
                if (name != null) drugs.put(name.toLowerCase(), d.getAsJsonObject());
            }
        }
        for (JsonElement d : s.ref.getAsJsonArray("drug_catalogue"))
            drugs.putIfAbsent(Store.str(d.getAsJsonObject(), "drug_name").toLowerCase(), d.getAsJsonObject());
        JsonArray found = new JsonArray();
        for (JsonObject d : drugs.values()) if (term.isEmpty() || Store.contains(Store.str(d, "drug_name"), term)) found.add(d);
        JsonObject o = Store.ok("Drugs.");
        o.add("drug_result", found);
        return o;
    }

    private JsonObject searchProducts(Req r) {
        s.auth(r);
        String term = r.h("Input") == null ? "" : r.h("Input").trim();
        Map<Integer, JsonObject> units = new LinkedHashMap<>();
        for (JsonElement e : s.ref.getAsJsonArray("orgunits")) units.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.ref.getAsJsonArray("medical_products")) {
            JsonObject p = e.getAsJsonObject();
            if (!term.isEmpty() && !Store.contains(Store.str(p, "product_name"), term) && !Store.contains(Store.str(p, "generic_name"), term)
                    && !Store.contains(Store.str(p, "manufacturer"), term)) continue;
            JsonObject o = p.deepCopy();
            JsonArray shots = new JsonArray();
            shots.add(s.photo(null));
            o.add("product_pack_shot", shots);
            JsonObject unit = units.get(p.get("orgunit_id").getAsInt()).deepCopy();
            unit.add("brand_logo", s.photo(null));
            unit.add("organization_logo", s.photo(null));
            o.add("orgunit", unit);
            all.add(o);
        }
        JsonObject o = Store.ok(all.isEmpty() ? "No product found." : "Products.");
        o.add("medicalproduct_result", Store.array(Store.page(all, r)));
        return o;
    }

    // ---------------------------------------------------------------- reports

    private static LocalDate day(String s) {
        if (s == null || s.length() < 10) return null;
        try {
            return LocalDate.parse(s.substring(0, 10));
        } catch (Exception e) {
            return null;
        }
    }

    private static LocalDate day(long millis) {
        return LocalDate.parse(Store.iso(millis).substring(0, 10));
    }

    private JsonObject statistics(Req r) {
        Account a = s.auth(r);
        JsonObject f = r.json;
        LocalDate from = day(Store.str(f, "from_date")), to = day(Store.str(f, "to_date"));
        int lower = Req.toInt(Store.str(f, "lower_age"), 0), upper = Req.toInt(Store.str(f, "upper_age"), 200);
        boolean male = !"false".equals(Store.str(f, "male")), female = !"false".equals(Store.str(f, "female"));
        if (!male && !female) male = female = true;
        List<String> clinics = new ArrayList<>();
        if (f.has("clinics") && f.get("clinics").isJsonArray())
            for (JsonElement c : f.getAsJsonArray("clinics")) clinics.add(c.getAsString());

        int records = 0, maleSeen = 0, femaleSeen = 0;
        List<Integer> seen = new ArrayList<>();
        for (Encounter e : s.encounters.values()) {
            if (e.doctorId != a.id || !"saved".equals(e.status)) continue;
            LocalDate d = day(Store.str(e.body, "encounter_date"));
            if (!in(d != null ? d : day(e.createdAt), from, to)) continue;
            if (!clinics.isEmpty()) {
                String clinic = null;
                for (JsonObject c : a.clinics) if (c.get("id").getAsInt() == e.clinicId) clinic = Store.str(c, "hospital_name");
                if (!clinics.contains(clinic)) continue;
            }
            Patient p = s.patients.get(e.patientId);
            String g = String.valueOf(Store.str(p.doc, "gender")).toLowerCase();
            int age = Req.toInt(Store.age(Store.str(p.doc, "date_of_birth")), -1);
            if ((g.equals("male") && !male) || (g.equals("female") && !female)) continue;
            if (age >= 0 && (age < lower || age > upper)) continue;
            records++;
            if (!seen.contains(p.id)) {
                seen.add(p.id);
                if (g.equals("male")) maleSeen++;
                if (g.equals("female")) femaleSeen++;
            }
        }
        int registered = 0;
        for (Patient p : s.patients.values())
            if (p.ownerDoctorId != null && p.ownerDoctorId == a.id && in(day(p.createdAt), from, to)) registered++;
        int tele = 0;
        for (Consult c : s.consults)
            if (c.doctorId == a.id && ("active".equals(c.status) || "ended".equals(c.status)) && in(day(c.at), from, to)) tele++;
        int clinicVisits = 0, homeVisits = 0;
        long earnings = 0;
        for (Tx t : s.txs) {
            if (t.doctorId != a.id || !in(day(t.at), from, to)) continue;
            if (t.subject.startsWith("Clinic visit")) clinicVisits++;
            if (t.subject.startsWith("Home Visit")) homeVisits++;
            if (t.amount > 0) earnings += t.amount;
        }
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"Medical records", String.valueOf(records)});
        rows.add(new String[]{"Patients seen", String.valueOf(seen.size())});
        if (male) rows.add(new String[]{"Male patients", String.valueOf(maleSeen)});
        if (female) rows.add(new String[]{"Female patients", String.valueOf(femaleSeen)});
        rows.add(new String[]{"New patients registered", String.valueOf(registered)});
        if (!"false".equals(Store.str(f, "clinic"))) rows.add(new String[]{"Clinic visits", String.valueOf(clinicVisits)});
        if (!"false".equals(Store.str(f, "tele_consultation"))) rows.add(new String[]{"Tele-consultations", String.valueOf(tele)});
        if (!"false".equals(Store.str(f, "home_visit"))) rows.add(new String[]{"Home visits", String.valueOf(homeVisits)});
        rows.add(new String[]{"Earnings (" + Store.str(a.doc, "account_currency") + ")", String.format("%,d", earnings)});
        JsonArray out = new JsonArray();
        for (String[] row : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("name", row[0]);
            o.addProperty("value", row[1]);
            out.add(o);
        }
        JsonObject o = Store.ok("Statistics.");
        o.add("response_v2", out);
        return o;
    }

    private static boolean in(LocalDate d, LocalDate from, LocalDate to) {
        return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }
}
