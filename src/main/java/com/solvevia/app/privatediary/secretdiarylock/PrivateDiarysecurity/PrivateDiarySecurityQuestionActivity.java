/*
 * Collects an email address, checks its format and posts it to the forgot-password endpoint. A
 * response with flag true leads to a fullscreen ad, and the screen then waits for its own
 * broadcast before opening email verification. Control runs from the Save button through
 * registerEmailId into the getResponce handler, which shows the shared loader dialog and dismisses
 * it, and then into the receiver registered in onCreate and removed in onDestroy. The receiver
 * reads the email field again when it fires, so the text it forwards is whatever the field holds
 * at that moment.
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

public class PrivateDiarySecurityQuestionActivity extends AppCompatActivity {
    private static final String TAG = "SecurityQuestionActivit";

    private ImageView    btnBack;
    private RelativeLayout main;
    private EditText     etInputEmail;
    private Button       btnSave;

    TextView t_lock;
    CardView cardseq;
    CardView card_etInputEmail;

    // Fired after the fullscreen ad closes; continues to email verification
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra defaults to true, so a broadcast that carries no SecurityQuetion extra
            // still opens verification; only an explicit false stops it.
            boolean val = intent.getBooleanExtra(PrivateDiaryAppConstant.SecurityQuetion, true);
            if (val) {
                Intent intent1 = new Intent(PrivateDiarySecurityQuestionActivity.this, PrivateDiaryEmailVerificationActivity.class);
                // The address is re-read and trimmed from the field now, not taken from the
                // request, so an edit made after Save changes what verification receives.
                intent1.putExtra(PrivateDiaryConstant.USER_EMAIL, etInputEmail.getText().toString().trim());
                // LOCK_TYPE is passed through from the intent that started this screen; if that
                // intent had none, a null extra is forwarded.
                intent1.putExtra(PrivateDiaryConstant.LOCK_TYPE, getIntent().getStringExtra(PrivateDiaryConstant.LOCK_TYPE));
                intent1.putExtra(PrivateDiaryConstant.FINISH, true);
                startActivity(intent1);

            }

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.security_question_activity);
        // The action is the package name plus ".SecurityQuestion_event", and RECEIVER_NOT_EXPORTED
        // limits senders to this app; the matching unregister is in onDestroy.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".SecurityQuestion_event"), ContextCompat.RECEIVER_NOT_EXPORTED);

        PrivateDiaryAds_Class.loadFacebookNativeBanner(this);

        // Runs after setContentView because every lookup in findViews targets that layout.
        findViews();
    }

    /**
     * Picks the background from saved preferences: the stored drawable id when
     * setting_background_boolean is true, otherwise the background colour resource. The id
     * defaults to 0, and setBackgroundResource(0) removes the background rather than setting one.
     * main must already be bound by findViews.
     */
    public void setUI() {
        int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);
        boolean hasBackground = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean", false);
        if (hasBackground) {
            main.setBackgroundResource(background);


        } else {
            main.setBackgroundColor(getResources().getColor(R.color.background));
        }
    }
    private void findViews() {
        btnBack = findViewById(R.id.btnBack);
        main = findViewById(R.id.main);
        etInputEmail = findViewById(R.id.etInputEmail);
        t_lock = findViewById(R.id.t_lock);
        cardseq = findViewById(R.id.cardseq);
        card_etInputEmail = findViewById(R.id.card_etInputEmail);
        btnSave = findViewById(R.id.btnSave);


        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same trimmed text is validated and then sent, so leading or trailing spaces
                // never reach the server.
                if (PrivateDiaryConstant.isValidEmail(etInputEmail.getText().toString().trim())) {
                    registerEmailId(etInputEmail.getText().toString().trim());
                } else {
                    Toast.makeText(PrivateDiarySecurityQuestionActivity.this, "Invalid Email Address", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    public void registerEmailId(String email) {
        RequestParams params = new RequestParams();
        params.put("email", email);
        AsyncHttpClient client = new AsyncHttpClient();
        // Timeout is in milliseconds: 30 * 1000 = 30000, which is 30 seconds.
        client.setTimeout(30 * 1000);
        // The loader shown in the handler's onStart is dismissed in its onSuccess or onFailure.
        client.post(PrivateDiaryConstant.forgetPasswordUrl, params, new getResponce(PrivateDiarySecurityQuestionActivity.this));
    }

    /**
     * Response handler for the forgot-password request; the activity it holds is used only to show
     * the loader dialog.
     */
    public class getResponce extends AsyncHttpResponseHandler {
        Activity activity;

        public getResponce(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart() {
            super.onStart();
            PrivateDiaryConstant.showLoaderDialog(activity);
        }

        @Override
        public void onFinish() {
            // Only logs; dismissing the dialog happens in onSuccess and onFailure, not here.
            Log.e(TAG, "onFinish: ");
            super.onFinish();

        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                // The body is decoded with the platform default charset.
                String response = new String(responseBody);
                Log.e(TAG, "onSuccess: " + response);
                JSONObject object = new JSONObject(response);
                // getBoolean throws when "flag" is missing or not a boolean, which lands in the
                // catch and only dismisses the dialog. With flag false, nothing follows except the
                // dismissal.
                if (object.getBoolean("flag")) {
                    // The shared static marker is set right before the ad is shown.
                    PrivateDiaryAppConstant.IdentifyActivity="SecurityQuetion";
                    PrivateDiaryAds_Class.showFullscreen(PrivateDiarySecurityQuestionActivity.this);
                }
                // Reached for both true and false flags, so the loader never stays up after a
                // parsed response.
                PrivateDiaryConstant.dismissDialog();
            } catch (Exception e) {
                e.printStackTrace();
                PrivateDiaryConstant.dismissDialog();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            Log.e(TAG, "onFailure: " + error);
            PrivateDiaryConstant.dismissDialog();


        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Walks the view tree recursively and colours every TextView leaf. Because ViewGroup is tested
     * first, a card holding a Button and an EditText passes the colour to both, since each extends
     * TextView. Exceptions are printed and the walk of that branch stops.
     */
    public void findViews(View v, final int color) {
        try {
            if (v instanceof ViewGroup) {
                final ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    final View child = vg.getChildAt(i);
                    findViews(child, color);
                }
            } else if (v instanceof TextView) {
                ((TextView)v).setTextColor(color);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(broadcastReceiver);
    }
}
