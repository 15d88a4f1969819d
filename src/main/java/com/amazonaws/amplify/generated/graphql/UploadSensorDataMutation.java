/*
 * Defines the UploadSensorData mutation for the Apollo client. It sends a required list of
 * SensorDataInput objects as $input and reads back a single optional Boolean, uploadSensorData.
 * The constructor or the Builder stores the list in Variables, and when the request is sent the
 * Variables marshaller writes each element through the element's own marshaller, in list order.
 * The reply is parsed by Data.Mapper into a Data value that computes its string form and hash code
 * once and then caches them.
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

import type.SensorDataInput;

/**
 * Mutation that sends "input" and reads back the Boolean scalar uploadSensorData.
 */
public final class UploadSensorDataMutation implements Mutation<UploadSensorDataMutation.Data, UploadSensorDataMutation.Data, UploadSensorDataMutation.Variables> {
  /**
   * The list variable is non-null ([SensorDataInput]!). The "input" name here must match the
   * Variables key and the variableName in Data.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation UploadSensorData($input: [SensorDataInput]!) {\n"
      + "  uploadSensorData(input: $input)\n"
      + "}";

  public static final String QUERY_DOCUMENT = "mutation UploadSensorData($input: [SensorDataInput]!) {\n"
      + "  uploadSensorData(input: $input)\n"
      + "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UploadSensorData";
    }
  };

  private final UploadSensorDataMutation.Variables variables;

  /**
   * Only the list reference is checked for null. An empty list passes.
   */
  public UploadSensorDataMutation(@Nonnull List<SensorDataInput> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UploadSensorDataMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier that is the same for every instance of this mutation.
    return "b33aa2799c1563242b46e526e87ad740400afc0be4904c2b2c4c2f332e2705f6";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UploadSensorDataMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UploadSensorDataMutation.Data> responseFieldMapper() {
    // A new Data.Mapper is made on each call. It keeps no state between reads.
    return new UploadSensorDataMutation.Data.Mapper();
  }

  @Override
  public UploadSensorDataMutation.Data wrapData(UploadSensorDataMutation.Data data) {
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
    private @Nonnull List<SensorDataInput> input;

    Builder() {
    }

    public Builder input(@Nonnull List<SensorDataInput> input) {
      this.input = input;
      return this;
    }

    public UploadSensorDataMutation build() {
      // Throws if input(...) was never called, before any mutation object is made.
      Utils.checkNotNull(input, "input == null");
      return new UploadSensorDataMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds the single entry "input" in insertion order. Being transient, it is left out of
     * default Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull List<SensorDataInput> input;

    Variables(@Nonnull List<SensorDataInput> input) {
      // The list reference is stored as passed, not copied, in both the field and the map, so
      // whatever the list holds when marshalling runs is what gets written.
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nonnull List<SensorDataInput> input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // The map view is read-only, but the list it holds is still the caller's list.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes "input" as a list, and the callback supplies its elements as nested objects.
          writer.writeList("input", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Every element must be non-null, because its marshaller() is called. An empty list
              // produces a list with no elements.
              for (SensorDataInput $item : input) {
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
     * A Boolean field whose input argument is bound to the variable named input. The true flag
     * makes the field optional, so a null reply value is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("uploadSensorData", "uploadSensorData", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Boolean uploadSensorData;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean uploadSensorData) {
      this.uploadSensorData = uploadSensorData;
    }

    public @Nullable Boolean uploadSensorData() {
      return this.uploadSensorData;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], uploadSensorData);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call from the final field and reused afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "uploadSensorData=" + uploadSensorData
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
        // Null-tolerant: two nulls are equal. Otherwise Boolean.equals compares the values.
        return ((this.uploadSensorData == null) ? (that.uploadSensorData == null) : this.uploadSensorData.equals(that.uploadSensorData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: Boolean.TRUE hashes to 1231, giving h = 1000003 ^ 1231 = 1001100. FALSE (1237)
      // gives 1001110, and null gives 1000003. The flag is written after the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (uploadSensorData == null) ? 0 : uploadSensorData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The boxed result may be null, so a caller that unboxes it must check for null first.
        final Boolean uploadSensorData = reader.readBoolean($responseFields[0]);
        return new Data(uploadSensorData);
      }
    }
  }
}
