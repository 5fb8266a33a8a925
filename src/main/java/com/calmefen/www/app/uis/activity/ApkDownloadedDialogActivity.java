/*
 * Shows a dialog after an APK download and installs the file when the user taps install. onCreate
 * reads the download URL, the local file path and a compatibility flag from the intent. On Android
 * 8 and later it opens the unknown-apps permission screen at once if installs are not yet allowed.
 * The install button checks that permission again before calling installApk, which hands the file
 * to the system installer. When the flag is false the dialog has no cancel button, and tapping
 * install first starts MainActivity; any exception during install falls back to opening the
 * download URL.
 */
package com.calmefen.www.app.uis.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;

import app.util.ArtLog;
import app.util.IntentUtil;

import java.io.File;

/**
 * 下载后弹出框
 */
public class ApkDownloadedDialogActivity extends BaseActivity {

    /**
     * Local path of the downloaded file, taken from the "download_uri" extra; installApk wraps it
     * in a File.
     */
    private String apkUri;
    private AlertDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_update;
    }

    private void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer run in its own task, so this activity can finish right after
        // starting it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apk = Uri.fromFile(new File(apkUri));
        // From Android 7 a file:// URI may not leave the app; the installer reads the APK through the provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileprovider". If no such provider covers
            // the file, getUriForFile throws and the click handler's catch falls back to the
            // download URL.
            apk = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(apkUri));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(apk, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The install button checks the install-unknown-apps permission again when tapped
        if (requestCode == 1911 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ArtLog.logError(" 权限申请结果 " + getPackageManager().canRequestPackageInstalls());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent window, so only the dialog appears over the previous screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        String downloadUrl = getIntent().getStringExtra("download_url");
        apkUri = getIntent().getStringExtra("download_uri");
        // Defaults to true, so a caller that omits the extra gets a dialog that can be cancelled.
        boolean isCompatible = getIntent().getBooleanExtra("download_iscompatible", true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ArtLog.logError(" downloadUrl " + downloadUrl + "   apkFileUri  " + apkUri);
        builder.setTitle(R.string.update_apk_download_complete_title);
        // Asks for the permission as soon as the screen opens, before the dialog is shown, so the
        // user can grant it ahead of tapping install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                ArtLog.logError(" 进行权限申请   ");
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent permissionIntent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivityForResult(permissionIntent, 1911);
            }
        }
        builder.setMessage(R.string.update_apk_download_complete_msg);
        builder.setPositiveButton(getString(R.string.dialog_install), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // For an incompatible version, MainActivity is started with true before the
                    // install runs.
                    if (!isCompatible) {
                        startActivity(MainActivity.newIntent(ApkDownloadedDialogActivity.this, true));
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (getPackageManager().canRequestPackageInstalls()) {
                            ArtLog.logError(" 开始安装11 ");
                            installApk();
                            finish();
                        } else {
                            ArtLog.logError(" 进行权限申请   ");
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent permissionIntent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            startActivityForResult(permissionIntent, 1911);
                        }
                    } else {
                        ArtLog.logError(" 开始安装 ");
                        installApk();
                        finish();
                    }
                } catch (Exception e) {
                    ArtLog.logError("安装失败 ");
                    e.printStackTrace();
                    // On any failure the download URL is opened through IntentUtil and the
                    // activity finishes, so the user still has a way to get the file.
                    Intent intent = IntentUtil.buildViewIntent(downloadUrl);
                    IntentUtil.startActivitySafely(ApkDownloadedDialogActivity.this, intent, 0);
                    finish();
                }
            }
        });
        // Only compatible versions get a cancel button that closes the screen.
        if (isCompatible) {
            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            dialog = builder.create();
        } else {
            dialog = builder.create();
            // Not cancelable, so the back key does not close the dialog and install is the only
            // button left.
            dialog.setCancelable(false);
        }
        // Outside taps never close the dialog, and any cancel finishes the activity so the
        // transparent screen does not linger.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog window does not outlive the activity.
        dialog.dismiss();
    }

}
