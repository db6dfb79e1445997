/*
 * A text view that sets its typeface from the poppins_medium.ttf asset in both constructors. Both
 * take an AttributeSet, so it is created through layout inflation or with explicit attributes. The
 * splash screen's get-started button and the splash grid's download view are of this type.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VTextViewMedium extends AppCompatTextView {

        public VTextViewMedium(Context context, AttributeSet attrs) {
            super(context, attrs);

            this.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    "poppins_medium.ttf"));
        }

        public VTextViewMedium(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            this.setTypeface(Typeface.createFromAsset(context.getAssets(),
                     "poppins_medium.ttf"));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Only delegates, so drawing matches AppCompatTextView.
            super.onDraw(canvas);
        }

    }
