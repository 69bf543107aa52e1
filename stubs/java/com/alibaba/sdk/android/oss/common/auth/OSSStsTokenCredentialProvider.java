// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss): objects are kept in memory, no cloud.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider implements OSSCredentialProvider {
    final String accessKeyId;
    final String secretKeyId;
    final String securityToken;

    public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.secretKeyId = secretKeyId;
        this.securityToken = securityToken;
    }

    public boolean isComplete() {
        return accessKeyId != null && !accessKeyId.isEmpty() && secretKeyId != null && !secretKeyId.isEmpty();
    }
}
