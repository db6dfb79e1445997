package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback;

import android.view.View;

/**
 * A tap on an adapter row. The type parameters are not used by the method, because the callers
 * implement it raw.
 */
public interface SingleCallback<T, V> {
    void onSingleCallback(View view, String s1, String s2, int position);
}
