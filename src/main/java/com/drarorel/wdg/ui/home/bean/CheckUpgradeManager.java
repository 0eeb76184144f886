/*
 * Checks the server for a newer version, prompts the user, downloads the package and hands it to
 * the system installer. checkUpgrade sends the request, and a reply with data reaches showDialog.
 * Its Update button starts a DownLoadFile task, which writes the package to one fixed cache path.
 * When the task ends, installProcess asks for the unknown-sources permission if it is missing.
 * installApk then checks that the file exists and has the same signers as the running app before
 * it opens the installer and finishes the activity. One shared instance holds the latest context,
 * the prompt and the file path, and most steps cast the context to Activity.
 */
package com.drarorel.wdg.ui.home.bean;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.http.CallbackImple;
import com.drarorel.wdg.base.http.HttpUtil;
import com.drarorel.wdg.base.ui.AppManagerHolder;
import com.drarorel.wdg.base.utils.SimpleDialog;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.xiaokun.dialogtiplib.dialog_tip.TipLoadDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

import retrofit2.Call;

public class CheckUpgradeManager {
    private long exitTime = 0;
    private static CheckUpgradeManager manager;
    /**
     * Static and replaced on every getInstance call, so each step uses the context most recently
     * passed in. Most steps cast it to Activity.
     */
    private static Context mContext;

    /**
     * The prompt built by showDialog. It is kept so a failed forced download can show it again.
     */
    private SimpleDialog dialog;
    /** A forced update's progress dialog while its download runs, else null. */
    private TipLoadDialog downloadDialog;

    /**
     * Creates the single instance on first use, then overwrites the stored context on every call,
     * even when the instance already exists.
     */
    public static CheckUpgradeManager getInstance(Context context) {
        if (manager == null) {
            manager = new CheckUpgradeManager();
        }
        mContext = context;
        return manager;
    }

    /**
     * Sends the version request, wrapped by ReqBaseBean's setBodyAndSgn. Only a reply with
     * non-null data leads to a prompt; errors are ignored, so on failure no prompt appears.
     */
    public void checkUpgrade() {
        HttpUtil.getInstance().getApiInterface().getVersionInfo(new ReqBaseBean<>().setBodyAndSgn(new AppversionReq()))
                .enqueue(new CallbackImple<ResBaseBean<AppVersionRes>>() {

                    @Override
                    public void onSuccess(Call<ResBaseBean<AppVersionRes>> call, ResBaseBean<AppVersionRes> response) {
                        Log.e("升级", new Gson().toJson(response));
                        if(response != null && response.getData() != null){
                            handleUpgrade(response.getData());
                        }
                    }

                    @Override
                    public void onError(Call<ResBaseBean<AppVersionRes>> call, Throwable t) {

                    }
                });

    }

    /**
     * Passes the description, link and force flag straight to showDialog. checkUpgrade never
     * passes a null bean here.
     */
    public void handleUpgrade(AppVersionRes bean) {
        showDialog(bean.versionDesc,bean.updateUrl,bean.shouldForceUpdate);
    }


    /**
     * Path of the last download, set by onPostExecute. installApk falls back to getApkPath when it
     * is empty.
     */
    private String mFileUri;

    /**
     * The task downloads on AsyncTask's background thread, and its result comes back through
     * onPostExecute on the main thread.
     */
    private void downloadApk(String url){
        DownLoadFile downLoadFile = new DownLoadFile();
        downLoadFile.execute(url);
    }

    /**
     * Deletes any earlier package at the fixed cache path, ignoring the delete result, then
     * returns that same path.
     */
    private String getApkPath(){
        File file = new File(mContext.getExternalCacheDir() + "/wdg.apk");
        if(file.exists()){
            file.delete();
        }
        return mContext.getExternalCacheDir() + "/wdg.apk";
    }


