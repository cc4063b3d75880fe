// Stand-in for XUI's LoadingDialog (XUI is not served by a registry): a dialog with a spinner
// and a message.
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends Dialog {

    private final TextView message;

    public LoadingDialog(Context context, String text) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setText(text);
        layout.addView(message);
        setContentView(layout);
    }

    public void updateMessage(String text) {
        message.setText(text);
    }
}
