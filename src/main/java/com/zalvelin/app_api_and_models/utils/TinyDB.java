package com.zalvelin.app_api_and_models.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Key-value store on the app's default SharedPreferences. Objects are kept as Gson JSON strings.
 */
public class TinyDB {

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public TinyDB(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * Returns 0 when the key is absent.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Returns "" when the key is absent.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putObject(String key, Object object) {
        putString(key, gson.toJson(object));
    }

    /**
     * Returns null when the key is absent or empty.
     */
    public <T> T getObjectNullable(String key, Class<T> classOfT) {
        String json = preferences.getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        return gson.fromJson(json, classOfT);
    }

    /**
     * Returns an empty map when the key is absent, never null.
     */
    public HashMap<String, String> getStringHashMap(String key) {
        String json = preferences.getString(key, null);
        HashMap<String, String> map = null;
        if (json != null) {
            map = gson.fromJson(json, new TypeToken<HashMap<String, String>>() {
            }.getType());
        }
        return map != null ? map : new HashMap<>();
    }

    public void putStringHashMap(String key, HashMap<String, String> map) {
        putString(key, gson.toJson(map));
    }

    /**
     * Removes every key.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
