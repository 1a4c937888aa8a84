// Stand-in for PhotoView under the package name the app uses: the served
// com.github.chrisbanes.photoview:library 1.2.4 puts its zoomable image view in
// uk.co.senab.photoview, so this only hands on to that class.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
