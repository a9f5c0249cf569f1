/*
 * Lets the user type one text and return it to the caller as the "tag" extra with RESULT_OK. Empty
 * input is refused with an error on the field. The cancel button opens TextListActivity,
 * forwarding the result, and finishes this screen. On every start the field is cleared and
 * focused, and the soft keyboard is requested after a short delay.
 */
package quatatra.forwhatsapp.hindustanbhau.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import quatatra.forwhatsapp.hindustanbhau.R;

public class WriteTextActivity extends AppCompatActivity {

    public EditText textInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_text);

        findViewById(R.id.llWrite).setVisibility(View.VISIBLE);


        textInput = this.findViewById(R.id.etWrite);
        textInput.setHint("Write here");

        findViewById(R.id.ivCancelWrite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to
                // TextListActivity, so whatever that screen returns reaches this screen's caller.
                Intent intent = new Intent(WriteTextActivity.this, TextListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                finish();
            }
        });

        findViewById(R.id.ivOkWrite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = textInput.getText().toString();
                // TextUtils.isEmpty is true only for null or zero length, so text of only spaces
                // is accepted.
                if (TextUtils.isEmpty(text)) {
                    textInput.setError("Empty text not allowed.");
                } else {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("tag", text);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted 400 ms later on the main looper; because setText("") runs on each start, text
        // left from an earlier visit is cleared.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                textInput.requestFocus();
                textInput.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(textInput, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 400);
    }

    @Override
    public void onBackPressed() {
        s.b();
    }
}
