// Stand-in for Firebase Remote Config (a Google-hosted service that cannot be had here): values come from a local file.
package com.google.firebase.remoteconfig;

import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kr.co.tordedor.httpsguard.App;

/**
 * Remote Config with the members the app calls. The values are a JSON object of string values
 * (key to value) in the file named by the system property "firebase.remoteconfig.file", or else
 * in "remote_config.json" in the app's files directory. fetchAndActivate reads the file; a
 * missing or unreadable file leaves no values, and getString then answers "" as the real SDK
 * does for an unknown key.
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> values = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Fetches and activates at once (synchronously); true when values were read. */
    public synchronized boolean fetchAndActivate() {
        this.values.clear();
        String path = System.getProperty("firebase.remoteconfig.file");
        File file = path != null ? new File(path)
                : App.appContext != null ? new File(App.appContext.getFilesDir(), "remote_config.json") : null;
        if (file == null || !file.isFile()) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                this.values.put(key, json.optString(key, DEFAULT_VALUE_FOR_STRING));
            }
            return true;
        } catch (Exception e) {
            Log.w("FirebaseRemoteConfig", "cannot read " + file, e);
            return false;
        }
    }

    public synchronized String getString(String key) {
        String value = this.values.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }
}
