package com.welvinex.app.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FancyTextView extends AppCompatTextView {

    public FancyTextView(Context context) {
        super(context);
    }

    public FancyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FancyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
