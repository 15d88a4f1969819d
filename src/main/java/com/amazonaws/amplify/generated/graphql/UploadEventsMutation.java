/*
 * Defines the UploadEvents mutation for the Apollo client. It sends a required list of EventInput
 * objects as $input and reads back a single optional Boolean, uploadEvents. The constructor or the
 * Builder stores the list in Variables. When the request is sent, the Variables marshaller walks
 * the list and writes each element through that element's own marshaller. The reply goes through
 * Data.Mapper into a Data value whose toString and hashCode are computed once and cached.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.EventInput;

/**
 * Mutation that sends "input" and reads back the Boolean scalar uploadEvents.
 */
public final class UploadEventsMutation implements Mutation<UploadEventsMutation.Data, UploadEventsMutation.Data, UploadEventsMutation.Variables> {
  /**
   * The list variable itself is non-null ([EventInput]!). The "input" name must match the
   * Variables key and the variableName in Data.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation UploadEvents($input: [EventInput]!) {\n"
      + "  uploadEvents(input: $input)\n"
      + "}";

  public static final String QUERY_DOCUMENT = "mutation UploadEvents($input: [EventInput]!) {\n"
      + "  uploadEvents(input: $input)\n"
      + "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UploadEvents";
    }
  };

  private final UploadEventsMutation.Variables variables;

  /**
   * Only the list reference is checked for null. An empty list passes this check.
   */
  public UploadEventsMutation(@Nonnull List<EventInput> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UploadEventsMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier that is the same for every instance of this mutation.
    return "585baf2e2b95a58ab4281f18c4aa48ea2b0dc178ac72725960a0a93e06f47234";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UploadEventsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UploadEventsMutation.Data> responseFieldMapper() {
    return new UploadEventsMutation.Data.Mapper();
  }

  @Override
  public UploadEventsMutation.Data wrapData(UploadEventsMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nonnull List<EventInput> input;

    Builder() {
    }

    public Builder input(@Nonnull List<EventInput> input) {
      this.input = input;
      return this;
    }

    public UploadEventsMutation build() {
      // Throws if input(...) was never called, so no mutation is built without a list.
      Utils.checkNotNull(input, "input == null");
      return new UploadEventsMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds the single entry "input" in insertion order. Being transient, it is left out of
     * default Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull List<EventInput> input;

    Variables(@Nonnull List<EventInput> input) {
      // The list is kept as passed, not copied, so the list's contents at marshalling time are
      // what gets written.
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nonnull List<EventInput> input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map, though the list inside it is the caller's own
      // list.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes "input" as a list. The ListWriter callback adds one object per element, in list
          // order.
          writer.writeList("input", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each element must be non-null here, because its marshaller() is called. For an
              // empty list the loop writes nothing.
              for (EventInput $item : input) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A Boolean field whose input argument comes from the variable named input. The true flag
     * marks it optional, so a null reply value is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("uploadEvents", "uploadEvents", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Boolean uploadEvents;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean uploadEvents) {
      this.uploadEvents = uploadEvents;
    }

    public @Nullable Boolean uploadEvents() {
      return this.uploadEvents;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], uploadEvents);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call from the final field and reused afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "uploadEvents=" + uploadEvents
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two nulls are equal. Otherwise Boolean.equals compares the values.
        return ((this.uploadEvents == null) ? (that.uploadEvents == null) : this.uploadEvents.equals(that.uploadEvents));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: Boolean.TRUE hashes to 1231, so h = 1000003 ^ 1231 = 1001100. FALSE (1237) gives
      // 1001110, and null gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (uploadEvents == null) ? 0 : uploadEvents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The result is a boxed Boolean that may be null, so a caller must check it before
        // unboxing.
        final Boolean uploadEvents = reader.readBoolean($responseFields[0]);
        return new Data(uploadEvents);
      }
    }
  }
}
