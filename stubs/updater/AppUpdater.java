// Stand-in for UpdateAppUtils (com.github.teprinciple:UpdateAppUtils), which the registry does
// not serve; the app imports it as updater.AppUpdater.
// update() shows the update dialog (title, content, "立即更新", and "暂不更新" unless forced) on
// the activity in front. The update button calls the UpdateButtonListener; unless it returns true
// the apk is downloaded, with progress broadcast to update.UpdateAppReceiver.
package updater;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import appcontext.AppContextHolder;
import callback.UpdateButtonListener;
import config.UpdateConfig;
import logging.Logger;

/**
 * A single shared builder: getInstance clears the previous request, the setters fill it in, and
 * update copies the values into final locals before it shows the dialog, so a later getInstance
 * call leaves a dialog that is already open unchanged. The update button's click listener is
 * replaced after show(), which keeps the dialog open on a forced update. download saves the URL
 * for redownload, fetches the file on a new thread and sends each broadcast through the main
 * looper; progress stays at 99 or below while the stream is read, so 100 is sent only after it
 * ends, and -1 is sent on any exception.
 */
public class AppUpdater {
    /** Action (after the package name) of the progress broadcasts; "action_re_download" asks again. */
    public static final String ACTION_UPDATE = "teprinciple.update";
    public static final String ACTION_RE_DOWNLOAD = "action_re_download";
    /** Extras of the progress broadcasts: 0..100, or -1 when the download failed; the apk's path. */
    public static final String KEY_OF_INTENT_PROGRESS = "KEY_OF_INTENT_PROGRESS";
    public static final String KEY_OF_INTENT_FILE = "KEY_OF_INTENT_FILE";

    private static final AppUpdater INSTANCE = new AppUpdater();
    private static String lastApkUrl;

    private String apkUrl;
    private CharSequence title;
    private CharSequence content;
    private UpdateConfig config;
    private UpdateButtonListener listener;

    private AppUpdater() {
    }

    /** The updater, with the settings of any earlier request cleared. */
    public static AppUpdater getInstance() {
        INSTANCE.apkUrl = null;
        INSTANCE.title = null;
        INSTANCE.content = null;
        INSTANCE.config = null;
        INSTANCE.listener = null;
        return INSTANCE;
    }

    public AppUpdater apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public AppUpdater config(UpdateConfig config) {
        this.config = config;
        return this;
    }

    public AppUpdater title(CharSequence title) {
        this.title = title;
        return this;
    }

    public AppUpdater content(CharSequence content) {
        this.content = content;
        return this;
    }

    public AppUpdater listener(UpdateButtonListener listener) {
        this.listener = listener;
        return this;
    }

    public void update() {
        final String url = apkUrl;
        final boolean force = config != null && config.getForce();
        final boolean debug = config == null || config.getDebug();
        final UpdateButtonListener buttonListener = listener;
        final Activity activity = AppContextHolder.currentActivity();
        if (activity == null) {
            Logger.log("no activity in front: the update dialog is not shown");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title == null || title.length() == 0 ? "版本更新" : title)
                .setMessage(content)
                .setCancelable(!force)
                .setPositiveButton("立即更新", null);
        if (!force) builder.setNegativeButton("暂不更新", null);
        final AlertDialog dialog = builder.create();
        dialog.show();
        final Button updateButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        updateButton.setOnClickListener(v -> {
            if (debug) Logger.log("update button: " + url);
            if (buttonListener != null && buttonListener.onClick()) return;
            if (force) {
                updateButton.setEnabled(false);
                updateButton.setText("正在下载...");
            } else {
                dialog.dismiss();
            }
            download(activity.getApplicationContext(), url);
        });
    }

    /** Downloads the last requested apk again (the receiver's re-download action). */
    public static void redownload(Context context) {
        if (lastApkUrl != null) download(context.getApplicationContext(), lastApkUrl);
    }

    /** Where the apk is saved. */
    public static File apkFile(Context context) {
        File dir = context.getExternalFilesDir(null);
        return new File(dir != null ? dir : context.getCacheDir(), "update.apk");
    }

    private static void download(final Context context, final String url) {
        lastApkUrl = url;
        try {
            // The app's UpdateAppService registers the receiver of the progress broadcasts.
            context.startService(new Intent().setClassName(context, "update.UpdateAppService"));
        } catch (RuntimeException e) {
            Logger.log("UpdateAppService not started: " + e);
        }
        final Handler main = new Handler(Looper.getMainLooper());
        final File file = apkFile(context);
        new Thread(() -> {
            int last = -2;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                long total = conn.getContentLengthLong();
                long done = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) Math.min(99, done * 100 / total) : 0;
                        if (progress != last) {
                            last = progress;
                            post(main, context, progress, file);
                        }
                    }
                } finally {
                    conn.disconnect();
                }
                post(main, context, 100, file);
            } catch (Exception e) {
                Logger.log("download failed: " + e);
                post(main, context, -1, file);
            }
        }, "AppUpdater-download").start();
    }

    private static void post(Handler main, Context context, int progress, File file) {
        final Intent intent = new Intent(context.getPackageName() + ACTION_UPDATE)
                .setPackage(context.getPackageName())
                .putExtra(KEY_OF_INTENT_PROGRESS, progress)
                .putExtra(KEY_OF_INTENT_FILE, file.getAbsolutePath());
        main.post(() -> context.sendBroadcast(intent));
    }
}
