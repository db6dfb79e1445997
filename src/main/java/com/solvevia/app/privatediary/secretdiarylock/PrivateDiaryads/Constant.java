/*
 * Static helpers and shared values. toGooglePlay opens the app's store page through a market URI,
 * but only when some installed app can handle it. The rest are public static fields, mostly
 * strings whose values equal their own names, for use as keys or screen tags. None is final, so
 * any code can reassign them. The two lists are process-wide shared state.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class Constant {

    public static void toGooglePlay(Activity act) {
        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        String url = "market://details?id=" + act.getPackageName();
        marketIntent.setData(Uri.parse(url));
        PackageManager manager = act.getPackageManager();

        // MATCH_DEFAULT_ONLY keeps only activities that startActivity could actually resolve for
        // this intent.
        List<ResolveInfo> list = manager.queryIntentActivities(marketIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // With no handler the method does nothing, which avoids ActivityNotFoundException.
        if (list.size() >= 1) {
            act.startActivity(marketIntent);
        }
    }

    /**
     * Null until some code assigns it.
     */
    public static String dataupdate;


    /**
     * Static lists live as long as the process and are shared by all callers. Nothing here keeps
     * this list and the name list the same length or in step.
     */
    public static ArrayList<String> blockhistroyarrylist = new ArrayList<>();
    public static ArrayList<String> blockhistroyarrylist_name = new ArrayList<>();
    public static String contactforblock = "contactforblock";

    /**
     * Same values as the like-named fields in ConstantVar, but held separately, so changing one
     * does not change the other.
     */
    public static String type_ads = "type_ads";
    public static String ADS_FB = "facebook";
    public static String ADS_GOOGLE = "google";

    /**
     * A string key here, while ConstantVar.Priority is an int flag with the same name.
     */
    public static String Priority = "Priority";
    public static String isRated = "isRated";


    public static String IdentifyActivity = "";

    public static String broadcastchannel = "broadcastchannel";


    /**
     * Each value equals its field name, so string comparisons on these tags stay correct only
     * while names and values are changed together.
     */
    public static String Mainaddnotes = "Mainaddnotes";
    public static String Mainserachicon = "Mainserachicon";
    public static String Mainrecycle_years = "Mainrecycle_years";
    public static String Maindatewiseadapter = "Maindatewiseadapter";
    public static String Searchadapter = "Searchadapter";
    public static String YearsSearchadapter = "YearsSearchadapter";
    public static String Settingbackground = "Settingbackground";
    public static String SettingCustomreminder = "SettingCustomreminder";
    public static String ImageAllAct = "ImageAllAct";
    public static String DiaryCountadapter = "DiaryCountadapter";
    public static String Favouritediary = "Favouritediary";


    /**
     * Security-screen tags, following the same name-equals-value rule.
     */
    public static String EmailVerification = "EmailVerification";
    public static String LockTypePattern = "LockTypePattern";
    public static String LockTypePin = "LockTypePin";
    public static String LockTypeFingerPrint = "LockTypeFingerPrint";
    public static String PinLockToHome = "PinLockToHome";
    public static String PatternLockToHome = "PatternLockToHome";
    public static String SecurityQuetion = "SecurityQuetion";
    public static String SetPasswordAct = "SetPasswordAct";


    public static String NavigationSetting = "NavigationSetting";
    public static String Navigationtrash = "Navigationtrash";
    public static String Navigationallimages = "Navigationallimages";
    public static String Navigationalldiary = "Navigationalldiary";
    public static String Navigationfavdiary = "Navigationfavdiary";
    public static String Navigationsecurity = "Navigationsecurity";


    public static String EditDiaryAddimage = "EditDiaryAddimage";
    public static String EditDiaryAddaudio = "EditDiaryAddaudio";
    public static String EditDiarysavedata = "EditDiarysavedata";

    public static String UpdateEditDiaryAddimage = "UpdateEditDiaryAddimage";
    public static String UpdateEditDiaryAddaudio = "UpdateEditDiaryAddaudio";
    public static String UpdateEditDiarysavedata = "UpdateEditDiarysavedata";


    public static String AlbumSelectPaint = "AlbumSelectPaint";
    public static String AlbumSelectImageSelection = "AlbumSelectImageSelection";
    public static String Forgotqueact = "Forgotqueact";
    public static String ChangePass = "ChangePass";
    public static String MainTrandinad = "MainTrandinad";

}
