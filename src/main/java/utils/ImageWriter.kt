package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException

object ImageWriter {
    /** Decodes the drawable resId and writes it to file as PNG; false when either step fails. */
    fun writeResource(context: Context, file: File, resId: Int): Boolean {
        val bitmap = BitmapFactory.decodeResource(context.resources, resId) ?: return false
        return try {
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: IOException) {
            false
        }
    }
}
