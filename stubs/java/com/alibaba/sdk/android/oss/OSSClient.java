// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss): objects are kept in memory, no cloud.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Uploads keep the file's bytes in memory under bucket/key (shared by all clients of the
 * process), so doesObjectExist and {@link #getObjectBytes} read them back. The public URL is
 * built as OSS builds it: scheme://bucket.endpoint-host/objectKey.
 */
public class OSSClient implements OSS {
    private static final Map<String, byte[]> STORE = new ConcurrentHashMap<>();

    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;

    /**
     * The context and configuration are not kept, so ClientConfiguration's timeouts, retries and
     * request limit have no effect here, unlike the SDK's client, which applies them to its
     * requests.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider,
                     ClientConfiguration configuration) {
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        checkCredentials();
        if (request.getBucketName() == null || request.getBucketName().isEmpty()) {
            throw new ClientException("The bucket name is invalid.");
        }
        if (request.getObjectKey() == null || request.getObjectKey().isEmpty()) {
            throw new ClientException("The object key is invalid.");
        }
        byte[] bytes;
        try {
            // The file is read into memory instead of being sent, so failures come only from the
            // checks and the file read, and ServiceException is never thrown here.
            bytes = Files.readAllBytes(new File(request.getUploadFilePath()).toPath());
        } catch (IOException e) {
            throw new ClientException("Cannot read " + request.getUploadFilePath(), e);
        }
        OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
        // Progress is reported once, already complete, whereas the SDK reports it repeatedly as
        // the upload proceeds.
        if (progress != null) progress.onProgress(request, bytes.length, bytes.length);
        STORE.put(request.getBucketName() + "/" + request.getObjectKey(), bytes);
        return new PutObjectResult(md5(bytes));
    }

    @Override
    public boolean doesObjectExist(String bucketName, String objectKey) throws ClientException, ServiceException {
        checkCredentials();
        return STORE.containsKey(bucketName + "/" + objectKey);
    }

    @Override
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        String base = endpoint == null ? "" : endpoint.trim();
        if (!base.contains("://")) base = "https://" + base;
        Uri uri = Uri.parse(base);
        return uri.getScheme() + "://" + bucketName + "." + uri.getHost() + "/" + objectKey;
    }

    /** The bytes uploaded under bucket/key, or null (read back by tests and by whatever serves the URL). */
    public static byte[] getObjectBytes(String bucketName, String objectKey) {
        return STORE.get(bucketName + "/" + objectKey);
    }

    private void checkCredentials() throws ClientException {
        if (credentialProvider instanceof OSSStsTokenCredentialProvider
                && !((OSSStsTokenCredentialProvider) credentialProvider).isComplete()) {
            throw new ClientException("The credentials are incomplete.");
        }
        if (endpoint == null || endpoint.isEmpty()) throw new ClientException("The endpoint is empty.");
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            return "";
        }
    }
}
