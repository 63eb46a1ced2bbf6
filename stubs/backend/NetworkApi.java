// Part of the stand-in for the app's REST backend (stubs/backend), which can't be had: see StubServer.
package backend;

import backend.Store.Account;
import backend.Store.Conn;
import backend.StubServer.Fail;
import backend.StubServer.Route;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Connections and requests between doctors, and between doctors and reps (org users). */
final class NetworkApi {

    private static final String V2 = "/api/v2/";
    private final Store s;

    NetworkApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Route> m) {
        m.put(V2 + "doctor.add_doctor", r -> add(s.auth(r), "d" + r.hInt("Other-Doctor-Id")));
        m.put(V2 + "doctor.add_orguser", r -> add(s.auth(r), "o" + r.hInt("Orguser-Id")));
        m.put(V2 + "doctor.remove_doctor", r -> remove(s.auth(r), "d" + r.hInt("Other-Doctor-Id")));
        m.put(V2 + "doctor.remove_orguser", r -> remove(s.auth(r), "o" + r.hInt("Orguser-Id")));
        m.put(V2 + "doctor.accept_doctor", r -> accept(s.auth(r), r.hInt("Request-Id"), "d"));
        m.put(V2 + "doctor.accept_orguser", r -> accept(s.auth(r), r.hInt("Request-Id"), "o"));
        m.put(V2 + "doctor.get_connection_list", r -> {
            Account a = s.auth(r);
            String me = "d" + a.id, status = r.h("Connection-Status") == null ? "accepted" : r.h("Connection-Status");
            List<JsonObject> all = new ArrayList<>();
            for (int i = s.conns.size() - 1; i >= 0; i--) {
                Conn c = s.conns.get(i);
                if (!c.from.equals(me) && !c.to.equals(me)) continue;
                boolean keep = status.equals("accepted") ? "accepted".equals(c.status)
                        : "pending".equals(c.status) && (status.equals("sent") == c.from.equals(me));
                String other = c.from.equals(me) ? c.to : c.from;
                if (keep && typeMatches(other, r.h("User-Type")) && nameMatches(other, r.h("Input"))) all.add(user(other, a));
            }
            JsonObject o = Store.ok("Connections.");
            o.add("connections", Store.array(Store.page(all, r)));
            return o;
        });
        m.put(V2 + "doctor.get_doctor_suggestions", r -> {
            Account a = s.auth(r);
            JsonObject o = Store.ok("Suggestions.");
            o.add("suggested_doctor_list", Store.array(Store.page(suggestions(a), r)));
            return o;
        });
        m.put(V2 + "doctor.find_users", r -> {
            Account a = s.auth(r);
            List<JsonObject> all = new ArrayList<>();
            for (String key : everyone(a))
                if (typeMatches(key, r.h("User-Type")) && nameMatches(key, r.h("Input"))) all.add(user(key, a));
            JsonObject o = Store.ok(all.isEmpty() ? "No user found." : "Users.");
            o.add("search_result", Store.array(Store.page(all, r)));
            return o;
        });
        m.put(V2 + "doctor.connection_overview", r -> {
            Account a = s.auth(r);
            String me = "d" + a.id;
            List<JsonObject> doctors = new ArrayList<>(), reps = new ArrayList<>();
            for (Conn c : s.conns) {
                if (c.to.equals(me) && "pending".equals(c.status)) (c.from.startsWith("d") ? doctors : reps).add(user(c.from, a));
            }
            List<JsonObject> suggested = suggestions(a);
            JsonObject o = Store.ok("Overview.");
            o.add("doctor_request_list", Store.array(doctors));
            o.add("orguser_request_list", Store.array(reps));
            o.add("suggested_doctor_list", Store.array(suggested.subList(0, Math.min(5, suggested.size()))));
            return o;
        });
        m.put(V2 + "doctor.get_other_doctor_object", r -> profile(s.auth(r), r.h("Other-Doctor-Email"), "d", "doctor_result"));
        m.put(V2 + "doctor.get_orguser_object", r -> profile(s.auth(r), r.h("Orguser-Email"), "o", "orguser_result"));
    }

    private List<String> everyone(Account a) {
        List<String> keys = new ArrayList<>();
        for (Account d : s.doctors.values())
            if (d.id != a.id && d.doc.get("profile_completed").getAsBoolean()) keys.add("d" + d.id);
        for (Integer id : s.reps.keySet()) keys.add("o" + id);
        return keys;
    }

    private Conn conn(Account a, String other) {
        String me = "d" + a.id;
        for (Conn c : s.conns)
            if ((c.from.equals(me) && c.to.equals(other)) || (c.to.equals(me) && c.from.equals(other))) return c;
        return null;
    }

    private boolean exists(String key) {
        int id = Req.toInt(key.substring(1), 0);
        return key.startsWith("d") ? s.doctors.containsKey(id) : s.reps.containsKey(id);
    }

    private static boolean typeMatches(String key, String userType) {
        return userType == null || userType.equals("all") || (userType.equals("doctor") == key.startsWith("d"));
    }

    private boolean nameMatches(String key, String input) {
        if (Store.empty(input)) return true;
        JsonObject u = user(key, null);
        return Store.contains(Store.str(u, "doctor_name"), input.trim()) || Store.contains(Store.str(u, "user_name"), input.trim())
                || Store.contains(Store.str(u, "email"), input.trim()) || Store.contains(Store.str(u, "company"), input.trim())
                || Store.contains(Store.str(u, "speciality"), input.trim());
    }

    private List<JsonObject> suggestions(Account a) {
        List<JsonObject> near = new ArrayList<>(), rest = new ArrayList<>();
        for (String key : everyone(a)) {
            if (!key.startsWith("d") || conn(a, key) != null) continue;
            Account d = s.doctors.get(Req.toInt(key.substring(1), 0));
            boolean same = d.doc.get("country").getAsInt() == a.doc.get("country").getAsInt()
                    || String.valueOf(Store.str(d.doc, "speciality")).equals(Store.str(a.doc, "speciality"));
            (same ? near : rest).add(user(key, a));
        }
        near.addAll(rest);
        return near;
    }

    /** ConnectionUserModel of a doctor ("d<id>") or rep ("o<id>") as the viewer sees it. */
    JsonObject user(String key, Account viewer) {
        int id = Req.toInt(key.substring(1), 0);
        JsonObject u = new JsonObject();
        int country, subdivision;
        if (key.startsWith("d")) {
            JsonObject d = s.publicDoctor(s.doctors.get(id));
            for (String k : new String[]{"id", "photo", "doctor_name", "title", "email", "degree", "experience", "speciality", "speciality_id",
                    "gender", "date_of_birth", "firebase_user_id", "firebase_email", "phone_cc", "phone_country_id", "subscriber_number"})
                if (d.has(k)) u.add(k, d.get(k));
            country = d.get("country").getAsInt();
            subdivision = d.get("subdivision").getAsInt();
            u.addProperty("user_type", "doctor");
        } else {
            JsonObject o = s.reps.get(id);
            for (Map.Entry<String, com.google.gson.JsonElement> e : o.entrySet()) u.add(e.getKey(), e.getValue());
            u.add("photo", s.photo(null));
            u.addProperty("firebase_user_id", "orguser-" + id);
            u.addProperty("firebase_email", "orguser" + id + "@chat.stub.example");
            country = o.get("country_id").getAsInt();
            subdivision = o.get("subdivision_id").getAsInt();
            u.addProperty("user_type", "org_user");
        }
        u.addProperty("country_id", country);
        u.addProperty("subdivision_id", subdivision);
        if (s.country(country) != null) u.add("country_name", s.country(country).get("country"));
        if (s.subdivision(subdivision) != null) u.add("subdivision_name", s.subdivision(subdivision).get("subdivision_name"));
        if (viewer != null) u.add("connection_status", status(conn(viewer, key), viewer));
        return u;
    }

    private static JsonObject status(Conn c, Account viewer) {
        JsonObject cs = new JsonObject();
        if (c != null) {
            cs.addProperty("id", c.id);
            cs.addProperty("approval_status", c.status);
            cs.addProperty("requested_by", c.from.equals("d" + viewer.id) ? "me" : "other");
        }
        return cs;
    }

    private JsonObject add(Account a, String other) {
        if (!exists(other) || other.equals("d" + a.id)) throw new Fail("User not found.");
        Conn c = conn(a, other);
        if (c != null && "accepted".equals(c.status)) throw new Fail("You are already connected.");
        if (c != null && c.to.equals("d" + a.id)) {
            c.status = "accepted";
            c.at = System.currentTimeMillis();
        } else if (c != null) {
            throw new Fail("A request has already been sent.");
        } else {
            c = s.addConn("d" + a.id, other, "pending");
        }
        JsonObject o = Store.ok("accepted".equals(c.status) ? "You are now connected." : "Your request has been sent.");
        o.add("connection_status", status(c, a));
        return o;
    }

    private JsonObject remove(Account a, String other) {
        Conn c = conn(a, other);
        if (c == null) throw new Fail("There is no connection or request to remove.");
        s.conns.remove(c);
        JsonObject o = Store.ok("accepted".equals(c.status) ? "The connection has been removed." : "The request has been removed.");
        o.add("connection_status", new JsonObject());
        return o;
    }

    private JsonObject accept(Account a, int requestId, String type) {
        for (Conn c : s.conns) {
            if (c.id == requestId && c.to.equals("d" + a.id) && c.from.startsWith(type) && "pending".equals(c.status)) {
                c.status = "accepted";
                c.at = System.currentTimeMillis();
                JsonObject o = Store.ok("You are now connected.");
                o.add("connection_status", status(c, a));
                return o;
            }
        }
        throw new Fail("The request no longer exists.");
    }

    private JsonObject profile(Account a, String email, String type, String key) {
        for (String k : everyone(a)) {
            if (!k.startsWith(type)) continue;
            JsonObject u = user(k, a);
            if (email != null && email.trim().equalsIgnoreCase(Store.str(u, "email"))) {
                JsonObject o = Store.ok("Profile.");
                o.add(key, u);
                return o;
            }
        }
        throw new Fail("User not found.");
    }
}
