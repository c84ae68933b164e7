/*
 * Copies each wallpaper drawable id from R into a named public constant, one field per image, so
 * other code reaches the images through this class without touching R. The number in each field
 * name matches the drawable's suffix: wallpaperBarca7 holds R.drawable.barca_7. Adding an image
 * means adding both the drawable resource and a matching field here.
 */
package app.resources;

import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

/**
 * Drawable resource IDs of the 36 wallpapers, barca_1 to barca_36.
 */
public final class WallpaperIds {

    /**
     * The values are whatever ids the resource build assigns, and they can change when resources
     * are added. Callers should therefore compare against these fields, never against fixed
     * numbers.
     */
    public static final int wallpaperBarca1 = R.drawable.barca_1;
    public static final int wallpaperBarca2 = R.drawable.barca_2;
    public static final int wallpaperBarca3 = R.drawable.barca_3;
    public static final int wallpaperBarca4 = R.drawable.barca_4;
    public static final int wallpaperBarca5 = R.drawable.barca_5;
    public static final int wallpaperBarca6 = R.drawable.barca_6;
    public static final int wallpaperBarca7 = R.drawable.barca_7;
    public static final int wallpaperBarca8 = R.drawable.barca_8;
    public static final int wallpaperBarca9 = R.drawable.barca_9;
    public static final int wallpaperBarca10 = R.drawable.barca_10;
    public static final int wallpaperBarca11 = R.drawable.barca_11;
    public static final int wallpaperBarca12 = R.drawable.barca_12;
    public static final int wallpaperBarca13 = R.drawable.barca_13;
    public static final int wallpaperBarca14 = R.drawable.barca_14;
    public static final int wallpaperBarca15 = R.drawable.barca_15;
    public static final int wallpaperBarca16 = R.drawable.barca_16;
    public static final int wallpaperBarca17 = R.drawable.barca_17;
    public static final int wallpaperBarca18 = R.drawable.barca_18;
    public static final int wallpaperBarca19 = R.drawable.barca_19;
    public static final int wallpaperBarca20 = R.drawable.barca_20;
    public static final int wallpaperBarca21 = R.drawable.barca_21;
    public static final int wallpaperBarca22 = R.drawable.barca_22;
    public static final int wallpaperBarca23 = R.drawable.barca_23;
    public static final int wallpaperBarca24 = R.drawable.barca_24;
    public static final int wallpaperBarca25 = R.drawable.barca_25;
    public static final int wallpaperBarca26 = R.drawable.barca_26;
    public static final int wallpaperBarca27 = R.drawable.barca_27;
    public static final int wallpaperBarca28 = R.drawable.barca_28;
    public static final int wallpaperBarca29 = R.drawable.barca_29;
    public static final int wallpaperBarca30 = R.drawable.barca_30;
    public static final int wallpaperBarca31 = R.drawable.barca_31;
    public static final int wallpaperBarca32 = R.drawable.barca_32;
    public static final int wallpaperBarca33 = R.drawable.barca_33;
    public static final int wallpaperBarca34 = R.drawable.barca_34;
    public static final int wallpaperBarca35 = R.drawable.barca_35;
    /**
     * The last field pairs wallpaperBarca36 with barca_36. A new image would keep the pattern with
     * the next number in both names.
     */
    public static final int wallpaperBarca36 = R.drawable.barca_36;
}
