/*
 * Asks in a two-button alert whether to watch a rewarded ad and reports the answer to a Listener.
 * The watch button calls onConfirm, while the cancel button and cancelling the dialog, for example
 * with back, both call onCancel.
 */
package dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R

/** Asks whether to watch a rewarded ad to unlock a wallpaper. */
object RewardedAdDialog {

    interface Listener {
        fun onCancel()

        fun onConfirm()
    }

    @JvmStatic
    fun show(activity: Activity, listener: Listener) {
        // A button click dismisses the dialog rather than cancelling it, so onCancel is not heard
        // twice for one press of the cancel button.
        AlertDialog.Builder(activity)
            .setTitle(R.string.rewarded_title)
            .setMessage(R.string.rewarded_message)
            .setPositiveButton(R.string.rewarded_watch) { _, _ -> listener.onConfirm() }
            .setNegativeButton(R.string.rewarded_cancel) { _, _ -> listener.onCancel() }
            .setOnCancelListener { listener.onCancel() }
            .show()
    }
}
