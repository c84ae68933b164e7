/*
 * Copies an existing image file into the device's shared Pictures collection through MediaStore,
 * and builds paths for temporary PNG files in app-private storage. saveImageToGallery inserts a
 * MediaStore row, opens an output stream on the returned URI and hands it to copyStream with a
 * FileInputStream on the file. It reports the outcome through the result callback. The single
 * static instance is built in the static initializer, and the constructor is private.
 */
package app.wallpaper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringIds;

import kotlin.Unit;

import kotlin.io.CloseableKt;

public final class ImageSaver {
    public static final ImageSaver instance;

    private ImageSaver() {
    }

    // Copies input into output, then closes both streams
    private final void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int count;

        Throwable inputError = null;
        try {
            Throwable outputError = null;
            try {
                // Reads up to 8192 bytes per pass; a read returning 0 or -1 ends the loop, so an
                // empty input writes nothing but still flushes and closes output.
                while (true) {
                    count = input.read(buffer);
                    if (count <= 0) {
                        break;
                    }
                    output.write(buffer, 0, count);
                }
                output.flush();
                output.close();
                Unit unit = Unit.INSTANCE;

            } catch (Throwable error) {
                outputError = error;
                throw error;
            } finally {
                // closeFinally closes the stream again; if an error is in flight, a failure on
                // close is attached to it as suppressed instead of replacing it.
                CloseableKt.closeFinally(output, outputError);
            }
        } catch (Throwable error) {
            // Errors from the inner block pass through here as well, so the input is closed with
            // the same error as context before it is rethrown.
            inputError = error;
            throw error;
        } finally {
            CloseableKt.closeFinally(input, inputError);
        }
        input.close();
    }

    /**
     * Returns null without calling result when the insert gives no URI or the second stream is
     * null. If the first stream is null, nothing is written, result is not called and the URI is
     * still returned. Once the insert succeeds, an exception makes result get false but the URI is
     * still returned.
     */
    public final Uri saveImageToGallery(Context context, String displayName, File file, Function1<? super Boolean, Unit> result) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(result, "result");
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("_display_name", displayName);
        String path2;
        String path1;
        // From SDK 29 the row gets a relative path of Pictures; earlier levels put an absolute
        // path in the _data column, e.g. <external storage>/Pictures/photo.png for displayName
        // photo.png.
        if (Build.VERSION.SDK_INT >= 29) {
            path2 = Environment.DIRECTORY_PICTURES;
            path1 = "relative_path";
        } else {
            String externalStorageDir = Environment.getExternalStorageDirectory().getPath();
            path2 =  externalStorageDir + "/" + Environment.DIRECTORY_PICTURES + "/" + displayName;
            path1 = "_data";
        }
        values.put(path1, path2);
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            Log.d("SaveUtils", "addImageIntoGallery: addImageIntoGallery: failed, uri is null");
            return null;
        }
        try {
            OutputStream outputStream = contentResolver.openOutputStream(uri);
            if (outputStream != null) {
                OutputStream secondStream = contentResolver.openOutputStream(uri);
                if (secondStream == null) {
                    Log.d("SaveUtils", "addImageIntoGallery: failed, stream is null");
                    return null;
                }
                // Only outputStream is written, so this one is closed at once.
                secondStream.close();
                InputStream inputStream = new FileInputStream(file);
                // copyStream closes both inputStream and outputStream itself before result gets
                // true.
                copyStream(inputStream, outputStream);
                outputStream.close();
                result.invoke(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("SaveUtils", "addImageIntoGallery: error:" + e.getMessage());
            result.invoke(false);
        }
        return uri;
    }


    /**
     * Only builds the path, <filesDir>/<prefix>_<current millis>.png, and does not create the
     * file; two calls in the same millisecond yield the same path.
     */
    public final File createTempImageFile(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new File( context.getFilesDir().getAbsolutePath() + "/"+ context.getString(StringIds.imageFilePrefix) + "_" + System.currentTimeMillis() + ".png");
    }

    static {
        ImageSaver instance2 = new ImageSaver();
        instance = instance2;
    }
}
