package com.lanvito.ble.callback;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback;
import no.nordicsemi.android.ble.data.Data;

/**
 * Reads the size notification that announces a block: exactly 4 bytes, an unsigned little-endian
 * length. Anything else is reported as invalid data.
 */
public abstract class InputSizeReceivedDataCallback implements ProfileDataCallback {

  @Override
  public void onDataReceived(@NonNull final BluetoothDevice device, @NonNull final Data data) {
    if (data.size() == 4) {
      // Read little-endian from offset 0, so bytes 10 27 00 00 give 10000; sizes of 2^31 or more
      // arrive negative in the int.
      onInputSizeChanged(device, data.getIntValue(Data.FORMAT_UINT32, 0));
    } else {
      onInvalidDataReceived(device, data);
    }
  }

  public abstract void onInputSizeChanged(@NonNull final BluetoothDevice device, final int size);
}
