// Stand-in for com.hjq.permissions.permission.PermissionLists (XXPermissions 26.x, not served here): the permissions
// the app asks for. Storage and media permissions follow the device's Android version as XXPermissions does: the
// READ_MEDIA_* ones fall back to READ_EXTERNAL_STORAGE before Android 13, and the external-storage ones no longer
// apply from Android 13 (WRITE from Android 11 reads as READ).
package com.hjq.permissions.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {

    private PermissionLists() {}

    public static IPermission getCameraPermission() {
        return new RuntimePermission(Manifest.permission.CAMERA, 0, null);
    }

    public static IPermission getRecordAudioPermission() {
        return new RuntimePermission(Manifest.permission.RECORD_AUDIO, 0, null);
    }

    public static IPermission getReadMediaImagesPermission() {
        return new RuntimePermission("android.permission.READ_MEDIA_IMAGES", 33, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static IPermission getReadMediaVideoPermission() {
        return new RuntimePermission("android.permission.READ_MEDIA_VIDEO", 33, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static IPermission getReadMediaAudioPermission() {
        return new RuntimePermission("android.permission.READ_MEDIA_AUDIO", 33, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static IPermission getReadExternalStoragePermission() {
        return new RuntimePermission(Manifest.permission.READ_EXTERNAL_STORAGE, 0, null) {
            @Override
            public String getRequestPermissionName() {
                return Build.VERSION.SDK_INT >= 33 ? null : getPermissionName();
            }
        };
    }

    public static IPermission getWriteExternalStoragePermission() {
        return new RuntimePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0, null) {
            @Override
            public String getRequestPermissionName() {
                if (Build.VERSION.SDK_INT >= 33) {
                    return null;
                }
                return Build.VERSION.SDK_INT >= 30 ? Manifest.permission.READ_EXTERNAL_STORAGE : getPermissionName();
            }
        };
    }

    public static IPermission getSystemAlertWindowPermission() {
        return new IPermission() {
            @Override
            public String getPermissionName() {
                return Manifest.permission.SYSTEM_ALERT_WINDOW;
            }

            @Override
            public boolean isSpecialPermission() {
                return true;
            }

            @Override
            public String getRequestPermissionName() {
                return null;
            }

            @Override
            public boolean isGrantedPermission(Context context) {
                return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
            }

            @Override
            public String toString() {
                return getPermissionName();
            }
        };
    }

    /** A permission of the runtime dialog; before fromSdk the device asks for fallback instead (null: nothing). */
    private static class RuntimePermission implements IPermission {

        private final String mName;
        private final int mFromSdk;
        private final String mFallback;

        RuntimePermission(String name, int fromSdk, String fallback) {
            mName = name;
            mFromSdk = fromSdk;
            mFallback = fallback;
        }

        @Override
        public String getPermissionName() {
            return mName;
        }

        @Override
        public boolean isSpecialPermission() {
            return false;
        }

        @Override
        public String getRequestPermissionName() {
            // Only the device's SDK level picks the name here, whereas XXPermissions also takes
            // the app's targetSdkVersion into account.
            return Build.VERSION.SDK_INT >= mFromSdk ? mName : mFallback;
        }

        @Override
        public boolean isGrantedPermission(Context context) {
            String name = getRequestPermissionName();
            return name == null || ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public String toString() {
            return mName;
        }
    }
}
