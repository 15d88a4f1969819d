/*
 * Receives each fully reassembled incoming block from ApolloManager.
 */
package com.lanvito.ble;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

public interface ApolloManagerCallbacks {
    void onBlockReceived(@NonNull final BluetoothDevice device, byte[] data);
}
