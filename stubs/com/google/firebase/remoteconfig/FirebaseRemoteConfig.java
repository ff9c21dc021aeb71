/*
 * Stand-in for Firebase Remote Config (not served by any registry here): the values come from a
 * local JSON object of key -> value, in the file that the system property "remote.config" names
 * (-Dremote.config=path/to/values.json). A fetch activates the file's values; without the
 * property there is nothing to fetch. A key with no value keeps its static default ("" and 0).
 */
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private JSONObject values = new JSONObject();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * True when the values file was read and activated; false without the property; a file that
     * can't be read or parsed fails the task and leaves no values.
     */
    public Task<Boolean> fetchAndActivate() {
        // Clearing first drops earlier values on a failed or property-less fetch, whereas Firebase
        // keeps the last activated ones.
        values = new JSONObject();
        String path = System.getProperty("remote.config");
        if (path == null) {
            return Tasks.forResult(false);
        }
        try {
            values = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            // True even when the values are unchanged, unlike Firebase, which gives false when the
            // fetched config was already active.
            return Tasks.forResult(true);
        } catch (Exception e) {
            Log.w("FirebaseRemoteConfig", "remote.config " + path + ": " + e);
            return Tasks.forException(e);
        }
    }

    /** A JSON object or array value is returned as its JSON text. */
    public String getString(String key) {
        Object value = values.opt(key);
        return value == null || value == JSONObject.NULL ? "" : value.toString();
    }

    public long getLong(String key) {
        return values.optLong(key, 0L);
    }
}
