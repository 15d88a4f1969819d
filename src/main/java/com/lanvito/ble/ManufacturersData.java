/*
 * Recognises and decodes a 12-byte manufacturer-data payload whose first byte is model ID 1.
 * parseManufacturersData checks the length and model byte first and returns null otherwise, so the
 * private constructor only ever sees a valid 12-byte array. From it the constructor reads a bond
 * flag, two 16-bit hints, and a serial number made of year, week and a 32-bit sequence.
 */
package com.lanvito.ble;

import java.nio.ByteBuffer;

public final class ManufacturersData {
  public static final int expectedLength = 12;
  public static final int ApolloV1ModelID = 1;

  /**
   * Multi-byte fields span consecutive bytes: the sequence uses bytes 3 to 6, the bonding hint 8
   * to 9 and the verification hint 10 to 11.
   */
  public static final int modelNumberIndex = 0;
  public static final int yearIndex = 1;
  public static final int weekIndex = 2;
  public static final int numberSequenceIndex = 3;
  public static final int statusByteIndex = 7;
  public static final int bondingHintIndex = 8;
  public static final int verificationHintIndex = 10;

  public static final int isBondedWearable = 0x01;

  private boolean isBonded;
  private int bondingHint;
  private int verificationHint;
  private SerialNumber serialNumber;

  public boolean isBonded() { return isBonded; }
  public int getBondingHint() { return bondingHint; }
  public int getVerificationHint() { return verificationHint; }
  public SerialNumber getSerialNumber() { return serialNumber; }

  public static boolean isApolloManufacturersData(byte[] manufacturerData) {
    return (manufacturerData != null &&
        (manufacturerData.length == expectedLength) && (manufacturerData[modelNumberIndex] == ApolloV1ModelID));
  }

  public static ManufacturersData parseManufacturersData(byte[] manufacturerData) {
    return (isApolloManufacturersData(manufacturerData)) ? new ManufacturersData(manufacturerData) : null;
  }

  private ManufacturersData(byte[] data) {
    // Only bit 0 of the status byte is read; the other bits are ignored.
    this.isBonded = (data[statusByteIndex] & isBondedWearable) != 0;
    // ByteBuffer reads big-endian by default, and the masks make the values unsigned, so bytes
    // 0xFF 0xFF at index 8 give a bondingHint of 65535 rather than -1.
    ByteBuffer buffer = ByteBuffer.wrap(data);
    this.bondingHint = buffer.getShort(bondingHintIndex) & 0xFFFF;
    this.verificationHint = buffer.getShort(verificationHintIndex) & 0xFFFF;
    byte year = data[yearIndex];
    byte week = data[weekIndex];
    long numberSequence = buffer.getInt(numberSequenceIndex) & 0xFFFFFFFFL;
    this.serialNumber = new SerialNumber(year, week, numberSequence);
  }

  @Override
  public String toString() {
    // A leading ! marks a bonded device, followed by the serial number and then both hints in hex.
    return (isBonded() ? "!" : "") + getSerialNumber() + String.format(",0x%x", getBondingHint()) + String.format(",0x%x", getVerificationHint());
  }
}
