/*
 * Describes one event as a GraphQL input object with an optional type, functional area, timestamp
 * and free-form string data. Values go through Builder and are fixed by build(). The marshaller
 * writes each field only if its setter was called, writing timeStamp as a long and the rest as
 * strings.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

public final class EventInput implements InputType {
  /**
   * Input wrappers keep three states apart for each field: not set, set to null, and set to a
   * value.
   */
  private final Input<String> eventType;

  private final Input<String> functionalArea;

  /**
   * Held as a Long and written with writeLong, so values beyond int range pass through unchanged.
   */
  private final Input<Long> timeStamp;

  private final Input<String> data;

  EventInput(Input<String> eventType, Input<String> functionalArea, Input<Long> timeStamp,
      Input<String> data) {
    this.eventType = eventType;
    this.functionalArea = functionalArea;
    this.timeStamp = timeStamp;
    this.data = data;
  }

  @Nullable public String eventType() {
    return this.eventType.value;
  }

  @Nullable public String functionalArea() {
    return this.functionalArea.value;
  }

  @Nullable public Long timeStamp() {
    return this.timeStamp.value;
  }

  @Nullable public String data() {
    return this.data.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The check is on defined rather than on null: builder().eventType(null).build() writes
        // eventType as null, while an untouched builder writes no fields at all.
        if (eventType.defined) {
          writer.writeString("eventType", eventType.value);
        }
        if (functionalArea.defined) {
          writer.writeString("functionalArea", functionalArea.value);
        }
        if (timeStamp.defined) {
          writer.writeLong("timeStamp", timeStamp.value);
        }
        if (data.defined) {
          writer.writeString("data", data.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> eventType = Input.absent();

    private Input<String> functionalArea = Input.absent();

    private Input<Long> timeStamp = Input.absent();

    private Input<String> data = Input.absent();

    Builder() {
    }

    public Builder eventType(@Nullable String eventType) {
      this.eventType = Input.fromNullable(eventType);
      return this;
    }

    public Builder functionalArea(@Nullable String functionalArea) {
      this.functionalArea = Input.fromNullable(functionalArea);
      return this;
    }

    /**
     * Passing null still marks timeStamp as defined, so the output carries an explicit null for
     * it.
     */
    public Builder timeStamp(@Nullable Long timeStamp) {
      this.timeStamp = Input.fromNullable(timeStamp);
      return this;
    }

    public Builder data(@Nullable String data) {
      this.data = Input.fromNullable(data);
      return this;
    }

    public EventInput build() {
      return new EventInput(eventType, functionalArea, timeStamp, data);
    }
  }
}