    /**
     * Background download task: it takes the URL as its first argument and yields the path where
     * the package was saved.
     */
    public class DownLoadFile extends AsyncTask<String, Long, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Streams the body to the cache path in 4096-byte chunks, but only on a 200 reply. On any
         * other code, or a failure before streaming, no file is written. A failure mid-stream can
         * leave a partial file, which isSignedAsThisApp rejects when the archive can't be parsed.
         */
        @Override
        protected String doInBackground(String... fileUrls) {
            HttpURLConnection urlConnection = null;
            InputStream inStream = null;
            OutputStream outStream = null;
            // Runs before connecting, so the old package is already deleted even if this download
            // then fails.
            String filePath = getApkPath();
            try {
                URL url = new URL(fileUrls[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                // Allows 5000 ms to connect and 5000 ms for each read.
                urlConnection.setConnectTimeout(5000);
                urlConnection.setReadTimeout(5000);
                urlConnection.setDoInput(true);
                urlConnection.connect();//连接，从上述至此的配置必须要在connect之前完成，
                int responseCode = urlConnection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    inStream = urlConnection.getInputStream();
                    outStream = new FileOutputStream(filePath);
                    byte[] buffer = new byte[4096];
                    int byteRead;
                    while ((byteRead = inStream.read(buffer)) != -1) {
                        outStream.write(buffer, 0, byteRead);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                    if (inStream != null) {
                        inStream.close();
                    }
                    if (outStream != null) {
                        outStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The path is returned even when nothing was written, so onPostExecute and installApk
            // test whether the file exists instead.
            return filePath;
        }


        @Override
        protected void onPostExecute(String filePath) {
            super.onPostExecute(filePath);
            // Stored so installApk reads this path rather than falling back to getApkPath.
            mFileUri = filePath;

            installProcess();
            // The download has ended, so a forced update's progress dialog goes. If the package is
            // gone (the download or its check failed), the prompt comes back: update again or exit.
            if (downloadDialog != null) {
                downloadDialog.dismiss();
                downloadDialog = null;
                if (!new File(filePath).exists()) {
                    dialog.show();
                }
            }
        }
    }


    /**
     * From Android 8.0 the app must be allowed to install unknown apps. Without that permission it
     * shows a dialog and returns without installing: confirm opens the settings page, and cancel
     * exits the app. The install is not resumed here.
     */
    public void installProcess() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                //权限还没有授予
                SimpleDialog dialogUtil = new SimpleDialog(mContext);
                dialogUtil.setTitle("安装应用需要打开未知来源权限，请去设置中开启权限");
                dialogUtil.setMessageGravity(Gravity.LEFT);
                dialogUtil.setPositiveButtom("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startInstallPermissionSettingActivity();
                        dialogUtil.dismiss();
                    }
                });
                dialogUtil.setNegativeButtom("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //停止安装，退出应用
                        AppManagerHolder.getAppManager().AppExit();
                    }
                });
                dialogUtil.show();
                return;
            }
        }
        installApk();
    }

    private void startInstallPermissionSettingActivity() {

        // Opens this app's own unknown-sources page through a package URI. It is started for a
        // result, so the hosting Activity sees request code 10086 when the user returns.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
        intent.setData(uri);
        ((Activity) mContext).startActivityForResult(intent, 10086);
    }


    /**
     * Checks the downloaded package, then hands it to the system installer and finishes the
     * current activity.
     */
    private void installApk(){

        if(TextUtils.isEmpty(mFileUri)){
            mFileUri = getApkPath();
        }

        final File file = new File(mFileUri);
        // Stops with a toast if the file is missing or the activity is gone, because starting the
        // installer needs a live Activity.
        if(!file.exists() || mContext == null || ((Activity) mContext).isFinishing()){
            showToast(true,"更新失败");
            return;
        }
        // A package whose signers differ from the installed app's is deleted, so this path never
        // keeps it.
        if(!isSignedAsThisApp(file)){
            file.delete();
            showToast(true,"更新失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android 7.0 a file URI may not leave the app, so the file is shared through the
        // FileProvider authority with read permission granted to the installer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri =
                    FileProvider.getUriForFile(mContext, "com.drarorel.wdg.file_provider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }else{
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // NEW_TASK lets the installer start in its own task. The activity is then finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        ((Activity)mContext).finish();

    }



    /**
     * True only when the archive parses, names this app's package, and its signer set equals the
     * installed app's signer set. Comparing HashSets ignores order, and Signature equality
     * compares encoded bytes. For example, archive {A} against installed {A} gives true, and {A,B}
     * against {A} gives false. Any exception gives false.
     */
    private boolean isSignedAsThisApp(File file) {
        try {
            PackageManager pm = mContext.getPackageManager();
            String packageName = mContext.getPackageName();
            Signature[] archiveSigners;
            Signature[] installedSigners;
            // API 28 and later read signers through signingInfo; older levels use the signatures
            // array.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNING_CERTIFICATES);
                PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                if (archive == null || archive.signingInfo == null || installed.signingInfo == null
                        || !packageName.equals(archive.packageName)) {
                    return false;
                }
                archiveSigners = archive.signingInfo.getApkContentsSigners();
                installedSigners = installed.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
                PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                if (archive == null || !packageName.equals(archive.packageName)) {
                    return false;
                }
                archiveSigners = archive.signatures;
                installedSigners = installed.signatures;
            }
            // Requires at least one archive signer, so an empty list can never match an empty
            // installed list.
            if (archiveSigners == null || archiveSigners.length == 0 || installedSigners == null) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archiveSigners)).equals(new HashSet<>(Arrays.asList(installedSigners)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Builds and shows the update prompt unless the activity is gone. Update starts the download
     * and, when the update is forced, shows a progress dialog that can't be cancelled. Cancel
     * exits the app when forced and otherwise just closes the prompt.
     */
    private void showDialog(String content, final String url, final boolean shouldForceUpdate) {

        if(mContext == null || ((Activity) mContext).isFinishing()){
            return;
        }
        dialog = new SimpleDialog(mContext);
        dialog.setTitle(TextUtils.isEmpty(content) ? "" : content);
        dialog.setPositiveButtom("更新", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both this click and onPostExecute run on the main thread, so downloadDialog is
                // set before the task's result can read it.
                downloadApk(url);
                if(shouldForceUpdate && mContext != null && !((Activity) mContext).isFinishing()){
                    //强制更新
                    downloadDialog = new TipLoadDialog(mContext);
                    downloadDialog.setCancelable(false);
                    downloadDialog.setCanceledOnTouchOutside(false);
                    downloadDialog.setBackground(R.drawable.custom_dialog_bg_corner).setMsgAndType("下载中...", 1).show();
                }
                // The dialog field still holds this prompt, so onPostExecute can show it again
                // after a failed forced download.
                CheckUpgradeManager.this.dialog.cancel();
            }
        });
        dialog.setNegativeButtom("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shouldForceUpdate) {
                    //退出App
                    AppManagerHolder.getAppManager().AppExit();
                } else {
                    CheckUpgradeManager.this.dialog.cancel();
                }
            }
        });
        if (shouldForceUpdate) {//强制更新
            // A forced prompt can't be closed with the back key or an outside tap. Releasing back
            // exits the app, and every key is consumed.
            dialog.setCancelable(false);
            //会多次进入onKey，所以每次操作完应该返回true
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        AppManagerHolder.getAppManager().AppExit();
                    }
                    return true;
                }
            });
        }
        dialog.show();
    }

    /**
     * Shows a short toast only when asked to, when the message is non-empty and when the activity
     * is still alive.
     */
    private void showToast(boolean toast, String message) {
        if (!toast || TextUtils.isEmpty(message)) {
            return;
        }
        if(mContext == null || ((Activity) mContext).isFinishing()){
            return;
        }
        ToastUtils.shortToast(mContext, message);
    }


}
