/*
 * Sends a parameterless GraphQL query for a user profile and turns the JSON response into a tree
 * of nested value objects, which can later be written back out. The root `Data` holds a single
 * `GetUserProfile`, which holds single `Security` and `Personalization` objects plus lists of
 * `Wearable`, `GroupMemberShip`, `Favorite`, `Preference`, `Badge` and `Schedule`. `Preference`
 * nests a further list of `VariantGroupPreference`. Parsing starts at `responseFieldMapper()`, and
 * each class's `Mapper` reads its fields in the order of its own `$responseFields` array, handing
 * nested objects to child mappers. Writing goes through each `marshaller()`, which uses the same
 * arrays and indices. Every value class lazily caches its `toString` and `hashCode` in volatile
 * fields.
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
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;

/**
 * The response type is `Data` for both the raw and the wrapped data because `wrapData` passes its
 * argument through unchanged, and the variables type is the plain interface because this query
 * takes no parameters.
 */
public final class GetUserProfileQuery implements Query<GetUserProfileQuery.Data, GetUserProfileQuery.Data, Operation.Variables> {
  /**
   * Each field selected here is read only if it also has an entry in the matching
   * `$responseFields` array and a step in that class's mapper, so a field added here alone is
   * silently ignored. `__typename` is requested at every object level because every mapper reads
   * it as a required field.
   */
  public static final String OPERATION_DEFINITION = "query GetUserProfile {\n"
      + "  getUserProfile {\n"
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
   * The document is the definition as-is, because no fragment definitions are appended to it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance whose name matches the operation name written in the document text;
   * all query instances return this same object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserProfile";
    }
  };

  /**
   * Uses the library's empty variables instance, since the document declares no variables; nothing
   * can change it after construction.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Returns a fixed identifier string. Nothing in this class derives it from the document, so
    // editing the document text leaves this value unchanged.
    return "c0f3a6016392133b36124dd8ac461a3459e18b29e34a29bece594881a730c95e";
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
    // A new root mapper is built on each call, and each root mapper builds its own chain of nested
    // mappers, so separate parses share no mapper objects.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // No conversion happens here: the parsed `Data` is returned as the final result, which is why
    // both type parameters of the query are `Data`.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every built query is the same, because the builder has nothing to configure; it exists so
   * callers create queries the same way as queries that do take variables.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The constructor is package-private, so code outside this package obtains a builder only
     * through `builder()`.
     */
    Builder() {
    }

    /**
     * Returns a fresh instance on each call; since all instances carry the same document, name and
     * empty variables, any two are interchangeable.
     */
    public GetUserProfileQuery build() {
      return new GetUserProfileQuery();
    }
  }

  /**
   * The root of the response tree, holding only the top-level `getUserProfile` field, which may be
   * null.
   */
  public static class Data implements Operation.Data {
    /**
     * A single object field marked optional, so a response whose `getUserProfile` is null still
     * maps to a `Data` with a null member instead of failing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getUserProfile", "getUserProfile", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final GetUserProfile getUserProfile;

    /**
     * Caches the string built by the first `toString` call; null means it has not been built yet.
     */
    private volatile String $toString;

    /**
     * Cached hash value, meaningful only once `$hashCodeMemoized` is true, because zero is also a
     * legitimate hash.
     */
    private volatile int $hashCode;

    /**
     * Set only after `$hashCode` has been written, so any thread that reads true here also sees
     * the stored hash, since both fields are volatile.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetUserProfile getUserProfile) {
      this.getUserProfile = getUserProfile;
    }

    public @Nullable GetUserProfile getUserProfile() {
      return this.getUserProfile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null profile is written as a null object instead of calling a marshaller on it,
          // which would throw; a non-null profile delegates to its own marshaller for the nested
          // fields.
          writer.writeObject($responseFields[0], getUserProfile != null ? getUserProfile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see null and both build the string; either result is acceptable. Once
      // stored, the string is kept even if a list inside the profile is later changed.
      if ($toString == null) {
        $toString = "Data{"
          + "getUserProfile=" + getUserProfile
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
        // Null-safe comparison: two `Data` objects with null profiles are equal, and a null and a
        // non-null profile are not.
        return ((this.getUserProfile == null) ? (that.getUserProfile == null) : this.getUserProfile.equals(that.getUserProfile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed at most once per thread race. With a null profile, h starts at 1, becomes 1 ×
      // 1000003 = 1000003, and the XOR with 0 leaves 1000003, which is then cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getUserProfile == null) ? 0 : getUserProfile.hashCode();
        // The value is stored before the flag is set; reversing these two steps would let another
        // thread see the flag and return a stale zero.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per root mapper and reused each time `map` runs, since the nested mapper
       * holds no per-call state.
       */
      final GetUserProfile.Mapper getUserProfileFieldMapper = new GetUserProfile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader passes a nested reader scoped to the `getUserProfile` object, and the
        // anonymous reader forwards it to the profile mapper. This is the only place the root
        // mapper delegates.
        final GetUserProfile getUserProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUserProfile>() {
          @Override
          public GetUserProfile read(ResponseReader reader) {
            return getUserProfileFieldMapper.map(reader);
          }
        });
        // The result wraps whatever the reader returned, including null when the response field is
        // null.
        return new Data(getUserProfile);
      }
    }
  }

  /**
   * The profile object. Its fields are either scalars, single nested objects, or lists of nested
   * objects, and each kind is read and written through a different reader or writer call.
   */
  public static class GetUserProfile {
    /**
     * Index order is a contract: the marshaller and the mapper both address entries by position
     * from 0 to 9. Inserting or reordering an entry without updating every index makes a field be
     * read or written with another field's type. Only `__typename` is non-optional. `security` and
     * `personalization` are single objects, while the other six nested fields are lists, a
     * distinction that comes from this array rather than from the query text.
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
     * The only field guaranteed non-null; the constructor enforces this, which is why `equals` and
     * `hashCode` dereference it without a check.
     */
    @Nonnull
    final String __typename;

    @Nullable
    final String subject;

    /**
     * A single nested object; null when the response has no security data.
     */
    @Nullable
    final Security security;

    /**
     * The list reference is stored exactly as the mapper or caller supplied it, so later changes
     * made through that reference show up in `equals` and the getter but not in an already cached
     * hash or string.
     */
    @Nullable
    final List<Wearable> wearable;

    @Nullable
    final Personalization personalization;

    /**
     * The list of group membership entries, stored as supplied; may be null or empty.
     */
    @Nullable
    final List<GroupMemberShip> groupMemberShip;

    @Nullable
    final List<Favorite> favorites;

    @Nullable
    final List<Preference> preferences;

    @Nullable
    final List<Badge> badges;

    /**
     * The list of scheduled entries, stored as supplied; a null list and an empty list are
     * distinct values for `equals`.
     */
    @Nullable
    final List<Schedule> schedule;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetUserProfile(@Nonnull String __typename, @Nullable String subject, @Nullable Security security,
        @Nullable List<Wearable> wearable, @Nullable Personalization personalization,
        @Nullable List<GroupMemberShip> groupMemberShip, @Nullable List<Favorite> favorites,
        @Nullable List<Preference> preferences, @Nullable List<Badge> badges, @Nullable List<Schedule> schedule) {
      // Fails with the message "__typename == null" when the type name is missing, so a response
      // without `__typename` at this level cannot produce a profile. Every other argument is
      // accepted as null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.subject = subject;
      this.security = security;
      // Only the reference is kept; the constructor makes no copy of any list argument.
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
     * Returns a marshaller bound to this instance's current field values. It writes fields in the
     * same order and at the same indices the mapper reads them, so a round trip through the writer
     * and then the mapper reproduces an equal profile.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], subject);
          // Null single objects are written as null, while non-null ones delegate to their own
          // marshaller for their inner fields.
          writer.writeObject($responseFields[2], security != null ? security.marshaller() : null);
          // The list writer receives each element as `Object` and casts it to `Wearable`. An
          // element of another type would fail here with a `ClassCastException`, which the generic
          // list type normally prevents.
          writer.writeList($responseFields[3], wearable, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Wearable) value).marshaller());
            }
          });
          writer.writeObject($responseFields[4], personalization != null ? personalization.marshaller() : null);
          // Same pattern as for `wearable`: each membership element is cast and written through
          // its own marshaller at index 5.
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
          // Each `Preference` written here in turn writes its own nested list, so this call
          // produces two levels of list output.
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
          // The last field at index 9; `Schedule` elements contain a list of plain strings, which
          // their own marshaller writes.
          writer.writeList($responseFields[9], schedule, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Schedule) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once and then reused. The string includes the nested objects' own `toString`
      // results, which are cached the same way at each level.
      if ($toString == null) {
        $toString = "GetUserProfile{"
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
      if (o instanceof GetUserProfile) {
        GetUserProfile that = (GetUserProfile) o;
        // The type name is compared without a null check because the constructor forbids null.
        // Lists are compared with `List.equals`, which is order-sensitive and element-wise, so the
        // same badges in a different order make two profiles unequal.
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
      // Each step multiplies by 1000003 and then XORs in one field's hash, so field position
      // matters: swapping two fields' values usually changes the result. A null field contributes
      // 0 but still takes part in the multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        // Overflow wraps silently in int arithmetic and is expected. For example, if h were
        // 1000003 at this point, 1000003 × 1000003 = 1000006000009 wraps to -721379959.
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
        // Written before the flag, for the same visibility reason as in `Data.hashCode`.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested type, created together with this mapper and reused for every
     * element of every list it parses.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUserProfile> {
      final Security.Mapper securityFieldMapper = new Security.Mapper();

      final Wearable.Mapper wearableFieldMapper = new Wearable.Mapper();

      final Personalization.Mapper personalizationFieldMapper = new Personalization.Mapper();

      final GroupMemberShip.Mapper groupMemberShipFieldMapper = new GroupMemberShip.Mapper();

      final Favorite.Mapper favoriteFieldMapper = new Favorite.Mapper();

      final Preference.Mapper preferenceFieldMapper = new Preference.Mapper();

      final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      final Schedule.Mapper scheduleFieldMapper = new Schedule.Mapper();

      @Override
      public GetUserProfile map(ResponseReader reader) {
        // Fields are read strictly in array order. A missing `__typename` yields null here and
        // makes the constructor at the end throw, after all the other fields have been read.
        final String __typename = reader.readString($responseFields[0]);
        final String subject = reader.readString($responseFields[1]);
        // Reads the single `security` object through a scoped nested reader, and yields null when
        // the field is null.
        final Security security = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Security>() {
          @Override
          public Security read(ResponseReader reader) {
            return securityFieldMapper.map(reader);
          }
        });
        // The list reader is called once per element. Each element is read as an object and handed
        // to the shared `Wearable` mapper, so the resulting list follows the response's element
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
        // Single object at index 4, read like `security`.
        final Personalization personalization = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Personalization>() {
          @Override
          public Personalization read(ResponseReader reader) {
            return personalizationFieldMapper.map(reader);
          }
        });
        // Same two-step list reading as `wearable`: the outer reader walks the elements, and the
        // inner object reader maps each one.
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
        // Each element's mapper in turn reads a nested list of variant group preferences, so this
        // call parses two list levels.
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
        // `Schedule` elements are objects whose own mapper reads a list of plain strings.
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
        // The argument order must match the constructor's parameter order. Several adjacent
        // parameters share a type, so a swap would compile and silently exchange values.
        return new GetUserProfile(__typename, subject, security, wearable, personalization, groupMemberShip, favorites, preferences, badges, schedule);
      }
    }
  }

  /**
   * Verification data: a required type name, an optional string ID and an optional integer hint.
   */
  public static class Security {
    /**
     * Index 2 is declared as an integer field, so the marshaller must write it with `writeInt` and
     * the mapper must read it with `readInt`.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("verificationID", "verificationID", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("verificationHint", "verificationHint", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String verificationID;

    /**
     * Boxed so that a missing hint stays null instead of becoming 0.
     */
    @Nullable
    final Integer verificationHint;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Security(@Nonnull String __typename, @Nullable String verificationID,
        @Nullable Integer verificationHint) {
      // Rejects a null type name; the other two values may be null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], verificationID);
          // Passes the boxed value, which may be null, straight to the writer.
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
        // The boxed `Integer` hints are compared with `equals`, by value, so two hints of 1000 are
        // equal even when they are different `Integer` objects.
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
        // An `Integer`'s hash is its own value, so a hint of 7 contributes 7 to the XOR after the
        // multiply.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (verificationID == null) ? 0 : verificationID.hashCode();
        h *= 1000003;
        h ^= (verificationHint == null) ? 0 : verificationHint.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Security> {
      @Override
      public Security map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String verificationID = reader.readString($responseFields[1]);
        // The hint arrives already boxed from the reader, so a null response value stays null.
        final Integer verificationHint = reader.readInt($responseFields[2]);
        return new Security(__typename, verificationID, verificationHint);
      }
    }
  }

  /**
   * Device data. `calibrationValues` is declared as a custom JSON scalar but kept here as raw
   * text.
   */
  public static class Wearable {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("serialNumber", "serialNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("bondingHint", "bondingHint", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("calibrationValues", "calibrationValues", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String serialNumber;

    @Nullable
    final Integer bondingHint;

    /**
     * Raw JSON text. Comparison and hashing use `String` semantics, so two JSON values with the
     * same content but different whitespace or key order are unequal.
     */
    @Nullable
    final String calibrationValues;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Wearable(@Nonnull String __typename, @Nullable String serialNumber,
        @Nullable Integer bondingHint, @Nullable String calibrationValues) {
      // Rejects a null type name; serial number, hint and calibration text may each be null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], serialNumber);
          writer.writeInt($responseFields[2], bondingHint);
          // The cast succeeds only while index 3 is created by `forCustomType`; changing that
          // entry to a plain string field would make this line throw.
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
        // Compares the calibration text character for character; no JSON parsing takes place.
        return this.__typename.equals(that.__typename)
         && ((this.serialNumber == null) ? (that.serialNumber == null) : this.serialNumber.equals(that.serialNumber))
         && ((this.bondingHint == null) ? (that.bondingHint == null) : this.bondingHint.equals(that.bondingHint))
         && ((this.calibrationValues == null) ? (that.calibrationValues == null) : this.calibrationValues.equals(that.calibrationValues));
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

    public static final class Mapper implements ResponseFieldMapper<Wearable> {
      @Override
      public Wearable map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String serialNumber = reader.readString($responseFields[1]);
        final Integer bondingHint = reader.readInt($responseFields[2]);
        // `readCustomType` returns an `Object`, and the cast requires the adapter for this custom
        // type to produce a `String`. If it produces anything else, this line throws
        // `ClassCastException`.
        final String calibrationValues = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Wearable(__typename, serialNumber, bondingHint, calibrationValues);
      }
    }
  }

  /**
   * Onboarding state as a string and a three-state sensor flag, where null means the flag was not
   * present.
   */
  public static class Personalization {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("onBoardingStatus", "onBoardingStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("sensorDataEnabled", "sensorDataEnabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String onBoardingStatus;

    /**
     * Boxed so that null, true and false stay distinct.
     */
    @Nullable
    final Boolean sensorDataEnabled;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Personalization(@Nonnull String __typename, @Nullable String onBoardingStatus,
        @Nullable Boolean sensorDataEnabled) {
      // Rejects a null type name; both other fields may be null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], onBoardingStatus);
          // Writes the boxed flag as given, including null.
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
        // A `Boolean` hashes to 1231 for true and 1237 for false, and null contributes 0, so all
        // three states feed different values into h.
        h ^= (sensorDataEnabled == null) ? 0 : sensorDataEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Personalization> {
      @Override
      public Personalization map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String onBoardingStatus = reader.readString($responseFields[1]);
        // Read as a boxed `Boolean`, so an absent flag stays null instead of defaulting to false.
        final Boolean sensorDataEnabled = reader.readBoolean($responseFields[2]);
        return new Personalization(__typename, onBoardingStatus, sensorDataEnabled);
      }
    }
  }

  /**
   * A membership record with a required type name and two optional strings, all read and written
   * as plain strings.
   */
  public static class GroupMemberShip {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("groupId", "groupId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String groupId;

    @Nullable
    final String status;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GroupMemberShip(@Nonnull String __typename, @Nullable String groupId,
        @Nullable String status) {
      // Rejects a null type name; `groupId` and `status` may be null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], groupId);
          // The status is written exactly as the text stored here; no set of allowed values is
          // checked in this class.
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
        // Compares `groupId` and `status` as exact, case-sensitive text.
        return this.__typename.equals(that.__typename)
         && ((this.groupId == null) ? (that.groupId == null) : this.groupId.equals(that.groupId))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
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
        h ^= (groupId == null) ? 0 : groupId.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GroupMemberShip> {
      @Override
      public GroupMemberShip map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String groupId = reader.readString($responseFields[1]);
        // The status is read as free text; any string the response carries is kept.
        final String status = reader.readString($responseFields[2]);
        return new GroupMemberShip(__typename, groupId, status);
      }
    }
  }

  /**
   * A saved favorite: three optional strings and an optional integer intensity, with the type name
   * required.
   */
  public static class Favorite {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("goal", "goal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("variant", "variant", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("intensity", "intensity", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String name;

    @Nullable
    final String goal;

    @Nullable
    final String variant;

    @Nullable
    final Integer intensity;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Favorite(@Nonnull String __typename, @Nullable String name, @Nullable String goal,
        @Nullable String variant, @Nullable Integer intensity) {
      // Rejects a null type name; every other field may be null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], goal);
          writer.writeString($responseFields[3], variant);
          // Writes the boxed intensity, which may be null.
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
        // Every field must match for two favorites to be equal; a favorite with the same name but
        // a different intensity is a different value.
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
        // The intensity contributes its int value, and null contributes 0. An intensity of 0 and a
        // null intensity therefore add the same amount to the hash, while `equals` still tells
        // them apart.
        h ^= (intensity == null) ? 0 : intensity.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Favorite> {
      @Override
      public Favorite map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String goal = reader.readString($responseFields[2]);
        final String variant = reader.readString($responseFields[3]);
        final Integer intensity = reader.readInt($responseFields[4]);
        // The constructor receives the arguments in array order, matching its parameter order.
        return new Favorite(__typename, name, goal, variant, intensity);
      }
    }
  }

  /**
   * A goal paired with a nested list of variant group preferences; the only class besides the
   * profile whose mapper delegates to another mapper.
   */
  public static class Preference {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("goal", "goal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("variantGroupPreferences", "variantGroupPreferences", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String goal;

    /**
     * Stored as passed, without a copy; null and an empty list are distinct for `equals`.
     */
    @Nullable
    final List<VariantGroupPreference> variantGroupPreferences;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Preference(@Nonnull String __typename, @Nullable String goal,
        @Nullable List<VariantGroupPreference> variantGroupPreferences) {
      // Rejects a null type name; the goal and the nested list may be null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], goal);
          // Each element is cast to `VariantGroupPreference` and written through its own
          // marshaller.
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
        // The nested list is compared with `List.equals`, so element order matters.
        return this.__typename.equals(that.__typename)
         && ((this.goal == null) ? (that.goal == null) : this.goal.equals(that.goal))
         && ((this.variantGroupPreferences == null) ? (that.variantGroupPreferences == null) : this.variantGroupPreferences.equals(that.variantGroupPreferences));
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
        h ^= (goal == null) ? 0 : goal.hashCode();
        h *= 1000003;
        // A list's hash combines its elements' hashes in order, so each nested preference's cached
        // hash feeds into this one.
        h ^= (variantGroupPreferences == null) ? 0 : variantGroupPreferences.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Preference> {
      /**
       * Created once per `Preference` mapper and reused for every element of every preference list
       * it reads.
       */
      final VariantGroupPreference.Mapper variantGroupPreferenceFieldMapper = new VariantGroupPreference.Mapper();

      @Override
      public Preference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String goal = reader.readString($responseFields[1]);
        // Walks the nested list and maps each element object through the shared nested mapper.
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
        // The list is stored in the order the reader returned its elements.
        return new Preference(__typename, goal, variantGroupPreferences);
      }
    }
  }

  /**
   * One preference entry: an optional integer intensity followed by two optional strings, with the
   * type name required.
   */
  public static class VariantGroupPreference {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("preferredIntensity", "preferredIntensity", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("preferredVariant", "preferredVariant", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("variantGroup", "variantGroup", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final Integer preferredIntensity;

    @Nullable
    final String preferredVariant;

    @Nullable
    final String variantGroup;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public VariantGroupPreference(@Nonnull String __typename, @Nullable Integer preferredIntensity,
        @Nullable String preferredVariant, @Nullable String variantGroup) {
      // Rejects a null type name; the other three values may be null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The writer call must match the declared type at this index; using `writeString` here
          // would conflict with the integer declaration.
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
        // The intensity is compared by value through `Integer.equals`, and the two strings by
        // exact text.
        return this.__typename.equals(that.__typename)
         && ((this.preferredIntensity == null) ? (that.preferredIntensity == null) : this.preferredIntensity.equals(that.preferredIntensity))
         && ((this.preferredVariant == null) ? (that.preferredVariant == null) : this.preferredVariant.equals(that.preferredVariant))
         && ((this.variantGroup == null) ? (that.variantGroup == null) : this.variantGroup.equals(that.variantGroup));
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

    public static final class Mapper implements ResponseFieldMapper<VariantGroupPreference> {
      @Override
      public VariantGroupPreference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the boxed intensity, so a missing value stays null.
        final Integer preferredIntensity = reader.readInt($responseFields[1]);
        final String preferredVariant = reader.readString($responseFields[2]);
        final String variantGroup = reader.readString($responseFields[3]);
        return new VariantGroupPreference(__typename, preferredIntensity, preferredVariant, variantGroup);
      }
    }
  }

  /**
   * An awarded badge: a timestamp custom scalar kept as `Long`, a string type and a floating-point
   * level.
   */
  public static class Badge {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("timeGranted", "timeGranted", null, true, CustomType.AWSTIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("level", "level", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    /**
     * The value is whatever `Long` the timestamp adapter produced; no time unit is applied or
     * checked in this class.
     */
    @Nullable
    final Long timeGranted;

    @Nullable
    final String type;

    /**
     * Boxed so that a missing level stays null.
     */
    @Nullable
    final Double level;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Badge(@Nonnull String __typename, @Nullable Long timeGranted, @Nullable String type,
        @Nullable Double level) {
      // Rejects a null type name; the other three values may be null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast to `CustomTypeField` holds only while index 1 is created with
          // `forCustomType`.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], timeGranted);
          writer.writeString($responseFields[2], type);
          // Writes the boxed level as given, including null.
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
        // `Double.equals` compares bit patterns, so two NaN levels are equal, while 0.0 and -0.0
        // are not, unlike the `==` operator.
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
        // The level's hash is derived from its bit pattern, consistent with `Double.equals`, so
        // 0.0 and -0.0 usually hash differently.
        h ^= (level == null) ? 0 : level.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Badge> {
      @Override
      public Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // `readCustomType` returns an `Object`, and the cast requires the timestamp adapter to
        // yield a `Long`; any other type throws `ClassCastException` here.
        final Long timeGranted = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        // Reads the boxed level, so a missing value stays null.
        final Double level = reader.readDouble($responseFields[3]);
        return new Badge(__typename, timeGranted, type, level);
      }
    }
  }

  /**
   * A scheduled entry with five optional scalars and a list of plain strings. `dateTime` is
   * declared as an ordinary string field, so no custom adapter touches it.
   */
  public static class Schedule {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("favoriteName", "favoriteName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("goal", "goal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("variant", "variant", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("intensity", "intensity", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dateTime", "dateTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("repetition", "repetition", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String favoriteName;

    @Nullable
    final String goal;

    @Nullable
    final String variant;

    @Nullable
    final Integer intensity;

    @Nullable
    final String dateTime;

    /**
     * The list of strings is stored as passed, with no copy; null and empty are distinct for
     * `equals`.
     */
    @Nullable
    final List<String> repetition;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Schedule(@Nonnull String __typename, @Nullable String favoriteName,
        @Nullable String goal, @Nullable String variant, @Nullable Integer intensity,
        @Nullable String dateTime, @Nullable List<String> repetition) {
      // Rejects a null type name; every other field may be null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], favoriteName);
          writer.writeString($responseFields[2], goal);
          writer.writeString($responseFields[3], variant);
          writer.writeInt($responseFields[4], intensity);
          // `dateTime` is written as plain text, exactly as stored, with no parsing or formatting.
          writer.writeString($responseFields[5], dateTime);
          writer.writeList($responseFields[6], repetition, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is cast to `String` and written as a scalar; a non-string element
              // would throw here.
              listItemWriter.writeString((String) value);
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
        // All seven fields must match. The repetition lists are compared element by element in
        // order.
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
        // The list's hash is recomputed from its strings at this point and is then frozen in the
        // cache together with the other fields.
        h ^= (repetition == null) ? 0 : repetition.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Schedule> {
      @Override
      public Schedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String favoriteName = reader.readString($responseFields[1]);
        final String goal = reader.readString($responseFields[2]);
        final String variant = reader.readString($responseFields[3]);
        final Integer intensity = reader.readInt($responseFields[4]);
        final String dateTime = reader.readString($responseFields[5]);
        // Reads the repetition list one scalar at a time; each element comes straight from
        // `readString`, with no object reader in between.
        final List<String> repetition = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // The argument order must match the constructor. Three adjacent `String` parameters mean a
        // swap would compile but store values in the wrong fields.
        return new Schedule(__typename, favoriteName, goal, variant, intensity, dateTime, repetition);
      }
    }
  }
}
