/*
 * Describes one GraphQL mutation, UpdateBadges, which sends a single required
 * UpdateUserProfileInput variable and reads back a profile object containing nested objects and
 * lists. The outer class gives the library the document text, the operation name, the variables
 * and a response mapper. Variables serializes the input through the input's own marshaller.
 * Data.Mapper walks the response from the top down and hands each nested object or list item to
 * the matching child Mapper. Every response class pairs a static $responseFields array with a
 * constructor, a marshaller that writes fields back in array order, a nested Mapper, and a
 * toString and hashCode that are computed on first use and then cached, since all fields are
 * final.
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

import type.CustomType;
import type.UpdateUserProfileInput;

/**
 * Binds the mutation to the library's Mutation interface with Data as both the raw and the wrapped
 * result type, which is why wrapData can return its argument unchanged. Each instance carries one
 * fixed set of variables, created in the constructor.
 */
public final class UpdateBadgesMutation implements Mutation<UpdateBadgesMutation.Data, UpdateBadgesMutation.Data, UpdateBadgesMutation.Variables> {
  /**
   * Full text of the mutation: one required $input variable passed to updateBadges, plus the
   * selection set the nested classes expect. Its content is identical to QUERY_DOCUMENT. Any field
   * added or removed here has to be mirrored in the matching $responseFields array, marshaller and
   * Mapper, or reads will look for fields the server was never asked for.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateBadges($input: UpdateUserProfileInput!) {\n"
      + "  updateBadges(input: $input) {\n"
      + "    __typename\n"
      + "    subject\n"
      + "    security {\n"
      + "      __typename\n"
      + "      verificationID\n"
      + "      verificationHint\n"
      + "    }\n"
      + "    wearable {\n"
      + "      __typename\n"
      + "      serialNumber\n"
      + "      bondingHint\n"
      + "      calibrationValues\n"
      + "    }\n"
      + "    personalization {\n"
      + "      __typename\n"
      + "      onBoardingStatus\n"
      + "      sensorDataEnabled\n"
      + "    }\n"
      + "    groupMemberShip {\n"
      + "      __typename\n"
      + "      groupId\n"
      + "      status\n"
      + "    }\n"
      + "    favorites {\n"
      + "      __typename\n"
      + "      name\n"
      + "      goal\n"
      + "      variant\n"
      + "      intensity\n"
      + "    }\n"
      + "    preferences {\n"
      + "      __typename\n"
      + "      goal\n"
      + "      variantGroupPreferences {\n"
      + "        __typename\n"
      + "        preferredIntensity\n"
      + "        preferredVariant\n"
      + "        variantGroup\n"
      + "      }\n"
      + "    }\n"
      + "    badges {\n"
      + "      __typename\n"
      + "      timeGranted\n"
      + "      type\n"
      + "      level\n"
      + "    }\n"
      + "    schedule {\n"
      + "      __typename\n"
      + "      favoriteName\n"
      + "      goal\n"
      + "      variant\n"
      + "      intensity\n"
      + "      dateTime\n"
      + "      repetition\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Document that queryDocument returns to the library. Every nested selection asks for
   * __typename, which is why every response class below declares __typename as its first, non-null
   * field.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdateBadges($input: UpdateUserProfileInput!) {\n"
      + "  updateBadges(input: $input) {\n"
      + "    __typename\n"
      + "    subject\n"
      + "    security {\n"
      + "      __typename\n"
      + "      verificationID\n"
      + "      verificationHint\n"
      + "    }\n"
      + "    wearable {\n"
      + "      __typename\n"
      + "      serialNumber\n"
      + "      bondingHint\n"
      + "      calibrationValues\n"
      + "    }\n"
      + "    personalization {\n"
      + "      __typename\n"
      + "      onBoardingStatus\n"
      + "      sensorDataEnabled\n"
      + "    }\n"
      + "    groupMemberShip {\n"
      + "      __typename\n"
      + "      groupId\n"
      + "      status\n"
      + "    }\n"
      + "    favorites {\n"
      + "      __typename\n"
      + "      name\n"
      + "      goal\n"
      + "      variant\n"
      + "      intensity\n"
      + "    }\n"
      + "    preferences {\n"
      + "      __typename\n"
      + "      goal\n"
      + "      variantGroupPreferences {\n"
      + "        __typename\n"
      + "        preferredIntensity\n"
      + "        preferredVariant\n"
      + "        variantGroup\n"
      + "      }\n"
      + "    }\n"
      + "    badges {\n"
      + "      __typename\n"
      + "      timeGranted\n"
      + "      type\n"
      + "      level\n"
      + "    }\n"
      + "    schedule {\n"
      + "      __typename\n"
      + "      favoriteName\n"
      + "      goal\n"
      + "      variant\n"
      + "      intensity\n"
      + "      dateTime\n"
      + "      repetition\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Shared, stateless name object. name() returns the same text as the operation name written in
   * the document string, so the two must change together.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateBadges";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object for
   * the life of this mutation instance.
   */
  private final UpdateBadgesMutation.Variables variables;

  /**
   * Rejects a null input before wrapping it, so Variables can rely on the input being present.
   * Builder.build performs the same check and then delegates here.
   */
  public UpdateBadgesMutation(@Nonnull UpdateUserProfileInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateBadgesMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string. Nothing in this class derives it from QUERY_DOCUMENT, so
    // editing the document leaves this value unchanged.
    return "c38a285b1172b2788662d5110c1c56e359c82d523d58a4fee58128d0ea2bab23";
  }

