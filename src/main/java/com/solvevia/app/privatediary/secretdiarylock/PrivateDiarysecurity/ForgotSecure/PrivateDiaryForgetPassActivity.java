/*
 * Lets the user get back in after forgetting the diary password, by checking a typed email or
 * security answer against the values saved in preferences. onCreate reads the stored question,
 * answer and email once. The same four-way condition is then used twice: first to choose which
 * input panels are visible, then in the verify click to choose which input is compared. A match
 * opens PrivateDiaryLockTypeActivity so a new lock can be set, and a mismatch only shows a toast.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.ForgotSecure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryLockTypeActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.R;

public class PrivateDiaryForgetPassActivity extends AppCompatActivity {
    RelativeLayout rel_que_for,rel_ans_for,rel_verify,rel_email_for;
    TextView textselectedque;
    EditText editanswer,editemailid;
    /**
     * These hold the stored recovery values. Question and answer default to null when unset and
     * the email defaults to the empty string, so the branches below test the question against null
     * and the email with equals("").
     */
    String securequetion,securequetion_ans,securequetion_email;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        textselectedque=findViewById(R.id.textselectedque);
        editanswer=findViewById(R.id.editanswer);
        editemailid=findViewById(R.id.editemailid);
        rel_que_for=findViewById(R.id.rel_que_for);
        rel_ans_for=findViewById(R.id.rel_ans_for);
        rel_verify=findViewById(R.id.rel_verify);
        rel_email_for=findViewById(R.id.rel_email_for);

        securequetion =new PrivateDiarycolorcallprefrence(this).get_STRING("securequetion",null);
        securequetion_ans=new PrivateDiarycolorcallprefrence(this).get_STRING("securequetion_ans",null);
        // The empty default matters because securequetion_email is dereferenced with equals below,
        // so a null default would throw there.
        securequetion_email=new PrivateDiarycolorcallprefrence(this).get_STRING("securequetion_email","");

        ImageView btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        if (securequetion!=null&&!securequetion_email.equals("")){
            rel_email_for.setVisibility(View.VISIBLE);
            rel_que_for.setVisibility(View.GONE);
            rel_ans_for.setVisibility(View.GONE);
        }else if (securequetion!=null&& securequetion_email.equals("") ){
            rel_email_for.setVisibility(View.GONE);
            rel_que_for.setVisibility(View.VISIBLE);
            rel_ans_for.setVisibility(View.VISIBLE);
            textselectedque.setText(securequetion);
        }else if (!securequetion_email.equals("")&&securequetion==null){
            rel_email_for.setVisibility(View.VISIBLE);
            rel_que_for.setVisibility(View.GONE);
            rel_ans_for.setVisibility(View.GONE);
        }else {
            rel_email_for.setVisibility(View.VISIBLE);
            rel_que_for.setVisibility(View.GONE);
            rel_ans_for.setVisibility(View.GONE);
        }


        rel_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both inputs are read at click time, so edits made after the screen opened are
                // used.
                String ans=editanswer.getText().toString();
                String email=editemailid.getText().toString();
                // The branch order matches the visibility choice in onCreate, so the input
                // compared is the one the user was shown.
                if (securequetion!=null&&!securequetion_email.equals("")){
                    if (email.equals(securequetion_email)) {
                        // isonpause_audio is reset to false before leaving, as the back path in
                        // this class also does.
                        new PrivateDiarycolorcallprefrence(PrivateDiaryForgetPassActivity.this).save_BOOLEAN("isonpause_audio",false);
                       //Set new pass
                        Intent intent = new Intent(PrivateDiaryForgetPassActivity.this, PrivateDiaryLockTypeActivity.class);
                        // This activity is not finished after startActivity, so going back from
                        // the lock-type screen returns here.
                        intent.putExtra("isfromhomeact",true);
                        startActivity(intent);
                        // Passing 0 and 0 turns off the enter and exit animations.
                        overridePendingTransition(0, 0);
                    }else {
                        // An empty entry gets its own prompt instead of the generic "Verification
                        // Failed" message.
                        if (email.equals("")){
                            Toast.makeText(PrivateDiaryForgetPassActivity.this, "Please add Email", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(PrivateDiaryForgetPassActivity.this, "Verification Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                }else if (securequetion!=null&&securequetion_email.equals("") ){
                    // The non-empty check stops an empty entry from matching a stored empty
                    // answer. The question screen saves the answer field even when it was left
                    // blank.
                    if (!ans.equals("")&&ans.equals(securequetion_ans)) {
                        new PrivateDiarycolorcallprefrence(PrivateDiaryForgetPassActivity.this).save_BOOLEAN("isonpause_audio",false);
                        //Set new pass
                        Intent intent = new Intent(PrivateDiaryForgetPassActivity.this, PrivateDiaryLockTypeActivity.class);
                        intent.putExtra("isfromhomeact",true);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    }else {
                        if (ans.equals("")){
                            Toast.makeText(PrivateDiaryForgetPassActivity.this, "Please add Answer", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(PrivateDiaryForgetPassActivity.this, "Verification Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                }else if (!securequetion_email.equals("")&&securequetion==null){
                    if (email.equals(securequetion_email)) {
                        new PrivateDiarycolorcallprefrence(PrivateDiaryForgetPassActivity.this).save_BOOLEAN("isonpause_audio",false);
                        //Set new pass
                        Intent intent = new Intent(PrivateDiaryForgetPassActivity.this, PrivateDiaryLockTypeActivity.class);
                        intent.putExtra("isfromhomeact",true);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    }else {
                        if (email.equals("")){
                            Toast.makeText(PrivateDiaryForgetPassActivity.this, "Please add Email", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(PrivateDiaryForgetPassActivity.this, "Verification Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                }else {
                    // This requires a non-empty entry that also equals the stored email; an empty
                    // entry goes to the "Please add Email" toast.
                    if (!email.equals("")&&email.equals(securequetion_email)) {
                        new PrivateDiarycolorcallprefrence(PrivateDiaryForgetPassActivity.this).save_BOOLEAN("isonpause_audio",false);
                        //Set new pass
                        Intent intent = new Intent(PrivateDiaryForgetPassActivity.this, PrivateDiaryLockTypeActivity.class);
                        intent.putExtra("isfromhomeact",true);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    }else {
                        if (email.equals("")){
                            Toast.makeText(PrivateDiaryForgetPassActivity.this, "Please add Email", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(PrivateDiaryForgetPassActivity.this, "Verification Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back clears the flag and finishes, returning to whatever screen started this one.
        new PrivateDiarycolorcallprefrence(PrivateDiaryForgetPassActivity.this).save_BOOLEAN("isonpause_audio",false);
        finish();
    }
}
