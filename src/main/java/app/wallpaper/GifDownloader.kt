/*
 * Fetches a GIF over the network either to save it or to share it, with a loading dialog shown the
 * whole time. Saving hands a request to the system DownloadManager that targets the public
 * Downloads folder, then registers a receiver that waits for the completion broadcast with the
 * matching id and dismisses the dialog. Sharing downloads through PRDownloader into the app's
 * files directory under one fixed name. DownloadCallback then builds the full path for
 * SaveCallback, which shares the file or shows a failure toast. The dialog is created by the
 * public method and handed to the callback, which is the only place it is dismissed.
 */
package app.wallpaper

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.widget.TextView
import android.widget.Toast
import java.io.File

object GifDownloader {

    // 下载gif
    fun downloadGif(activity: Activity, originalUrl: String, title: String) {

        // Inflated with a null parent because the dialog supplies its own container through
        // setView.
        val view = activity.layoutInflater.inflate(R.layout.dialog_loading, null)
        val messageView = view.findViewById<TextView>(R.id.tv_message)!!
        messageView.text = activity.getString(R.string.downloading)

        val dialog = AlertDialog.Builder(activity).setView(view).create()
        dialog.show()

        // 固定文件后缀
        enqueueDownload(activity, originalUrl, title, FILE_SUB, DismissDialogCallback(dialog))
    }

    // 分享gif
    fun shareGif(activity: Activity,  originalUrl: String) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_loading, null)
        val messageView = view.findViewById<TextView>(R.id.tv_message)!!
        messageView.text = activity.getString(R.string.sharing)
        val dialog = AlertDialog.Builder(activity).setView(view).create()
        dialog.show()
        // The fixed TEMP_GIF_NAME means every share writes to the same file name in the files
        // directory.
        downloadToCache(activity, originalUrl, TEMP_GIF_NAME, SaveCallback(activity, dialog))
    }

    // Downloads into the app's files directory and reports the full path of the saved file
    private fun downloadToCache(context: Context, url: String, file: String, callback: DownloadListener) {
        val filePath = context.filesDir.absolutePath
        com.downloader.PRDownloader.download(url, filePath, file)
            .build().start(DownloadCallback(filePath, file, callback))

    }

    private fun enqueueDownload(context: Context, url: String, title: String, fileSub: String, onComplete: (Uri?) -> Unit) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri).apply {
            // Both Wi-Fi and mobile data are allowed, but roaming is not.
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setAllowedOverRoaming(false)
            setTitle("$title$fileSub")  // 添加文件后缀
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // For example, a title of "cat" is saved as "cat.gif" in the public Downloads
            // directory.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$title$fileSub")  // 添加文件后缀
        }

        val downloadId = downloadManager.enqueue(request)
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // The receiver keeps the id returned by enqueue so it can ignore completion broadcasts
        // from other downloads.
        context.registerReceiver(DownloadCompleteReceiver(downloadId, downloadManager, onComplete), filter)
    }

    interface DownloadListener {
        fun onSuccess(path: String)
        fun onError(error: com.downloader.Error)
    }

    class DownloadCompleteReceiver(private val downloadId: Long,
                                   private val downloadManager: DownloadManager,
                                   private val onComplete: (Uri?) -> Unit) : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra gives -1 and a null intent gives a null id, and neither matches a
            // real download id.
            val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadId == id) {
                // This request's receiver is done once its download ends.
                context?.unregisterReceiver(this)
                // DownloadManager returns null here when the download did not succeed.
                val uri = downloadManager.getUriForDownloadedFile(id)
                onComplete(uri)
            }
        }
    }

    /**
     * Implements the (Uri?) -> Unit completion type but ignores the Uri, so success and failure
     * both just close the dialog.
     */
    class DismissDialogCallback(private val dialog: AlertDialog) : (Uri?) -> Unit {
        override fun invoke(uri: Uri?) {
            dialog.dismiss()
        }
    }

    class SaveCallback(private val activity: Activity,
                       private val dialog: AlertDialog) : DownloadListener {
        override fun onSuccess(path: String) {
            // The dialog is dismissed on both paths, so an exception from sharing still clears the
            // loading state.
            try {
                ImageUtils.shareFileWithText(activity, path, "image/*")
                dialog.dismiss()
            } catch (e : Exception) {
                e.printStackTrace()
                dialog.dismiss()
            }
        }

        override fun onError(error: com.downloader.Error) {
            Toast.makeText(activity, activity.getString(R.string.download_failed), Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
    }

    class DownloadCallback(
        private val absolutePath: String,
        private val file: String,
        private val listener: DownloadListener
    ) : com.downloader.OnDownloadListener {
        override fun onError(error: com.downloader.Error) {
            listener.onError(error)
        }

        override fun onDownloadComplete() {
            // Joins the directory and file name with the platform separator, giving
            // "<filesDir>/tempGifName.gif" for a share.
            val filePath = absolutePath + File.separator + file
            listener.onSuccess(filePath)
        }
    }

    private const val FILE_SUB = ".gif"
    private const val TEMP_GIF_NAME = "tempGifName.gif"
}
