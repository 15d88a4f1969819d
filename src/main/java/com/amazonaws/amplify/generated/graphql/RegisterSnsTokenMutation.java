/*
 * Defines the RegisterSnsToken mutation for the Apollo client. It sends one required input object
 * of type SnsTokenDetail and reads back a single optional Boolean, registerSnsToken. The
 * constructor or the Builder stores the input in Variables, whose marshaller leaves the writing of
 * the object's fields to SnsTokenDetail's own marshaller. The reply is parsed by Data.Mapper into
 * a Data value that caches its string form and hash code.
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
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.SnsTokenDetail;

/**
 * Mutation that sends "input" and reads back the Boolean scalar registerSnsToken.
 */
public final class RegisterSnsTokenMutation implements Mutation<RegisterSnsTokenMutation.Data, RegisterSnsTokenMutation.Data, RegisterSnsTokenMutation.Variables> {
  /**
   * Same text as QUERY_DOCUMENT. The $input name must match the "input" key in Variables and the
   * variableName in Data.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation RegisterSnsToken($input: SnsTokenDetail!) {\n"
      + "  registerSnsToken(input: $input)\n"
      + "}";

  public static final String QUERY_DOCUMENT = "mutation RegisterSnsToken($input: SnsTokenDetail!) {\n"
      + "  registerSnsToken(input: $input)\n"
      + "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RegisterSnsToken";
    }
  };

  private final RegisterSnsTokenMutation.Variables variables;

  /**
   * A null input is rejected with a NullPointerException, matching the non-null SnsTokenDetail!
   * type declared for $input.
   */
  public RegisterSnsTokenMutation(@Nonnull SnsTokenDetail input) {
    Utils.checkNotNull(input, "input == null");
    variables = new RegisterSnsTokenMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier that is the same for every instance of this mutation.
    return "d514415cc26c136950126df8c2fffa0ab19e0e512eabd1fce721cd309efe7ee2";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RegisterSnsTokenMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RegisterSnsTokenMutation.Data> responseFieldMapper() {
    // A new Data.Mapper is made on each call. It holds no state between reads.
    return new RegisterSnsTokenMutation.Data.Mapper();
  }

  @Override
  public RegisterSnsTokenMutation.Data wrapData(RegisterSnsTokenMutation.Data data) {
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
    private @Nonnull SnsTokenDetail input;

    Builder() {
    }

    public Builder input(@Nonnull SnsTokenDetail input) {
      this.input = input;
      return this;
    }

    /**
     * Throws if input(...) was never called, before any mutation object is made.
     */
    public RegisterSnsTokenMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new RegisterSnsTokenMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds the single entry "input" in insertion order. Being transient, it is left out of
     * default Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull SnsTokenDetail input;

    Variables(@Nonnull SnsTokenDetail input) {
      this.input = input;
      // The same SnsTokenDetail reference is stored in both the field and the map, so valueMap()
      // and marshaller() see the same object.
      this.valueMap.put("input", input);
    }

    public @Nonnull SnsTokenDetail input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input is written as a nested object, and SnsTokenDetail's marshaller supplies its
          // fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A Boolean field whose input argument is taken from the variable named input. The true flag
     * marks it optional, so a null reply value is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("registerSnsToken", "registerSnsToken", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Boolean registerSnsToken;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean registerSnsToken) {
      this.registerSnsToken = registerSnsToken;
    }

    public @Nullable Boolean registerSnsToken() {
      return this.registerSnsToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], registerSnsToken);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call from the final field and reused afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "registerSnsToken=" + registerSnsToken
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
        return ((this.registerSnsToken == null) ? (that.registerSnsToken == null) : this.registerSnsToken.equals(that.registerSnsToken));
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
        h ^= (registerSnsToken == null) ? 0 : registerSnsToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The result is a boxed Boolean that may be null, so a caller that unboxes it must check
        // for null first.
        final Boolean registerSnsToken = reader.readBoolean($responseFields[0]);
        return new Data(registerSnsToken);
      }
    }
  }
}
