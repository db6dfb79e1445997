/*
 * Holds process-wide static state and preference key names for the ad code, plus the two readers
 * of the stored ad sequence. The activity's parse writes AdsType, AdsPosition and AdsTotalPosition
 * into preferences. getNextAds reads the entry at the current position and advances it, while
 * getNextLoadAds reads the same entry without moving. Both return "f" when no sequence is stored.
 * The static fields last only as long as the process, whereas the preference values persist.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp;

import android.app.Activity;
import android.util.Log;

import com.virani.socialshare.ViraniPrefUtils;

import java.util.ArrayList;

public class PrivateDiaryAppConstant {

    private static final String TAG = "PrivateDiaryAppConstant";

    public static String IdentifyActivity = "";

    public static boolean Unity_TestMode = false;

    public static Activity adsCurrentAcitvity;

    public static String halfUrl = "http://ads-server.example/Ads/";

    /**
     * Keys for the comma-separated sequence, the index of the next entry and the entry count. The
     * three are written together because the readers check the index only against the stored
     * count, not against the split length.
     */
    public static final String AdsType = "AdsType";
    public static final String AdsPosition = "AdsPosition";
    public static final String AdsTotalPosition = "AdsTotalPosition";
    public static String adsManageUrl = "http://ads-server.example/Ads/Services/app_services.php?app_id=";

    /**
     * Replaced and filled by the activity's background parse: one entry after a successful parse,
     * none after a failed one.
     */
    public static ArrayList<mAppManage> appManageModelArrayList = new ArrayList<>();
    public static int AdsPriority = -1;
    /**
     * Starting at -1 means the first rate prompt needs one more rateDialog call than later
     * prompts.
     */
    public static int RatePriority = -1;
    public static final String isRated = "isRated";

    public static String facebook = "facebook";
    public static String unity = "unity";
    public static String type = "type";
    public static String extraparameter = "extraparameter";
    public static String Priority = "Priority";

    // Returns the next ad type from the stored sequence and advances the position, wrapping to the start.
    public static String getNextAds(Activity activity) {
        ViraniPrefUtils viraniPrefUtils = new ViraniPrefUtils(activity);
        String adsString = viraniPrefUtils.getString(AdsType);
        if (adsString != null && !adsString.equals("")) {
            String[] split = adsString.split(",");
            if (split != null && split.length > 0) {
                if (viraniPrefUtils.getInt(AdsPosition, 0) < viraniPrefUtils.getInt(AdsTotalPosition, 0)) {
                    String adsStringResult = split[viraniPrefUtils.getInt(AdsPosition, 0)];
                    viraniPrefUtils.putInt(AdsPosition, (viraniPrefUtils.getInt(AdsPosition, 0) + 1));
                    Log.e(TAG, "getNextAds: " + adsStringResult );
                    return adsStringResult;
                } else {
                    String adsStringResult = split[0];
                    viraniPrefUtils.putInt(AdsPosition, 1);
                    Log.e(TAG, "getNextAds: " + adsStringResult );
                    return adsStringResult;
                }

            } else {
                return "f";
            }
        } else {
            return "f";
        }
    }



    // Returns the ad type at the current position without advancing it.
    public static String getNextLoadAds(Activity activity) {
        ViraniPrefUtils viraniPrefUtils = new ViraniPrefUtils(activity);
        String adsString = viraniPrefUtils.getString(AdsType);
        if (adsString != null && !adsString.equals("")) {
            String[] split = adsString.split(",");
            if (split != null && split.length > 0) {
                if (viraniPrefUtils.getInt(AdsPosition, 0) < viraniPrefUtils.getInt(AdsTotalPosition, 0)) {
                    String adsStringResult = split[viraniPrefUtils.getInt(AdsPosition, 0)];
                    Log.e(TAG, "getNextAds Load: " + adsStringResult );
                    return adsStringResult;
                } else {
                    String adsStringResult = split[0];
                    Log.e(TAG, "getNextAds Load: " + adsStringResult );
                    return adsStringResult;
                }

            } else {
                return "f";
            }
        } else {
            return "f";
        }
    }

    String CSV = "Google, Apple, Microsoft";



    /**
     * Each of these holds its own name as its value.
     */
    public static String broadcastchannel="broadcastchannel";

    public static String Mainaddnotes="Mainaddnotes";
    public static String Mainserachicon="Mainserachicon";
    public static String Mainrecycle_years="Mainrecycle_years";
    public static String Maindatewiseadapter="Maindatewiseadapter";
    public static String Searchadapter="Searchadapter";
    public static String YearsSearchadapter="YearsSearchadapter";

    public static String Settingbackground="Settingbackground";
    public static String SettingCustomreminder="SettingCustomreminder";
    public static String ImageAllAct="ImageAllAct";
    public static String DiaryCountadapter="DiaryCountadapter";
    public static String Favouritediary="Favouritediary";

    public static String EmailVerification="EmailVerification";
    public static String LockTypePattern="LockTypePattern";
    public static String LockTypePin="LockTypePin";
    public static String LockTypeFingerPrint="LockTypeFingerPrint";
    public static String PinLockToHome="PinLockToHome";
    public static String PatternLockToHome="PatternLockToHome";
    public static String SecurityQuetion="SecurityQuetion";
    public static String SetPasswordAct="SetPasswordAct";

    public static String NavigationSetting="NavigationSetting";
    public static String Navigationtrash="Navigationtrash";
    public static String Navigationallimages="Navigationallimages";
    public static String Navigationalldiary="Navigationalldiary";
    public static String Navigationfavdiary="Navigationfavdiary";
    public static String Navigationsecurity="Navigationsecurity";

    public static String EditDiaryAddimage="EditDiaryAddimage";
    public static String EditDiaryAddaudio="EditDiaryAddaudio";
    public static String EditDiarysavedata="EditDiarysavedata";

    public static String UpdateEditDiaryAddimage="UpdateEditDiaryAddimage";
    public static String UpdateEditDiaryAddaudio="UpdateEditDiaryAddaudio";
    public static String UpdateEditDiarysavedata="UpdateEditDiarysavedata";

    public static String AlbumSelectPaint="AlbumSelectPaint";
    public static String AlbumSelectImageSelection="AlbumSelectImageSelection";

    public static String Forgotqueact="Forgotqueact";
    public static String ChangePass="ChangePass";
    public static String MainTrandinad="MainTrandinad";






}
