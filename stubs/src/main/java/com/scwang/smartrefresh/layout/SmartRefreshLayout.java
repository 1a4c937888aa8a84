// Stand-in for SmartRefreshLayout under the 1.x package name the app uses: the served
// io.github.scwang90:refresh-layout-kernel 3.0.0-alpha has the layout in
// com.scwang.smart.refresh.layout, so this only hands on to that class and its API.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
