package com.solvevia.app.privatediary.secretdiarylock;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrefUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app's screens as the app chains them: clicks, broadcasts, started activities. */
public final class Flow {
    private Flow() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The intent of the next started screen of that class; the screens started before it are passed over. */
    public static Intent started(Class<? extends Activity> screen) {
        idle();
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** Opens the screen that was started next, as the system would. */
    public static <T extends Activity> T next(Class<T> screen) {
        return open(screen, started(screen));
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    /** Taps the PIN pad's digits one by one. */
    public static void typePin(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            click(activity, activity.getResources().getIdentifier("btnNumber" + digit, "id", activity.getPackageName()));
        }
    }

    /** Draws a pattern through the given nodes (0 to 8, row by row) with the finger. */
    public static void draw(View pad, int... nodes) {
        if (pad.getWidth() == 0) {
            pad.layout(0, 0, 900, 900);
        }
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < nodes.length; i++) {
            float x = (nodes[i] % 3 + 0.5f) * pad.getWidth() / 3f;
            float y = (nodes[i] / 3 + 0.5f) * pad.getHeight() / 3f;
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == nodes.length - 1) {
                pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        idle();
    }

    /** The state the lock set-up leaves: set-up done and the PIN lock on with this PIN. */
    public static void pinLockSetUp(String pin) {
        PrefUtils.putBoolean("appFirstFlag", true);
        PrefUtils.putBoolean("isPinlockOn", true);
        PrefUtils.putListString("currentVaultPinPassword", new ArrayList<>(Arrays.asList(pin.split(""))));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The row views a list shows, built by its adapter. */
    public static List<View> rows(View list) {
        List<View> rows = new ArrayList<>();
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) recycler.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                rows.add(holder.itemView);
            }
        } else {
            Adapter adapter = ((AdapterView<?>) list).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                rows.add(adapter.getView(i, null, (ViewGroup) list));
            }
        }
        return rows;
    }

    /** The text that each row of a list shows in the given view. */
    public static List<String> texts(View list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps a view of one row of a list, or the row itself for View.NO_ID. */
    public static void tapRow(View list, int row, int id) {
        View tapped = rows(list).get(row);
        (id == View.NO_ID ? tapped : tapped.findViewById(id)).performClick();
        idle();
    }

    /** Taps a view of the dialog shown last. */
    public static void tapDialog(int id) {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** Runs the app's posted work until the condition holds, while a server answers on another thread. */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited 10 s in vain");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
