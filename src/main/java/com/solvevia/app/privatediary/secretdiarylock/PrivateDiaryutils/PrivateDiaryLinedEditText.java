/*
 * Text input that draws ruled horizontal lines in R.color.linecolor, then lets the standard
 * EditText draw the text on top. It can only be created with an AttributeSet, as when inflated
 * from a layout.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.solvevia.app.privatediary.secretdiarylock.R;

public class PrivateDiaryLinedEditText extends AppCompatEditText {

    private Rect mRect;
    private Paint mPaint;

    @SuppressWarnings("UnusedDeclaration")
    public PrivateDiaryLinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        mRect = new Rect();
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(getResources().getColor(R.color.linecolor));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int lineHeight = getLineHeight() ;
        // For example, a view 600 pixels tall with 50-pixel lines gives 12. The loop uses the
        // larger of this and the text's line count, so short text still fills the view and long
        // text gets a rule under every line.
        final int lineCount = getHeight() / lineHeight;
        // getLineBounds returns the first line's baseline and fills mRect with its edges, which
        // are reused for every rule.
        int baseline = getLineBounds(0, mRect) ;
        final int lineStartLeft = mRect.left;
        final int lineStartRight = mRect.right;

        for (int i = 0; i < Math.max(lineCount, getLineCount()); i++) {
            canvas.drawLine(lineStartLeft, baseline + 1, lineStartRight, baseline + 1, mPaint);
            baseline += lineHeight ;
        }
        // The lines are drawn before the text so the text appears over them.
        super.onDraw(canvas);
    }
}
