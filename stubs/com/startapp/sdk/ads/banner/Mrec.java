package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for StartApp's medium-rectangle banner view: a blank view, laid out as the layout says. */
public class Mrec extends View {

    public Mrec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A blank ad takes only the room its layout gives it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }
}
