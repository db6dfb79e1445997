/*
 * Runs a three-step PIN change on a four-dot keypad: the user re-enters the stored PIN, types a
 * new one, then repeats it, and only a matching repeat is saved. Digit taps go through onClick
 * into checkPassword, which grows the password list, fills one dot per digit and judges the entry
 * once the fourth digit arrives. The booleans oldPassword and confirmPassword carry the current
 * step between entries, and tempPassword keeps the new PIN for the confirmation. onPause and
 * onResume share two preference flags that decide when the lock screen is shown again on return.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiarySettingScreen;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.R;

import java.util.ArrayList;

public class PrivateDiaryChangePinLockActivity extends AppCompatActivity implements View.OnClickListener {

	private static final String TAG = "PrivateDiaryPinLockActivity";
	private TextView btnNumber0;
	private TextView btnNumber1;
	private TextView btnNumber2;
	private TextView btnNumber3;
	private TextView btnNumber4;
	private TextView btnNumber5;
	private TextView btnNumber6;
	private TextView btnNumber7;
	private TextView btnNumber8;
	private TextView btnNumber9;
	private ImageView btnClearNumber;
	private Button hidePin1;
	private Button hidePin2;
	private Button hidePin3;
	private Button hidePin4;
	private ImageView btnBack;
	private TextView txtHintTextPassword;
	private LinearLayout layoutShakeAnimation;
	private RelativeLayout main;
	private LinearLayout subView;
	private TextView text_pin;
	private TextView TopTitle;



	/**
	 * Assigned only in startApp; the preference reads themselves go through PrefUtils's static
	 * methods.
	 */
	PrefUtils prefUtils;

	/**
	 * Digits of the entry being typed, one string per tap. It never holds more than four, because
	 * each fourth digit is either judged and cleared or ends the screen.
	 */
	private ArrayList<String> password;
	/**
	 * After the new-PIN step it holds the candidate PIN that the confirmation entry must equal.
	 */
	private ArrayList<String> tempPassword;

	/**
	 * True while the next four digits count as a confirmation; confirmPassword() also sets it as
	 * soon as the old PIN is accepted.
	 */
	private boolean confirmPassword = false;
	/**
	 * True only between accepting the old PIN and receiving a new PIN that differs from it.
	 */
	private boolean oldPassword = false;
	private ArrayList<String> currentPassword = new ArrayList<>();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Hides the status bar for this screen before the keypad layout is inflated.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pinlock_activity);


			// Loads a native banner ad into this screen.
			PrivateDiaryAds_Class.loadFacebookNativeBanner(PrivateDiaryChangePinLockActivity.this);




		// Both lists must exist before any tap reaches checkPassword or clearPassword.
		password = new ArrayList<>();
		tempPassword = new ArrayList<>();

		// Binds the views and shows the old-PIN prompt, which is the first step.
		findViews();


	}



	/**
	 * The stored setting_background value is used as a drawable resource id only when
	 * setting_background_boolean is true. Otherwise the plain background colour is applied, so the
	 * default id 0 is never passed to setBackgroundResource.
	 */
	public void setUI() {
		int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);
		if (new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean", false)) {
			main.setBackgroundResource(background);
		} else {
			main.setBackgroundColor(getResources().getColor(R.color.background));
		}


	}



	/**
	 * Looks up the keypad views, sets the title and the first-step hint, and wires only the back
	 * arrow here, to onBackPressed.
	 */
	private void findViews() {

		btnBack = findViewById(R.id.btnBack);

		btnBack = findViewById(R.id.btnBack);
		layoutShakeAnimation = findViewById(R.id.layoutShakeAnimation);
		main = findViewById(R.id.main);
		subView = findViewById(R.id.subView);
		txtHintTextPassword = findViewById(R.id.txtHintTextPassword);
		hidePin1 = findViewById(R.id.hidePin1);
		hidePin2 = findViewById(R.id.hidePin2);
		hidePin3 = findViewById(R.id.hidePin3);
		hidePin4 = findViewById(R.id.hidePin4);

		btnNumber1 = findViewById(R.id.btnNumber1);
		btnNumber2 = findViewById(R.id.btnNumber2);
		btnNumber3 = findViewById(R.id.btnNumber3);
		btnNumber4 = findViewById(R.id.btnNumber4);
		btnNumber5 = findViewById(R.id.btnNumber5);
		btnNumber6 = findViewById(R.id.btnNumber6);
		btnNumber7 = findViewById(R.id.btnNumber7);
		btnNumber8 = findViewById(R.id.btnNumber8);
		btnNumber9 = findViewById(R.id.btnNumber9);
		btnNumber0 = findViewById(R.id.btnNumber0);
		btnClearNumber = findViewById(R.id.btnClearNumber);
		TopTitle = findViewById(R.id.TopTitle);
		text_pin = findViewById(R.id.text_pin);
		text_pin.setText("Change Pin");

		txtHintTextPassword.setText("Enter Old Password.");

		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

	}

	@Override
	public void onClick(View view) {
		// Maps each keypad id to its digit string. Clear deletes the last digit, and back leaves
		// the screen.
		switch (view.getId()) {
			case R.id.btnNumber0:
				checkPassword("0");
				break;

			case R.id.btnNumber1:
				checkPassword("1");
				break;

			case R.id.btnNumber2:
				checkPassword("2");
				break;

			case R.id.btnNumber3:
				checkPassword("3");
				break;

			case R.id.btnNumber4:
				checkPassword("4");
				break;

			case R.id.btnNumber5:
				checkPassword("5");
				break;

			case R.id.btnNumber6:
				checkPassword("6");
				break;

			case R.id.btnNumber7:
				checkPassword("7");
				break;

			case R.id.btnNumber8:
				checkPassword("8");
				break;

			case R.id.btnNumber9:
				checkPassword("9");
				break;

			case R.id.btnClearNumber:
				clearPassword();
				break;

			case R.id.btnBack:
				onBackPressed();
				break;
		}
	}

	// Removes the most recently entered digit and clears its dot.
	private void clearPassword() {
		// With nothing entered, only the hint is reset. Otherwise the dot matching the current
		// length is emptied and the last digit dropped; for example, with three digits hidePin3 is
		// cleared and two digits remain.
		if (password.size() == 0) {
			txtHintTextPassword.setText("Enter Pin.");
			password.clear();
		} else if (password.size() == 1) {
			hidePin1.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
			password.remove(password.size() - 1);
		} else if (password.size() == 2) {
			hidePin2.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
			password.remove(password.size() - 1);
		} else if (password.size() == 3) {
			hidePin3.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
			password.remove(password.size() - 1);
		} else if (password.size() == 4) {
			hidePin4.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
			password.remove(password.size() - 1);
		}
	}

	/**
	 * Appends one digit and lights the dot at its position. The entry is judged only when the
	 * fourth digit arrives.
	 */
	private void checkPassword(String number) {
		password.add(number);
		if (password.size() == 1) {
			hidePin1.setBackground(getResources().getDrawable(R.drawable.ic_selection_pin_dot));
		} else if (password.size() == 2) {
			hidePin2.setBackground(getResources().getDrawable(R.drawable.ic_selection_pin_dot));
		} else if (password.size() == 3) {
			hidePin3.setBackground(getResources().getDrawable(R.drawable.ic_selection_pin_dot));
		} else if (password.size() == 4) {
			hidePin4.setBackground(getResources().getDrawable(R.drawable.ic_selection_pin_dot));

			// Reads the stored PIN as a list of digit strings. ArrayList.equals compares contents
			// in order, so 1-2-3-4 never matches 4-3-2-1.
			ArrayList<String> currentPassword = new ArrayList<>(PrefUtils.getListString("currentVaultPinPassword"));

			if (currentPassword.equals(password)) {
				// Matching the stored PIN while oldPassword is false counts as the old-PIN step
				// and moves on to the new-PIN step. The same branch runs during confirmation, so
				// repeating the old PIN there returns the user to entering a new PIN.
				if (!oldPassword) {
					tempPassword = new ArrayList<>(password);
					password.clear();
					oldPassword = true;
					txtHintTextPassword.setText("Enter New Password.");
					confirmPassword();
				} else {
					// A new PIN equal to the old one is refused; oldPassword stays true, so the
					// user remains on the new-PIN step.
					hidePin1.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
					hidePin2.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
					hidePin3.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
					hidePin4.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
					txtHintTextPassword.setText("Enter New Password.");
					password.clear();
					Toast.makeText(this, "try Different Password.", Toast.LENGTH_SHORT).show();
				}


			} else {
				// A non-matching entry during the new-PIN step becomes the candidate: it is copied
				// to tempPassword, and the flags switch from the new-PIN step to confirmation.
				if (oldPassword) {
					Log.e(TAG, "save password: " + password.size());
					tempPassword = new ArrayList<>(password);
					password.clear();
					txtHintTextPassword.setText("Confirm Pin.");
					confirmPassword();
					oldPassword = false;
					confirmPassword = true;
				} else {
					// During confirmation the entry must equal the candidate. With neither flag
					// set, the entry was a wrong old PIN.
					if (confirmPassword) {
						if (password.equals(tempPassword)) {
							// Saving turns PIN lock on and pattern lock off and stores the new
							// digits. It then broadcasts the lock change before returning to
							// settings.
							PrefUtils.putBoolean("isPinlockOn", true);
							PrefUtils.putBoolean("isPatternlockOn", false);
							PrefUtils.putListString("currentVaultPinPassword", password);

							PrefUtils.putBoolean(PrivateDiaryConstant.PATTERUN, false);
							PrivateDiaryConstant.changelock(this);
							finish();
							// Clears isonpause_audio, the same flag onBackPressed clears before
							// opening settings.
							new PrivateDiarycolorcallprefrence(PrivateDiaryChangePinLockActivity.this).save_BOOLEAN("isonpause_audio", false);

							Intent i = new Intent(PrivateDiaryChangePinLockActivity.this, PrivateDiarySettingScreen.class);
							// REORDER_TO_FRONT brings an existing settings screen forward instead
							// of stacking a new copy.
							i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

							startActivity(i);
						} else {
							// A mismatched confirmation keeps the candidate in tempPassword and
							// stays in the confirmation step; only the typed digits are dropped.
							Toast.makeText(this, "No match Password.", Toast.LENGTH_SHORT).show();
							txtHintTextPassword.setText("Confirm Password.");
							password.clear();
							Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
							layoutShakeAnimation.startAnimation(shake);
							// The shake plus an 800 ms vibration signal the failed entry; the same
							// feedback is used for a wrong old PIN below.
							Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
							v.vibrate(800);
							hidePin1.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
							hidePin2.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
							hidePin3.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
							hidePin4.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
							confirmPassword = true;

						}
					} else {
						// A wrong old PIN leaves both flags false, so the next four digits are
						// again checked against the stored PIN.
						Toast.makeText(this, "Incorrect Password.", Toast.LENGTH_SHORT).show();
						password.clear();
						txtHintTextPassword.setText("Enter Old Password.");
						Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
						layoutShakeAnimation.startAnimation(shake);
						Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
						v.vibrate(800);
						hidePin1.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
						hidePin2.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
						hidePin3.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
						hidePin4.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
						confirmPassword = false;

					}
				}
			}
		}
	}

	/**
	 * Empties all four dots for a fresh entry and enters the confirmation state. The new-PIN
	 * branch clears oldPassword separately after calling this.
	 */
	public void confirmPassword() {
		hidePin1.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
		hidePin2.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
		hidePin3.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
		hidePin4.setBackground(getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
		confirmPassword = true;
	}

	@Override
	public void onBackPressed() {
		new PrivateDiarycolorcallprefrence(PrivateDiaryChangePinLockActivity.this).save_BOOLEAN("isonpause_audio", false);
		Intent intent=new Intent(PrivateDiaryChangePinLockActivity.this, PrivateDiarySettingScreen.class);
		startActivity(intent);
		finish();
		overridePendingTransition(0,0);

	}
	@Override
	protected void onPause() {
		super.onPause();

		Log.e(TAG, "onpause: helo" );
		// Marks that the screen was left; onResume reads this mark.
		new PrivateDiarycolorcallprefrence(PrivateDiaryChangePinLockActivity.this).save_BOOLEAN("isonpause", true);
	}
	@Override
	protected void onResume() {
		super.onResume();

		// Relock runs only when isonpause and isonpause_audio are both true, and both are cleared
		// afterwards. If only isonpause is set, isonpause_audio is armed for a later resume.
		// Example: a resume with isonpause false arms isonpause_audio, leaving sets isonpause, and
		// the next return finds both true and calls startApp.
		boolean cond=new PrivateDiarycolorcallprefrence(PrivateDiaryChangePinLockActivity.this).get_BOOLEAN("isonpause", false);
		boolean cond_audio=new PrivateDiarycolorcallprefrence(PrivateDiaryChangePinLockActivity.this).get_BOOLEAN("isonpause_audio", false);
		if (cond){
			if (cond_audio){
				startApp();
				Log.e(TAG, "onResume: helo" );
				new PrivateDiarycolorcallprefrence(PrivateDiaryChangePinLockActivity.this).save_BOOLEAN("isonpause", false);
				new PrivateDiarycolorcallprefrence(PrivateDiaryChangePinLockActivity.this).save_BOOLEAN("isonpause_audio", false);

			}else {
				new PrivateDiarycolorcallprefrence(PrivateDiaryChangePinLockActivity.this).save_BOOLEAN("isonpause_audio", true);

			}

		}else {
			new PrivateDiarycolorcallprefrence(PrivateDiaryChangePinLockActivity.this).save_BOOLEAN("isonpause", false);
			new PrivateDiarycolorcallprefrence(PrivateDiaryChangePinLockActivity.this).save_BOOLEAN("isonpause_audio", true);

		}
	}
	/**
	 * Does nothing unless "appFirstFlag" is set. PIN lock takes precedence over pattern lock, and
	 * with neither on this screen stays open.
	 */
	private void startApp() {
		// PrefUtils is constructed with this activity before its static getters are read.
		prefUtils = new PrefUtils(PrivateDiaryChangePinLockActivity.this);
		boolean endFlag = PrefUtils.getBoolean("appFirstFlag", false);
		if (endFlag) {
			boolean isPinlockOn = PrefUtils.getBoolean(PrivateDiaryConstant.isPinlockOn, false);
			if (isPinlockOn) {
				Intent i = new Intent(PrivateDiaryChangePinLockActivity.this, PrivateDiarySplashPinLockActivity.class);
				// The extras tell the splash lock screen this is not a launch from home. This
				// screen then finishes so it is not kept under the lock.
				i.putExtra(PrivateDiaryConstant.FINISH, true);
				i.putExtra("fromhome", false);
				i.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
				startActivity(i);
				finish();
			} else {
				boolean isPatternlockOn = PrefUtils.getBoolean(PrivateDiaryConstant.isPatternlockOn, false);

				if (isPatternlockOn) {
					Intent i = new Intent(PrivateDiaryChangePinLockActivity.this, PrivateDiarySplashPatternLockActivity.class);
					i.putExtra(PrivateDiaryConstant.FINISH, true);
					i.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
					i.putExtra("fromhome", false);
					startActivity(i);
					finish();
				}
			}

		}
	}

	/**
	 * Walks the tree depth-first and sets textcolor on each leaf TextView. Because Button extends
	 * TextView, buttons are recoloured too, while ViewGroups themselves get no colour. An
	 * exception ends only the subtree being visited.
	 */
	public void findViews(View v, int textcolor) {
		try {
			if (v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					findViews(child, textcolor);
				}
			} else if (v instanceof TextView) {
				TextView tva = (TextView) v;
				tva.setTextColor(textcolor);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same walk as findViews(View, int): every leaf TextView under v, buttons included, gets
	 * textcolor.
	 */
	public void findSubViews(View v, int textcolor) {
		try {
			if (v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					findSubViews(child, textcolor);
				}
			} else if (v instanceof TextView) {
				TextView tva = (TextView) v;
				tva.setTextColor(textcolor);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
