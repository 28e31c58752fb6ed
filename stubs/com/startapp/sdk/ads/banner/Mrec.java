package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for StartApp's medium-rectangle banner view: a blank view, laid out as the layout says. */
public class Mrec extends View {

    public Mrec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
