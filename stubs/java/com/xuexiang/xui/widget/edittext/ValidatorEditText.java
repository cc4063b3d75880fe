// Stand-in for XUI's ValidatorEditText (XUI is not served by a registry): a plain text field.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ValidatorEditText extends EditText {

    public ValidatorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
