/*
 * Called with each tapped day, and with the current selection when set.
 */
package com.solvevia.app.privatediary.secretdiarylock.interfaces;

import com.solvevia.app.privatediary.secretdiarylock.objects.CalendarDate;

public interface OnDateSelectedListener {
    void onDateSelected(CalendarDate date);
}
