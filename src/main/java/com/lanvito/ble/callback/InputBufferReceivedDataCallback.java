package com.lanvito.ble.callback;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback;
import no.nordicsemi.android.ble.data.Data;

/**
 * Passes on each chunk of a block as it is notified on the input buffer. Empty notifications are
 * reported as invalid data.
 */
public abstract class InputBufferReceivedDataCallback implements ProfileDataCallback {

  @Override
  public void onDataReceived(@NonNull final BluetoothDevice device, @NonNull final Data data) {
    // A zero-length notification carries no chunk, so it never reaches onInputBufferReceived.
    if (data.size() > 0) {
      onInputBufferReceived(device, data);
    } else {
      onInvalidDataReceived(device, data);
    }
  }

  /**
   * data holds the bytes of one notification, which need not be the whole block.
   */
  public abstract void onInputBufferReceived(@NonNull final BluetoothDevice device,
                                             @NonNull final Data data);
}
