/*
 * Shares one local file as an image through a chooser, after FileProvider maps it to a content URI
 * under the package name plus ".fileProvider" authority, with flag 64 added to the chooser intent.
 */
package app.wallpaper;

import android.app.Activity;
import android.net.Uri;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import java.io.File;

public class ImageSharer {


    public static void share(Activity activity, File file){
        String packageName = activity.getPackageName();
        Uri contentUri = FileProvider.getUriForFile(activity, packageName + ".fileProvider", file);

        activity.startActivity(ShareCompat.IntentBuilder.from(activity)
                .setType("image/*")
                .setStream(contentUri)
                .createChooserIntent().addFlags(64));
    }
}
