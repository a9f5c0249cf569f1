/*
 * Keeps the current sticker pack in a static field that the sticker content provider reads.
 */
package quatatra.forwhatsapp.hindustanbhau.activities;

import androidx.appcompat.app.AppCompatActivity;

import models.StickerPack;

public class PreviewActivity extends AppCompatActivity {

    public static StickerPack currentStickerPack;
}
