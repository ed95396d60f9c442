import android.app.Activity;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import studio.alsara.modules.LocalizationNative;
import studio.alsara.webviewloading.R;

/**
 * Does Unity's part and no more: starts the game's activity, shows the loading screen and calls
 * the plug-in as the game's C# does. Run: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        Activity game = Robolectric.setupActivity(Activity.class);
        UnityPlayer.currentActivity = game;
        game.setContentView(R.layout.loading_screen);
        System.out.println("version label: " + ((TextView) game.findViewById(R.id.version_label)).getText());

        SharedPrefs prefs = SharedPrefs.getInstance();
        prefs.setApplicationContext(game);
        prefs.setInt("progress", "level", 3);
        prefs.setString(null, "player", "Ada");
        System.out.println("progress/level: " + prefs.getInt("progress", "level", 0));
        System.out.println("default/player: " + prefs.getString(null, "player", ""));
        System.out.println("files: " + Arrays.toString(prefs.getAllPrefNames()));
        System.out.println("locale: " + new LocalizationNative().getDefaultLanguageCountryPair());
    }
}
