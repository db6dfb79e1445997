/*
 * Confirms an email address with a code the server sends, as one step of setting up a PIN or
 * pattern lock. The address and the lock type arrive as intent extras. The verify button posts the
 * address and the typed code, and the resend button asks the server for a new code. A positive
 * reply stores a completion flag and shows a fullscreen ad. A broadcast on the package-scoped
 * verification action then opens the PIN or pattern lock screen for the chosen type. The receiver
 * is registered in onCreate and unregistered in onDestroy, so the two calls must stay paired.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.R;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class PrivateDiaryEmailVerificationActivity extends AppCompatActivity {
    private static final String TAG = "EmailVerificationActivi";
    private ImageView btnBack;
    private TextView txtInputEmail;
    private EditText etVerificationCode;
    private RelativeLayout main;
    private Button btnResend, btnVerufyEmail;
    private String email;
    CardView cardemailverify, card_txtInputEmail, card_etVerificationCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Keeps the keyboard hidden when the window gains focus, even though the screen holds an
        // EditText; the user opens it by tapping the code field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.emailverification_activity);
        // Must be read before findViews, which writes this value into txtInputEmail; every request
        // on this screen posts the same value.
        email = getIntent().getStringExtra(PrivateDiaryConstant.USER_EMAIL);
        // The action is this package name plus ".EmailVerification_event", and
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".EmailVerification_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        PrivateDiaryAds_Class.loadFacebookNativeBanner(this);
        findViews();
    }

    public void setUI() {
        // The stored resource id is applied only when the boolean setting is on; otherwise the
        // fixed background color is used, so the default id of 0 is never applied while the flag
        // is off.
        int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);
        if (new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean", false)) {
            main.setBackgroundResource(background);
        } else {
            main.setBackgroundColor(getResources().getColor(R.color.background));
        }
    }

    private void findViews() {
        btnBack = findViewById(R.id.btnBack);
        txtInputEmail = findViewById(R.id.txtInputEmail);
        etVerificationCode = findViewById(R.id.etVerificationCode);
        btnResend = findViewById(R.id.btnResend);
        btnVerufyEmail = findViewById(R.id.btnVerufyEmail);
        cardemailverify = findViewById(R.id.cardemailverify);


        card_txtInputEmail = findViewById(R.id.card_txtInputEmail);
        card_etVerificationCode = findViewById(R.id.card_etVerificationCode);

        main = findViewById(R.id.main);

        txtInputEmail.setText(email);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same request as PrivateDiarySecurityQuestionActivity.registerEmailId: a new
                // code for the same address.
                RequestParams params = new RequestParams();
                params.put("email", email);
                AsyncHttpClient client = new AsyncHttpClient();
                // 30 * 1000 ms is 30 seconds, the same timeout verifyCode uses.
                client.setTimeout(30 * 1000);
                // The loader dialog opens in onStart and closes on both success and failure; the
                // response body is not read, so the dialog closing is the only feedback from a
                // resend.
                client.post(PrivateDiaryConstant.forgetPasswordUrl, params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        PrivateDiaryConstant.showLoaderDialog(PrivateDiaryEmailVerificationActivity.this);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        PrivateDiaryConstant.dismissDialog();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        PrivateDiaryConstant.dismissDialog();
                    }
                });
            }
        });

        btnVerufyEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes of three or more characters are sent. The check counts untrimmed text, so
                // "12 " passes with length 3 and verifyCode then sends "12" after trimming.
                if (etVerificationCode.getText().toString().length() > 2) {
                    verifyCode();
                }
            }
        });
    }

    /**
     * Posts the address with the typed code under the "password" key to verifyCodeUrl;
     * getOTPResponce handles the reply, including the loader dialog.
     */
    public void verifyCode() {
        RequestParams params = new RequestParams();
        params.put("email", email);
        params.put("password", etVerificationCode.getText().toString().trim());
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(30000);
        client.post(PrivateDiaryConstant.verifyCodeUrl, params, new getOTPResponce(this));
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to true, so a broadcast on this action without the flag
            // still opens the lock screen; only an explicit false is ignored.
            boolean isAdLoaded = intent.getBooleanExtra(PrivateDiaryAppConstant.EmailVerification, true);
            if (isAdLoaded) {
                openActivity();
            }
        }
    };

    private void openActivity() {
        // Chooses the next screen from the LOCK_TYPE extra: PIN_LOCK opens the PIN lock screen,
        // PATTERUN opens the pattern one, and any other value does nothing. Both branches pass
        // FINISH true, and this activity is not finished here.
        if (getIntent().getStringExtra(PrivateDiaryConstant.LOCK_TYPE).equals(PrivateDiaryConstant.PIN_LOCK)) {
            Intent intent = new Intent(PrivateDiaryEmailVerificationActivity.this, PrivateDiaryPinLockActivity.class);
            intent.putExtra(PrivateDiaryConstant.FINISH, true);
            startActivity(intent);
        } else if (getIntent().getStringExtra(PrivateDiaryConstant.LOCK_TYPE).equals(PrivateDiaryConstant.PATTERUN)) {
            Intent intent = new Intent(PrivateDiaryEmailVerificationActivity.this, PrivateDiaryPatternLockActivity.class);
            intent.putExtra(PrivateDiaryConstant.FINISH, true);
            startActivity(intent);

        }

    }


    /**
     * Handles the verification reply for the activity it is given, which it uses to show the
     * shared loader dialog through PrivateDiaryConstant.
     */
    public class getOTPResponce extends AsyncHttpResponseHandler {
        Activity activity;

        public getOTPResponce(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart() {
            super.onStart();
            PrivateDiaryConstant.showLoaderDialog(activity);
        }

        @Override
        public void onFinish() {
            Log.e(TAG, "onFinish: ");
            super.onFinish();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
            try {
                String resp = new String(response);
                Log.e(TAG, "onSuccess: " + resp);
                JSONObject jsonObject = new JSONObject(resp);
                // getBoolean throws if "flag" is missing or not a boolean, and a non-JSON body
                // throws in the constructor. Both cases land in the catch, which still dismisses
                // the dialog, so the user sees no message.
                boolean flag = jsonObject.getBoolean("flag");
                if (flag) {
                    // The completion flag and IdentifyActivity are set before the ad is requested;
                    // the lock screen itself opens only from the broadcast receiver, not here.
                    PrefUtils.putBoolean(PrivateDiaryConstant.OTP_CONFIRMATION_COMPLATE, true);
                    PrivateDiaryAppConstant.IdentifyActivity = "EmailVerification";
                    PrivateDiaryAds_Class.showFullscreen(PrivateDiaryEmailVerificationActivity.this);
                } else {
                    Toast.makeText(PrivateDiaryEmailVerificationActivity.this, "Invalid Verification Code.", Toast.LENGTH_SHORT).show();
                }

                PrivateDiaryConstant.dismissDialog();
            } catch (Exception e) {
                e.printStackTrace();
                PrivateDiaryConstant.dismissDialog();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
            Log.e(TAG, "onFailure: " + e);
            PrivateDiaryConstant.dismissDialog();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Walks a view tree recursively. Groups recurse into every child, and any non-group TextView,
     * including the Button and EditText subclasses, gets the given color; other leaves are left
     * alone.
     */
    public void findViews(View view, int text_color) {
        try {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;

                for (int i = 0; i < group.getChildCount(); i++) {

                    findViews(group.getChildAt(i), text_color);
                }
            } else if (view instanceof TextView) {
                ((TextView) view).setTextColor(text_color);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver does not outlive this activity.
        unregisterReceiver(broadcastReceiver);
    }
}
