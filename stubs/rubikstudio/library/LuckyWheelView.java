package rubikstudio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

/**
 * Stand-in for the lucky wheel view (the library is not served here): the items as coloured pie
 * segments with their text, item 0 centred under the pointer at the top. A spin turns the wheel
 * the set number of rounds and stops with the target item under the pointer, then tells the
 * listener. The wheel does not spin by touch.
 */
public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();
    private List<LuckyItem> items = new ArrayList<>();
    private int rounds = 5;
    private float angle;
    private LuckyRoundItemSelectedListener listener;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<LuckyItem> items) {
        this.items = items;
        invalidate();
    }

    public void setRound(int rounds) {
        this.rounds = rounds;
    }

    /** Touch spinning is not part of this stand-in, so the wheel stays untouchable either way. */
    public void setTouchEnabled(boolean touchEnabled) {
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    public void startLuckyWheelWithTargetIndex(int index) {
        float sweep = 360f / items.size();
        float start = angle % 360;
        float end = rounds * 360 + (360 - index * sweep) % 360;
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(1000L + rounds * 500L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.LuckyRoundItemSelected(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        float sweep = 360f / items.size();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 6);

        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (int i = 0; i < items.size(); i++) {
            LuckyItem item = items.get(i);
            float startAngle = -90 - sweep / 2 + i * sweep;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(item.color);
            canvas.drawArc(oval, startAngle, sweep, true, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(radius / 60);
            canvas.drawArc(oval, startAngle, sweep, true, paint);
            if (item.topText != null) {
                double middle = Math.toRadians(startAngle + sweep / 2);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(item.topText, cx + (float) (Math.cos(middle) * radius * 0.65),
                        cy + (float) (Math.sin(middle) * radius * 0.65) + paint.getTextSize() / 3, paint);
            }
        }
        canvas.restore();

        pointer.reset();
        pointer.moveTo(cx - radius / 10, cy - radius - radius / 10);
        pointer.lineTo(cx + radius / 10, cy - radius - radius / 10);
        pointer.lineTo(cx, cy - radius + radius / 8);
        pointer.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        canvas.drawPath(pointer, paint);
    }
}
