/*
 * Checks under Robolectric that the SharedPrefs singleton stores and returns every value type,
 * both in a named file and under a null name, and lists each file it wrote.
 */
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsTest {
    @Test
    public void savesReadsBackAndListsEachFile() {
        SharedPrefs prefs = SharedPrefs.getInstance();
        prefs.setApplicationContext(Robolectric.setupActivity(Activity.class));
        assertEquals(0, prefs.getAllPrefNames().length);
        // A null name goes to the default file, and its string value becomes "null-text".
        for (String name : new String[] {"settings", null}) {
            prefs.setString(name, "s", name + "-text");
            prefs.setInt(name, "i", 7);
            // 2^40 is beyond int range, so this catches a long that was narrowed to int.
            prefs.setLong(name, "l", 1L << 40);
            prefs.setFloat(name, "f", 2.5f);
            prefs.setBoolean(name, "b", true);
            assertEquals(name + "-text", prefs.getString(name, "s", null));
            assertEquals(7, prefs.getInt(name, "i", 0));
            assertEquals(1L << 40, prefs.getLong(name, "l", 0));
            // A zero delta works because 2.5 is exact in float.
            assertEquals(2.5f, prefs.getFloat(name, "f", 0), 0);
            assertTrue(prefs.getBoolean(name, "b", false));
        }

        List<String> names = Arrays.asList(prefs.getAllPrefNames());
        assertTrue(names.toString(), names.containsAll(Arrays.asList(
                "settings", "studio.alsara.webviewloading_preferences")));
        List<SharedPreferences> files = prefs.getAllPrefs();
        // getAllPrefs must match getAllPrefNames in size and order, since the index lookup below
        // relies on it.
        assertEquals(names.size(), files.size());
        assertEquals("settings-text", files.get(names.indexOf("settings")).getString("s", null));
    }
}
