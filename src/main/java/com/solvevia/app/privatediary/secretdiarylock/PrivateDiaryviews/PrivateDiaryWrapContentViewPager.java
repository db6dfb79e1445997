/*
 * ViewPager that sizes its height to its first child instead of filling the parent.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PrivateDiaryWrapContentViewPager extends ViewPager {

    public PrivateDiaryWrapContentViewPager(Context context) {
        super(context);
    }

    public PrivateDiaryWrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measures child 0 with unbounded height and the pager's own width spec, then fixes the pager
     * at exactly that height; with no children the height becomes 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int count = getChildCount();
        if (count > 0) {
            View child = getChildAt(0);
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        height = child.getMeasuredHeight();
    }

    heightMeasureSpec=MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
}
}
