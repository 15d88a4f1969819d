/*
 * Defines the GetVersion query for the Apollo client. It takes no variables and reads a single
 * optional String field, getVersion, into Data. The client sends queryDocument() together with the
 * shared empty variables and parses the reply with a fresh Data.Mapper. Data can also write itself
 * back out through marshaller().
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Collections;

import javax.annotation.Nullable;

/**
 * Query with no variables that reads the backend version, a single String scalar.
 */
public final class GetVersionQuery implements Query<GetVersionQuery.Data, GetVersionQuery.Data, Operation.Variables> {
  public static final String OPERATION_DEFINITION = "query GetVersion {\n"
      + "  getVersion\n"
      + "}";

  public static final String QUERY_DOCUMENT = "query GetVersion {\n"
      + "  getVersion\n"
      + "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetVersion";
    }
  };

  /**
   * Operation.EMPTY_VARIABLES is used because the document declares no arguments, and the same
   * shared instance is returned by every call to variables().
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Fixed identifier that is the same for every instance of this query.
    return "3212af8d3f022a4901b3a8c6b2140944a14c2b3c2bba6f4dfd664c7e8a572884";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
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
    Builder() {
    }

    /**
     * There is nothing to set, so build() only creates a new query.
     */
    public GetVersionQuery build() {
      return new GetVersionQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A String field with no arguments. The true flag makes it optional, so a null value is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("getVersion", "getVersion", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String getVersion;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable String getVersion) {
      this.getVersion = getVersion;
    }

    public @Nullable String getVersion() {
      return this.getVersion;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], getVersion);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call from the final field and reused afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "getVersion=" + getVersion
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
        // Two null values are equal. Otherwise the comparison uses String.equals.
        return ((this.getVersion == null) ? (that.getVersion == null) : this.getVersion.equals(that.getVersion));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: a null getVersion gives h = 1 * 1000003 ^ 0 = 1000003, while a non-null one XORs
      // in String.hashCode instead. The flag is written after the value, so a thread that sees it
      // true sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getVersion == null) ? 0 : getVersion.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the field described at position 0 and wraps it. No null check is made, since the
        // field is optional.
        final String getVersion = reader.readString($responseFields[0]);
        return new Data(getVersion);
      }
    }
  }
}
