package quatatra.forwhatsapp.hindustanbhau.activities;

import androidx.appcompat.app.AppCompatActivity;

import models.StickerPack;

public class PreviewActivity extends AppCompatActivity {

    /** The one pack that MyContentProvider serves. */
    public static StickerPack currentStickerPack;
}
