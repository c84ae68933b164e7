/*
 * Static helpers with no shared state: screen size in density-independent pixels, center-cropping
 * a bitmap to a target size, and sharing a file through a FileProvider chooser.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import java.io.File;

public class ImageUtils {


    public static float getScreenHeightDp(Context context){
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Pixels divided by density, e.g. 1080 px at density 2.75 gives about 392.7 dp.
        return displayMetrics.heightPixels / displayMetrics.density;
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels / displayMetrics.density;
    }

    /**
     * Height comes before width in the arguments.
     */
    public static Bitmap centerCropBitmap(Bitmap bitmap, int croppedHeight, int croppedWidth) {
        int realWidth = bitmap.getWidth();
        int realHeight = bitmap.getHeight();

        float widthPercent = (float)croppedWidth / realWidth;
        float heightPercent = (float)croppedHeight / realHeight;

        // The larger ratio makes the scaled image cover the whole target, and the overflow is
        // split evenly off both sides. E.g. 1000x500 into 200x200: ratios 0.2 and 0.4, scale 0.4,
        // scaled 400x200, cropX -100, so the middle columns show.
        float scaleFactor = Math.max(widthPercent, heightPercent);
        float newWidth = realWidth * scaleFactor;
        float newHeight = realHeight * scaleFactor;
        float cropX = (croppedWidth - newWidth ) / 2.0f;
        float cropY = (croppedHeight - newHeight ) / 2.0f;

        RectF targetRect = new RectF(cropX, cropY, cropX + newWidth, cropY + newHeight);
        Bitmap dest = Bitmap.createBitmap(croppedWidth, croppedHeight, bitmap.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(bitmap, (Rect) null, targetRect, (Paint) null);
        return dest;
    }

    public static void shareFileWithText(Context context, String fileUri, String shareText) {
        // Uri.parse(...).toString() gives back the same string, so fileUri is used as a file path.
        String fileUriReplaced = Uri.parse(fileUri).toString();
        File file = new File(fileUriReplaced);
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        // shareText goes to setType, so it acts as the MIME type rather than message text.
        context.startActivity(new ShareCompat.IntentBuilder(context).setType(shareText).setStream(contentUri).createChooserIntent().addFlags(64));

    }

}
