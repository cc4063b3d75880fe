// Stand-in for XUI's DialogLoader (XUI is not served by a registry): tip dialogs with one button.
package com.xuexiang.xui.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogLoader {

    private static final DialogLoader INSTANCE = new DialogLoader();

    public static DialogLoader getInstance() {
        return INSTANCE;
    }

    public Dialog showTipDialog(Context context, String title, String content, String submitText) {
        return showTipDialog(context, -1, title, content, submitText, null);
    }

    /**
     * icon is a drawable resource id, or -1 for none.
     */
    public Dialog showTipDialog(Context context, int icon, String title, String content,
            String submitText, DialogInterface.OnClickListener submitListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(submitText, submitListener);
        if (icon != -1) {
            builder.setIcon(icon);
        }
        return builder.show();
    }
}
