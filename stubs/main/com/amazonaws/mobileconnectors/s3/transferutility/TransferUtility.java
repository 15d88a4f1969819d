// Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility (AWS SDK for Android,
// S3 transfer utility): download(key, file) copies <root>/<bucket>/<key> into the file on the main
// looper, reporting IN_PROGRESS, progress per chunk, then COMPLETED; or onError and FAILED when the
// object or the credentials are missing. Hook: setLocalRoot (default <files dir>/s3).
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * download builds the source path from the local root, the default bucket and the key. It posts
 * the copy to the main looper, so every listener callback comes on the main thread after download
 * has returned.
 */
public class TransferUtility {
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static volatile File localRoot;

    private final Context context;
    private final String defaultBucket;
    private final AmazonS3Client s3Client;

    private TransferUtility(Builder builder) {
        context = builder.context;
        defaultBucket = builder.defaultBucket;
        s3Client = builder.s3Client;
    }

    /** Hook: the folder holding <bucket>/<key> objects; null restores the default <files dir>/s3. */
    public static void setLocalRoot(File root) {
        localRoot = root;
    }

    private static File getLocalRoot(Context context) {
        return localRoot != null ? localRoot : new File(context.getFilesDir(), "s3");
    }

    public static Builder builder() {
        return new Builder();
    }

    public TransferObserver download(String key, File file) {
        TransferObserver observer = new TransferObserver(nextId.getAndIncrement());
        File source = new File(new File(getLocalRoot(context), defaultBucket), key);
        new Handler(Looper.getMainLooper()).post(() -> run(observer, source, file));
        return observer;
    }

    /**
     * Copies from local disk, unlike the SDK, which fetches the object from S3 through its
     * transfer service. The listener must be set before this posted task runs, since it is called
     * with no null check.
     */
    private void run(TransferObserver observer, File source, File target) {
        TransferListener listener = observer.getTransferListener();
        int id = observer.getId();
        listener.onStateChanged(id, TransferState.IN_PROGRESS);
        try {
            if (s3Client == null || s3Client.getCredentials() == null) {
                throw new AmazonClientException("Unable to load AWS credentials");
            }
            if (!source.isFile()) {
                AmazonServiceException e = new AmazonServiceException("The specified key does not exist.");
                e.setStatusCode(404);
                e.setErrorCode("NoSuchKey");
                throw e;
            }
            long total = source.length();
            long done = 0;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    listener.onProgressChanged(id, done, total);
                }
            }
            listener.onStateChanged(id, TransferState.COMPLETED);
        } catch (Exception e) {
            listener.onError(id, e);
            listener.onStateChanged(id, TransferState.FAILED);
        }
    }

    public static class Builder {
        private Context context;
        private String defaultBucket;
        private AmazonS3Client s3Client;

        public Builder context(Context context) {
            this.context = context.getApplicationContext();
            return this;
        }

        public Builder defaultBucket(String bucket) {
            this.defaultBucket = bucket;
            return this;
        }

        public Builder s3Client(AmazonS3Client s3Client) {
            this.s3Client = s3Client;
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility(this);
        }
    }
}
