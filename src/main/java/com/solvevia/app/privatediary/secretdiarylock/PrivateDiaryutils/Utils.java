/*
 * Static helpers that report screen size in pixels and convert playback times between
 * milliseconds, a display string and a 0–100 progress value. Two parallel tables pair emoji
 * drawables with mood labels.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.solvevia.app.privatediary.secretdiarylock.R;

public class Utils {
    /**
     * Width in pixels as reported by Display.getSize for the default display of the given
     * context's window service.
     */
    public static int getScreenWidth(Context context) {

        return getPointSize(context).x;
    }

    public static int getScreenHeight(Context context) {

        return getPointSize(context).y;
    }

    /**
     * Each call makes a fresh lookup and Point, so width and height are read by separate queries.
     */
    private static Point getPointSize(Context context) {

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point pointSize = new Point();
        display.getSize(pointSize);

        return pointSize;
    }

    /**
     * Formats as [h:]m:ss with only seconds padded: 3,725,000 ms gives hours 1, remainder 125,000,
     * minutes 2, seconds 5, so "1:2:05"; 0 ms gives "0:00".
     */
    public static String milliSecondsToTimer(long milliseconds) {
        String finalTimerString = "";
        String secondsString;

        // Convert total duration into time
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        // The int cast applies to the remainder, which is below 3,600,000 and fits, before
        // dividing by 60,000.
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        // Add hours if there
        if (hours > 0)
            finalTimerString = hours + ":";

        // Prepending 0 to seconds if it is one digit
        if (seconds < 10)
            secondsString = "0" + seconds;
        else
            secondsString = "" + seconds;

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        // return timer string
        return finalTimerString;
    }

    /**
     * Both durations are cut to whole seconds first, so 45,500 of 180,000 ms gives 45/180·100 =
     * 25. A total under 1,000 ms makes totalSeconds 0, so the double division yields NaN (returned
     * as 0) or Infinity (returned as Integer.MAX_VALUE).
     */
    public static int getProgressPercentage(long currentDuration, long totalDuration) {
        Double percentage = (double) 0;
        long currentSeconds = (int) (currentDuration / 1000);
        long totalSeconds = (int) (totalDuration / 1000);

        // calculating percentage
        percentage = (((double) currentSeconds) / totalSeconds) * 100;

        // return percentage
        return percentage.intValue();
    }

    /**
     * Inverse of getProgressPercentage on whole seconds: progress 25 with 180,500 ms gives 180 s,
     * and 0.25·180 = 45, returned as 45,000 ms; sub-second parts are dropped.
     */
    public static int progressToTimer(int progress, int totalDuration) {
        int currentDuration;
        totalDuration = totalDuration / 1000;
        currentDuration = (int) ((((double) progress) / 100) * totalDuration);

        // return current duration in milliseconds
        return currentDuration * 1000;
    }

    /**
     * 32 drawable ids in the same order as emojimood, so index i of one matches index i of the
     * other; an entry added, removed or moved must change both.
     */
    public static int[] emojis = new int[]{
            R.drawable.em_ic_smile,
            R.drawable.em_ic_annoying,
            R.drawable.em_ic_anxiousrr,
            R.drawable.em_ic_astonished,
            R.drawable.em_ic_attitude,
            R.drawable.em_ic_awful,
            R.drawable.em_ic_confounded,
            R.drawable.em_ic_anxious,
            R.drawable.em_ic_dizzy,
            R.drawable.em_ic_face_with_medical_mask,
            R.drawable.em_ic_fearful,
            R.drawable.em_ic_flushed,
            R.drawable.em_ic_very_angry,
            R.drawable.em_ic_winking,
            R.drawable.em_ic_grinning,
            R.drawable.em_ic_joking,
            R.drawable.em_ic_kissing,
            R.drawable.em_ic_loveable,
            R.drawable.em_ic_lovely,
            R.drawable.em_ic_persevering,
            R.drawable.em_ic_relaxing,
            R.drawable.em_ic_sad,
            R.drawable.em_ic_savouringfood,
            R.drawable.em_ic_sleepy,
            R.drawable.em_ic_slightly,
            R.drawable.em_ic_smile_with_sunglass,
            R.drawable.em_ic_smiling_eyes,
            R.drawable.em_ic_smily,
            R.drawable.em_ic_speechless,
            R.drawable.em_ic_sueprise_with_love,
            R.drawable.em_ic_smile_with_sweat,
            R.drawable.em_ic_tears_of_joy

    };

    public static String[] emojimood = new String[]{
            "Smile",
            "Annoying",
            "Anxious",
            "Astonished",
            "Attitude",
            "Awful",
            "Confused",
            "Crying",
            "Dizzy",
            "Face With Medical mask",
            "Fearful",
            "Flushed",
            "Very Angry",
            "Winking",
            "Grinnig",
            "Joking",
            "Kissing",
            "Loveable",
            "lovely",
            "Perserving",
            "Relaxing",
            "Sad",
            "SavouringFood",
            "Sleepy",
            "Slightly",
            "Smile With Sunglass",
            "Smiling Eyes",
            "Smily",
            "SpeechLess",
            "Surprise With Love",
            "Smile with Sweat",
            "Tears Of joy"

    };
}
