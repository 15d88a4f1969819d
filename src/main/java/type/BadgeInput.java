/*
 * Holds the optional badge fields timeGranted, type and level as a GraphQL input object and
 * serializes them for a request. Values are collected through Builder and fixed into the instance
 * by build(). The marshaller then emits only the fields the builder was told about.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

public final class BadgeInput implements InputType {
  /**
   * Each field wraps its value in Input so that a field that was never set (not defined) stays
   * distinct from an explicit null; the getters below return only the value and cannot tell those
   * two cases apart.
   */
  private final Input<Long> timeGranted;

  private final Input<String> type;

  private final Input<Double> level;

  BadgeInput(Input<Long> timeGranted, Input<String> type, Input<Double> level) {
    this.timeGranted = timeGranted;
    this.type = type;
    this.level = level;
  }

  @Nullable public Long timeGranted() {
    return this.timeGranted.value;
  }

  @Nullable public String type() {
    return this.type.value;
  }

  @Nullable public Double level() {
    return this.level.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skipping undefined fields keeps them out of the payload entirely; for example
        // builder().type("gold").build() writes only type.
        if (timeGranted.defined) {
          writer.writeLong("timeGranted", timeGranted.value);
        }
        if (type.defined) {
          writer.writeString("type", type.value);
        }
        if (level.defined) {
          writer.writeDouble("level", level.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<Long> timeGranted = Input.absent();

    private Input<String> type = Input.absent();

    private Input<Double> level = Input.absent();

    Builder() {
    }

    public Builder timeGranted(@Nullable Long timeGranted) {
      this.timeGranted = Input.fromNullable(timeGranted);
      return this;
    }

    public Builder type(@Nullable String type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder level(@Nullable Double level) {
      this.level = Input.fromNullable(level);
      return this;
    }

    public BadgeInput build() {
      return new BadgeInput(timeGranted, type, level);
    }
  }
}
