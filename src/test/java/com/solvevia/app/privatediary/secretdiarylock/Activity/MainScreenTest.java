/*
 * Checks the main screen's two entry points. The add button starts the editor with the date to
 * write for. Each item in the navigation drawer starts one screen and finishes the main screen.
 * dayCell is shared with other tests to tap a day in the custom calendar view. It relies on that
 * view's layout: the calendar's third child holds one row per week, and every cell in a row is a
 * TextView showing its day number.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.open;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvevia.app.privatediary.secretdiarylock.Flow;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryLockTypeActivity;
import com.solvevia.app.privatediary.secretdiarylock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** The calendar cell showing that day of the shown month. */
    static View dayCell(View calendar, String day) {
        // Weeks are scanned top to bottom and cells left to right, and the first cell whose text
        // matches is returned. A cast fails if anything other than ViewGroups and TextViews sits
        // there.
        ViewGroup weeks = (ViewGroup) ((ViewGroup) calendar).getChildAt(2);
        for (int w = 0; w < weeks.getChildCount(); w++) {
            ViewGroup week = (ViewGroup) weeks.getChildAt(w);
            for (int d = 0; d < week.getChildCount(); d++) {
                if (day.equals(((TextView) week.getChildAt(d)).getText().toString())) {
                    return week.getChildAt(d);
                }
            }
        }
        // Throwing an AssertionError makes a missing day show up as a test failure rather than a
        // click on null.
        throw new AssertionError("no day " + day);
    }

    @Test
    public void addWritesForTodayOrForTheDayTappedInTheCalendar() {
        // Calendar.MONTH is zero-based, hence the +1, and nothing is zero-padded: the ninth day of
        // the third month reads 9-3- followed by the year.
        Calendar today = Calendar.getInstance();
        PrivateDiaryMainScreen main = open(PrivateDiaryMainScreen.class);
        click(main, R.id.addnotes);
        Intent editor = started(PrivateDiaryDiaryEditorScreen.class);
        assertEquals(today.get(Calendar.DAY_OF_MONTH) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.YEAR),
                editor.getStringExtra("fulldate"));

        // A fresh main screen makes the tap on day 1 its only selection. The editor must then
        // receive the bare day "1" in date and the same D-M-YYYY form in fulldate.
        main = open(PrivateDiaryMainScreen.class);
        dayCell(main.findViewById(R.id.activity_main_view_custom_calendar), "1").performClick();
        click(main, R.id.addnotes);
        editor = started(PrivateDiaryDiaryEditorScreen.class);
        assertEquals("1", editor.getStringExtra("date"));
        assertEquals("1-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.YEAR), editor.getStringExtra("fulldate"));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        // The two arrays are parallel: items[i] must open screens[i], so they must keep the same
        // order and length.
        int[] items = {R.id.navSetting, R.id.navTrash, R.id.navAllDiaries, R.id.navAllImages, R.id.navFavourites, R.id.navSecurity};
        Class<?>[] screens = {PrivateDiarySettingScreen.class, PrivateDiaryDiariesTrash.class, PrivateDiaryDiariesCounts.class,
                PrivateDiaryAllImageScreen.class, PrivateDiaryDiariesFavourite.class, PrivateDiaryLockTypeActivity.class};
        for (int i = 0; i < items.length; i++) {
            // A fresh main screen is opened on each pass, because each drawer item finishes the
            // one it was tapped on.
            PrivateDiaryMainScreen main = open(PrivateDiaryMainScreen.class);
            click(main, R.id.nav_menu);
            click(main, items[i]);
            @SuppressWarnings("unchecked")
            Intent opened = started((Class<? extends Activity>) screens[i]);
            assertTrue(main.isFinishing());
            if (screens[i] == PrivateDiaryLockTypeActivity.class) {
                // Only the lock-type screen is checked for the homenavigation flag, which must be
                // true when it is opened from the drawer.
                assertTrue(opened.getBooleanExtra("homenavigation", false));
            }
            Flow.idle();
        }
    }
}
