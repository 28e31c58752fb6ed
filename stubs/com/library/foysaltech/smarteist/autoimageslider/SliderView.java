/*
 * Pages change only on the cycle timer in this stub; unlike the real slider, there is no swiping
 * and no page indicator.
 */
package com.library.foysaltech.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the auto image slider (the library is not served here): shows one page of its
 * adapter at a time, each page built and bound once, and when cycling moves to the next page
 * every CYCLE_MS.
 */
public class SliderView extends FrameLayout {
    private static final long CYCLE_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = this::cycle;
    private final Map<Integer, SliderViewAdapter.ViewHolder> pages = new HashMap<>();
    private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
    private int current;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) adapter;
        pages.clear();
        showPage(0);
    }

    public void setAutoCycle(boolean autoCycle) {
        if (!autoCycle) {
            handler.removeCallbacks(cycle);
        }
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, CYCLE_MS);
    }

    private void cycle() {
        if (adapter != null && adapter.getCount() > 0) {
            showPage((current + 1) % adapter.getCount());
        }
        handler.postDelayed(cycle, CYCLE_MS);
    }

    private void showPage(int position) {
        current = position;
        removeAllViews();
        if (adapter == null || position >= adapter.getCount()) {
            return;
        }
        SliderViewAdapter.ViewHolder page = pages.get(position);
        if (page == null) {
            page = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(page, position);
            pages.put(position, page);
        }
        addView(page.itemView);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
