/*
 * Extension helpers that turn Base64 text into bitmaps and back, crop a bitmap to the screen size,
 * map stored history and favourite records to wallpaper models by name, load a Uri into a bitmap
 * through Coil, and keep navigation calls from running on a detached fragment or from the wrong
 * screen.
 */
@file:JvmName("ExtensionsKt")

package app.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.main.data.FavModel
import com.main.data.HistoryModel
import com.main.model.WallpaperModel
import java.io.ByteArrayOutputStream

fun String.base64ToBitmap() : Bitmap {
    // Drops everything up to and including the first comma, so "data:image/png;base64,AAAA" keeps
    // only "AAAA"; with no comma indexOf gives -1 and substring(0) keeps the whole string.
    val str = this.substring(this.indexOf(",") + 1)
    val decodedBytes = Base64.decode(str, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
}

fun Bitmap.centerCropToScreen(context: Context) : Bitmap {
    val height = ImageUtils.getScreenHeightDp(context)
    val width = ImageUtils.getScreenWidthDp(context)
    // Both screen sizes are truncated toward zero by toInt(), so 731.4 becomes 731.
    return ImageUtils.centerCropBitmap(this, height.toInt(), width.toInt())
}

fun Bitmap.bitmapToBase64() : String {
    val outputStream = ByteArrayOutputStream()

    // JPEG at quality 100 keeps no alpha channel, and Base64.DEFAULT inserts line breaks, which
    // the DEFAULT decode in base64ToBitmap accepts.
    compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

    return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
}

fun List<HistoryModel>.historyToWallpapers() : List<WallpaperModel> {
    // Each record is matched to the first repository wallpaper with the same name; the result
    // keeps the input order and duplicates, and an unmatched name makes !! throw a
    // NullPointerException.
    return map {h ->
        WallpaperRepository.instance.wallpapers.find { w -> w.name == h.name }!!
    }
}

fun List<FavModel>.favToWallpapers() : List<WallpaperModel> {
    return map {h ->
        WallpaperRepository.instance.wallpapers.find { w -> w.name == h.name }!!
    }
}

fun List<FavModel>.favNames() : List<String> {
    return map {h ->
        h.name
    }
}

fun Fragment.findNavController() : NavController? {
    // Returns null while the fragment isn't attached, so callers chain with ?. instead of asking
    // NavHostFragment for a controller too early or too late.
    return if(isAdded) {
        NavHostFragment.findNavController(this)
    } else {
        null
    }
}

fun Fragment.runIfCurrentDestination(destination : Int, runSafely: () -> Unit) {
    findNavController()?.let {
        // The block runs only when a controller exists and its current destination id equals the
        // given one; a null destination or a detached fragment means nothing runs.
        if(it.currentDestination?.id == destination) runSafely()
    }
}

suspend fun uriToBitmap(uri : Uri, context: Context): Bitmap {

    val loader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context).data(uri).build()

    // Suspends until Coil finishes; the casts expect a SuccessResult holding a BitmapDrawable, and
    // any other result makes them throw ClassCastException.
    return ((loader.execute(request) as SuccessResult).drawable as BitmapDrawable).bitmap
}
