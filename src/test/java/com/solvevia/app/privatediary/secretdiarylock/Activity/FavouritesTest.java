/*
 * Robolectric test of favourites: marking and unmarking in the editor before a save, keeping the
 * mark through save and update, marking from the updater, and opening and deleting from the
 * favourites screen. Deleting there drops only the mark, and the entry stays among all diaries.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import static com.solvevia.app.privatediary.secretdiarylock.Activity.EntriesTest.addEntry;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.next;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.open;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.tapDialog;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.tapRow;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.texts;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.solvevia.app.privatediary.secretdiarylock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Opens a new favourites screen on each call, so the titles read are the stored state at that
     * moment.
     */
    private static List<String> favourites() {
        return texts(open(PrivateDiaryDiariesFavourite.class).findViewById(R.id.recyclefav), R.id.text_titlenotes);
    }

    @Test
    public void favouritesMarkedInTheEditorAndUpdaterAreListedAndCanBeRemoved() {
        PrivateDiaryMainScreen main = addEntry(open(PrivateDiaryMainScreen.class), "Picnic", "Ants");
        click(main, R.id.addnotes);
        PrivateDiaryDiaryEditorScreen editor = next(PrivateDiaryDiaryEditorScreen.class);
        type(editor, R.id.editnotetitle, "Concert");
        type(editor, R.id.editnotestory, "Loud");
        click(editor, R.id.addfavrouites);
        // The mark is stored before the entry is saved: the unsaved Concert is already listed.
        assertEquals(Collections.singletonList("Concert"), favourites());
        click(editor, R.id.removefavrouites);
        // Unmarking asks for confirmation, which img_clear gives.
        tapDialog(R.id.img_clear);
        assertEquals(0, favourites().size());
        click(editor, R.id.addfavrouites);
        click(editor, R.id.savenote);
        main = next(PrivateDiaryMainScreen.class);
        // Rows are found by title, so the test does not depend on the main list's order.
        tapRow(main.findViewById(R.id.recycler_diarylist), texts(main.findViewById(R.id.recycler_diarylist), R.id.text_titlenotes).indexOf("Concert"), R.id.rel_notemain);
        // Saving from the updater without changes keeps the mark.
        click(next(PrivateDiaryDiaryUpdatorScreen.class), R.id.savenote);
        main = next(PrivateDiaryMainScreen.class);
        tapRow(main.findViewById(R.id.recycler_diarylist), texts(main.findViewById(R.id.recycler_diarylist), R.id.text_titlenotes).indexOf("Concert"), R.id.rel_notemain);
        // A visible remove button shows the entry is still marked.
        assertEquals(View.VISIBLE, next(PrivateDiaryDiaryUpdatorScreen.class).findViewById(R.id.removefavrouites).getVisibility());

        tapRow(main.findViewById(R.id.recycler_diarylist), texts(main.findViewById(R.id.recycler_diarylist), R.id.text_titlenotes).indexOf("Picnic"), R.id.rel_notemain);
        click(next(PrivateDiaryDiaryUpdatorScreen.class), R.id.addfavrouites);
        // Picnic, written first, comes before Concert although it was marked later.
        assertEquals(Arrays.asList("Picnic", "Concert"), favourites());

        PrivateDiaryDiariesFavourite favourite = open(PrivateDiaryDiariesFavourite.class);
        tapRow(favourite.findViewById(R.id.recyclefav), 1, R.id.rel_notemain);
        // Row 1 opens the updater for Concert, named in the titlename extra.
        Intent opened = com.solvevia.app.privatediary.secretdiarylock.Flow.started(PrivateDiaryDiaryUpdatorScreen.class);
        assertEquals("Concert", opened.getStringExtra("titlename"));
        tapRow(favourite.findViewById(R.id.recyclefav), 0, R.id.img_delete_note);
        tapDialog(R.id.img_clear);
        // Confirming delete on row 0 removes Picnic from favourites but, as the next check shows,
        // not from all diaries.
        assertEquals(Collections.singletonList("Concert"), favourites());
        assertTrue(texts(open(PrivateDiaryDiariesCounts.class).findViewById(R.id.recyclefav), R.id.text_titlenotes).contains("Picnic"));

        favourite = open(PrivateDiaryDiariesFavourite.class);
        tapRow(favourite.findViewById(R.id.recyclefav), 0, R.id.img_delete_note);
        tapDialog(R.id.img_clear);
        // The same screen's list is read without reopening, so it empties at once after the last
        // delete.
        assertEquals(0, texts(favourite.findViewById(R.id.recyclefav), R.id.text_titlenotes).size());
    }
}
