/*
 * Checks the ad and promotion screens once the splash has loaded its configuration: the
 * trending-apps grid, the promo pop-up on the main screen, the back-button path to trending apps
 * and the exit dialog, the editor's rating dialog, and the stored ad sequence. Most tests start
 * with splashWithConfiguration, which opens the splash and waits until its grid holds three items.
 * The later screens read what the splash stored. Store openings are checked by opensStorePageOf,
 * which takes the next intent the activity started.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads;

import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.next;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.open;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.rows;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.tapDialog;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.tapRow;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryDiaryEditorScreen;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.Flow;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiarySplashActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryTradingAppActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrefUtils;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySetPasswordActivity;
import com.solvevia.app.privatediary.secretdiarylock.R;
import com.solvevia.app.privatediary.secretdiarylock.StandIns;
import com.virani.socialshare.ViraniPrefUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {
    @Rule
    public StandIns standIns = new StandIns();

    /** The splash loads the ad configuration from the stand-in and fills its grid of trending apps. */
    private static PrivateDiarySplashActivity splashWithConfiguration() {
        PrivateDiarySplashActivity splash = open(PrivateDiarySplashActivity.class);
        RecyclerView grid = splash.findViewById(R.id.recyclerView);
        // waitFor idles the main looper repeatedly, so a configuration answered on another thread
        // reaches the adapter; three items is the count the later assertions also expect.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        return splash;
    }

    private static void opensStorePageOf(Activity activity, String appId) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // opening in order. With none queued it returns null, and getAction then throws
        // NullPointerException.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + appId, store.getDataString());
    }

    @Test
    public void theSplashGridListsTrendingAppsWhoseTapOpensTheirStorePage() {
        PrivateDiarySplashActivity splash = splashWithConfiguration();
        View grid = splash.findViewById(R.id.recyclerView);
        assertEquals("Weather Now", Flow.texts(grid, R.id.txtAppTitle).get(1));
        // The tap goes to the R.id.main view inside row 2, which opens that row's app page in the
        // store.
        tapRow(grid, 2, R.id.main);
        opensStorePageOf(splash, "org.example.steps");
    }

    @Test
    public void thePromoPopUpOpensTheStorePageAndHidesNoThanksForARedirectButNotFromTheSplash() {
        PrivateDiarySplashActivity splash = splashWithConfiguration();
        // seen[0] records that a redirect promo was shown, and seen[1] records a plain one.
        boolean[] seen = new boolean[2];
        // The promo on each main screen varies between opens, so the main screen is reopened up to
        // 40 times until both kinds have appeared. The assertion after the loop fails if one of
        // them never did.
        for (int i = 0; i < 40 && !(seen[0] && seen[1]); i++) {
            PrivateDiaryMainScreen main = open(PrivateDiaryMainScreen.class);
            Dialog promo = ShadowDialog.getLatestDialog();
            String title = ((TextView) promo.findViewById(R.id.txtTitle)).getText().toString();
            // A promo with this title is the redirect kind: its No thanks button must be GONE,
            // while every other promo shows it.
            boolean redirect = title.equals("Quick Notes");
            assertEquals(redirect ? View.GONE : View.VISIBLE, promo.findViewById(R.id.btnNoThanks).getVisibility());
            seen[redirect ? 0 : 1] = true;
            // The free button must close the dialog and open the promoted app's store page.
            tapDialog(R.id.btnFree);
            assertFalse(promo.isShowing());
            opensStorePageOf(main, redirect ? "org.example.notes" : "org.example.weather");
        }
        assertTrue(seen[0] && seen[1]);

        // appFirstFlag lets Get Started lead straight to the main screen. ShadowDialog.reset
        // clears earlier dialogs, so the null check sees only what that main screen shows, which
        // here must be nothing.
        PrefUtils.putBoolean("appFirstFlag", true);
        click(splash, R.id.btnGetStarted);
        ShadowDialog.reset();
        next(PrivateDiaryMainScreen.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backOnTheMainScreenOpensTrendingAppsThenTheExitDialog() {
        splashWithConfiguration();
        PrivateDiaryMainScreen main = open(PrivateDiaryMainScreen.class);
        ShadowDialog.getLatestDialog().dismiss();
        main.onBackPressed();
        PrivateDiaryTradingAppActivity trending = next(PrivateDiaryTradingAppActivity.class);
        // rows builds one view per adapter item, so its size equals the adapter's item count.
        assertEquals(3, rows(trending.findViewById(R.id.recyclerView)).size());

        click(trending, R.id.btnClose);
        // The exit dialog's Rate button opens the app's own store page; Continue then finishes the
        // trending screen.
        tapDialog(R.id.btnRate);
        opensStorePageOf(trending, trending.getPackageName());
        tapDialog(R.id.btnContinue);
        assertTrue(trending.isFinishing());

        // A fresh trending screen takes the other exit: closeapp finishes it and starts an intent
        // with CATEGORY_HOME.
        trending = open(PrivateDiaryTradingAppActivity.class);
        click(trending, R.id.btnClose);
        tapDialog(R.id.closeapp);
        assertTrue(trending.isFinishing());
        assertTrue(shadowOf(trending).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void theEditorAsksForARatingUntilTheAppIsRated() {
        splashWithConfiguration();
        // RatePriority is set before the first editor opens so the rating turns start from a known
        // value. That first open shows no dialog, and the next editor, started from the main
        // screen, does.
        PrivateDiaryAppConstant.RatePriority = -1;
        ShadowDialog.reset();
        open(PrivateDiaryDiaryEditorScreen.class);
        assertNull("every second time", ShadowDialog.getLatestDialog());
        PrivateDiaryMainScreen main = open(PrivateDiaryMainScreen.class);
        ShadowDialog.getLatestDialog().dismiss();
        click(main, R.id.addnotes);
        PrivateDiaryDiaryEditorScreen editor = next(PrivateDiaryDiaryEditorScreen.class);
        Dialog rate = ShadowDialog.getLatestDialog();
        // btn5StareRate is looked up to confirm that the showing dialog is the rating one.
        assertTrue(rate.isShowing() && rate.findViewById(R.id.btn5StareRate) != null);
        tapDialog(R.id.btn5StareRate);
        opensStorePageOf(editor, editor.getPackageName());
        // The five-star tap stores isRated as 1, after which the two editor opens below show no
        // dialog.
        assertEquals(1, new ViraniPrefUtils(editor).getInt(PrivateDiaryAppConstant.isRated, 0));

        ShadowDialog.reset();
        open(PrivateDiaryDiaryEditorScreen.class);
        open(PrivateDiaryDiaryEditorScreen.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theStoredSequenceAndPriorityPickTheAdTurnsAndEveryNavigationArrives() {
        PrivateDiarySplashActivity splash = splashWithConfiguration();
        ViraniPrefUtils prefs = new ViraniPrefUtils(splash);
        // The splash stored these values from the configuration: priority 2, the sequence "u,f"
        // and its length 2.
        assertEquals(2, prefs.getInt(PrivateDiaryAppConstant.Priority, 0));
        assertEquals("u,f", prefs.getString(PrivateDiaryAppConstant.AdsType));
        assertEquals(2, prefs.getInt(PrivateDiaryAppConstant.AdsTotalPosition, 0));

        // AdsPriority is a static field, so it is set here and not left to whatever value an
        // earlier run gave it.
        PrivateDiaryAppConstant.AdsPriority = 0;
        int[] positions = new int[4];
        for (int turn = 0; turn < 4; turn++) {
            PrivateDiaryMainScreen main = open(PrivateDiaryMainScreen.class);
            ShadowDialog.getLatestDialog().dismiss();
            click(main, R.id.addnotes);
            next(PrivateDiaryDiaryEditorScreen.class);
            // A value of -1 would mean no position was stored.
            positions[turn] = prefs.getInt(PrivateDiaryAppConstant.AdsPosition, -1);
        }
        // With priority 2, the position moves on only at the second and fourth editor opens, so
        // the four readings are 0, 1, 1, 2.
        assertEquals("every second turn takes the next network", "[0, 1, 1, 2]", java.util.Arrays.toString(positions));
    }

    @Test
    public void backOnTheSetPasswordScreenOpensTrendingAppsOnlyWhenThereAreSome() {
        // Before any configuration is loaded, back only finishes the set-password screen and
        // starts nothing. After splashWithConfiguration, the same press starts the trending apps
        // screen.
        PrivateDiarySetPasswordActivity setPassword = open(PrivateDiarySetPasswordActivity.class);
        setPassword.onBackPressed();
        assertTrue(setPassword.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        splashWithConfiguration();
        setPassword = open(PrivateDiarySetPasswordActivity.class);
        setPassword.onBackPressed();
        next(PrivateDiaryTradingAppActivity.class);
    }
}
