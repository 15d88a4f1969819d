/*
 * Defines the GetLatestFirmware query for the Apollo client. It sends one required String
 * variable, version, and turns the reply into a tree of immutable values: Data holds an optional
 * GetLatestFirmware, which holds an optional list of Item records carrying version, bucket and
 * filename. A caller creates the query through the constructor or the Builder, and both store the
 * argument in Variables. The client then reads queryDocument() and variables() to send the request
 * and calls responseFieldMapper() to parse the reply. Parsing runs top down: Data.Mapper hands off
 * to GetLatestFirmware.Mapper, which calls Item.Mapper once per list element. Each value class can
 * write itself back out through marshaller(), using the same $responseFields descriptors as its
 * Mapper.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

/**
 * Query that sends the current firmware "version" and reads back the firmware records listed under
 * getLatestFirmware.items.
 */
public final class GetLatestFirmwareQuery implements Query<GetLatestFirmwareQuery.Data, GetLatestFirmwareQuery.Data, GetLatestFirmwareQuery.Variables> {
  /**
   * Same text as QUERY_DOCUMENT. The fields selected here are the ones the $responseFields arrays
   * below describe, so adding or dropping a field in this text needs a matching change in those
   * arrays, the mappers and the marshallers.
   */
  public static final String OPERATION_DEFINITION = "query GetLatestFirmware($version: String!) {\n"
      + "  getLatestFirmware(version: $version) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      version\n"
      + "      bucket\n"
      + "      filename\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Returned by queryDocument() as the request text. $version here binds to the "version" key that
   * Variables puts in its valueMap and writes in its marshaller.
   */
  public static final String QUERY_DOCUMENT = "query GetLatestFirmware($version: String!) {\n"
      + "  getLatestFirmware(version: $version) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      version\n"
      + "      bucket\n"
      + "      filename\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * One shared instance, returned by name() for every query object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetLatestFirmware";
    }
  };

  private final GetLatestFirmwareQuery.Variables variables;

  /**
   * A null version fails here with the NullPointerException from Utils.checkNotNull, matching the
   * non-null String! type the document declares for $version.
   */
  public GetLatestFirmwareQuery(@Nonnull String version) {
    Utils.checkNotNull(version, "version == null");
    variables = new GetLatestFirmwareQuery.Variables(version);
  }

  @Override
  public String operationId() {
    // Fixed identifier that depends on nothing in the instance, so every GetLatestFirmwareQuery
    // returns the same value.
    return "13b49b795d9399e2fe8af51ee143514672919bd0469e4563d7575cff74fe7fb4";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetLatestFirmwareQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetLatestFirmwareQuery.Data> responseFieldMapper() {
    // A new Data.Mapper is made on each call, and its nested mappers are created along with it.
    return new GetLatestFirmwareQuery.Data.Mapper();
  }

  @Override
  public GetLatestFirmwareQuery.Data wrapData(GetLatestFirmwareQuery.Data data) {
    // Data is already the type callers receive, so it is passed through unchanged.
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
    private @Nonnull String version;

    Builder() {
    }

    public Builder version(@Nonnull String version) {
      this.version = version;
      return this;
    }

    /**
     * The Builder lets version stay unset until this point, so calling build() without
     * version(...) throws here before any query object exists.
     */
    public GetLatestFirmwareQuery build() {
      Utils.checkNotNull(version, "version == null");
      return new GetLatestFirmwareQuery(version);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map from variable name to value. Being transient, it is left out of
     * default Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull String version;

    Variables(@Nonnull String version) {
      this.version = version;
      this.valueMap.put("version", version);
    }

    public @Nonnull String version() {
      return version;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "version" must match $version in the document and the variableName in
          // Data.$responseFields.
          writer.writeString("version", version);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field. It is an object, its version argument is taken from
     * the variable named version, and the true flag marks it optional, so a null value in the
     * reply is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getLatestFirmware", "getLatestFirmware", new UnmodifiableMapBuilder<String, Object>(1)
        .put("version", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "version")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GetLatestFirmware getLatestFirmware;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache results computed from the final field.
     * Because that field never changes, each result only needs computing once.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetLatestFirmware getLatestFirmware) {
      this.getLatestFirmware = getLatestFirmware;
    }

    public @Nullable GetLatestFirmware getLatestFirmware() {
      return this.getLatestFirmware;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null getLatestFirmware is written as a null object rather than being skipped.
          writer.writeObject($responseFields[0], getLatestFirmware != null ? getLatestFirmware.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused. Two threads racing here build equal
      // strings, so the returned value is the same either way.
      if ($toString == null) {
        $toString = "Data{"
          + "getLatestFirmware=" + getLatestFirmware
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
        // Two null fields count as equal. Otherwise the comparison is handed to
        // GetLatestFirmware.equals.
        return ((this.getLatestFirmware == null) ? (that.getLatestFirmware == null) : this.getLatestFirmware.equals(that.getLatestFirmware));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with getLatestFirmware null, h = 1 * 1000003 ^ 0 = 1000003. The flag is written
      // after $hashCode, and both are volatile, so a thread that sees the flag true also sees the
      // stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getLatestFirmware == null) ? 0 : getLatestFirmware.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final GetLatestFirmware.Mapper getLatestFirmwareFieldMapper = new GetLatestFirmware.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader receives a reader positioned on the getLatestFirmware object and passes
        // it to the shared nested mapper.
        final GetLatestFirmware getLatestFirmware = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetLatestFirmware>() {
          @Override
          public GetLatestFirmware read(ResponseReader reader) {
            return getLatestFirmwareFieldMapper.map(reader);
          }
        });
        return new Data(getLatestFirmware);
      }
    }
  }

  public static class GetLatestFirmware {
    /**
     * __typename is required (optional flag false) while items is optional. Mapper and marshaller
     * both index this array by position, 0 then 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable List<Item> items;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetLatestFirmware(@Nonnull String __typename, @Nullable List<Item> items) {
      // A missing __typename throws here, so every GetLatestFirmware that is built carries a type
      // name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list element is cast to Item and written through its own marshaller. This relies
          // on the list holding only Item values, as Mapper builds it.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetLatestFirmware{"
          + "__typename=" + __typename + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetLatestFirmware) {
        GetLatestFirmware that = (GetLatestFirmware) o;
        // __typename is never null after construction, so it is compared directly. items uses
        // List.equals, which compares elements pairwise in order.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes two fields: multiply by 1000003, then XOR in each field's hash in turn, using 0 for
      // a null items list. Because of this, swapping field values changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLatestFirmware> {
      /**
       * A single Item.Mapper is reused for every element of items.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public GetLatestFirmware map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads items one element at a time, and each element is an object that the ObjectReader
        // below passes to Item.Mapper.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetLatestFirmware(__typename, items);
      }
    }
  }

  public static class Item {
    /**
     * Only __typename is non-optional. version, bucket and filename may be null in the reply.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bucket", "bucket", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("filename", "filename", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String version;

    final @Nullable String bucket;

    final @Nullable String filename;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nullable String version, @Nullable String bucket,
        @Nullable String filename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.version = version;
      this.bucket = bucket;
      this.filename = filename;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String version() {
      return this.version;
    }

    public @Nullable String bucket() {
      return this.bucket;
    }

    public @Nullable String filename() {
      return this.filename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four fields with the same descriptors, in the same order, that Mapper reads
          // them with.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], version);
          writer.writeString($responseFields[2], bucket);
          writer.writeString($responseFields[3], filename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "version=" + version + ", "
          + "bucket=" + bucket + ", "
          + "filename=" + filename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // Each optional field is compared null-tolerantly: two nulls are equal, and one null
        // against a value is not.
        return this.__typename.equals(that.__typename)
         && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
         && ((this.bucket == null) ? (that.bucket == null) : this.bucket.equals(that.bucket))
         && ((this.filename == null) ? (that.filename == null) : this.filename.equals(that.filename));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme over four fields: h starts at 1, and for each field it is multiplied by
      // 1000003 and then XORed with that field's hash, or with 0 for null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (bucket == null) ? 0 : bucket.hashCode();
        h *= 1000003;
        h ^= (filename == null) ? 0 : filename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        // Fields are read by position in $responseFields. A missing __typename makes the Item
        // constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final String version = reader.readString($responseFields[1]);
        final String bucket = reader.readString($responseFields[2]);
        final String filename = reader.readString($responseFields[3]);
        return new Item(__typename, version, bucket, filename);
      }
    }
  }
}
