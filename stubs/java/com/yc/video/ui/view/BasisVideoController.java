// Stand-in for the video player library's controller (not served by a registry): the cover
// image and the share and title rows that the screens hide.
package com.yc.video.ui.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yc.video.R;

public class BasisVideoController extends FrameLayout {

    private final ImageView thumb;
    private boolean enableOrientation = true;
    private boolean enableInNormal = true;

    public BasisVideoController(Context context) {
        super(context);
        thumb = new ImageView(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout title = new LinearLayout(context);
        title.setId(R.id.ll_title_container);
        addView(title);
        LinearLayout share = new LinearLayout(context);
        share.setId(R.id.ll_share);
        addView(share);
    }

    public ImageView getThumb() {
        return thumb;
    }

    public void setEnableOrientation(boolean enableOrientation) {
        this.enableOrientation = enableOrientation;
    }

    public void setEnableInNormal(boolean enableInNormal) {
        this.enableInNormal = enableInNormal;
    }
}
