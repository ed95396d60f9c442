/*
 * Forces a view to redraw on every display frame by registering itself again with the
 * Choreographer after each callback. start schedules the first frame; stop sets a flag so the next
 * doFrame returns without posting again, which ends the loop.
 */
package studio.alsara.webview;

import android.view.Choreographer;
import android.view.View;

class ViewRefresher implements Choreographer.FrameCallback {
    private final View view;
    private boolean shouldStop = false;

    public ViewRefresher(View view) {
        this.view = view;
    }

    public void start() {
        Choreographer.getInstance().postFrameCallback(this);
        shouldStop = false;
    }

    public void stop() {
        shouldStop = true;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (shouldStop) {
            return;
        }

        view.postInvalidateOnAnimation();
        Choreographer.getInstance().postFrameCallback(this);
    }
}
