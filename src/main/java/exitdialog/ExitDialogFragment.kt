/*
 * Shows a confirmation dialog with stay and leave buttons, created through the companion show,
 * which stores the listener before adding the fragment to the activity's fragment manager. Once
 * the view exists, it binds the layout, wires both buttons and installs a back-key handler on the
 * dialog. Stay and back each log an event, call the listener and dismiss, while leave logs and
 * finishes the hosting MainActivity. On each resume an ad view is attached to the bound container.
 */
package exitdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.resources.DrawableIds
import app.resources.LayoutIds
import com.main.MainActivity
import databinding.ExitDialogBinding

/** Dialog asking the user whether to stay in the app or leave it. */
class ExitDialogFragment : DialogFragment(LayoutIds.exitDialog) {
    /**
     * Assigned only by show before display; when null, stay and back simply dismiss.
     */
    private var exitListener: ExitListener? = null

    fun interface ExitListener {
        fun onExit()
    }

    private lateinit var binding: ExitDialogBinding

    private fun setExitListener(listener: ExitListener?) {
        exitListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ExitDialogBinding.bind(view)

        binding.apply {
            stayButton.setOnClickListener { onStayClicked(it) }
            leaveButton.setOnClickListener { onLeaveClicked(it) }
        }

        dialog?.apply {
            window?.setBackgroundDrawableResource(DrawableIds.dialogBackground)
            setOnKeyListener { di, i, event ->
                onKey(di, i, event)
            }
        }
    }

    private fun onStayClicked(view: View) {
        MainActivity.logEvent("exit_stay_clicked")

        exitListener?.onExit()
        dismiss()
    }

    private fun onLeaveClicked(view: View) {
        MainActivity.logEvent("exit_leave_clicked")

        (activity as MainActivity).finish()
    }

    /**
     * Reacts only to the back key's release, letting the down event pass; returning true consumes
     * it so the dialog's default back handling does not also run.
     */
    private fun onKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean =
        if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            MainActivity.logEvent("exit_back_pressed")

            exitListener?.onExit()
            dismiss()
            true
        } else {
            false
        }

    override fun onResume() {
        super.onResume()

        // Relies on binding already being set in onViewCreated.
        activity?.let { MainActivity.getAdHelper(it)?.attachAdView(binding.adContainer) }
    }

    companion object {
        fun show(activity: FragmentActivity, listener: ExitListener?) {
            val ft = ExitDialogFragment()
            ft.setExitListener(listener)
            ft.show(activity.supportFragmentManager, ft.tag)
        }
    }
}
