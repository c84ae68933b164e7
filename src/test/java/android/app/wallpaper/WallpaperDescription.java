package android.app.wallpaper;

/**
 * The host's part: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in its
 * method signatures, which SDK 35 lacks, so WallpaperManager could not load without it.
 */
public final class WallpaperDescription {
}
