/*
 * Home screen that opens TextListActivity for a result and shows the text that comes back. The
 * button starts the list with request code 1. onActivityResult copies the "tag" extra into tvText
 * only for that code, with RESULT_OK and non-null data, so a cancelled pick leaves the old text in
 * place.
 */
package quatatra.forwhatsapp.hindustanbhau.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import quatatra.forwhatsapp.hindustanbhau.R;

public class MainActivity extends AppCompatActivity {

    public static final int PICK_TEXT_REQUEST = 1;

    public TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        textView = findViewById(R.id.tvText);

        findViewById(R.id.btnPickText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(MainActivity.this, TextListActivity.class), PICK_TEXT_REQUEST);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_TEXT_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            // An intent without the extra gives null here, and setText shows null as empty text.
            textView.setText(data.getStringExtra("tag"));
        }
    }
}
