/*
 * Creates a full-screen web view with JavaScript on over the game's activity, then loads pages
 * into it and tears it down when the game asks. Every call hands its work to the UI thread through
 * runOnUiThread, so calls made from one thread run there in the order made. Init must come before
 * LoadURL or Destroy, which both use the view Init stores.
 */
package studio.alsara.webview;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.unity3d.player.UnityPlayer;

/**
 * The web view the game creates and drives. A page reaches the game through the object registered
 * under the JavaScript name "Unity".
 */
public class CWebViewPlugin {
    private WebView mWebView;
    private ViewRefresher mRefresher;

    public void Init(final String gameObject) {
        final Activity a = UnityPlayer.currentActivity;
        a.runOnUiThread(() -> {
            WebView webView = new WebView(a);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new CWebViewPluginInterface(this, gameObject), "Unity");
            a.addContentView(webView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mRefresher = new ViewRefresher(webView);
            mRefresher.start();
            // Assigned last, so IsInitialized turns true only once the view is attached and its
            // refresher is running.
            mWebView = webView;
        });
    }

    public void LoadURL(final String url) {
        UnityPlayer.currentActivity.runOnUiThread(() -> mWebView.loadUrl(url));
    }

    public boolean IsInitialized() {
        return mWebView != null;
    }

    public void Destroy() {
        UnityPlayer.currentActivity.runOnUiThread(() -> {
            mRefresher.stop();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            // Cleared so that IsInitialized reports false again after teardown.
            mWebView = null;
        });
    }
}
