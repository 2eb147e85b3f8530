/*
 * Reads typed values from a JSONObject. When the key is absent or the value can't be read as the
 * wanted type, it returns the caller's default instead of throwing.
 */
package RendaLix;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * A value that is present but not convertible, such as the string "abc" for an int, makes
     * getInt throw and the catch returns def; a null jsonObject also ends there through the caught
     * exception.
     */
    public static int getInt(JSONObject jsonObject, String key, int def) {
        try {
            if (jsonObject.has(key))
                return jsonObject.getInt(key);
            else
                return def;
        } catch (Exception ignored) {
        }
        return def;
    }

    public static long getLong(JSONObject jsonObject, String key, long def) {
        try {
            if (jsonObject.has(key))
                return jsonObject.getLong(key);
            else
                return def;
        } catch (Exception ignored) {
        }
        return def;
    }

    public static double getDouble(JSONObject jsonObject, String key, double def) {
        try {
            if (jsonObject.has(key))
                return jsonObject.getDouble(key);
            else
                return def;
        } catch (Exception ignored) {
        }
        return def;
    }

    public static boolean getBoolean(JSONObject jsonObject, final String key, final boolean def) {
        try {
            if (jsonObject.has(key)) {
                return jsonObject.getBoolean(key);
            }
        } catch (Exception ignored) {
        }
        return def;
    }

    public static String getString(JSONObject jsonObject, String key, String def) {
        // Unlike the numeric and boolean getters, the three object-valued getters check for null
        // up front rather than relying on the catch.
        if (jsonObject == null) return def;
        try {
            // Android's getString coerces non-string values to text, so a stored 5 comes back as
            // "5".
            if (jsonObject.has(key))
                return jsonObject.getString(key);
        } catch (Exception e) {
        }
        return def;
    }

    public static JSONArray getJSONArray(JSONObject jsonObject, String key, JSONArray def) {
        if (jsonObject == null) return def;
        try {
            if (jsonObject.has(key))
                return jsonObject.getJSONArray(key);
        } catch (Exception ignored) {
        }
        return def;
    }

    public static JSONObject getJSONObject(JSONObject jsonObject, String key, JSONObject def) {
        if (jsonObject == null) return def;
        try {
            if (jsonObject.has(key))
                return jsonObject.getJSONObject(key);
        } catch (Exception ignored) {
        }
        return def;
    }
}
