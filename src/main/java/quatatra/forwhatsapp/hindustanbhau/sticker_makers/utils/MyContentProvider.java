/*
 * Serves the sticker pack held in PreviewActivity.currentStickerPack through a content provider.
 * Metadata and sticker-list queries return MatrixCursors built from that pack. openAssetFile opens
 * image files under RootApp.stickersPath. The static URI matcher is filled in onCreate, with asset
 * and tray-icon paths registered only for the pack present at that moment, while openAssetFile
 * ignores the matcher and resolves files from the last two path segments. Insert, update and
 * delete always throw.
 */
package quatatra.forwhatsapp.hindustanbhau.sticker_makers.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Objects;

import quatatra.forwhatsapp.hindustanbhau.activities.PreviewActivity;
import quatatra.forwhatsapp.hindustanbhau.activities.RootApp;

import models.Sticker;
import models.StickerPack;

public class MyContentProvider extends ContentProvider {

    private static final String STICKERS = "stickers";
    private static final String STICKERS_ASSET = "stickers_asset";
    static final String METADATA = "metadata";

    /**
     * Codes returned by uriMatcher; query and getType branch on them.
     */
    private static final int METADATA_CODE = 1;
    private static final int METADATA_CODE_FOR_SINGLE_PACK = 2;
    private static final int STICKERS_CODE = 3;
    private static final int STICKERS_ASSET_CODE = 4;
    private static final int STICKER_PACK_TRAY_ICON_CODE = 5;

    /**
     * Static, so every run of onCreate adds its entries to the same matcher.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    @Override
    public boolean onCreate() {
        final String authority = "quatatra.forwhatsapp.hindustanbhau.stickercontentprovider";
        // Throws at provider creation unless the package name is a prefix of this fixed authority,
        // so renaming the package also needs the authority changed.
        if (!authority.startsWith(Objects.requireNonNull(getContext()).getPackageName())) {
            throw new IllegalStateException("your authority (" + authority + ") for the content provider should start with your package name: " + getContext().getPackageName());
        }

        //the call to get the metadata for the sticker packs.

        uriMatcher.addURI(authority, METADATA, METADATA_CODE);

        //the call to get the metadata for single sticker pack. * represent the identifier
        uriMatcher.addURI(authority, METADATA + "/*", METADATA_CODE_FOR_SINGLE_PACK);

        //gets the list of stickers for a sticker pack, * respent the identifier.
        uriMatcher.addURI(authority, STICKERS + "/*", STICKERS_CODE);


        // currentStickerPack is read only once here; a pack set after onCreate gets no asset or
        // tray-icon entries, so getType throws for its image URIs.
        StickerPack stickerPack = PreviewActivity.currentStickerPack;
        if (stickerPack != null) {
            // The tray image gets STICKER_PACK_TRAY_ICON_CODE, reported by getType as image/png,
            // while the sticker files below are reported as image/webp.
            uriMatcher.addURI(authority, STICKERS_ASSET + "/" + stickerPack.identifier + "/" + stickerPack.trayImageFile, STICKER_PACK_TRAY_ICON_CODE);

            for (final Sticker sticker : stickerPack.stickers) {
                String path = STICKERS_ASSET + "/" + stickerPack.identifier + "/" + sticker.imageFileName;
                uriMatcher.addURI(authority, path, STICKERS_ASSET_CODE);
            }
        }


        return true;
    }

    @Override
    public AssetFileDescriptor openAssetFile(@NonNull Uri uri, @NonNull String mode) {

        List<String> pathSegments = uri.getPathSegments();
        // For example, stickers_asset/p1/a.webp gives 3 segments, so packName is "p1" and imageName
        // is "a.webp".
        int segmentCount = pathSegments.size();
        // A URI with fewer than two segments has no pack folder and yields null.
        if (segmentCount < 2) {
            return null;
        }
        String packName = pathSegments.get(segmentCount - 2);
        String imageName = pathSegments.get(segmentCount - 1);
        // Each segment must be a single path element, so the joined path is exactly one folder and
        // one file under stickersPath.
        if (!isPlainFileName(packName) || !isPlainFileName(imageName)) {
            return null;
        }

        String basePath = RootApp.stickersPath;

        File appFilePath = new File(basePath, packName + "/" + imageName);

        StickerPack stickerPack = PreviewActivity.currentStickerPack;

        if (stickerPack != null) {

            try {
                Uri fileUri = Uri.fromFile(appFilePath);
                // Opens the file read-only through a file URI whatever mode was requested,
                // covering offset 0 to the end (UNKNOWN_LENGTH).
                ParcelFileDescriptor parcel = getContext().getContentResolver().openFileDescriptor(fileUri, "r");
                return new AssetFileDescriptor(Objects.requireNonNull(parcel), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        } else {
            return null;
        }

    }

    /**
     * False for null, empty, "." or "..", or any name containing '/', '\\' or a NUL character; for
     * example "a.webp" passes and "../x" fails.
     */
    private static boolean isPlainFileName(String name) {
        return name != null && !name.isEmpty() && !name.equals(".") && !name.equals("..")
                && name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.indexOf('\0') < 0;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // METADATA_CODE always builds from the current pack. The other two codes return rows only
        // when the URI's last segment equals the current pack's identifier.
        final int code = uriMatcher.match(uri);
        if (code == METADATA_CODE) {
            return buildPackCursor(uri, PreviewActivity.currentStickerPack);
        } else if (code == METADATA_CODE_FOR_SINGLE_PACK) {


            String identifier = uri.getLastPathSegment();

            StickerPack stickerPack = null;
            // A different identifier leaves stickerPack null, so buildPackCursor returns columns
            // with no rows.
            if (PreviewActivity.currentStickerPack != null && identifier.equals(PreviewActivity.currentStickerPack.identifier)) {
                stickerPack = PreviewActivity.currentStickerPack;
            }

            return buildPackCursor(uri, stickerPack);


        } else if (code == STICKERS_CODE) {
            String identifier = uri.getLastPathSegment();
            final MatrixCursor cursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});

