/*
 * Identifies a wearable by serial number and carries an optional bonding hint and a calibration
 * values string, written as a GraphQL input object. All three fields are optional Input wrappers:
 * the Builder starts them absent, setters mark them defined even for null, and marshal writes only
 * the defined ones.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

public final class WearableInput implements InputType {
  /**
   * The serial number of the {@code Wearable}.
   */
  private final Input<String> serialNumber;

  private final Input<Integer> bondingHint;

  private final Input<String> calibrationValues;

  /**
   * Nothing here requires serialNumber, so an object with no fields at all can be built and
   * marshalled.
   */
  WearableInput(Input<String> serialNumber, Input<Integer> bondingHint,
      Input<String> calibrationValues) {
    this.serialNumber = serialNumber;
    this.bondingHint = bondingHint;
    this.calibrationValues = calibrationValues;
  }

  /**
   * The serial number of the {@code Wearable}.
   */
  @Nullable
  public String serialNumber() {
    return this.serialNumber.value;
  }

  /**
   * Null both when the field was never set and when it was set to null.
   */
  @Nullable
  public Integer bondingHint() {
    return this.bondingHint.value;
  }

  @Nullable
  public String calibrationValues() {
    return this.calibrationValues.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in declaration order, each only if its setter was called.
        if (WearableInput.this.serialNumber.defined) {
          writer.writeString("serialNumber", WearableInput.this.serialNumber.value);
        }
        if (WearableInput.this.bondingHint.defined) {
          writer.writeInt("bondingHint", WearableInput.this.bondingHint.value);
        }
        if (WearableInput.this.calibrationValues.defined) {
          writer.writeString("calibrationValues", WearableInput.this.calibrationValues.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> serialNumber = Input.absent();

    private Input<Integer> bondingHint = Input.absent();

    private Input<String> calibrationValues = Input.absent();

    Builder() {
    }

    /**
     * The serial number of the {@code Wearable}.
     */
    public Builder serialNumber(@Nullable String serialNumber) {
      this.serialNumber = Input.fromNullable(serialNumber);
      return this;
    }

    public Builder bondingHint(@Nullable Integer bondingHint) {
      this.bondingHint = Input.fromNullable(bondingHint);
      return this;
    }

    /**
     * calibrationValues is taken and written as a single string; no parsing or validation happens
     * here.
     */
    public Builder calibrationValues(@Nullable String calibrationValues) {
      this.calibrationValues = Input.fromNullable(calibrationValues);
      return this;
    }

    /**
     * build() may be called more than once; each call wraps the builder's current Inputs in a new
     * object.
     */
    public WearableInput build() {
      return new WearableInput(serialNumber, bondingHint, calibrationValues);
    }
  }
}
