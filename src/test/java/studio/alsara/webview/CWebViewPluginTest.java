/*
 * Checks the plug-in's life cycle on a Robolectric activity, with Init and LoadURL run in setUp.
 * One test follows a page message to the game and checks that Destroy cuts such messages off. The
 * other checks that the web view is redrawn on each frame until Destroy.
 */
package studio.alsara.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CWebViewPluginTest {
    private final CWebViewPlugin plugin = new CWebViewPlugin();
    private WebView webView;

    @Before
    public void setUp() {
        // While the choreographer is paused, frames run only when nextFrame advances the clock, so
        // each frame's redraw can be checked on its own.
        ShadowChoreographer.setPaused(true);
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
        plugin.Init("WebViewObject");
        plugin.LoadURL("https://example.com/");
        ViewGroup content = UnityPlayer.currentActivity.findViewById(android.R.id.content);
        // Init adds the web view last, so it is the content view's final child.
        webView = (WebView) content.getChildAt(content.getChildCount() - 1);
    }

    private String unityLog() {
        // The stub logs each message as object.method: message, for example
        // "WebViewObject.CallFromJS: hello".
        return ShadowLog.getLogsForTag("Unity").toString();
    }

    @Test
    public void pageCallReachesGameUntilDestroyed() {
        assertEquals("https://example.com/", shadowOf(webView).getLastLoadedUrl());
        CWebViewPluginInterface page = (CWebViewPluginInterface) shadowOf(webView).getJavascriptInterface("Unity");
        page.call("hello");
        assertTrue(unityLog(), unityLog().contains("WebViewObject.CallFromJS: hello"));

        plugin.Destroy();
        page.call("late");
        assertFalse(unityLog().contains("late"));
        assertNull(webView.getParent());
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    private void nextFrame() {
        // The flag is cleared first, so wasInvalidated afterwards reflects only this one frame.
        shadowOf(webView).clearWasInvalidated();
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    }

    @Test
    public void webViewIsRedrawnEachFrameUntilDestroyed() {
        nextFrame(); // lays the web view out
        nextFrame();
        for (int frame = 0; frame < 3; frame++) {
            nextFrame();
            assertTrue(shadowOf(webView).wasInvalidated());
        }
        plugin.Destroy();
        nextFrame();
        // No redraw after Destroy shows that the refresher stopped.
        assertFalse(shadowOf(webView).wasInvalidated());
    }
}
