/*
 * Checks that the editor's styling tools and voice input end up in the saved entry. The tools are
 * a font from the style list, a colour from the colour-picker dialog, a mood from the emoji
 * dialog, and speech-recognition text appended to the story. After saving, the entry is read
 * straight from the default Realm by its title. Each stored field is then compared with what the
 * test chose. pickerIn finds the colour wheel inside the dialog's window, so the test can touch it
 * as a user would.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.next;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.open;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.rows;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.tapDialog;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.solvevia.app.privatediary.secretdiarylock.Flow;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.NotesDatabase;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.Utils;
import com.solvevia.app.privatediary.secretdiarylock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class StyleTest {

    /**
     * pickerIn searches the view tree depth-first and returns the first ColorPickerView it meets,
     * or null when the subtree holds none.
     */
    private static ColorPickerView pickerIn(View view) {
        if (view instanceof ColorPickerView) {
            return (ColorPickerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ColorPickerView found = pickerIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void fontColourMoodAndSpokenTextAreSavedWithTheEntry() throws Exception {
        PrivateDiaryMainScreen main = open(PrivateDiaryMainScreen.class);
        click(main, R.id.addnotes);
        PrivateDiaryDiaryEditorScreen editor = next(PrivateDiaryDiaryEditorScreen.class);
        type(editor, R.id.editnotetitle, "Styled");
        type(editor, R.id.editnotestory, "Typed");

        click(editor, R.id.rel_textsyle);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.fontreltivelay).getVisibility());
        RecyclerView fonts = editor.findViewById(R.id.recycler_fontstyle);
        // Three font styles are listed, and row 1 is the one chosen.
        assertEquals(3, rows(fonts).size());
        Flow.tapRow(fonts, 1, View.NO_ID);

        click(editor, R.id.rel_colordiary);
        AlertDialog colours = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ColorPickerView picker = pickerIn(colours.getWindow().getDecorView());
        // Laying the picker out at 300 by 300 gives it a size, so that the touch at (120, 40)
        // lands inside it.
        picker.layout(0, 0, 300, 300);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time act as a single tap on the wheel.
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 120, 40, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 120, 40, 0));
        // The colour under the tapped point is kept so it can be compared with the colour stored
        // in the entry.
        int colour = picker.colorAt(120, 40);
        colours.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idle();

        click(editor, R.id.rel_emojiset);
        RecyclerView moods = ShadowDialog.getLatestDialog().findViewById(R.id.recycleremoji);
        // 32 moods are offered. Index 21 is chosen and later checked against both Utils.emojimood
        // and Utils.emojis at that index.
        assertEquals(32, rows(moods).size());
        Flow.tapRow(moods, 21, View.NO_ID);
        tapDialog(R.id.doneemoji);
        assertEquals(Utils.emojimood[21], ((TextView) editor.findViewById(R.id.textmood)).getText().toString());

        click(editor, R.id.rel_vicetext);
        ShadowActivity.IntentForResult speech = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        // The speech result is fed back by hand. The recognized phrase must be appended after the
        // typed text with one space, "Typed" + " " + "and spoken".
        shadowOf(editor).receiveResult(speech.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("and spoken"))));
        assertEquals("Typed and spoken", ((TextView) editor.findViewById(R.id.editnotestory)).getText().toString());

        click(editor, R.id.savenote);
        // The saved entry is looked up by its title and the first match is taken.
        NotesDatabase saved = Realm.getDefaultInstance().where(NotesDatabase.class).equalTo("notetitle", "Styled").findFirst();
        assertEquals("Typed and spoken", saved.getNotestory());
        // The stored typeface must be the name of the second file under the assets font folder,
        // matching tapped row 1; the check yields null if that listing is null.
        assertEquals(editor.getAssets().list("font") == null ? null : Arrays.asList(editor.getAssets().list("font")).get(1), saved.getTypeface());
        assertEquals(colour, saved.getNotecolor());
        assertEquals(Utils.emojimood[21], saved.getNotemood());
        assertEquals(Utils.emojis[21], saved.getNoteemoji());
    }
}
