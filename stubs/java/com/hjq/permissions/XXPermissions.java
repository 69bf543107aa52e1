// Stand-in for com.hjq.permissions.XXPermissions (26.x API, not served here). Checks go through
// ContextCompat.checkSelfPermission / Settings.canDrawOverlays; requests through the activity's result registry:
// RequestMultiplePermissions (which calls ActivityCompat.requestPermissions) for runtime permissions, then the
// overlay settings page for SYSTEM_ALERT_WINDOW. The outcome goes to the interceptor, then to the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();

    private final Context mContext;
    private final List<IPermission> mPermissions = new ArrayList<>();
    private OnPermissionInterceptor mInterceptor;

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(IPermission permission) {
        mPermissions.add(permission);
        return this;
    }

    public XXPermissions permissions(List<IPermission> permissions) {
        mPermissions.addAll(permissions);
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public static boolean isGrantedPermission(Context context, IPermission permission) {
        return permission.isGrantedPermission(context);
    }

    public static boolean isGrantedPermissions(Context context, List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (!permission.isGrantedPermission(context)) {
                return false;
            }
        }
        return true;
    }

    /**
     * No manifest checks are made, unlike XXPermissions, which in debug builds throws when a
     * requested permission is not declared in the manifest.
     */
    public void request(OnPermissionCallback callback) {
        List<IPermission> all = new ArrayList<>(mPermissions);
        OnPermissionInterceptor interceptor = mInterceptor != null ? mInterceptor : new OnPermissionInterceptor() {};
        Activity activity = findActivity(mContext);
        if (isGrantedPermissions(mContext, all)) {
            interceptor.grantedPermissionRequest(activity, all, all, true, callback);
            return;
        }
        // Unlike XXPermissions, which can request from any Activity, a host that is not a
        // ComponentActivity gets the current denials at once. No dialog is shown, and the
        // interceptor is skipped.
        if (!(activity instanceof ComponentActivity)) {
            // Nothing to ask the user through: the request is refused as it stands.
            if (callback != null) {
                callback.onDenied(deniedOf(mContext, all), false);
            }
            return;
        }
        ComponentActivity host = (ComponentActivity) activity;
        Set<String> runtimeNames = new LinkedHashSet<>();
        boolean special = false;
        for (IPermission permission : all) {
            if (permission.isGrantedPermission(host)) {
                continue;
            }
            if (permission.isSpecialPermission()) {
                special = true;
            } else if (permission.getRequestPermissionName() != null) {
                runtimeNames.add(permission.getRequestPermissionName());
            }
        }
        final boolean askSpecial = special;
        Runnable afterRuntime = () -> {
            if (askSpecial) {
                // Every special permission leads to the overlay settings page here, whereas
                // XXPermissions opens the settings page that belongs to each special permission.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + host.getPackageName()));
                launch(host, new ActivityResultContracts.StartActivityForResult(), intent,
                        () -> finish(host, all, interceptor, callback));
            } else {
                finish(host, all, interceptor, callback);
            }
        };
        if (runtimeNames.isEmpty()) {
            afterRuntime.run();
        } else {
            launch(host, new ActivityResultContracts.RequestMultiplePermissions(),
                    runtimeNames.toArray(new String[0]), afterRuntime);
        }
    }

    private static <I, O> void launch(ComponentActivity host, ActivityResultContract<I, O> contract, I input,
                                      Runnable then) {
        String key = "XXPermissions#" + REQUEST_KEYS.incrementAndGet();
        @SuppressWarnings("unchecked")
        final ActivityResultLauncher<I>[] holder = new ActivityResultLauncher[1];
        holder[0] = host.getActivityResultRegistry().register(key, contract, result -> {
            holder[0].unregister();
            then.run();
        });
        holder[0].launch(input);
    }

    private static void finish(Activity activity, List<IPermission> all, OnPermissionInterceptor interceptor,
                               OnPermissionCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (IPermission permission : all) {
            if (permission.isGrantedPermission(activity)) {
                granted.add(permission);
                continue;
            }
            denied.add(permission);
            String name = permission.getRequestPermissionName();
            if (name != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                doNotAskAgain = true;
            }
        }
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, all, granted, true, callback);
            return;
        }
        interceptor.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, all, granted, false, callback);
        }
    }

    private static List<IPermission> deniedOf(Context context, List<IPermission> all) {
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : all) {
            if (!permission.isGrantedPermission(context)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
