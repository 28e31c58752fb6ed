package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the scratch card view (the library is not served here): a grey cover over what lies
 * behind it in the layout, scratched off along the finger path. The revealed fraction (0 to 1) is
 * counted on a GRID x GRID grid of cells the finger has passed over; the listener hears every
 * change, and onRevealed once at half.
 */
public class ScratchView extends View {

    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    private static final int GRID = 20;

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean[] scratched = new boolean[GRID * GRID];
    private int scratchedCount;
    private Bitmap cover;
    private Canvas coverCanvas;
    private float lastX;
    private float lastY;
    private boolean revealed;
    private IRevealListener revealListener;

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setStyle(Paint.Style.STROKE);
        clearPaint.setStrokeCap(Paint.Cap.ROUND);
        clearPaint.setStrokeWidth(30 * getResources().getDisplayMetrics().density);
    }

    public void setRevealListener(IRevealListener revealListener) {
        this.revealListener = revealListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cover.eraseColor(Color.GRAY);
            coverCanvas = new Canvas(cover);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cover != null) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scratch(x, y, x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                scratch(lastX, lastY, x, y);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scratch(float fromX, float fromY, float toX, float toY) {
        lastX = toX;
        lastY = toY;
        if (cover == null) {
            return;
        }
        coverCanvas.drawLine(fromX, fromY, toX, toY, clearPaint);
        invalidate();

        float radius = clearPaint.getStrokeWidth() / 2;
        float cellW = (float) getWidth() / GRID;
        float cellH = (float) getHeight() / GRID;
        int before = scratchedCount;
        for (int i = 0; i < GRID * GRID; i++) {
            if (!scratched[i] && distance(cellW * (i % GRID + 0.5f), cellH * (i / GRID + 0.5f),
                    fromX, fromY, toX, toY) <= radius) {
                scratched[i] = true;
                scratchedCount++;
            }
        }
        if (scratchedCount == before) {
            return;
        }
        float percent = scratchedCount / (float) (GRID * GRID);
        if (revealListener != null) {
            revealListener.onRevealPercentChangedListener(this, percent);
        }
        if (!revealed && percent >= 0.5f) {
            revealed = true;
            if (revealListener != null) {
                revealListener.onRevealed(this);
            }
        }
    }

    /** Distance from point (px, py) to the segment from (ax, ay) to (bx, by). */
    private static float distance(float px, float py, float ax, float ay, float bx, float by) {
        float dx = bx - ax;
        float dy = by - ay;
        float lengthSquared = dx * dx + dy * dy;
        float t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, ((px - ax) * dx + (py - ay) * dy) / lengthSquared));
        return (float) Math.hypot(px - (ax + t * dx), py - (ay + t * dy));
    }
}
