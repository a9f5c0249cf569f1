/*
 * Tests the sticker content provider against the pack held in PreviewActivity.currentStickerPack.
 * It covers metadata and sticker rows, reading a sticker image from disk, MIME types, empty
 * answers for another pack or none, and rejection of writes and unknown paths. Before each test a
 * pack with two stickers is set, and only the first sticker has a file under RootApp.stickersPath.
 */
package quatatra.forwhatsapp.hindustanbhau.sticker_makers.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import models.Sticker;
import models.StickerPack;
import quatatra.forwhatsapp.hindustanbhau.activities.PreviewActivity;
import quatatra.forwhatsapp.hindustanbhau.activities.RootApp;

@RunWith(RobolectricTestRunner.class)
public class MyContentProviderTest {

    private static final String AUTHORITY = "quatatra.forwhatsapp.hindustanbhau.stickercontentprovider";
    /**
     * Arbitrary bytes; only their round trip through the provider is checked.
     */
    private static final byte[] IMAGE = {1, 2, 3, 4};
    private ContentResolver resolver;

    private static Uri uri(String path) {
        return Uri.parse("content://" + AUTHORITY + "/" + path);
    }

    @Before
    public void setCurrentPack() throws Exception {
        StickerPack pack = new StickerPack();
        pack.identifier = "party_2";
        pack.publisher = "Bhau";
        pack.trayImageFile = "tray.png";
        pack.imageDataVersion = "3";
        pack.avoidCache = true;
        pack.stickers = Arrays.asList(new Sticker(), new Sticker());
        pack.stickers.get(0).imageFileName = "one.webp";
        pack.stickers.get(1).imageFileName = "two.webp";
        PreviewActivity.currentStickerPack = pack;
        // Images sit in <stickersPath>/<identifier>/, so the provider finds a file from the pack
        // identifier in the URI.
        File folder = new File(RootApp.stickersPath, "party_2");
        folder.mkdirs();
        Files.write(new File(folder, "one.webp").toPath(), IMAGE);
        // Registers the provider under AUTHORITY so the resolver routes these content URIs to it.
        Robolectric.setupContentProvider(MyContentProvider.class, AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private void assertPackRow(String path) {
        try (Cursor cursor = resolver.query(uri(path), null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            // No pack field is "party", so the provider supplies that column itself. avoidCache
            // true reads back as "1", while animatedStickerPack false reads back as "false".
            String[] expected = {"party_2", "party", "Bhau", "tray.png", "3", "1", "false"};
            for (int i = 0; i < expected.length; i++) {
                assertEquals(expected[i], cursor.getString(i));
            }
        }
    }

    @Test
    public void servesTheCurrentPack() throws Exception {
        assertPackRow("metadata");
        // The all-packs path and the path for this pack both give the same single row.
        assertPackRow("metadata/party_2");
        try (Cursor cursor = resolver.query(uri("stickers/party_2"), null, null, null, null)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToLast();
            // Rows follow the order of the pack's stickers list, so the last row is two.webp.
            assertEquals("two.webp", cursor.getString(0));
        }
        try (AssetFileDescriptor file = resolver.openAssetFileDescriptor(uri("stickers_asset/party_2/one.webp"), "r");
             InputStream in = file.createInputStream()) {
            assertArrayEquals(IMAGE, in.readAllBytes());
        }
        // A ".." file name must give no descriptor rather than resolve outside the pack folder.
        assertNull(resolver.openAssetFileDescriptor(uri("stickers_asset/party_2/.."), "r"));
        assertEquals("image/webp", resolver.getType(uri("stickers_asset/party_2/one.webp")));
        // The type follows the file extension; tray.png gets its type even though no such file was
        // written.
        assertEquals("image/png", resolver.getType(uri("stickers_asset/party_2/tray.png")));
    }

    private int rows(String path) {
        try (Cursor cursor = resolver.query(uri(path), null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void answersNoRowsForAnotherPackOrNone() {
        assertEquals(0, rows("metadata/other"));
        PreviewActivity.currentStickerPack = null;
        // With no current pack, every query path yields an empty cursor rather than null or an
        // exception.
        assertEquals(0, rows("metadata") + rows("metadata/party_2") + rows("stickers/party_2"));
    }

    @Test
    public void refusesChangesAndUnknownPaths() {
        assertThrows(UnsupportedOperationException.class, () -> resolver.insert(uri("metadata"), null));
        assertThrows(UnsupportedOperationException.class, () -> resolver.update(uri("metadata"), null, null, null));
        assertThrows(UnsupportedOperationException.class, () -> resolver.delete(uri("metadata"), null, null));
        // An unrecognised path throws IllegalArgumentException from both query and getType.
        assertThrows(IllegalArgumentException.class, () -> resolver.query(uri("packs"), null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.getType(uri("packs")));
    }
}
