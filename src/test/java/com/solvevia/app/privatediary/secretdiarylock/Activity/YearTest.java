/*
 * Checks the year-wise browsing path of the diary. Three entries are added through the main
 * screen, the year list is opened, and the row for the current year is tapped. The year screen
 * that the tap starts is then opened through Flow.next. On that screen the test filters by a
 * search word, deletes the one match through its confirm dialog, and clears the search to see what
 * remains. EntriesTest.addEntry returns the main screen to keep using, so each call's result
 * replaces main.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import static com.solvevia.app.privatediary.secretdiarylock.Activity.EntriesTest.addEntry;
import static com.solvevia.app.privatediary.secretdiarylock.Activity.EntriesTest.thisYear;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.next;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.open;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.tapDialog;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.tapRow;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.texts;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.type;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiarySearchTemp.PrivateDiaryYearWiseActivity;
import com.solvevia.app.privatediary.secretdiarylock.Flow;
import com.solvevia.app.privatediary.secretdiarylock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class YearTest {

    @Test
    public void theYearListOpensThatYearsEntriesWhichItsSearchFiltersAndDeletes() {
        PrivateDiaryMainScreen main = open(PrivateDiaryMainScreen.class);
        for (String title : Arrays.asList("Alpha", "Beta", "Gamma")) {
            main = addEntry(main, title, title + " story");
        }
        click(main, R.id.years);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rel_yearsall).getVisibility());
        View years = main.findViewById(R.id.recycle_years);
        // The row is found by matching its year text against thisYear(). If no row shows it,
        // indexOf gives -1 and rows(...).get(-1) throws. View.NO_ID makes tapRow click the row
        // itself.
        tapRow(years, texts(years, R.id.textyears).indexOf(String.valueOf(thisYear())), View.NO_ID);
        PrivateDiaryYearWiseActivity year = next(PrivateDiaryYearWiseActivity.class);
        View list = year.findViewById(R.id.recycler_diarylist);
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), texts(list, R.id.text_titlenotes));

        click(year, R.id.serachicon);
        type(year, R.id.searchedit, "gam");
        // Idling the main looper lets filtering work posted after the text change run before the
        // rows are read.
        Flow.idle();
        // The lower-case word "gam" keeps only the title "Gamma", so matching here does not depend
        // on the first letter's case.
        assertEquals(Collections.singletonList("Gamma"), texts(list, R.id.text_titlenotes));
        tapRow(list, 0, R.id.img_delete_note);
        tapDialog(R.id.img_clear);
        // After the confirmed delete, the filtered list shows no rows.
        assertEquals(0, texts(list, R.id.text_titlenotes).size());
        type(year, R.id.searchedit, "");
        Flow.idle();
        // Clearing the search brings back the full list minus Gamma, which shows the delete
        // reached the stored entries and not only the filtered rows.
        assertEquals(Arrays.asList("Alpha", "Beta"), texts(list, R.id.text_titlenotes));
    }
}
