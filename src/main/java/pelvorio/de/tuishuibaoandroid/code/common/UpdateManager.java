/*
 * Downloads an APK from the URL in an UpdateInfo, shows its progress in a dialog, and hands the
 * file to the system installer once its signature matches the running app. showDownloadDialog
 * builds the dialog and starts a background thread. That thread streams the file to storage and
 * posts DOWNLOAD and DOWNLOAD_FINISH to mHandler, which moves the bar and, at the end, closes the
 * activities and calls installApk. Cancel and failure reach the caller's xHandler as codes 11, 13
 * and 14.
 */
package pelvorio.de.tuishuibaoandroid.code.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import pelvorio.de.tuishuibaoandroid.code.common.widget.MessageDialog;
import pelvorio.de.tuishuibaoandroid.code.data.model.UpdateInfo;


public class UpdateManager {
    public Context mContext;

    public ProgressBar mProgress;
    public String download_url;

    public static final int DOWNLOAD = 1;
    public static final int DOWNLOAD_FINISH = 2;
    public String mSavePath;
    public int progress;
    /**
     * Set by the cancel button on the UI thread and read by the download thread after each chunk;
     * volatile makes the write visible to that loop.
     */
    public volatile boolean cancelUpdate = false;
    public MessageDialog mDialog = null;
    public String apkName = "yituishui.apk";

    public UpdateInfo versionModel = null;

    public Handler xHandler;


    /**
     * A null updateMode leaves download_url null, so building the URL fails in the download thread
     * and it reports code 13.
     */
    public UpdateManager(Context context, UpdateInfo updateMode, Handler xHandler) {
        this.mContext = context;

        if (updateMode != null) {
            this.versionModel = updateMode;
            this.download_url = updateMode.getUrl();
        }

        this.xHandler = xHandler;
    }


    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that
     * constructs this UpdateManager; that must be the UI thread, since a thread without a Looper
     * makes this throw and the handler touches views.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    mProgress.setProgress(progress);
                    break;
                case DOWNLOAD_FINISH:
                    ((Activity) mContext).finish();
                    AppManager.getAppManager().finishAllActivity();
                    installApk();
                    break;
            }
        }
    };

    public void showDownloadDialog() {
        mDialog = new MessageDialog(mContext);
        mProgress = mDialog.getPb();
        mProgress.setVisibility(View.VISIBLE);
        if (versionModel != null) {
            mDialog.setMessage(versionModel.getDescription() + "");
        }
        mDialog.setCancelButtonInfo("取消下载");
        mDialog.getOkButton().setVisibility(View.GONE);
        // Cancelling only sets the flag; the thread stops at its next loop check, leaving a
        // partial file and sending no DOWNLOAD_FINISH.
        mDialog.getCancelButton().setOnClickListener(view -> {
                mDialog.dismiss();
                xHandler.sendMessage(xHandler.obtainMessage(11));
                cancelUpdate = true;
        });

        if (mContext != null) {
            mDialog.show();
        }
        downloadApk();
    }

    private void downloadApk() {
        new DownloadApkThread().start();
    }

    private class DownloadApkThread extends Thread {

        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // When external storage is mounted, the file goes under external storage "download"; otherwise
                // it goes under the app files directory.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    String sdpath = Environment.getExternalStorageDirectory() + "/";
                    // This path has no trailing slash while the internal one has one; both work
                    // because the file is later built with File(parent, child).
                    mSavePath = sdpath + "download";
                } else {
                    if (mContext.getFilesDir() != null && !TextUtils.isEmpty(mContext.getFilesDir().toString())) {
                        mSavePath = mContext.getFilesDir().toString() + "/";
                    } else {
                        throw new IOException("permission exception");
                    }
                }

                URL url = new URL(download_url);
                conn = (HttpURLConnection) url
                        .openConnection();
                conn.connect();
                is = conn.getInputStream();
                int length = conn.getContentLength();
                File file = new File(mSavePath);
                if (!file.exists()) {
                    file.mkdir();
                }
                File apkFile = new File(mSavePath, apkName);
                fos = new FileOutputStream(apkFile);
                int count = 0;
                byte buf[] = new byte[1024];
                do {
                    int numread = is.read(buf);
                    count += numread;
                    // Percent of the reported content length; for example, 1024 of 4096 bytes read
                    // gives (1024 / 4096) * 100 = 25.
                    progress = (int) (((float) count / length) * 100);
                    mHandler.sendEmptyMessage(DOWNLOAD);
                    // read returns -1 at end of stream, which ends the loop and triggers
                    // installation through DOWNLOAD_FINISH.
                    if (numread > 0) {
                        fos.write(buf, 0, numread);
                    } else {
                        mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                        break;
                    }
                } while (!cancelUpdate);
                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                xHandler.sendMessage(xHandler.obtainMessage(13));
            } catch (IOException e) {
                xHandler.sendMessage(xHandler.obtainMessage(14));
            } catch (Exception e) {
                xHandler.sendMessage(xHandler.obtainMessage(13));
            } finally {
                closeQuietly(fos);
                closeQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }

            if (mContext != null) {
                mDialog.dismiss();
            }
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    private void installApk() {
        File apkfile = new File(mSavePath, apkName);
        if (!apkfile.exists()) {
            return;
        }
        if (!isSignedLikeThisApp(apkfile)) {
            apkfile.delete();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + apkfile.toString()),
                "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    /**
     * Returns true only when the archive declares this app's package name and its signature array
     * equals the installed one element by element and in order; an unreadable archive, no
     * signatures or an unknown package all give false.
     */
    private boolean isSignedLikeThisApp(File apkFile) {
        try {
            PackageManager pm = mContext.getPackageManager();
            String ownPackage = mContext.getPackageName();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(ownPackage, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return ownPackage.equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
