/*
 * Runs a BLE block-transfer link. On connect it checks one service for four characteristics and
 * subscribes to notifications on the two input ones. Outgoing blocks are written as a 4-byte
 * length followed by fragments of at most 20 bytes. Incoming blocks arrive the same way: a size
 * notification resets the reassembly buffer and sets the expected length, then buffer
 * notifications are appended until that length is reached and the whole block goes to the
 * registered ApolloManagerCallbacks. The characteristic fields are filled by the service check,
 * used by initialize and sendBlock, and cleared when services are invalidated, and a failed or
 * invalid write disconnects.
 */
package com.lanvito.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvito.ble.callback.InputBufferReceivedDataCallback;
import com.lanvito.ble.callback.InputSizeReceivedDataCallback;
import com.fullstory.instrumentation.InstrumentInjector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.InvalidRequestCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.livedata.ObservableBleManager;
import no.nordicsemi.android.log.LogContract;
import no.nordicsemi.android.log.LogSession;
import no.nordicsemi.android.log.Logger;

public class ApolloManager extends ObservableBleManager {
    /**
     * Largest chunk sent per write to the output buffer characteristic; a 45-byte block goes out
     * as 20, 20 and 5 bytes.
     */
    private final static int FRAGMENT_SIZE = 20;

    private BluetoothGattCharacteristic inputSizeCharacteristic, inputBufferCharacteristic;
    private BluetoothGattCharacteristic outputSizeCharacteristic, outputBufferCharacteristic;
    private LogSession mLogSession;
    private ApolloManagerCallbacks apolloManagerCallbacks;
  /**
   * Reassembly buffer for the incoming block, shared by the size callback, which resets it, and
   * the buffer callback, which appends to it.
   */
  private ByteArrayOutputStream inputStream = new ByteArrayOutputStream();
  /**
   * Byte count the current incoming block must reach before it is delivered; it stays 0 until a
   * size notification arrives.
   */
  private int expectedInputSize = 0;


    /**
     * Only one listener is kept, and a later call replaces it; while none is set, completed blocks
     * are not delivered anywhere.
     */
    public void registerCallbackListener(ApolloManagerCallbacks apolloManagerCallbacks) {
        this.apolloManagerCallbacks = apolloManagerCallbacks;
    }

  /**
   * Creates the Apollo BLE manager.
   * @param context the current context
   */
  public ApolloManager(final Context context) {
    super(context);
  }

  @NonNull
  @Override
  protected BleManagerGattCallback getGattCallback() {
    return new ApolloManagerGattCallback();
  }

  public void setLogger(@Nullable final LogSession session) {
    mLogSession = session;
  }

  @Override
  public void log(final int priority, @NonNull final String message) {
    // The priority is a Log.X constant, while the Logger accepts it's log levels.
    Logger.log(mLogSession, LogContract.Log.Level.fromPriority(priority), message);
  }

  /**
   * Every outgoing write gets the shared invalid and fail callbacks, so any rejected write ends
   * the connection; the caller still has to enqueue the returned request.
   */
  private WriteRequest writeCharacteristicWithCallbacks(
      @NonNull BluetoothGattCharacteristic characteristic, final byte[] data,
      final int offset, final int length) {
    return writeCharacteristic(characteristic, data, offset, length)
        .invalid(invalidRequestCallback).fail(failCallback);
  }

  /**
   * Needs services already validated, since it writes to both output characteristics that
   * isRequiredServiceSupported assigns.
   */
  public void sendBlock(byte[] data) {
    int size = data.length;
    byte[] sizeData = new byte[4];
    // The length goes out little-endian in four bytes, with size shifted in place so each later
    // byte takes the next 8 bits: 300 (0x12C) becomes 0x2C, 0x01, 0x00, 0x00.
    sizeData[0] = (byte) (size & 0x00FF);
    sizeData[1] = (byte) ((size = size >> 8) & 0x00FF);
    sizeData[2] = (byte) ((size = size >> 8) & 0x00FF);
    sizeData[3] = (byte) ((size >> 8) & 0x00FF);

    // The size write is queued first so the length precedes the data fragments.
    writeCharacteristicWithCallbacks(outputSizeCharacteristic, sizeData, 0, 4).enqueue();
    if (data.length > FRAGMENT_SIZE) {
      for (int offset = 0; offset < data.length; offset += FRAGMENT_SIZE) {
        // The last fragment takes the remainder: for 45 bytes the offsets are 0, 20 and 40, with
        // lengths 20, 20 and 5.
        int length = Math.min(data.length - offset, FRAGMENT_SIZE);
        writeCharacteristicWithCallbacks(outputBufferCharacteristic, data, offset, length)
            .enqueue();
      }
    } else {
      // Blocks of 20 bytes or fewer go out in one write; an empty block still produces one
      // zero-length write.
      writeCharacteristicWithCallbacks(outputBufferCharacteristic, data, 0, data.length).enqueue();
    }
  }

  private class ApolloManagerGattCallback extends BleManagerGattCallback {

    @Override
    protected void initialize() {
      // Handlers are attached before notifications are enabled so they are in place when data
      // starts arriving.
      setNotificationCallback(inputSizeCharacteristic).with(mInputSizeReceivedDataCallback);
      setNotificationCallback(inputBufferCharacteristic).with(mInputBufferReceivedDataCallback);
      enableNotifications(inputSizeCharacteristic).enqueue();
      enableNotifications(inputBufferCharacteristic).enqueue();
    }

