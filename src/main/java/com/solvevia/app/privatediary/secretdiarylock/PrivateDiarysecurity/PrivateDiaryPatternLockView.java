package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 pattern pad. Nodes are numbered 0 to 8 row by row, the same in every instance, so a
 * pattern drawn on one view matches the same pattern drawn on another. The finger's nodes are
 * reported one by one and, when it lifts, together to the CallBack; a CallBack result of 2
 * marks the pattern wrong, and it stays shown in red until reset().
 */
public class PrivateDiaryPatternLockView extends View {
    public static final int RESULT_WRONG = 2;

    public interface CallBack {
        int onFinish(PrivateDiaryPatternLockView.Password password);
    }

    public interface OnNodeTouchListener {
        void onNodeTouched(int index);
    }

    public static class Password {
        public List<Integer> list;

        public Password(List<Integer> list) {
            this.list = list;
        }
    }

    private final Paint nodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> nodes = new ArrayList<>();
    private int lineColor = Color.BLUE;
    private boolean wrong;
    private float fingerX = -1, fingerY = -1;
    private CallBack callBack;
    private OnNodeTouchListener onNodeTouchListener;

    public PrivateDiaryPatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setLineColor(int color) {
        lineColor = color;
        invalidate();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setOnNodeTouchListener(OnNodeTouchListener listener) {
        onNodeTouchListener = listener;
    }

    /** Clears the drawn pattern. */
    public void reset() {
        nodes.clear();
        wrong = false;
        fingerX = fingerY = -1;
        invalidate();
    }

    /** Stops showing the wrong state and any running animation; the drawn nodes stay. */
    public void stopPasswordAnim() {
        clearAnimation();
        wrong = false;
        invalidate();
    }

    private float cellWidth() {
        return getWidth() / 3f;
    }

    private float cellHeight() {
        return getHeight() / 3f;
    }

    private float centerX(int index) {
        return (index % 3 + 0.5f) * cellWidth();
    }

    private float centerY(int index) {
        return (index / 3 + 0.5f) * cellHeight();
    }

    private float radius() {
        return Math.min(cellWidth(), cellHeight()) * 0.18f;
    }

    /** The node whose circle holds (x, y), or -1. */
    private int nodeAt(float x, float y) {
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i), dy = y - centerY(i);
            if (dx * dx + dy * dy <= 2.25f * radius() * radius()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                reset();
                // fall through: the first touch may already be on a node
            case MotionEvent.ACTION_MOVE:
                fingerX = event.getX();
                fingerY = event.getY();
                int index = nodeAt(fingerX, fingerY);
                if (index >= 0 && !nodes.contains(index)) {
                    nodes.add(index);
                    if (onNodeTouchListener != null) {
                        onNodeTouchListener.onNodeTouched(index);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                fingerX = fingerY = -1;
                if (!nodes.isEmpty() && callBack != null) {
                    wrong = callBack.onFinish(new Password(new ArrayList<>(nodes))) == RESULT_WRONG;
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = wrong ? Color.RED : lineColor;
        linePaint.setColor(color);
        for (int i = 1; i < nodes.size(); i++) {
            canvas.drawLine(centerX(nodes.get(i - 1)), centerY(nodes.get(i - 1)),
                    centerX(nodes.get(i)), centerY(nodes.get(i)), linePaint);
        }
        if (!nodes.isEmpty() && fingerX >= 0) {
            int last = nodes.get(nodes.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, linePaint);
        }
        for (int i = 0; i < 9; i++) {
            nodePaint.setColor(nodes.contains(i) ? color : Color.GRAY);
            canvas.drawCircle(centerX(i), centerY(i), radius(), nodePaint);
        }
    }
}
