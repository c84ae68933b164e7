/*
 * Supplies a fixed wallpaper catalogue and a share-app chooser through an eagerly built singleton
 * with a private constructor. getWallpapers builds a fresh ArrayList on each call, so a caller may
 * change the returned list without affecting later calls. shareApp sends a plain-text message
 * holding the app name and a store details link for this package, letting the user pick the target
 * app.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.Intent;

import com.main.model.WallpaperModel;

import java.util.ArrayList;
import java.util.List;

import app.resources.WallpaperIds;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperRepository {
    public static final WallpaperRepository instance = new WallpaperRepository();

    private WallpaperRepository() {
    }

   /**
    * Builds 36 entries named barca_1 to barca_36 in order, so index i holds barca_(i+1).
    */
   public final List<WallpaperModel> getWallpapers() {
        List<WallpaperModel> list = new ArrayList<WallpaperModel>();
        // Each entry pairs a name string with its WallpaperIds resource and a flag; exactly five
        // carry true (barca_2, 5, 10, 12 and 16) and the rest carry false. Adding an entry means
        // adding both its line here and its resource id.
        list.add(new WallpaperModel("barca_1", WallpaperIds.wallpaperBarca1, false));
        list.add(new WallpaperModel("barca_2",WallpaperIds.wallpaperBarca2,  true));
        list.add(new WallpaperModel("barca_3", WallpaperIds.wallpaperBarca3, false));
        list.add(new WallpaperModel("barca_4", WallpaperIds.wallpaperBarca4,false));
        list.add(new WallpaperModel("barca_5", WallpaperIds.wallpaperBarca5,  true));
        list.add(new WallpaperModel("barca_6", WallpaperIds.wallpaperBarca6, false));
        list.add(new WallpaperModel("barca_7", WallpaperIds.wallpaperBarca7, false));
        list.add(new WallpaperModel("barca_8",WallpaperIds.wallpaperBarca8, false));
        list.add(new WallpaperModel("barca_9", WallpaperIds.wallpaperBarca9, false));
        list.add(new WallpaperModel("barca_10", WallpaperIds.wallpaperBarca10, true));
        list.add(new WallpaperModel("barca_11", WallpaperIds.wallpaperBarca11, false));
        list.add(new WallpaperModel("barca_12",WallpaperIds.wallpaperBarca12, true));
        list.add(new WallpaperModel("barca_13", WallpaperIds.wallpaperBarca13, false));
        list.add(new WallpaperModel("barca_14", WallpaperIds.wallpaperBarca14, false));
        list.add(new WallpaperModel("barca_15", WallpaperIds.wallpaperBarca15, false));
        list.add(new WallpaperModel("barca_16", WallpaperIds.wallpaperBarca16, true));
        list.add(new WallpaperModel("barca_17",WallpaperIds.wallpaperBarca17, false));
        list.add(new WallpaperModel("barca_18",WallpaperIds.wallpaperBarca18, false));
        list.add(new WallpaperModel("barca_19",WallpaperIds.wallpaperBarca19, false));
        list.add(new WallpaperModel("barca_20", WallpaperIds.wallpaperBarca20, false));
        list.add(new WallpaperModel("barca_21", WallpaperIds.wallpaperBarca21, false));
        list.add(new WallpaperModel("barca_22", WallpaperIds.wallpaperBarca22, false));
        list.add(new WallpaperModel("barca_23", WallpaperIds.wallpaperBarca23, false));
        list.add(new WallpaperModel("barca_24", WallpaperIds.wallpaperBarca24, false));
        list.add(new WallpaperModel("barca_25", WallpaperIds.wallpaperBarca25, false));
        list.add(new WallpaperModel("barca_26",WallpaperIds.wallpaperBarca26, false));
        list.add(new WallpaperModel("barca_27", WallpaperIds.wallpaperBarca27, false));
        list.add(new WallpaperModel("barca_28",WallpaperIds.wallpaperBarca28, false));
        list.add(new WallpaperModel("barca_29",WallpaperIds.wallpaperBarca29, false));
        list.add(new WallpaperModel("barca_30", WallpaperIds.wallpaperBarca30,  false));
        list.add(new WallpaperModel("barca_31", WallpaperIds.wallpaperBarca31,  false));
        list.add(new WallpaperModel("barca_32", WallpaperIds.wallpaperBarca32, false));
        list.add(new WallpaperModel("barca_33", WallpaperIds.wallpaperBarca33, false));
        list.add(new WallpaperModel("barca_34", WallpaperIds.wallpaperBarca34, false));
        list.add(new WallpaperModel("barca_35", WallpaperIds.wallpaperBarca35, false));
        list.add(new WallpaperModel("barca_36", WallpaperIds.wallpaperBarca36, false));

        return list;
    }

    public final void shareApp(Activity activity, String appName) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(appName, "appName");
        // The message is the app name, a blank line, then the store link ending in id= followed by
        // the package name.
        final StringBuilder message = new StringBuilder().append(appName).append("\n\n");
        final String packageName = activity.getPackageName();
        // message and messageWithLink are the same StringBuilder, because append returns the
        // builder itself, so the link is added to the text already built.
        final StringBuilder messageWithLink = message.append("https://play.google.com/store/apps/details?id=");
        // The whole built string goes in as the text extra of a send intent, and the null title
        // leaves the chooser with its default heading.
        activity.startActivity(Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", messageWithLink.append(packageName).toString()),null));

    }
}
