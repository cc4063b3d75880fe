// Stand-in for the video player library's VideoPlayer (not served by a registry; a renderer is
// not rebuilt): it keeps the URL and the play state and shows its controller; it decodes nothing.
package com.yc.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yc.video.ui.view.BasisVideoController;

public class VideoPlayer extends FrameLayout {

    private String url;
    private boolean started;
    private boolean playing;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
    }

    public void setController(BasisVideoController controller) {
        removeAllViews();
        addView(controller);
    }

    public void setUrl(String url) {
        this.url = url;
        started = false;
        playing = false;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        started = url != null;
        playing = started;
    }

    public void pause() {
        playing = false;
    }

    /**
     * Plays again only what was started before.
     */
    public void resume() {
        playing = started;
    }

    public void release() {
        url = null;
        started = false;
        playing = false;
    }
}
