package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.ixdevex.uplive.app.AppConfig;

public class UpEditText extends EditText{


    public UpEditText(Context context) {
        super(context);
        init();
    }

    public UpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public UpEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Forces right-to-left text only when AppConfig.language equals "ar-EG" exactly. The comparison
     * is case-sensitive, so other Arabic tags keep the default direction.
     */
    private void init() {
        if (AppConfig.language!=null && AppConfig.language.equals("ar-EG")) {
            setTextDirection(View.TEXT_DIRECTION_RTL);
        }
    }
}