  /**
   * Returns the static document rather than OPERATION_DEFINITION; both strings hold the same text.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateBadgesMutation.Variables variables() {
    return variables;
  }

  /**
   * Creates a fresh Data.Mapper on each call, which in turn builds a fresh UpdateBadges.Mapper
   * with its own child mappers, so no mapper state is shared between calls.
   */
  @Override
  public ResponseFieldMapper<UpdateBadgesMutation.Data> responseFieldMapper() {
    return new UpdateBadgesMutation.Data.Mapper();
  }

  /**
   * Data is already the result type, so the value passes through unchanged, and null in gives null
   * out.
   */
  @Override
  public UpdateBadgesMutation.Data wrapData(UpdateBadgesMutation.Data data) {
    return data;
  }

  /**
   * Returns the shared OPERATION_NAME instance instead of allocating a new name object.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Starts a builder with no input. build() fails until input(...) has been called with a non-null
   * value.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the single required argument. build() may be called more than once; each
   * call returns a new mutation that holds the same input object.
   */
  public static final class Builder {
    private @Nonnull UpdateUserProfileInput input;

    Builder() {
    }

    /**
     * Stores the value without checking it and returns this for chaining. A null passed here is
     * caught later by build().
     */
    public Builder input(@Nonnull UpdateUserProfileInput input) {
      this.input = input;
      return this;
    }

    public UpdateBadgesMutation build() {
      // Fails early with the message "input == null" when input(...) was never called or was given
      // null; the constructor then repeats the same check.
      Utils.checkNotNull(input, "input == null");
      return new UpdateBadgesMutation(input);
    }
  }

  /**
   * Holds the operation's variables in two forms: the typed input field for callers, and a
   * name-to-value map for the library. Its constructor is package-private, so instances are
   * created by UpdateBadgesMutation.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map whose single key, "input", matches the $input variable name in the
     * document and the variableName in Data's argument map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull UpdateUserProfileInput input;

    Variables(@Nonnull UpdateUserProfileInput input) {
      this.input = input;
      // Registers the same object under "input". valueMap() exposes this entry, and the marshaller
      // writes the field under the same key.
      this.valueMap.put("input", input);
    }

    public @Nonnull UpdateUserProfileInput input() {
      return input;
    }

    /**
     * Wraps the internal map in a read-only view on each call, so callers that try to add or
     * remove variables get UnsupportedOperationException. The view still reflects the live map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Returns a marshaller that writes exactly one object field, input, whose contents come from
     * the input's own marshaller.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates the nested structure to UpdateUserProfileInput's marshaller. The key string
          // must equal the $input variable name in the document.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response. It holds only the updateBadges field, which may be null when the server
   * returns no object for it.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. Its response name and field name are both updateBadges, and
     * its argument map says the input argument refers to the variable named input rather than a
     * literal. The true flag marks the field as nullable, and it has no conditions. The marshaller
     * and the Mapper both address it by index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateBadges", "updateBadges", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carried null for updateBadges, which the nullable descriptor allows.
     */
    final @Nullable UpdateBadges updateBadges;

    /**
     * Cached result of toString, built on the first call. It is volatile so other threads see the
     * finished string once it is assigned.
     */
    private volatile String $toString;

    /**
     * Cached hash, read only after $hashCodeMemoized is true.
     */
    private volatile int $hashCode;

