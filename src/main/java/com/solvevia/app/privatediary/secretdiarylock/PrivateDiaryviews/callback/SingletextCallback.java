package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback;

import android.graphics.Typeface;
import android.view.View;

/**
 * A tap on a font row, with the font and its file name. The type parameters are not used by the
 * method, because the callers implement it raw.
 */
public interface SingletextCallback<T, V> {
    void onSingleCallback(View view, int position, Typeface typeface, String fontFileName);
}
