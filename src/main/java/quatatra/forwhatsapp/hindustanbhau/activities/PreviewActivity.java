package quatatra.forwhatsapp.hindustanbhau.activities;

import e.h_2;

import models.StickerPack;

public class PreviewActivity extends h_2 {

    /** The one pack that MyContentProvider serves. */
    public static StickerPack currentStickerPack;
}
