/*
 * Saves and loads int and float values by key name in one private preferences file, through a
 * single lazily created instance. The constructor opens the file and keeps one editor that every
 * setter reuses. Each setter commits before returning.
 */
package com.quareza.androidgames.attackontank_en;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private static SPUtil spUtil;

    private SPUtil(Context context) {
        sharedPreferences = context.getSharedPreferences("shared_preferences_1.0", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Synchronized, so concurrent first calls still build only one instance. The context is used
     * only on that first call; later calls ignore it.
     */
    public static synchronized SPUtil getInstance(Context context) {
        if (spUtil == null) {
            spUtil = new SPUtil(context);
        }
        return spUtil;
    }

    public void setIntValue(int value, String keyname) {
        editor.putInt(keyname, value);
        editor.commit();
    }

    public int getIntValue(String keyname) {
        // A missing key returns 0, so it cannot be told apart from a stored 0.
        return sharedPreferences.getInt(keyname, 0);
    }

    public void setFloatValue(float value, String keyname) {
        editor.putFloat(keyname, value);
        editor.commit();
    }

    public float getFloatValue(String keyname) {
        return sharedPreferences.getFloat(keyname, 0);
    }
}
