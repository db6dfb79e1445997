/*
 * Tests moving diary entries to the trash from each list that offers it, and then restoring or
 * permanently deleting them from the trash screen. trash taps a row's delete icon and confirms
 * with img_clear. On the trash screen, as the later assertions show, img_clear restores the tapped
 * entry and img_cancle deletes it for good. Rows are found by their title or story text. Sets are
 * compared wherever the order of the trash list does not matter.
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiarySearchTemp.PrivateDiarySearchActivity;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiarySearchTemp.PrivateDiaryYearWiseActivity;
import com.solvevia.app.privatediary.secretdiarylock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrashTest {

    private static int indexOf(View list, String title) {
        // The row index is the position of the first row with that title. The assertion gives a
        // clear failure instead of tapping row -1.
        int i = texts(list, R.id.text_titlenotes).indexOf(title);
        assertTrue(title + " is listed", i >= 0);
        return i;
    }

    private static void trash(View list, String title) {
        tapRow(list, indexOf(list, title), R.id.img_delete_note);
        tapDialog(R.id.img_clear);
    }

    private static List<String> allDiaries() {
        // A fresh all-diaries screen is opened on each call, so the result reflects stored entries
        // and not a list already on screen.
        return texts(open(PrivateDiaryDiariesCounts.class).findViewById(R.id.recyclefav), R.id.text_titlenotes);
    }

    @Test
    public void entriesTrashedFromEachListCanBeRestoredOrDeletedForGood() {
        PrivateDiaryMainScreen main = open(PrivateDiaryMainScreen.class);
        for (String title : Arrays.asList("One", "Two", "Three", "Four")) {
            // addEntry returns the main screen reached after saving, and it is reassigned so the
            // next entry starts from that live screen.
            main = addEntry(main, title, title + " story");
        }

        trash(main.findViewById(R.id.recycler_diarylist), "One");
        assertFalse(texts(main.findViewById(R.id.recycler_diarylist), R.id.text_titlenotes).contains("One"));

        // The year-wise screen lists by the yearselected extra; thisYear matches the entries just
        // saved.
        PrivateDiaryYearWiseActivity year = open(PrivateDiaryYearWiseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrivateDiaryYearWiseActivity.class).putExtra("yearselected", thisYear()));
        trash(year.findViewById(R.id.recycler_diarylist), "Two");
        assertFalse(texts(year.findViewById(R.id.recycler_diarylist), R.id.text_titlenotes).contains("Two"));

        main = open(PrivateDiaryMainScreen.class);
        click(main, R.id.serachicon);
        PrivateDiarySearchActivity search = next(PrivateDiarySearchActivity.class);
        trash(search.findViewById(R.id.recycler_diarylist), "Three");
        assertFalse(texts(search.findViewById(R.id.recycler_diarylist), R.id.text_titlenotes).contains("Three"));

        PrivateDiaryDiariesCounts all = open(PrivateDiaryDiariesCounts.class);
        trash(all.findViewById(R.id.recyclefav), "Four");
        // One entry was trashed from each of four lists, so none remain in all diaries.
        assertEquals(0, allDiaries().size());

        PrivateDiaryDiariesTrash trash = open(PrivateDiaryDiariesTrash.class);
        View trashed = trash.findViewById(R.id.recyclefav);
        assertEquals(new HashSet<>(Arrays.asList("One", "Two", "Three", "Four")), new HashSet<>(texts(trashed, R.id.text_titlenotes)));
        // Entry One is restored with img_clear.
        tapRow(trashed, indexOf(trashed, "One"), R.id.rel_notemain);
        tapDialog(R.id.img_clear);
        // Entry Two is deleted for good with img_cancle.
        tapRow(trashed, indexOf(trashed, "Two"), R.id.rel_notemain);
        tapDialog(R.id.img_cancle);

        // Two has gone from the trash and from every list, while One is back in all diaries and on
        // the main screen.
        assertEquals(new HashSet<>(Arrays.asList("Three", "Four")),
                new HashSet<>(texts(open(PrivateDiaryDiariesTrash.class).findViewById(R.id.recyclefav), R.id.text_titlenotes)));
        assertEquals(Arrays.asList("One"), allDiaries());
        main = open(PrivateDiaryMainScreen.class);
        assertEquals(Arrays.asList("One"), texts(main.findViewById(R.id.recycler_diarylist), R.id.text_titlenotes));

        // The same list view is kept through the loop and counted afterwards, so each permanent
        // delete must update the shown list in place.
        trashed = open(PrivateDiaryDiariesTrash.class).findViewById(R.id.recyclefav);
        for (String title : Arrays.asList("Three", "Four")) {
            tapRow(trashed, indexOf(trashed, title), R.id.rel_notemain);
            tapDialog(R.id.img_cancle);
        }
        assertEquals(0, texts(trashed, R.id.text_titlenotes).size());
    }

    @Test
    public void aTitleTrashedTwiceKeepsBothEntriesAndRestoresTheTappedOne() {
        addEntry(open(PrivateDiaryMainScreen.class), "Walk", "First");
        trash(open(PrivateDiaryDiariesCounts.class).findViewById(R.id.recyclefav), "Walk");
        PrivateDiaryMainScreen main = open(PrivateDiaryMainScreen.class);
        // The second entry is saved for day 1, or for day 2 when today is the 1st, so its date
        // always differs from the first entry's.
        String otherDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1 ? "2" : "1";
        MainScreenTest.dayCell(main.findViewById(R.id.activity_main_view_custom_calendar), otherDay).performClick();
        addEntry(main, "Walk", "Second");
        trash(open(PrivateDiaryDiariesCounts.class).findViewById(R.id.recyclefav), "Walk");

        View trashed = open(PrivateDiaryDiariesTrash.class).findViewById(R.id.recyclefav);
        // Both rows carry the title Walk, so their stories are what tell them apart.
        List<String> stories = texts(trashed, R.id.text_desc);
        assertEquals(new HashSet<>(Arrays.asList("First", "Second")), new HashSet<>(stories));
        // The restore must act on the tapped row: Second goes back to all diaries, and First stays
        // in the trash.
        tapRow(trashed, stories.indexOf("Second"), R.id.rel_notemain);
        tapDialog(R.id.img_clear);
        assertEquals(Arrays.asList("First"), texts(open(PrivateDiaryDiariesTrash.class).findViewById(R.id.recyclefav), R.id.text_desc));
        assertEquals(Arrays.asList("Second"), texts(open(PrivateDiaryDiariesCounts.class).findViewById(R.id.recyclefav), R.id.text_desc));
    }
}
