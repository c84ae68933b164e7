package app.rating

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R

/** Asks the user to rate the app; rating opens the store page of the app's package. */
class RateAppDialog(private val activity: Activity) {

    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.rate_title)
            .setMessage(R.string.rate_message)
            .setPositiveButton(R.string.rate_now) { _, _ -> openStorePage() }
            .setNegativeButton(R.string.rate_later) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Counts each call in preferences and shows the dialog on the call that reaches [times]; later
     * calls show nothing.
     */
    fun showAfterResumes(times: Int) {
        val preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val count = preferences.getInt(KEY_COUNT, 0)
        if (count >= times) {
            return
        }
        preferences.edit().putInt(KEY_COUNT, count + 1).apply()
        if (count + 1 == times) {
            show()
        }
    }

    private fun openStorePage() {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName))
        )
    }

    private companion object {
        const val PREFERENCES = "rate_app"
        const val KEY_COUNT = "resume_count"
    }
}
