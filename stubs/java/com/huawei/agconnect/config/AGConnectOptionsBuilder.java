// Stand-in for Huawei AppGallery Connect config (com.huawei.agconnect): reads the app's assets, no service.
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Options from assets/agconnect-services.json; a path like "client/app_id" walks its objects. */
public class AGConnectOptionsBuilder {
    public AGConnectOptions build(Context context) {
        JSONObject root = null;
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            root = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception ignored) {
        }
        final JSONObject config = root;
        return path -> {
            if (config == null || path == null) return null;
            String[] parts = path.split("/");
            JSONObject node = config;
            for (int i = 0; i < parts.length - 1; i++) {
                node = node.optJSONObject(parts[i]);
                if (node == null) return null;
            }
            return node.has(parts[parts.length - 1]) ? node.optString(parts[parts.length - 1]) : null;
        };
    }
}
