package com.zalvenor.kreplacement.ui.main;

import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.d_2;

import permission.StorageAccessRequester;

/**
 * Result of the all-files-access settings screen that a BaseFragment opened.
 */
public final class AllFilesAccessCallback implements ActivityResultCallback<ActivityResult> {
    public final BaseFragment fragment;

    public AllFilesAccessCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        // All-files access exists only from API 30. Below that, or when access is still not
        // granted, the tip is shown.
        if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            ((StorageAccessRequester) fragment.storagePermission.getValue()).onGranted();
        } else {
            d_2.z(fragment, "需要开启管理所有文件权限，才能更好的使用照片管理", null, 14);
        }
    }
}
