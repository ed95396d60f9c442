/*
 * Drives the plug-in from start to finish, printing each result instead of asserting it. It shows
 * the loading screen, writes and reads preferences, prints the default locale, then opens the web
 * view, loads the game URL and passes a page message on to the game.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import studio.alsara.modules.LocalizationNative;
import studio.alsara.webview.CWebViewPlugin;
import studio.alsara.webviewloading.R;

/**
 * Does Unity's part and no more: starts the game's activity, shows the loading screen and calls
 * the plug-in as the game's C# does. Run: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() throws Exception {
        // Frames now run only when the main looper's clock is advanced, so the web view's
        // per-frame redraws never run here unasked.
        ShadowChoreographer.setPaused(true);
        Activity game = Robolectric.setupActivity(Activity.class);
        // Must be set before the plug-in runs, because CWebViewPlugin reads it on every call.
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

        CWebViewPlugin plugin = new CWebViewPlugin();
        plugin.Init("WebViewObject");
        plugin.LoadURL(game.getString(R.string.game_url));
        ViewGroup content = game.findViewById(android.R.id.content);
        // Robolectric's test thread is the UI thread, so runOnUiThread ran Init's work at once,
        // and the view it added is already the content view's last child.
        WebView webView = (WebView) content.getChildAt(content.getChildCount() - 1);
        System.out.println("web view loaded: " + webView.getUrl());
        // The page's script calls Unity.call('score=42'); Robolectric's web view runs no script.
        Object page = shadowOf(webView).getJavascriptInterface("Unity");
        // Reflection reaches call without naming the interface's class, and setAccessible lets it
        // run even if that class isn't public.
        Method call = page.getClass().getMethod("call", String.class);
        call.setAccessible(true);
        call.invoke(page, "score=42");
        // The stub UnityPlayer logs each message it delivers under the tag Unity, so the log shows
        // what the game received.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("game received: " + item.msg);
        }
        // Stops the refresher, then detaches and destroys the web view.
        plugin.Destroy();
    }
}
