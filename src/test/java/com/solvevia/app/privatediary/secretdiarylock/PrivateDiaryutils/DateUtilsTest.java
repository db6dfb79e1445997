/*
 * Pins the index ranges of the DateUtils name lookups: months run from 0 to 11, weekdays from 1
 * (Sunday) to 7 (Saturday), and an index outside either range gives an empty string.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void monthsAreZeroBasedAndOutOfRangeIsEmpty() {
        assertEquals("January", DateUtils.monthToString(0));
        assertEquals("December", DateUtils.monthToString(11));
        // 12 is one past December, so it returns the empty string.
        assertEquals("", DateUtils.monthToString(12));
    }

    @Test
    public void weekdaysStartOnSundayAtOne() {
        assertEquals("Sunday", DateUtils.dayOfWeekToString(1));
        assertEquals("Saturday", DateUtils.dayOfWeekToString(7));
        assertEquals("", DateUtils.dayOfWeekToString(0));
    }
}
