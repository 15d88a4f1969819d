package com.lanvito.ble;

import java.util.UUID;

/**
 * GATT identifiers of the wearable's block transfer service. The device notifies a block's size
 * on inputSize and its bytes on inputBuffer; the app writes the size to outputSize and the bytes
 * to outputBuffer.
 */
public final class ApolloIdentifiers {

  public static final class Service {
    /**
     * The four characteristic UUIDs below reuse this base and differ only in the first group.
     */
    public static final UUID blockTransferServiceUUID =
        UUID.fromString("6b1a0001-52c3-4f8e-9d27-3a5e8c41b0f6");
  }

  /**
   * Input runs from device to app and output from app to device, each as a size and a buffer pair.
   */
  public static final class Characteristic {
    public static final UUID inputSizeCharacteristicUUID =
        UUID.fromString("6b1a0002-52c3-4f8e-9d27-3a5e8c41b0f6");
    public static final UUID inputBufferCharacteristicUUID =
        UUID.fromString("6b1a0003-52c3-4f8e-9d27-3a5e8c41b0f6");
    public static final UUID outputSizeCharacteristicUUID =
        UUID.fromString("6b1a0004-52c3-4f8e-9d27-3a5e8c41b0f6");
    public static final UUID outputBufferCharacteristicUUID =
        UUID.fromString("6b1a0005-52c3-4f8e-9d27-3a5e8c41b0f6");
  }
}
