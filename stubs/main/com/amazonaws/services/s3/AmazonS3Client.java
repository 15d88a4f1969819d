// Stand-in for com.amazonaws.services.s3.AmazonS3Client (AWS SDK for Android, S3): the app fixes AWS's
// own endpoint, so S3 is not reached; TransferUtility reads objects from a local folder instead. This
// client only carries the caller's credentials, as the real one signs requests with them.
package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentials;

public class AmazonS3Client {
    private final AWSCredentials credentials;

    public AmazonS3Client(AWSCredentials credentials) {
        this.credentials = credentials;
    }

    public AWSCredentials getCredentials() {
        return credentials;
    }
}
