/*
 * Bridges page JavaScript to Unity: only the annotated one-argument call is visible to scripts,
 * and it forwards to the CallFromJS method on the named game object. Each message is sent on the
 * UI thread and dropped unless the plugin reports it is initialized.
 */
package studio.alsara.webview;

import android.webkit.JavascriptInterface;

import com.unity3d.player.UnityPlayer;

class CWebViewPluginInterface {
    private final CWebViewPlugin mPlugin;
    private final String mGameObject;

    public CWebViewPluginInterface(CWebViewPlugin plugin, String gameObject) {
        mPlugin = plugin;
        mGameObject = gameObject;
    }

    @JavascriptInterface
    public void call(String message) {
        call("CallFromJS", message);
    }
    // Call a method in C# passing in a message
    public void call(final String method, final String message) {
        UnityPlayer.currentActivity.runOnUiThread(() -> {
            if (mPlugin.IsInitialized()) {
                UnityPlayer.UnitySendMessage(mGameObject, method, message);
            }
        });
    }
}
