/*
 * Describes one batch of wearable sensor readings and writes it as a GraphQL input object. Five
 * fields are plain required values that marshal always writes, while data and base64Data are
 * optional Input wrappers written only when a setter defined them. The Builder collects the
 * values, and build() rejects a missing serialNumber or periodUnit before calling the
 * package-private constructor.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Sensor data from a wearable device.
 */
public final class SensorDataInput implements InputType {
  /**
   * The serial number of the wearable that produced the sensor data
   */
  @Nonnull
  private final String serialNumber;

  private final long startTime;

  private final int sequenceNumber;

  private final Input<String> data;

  private final Input<String> base64Data;

  private final int period;

  @Nonnull
  private final String periodUnit;

  SensorDataInput(@Nonnull String serialNumber, long startTime, int sequenceNumber,
      Input<String> data, Input<String> base64Data, int period, @Nonnull String periodUnit) {
    this.serialNumber = serialNumber;
    this.startTime = startTime;
    this.sequenceNumber = sequenceNumber;
    this.data = data;
    this.base64Data = base64Data;
    this.period = period;
    this.periodUnit = periodUnit;
  }

  /**
   * The serial number of the wearable that produced the sensor data
   */
  public @Nonnull String serialNumber() {
    return this.serialNumber;
  }

  public long startTime() {
    return this.startTime;
  }

  public int sequenceNumber() {
    return this.sequenceNumber;
  }

  /**
   * data and base64Data are independent optional fields; nothing here requires either one, so
   * either, both or neither may be written.
   */
  @Nullable
  public String data() {
    return this.data.value;
  }

  @Nullable
  public String base64Data() {
    return this.base64Data.value;
  }

  public int period() {
    return this.period;
  }

  public @Nonnull String periodUnit() {
    return this.periodUnit;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The required fields are written unconditionally, in declaration order, with the optional
        // pair placed between sequenceNumber and period.
        writer.writeString("serialNumber", SensorDataInput.this.serialNumber);
        writer.writeLong("startTime", SensorDataInput.this.startTime);
        writer.writeInt("sequenceNumber", SensorDataInput.this.sequenceNumber);
        // defined is true after data(...) is called even with null, so that case writes an
        // explicit null; never calling data(...) leaves the field out.
        if (SensorDataInput.this.data.defined) {
          writer.writeString("data", SensorDataInput.this.data.value);
        }
        if (SensorDataInput.this.base64Data.defined) {
          writer.writeString("base64Data", SensorDataInput.this.base64Data.value);
        }
        writer.writeInt("period", SensorDataInput.this.period);
        writer.writeString("periodUnit", SensorDataInput.this.periodUnit);
      }
    };
  }

  public static final class Builder {
    private @Nonnull String serialNumber;

    /**
     * startTime, sequenceNumber and period are primitives, so a Builder that never sets them
     * yields 0 for each rather than an error.
     */
    private long startTime;

    private int sequenceNumber;

    private Input<String> data = Input.absent();

    private Input<String> base64Data = Input.absent();

    private int period;

    private @Nonnull String periodUnit;

    Builder() {
    }

    /**
     * The serial number of the wearable that produced the sensor data
     */
    public Builder serialNumber(@Nonnull String serialNumber) {
      this.serialNumber = serialNumber;
      return this;
    }

    public Builder startTime(long startTime) {
      this.startTime = startTime;
      return this;
    }

    public Builder sequenceNumber(int sequenceNumber) {
      this.sequenceNumber = sequenceNumber;
      return this;
    }

    public Builder data(@Nullable String data) {
      this.data = Input.fromNullable(data);
      return this;
    }

    public Builder base64Data(@Nullable String base64Data) {
      this.base64Data = Input.fromNullable(base64Data);
      return this;
    }

    public Builder period(int period) {
      this.period = period;
      return this;
    }

    public Builder periodUnit(@Nonnull String periodUnit) {
      this.periodUnit = periodUnit;
      return this;
    }

    /**
     * checkNotNull throws NullPointerException with the given message, so build() fails before any
     * object exists; for example, a Builder given only serialNumber fails on periodUnit.
     */
    public SensorDataInput build() {
      Utils.checkNotNull(serialNumber, "serialNumber == null");
      Utils.checkNotNull(periodUnit, "periodUnit == null");
      return new SensorDataInput(serialNumber, startTime, sequenceNumber, data, base64Data, period, periodUnit);
    }
  }
}