    /**
     * Set after $hashCode is written. Because both are volatile, a thread that reads true here
     * also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateBadges updateBadges) {
      this.updateBadges = updateBadges;
    }

    public @Nullable UpdateBadges updateBadges() {
      return this.updateBadges;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null marshaller when updateBadges is null, so the field is recorded as null
          // instead of calling marshaller() on a missing object.
          writer.writeObject($responseFields[0], updateBadges != null ? updateBadges.marshaller() : null);
        }
      };
    }

    /**
     * Builds the string once and reuses it. String concatenation renders a null field as null,
     * giving for example Data{updateBadges=null}.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateBadges=" + updateBadges
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when the other object is a Data whose updateBadges is equal, or both are null. The
     * identity check returns early without comparing fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.updateBadges == null) ? (that.updateBadges == null) : this.updateBadges.equals(that.updateBadges);
      }
      return false;
    }

    /**
     * The hash is computed once per instance and cached. Two threads racing here both compute from
     * the same final field and store equal values.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with updateBadges null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
        // 1000003. With a non-null value the result is 1000003 XOR that value's hash, so equal
        // Data objects hash equally.
        int h = 1;
        h *= 1000003;
        h ^= (updateBadges == null) ? 0 : updateBadges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the reader's view of the root into a Data. It owns one UpdateBadges.Mapper that it
     * reuses on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created together with this Data.Mapper, so the whole tree of child mappers lives as long
       * as this mapper does.
       */
      final UpdateBadges.Mapper updateBadgesFieldMapper = new UpdateBadges.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Hands the nested object to the child mapper through an ObjectReader callback. Whatever
        // readObject returns, including null, is passed straight to the Data constructor, which
        // accepts null.
        final UpdateBadges updateBadges = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateBadges>() {
          @Override
          public UpdateBadges read(ResponseReader reader) {
            return updateBadgesFieldMapper.map(reader);
          }
        });
        return new Data(updateBadges);
      }
    }
  }

  /**
   * The profile object returned by updateBadges. It has __typename and subject as strings,
   * security and personalization as single nested objects, and six lists of nested objects, each
   * read and written by the child classes below.
   */
  public static class UpdateBadges {
    /**
     * Index order is part of the contract: the marshaller and the Mapper refer to these entries by
     * positions 0 through 9, so inserting or reordering an entry shifts every later index. Only
     * __typename is marked non-nullable (false). The plural fields use forList, while security and
     * personalization use forObject.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subject", "subject", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("security", "security", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("wearable", "wearable", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("personalization", "personalization", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("groupMemberShip", "groupMemberShip", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("favorites", "favorites", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("preferences", "preferences", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("schedule", "schedule", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Non-null after construction, because the constructor rejects null.
     */
    final @Nonnull String __typename;

    final @Nullable String subject;

    final @Nullable Security security;

    /**
     * List of nested objects in response order. It may be null when the server sends null for the
     * field.
     */
    final @Nullable List<Wearable> wearable;

    final @Nullable Personalization personalization;

    final @Nullable List<GroupMemberShip> groupMemberShip;

    final @Nullable List<Favorite> favorites;

    final @Nullable List<Preference> preferences;

    final @Nullable List<Badge> badges;

    final @Nullable List<Schedule> schedule;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Stores the list references it receives as they are; only __typename is checked.
     */
    public UpdateBadges(@Nonnull String __typename, @Nullable String subject,
        @Nullable Security security, @Nullable List<Wearable> wearable,
        @Nullable Personalization personalization,
        @Nullable List<GroupMemberShip> groupMemberShip, @Nullable List<Favorite> favorites,
        @Nullable List<Preference> preferences, @Nullable List<Badge> badges,
        @Nullable List<Schedule> schedule) {
      // A response missing __typename therefore fails here, inside the mapper, instead of
      // producing a half-built object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.subject = subject;
      this.security = security;
      this.wearable = wearable;
      this.personalization = personalization;
      this.groupMemberShip = groupMemberShip;
      this.favorites = favorites;
      this.preferences = preferences;
      this.badges = badges;
      this.schedule = schedule;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String subject() {
      return this.subject;
    }

    public @Nullable Security security() {
      return this.security;
    }

    public @Nullable List<Wearable> wearable() {
      return this.wearable;
    }

    public @Nullable Personalization personalization() {
      return this.personalization;
    }

    public @Nullable List<GroupMemberShip> groupMemberShip() {
      return this.groupMemberShip;
    }

    public @Nullable List<Favorite> favorites() {
      return this.favorites;
    }

    public @Nullable List<Preference> preferences() {
      return this.preferences;
    }

    public @Nullable List<Badge> badges() {
      return this.badges;
    }

    public @Nullable List<Schedule> schedule() {
      return this.schedule;
    }

    /**
     * Writes the fields back in the same order as $responseFields, so index i in each call pairs
     * with the value the Mapper read from index i.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], subject);
          // A null nested object is written as a null marshaller, matching the null check used for
          // the root field.
          writer.writeObject($responseFields[2], security != null ? security.marshaller() : null);
          // For list fields the ListWriter is called for each element. Each element is cast to the
          // list's element type and written through its own marshaller, so nested objects
          // serialize recursively down to the leaf classes.
          writer.writeList($responseFields[3], wearable, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Wearable) value).marshaller());
            }
          });
          writer.writeObject($responseFields[4], personalization != null ? personalization.marshaller() : null);
          writer.writeList($responseFields[5], groupMemberShip, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((GroupMemberShip) value).marshaller());
            }
          });
          writer.writeList($responseFields[6], favorites, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Favorite) value).marshaller());
            }
          });
          writer.writeList($responseFields[7], preferences, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Preference) value).marshaller());
            }
          });
          writer.writeList($responseFields[8], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Badge) value).marshaller());
            }
          });
          writer.writeList($responseFields[9], schedule, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Schedule) value).marshaller());
            }
          });
        }
      };
    }

    /**
     * Cached string listing all ten fields. Lists print through their own toString, so nested
     * objects appear through their own cached toString results.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateBadges{"
          + "__typename=" + __typename + ", "
          + "subject=" + subject + ", "
          + "security=" + security + ", "
          + "wearable=" + wearable + ", "
          + "personalization=" + personalization + ", "
          + "groupMemberShip=" + groupMemberShip + ", "
          + "favorites=" + favorites + ", "
          + "preferences=" + preferences + ", "
          + "badges=" + badges + ", "
          + "schedule=" + schedule
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateBadges) {
        UpdateBadges that = (UpdateBadges) o;
        // __typename is compared directly because it is never null, while every other field uses
        // the null-safe pattern. List.equals makes list comparison order-sensitive, so the same
        // badges in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.subject == null) ? (that.subject == null) : this.subject.equals(that.subject))
         && ((this.security == null) ? (that.security == null) : this.security.equals(that.security))
         && ((this.wearable == null) ? (that.wearable == null) : this.wearable.equals(that.wearable))
         && ((this.personalization == null) ? (that.personalization == null) : this.personalization.equals(that.personalization))
         && ((this.groupMemberShip == null) ? (that.groupMemberShip == null) : this.groupMemberShip.equals(that.groupMemberShip))
         && ((this.favorites == null) ? (that.favorites == null) : this.favorites.equals(that.favorites))
         && ((this.preferences == null) ? (that.preferences == null) : this.preferences.equals(that.preferences))
         && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges))
         && ((this.schedule == null) ? (that.schedule == null) : this.schedule.equals(that.schedule));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field folds in as h = (h * 1000003) ^ fieldHash, and int overflow wraps silently. A
        // null field contributes 0, so null and a value whose hash is 0 look the same here, while
        // equals still tells them apart.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (subject == null) ? 0 : subject.hashCode();
        h *= 1000003;
        h ^= (security == null) ? 0 : security.hashCode();
        h *= 1000003;
        h ^= (wearable == null) ? 0 : wearable.hashCode();
        h *= 1000003;
        h ^= (personalization == null) ? 0 : personalization.hashCode();
        h *= 1000003;
        h ^= (groupMemberShip == null) ? 0 : groupMemberShip.hashCode();
        h *= 1000003;
        h ^= (favorites == null) ? 0 : favorites.hashCode();
        h *= 1000003;
        h ^= (preferences == null) ? 0 : preferences.hashCode();
        h *= 1000003;
        h ^= (badges == null) ? 0 : badges.hashCode();
        h *= 1000003;
        h ^= (schedule == null) ? 0 : schedule.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one UpdateBadges object. The eight child mapper fields are created once per Mapper and
     * reused for every list element and every call.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateBadges> {
      final Security.Mapper securityFieldMapper = new Security.Mapper();

      final Wearable.Mapper wearableFieldMapper = new Wearable.Mapper();

      final Personalization.Mapper personalizationFieldMapper = new Personalization.Mapper();

      final GroupMemberShip.Mapper groupMemberShipFieldMapper = new GroupMemberShip.Mapper();

      final Favorite.Mapper favoriteFieldMapper = new Favorite.Mapper();

      final Preference.Mapper preferenceFieldMapper = new Preference.Mapper();

      final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      final Schedule.Mapper scheduleFieldMapper = new Schedule.Mapper();

      @Override
      public UpdateBadges map(ResponseReader reader) {
        // Reads each field by its descriptor in array order. Reading __typename first does not
        // guard it; a null value is rejected only later, by the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String subject = reader.readString($responseFields[1]);
        // Single object field: the callback maps the nested reader with the reused Security
        // mapper.
        final Security security = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Security>() {
          @Override
          public Security read(ResponseReader reader) {
            return securityFieldMapper.map(reader);
          }
        });
        // List field: the ListReader is invoked for each element, and each element is read as an
        // object and mapped by the reused Wearable mapper. The resulting list keeps the response
        // order.
        final List<Wearable> wearable = reader.readList($responseFields[3], new ResponseReader.ListReader<Wearable>() {
          @Override
          public Wearable read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Wearable>() {
              @Override
              public Wearable read(ResponseReader reader) {
                return wearableFieldMapper.map(reader);
              }
            });
          }
        });
        final Personalization personalization = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Personalization>() {
          @Override
          public Personalization read(ResponseReader reader) {
            return personalizationFieldMapper.map(reader);
          }
        });
        final List<GroupMemberShip> groupMemberShip = reader.readList($responseFields[5], new ResponseReader.ListReader<GroupMemberShip>() {
          @Override
          public GroupMemberShip read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GroupMemberShip>() {
              @Override
              public GroupMemberShip read(ResponseReader reader) {
                return groupMemberShipFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Favorite> favorites = reader.readList($responseFields[6], new ResponseReader.ListReader<Favorite>() {
          @Override
          public Favorite read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Favorite>() {
              @Override
              public Favorite read(ResponseReader reader) {
                return favoriteFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Preference> preferences = reader.readList($responseFields[7], new ResponseReader.ListReader<Preference>() {
          @Override
          public Preference read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Preference>() {
              @Override
              public Preference read(ResponseReader reader) {
                return preferenceFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Badge> badges = reader.readList($responseFields[8], new ResponseReader.ListReader<Badge>() {
          @Override
          public Badge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Badge>() {
              @Override
              public Badge read(ResponseReader reader) {
                return badgeFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Schedule> schedule = reader.readList($responseFields[9], new ResponseReader.ListReader<Schedule>() {
          @Override
          public Schedule read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Schedule>() {
              @Override
              public Schedule read(ResponseReader reader) {
                return scheduleFieldMapper.map(reader);
              }
            });
          }
        });
        // Argument order must match the constructor's parameter order. __typename and subject are
        // both String, so swapping them would still compile but would put data in the wrong field.
        return new UpdateBadges(__typename, subject, security, wearable, personalization, groupMemberShip, favorites, preferences, badges, schedule);
      }
    }
  }

  /**
   * Nested security object with an optional string identifier and an optional integer hint.
   */
  public static class Security {
    /**
     * Positions 0 to 2 are used by both the marshaller and the Mapper. verificationHint is an int
     * field, read and written as a boxed Integer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("verificationID", "verificationID", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("verificationHint", "verificationHint", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String verificationID;

    /**
     * Boxed so that a missing value stays null instead of becoming 0.
     */
    final @Nullable Integer verificationHint;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; the other two parameters accept null.
     */
    public Security(@Nonnull String __typename, @Nullable String verificationID,
        @Nullable Integer verificationHint) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.verificationID = verificationID;
      this.verificationHint = verificationHint;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String verificationID() {
      return this.verificationID;
    }

    public @Nullable Integer verificationHint() {
      return this.verificationHint;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], verificationID);
          // writeInt receives the boxed value, null included.
          writer.writeInt($responseFields[2], verificationHint);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Security{"
          + "__typename=" + __typename + ", "
          + "verificationID=" + verificationID + ", "
          + "verificationHint=" + verificationHint
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Security) {
        Security that = (Security) o;
        // Integer.equals compares values, so two instances holding a hint of 7 are equal even when
        // the Integer objects are distinct.
        return this.__typename.equals(that.__typename)
         && ((this.verificationID == null) ? (that.verificationID == null) : this.verificationID.equals(that.verificationID))
         && ((this.verificationHint == null) ? (that.verificationHint == null) : this.verificationHint.equals(that.verificationHint));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (verificationID == null) ? 0 : verificationID.hashCode();
        h *= 1000003;
        // Integer.hashCode is the value itself, so a hint of 7 XORs 7 into the running hash in
        // this last step, and null XORs 0.
        h ^= (verificationHint == null) ? 0 : verificationHint.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper: it reads three scalar fields and has no child mappers to hold.
     */
    public static final class Mapper implements ResponseFieldMapper<Security> {
      @Override
      public Security map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String verificationID = reader.readString($responseFields[1]);
        // readInt yields a boxed Integer, so a null response value passes through to the nullable
        // field.
        final Integer verificationHint = reader.readInt($responseFields[2]);
        return new Security(__typename, verificationID, verificationHint);
      }
    }
  }

  /**
   * Nested wearable record, reached only through UpdateBadges' wearable list.
   */
  public static class Wearable {
    /**
     * Entry 3 is built with forCustomType and CustomType.AWSJSON, which produces a
     * CustomTypeField. The marshaller and the Mapper downcast entry 3 to that type, so it has to
     * stay a custom-type field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("serialNumber", "serialNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("bondingHint", "bondingHint", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("calibrationValues", "calibrationValues", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String serialNumber;

    final @Nullable Integer bondingHint;

    /**
     * Holds the custom-typed value as a String. The Mapper casts whatever readCustomType returns,
     * so the adapter for this custom type must yield a String, or the cast throws
     * ClassCastException.
     */
    final @Nullable String calibrationValues;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Wearable(@Nonnull String __typename, @Nullable String serialNumber,
        @Nullable Integer bondingHint, @Nullable String calibrationValues) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.serialNumber = serialNumber;
      this.bondingHint = bondingHint;
      this.calibrationValues = calibrationValues;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String serialNumber() {
      return this.serialNumber;
    }

    public @Nullable Integer bondingHint() {
      return this.bondingHint;
    }

    public @Nullable String calibrationValues() {
      return this.calibrationValues;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], serialNumber);
          writer.writeInt($responseFields[2], bondingHint);
          // The String is handed to writeCustom for the custom-type field at index 3.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], calibrationValues);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Wearable{"
          + "__typename=" + __typename + ", "
          + "serialNumber=" + serialNumber + ", "
          + "bondingHint=" + bondingHint + ", "
          + "calibrationValues=" + calibrationValues
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Wearable) {
        Wearable that = (Wearable) o;
        // String.equals compares content, so two wearables with the same calibration text are
        // equal even when they come from separate reads.
        return this.__typename.equals(that.__typename)
         && ((this.serialNumber == null) ? (that.serialNumber == null) : this.serialNumber.equals(that.serialNumber))
         && ((this.bondingHint == null) ? (that.bondingHint == null) : this.bondingHint.equals(that.bondingHint))
         && ((this.calibrationValues == null) ? (that.calibrationValues == null) : this.calibrationValues.equals(that.calibrationValues));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four folds of h = (h * 1000003) ^ fieldHash, starting from h = 1. A wearable whose three
      // optional fields are all null hashes to (1000003 ^ T) * 1000003 * 1000003 * 1000003 with
      // wrapping, where T is the hash of __typename.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (serialNumber == null) ? 0 : serialNumber.hashCode();
        h *= 1000003;
        h ^= (bondingHint == null) ? 0 : bondingHint.hashCode();
        h *= 1000003;
        h ^= (calibrationValues == null) ? 0 : calibrationValues.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper that reads four fields and builds the Wearable directly.
     */
    public static final class Mapper implements ResponseFieldMapper<Wearable> {
      @Override
      public Wearable map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String serialNumber = reader.readString($responseFields[1]);
        final Integer bondingHint = reader.readInt($responseFields[2]);
        // readCustomType returns an Object. This explicit cast is where a mismatched adapter
        // result would fail.
        final String calibrationValues = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Wearable(__typename, serialNumber, bondingHint, calibrationValues);
      }
    }
  }

  /**
   * Nested personalization settings: an onboarding status string and an optional boolean flag.
   */
  public static class Personalization {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("onBoardingStatus", "onBoardingStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("sensorDataEnabled", "sensorDataEnabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String onBoardingStatus;

    /**
     * Boxed Boolean, so the object can tell true, false and not-sent apart.
     */
    final @Nullable Boolean sensorDataEnabled;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Personalization(@Nonnull String __typename, @Nullable String onBoardingStatus,
        @Nullable Boolean sensorDataEnabled) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.onBoardingStatus = onBoardingStatus;
      this.sensorDataEnabled = sensorDataEnabled;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String onBoardingStatus() {
      return this.onBoardingStatus;
    }

    public @Nullable Boolean sensorDataEnabled() {
      return this.sensorDataEnabled;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], onBoardingStatus);
          // Passes the boxed value to writeBoolean, null included.
          writer.writeBoolean($responseFields[2], sensorDataEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Personalization{"
          + "__typename=" + __typename + ", "
          + "onBoardingStatus=" + onBoardingStatus + ", "
          + "sensorDataEnabled=" + sensorDataEnabled
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Personalization) {
        Personalization that = (Personalization) o;
        return this.__typename.equals(that.__typename)
         && ((this.onBoardingStatus == null) ? (that.onBoardingStatus == null) : this.onBoardingStatus.equals(that.onBoardingStatus))
         && ((this.sensorDataEnabled == null) ? (that.sensorDataEnabled == null) : this.sensorDataEnabled.equals(that.sensorDataEnabled));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (onBoardingStatus == null) ? 0 : onBoardingStatus.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so this final XOR applies 1231,
        // 1237 or 0 for null. With the other fields the same, all three states lead to different
        // hashes.
        h ^= (sensorDataEnabled == null) ? 0 : sensorDataEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in array order and builds the object; there are no child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Personalization> {
      @Override
      public Personalization map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String onBoardingStatus = reader.readString($responseFields[1]);
        // readBoolean gives a Boolean that may be null, matching the nullable field.
        final Boolean sensorDataEnabled = reader.readBoolean($responseFields[2]);
        return new Personalization(__typename, onBoardingStatus, sensorDataEnabled);
      }
    }
  }

  /**
   * One group membership entry: an id and a status, both optional plain strings.
   */
  public static class GroupMemberShip {
    /**
     * All three entries are strings. Position 0 is the required __typename, and positions 1 and 2
     * match the write and read calls below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("groupId", "groupId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String groupId;

    final @Nullable String status;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Accepts null groupId and status and applies no check to their content.
     */
    public GroupMemberShip(@Nonnull String __typename, @Nullable String groupId,
        @Nullable String status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.groupId = groupId;
      this.status = status;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String groupId() {
      return this.groupId;
    }

    public @Nullable String status() {
      return this.status;
    }

    /**
     * Three string writes in array order.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], groupId);
          writer.writeString($responseFields[2], status);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GroupMemberShip{"
          + "__typename=" + __typename + ", "
          + "groupId=" + groupId + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GroupMemberShip) {
        GroupMemberShip that = (GroupMemberShip) o;
        // The order of the && chain only affects how early a mismatch stops the comparison, not
        // the result.
        return this.__typename.equals(that.__typename)
         && ((this.groupId == null) ? (that.groupId == null) : this.groupId.equals(that.groupId))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The fold is order-dependent because each step multiplies before it XORs. Swapping the
      // values of groupId and status therefore gives a different hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (groupId == null) ? 0 : groupId.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the strings by the same indices that the marshaller writes.
     */
    public static final class Mapper implements ResponseFieldMapper<GroupMemberShip> {
      @Override
      public GroupMemberShip map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String groupId = reader.readString($responseFields[1]);
        final String status = reader.readString($responseFields[2]);
        return new GroupMemberShip(__typename, groupId, status);
      }
    }
  }

  /**
   * A saved favorite: name, goal, variant and an optional integer intensity.
   */
  public static class Favorite {
    /**
     * Four string fields and one int field. Index 4 is the only one read and written with the int
     * calls.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("goal", "goal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("variant", "variant", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("intensity", "intensity", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String name;

    final @Nullable String goal;

    final @Nullable String variant;

    /**
     * Boxed intensity, null when not sent; no range check is applied.
     */
    final @Nullable Integer intensity;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Stores all values as given; only __typename is checked for null.
     */
    public Favorite(@Nonnull String __typename, @Nullable String name, @Nullable String goal,
        @Nullable String variant, @Nullable Integer intensity) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.goal = goal;
      this.variant = variant;
      this.intensity = intensity;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String goal() {
      return this.goal;
    }

    public @Nullable String variant() {
      return this.variant;
    }

    public @Nullable Integer intensity() {
      return this.intensity;
    }

    /**
     * Writes the five fields in index order, 0 to 4.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], goal);
          writer.writeString($responseFields[3], variant);
          writer.writeInt($responseFields[4], intensity);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Favorite{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "goal=" + goal + ", "
          + "variant=" + variant + ", "
          + "intensity=" + intensity
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Favorite) {
        Favorite that = (Favorite) o;
        // Compares all five fields null-safely, so a favorite with intensity null differs from one
        // with intensity 0.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.goal == null) ? (that.goal == null) : this.goal.equals(that.goal))
         && ((this.variant == null) ? (that.variant == null) : this.variant.equals(that.variant))
         && ((this.intensity == null) ? (that.intensity == null) : this.intensity.equals(that.intensity));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Integer's hash equals its value, so intensity 0 and intensity null both contribute 0 in
      // the last step. The hashes then match while equals still separates the two, which the hash
      // contract allows.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (goal == null) ? 0 : goal.hashCode();
        h *= 1000003;
        h ^= (variant == null) ? 0 : variant.hashCode();
        h *= 1000003;
        h ^= (intensity == null) ? 0 : intensity.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper; its five reads use the same positions as the marshaller.
     */
    public static final class Mapper implements ResponseFieldMapper<Favorite> {
      @Override
      public Favorite map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String goal = reader.readString($responseFields[2]);
        final String variant = reader.readString($responseFields[3]);
        // readInt returns a boxed Integer, so a null intensity passes through.
        final Integer intensity = reader.readInt($responseFields[4]);
        return new Favorite(__typename, name, goal, variant, intensity);
      }
    }
  }

  /**
   * A preference keyed by goal, carrying its own nested list of per-group settings. It is the only
   * list element type under UpdateBadges that itself contains a list of objects.
   */
  public static class Preference {
    /**
     * Entry 2 is a list, read and written through VariantGroupPreference's Mapper and marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("goal", "goal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("variantGroupPreferences", "variantGroupPreferences", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String goal;

    /**
     * Nested list in response order; null when the server sends null.
     */
    final @Nullable List<VariantGroupPreference> variantGroupPreferences;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Preference(@Nonnull String __typename, @Nullable String goal,
        @Nullable List<VariantGroupPreference> variantGroupPreferences) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.goal = goal;
      this.variantGroupPreferences = variantGroupPreferences;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String goal() {
      return this.goal;
    }

    public @Nullable List<VariantGroupPreference> variantGroupPreferences() {
      return this.variantGroupPreferences;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], goal);
          // Each element is cast to VariantGroupPreference and written with its own marshaller,
          // giving a second level of nesting under UpdateBadges.
          writer.writeList($responseFields[2], variantGroupPreferences, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((VariantGroupPreference) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Preference{"
          + "__typename=" + __typename + ", "
          + "goal=" + goal + ", "
          + "variantGroupPreferences=" + variantGroupPreferences
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Preference) {
        Preference that = (Preference) o;
        // The nested list is compared with List.equals, which calls VariantGroupPreference.equals
        // on each pair in order.
        return this.__typename.equals(that.__typename)
         && ((this.goal == null) ? (that.goal == null) : this.goal.equals(that.goal))
         && ((this.variantGroupPreferences == null) ? (that.variantGroupPreferences == null) : this.variantGroupPreferences.equals(that.variantGroupPreferences));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The nested list's hash comes from List.hashCode, which combines each element's cached
      // hash. A first call here may therefore compute the hash of every nested element.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (goal == null) ? 0 : goal.hashCode();
        h *= 1000003;
        h ^= (variantGroupPreferences == null) ? 0 : variantGroupPreferences.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one VariantGroupPreference mapper, created with this Mapper and shared across all list
     * elements of every Preference it reads. UpdateBadges.Mapper owns one Preference mapper, so
     * this child is shared across that mapper's calls as well.
     */
    public static final class Mapper implements ResponseFieldMapper<Preference> {
      final VariantGroupPreference.Mapper variantGroupPreferenceFieldMapper = new VariantGroupPreference.Mapper();

      @Override
      public Preference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String goal = reader.readString($responseFields[1]);
        // Each list element is read as an object and passed to the shared child mapper, and the
        // list keeps server order.
        final List<VariantGroupPreference> variantGroupPreferences = reader.readList($responseFields[2], new ResponseReader.ListReader<VariantGroupPreference>() {
          @Override
          public VariantGroupPreference read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<VariantGroupPreference>() {
              @Override
              public VariantGroupPreference read(ResponseReader reader) {
                return variantGroupPreferenceFieldMapper.map(reader);
              }
            });
          }
        });
        // Builds the Preference only after the whole nested list has been read.
        return new Preference(__typename, goal, variantGroupPreferences);
      }
    }
  }

  /**
   * Per-group preference record: preferred intensity, preferred variant, and the group it applies
   * to.
   */
  public static class VariantGroupPreference {
    /**
     * Index 1 is an int field, and indices 2 and 3 are strings. The marshaller's writeInt and
     * writeString calls line up with that split.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("preferredIntensity", "preferredIntensity", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("preferredVariant", "preferredVariant", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("variantGroup", "variantGroup", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable Integer preferredIntensity;

    final @Nullable String preferredVariant;

    final @Nullable String variantGroup;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; each of the three preference values may be null.
     */
    public VariantGroupPreference(@Nonnull String __typename,
        @Nullable Integer preferredIntensity, @Nullable String preferredVariant,
        @Nullable String variantGroup) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.preferredIntensity = preferredIntensity;
      this.preferredVariant = preferredVariant;
      this.variantGroup = variantGroup;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer preferredIntensity() {
      return this.preferredIntensity;
    }

    public @Nullable String preferredVariant() {
      return this.preferredVariant;
    }

    public @Nullable String variantGroup() {
      return this.variantGroup;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The writes follow index order 0 to 3, using the same types as the descriptors.
          writer.writeInt($responseFields[1], preferredIntensity);
          writer.writeString($responseFields[2], preferredVariant);
          writer.writeString($responseFields[3], variantGroup);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VariantGroupPreference{"
          + "__typename=" + __typename + ", "
          + "preferredIntensity=" + preferredIntensity + ", "
          + "preferredVariant=" + preferredVariant + ", "
          + "variantGroup=" + variantGroup
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VariantGroupPreference) {
        VariantGroupPreference that = (VariantGroupPreference) o;
        // Null-safe comparison of all four fields. Two records with equal values in each field are
        // equal no matter which Preference holds them.
        return this.__typename.equals(that.__typename)
         && ((this.preferredIntensity == null) ? (that.preferredIntensity == null) : this.preferredIntensity.equals(that.preferredIntensity))
         && ((this.preferredVariant == null) ? (that.preferredVariant == null) : this.preferredVariant.equals(that.preferredVariant))
         && ((this.variantGroup == null) ? (that.variantGroup == null) : this.variantGroup.equals(that.variantGroup));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked step: after __typename is folded in and h is multiplied again, a preferredIntensity
      // of 3 XORs 3 into h, flipping only its two lowest bits. The remaining two folds then spread
      // that change.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (preferredIntensity == null) ? 0 : preferredIntensity.hashCode();
        h *= 1000003;
        h ^= (preferredVariant == null) ? 0 : preferredVariant.hashCode();
        h *= 1000003;
        h ^= (variantGroup == null) ? 0 : variantGroup.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless leaf mapper that reads the four fields and constructs the record.
     */
    public static final class Mapper implements ResponseFieldMapper<VariantGroupPreference> {
      @Override
      public VariantGroupPreference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Boxed read, so a null intensity stays null.
        final Integer preferredIntensity = reader.readInt($responseFields[1]);
        final String preferredVariant = reader.readString($responseFields[2]);
        final String variantGroup = reader.readString($responseFields[3]);
        return new VariantGroupPreference(__typename, preferredIntensity, preferredVariant, variantGroup);
      }
    }
  }

  /**
   * A granted badge: when it was granted, its type, and a floating-point level.
   */
  public static class Badge {
    /**
     * Index 1 is a custom-type field using CustomType.AWSTIMESTAMP, and index 3 is a double field.
     * The marshaller and the Mapper cast index 1 to CustomTypeField, so it has to stay a custom
     * type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("timeGranted", "timeGranted", null, true, CustomType.AWSTIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("level", "level", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Held as a Long. The Mapper casts the custom-type result, so the adapter for this custom type
     * must return a Long, or reading throws ClassCastException.
     */
    final @Nullable Long timeGranted;

    final @Nullable String type;

    /**
     * Boxed Double, null when not sent.
     */
    final @Nullable Double level;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; timeGranted, type and level are stored as given.
     */
    public Badge(@Nonnull String __typename, @Nullable Long timeGranted, @Nullable String type,
        @Nullable Double level) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.timeGranted = timeGranted;
      this.type = type;
      this.level = level;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Long timeGranted() {
      return this.timeGranted;
    }

    public @Nullable String type() {
      return this.type;
    }

    public @Nullable Double level() {
      return this.level;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the Long through the custom-type path at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], timeGranted);
          writer.writeString($responseFields[2], type);
          // writeDouble receives the boxed value for index 3.
          writer.writeDouble($responseFields[3], level);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Badge{"
          + "__typename=" + __typename + ", "
          + "timeGranted=" + timeGranted + ", "
          + "type=" + type + ", "
          + "level=" + level
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Badge) {
        Badge that = (Badge) o;
        // Double.equals compares bit patterns, so levels of 0.0 and -0.0 are unequal while two NaN
        // levels are equal. Long.equals compares timeGranted by value.
        return this.__typename.equals(that.__typename)
         && ((this.timeGranted == null) ? (that.timeGranted == null) : this.timeGranted.equals(that.timeGranted))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.level == null) ? (that.level == null) : this.level.equals(that.level));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (timeGranted == null) ? 0 : timeGranted.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        // Double.hashCode XORs the two 32-bit halves of the value's bits. For a level of 1.0 the
        // bits are 0x3FF0000000000000, giving 0x3FF00000 = 1072693248 as the last value folded in.
        // Long.hashCode does the same for timeGranted.
        h ^= (level == null) ? 0 : level.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper that reads the four fields in index order.
     */
    public static final class Mapper implements ResponseFieldMapper<Badge> {
      @Override
      public Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns an Object, which is cast to Long here. This cast is where a
        // different adapter result would fail.
        final Long timeGranted = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        // readDouble yields a boxed Double that may be null.
        final Double level = reader.readDouble($responseFields[3]);
        return new Badge(__typename, timeGranted, type, level);
      }
    }
  }

  /**
   * A scheduled entry: which favorite, its goal, variant and intensity, a date-time kept as a
   * plain string, and a list of repetition strings.
   */
  public static class Schedule {
    /**
     * Index 5, dateTime, is a plain string field rather than a custom type, so no cast or adapter
     * is involved. Index 6 is a list of scalars rather than objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("favoriteName", "favoriteName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("goal", "goal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("variant", "variant", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("intensity", "intensity", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dateTime", "dateTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("repetition", "repetition", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String favoriteName;

    final @Nullable String goal;

    final @Nullable String variant;

    final @Nullable Integer intensity;

    final @Nullable String dateTime;

    /**
     * List of plain strings in response order; null when the server sends null.
     */
    final @Nullable List<String> repetition;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * favoriteName, goal and variant are three adjacent String parameters, and dateTime is a
     * String too. Callers must keep this order, because a swap compiles without complaint.
     */
    public Schedule(@Nonnull String __typename, @Nullable String favoriteName,
        @Nullable String goal, @Nullable String variant, @Nullable Integer intensity,
        @Nullable String dateTime, @Nullable List<String> repetition) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.favoriteName = favoriteName;
      this.goal = goal;
      this.variant = variant;
      this.intensity = intensity;
      this.dateTime = dateTime;
      this.repetition = repetition;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String favoriteName() {
      return this.favoriteName;
    }

    public @Nullable String goal() {
      return this.goal;
    }

    public @Nullable String variant() {
      return this.variant;
    }

    public @Nullable Integer intensity() {
      return this.intensity;
    }

    public @Nullable String dateTime() {
      return this.dateTime;
    }

    public @Nullable List<String> repetition() {
      return this.repetition;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], favoriteName);
          writer.writeString($responseFields[2], goal);
          writer.writeString($responseFields[3], variant);
          writer.writeInt($responseFields[4], intensity);
          writer.writeString($responseFields[5], dateTime);
          // The list writer handles scalar elements: each value is written directly as a string
          // instead of through a nested marshaller.
          writer.writeList($responseFields[6], repetition, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Schedule{"
          + "__typename=" + __typename + ", "
          + "favoriteName=" + favoriteName + ", "
          + "goal=" + goal + ", "
          + "variant=" + variant + ", "
          + "intensity=" + intensity + ", "
          + "dateTime=" + dateTime + ", "
          + "repetition=" + repetition
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Schedule) {
        Schedule that = (Schedule) o;
        // repetition is compared with List.equals, so the same strings in another order make a
        // different schedule.
        return this.__typename.equals(that.__typename)
         && ((this.favoriteName == null) ? (that.favoriteName == null) : this.favoriteName.equals(that.favoriteName))
         && ((this.goal == null) ? (that.goal == null) : this.goal.equals(that.goal))
         && ((this.variant == null) ? (that.variant == null) : this.variant.equals(that.variant))
         && ((this.intensity == null) ? (that.intensity == null) : this.intensity.equals(that.intensity))
         && ((this.dateTime == null) ? (that.dateTime == null) : this.dateTime.equals(that.dateTime))
         && ((this.repetition == null) ? (that.repetition == null) : this.repetition.equals(that.repetition));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven folds of the same formula. The list contributes List.hashCode, which also depends on
      // element order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (favoriteName == null) ? 0 : favoriteName.hashCode();
        h *= 1000003;
        h ^= (goal == null) ? 0 : goal.hashCode();
        h *= 1000003;
        h ^= (variant == null) ? 0 : variant.hashCode();
        h *= 1000003;
        h ^= (intensity == null) ? 0 : intensity.hashCode();
        h *= 1000003;
        h ^= (dateTime == null) ? 0 : dateTime.hashCode();
        h *= 1000003;
        h ^= (repetition == null) ? 0 : repetition.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper; scalar list elements need no child mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Schedule> {
      @Override
      public Schedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String favoriteName = reader.readString($responseFields[1]);
        final String goal = reader.readString($responseFields[2]);
        final String variant = reader.readString($responseFields[3]);
        final Integer intensity = reader.readInt($responseFields[4]);
        final String dateTime = reader.readString($responseFields[5]);
        // Each list element is read with readString, so the result is a List<String> in response
        // order.
        final List<String> repetition = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Builds the Schedule once every field, including the whole repetition list, has been
        // read.
        return new Schedule(__typename, favoriteName, goal, variant, intensity, dateTime, repetition);
      }
    }
  }
}
