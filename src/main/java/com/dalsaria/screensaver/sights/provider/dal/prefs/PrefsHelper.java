/*
 * Wraps one SharedPreferences file with a single editor opened at construction. Reads go straight
 * to the file, and overloads without a default fall back to false, null or zero. Writes are staged
 * on the shared editor and return the helper for chaining, as in putInt(k, 1).apply(); nothing is
 * stored until commit() or apply().
 */
package com.dalsaria.screensaver.sights.provider.dal.prefs;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;

import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;

import java.util.Map;
import java.util.Set;

/**
 * <dl>
 * <dt>PrefsHelper</dt>
 * <dd>Description:持久化帮助类</dd>
 * </dl>
 */
public class PrefsHelper {


    /**
     * Public; reads through it miss changes still staged on the editor.
     */
    public SharedPreferences prefs;
    /**
     * Shared by every put method and clear(), so direct edits join the same pending batch.
     */
    public SharedPreferences.Editor editor;

    /**
     * <p>
     * 构造函数 实例化主对象
     * </p>
     *
     * @param preferenceName 持久化容器名
     * @param modeCompat     new mode
     */
    @SuppressLint("CommitPrefEdits")
    public PrefsHelper(String preferenceName, int modeCompat) {
        // Takes the context from ProviderApplication's application object, not from a caller.
        prefs = ProviderApplication.getInstance().getApplication().getSharedPreferences(preferenceName, modeCompat);
        editor = prefs.edit();
    }

    @SuppressLint("CommitPrefEdits")
    public PrefsHelper(final String preferenceName, final int modeCompat, final Context contexts) {
        prefs = contexts.getSharedPreferences(preferenceName, modeCompat);
        editor = prefs.edit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return this.prefs.getBoolean(key, defValue);
    }

    /**
     * Never null: the primitive result, false when absent, is autoboxed.
     */
    public Boolean getBoolean(String key) {
        return this.prefs.getBoolean(key, false);
    }

    public String getString(String key, String defValue) {
        return this.prefs.getString(key, defValue);
    }

    public String getString(final String key) {
        // Null, not an empty string, when the key is absent.
        return this.prefs.getString(key, null);
    }

    public int getInt(final String key, final int defValue) {
        return this.prefs.getInt(key, defValue);
    }

    public int getInt(String key) {
        // A value stored under this key as another type makes this throw ClassCastException, as
        // with the other typed getters.
        return this.prefs.getInt(key, 0);
    }

    public float getFloat(final String key, final float defValue) {
        return this.prefs.getFloat(key, defValue);
    }

    public float getFloat(final String key) {
        return this.prefs.getFloat(key, 0f);
    }

    public long getLong(final String key, final long defValue) {
        return this.prefs.getLong(key, defValue);
    }

    public long getLong(final String key) {
        return this.prefs.getLong(key, 0l);
    }

    @TargetApi(11)
    public Set<String> getStringSet(final String key, final Set<String> defValues) {
        return this.prefs.getStringSet(key, defValues);
    }

    @TargetApi(11)
    public Set<String> getStringSet(final String key) {
        return this.prefs.getStringSet(key, null);
    }

    public Map<String, ?> getAll() {
        return this.prefs.getAll();
    }

    public PrefsHelper putString(final String key, final String value) {
        editor.putString(key, value);
        return this;
    }

    public PrefsHelper putInt(final String key, final int value) {
        editor.putInt(key, value);
        return this;
    }

    public PrefsHelper putFloat(final String key, final float value) {
        editor.putFloat(key, value);
        return this;
    }

    public PrefsHelper putLong(final String key, final long value) {
        editor.putLong(key, value);
        return this;
    }

    public PrefsHelper putBoolean(final String key, final boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    public boolean commit() {
        // Writes synchronously and reports success; apply() writes in the background with no
        // result.
        return editor.commit();
    }

    public void apply(){
        editor.apply();
    }

    @TargetApi(11)
    public PrefsHelper putStringSet(final String key, final Set<String> values) {
        editor.putStringSet(key, values);
        return this;
    }

    public PrefsHelper clear() {
        // Android's editor runs clear before the batch's puts whatever the call order, so
        // putInt(k, 1).clear().commit() still leaves k = 1.
        editor.clear();
        return this;
    }

    public static int getModeCompat() {
        // Value for modeCompat; it makes getSharedPreferences re-check the file for changes from
        // other processes.
        return Context.MODE_MULTI_PROCESS;
    }

}