    @Override
    public boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
      // The result is true only when all four characteristics exist with the needed properties,
      // because each flag requires the one before it; one missing or wrong characteristic makes
      // the whole check false.
      final BluetoothGattService service = gatt.getService(ApolloIdentifiers.Service.blockTransferServiceUUID);
      if (service != null) {
        inputSizeCharacteristic = service.getCharacteristic(ApolloIdentifiers.Characteristic.inputSizeCharacteristicUUID);
        inputBufferCharacteristic = service.getCharacteristic(ApolloIdentifiers.Characteristic.inputBufferCharacteristicUUID);
        outputSizeCharacteristic = service.getCharacteristic(ApolloIdentifiers.Characteristic.outputSizeCharacteristicUUID);
        outputBufferCharacteristic = service.getCharacteristic(ApolloIdentifiers.Characteristic.outputBufferCharacteristicUUID);
      }

      boolean inputBufferPresent = false, inputSizePresent = false, outputBufferPresent = false, outputSizePresent = false;

      if (inputBufferCharacteristic != null) {
        final int rx = inputBufferCharacteristic.getProperties();
        // Input characteristics must support notify and output ones must support plain write, so
        // an output characteristic offering only write-without-response fails the check.
        inputBufferPresent = (rx & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0;
      }

      if (inputSizeCharacteristic != null) {
        final int rx = inputSizeCharacteristic.getProperties();
        inputSizePresent = inputBufferPresent && (rx & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0;
      }

      if (outputBufferCharacteristic != null) {
        final int tx = outputBufferCharacteristic.getProperties();
        outputBufferPresent = inputSizePresent && (tx & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0;
      }

      if (outputSizeCharacteristic != null) {
        final int tx = outputSizeCharacteristic.getProperties();
        outputSizePresent = outputBufferPresent && (tx & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0;
      }
      return outputSizePresent;
    }

    @Override
    protected void onServicesInvalidated() {
      // Cleared so the characteristics of a dropped connection are not used until the next service
      // check assigns them again.
      inputBufferCharacteristic = null;
      inputSizeCharacteristic = null;
      outputBufferCharacteristic = null;
      outputSizeCharacteristic = null;
    }
  }

  private final InputSizeReceivedDataCallback mInputSizeReceivedDataCallback
      = new InputSizeReceivedDataCallback() {

    @Override
    public void onInputSizeChanged(@NonNull final BluetoothDevice device, final int size) {
      // A new size always starts a fresh block and discards any block that was only partly
      // received.
      inputStream.reset();
      expectedInputSize = size;
      log(Log.INFO, "New Input Size: "+size);
    }

    @Override
    public void onInvalidDataReceived(@NonNull final BluetoothDevice device,
                                      @NonNull final Data data) {
      // Abandons the block; with the expected size at 0, any later buffer data counts as overflow
      // until a new size arrives.
      inputStream.reset();
      expectedInputSize = 0;
      log(Log.WARN, "Invalid data received: "+data);
    }
  };

  private final InputBufferReceivedDataCallback mInputBufferReceivedDataCallback
      = new InputBufferReceivedDataCallback() {

    @Override
    public void onInputBufferReceived(@NonNull final BluetoothDevice device, @NonNull final Data data) {
      log(Log.INFO, "Input buffer received: "+data);
      try {
        // With expectedInputSize 45, fragments of 20, 20 and 5 bytes bring the buffer to 20, 40
        // and then 45, and only at 45 is the block delivered.
        inputStream.write(data.getValue());
        if (inputStream.size() == expectedInputSize) {
          if (apolloManagerCallbacks != null) {
          apolloManagerCallbacks.onBlockReceived(device, inputStream.toByteArray());
          }
        } else if (inputStream.size() > expectedInputSize) {
          // More bytes than announced, including data that arrives while expectedInputSize is 0,
          // discards the block and reports it as invalid.
          inputStream.reset();
          expectedInputSize = 0;
          onInvalidDataReceived(device, new Data(inputStream.toByteArray()));
        }
      } catch (IOException e) {
        // A failed append is handled like an overflow, dropping the partial block.
        inputStream.reset();
        expectedInputSize = 0;
        onInvalidDataReceived(device, new Data(inputStream.toByteArray()));
      }
    }

    @Override
    public void onInvalidDataReceived(@NonNull final BluetoothDevice device,
                                      @NonNull final Data data) {
      log(Log.WARN, "Invalid data received: "+data);
    }
  };

    /**
     * Shared by every write sent through writeCharacteristicWithCallbacks; a request rejected as
     * invalid triggers a queued disconnect.
     */
    private InvalidRequestCallback invalidRequestCallback = new InvalidRequestCallback() {
        @Override
        public void onInvalidRequest() {
            InstrumentInjector.log_i("ApolloManager", "InvalidRequestCallback");
            disconnect().enqueue();
        }
    };

    /**
     * A write that fails with a GATT status is logged with that status and likewise leads to a
     * disconnect.
     */
    private FailCallback failCallback = new FailCallback() {
        @Override
        public void onRequestFailed(final BluetoothDevice device, final int status) {
            InstrumentInjector.log_i("ApolloManager", "FailCallback " + status);
            disconnect().enqueue();
        }
    };

    /**
     * Each priority change is queued like the writes, so it runs after any requests already
     * waiting.
     */
    public void requestHighPriority() {
        requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH).enqueue();
    }

    public void requestBalancedPriority() {
        requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED).enqueue();
    }

    public void requestLowPowerPriority() {
        requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER).enqueue();
    }

    @Override
    protected int getServiceDiscoveryDelay(boolean bondedDevice) {
        // Service discovery waits a fixed 1.5 s whether or not the device is bonded.
        final int DISCOVERY_DELAY = 1500; //  1.5 second
        return DISCOVERY_DELAY;
    }

    @Override
    protected boolean shouldClearCacheWhenDisconnected() {
        // Asks the library to drop cached GATT services on disconnect so the next connection
        // discovers them fresh.
        return true;
    }


}
