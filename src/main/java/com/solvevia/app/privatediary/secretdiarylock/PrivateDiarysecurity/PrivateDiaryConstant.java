/*
 * Collects the preference keys, intent extra names and broadcast keys that the lock and diary
 * screens share, plus static helpers used across them. The helpers cover network and package
 * checks, opening a store page, formatting and comparing timestamps in one fixed pattern,
 * fingerprint hardware and permission checks, one loader dialog kept in a static field, and
 * byte-size formatting. Three helpers broadcast on the action formed from the package name plus
 * ".USER_ACTION", each marking its purpose with a different boolean extra, so receivers tell them
 * apart by which extra is present.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.util.Patterns;

import androidx.core.app.ActivityCompat;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.DateWise;
import com.solvevia.app.privatediary.secretdiarylock.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PrivateDiaryConstant {

	private static final String TAG = "PrivateDiaryConstant";
	/**
	 * Holds the last loader shown so dismissDialog can close it. Each showLoaderDialog call
	 * replaces the reference.
	 */
	public static Dialog dialog;
	/**
	 * The change-PIN screen writes "isPinlockOn", "isPatternlockOn" and "currentVaultPinPassword"
	 * as literals, so these values must stay equal to those strings.
	 */
	public static final String isPinlockOn = "isPinlockOn";
	public static final String isPatternlockOn = "isPatternlockOn";
	public static final String isFingurelockOn = "isFingurelockOn";
	public static final String currentVaultPinPassword = "currentVaultPinPassword";
	public static final String currentVaultPattenPassword = "currentVaultPattenPassword";
	public static String moreapplink = "https://play.google.com/store/apps/developer?id=Example+Developer";

	// boost phone
	public static final String IS_PHONE_BOOST = "IS_PHONE_BOOST";
	public static final String PHONE_BOOST_TIME = "PHONE_BOOST_TIME";

	public static final String NOTIFICATION_TOGGLE = "NOTIFICATION_TOGGLE";
	public static final String NOTIFICATION_ALERT_DIALOG = "NOTIFICATION_ALERT_DIALOG";

	/**
	 * One list shared process-wide through this static field.
	 */
	public static ArrayList<DateWise> DatewiseMainarry = new ArrayList<>();

	public static String WHITE_LIST_DAT = "WHITE_LIST_DAT";
	public static String OTP_CONFIRMATION_COMPLATE = "OTP_CONFIRMATION_COMPLATE";
	public static String FORGET_CHANGE_PASSWORD = "FORGET_CHANGE_PASSWORD";
	public static String LOCK_TYPE = "LOCK_TYPE";
	public static String PIN_LOCK = "PIN_LOCK";
	/**
	 * Used as a preference key that the change-PIN screen sets to false after saving a PIN.
	 */
	public static String PATTERUN = "PATTERUN";
	public static String fINGUREPRINT = "fINGUREPRINT";

	public static String SPLASH_FINISH = "SPLASH_FINISH";
	/**
	 * FINISH and RESUMEFININSH name boolean extras put on the intents that open the splash lock
	 * screens.
	 */
	public static String FINISH = "FINISH";
	public static String RESUMEFININSH = "RESUMEFININSH";

	public static String USER_EMAIL = "USER_EMAIL";
	// The e-mail recovery service: sends a code to an address, then checks it
	public static String forgetPasswordUrl = "http://diary-api.example/smallapi/service/forget_password";
	public static String verifyCodeUrl = "https://diaryapi.example/smallapi/service/verify_my_code";
	public static String type = "type";
	public static String facebook = "facebook";
	public static String google = "google";

	public static String Priority = "Priority";
	public static String showrate = "CheckNativePriority";
	public static String showAdsDialog = "showAdsDialog";
	public static String extraparameter = "extraparameter";
	public static String APP_THEME = "APP_THEME";


	public static String shareText = "To better enjoy the second social account at Social Security";

	public static boolean isConnected(Activity activity) {
		ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns false when no network is active, because getActiveNetworkInfo then gives null.
		return (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected());
	}

	/**
	 * The store page opens only when some activity can handle the link; otherwise nothing happens.
	 */
	public static void toGooglePlay(String packageName, Activity activity) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
		// MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which is what
		// startActivity resolves against.
		List queryIntentActivities = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		if (queryIntentActivities.size() >= 1) {
			activity.startActivity(intent);
		}
	}

	public static String getCurrentTime() {
		Date date = new Date();
		// Full month name, day without padding, four-digit year and 24-hour time, in the default
		// locale.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM d yyyy HH:mm:ss");
		String formattedDate = simpleDateFormat.format(date);
		return formattedDate;
	}

	public static String getNextMinuteTime() {
		Date date = new Date();
		// Date is lenient, so minute 59 plus one becomes 60 and rolls to minute 00 of the next
		// hour.
		date.setMinutes(date.getMinutes() + 1);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM d yyyy HH:mm:ss");
		String formattedDate = simpleDateFormat.format(date);
		return formattedDate;
	}

	/**
	 * True only when time lies after the current time; unparsable text gives false.
	 */
	public static boolean biggerThanTime(String currentTime, String time) {
		try {
			// Parses with the same pattern that getCurrentTime and getNextMinuteTime produce, so
			// their output round-trips at one-second precision.
			return new SimpleDateFormat("MMMM d yyyy HH:mm:ss").parse(time).after(new Date());
		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		}
	}

	public static int getCurrentTheme(Context context) {
		PrefUtils prefUtils = new PrefUtils(context);
		// Stored values 0, 1 and 2 are returned as they are; any other stored number gives -1.
		if (prefUtils.getInt(APP_THEME, 0) == 0) {
			return 0;
		} else if (prefUtils.getInt(APP_THEME, 0) == 1) {
			return 1;
		} else if (prefUtils.getInt(APP_THEME, 0) == 2) {
			return 2;
		}
		return -1;
	}

	public static boolean checkFingerPrintSupport(Activity activity) {
		// Below API 23, and when no manager or sensor is found, the result is false.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			FingerprintManager fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
			if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
				return true;
			}

			// Hardware is not present or is disabled
			return false;
		}
		return false;
	}

	public static boolean checkFingerPrintPermission(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) ==
					PackageManager.PERMISSION_GRANTED) {
				return true;
			} else {
				// When permission is missing, this asks for it with request code 1001 and returns
				// false at once; the user's answer arrives later in the activity's permission
				// callback.
				ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.USE_FINGERPRINT},
						1001);
				return false;
			}
		}
		return false;
	}

	public static void changelock(Activity activity) {
		// Sent after a lock change; the action is the package name plus ".USER_ACTION", and
		// BRODCAST_LOCK_CHANGE marks the purpose.
		Intent intent = new Intent(activity.getPackageName() + ".USER_ACTION");
		intent.putExtra(BRODCAST_LOCK_CHANGE, true);
		activity.sendBroadcast(intent);
	}
	public static void changeTheme(Activity activity) {
		Intent intent = new Intent(activity.getPackageName() + ".USER_ACTION");
		intent.putExtra(PrivateDiaryConstant.BRODCAST_REFRESH, true);
		activity.sendBroadcast(intent);
	}
	/**
	 * These static fields are set when the class loads, so the methods above can use them even
	 * though they are declared later.
	 */
	public static String BRODCAST_REFRESH = "BRODCAST_REFRESH";
	public static String BRODCAST_LOCK_CHANGE = "BRODCAST_LOCK_CHANGE";
	public static String BRODCAST_UNLOCK_FINGERPRINT = "BRODCAST_UNLOCK_FINGERPRINT";

	public static void fingerPrintToUnlock(Context context) {
		Intent intent = new Intent(context.getPackageName() + ".USER_ACTION");
		intent.putExtra(BRODCAST_UNLOCK_FINGERPRINT, true);
		context.sendBroadcast(intent);
	}

	public static boolean appInstalledOrNot(String uri, Context context) {
		PackageManager packageManager = context.getPackageManager();
		boolean app_installed;
		try {
			// uri is a package name here; NameNotFoundException means it is not installed.
			packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	public static boolean checkFingerPrintAvailable(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			FingerprintManager fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);

			// True on API 23 and up only when at least one fingerprint is enrolled, which is a
			// stronger test than checkFingerPrintSupport's hardware check.
			if (fingerprintManager.hasEnrolledFingerprints()) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	public static void showLoaderDialog(Activity context) {
		try {
			dialog = new Dialog(context);
			dialog.setContentView(R.layout.loader);
			// The loader cannot be cancelled by the user and has a transparent window background;
			// any exception while showing it is printed and ignored.
			dialog.setCancelable(false);
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			dialog.show();
		} catch (Exception c) {
			c.printStackTrace();
		}
	}

	public static void dismissDialog() {
		try {
			// Dismisses only a dialog that is still showing; otherwise this does nothing.
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		} catch (Exception c) {
			c.printStackTrace();
		}
	}

	public static final boolean isValidEmail(CharSequence target) {
		if (target == null) {
			return false;
		} else {
			// Requires the whole text to match the platform e-mail pattern; null gives false.
			return Patterns.EMAIL_ADDRESS.matcher(target).matches();
		}
	}

	public static String patternToString(PrivateDiaryPatternLockView mPatternLockView, PrivateDiaryPatternLockView.Password password) {
		if (password == null) {
			return "";
		}
		// Appends each entry's string form in order with no separator; a null password gives an
		// empty string.
		int length = password.list.size();
		StringBuilder stringBuilder = new StringBuilder();
		for (int i = 0; i < length; i++) {
			stringBuilder.append(password.list.get(i));
		}
		return stringBuilder.toString();
	}

	public static boolean isSystemPackage(PackageInfo packageInfo) {
		// True when the FLAG_SYSTEM bit is set in the application's flags.
		return ((packageInfo.applicationInfo.flags &
				ApplicationInfo.FLAG_SYSTEM) != 0);
	}

	public static String getStringSizeLengthFile(long size) {

		DecimalFormat df = new DecimalFormat("0.00");

		float sizeKb = 1024.0f;
		float sizeMb = sizeKb * sizeKb;
		float sizeGb = sizeMb * sizeKb;
		float sizeTerra = sizeGb * sizeKb;


		// KB, MB and GB use 1024 steps with two decimals: 1536 gives "1.50 KB", 512 gives "0.50
		// KB", and 5242880 gives "5.00 MB". Sizes of 1024^4 bytes or more return an empty string.
		if (size < sizeMb)
			return df.format(size / sizeKb) + " KB";
		else if (size < sizeGb)
			return df.format(size / sizeMb) + " MB";
		else if (size < sizeTerra)
			return df.format(size / sizeGb) + " GB";

		return "";
	}

	public static float getfloatSizeLengthFile(long size) {

		DecimalFormat df = new DecimalFormat("0.00");

		float sizeKb = 1024.0f;
		float sizeMb = sizeKb * sizeKb;
		float sizeGb = sizeMb * sizeKb;
		float sizeTerra = sizeGb * sizeKb;


		// Same thresholds as getStringSizeLengthFile, but the unit is not returned: 1536 gives 1.5
		// and 5242880 gives 5.0. Sizes of 1024^4 bytes or more return 1.
		if (size < sizeMb)
			return size / sizeKb;
		else if (size < sizeGb)
			return size / sizeMb;
		else if (size < sizeTerra)
			return size / sizeGb;

		return 1;
	}
}
