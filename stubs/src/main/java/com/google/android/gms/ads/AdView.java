// Stand-in for Google Mobile Ads' banner AdView: no ad service here; a plain empty view that
// serves no ad (so wrap_content measures it empty) and only remembers the last request it was
// asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest lastRequest;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    public void loadAd(AdRequest request) {
        lastRequest = request;
    }

    /** Test-only: the request last passed to loadAd, or null if none. */
    public AdRequest getLastRequestForTest() {
        return lastRequest;
    }
}