            StickerPack stickerPack = null;
            if (PreviewActivity.currentStickerPack != null && identifier.equals(PreviewActivity.currentStickerPack.identifier)) {
                stickerPack = PreviewActivity.currentStickerPack;
            }

            if (stickerPack != null) {
                for (Sticker sticker : stickerPack.stickers) {
                    // Each row carries the same fixed string in sticker_emoji.
                    cursor.addRow(new Object[]{sticker.imageFileName, "\uD83D\uDE42\uD83D\uDE42"});
                }
            }
            Context context = getContext();
            Objects.requireNonNull(context);
            cursor.setNotificationUri(context.getContentResolver(), uri);
            return cursor;
        } else {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }


    /**
     * For a null pack, returns a cursor with columns, no rows and no notification URI. Otherwise
     * it returns one row and registers uri for change notifications.
     */
    @NonNull
    public final Cursor buildPackCursor(@NonNull Uri uri, StickerPack stickerPack) {

        final MatrixCursor cursor = new MatrixCursor(new String[]{
                "sticker_pack_identifier",
                "sticker_pack_name",
                "sticker_pack_publisher",
                "sticker_pack_icon",
                "image_data_version",
                "whatsapp_will_not_cache_stickers",
                "animated_sticker_pack"
        });
        if (stickerPack == null) {
            return cursor;
        }

        // The add calls below fill the columns above by position, so a new column needs an add at
        // the same place.
        MatrixCursor.RowBuilder builder = cursor.newRow();

        String text = stickerPack.identifier;
        // The name is the identifier's part before the first underscore. For example, "funny_12"
        // gives "funny", while "funny_" splits into one part and is kept whole.
        String[] splitPackName = text.split("_");
        if (splitPackName != null && splitPackName.length > 1) {
            text = splitPackName[0];
        }


        builder.add(stickerPack.identifier);
        builder.add(text);
        builder.add(stickerPack.publisher);
        builder.add(stickerPack.trayImageFile);
        builder.add(stickerPack.imageDataVersion);
        builder.add(stickerPack.avoidCache ? 1 : 0);
        builder.add(stickerPack.animatedStickerPack);
        Context context = getContext();
        Objects.requireNonNull(context);
        cursor.setNotificationUri(context.getContentResolver(), uri);
        return cursor;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public String getType(@NonNull Uri uri) {
        // Any URI that matched no code, including asset URIs not registered in onCreate, falls
        // through and throws.
        final int code = uriMatcher.match(uri);
        switch (code) {
            case METADATA_CODE:
                return "vnd.android.cursor.dir/vnd.quatatra.forwhatsapp.hindustanbhau.stickercontentprovider.metadata";
            case METADATA_CODE_FOR_SINGLE_PACK:
                return "vnd.android.cursor.item/vnd.quatatra.forwhatsapp.hindustanbhau.stickercontentprovider.metadata";
            case STICKERS_CODE:
                return "vnd.android.cursor.dir/vnd.quatatra.forwhatsapp.hindustanbhau.stickercontentprovider.stickers";
            case STICKERS_ASSET_CODE:
                return "image/webp";
            case STICKER_PACK_TRAY_ICON_CODE:
                return "image/png";
        }
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
