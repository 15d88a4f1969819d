// Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver (AWS SDK for
// Android, S3 transfer utility): the handle of one transfer, reporting to the listener set on it.
package com.amazonaws.mobileconnectors.s3.transferutility;

/**
 * Holds only id and listener; the SDK's observer also reports state and bytes.
 */
public class TransferObserver {
    private final int id;
    private volatile TransferListener listener;

    TransferObserver(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    TransferListener getTransferListener() {
        return listener;
    }
}
