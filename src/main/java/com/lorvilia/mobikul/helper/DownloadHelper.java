/*
 * Builds a download request for the URL, titled and saved under the given file name in the public
 * Downloads folder. It then enqueues the request with the system DownloadManager, which runs the
 * download in the background and reports it in a notification.
 */
package com.lorvilia.mobikul.helper;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Hands a purchased file to the system DownloadManager, which saves it in Downloads.
 */
public class DownloadHelper {

    public static void enqueueDownload(Context context, String url, String fileName, String mimeType) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setMimeType(mimeType);
        // The notification stays visible while the file downloads and after it finishes, so the
        // user can open the finished file from it.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
