package com.calmefen.www.app.utils.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.util.DialogUtils;

/**
 * Base activity that runs an action only once the user has granted the runtime permissions it
 * needs. Before the system asks, the user is told why, with the text of a string resource.
 */
public abstract class PermissionActivity extends AppCompatActivity {

    private static final int REQUEST_PERMISSIONS = 123;

    private PermissionCallback pendingCallback;

    /**
     * Runs callback at once when every permission is held. Otherwise explains why they are
     * needed (rationaleRes) and, if the user goes on, asks the system; callback runs when all
     * are granted. Declining at either step runs nothing.
     */
    public void requestPermission(PermissionCallback callback, int rationaleRes, String... permissions) {
        if (PermissionUtils.hasPermissions(this, permissions)) {
            pendingCallback = null;
            callback.onGranted();
            return;
        }
        pendingCallback = callback;
        String rationale = getPermissionRationale(rationaleRes);
        DialogUtils.showDoubleButtonDialog(this, "权限使用说明", rationale, "取消", "确定",
                new DialogUtils.DialogListener() {
                    @Override
                    public void onPositiveClick() {
                        PermissionUtils.requestPermissions(PermissionActivity.this, rationale,
                                REQUEST_PERMISSIONS, permissions);
                    }

                    @Override
                    public void onNegativeClick() {
                        pendingCallback = null;
                    }

                    @Override
                    public void onNeutralClick() {
                    }
                });
    }

    public String getPermissionRationale(int rationaleRes) {
        return getString(rationaleRes);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS || pendingCallback == null) {
            return;
        }
        PermissionCallback callback = pendingCallback;
        pendingCallback = null;
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        callback.onGranted();
    }

    public interface PermissionCallback {
        void onGranted();
    }
}
