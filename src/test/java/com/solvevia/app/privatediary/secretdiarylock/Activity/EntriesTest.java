/*
 * Robolectric tests of diary entries as a user makes them: saving from the editor, then reading
 * and changing the same entries from the main list, the year list, the list of all diaries and
 * search. Each screen is opened afresh or reached through the one the last tap started, and the
 * checks read row texts, so they pin both content and order. Saves with an empty title or story
 * are refused with a toast and leave stored entries as they were.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.next;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.open;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.tapRow;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.texts;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiarySearchTemp.PrivateDiarySearchActivity;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiarySearchTemp.PrivateDiaryYearWiseActivity;
import com.solvevia.app.privatediary.secretdiarylock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EntriesTest {

    /** Writes an entry for the day the main screen shows, as the user does; returns the new main screen. */
    static PrivateDiaryMainScreen addEntry(PrivateDiaryMainScreen main, String title, String story) {
        // Saving leaves the editor and opens a new main screen, which callers must use from then
        // on instead of the old one.
        click(main, R.id.addnotes);
        PrivateDiaryDiaryEditorScreen editor = next(PrivateDiaryDiaryEditorScreen.class);
        type(editor, R.id.editnotetitle, title);
        type(editor, R.id.editnotestory, story);
        click(editor, R.id.savenote);
        return next(PrivateDiaryMainScreen.class);
    }

    /**
     * Entries are dated on the day they are written, so the year list is asked for the current
     * year.
     */
    static int thisYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    @Test
    public void savedEntriesAreListedUnderTheirDayYearAllDiariesAndSearch() {
        PrivateDiaryMainScreen main = open(PrivateDiaryMainScreen.class);
        main = addEntry(main, "Beach day", "Sand everywhere");
        main = addEntry(main, "Rainy evening", "Stayed in");
        // The main list shows the day's entries in the order they were saved.
        assertEquals(Arrays.asList("Beach day", "Rainy evening"), texts(main.findViewById(R.id.recycler_diarylist), R.id.text_titlenotes));

        // The year list takes its year from the yearselected extra.
        PrivateDiaryYearWiseActivity year = open(PrivateDiaryYearWiseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrivateDiaryYearWiseActivity.class).putExtra("yearselected", thisYear()));
        assertEquals(2, texts(year.findViewById(R.id.recycler_diarylist), R.id.text_titlenotes).size());

        PrivateDiaryDiariesCounts all = open(PrivateDiaryDiariesCounts.class);
        // The count text has two spaces between number and word.
        assertEquals("2  Diaries", ((TextView) all.findViewById(R.id.textdiariescount)).getText().toString());
        // All diaries list the newest entry first, the reverse of the main list.
        assertEquals(Arrays.asList("Rainy evening", "Beach day"), texts(all.findViewById(R.id.recyclefav), R.id.text_titlenotes));

        click(main, R.id.serachicon);
        PrivateDiarySearchActivity search = next(PrivateDiarySearchActivity.class);
        click(search, R.id.serachicon);
        // Upper-case BEACH matches "Beach day" and not "Rainy evening", so the search ignores
        // case.
        type(search, R.id.searchedit, "BEACH");
        com.solvevia.app.privatediary.secretdiarylock.Flow.idle();
        assertEquals(Collections.singletonList("Beach day"), texts(search.findViewById(R.id.recycler_diarylist), R.id.text_titlenotes));
    }

    @Test
    public void anEmptyTitleOrStoryIsRefusedAndNothingIsSaved() {
        PrivateDiaryMainScreen main = open(PrivateDiaryMainScreen.class);
        click(main, R.id.addnotes);
        PrivateDiaryDiaryEditorScreen editor = next(PrivateDiaryDiaryEditorScreen.class);
        // Title is checked before story: a story without a title gets the title toast.
        type(editor, R.id.editnotestory, "No title");
        click(editor, R.id.savenote);
        assertEquals("Please add Diary Title... ", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.editnotetitle, "No story");
        // Then a title with an emptied story gets the blank-diary toast.
        type(editor, R.id.editnotestory, "");
        click(editor, R.id.savenote);
        assertEquals("Blank Diary Can not save", ShadowToast.getTextOfLatestToast());

        PrivateDiaryDiariesCounts all = open(PrivateDiaryDiariesCounts.class);
        // Neither refused save stored an entry.
        assertEquals(0, texts(all.findViewById(R.id.recyclefav), R.id.text_titlenotes).size());
    }

    /**
     * Returns the same updater, so a refused save can be checked and retried on it.
     */
    static PrivateDiaryDiaryUpdatorScreen edit(PrivateDiaryDiaryUpdatorScreen updator, String story) {
        type(updator, R.id.editnotestory, story);
        click(updator, R.id.savenote);
        return updator;
    }

    @Test
    public void anEntryOpenedFromEachListIsChangedEverywhereAndAnEmptyEditIsRefused() {
        PrivateDiaryMainScreen main = addEntry(open(PrivateDiaryMainScreen.class), "Beach day", "Sand everywhere");
        tapRow(main.findViewById(R.id.recycler_diarylist), 0, R.id.rel_notemain);
        PrivateDiaryDiaryUpdatorScreen updator = next(PrivateDiaryDiaryUpdatorScreen.class);
        // The updater opens with the saved story already in its field.
        assertEquals("Sand everywhere", ((TextView) updator.findViewById(R.id.editnotestory)).getText().toString());
        edit(updator, "Sun and sand");
        main = next(PrivateDiaryMainScreen.class);
        // After saving, a new main screen shows the changed story in place of the old one, still
        // in one row.
        assertEquals(Collections.singletonList("Sun and sand"), texts(main.findViewById(R.id.recycler_diarylist), R.id.text_desc));

        PrivateDiaryYearWiseActivity year = open(PrivateDiaryYearWiseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrivateDiaryYearWiseActivity.class).putExtra("yearselected", thisYear()));
        // The year list reads the same stored entry, so it shows the edit made from the main list.
        assertEquals(Collections.singletonList("Sun and sand"), texts(year.findViewById(R.id.recycler_diarylist), R.id.text_desc));
        tapRow(year.findViewById(R.id.recycler_diarylist), 0, R.id.rel_notemain);
        edit(next(PrivateDiaryDiaryUpdatorScreen.class), "Sand, sun, sea");
        main = next(PrivateDiaryMainScreen.class);

        click(main, R.id.serachicon);
        PrivateDiarySearchActivity search = next(PrivateDiarySearchActivity.class);
        // Search with no query lists every entry, here the one edited from the year list.
        assertEquals(Collections.singletonList("Sand, sun, sea"), texts(search.findViewById(R.id.recycler_diarylist), R.id.text_desc));
        tapRow(search.findViewById(R.id.recycler_diarylist), 0, R.id.rel_notemain);
        edit(next(PrivateDiaryDiaryUpdatorScreen.class), "Sea breeze");
        next(PrivateDiaryMainScreen.class);

        PrivateDiaryDiariesCounts all = open(PrivateDiaryDiariesCounts.class);
        // All diaries show the edit made from search.
        assertEquals(Collections.singletonList("Sea breeze"), texts(all.findViewById(R.id.recyclefav), R.id.text_desc));
        tapRow(all.findViewById(R.id.recyclefav), 0, R.id.rel_notemain);
        updator = next(PrivateDiaryDiaryUpdatorScreen.class);
        // An emptied title is refused even when the story is filled.
        type(updator, R.id.editnotetitle, "");
        edit(updator, "Lost?");
        assertEquals("Please add Diary Title... ", ShadowToast.getTextOfLatestToast());
        type(updator, R.id.editnotetitle, "Beach day");
        edit(updator, "");
        assertEquals("Blank Diary Can not save", ShadowToast.getTextOfLatestToast());

        all = open(PrivateDiaryDiariesCounts.class);
        // Both lists, reopened, still hold the last accepted story, so neither refused save
        // changed it.
        assertEquals(Collections.singletonList("Sea breeze"), texts(all.findViewById(R.id.recyclefav), R.id.text_desc));
        main = open(PrivateDiaryMainScreen.class);
        assertEquals(Collections.singletonList("Sea breeze"), texts(main.findViewById(R.id.recycler_diarylist), R.id.text_desc));
    }
}
