// Stand-in for XUI's TitleBar (XUI is not served by a registry): a bar whose left text is the
// title and the way back.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {

    private final TextView leftText;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFF1E88E5);
        leftText = new TextView(context);
        leftText.setTextColor(0xFFFFFFFF);
        leftText.setTextSize(18);
        leftText.setPadding(32, 0, 32, 0);
        addView(leftText);
    }

    public TextView getLeftText() {
        return leftText;
    }

    public TitleBar setLeftClickListener(OnClickListener listener) {
        leftText.setOnClickListener(listener);
        return this;
    }
}
