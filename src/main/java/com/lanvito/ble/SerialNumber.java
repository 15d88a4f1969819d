/*
 * Holds a year, week and sequence number with no setters, and compares and hashes on all three
 * fields so equal serials match as map or set keys.
 */
package com.lanvito.ble;

public final class SerialNumber {
  private int year;
  private int week;
  private long numberSequence;

  public SerialNumber(int year, int week, long numberSequence) {
    this.year = year;
    this.week = week;
    this.numberSequence = numberSequence;
  }

  public int getYear() { return year; }
  public int getWeek() { return week; }
  public long getNumberSequence() { return numberSequence; }

  @Override
  public String toString() {
    return year + "/" + week + "/" + numberSequence;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    SerialNumber otherSerial = (SerialNumber) other;
    return (getYear() == otherSerial.getYear() &&
        getWeek() == otherSerial.getWeek() &&
        getNumberSequence() == otherSerial.getNumberSequence());
  }

  @Override
  public int hashCode() {
    int result = year;
    result = 31 * result + week;
    // Folds the 64-bit sequence into 32 bits by XORing its high and low halves, the same way
    // Long.hashCode does.
    result = 31 * result + (int) (numberSequence ^ (numberSequence >>> 32));
    return result;
  }
}
