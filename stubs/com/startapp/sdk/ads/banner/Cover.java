package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for StartApp's cover banner view: a blank view, laid out as the layout says. */
public class Cover extends View {

    public Cover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
