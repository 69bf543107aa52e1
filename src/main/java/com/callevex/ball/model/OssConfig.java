/*
 * Holds an access key id, access key secret, security token, endpoint and bucket name as plain
 * nullable strings, stored as given with no checking.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class OssConfig {

    @Nullable
    private final String accessKeyId;
    @Nullable
    private final String accessKeySecret;
    @Nullable
    private final String bucket;
    @Nullable
    private final String endpoint;
    @Nullable
    private final String securityToken;

    /**
     * All five parameters are String, so the order accessKeyId, accessKeySecret, securityToken,
     * endpoint, bucket must match at each call site; a swap compiles.
     */
    public OssConfig(@Nullable String accessKeyId, @Nullable String accessKeySecret, @Nullable String securityToken, @Nullable String endpoint, @Nullable String bucket) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
        this.endpoint = endpoint;
        this.bucket = bucket;
    }

    public @Nullable String getAccessKeyId() {
        return this.accessKeyId;
    }

    public @Nullable String getAccessKeySecret() {
        return this.accessKeySecret;
    }

    public @Nullable String getBucket() {
        return this.bucket;
    }

    public @Nullable String getEndpoint() {
        return this.endpoint;
    }

    public @Nullable String getSecurityToken() {
        return this.securityToken;
    }
}
