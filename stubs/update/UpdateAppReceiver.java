// Stand-in for UpdateAppUtils' receiver (com.github.teprinciple:UpdateAppUtils), which the
// registry does not serve; the app imports it as update.UpdateAppReceiver.
// Follows the download's progress broadcasts; at 100 it opens the apk for installing, and the
// re-download action starts the download again.
package update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import logging.Logger;
import updater.AppUpdater;

/**
 * Matches actions by their suffix, since AppUpdater puts the package name in front of them; at
 * progress 100 or above it installs through a FileProvider Uri, and falls back to a plain file Uri
 * if that call throws.
 */
public class UpdateAppReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        if (action.endsWith(AppUpdater.ACTION_RE_DOWNLOAD)) {
            AppUpdater.redownload(context);
            return;
        }
        if (!action.endsWith(AppUpdater.ACTION_UPDATE)) return;
        int progress = intent.getIntExtra(AppUpdater.KEY_OF_INTENT_PROGRESS, 0);
        if (progress < 0) {
            Logger.log("更新下载失败");
        } else if (progress < 100) {
            Logger.log("更新下载中 " + progress + "%");
        } else {
            Logger.log("更新下载完成");
            String path = intent.getStringExtra(AppUpdater.KEY_OF_INTENT_FILE);
            if (path != null) install(context, new File(path));
        }
    }

    private void install(Context context, File apk) {
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        } catch (RuntimeException e) {
            uri = Uri.fromFile(apk);
        }
        Intent install = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(install);
        } catch (RuntimeException e) {
            Logger.log("no installer: " + e);
        }
    }
}
