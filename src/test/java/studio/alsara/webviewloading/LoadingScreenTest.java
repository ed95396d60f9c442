/*
 * Checks under Robolectric that the inflated loading screen's version label reads "v1.0 (1)".
 */
package studio.alsara.webviewloading;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingScreenTest {
    @Test
    public void versionLabelShowsManifestVersion() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.setContentView(R.layout.loading_screen);
        TextView label = activity.findViewById(R.id.version_label);
        // Compared as a String, since getText returns a CharSequence that need not equal a String.
        assertEquals("v1.0 (1)", label.getText().toString());
    }
}
