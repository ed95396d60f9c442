/*
 * Wraps Android SharedPreferences in a lazily created singleton so callers can read and write
 * typed values by file name and key. setApplicationContext must run first, because until then the
 * lookups return null and the typed getters and setters use that result directly. Every setter
 * commits at once through save, which also tells the backup service that data changed. The listing
 * methods scan the app's shared_prefs folder to find every preferences file by name.
 */
import android.app.Activity;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.ArrayList;

public class SharedPrefs {
    private static SharedPrefs instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SharedPrefs getInstance() {
        if(instance == null) {
            instance = new SharedPrefs();
        }

        return instance;
    }

    private SharedPrefs() {}


    /**
     * Set by setApplicationContext and null until then, which makes getPrefs and the listing
     * methods return null.
     */
    private Context context;

    /**
     * Keeps the application context rather than the activity, so the long-lived singleton does not
     * hold on to an activity.
     */
    public void setApplicationContext(Activity activity) {
        context = activity.getApplicationContext();
    }


    /**
     * A null name selects the app's default preferences file; any other name opens or creates that
     * private file, so "scores" maps to scores.xml.
     */
    public SharedPreferences getPrefs(String name) {
        if (context == null) {
            return null;
        }

        if (name == null) {
            return PreferenceManager.getDefaultSharedPreferences(context);
        } else {
            return context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }


    /**
     * Each getter returns val when the key is absent from the named file, where a null name means
     * the default file.
     */
    public String getString(String name, String key, String val) {
        return getPrefs(name).getString(key, val);
    }

    public long getLong(String name, String key, long val) {
        return getPrefs(name).getLong(key, val);
    }

    public int getInt(String name, String key, int val) {
        return getPrefs(name).getInt(key, val);
    }

    public float getFloat(String name, String key, float val) {
        return getPrefs(name).getFloat(key, val);
    }

    public boolean getBoolean(String name, String key, boolean val) {
        return getPrefs(name).getBoolean(key, val);
    }

    /**
     * Each setter opens its own editor, stores one key and hands it to save, so every call is a
     * separate commit.
     */
    public void setBoolean(String name, String key, boolean val) {
        SharedPreferences.Editor editor = getPrefs(name).edit();
        editor.putBoolean(key, val);
        save(editor);
    }

    public void setFloat(String name, String key, float val) {
        SharedPreferences.Editor editor = getPrefs(name).edit();
        editor.putFloat(key, val);
        save(editor);
    }

    public void setLong(String name, String key, long val) {
        SharedPreferences.Editor editor = getPrefs(name).edit();
        editor.putLong(key, val);
        save(editor);
    }

    public void setInt(String name, String key, int val) {
        SharedPreferences.Editor editor = getPrefs(name).edit();
        editor.putInt(key, val);
        save(editor);
    }

    public void setString(String name, String key, String val) {
        SharedPreferences.Editor editor = getPrefs(name).edit();
        editor.putString(key, val);
        save(editor);
    }


    /**
     * commit writes to disk before returning, and its boolean result is not checked; dataChanged
     * then asks the backup service to schedule a backup.
     */
    private void save(SharedPreferences.Editor editor) {
        editor.commit();
        new BackupManager(context).dataChanged();
    }


    /**
     * Opens each file found by getAllPrefNames in private mode; the default preferences file is
     * included because it is stored in the same folder.
     */
    public ArrayList<SharedPreferences> getAllPrefs() {
        if (context == null) {
            return null;
        }

        ArrayList<SharedPreferences> prefs = new ArrayList<SharedPreferences>();
        for(String s : getAllPrefNames()) {
            prefs.add(context.getSharedPreferences(s, Context.MODE_PRIVATE));
        }

        return prefs;
    }

    public String [] getAllPrefNames() {
        if (context == null) {
            return null;
        }

        String [] prefFiles = getAllPrefFiles();
        String [] prefNames = new String[prefFiles.length];

        int index = 0;
        for (String s : prefFiles) {
            // strip the ".xml" extension
            prefNames[index] = s.substring(0, s.length() - 4);
            index++;
        }

        return prefNames;
    }

    private String [] getAllPrefFiles() {
        if (context == null) {
            return null;
        }

        // Android keeps each preferences file as <name>.xml in this folder under the app's data
        // directory. Returns no names if the folder does not exist.
        File sharedPrefsDir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        if (sharedPrefsDir.exists() && sharedPrefsDir.isDirectory()) {
            return sharedPrefsDir.list();
        } else {
            return new String[0];
        }
    }
}
