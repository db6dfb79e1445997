/*
 * Sets up password recovery: the user picks one of six fixed security questions, types an answer
 * and an email, and saves them under the preference keys the forgot-password screen reads. At
 * least a question or an email is required. The question list sits in a RecyclerView panel that
 * opens on tapping the selector and closes on a pick, on tapping either text field, or on save.
 * When opened with isfromhomeact true, saving sets IdentifyActivity and shows a fullscreen ad, and
 * a broadcast on the package-prefixed Forgotqueact_event action later moves the user to the main
 * screen. Otherwise saving just finishes.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.ForgotSecure;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryQuestionAdapter;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

public class PrivateDiaryForgetQuetionActivity extends AppCompatActivity {

    RelativeLayout rel_quetionrecycle,rel_selectquetion,rel_save;
    EditText editanswer,editemailid;
    TextView textselectedque;
    RecyclerView recyclequetions;
    /**
     * This stays null until a question is tapped in the list, and save checks it for null to tell
     * that none was picked.
     */
    String selectedquestion;
    /**
     * The adapter shows these in this order, and the chosen question's text, not its index, is
     * what gets stored.
     */
    String[] Question = {"What's your father's name?", "What's your mother's name?","What's your favourite movie?","What's your pet's name?","What's your dream job?","In Which city did ur parents meet?"};
    /**
     * This is read from the launching intent, defaults to false, and decides the exit path after a
     * save.
     */
    boolean isfromhomeact;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_forget_quetion);

        rel_quetionrecycle=findViewById(R.id.rel_quetionrecycle);
        rel_selectquetion=findViewById(R.id.rel_selectquetion);
        editanswer=findViewById(R.id.editanswer);
        editemailid=findViewById(R.id.editemailid);
        textselectedque=findViewById(R.id.textselectedque);
        recyclequetions=findViewById(R.id.recycle_question);
        // The receiver is registered with RECEIVER_NOT_EXPORTED, so only broadcasts from within
        // the app reach it. The action name is the package name followed by ".Forgotqueact_event".
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter( getPackageName()+".Forgotqueact_event"), ContextCompat.RECEIVER_NOT_EXPORTED);

        rel_save=findViewById(R.id.rel_save);

        LinearLayout ads_banner =findViewById(R.id.adsLayout);
        isfromhomeact =getIntent().getBooleanExtra("isfromhomeact",false);

        PrivateDiaryQuestionAdapter questionAdapter=new PrivateDiaryQuestionAdapter(this,Question);
        // A one-column vertical grid lays the questions out as a plain vertical list.
        recyclequetions.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL,false));
        recyclequetions.setItemAnimator(new DefaultItemAnimator());
        recyclequetions.setAdapter(questionAdapter);

        questionAdapter.setItemClickCallback2(new SingleCallback() {
            @Override
            public void onSingleCallback(View view, String datamodelArray, String selectedquest, int i) {
                rel_quetionrecycle.setVisibility(View.GONE);
                selectedquestion=selectedquest;
                textselectedque.setText(selectedquest);
            }
        });

        ImageView btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        rel_selectquetion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rel_quetionrecycle.setVisibility(View.VISIBLE);
            }
        });

        // Tapping either input closes an open question list.
        editanswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rel_quetionrecycle.setVisibility(View.GONE);
            }
        });

        editemailid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rel_quetionrecycle.setVisibility(View.GONE);
            }
        });

        rel_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rel_quetionrecycle.setVisibility(View.GONE);
                String answer=editanswer.getText().toString();
                String emailid=editemailid.getText().toString();
                // Checked before anything is stored, so a refused save leaves no empty recovery
                if (selectedquestion==null&&emailid.equals("")){
                    Toast.makeText(PrivateDiaryForgetQuetionActivity.this, "Please add security Question OR Email...", Toast.LENGTH_SHORT).show();
                }else {
                    // All three keys are written on every save. A later save without an email
                    // therefore overwrites an earlier email with "", and the forgot screen then
                    // falls back to asking the question.
                    new PrivateDiarycolorcallprefrence(PrivateDiaryForgetQuetionActivity.this).save_STRING("securequetion",selectedquestion);
                    new PrivateDiarycolorcallprefrence(PrivateDiaryForgetQuetionActivity.this).save_STRING("securequetion_ans",answer);
                    new PrivateDiarycolorcallprefrence(PrivateDiaryForgetQuetionActivity.this).save_STRING("securequetion_email",emailid);
                    if (isfromhomeact){
                        new PrivateDiarycolorcallprefrence(PrivateDiaryForgetQuetionActivity.this).save_BOOLEAN("isonpause_audio",false);
                        // The broadcast sent after the ad moves on to the main screen
                        PrivateDiaryAppConstant.IdentifyActivity="Forgotqueact";
                        // There is no finish() here; the activity stays open until the receiver
                        // below closes it.
                        PrivateDiaryAds_Class.showFullscreen(PrivateDiaryForgetQuetionActivity.this);
                    }else {
                        new PrivateDiarycolorcallprefrence(PrivateDiaryForgetQuetionActivity.this).save_BOOLEAN("isonpause_audio",false);
                        finish();
                    }
                }

            }
        });

    }
    @Override
    public void onBackPressed() {
        new PrivateDiarycolorcallprefrence(PrivateDiaryForgetQuetionActivity.this).save_BOOLEAN("isonpause_audio",false);
        finish();
    }
    /**
     * The Forgotqueact extra defaults to true, so a broadcast without it still moves on, and only
     * an explicit false keeps the user on this screen.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isshowstart = intent.getBooleanExtra(PrivateDiaryAppConstant.Forgotqueact, true);
            if (isshowstart){
                new PrivateDiarycolorcallprefrence(PrivateDiaryForgetQuetionActivity.this).save_BOOLEAN("isonpause_audio",false);
                Intent mainintent=new Intent(PrivateDiaryForgetQuetionActivity.this, PrivateDiaryMainScreen.class);
                mainintent.putExtra("notshowaddialog",true);
                // REORDER_TO_FRONT brings an existing main screen forward instead of stacking a
                // new copy, and notshowaddialog is passed as true.
                mainintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mainintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainintent);
                finish();
            }
        }
    };
}
