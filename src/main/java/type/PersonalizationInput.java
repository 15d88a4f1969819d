/*
 * Carries optional personalization settings, an onboarding status string and a sensor-data flag,
 * as a GraphQL input object. Values travel from Builder through build() into final Input fields.
 * The marshaller writes only the fields whose setter was called.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

public final class PersonalizationInput implements InputType {
  private final Input<String> onBoardingStatus;

  /**
   * Uses a Boolean wrapper rather than boolean, so false, null and unset stay distinct in the
   * output.
   */
  private final Input<Boolean> sensorDataEnabled;

  PersonalizationInput(Input<String> onBoardingStatus, Input<Boolean> sensorDataEnabled) {
    this.onBoardingStatus = onBoardingStatus;
    this.sensorDataEnabled = sensorDataEnabled;
  }

  @Nullable public String onBoardingStatus() {
    return this.onBoardingStatus.value;
  }

  @Nullable public Boolean sensorDataEnabled() {
    return this.sensorDataEnabled.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (onBoardingStatus.defined) {
          writer.writeString("onBoardingStatus", onBoardingStatus.value);
        }
        // sensorDataEnabled(false) writes false, while never calling the setter leaves the key
        // out; the getter returns false in the first case and null in the second, but only the
        // first sends the key.
        if (sensorDataEnabled.defined) {
          writer.writeBoolean("sensorDataEnabled", sensorDataEnabled.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> onBoardingStatus = Input.absent();

    private Input<Boolean> sensorDataEnabled = Input.absent();

    Builder() {
    }

    /**
     * Setters return the builder for chaining; calling one twice keeps only the last value.
     */
    public Builder onBoardingStatus(@Nullable String onBoardingStatus) {
      this.onBoardingStatus = Input.fromNullable(onBoardingStatus);
      return this;
    }

    public Builder sensorDataEnabled(@Nullable Boolean sensorDataEnabled) {
      this.sensorDataEnabled = Input.fromNullable(sensorDataEnabled);
      return this;
    }

    public PersonalizationInput build() {
      return new PersonalizationInput(onBoardingStatus, sensorDataEnabled);
    }
  }
}
