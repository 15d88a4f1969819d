// Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferState (AWS SDK for Android,
// S3 transfer utility): the states the local transfer goes through.
package com.amazonaws.mobileconnectors.s3.transferutility;

/**
 * Three states only; the SDK's enum has more, such as WAITING and CANCELED.
 */
public enum TransferState {
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
