/*
 * Describes one GraphQL subscription, OnDeleteUserProfile, for the Apollo client runtime: the
 * operation text, its two optional input variables, and immutable value classes for each object in
 * the selection set. A caller builds the subscription through the constructor or Builder, which
 * wraps the inputs in Variables; the runtime sends queryDocument() and writes the inputs out
 * through Variables.marshaller(). Each incoming event is parsed by Data.Mapper, which delegates
 * field by field to nested Mapper instances down to VariantGroupPreference, and each value class
 * can write itself back out through its marshaller(). Every value class reads and writes by index
 * into its own $responseFields array, so that array, the constructor, marshaller, Mapper, equals,
 * hashCode and toString must change together.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;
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
import type.GroupInput;
import type.PersonalizationInput;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData has nothing to convert. The
 * only instance state is the Variables object fixed at construction, so one subscription object
 * always sends the same inputs.
 */
public final class OnDeleteUserProfileSubscription implements Subscription<OnDeleteUserProfileSubscription.Data, OnDeleteUserProfileSubscription.Data, OnDeleteUserProfileSubscription.Variables> {
  /**
   * Operation text sent to the server. Its selection set should name the same fields as the nested
   * $responseFields arrays: a field selected here but absent from an array is never read into the
   * value classes, and a field read by an array but not selected here is not requested. The two
   * $-prefixed variables match the keys that Variables puts into its valueMap.
   */
  public static final String OPERATION_DEFINITION = "subscription OnDeleteUserProfile($personalization: PersonalizationInput, $groupMemberShip: [GroupInput]) {\n"
      + "  onDeleteUserProfile(personalization: $personalization, groupMemberShip: $groupMemberShip) {\n"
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
   * Same string as OPERATION_DEFINITION under a second name; queryDocument() returns this alias,
   * so both names always hold identical text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared name object for every instance, returned by name(); the string it reports matches
   * the operation name written in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OnDeleteUserProfile";
    }
  };

  /**
   * Final, so the inputs cannot be swapped after construction; changing them means building a new
   * subscription.
   */
  private final OnDeleteUserProfileSubscription.Variables variables;

  /**
   * Both arguments may be null. They are stored by reference in a new Variables, so a list that
   * the caller changes afterwards is seen by later calls to variables(), valueMap() and
   * marshaller().
   */
  public OnDeleteUserProfileSubscription(@Nullable PersonalizationInput personalization,
      @Nullable List<GroupInput> groupMemberShip) {
    variables = new OnDeleteUserProfileSubscription.Variables(personalization, groupMemberShip);
  }

  /**
   * Fixed literal identifier for this operation. It is not computed from QUERY_DOCUMENT in this
   * class, so editing the operation text leaves this value unchanged.
   */
  @Override
  public String operationId() {
    return "bb98906576d4c4de7a4f2a3afea393105b4dd3229368389f7288cf00584e3cbd";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OnDeleteUserProfileSubscription.Data wrapData(OnDeleteUserProfileSubscription.Data data) {
    return data;
  }

  /**
   * Returns the same Variables instance on every call; nothing is copied.
   */
  @Override
  public OnDeleteUserProfileSubscription.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper per call. The mappers in this class keep no per-event state, only
   * references to child mappers, so one instance can parse any number of events.
   */
  @Override
  public ResponseFieldMapper<OnDeleteUserProfileSubscription.Data> responseFieldMapper() {
    return new OnDeleteUserProfileSubscription.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Starts a Builder with both inputs null; calling build() without any setter gives a
   * subscription whose two variables are both null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the optional personalization and groupMemberShip inputs in two forms: typed fields used
   * by the getters and marshaller(), and a name-to-value map returned by valueMap(). The
   * constructor fills both forms together and nothing changes them afterwards, so they stay
   * consistent as long as the caller does not mutate the list it passed in.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so iterating the map yields personalization before
     * groupMemberShip.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nullable
    private final PersonalizationInput personalization;

    @Nullable
    private final List<GroupInput> groupMemberShip;

    /**
     * Package-private, so code outside this package obtains Variables through a subscription. Each
     * input goes into its field and into valueMap under its variable name; those keys must match
     * $personalization and $groupMemberShip in OPERATION_DEFINITION and the variableName entries
     * in Data.$responseFields.
     */
    Variables(@Nullable PersonalizationInput personalization,
        @Nullable List<GroupInput> groupMemberShip) {
      this.personalization = personalization;
      this.groupMemberShip = groupMemberShip;
      // put runs even for a null input, so an absent value appears as a key mapped to null rather
      // than as a missing key; both keys are present in every Variables.
      this.valueMap.put("personalization", personalization);
      this.valueMap.put("groupMemberShip", groupMemberShip);
    }

    @Nullable
    public PersonalizationInput personalization() {
      return personalization;
    }

    @Nullable
    public List<GroupInput> groupMemberShip() {
      return groupMemberShip;
    }

    /**
     * Read-only view over the internal map, so callers cannot add or remove entries. It is a view,
     * not a copy, but the map itself is never changed after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the inputs as GraphQL variables. An empty list still gets a ListWriter that simply
     * emits no items, while a null list is written with a null writer, so an empty list and an
     * absent list reach the InputFieldWriter differently.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The null check is required because personalization.marshaller() cannot be called on a
          // null reference; an absent input is written as a null object.
          writer.writeObject("personalization", personalization != null ? personalization.marshaller() : null);
          writer.writeList("groupMemberShip", groupMemberShip != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Items are written in list order. Each element must be non-null, because its
              // marshaller() is called directly with no check.
              for (GroupInput $item : groupMemberShip) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
      };
    }
  }

  /**
   * Root of one subscription event: a single nullable onDeleteUserProfile object. All fields are
   * final, which is what lets toString and hashCode cache their results safely.
   */
  public static class Data implements Operation.Data {
    /**
     * One descriptor for the root field. The arguments map binds both field arguments to operation
     * variables of the same names (kind Variable) rather than to literal values, and the boolean
     * true marks the field as nullable. marshaller() and Mapper both address it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("onDeleteUserProfile", "onDeleteUserProfile", new UnmodifiableMapBuilder<String, Object>(2)
        .put("personalization", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "personalization")
          .build())
        .put("groupMemberShip", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "groupMemberShip")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when an event carries no payload for the root field, so callers must check it before
     * reading nested fields.
     */
    @Nullable
    final OnDeleteUserProfileSubscription.OnDeleteUserProfile onDeleteUserProfile;

    /**
     * Lazily built text cache; volatile so a value written by one thread is visible to others. Two
     * threads may both build it on first use, which does no harm because they build equal strings.
     */
    private volatile String $toString;

    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true. Because the flag is volatile
     * and written after this field, a thread that reads the flag as true also sees the stored
     * hash.
     */
    private volatile int $hashCode;

    /**
     * Zero is a legal hash value, so this separate flag, not a zero check, records whether
     * $hashCode has been computed.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable OnDeleteUserProfileSubscription.OnDeleteUserProfile onDeleteUserProfile) {
      this.onDeleteUserProfile = onDeleteUserProfile;
    }

    @Nullable
    public OnDeleteUserProfileSubscription.OnDeleteUserProfile onDeleteUserProfile() {
      return this.onDeleteUserProfile;
    }

    /**
     * Writes the root field at index 0, delegating to the nested object's marshaller, or writing
     * null when onDeleteUserProfile is absent so that marshaller() is never called on null.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], onDeleteUserProfile != null ? onDeleteUserProfile.marshaller() : null);
        }
      };
    }

    /**
     * Built on first call and then reused; since every field is final, the cached text cannot go
     * stale. It embeds onDeleteUserProfile.toString(), which caches its own text too.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "onDeleteUserProfile=" + onDeleteUserProfile
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when both root objects are null, or when OnDeleteUserProfile.equals, which compares
     * all ten of its fields, says they match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OnDeleteUserProfileSubscription.Data) {
        OnDeleteUserProfileSubscription.Data that = (OnDeleteUserProfileSubscription.Data) o;
        return (this.onDeleteUserProfile == null) ? (that.onDeleteUserProfile == null) : this.onDeleteUserProfile.equals(that.onDeleteUserProfile);
      }
      return false;
    }

    /**
     * Multiply-then-xor scheme shared with every nested class. With a null root object: h = 1,
     * then 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003, so every empty Data hashes to
     * 1000003. Larger products overflow int and wrap silently, which is acceptable for a hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (onDeleteUserProfile == null) ? 0 : onDeleteUserProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OnDeleteUserProfileSubscription.Data> {
      /**
       * Created once per Data.Mapper and reused for every event this mapper parses.
       */
      final OnDeleteUserProfileSubscription.OnDeleteUserProfile.Mapper onDeleteUserProfileFieldMapper = new OnDeleteUserProfileSubscription.OnDeleteUserProfile.Mapper();

      @Override
      public OnDeleteUserProfileSubscription.Data map(ResponseReader reader) {
        // readObject takes the root descriptor and a callback; the callback receives a reader
        // positioned on the nested object and passes it to the child mapper, which builds the
        // whole profile tree.
        final OnDeleteUserProfileSubscription.OnDeleteUserProfile onDeleteUserProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OnDeleteUserProfileSubscription.OnDeleteUserProfile>() {
          @Override
          public OnDeleteUserProfileSubscription.OnDeleteUserProfile read(ResponseReader reader) {
            return onDeleteUserProfileFieldMapper.map(reader);
          }
        });
        return new OnDeleteUserProfileSubscription.Data(onDeleteUserProfile);
      }
    }
  }

  /**
   * Payload object for one profile: a required __typename plus nine optional fields, three of them
   * a string or single nested objects and six of them lists of nested value classes.
   */
  public static class OnDeleteUserProfile {
    /**
     * Descriptors indexed 0 to 9. marshaller() and Mapper address them by position, so inserting
     * an entry shifts every later index used below. Only __typename is declared non-nullable
     * (false). wearable is declared with forList, and marshaller and Mapper treat it as a list of
     * Wearable accordingly.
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
     * Never null: the constructor rejects null through checkNotNull, which is why equals and
     * hashCode call methods on it without a null check.
     */
    @Nonnull
    final String __typename;

    @Nullable
    final String subject;

    @Nullable
    final Security security;

    /**
     * Each list field holds whichever list the caller or reader supplied, by reference; nothing
     * here copies it or wraps it read-only.
     */
    @Nullable
    final List<Wearable> wearable;

    @Nullable
    final Personalization personalization;

    @Nullable
    final List<GroupMemberShip> groupMemberShip;

    @Nullable
    final List<Favorite> favorites;

    @Nullable
    final List<Preference> preferences;

    @Nullable
    final List<Badge> badges;

    @Nullable
    final List<Schedule> schedule;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Throws NullPointerException with the message "__typename == null" when __typename is null,
     * which also happens if Mapper reads a response without that field; every other argument may
     * be null.
     */
    public OnDeleteUserProfile(@Nonnull String __typename, @Nullable String subject,
        @Nullable Security security, @Nullable List<Wearable> wearable,
        @Nullable Personalization personalization, @Nullable List<GroupMemberShip> groupMemberShip,
        @Nullable List<Favorite> favorites, @Nullable List<Preference> preferences,
        @Nullable List<Badge> badges, @Nullable List<Schedule> schedule) {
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

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String subject() {
      return this.subject;
    }

    @Nullable
    public Security security() {
      return this.security;
    }

    @Nullable
    public List<Wearable> wearable() {
      return this.wearable;
    }

    @Nullable
    public Personalization personalization() {
      return this.personalization;
    }

    @Nullable
    public List<GroupMemberShip> groupMemberShip() {
      return this.groupMemberShip;
    }

    @Nullable
    public List<Favorite> favorites() {
      return this.favorites;
    }

    @Nullable
    public List<Preference> preferences() {
      return this.preferences;
    }

    @Nullable
    public List<Badge> badges() {
      return this.badges;
    }

    @Nullable
    public List<Schedule> schedule() {
      return this.schedule;
    }

    /**
     * Writes all ten fields in $responseFields order. Single objects are null-checked before their
     * marshaller is called; lists go to writeList with a ListWriter that casts each item to its
     * element type and writes it through that item's marshaller, so list items must be non-null
     * instances of that type.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], subject);
          writer.writeObject($responseFields[2], security != null ? security.marshaller() : null);
          // No null check precedes writeList, unlike the single-object fields; the list is handed
          // over as is and the ListWriter callback is used only per item.
          writer.writeList($responseFields[3], wearable, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Wearable) item).marshaller());
            }
          });
          writer.writeObject($responseFields[4], personalization != null ? personalization.marshaller() : null);
          writer.writeList($responseFields[5], groupMemberShip, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((GroupMemberShip) item).marshaller());
            }
          });
          writer.writeList($responseFields[6], favorites, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Favorite) item).marshaller());
            }
          });
          writer.writeList($responseFields[7], preferences, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Preference) item).marshaller());
            }
          });
          writer.writeList($responseFields[8], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Badge) item).marshaller());
            }
          });
          writer.writeList($responseFields[9], schedule, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Schedule) item).marshaller());
            }
          });
        }
      };
    }

    /**
     * Cached text of all ten fields; nested objects and lists contribute their own toString, so
     * the first call walks the whole tree and later calls reuse the result.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OnDeleteUserProfile{"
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

    /**
     * Compares __typename directly, since it is never null, then each nullable field with a
     * null-safe check; the && chain stops at the first difference. Lists compare by List.equals,
     * so element order matters.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OnDeleteUserProfileSubscription.OnDeleteUserProfile) {
        OnDeleteUserProfileSubscription.OnDeleteUserProfile that = (OnDeleteUserProfileSubscription.OnDeleteUserProfile) o;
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

    /**
     * Folds ten fields into h, alternately multiplying by 1000003 and xoring in the next field's
     * hash, with 0 for a null field. Order matters, so swapping the values of two same-typed
     * fields such as __typename and subject generally changes the result. Nested objects
     * contribute their own memoized hashes.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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
     * Holds one child mapper per nested type, created with this Mapper and reused for every list
     * element and every event it parses.
     */
    public static final class Mapper implements ResponseFieldMapper<OnDeleteUserProfileSubscription.OnDeleteUserProfile> {
      final Security.Mapper securityFieldMapper = new Security.Mapper();

      final Wearable.Mapper wearableFieldMapper = new Wearable.Mapper();

      final Personalization.Mapper personalizationFieldMapper = new Personalization.Mapper();

      final GroupMemberShip.Mapper groupMemberShipFieldMapper = new GroupMemberShip.Mapper();

      final Favorite.Mapper favoriteFieldMapper = new Favorite.Mapper();

      final Preference.Mapper preferenceFieldMapper = new Preference.Mapper();

      final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      final Schedule.Mapper scheduleFieldMapper = new Schedule.Mapper();

      /**
       * Reads fields in $responseFields order and passes them to the constructor in that same
       * order. Each list is read with a ListReader whose per-item callback opens the element as an
       * object and delegates to the matching child mapper.
       */
      @Override
      public OnDeleteUserProfileSubscription.OnDeleteUserProfile map(ResponseReader reader) {
        // If this returns null, the constructor call at the end throws, so the whole event fails
        // to parse rather than producing a profile without a type name.
        final String __typename = reader.readString($responseFields[0]);
        final String subject = reader.readString($responseFields[1]);
        final Security security = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Security>() {
          @Override
          public Security read(ResponseReader reader) {
            return securityFieldMapper.map(reader);
          }
        });
        // Two nested callbacks: the ListReader runs once per element, and for each element it
        // opens an object reader and hands it to wearableFieldMapper, so every Wearable is built
        // by the same mapper instance.
        final List<Wearable> wearable = reader.readList($responseFields[3], new ResponseReader.ListReader<Wearable>() {
          @Override
          public Wearable read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Wearable>() {
              @Override
              public Wearable read(ResponseReader reader) {
                return wearableFieldMapper.map(reader);
              }
            });
          }
        });
        // Single nested object, read like the root field in Data.Mapper rather than through a list
        // callback.
        final Personalization personalization = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Personalization>() {
          @Override
          public Personalization read(ResponseReader reader) {
            return personalizationFieldMapper.map(reader);
          }
        });
        final List<GroupMemberShip> groupMemberShip = reader.readList($responseFields[5], new ResponseReader.ListReader<GroupMemberShip>() {
          @Override
          public GroupMemberShip read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<GroupMemberShip>() {
              @Override
              public GroupMemberShip read(ResponseReader reader) {
                return groupMemberShipFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Favorite> favorites = reader.readList($responseFields[6], new ResponseReader.ListReader<Favorite>() {
          @Override
          public Favorite read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Favorite>() {
              @Override
              public Favorite read(ResponseReader reader) {
                return favoriteFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Preference> preferences = reader.readList($responseFields[7], new ResponseReader.ListReader<Preference>() {
          @Override
          public Preference read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Preference>() {
              @Override
              public Preference read(ResponseReader reader) {
                return preferenceFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Badge> badges = reader.readList($responseFields[8], new ResponseReader.ListReader<Badge>() {
          @Override
          public Badge read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Badge>() {
              @Override
              public Badge read(ResponseReader reader) {
                return badgeFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Schedule> schedule = reader.readList($responseFields[9], new ResponseReader.ListReader<Schedule>() {
          @Override
          public Schedule read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Schedule>() {
              @Override
              public Schedule read(ResponseReader reader) {
                return scheduleFieldMapper.map(reader);
              }
            });
          }
        });
        // Argument order must follow the constructor's parameter order; __typename and subject are
        // both String, so swapping those two would compile but store the values in the wrong
        // fields.
        return new OnDeleteUserProfileSubscription.OnDeleteUserProfile(__typename, subject, security, wearable, personalization, groupMemberShip, favorites, preferences, badges, schedule);
      }
    }
  }

  /**
   * Security sub-object with a required __typename and two optional scalars. It has no nested
   * objects, so its Mapper keeps no child mappers.
   */
  public static class Security {
    /**
     * Index 2 is declared with forInt, so marshaller uses writeInt and Mapper uses readInt at that
     * index; the descriptor type and the read/write call at each index must agree.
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
     * Boxed Integer so an absent value is stored as null rather than as 0.
     */
    @Nullable
    final Integer verificationHint;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename the same way OnDeleteUserProfile does; the other two values may be
     * null.
     */
    public Security(@Nonnull String __typename, @Nullable String verificationID,
        @Nullable Integer verificationHint) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.verificationID = verificationID;
      this.verificationHint = verificationHint;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String verificationID() {
      return this.verificationID;
    }

    @Nullable
    public Integer verificationHint() {
      return this.verificationHint;
    }

    /**
     * Writes the three fields at indices 0, 1 and 2 using the writer call that matches each
     * descriptor's type.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], verificationID);
          writer.writeInt($responseFields[2], verificationHint);
        }
      };
    }

    /**
     * Cached after first call, as in the other value classes; the text is built from all three
     * fields.
     */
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

    /**
     * __typename is compared directly because it is never null; the two optional fields use
     * null-safe checks.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OnDeleteUserProfileSubscription.Security) {
        OnDeleteUserProfileSubscription.Security that = (OnDeleteUserProfileSubscription.Security) o;
        return this.__typename.equals(that.__typename)
         && ((this.verificationID == null) ? (that.verificationID == null) : this.verificationID.equals(that.verificationID))
         && ((this.verificationHint == null) ? (that.verificationHint == null) : this.verificationHint.equals(that.verificationHint));
      }
      return false;
    }

    /**
     * If __typename hashes to t and both optional fields are null, the steps give h = 1000003 ^ t,
     * then h * 1000003 ^ 0, then that product * 1000003 ^ 0, all in wrapping 32-bit arithmetic.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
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

    /**
     * Stateless mapper that reads the three scalars by index and passes them to the constructor in
     * the same order.
     */
    public static final class Mapper implements ResponseFieldMapper<OnDeleteUserProfileSubscription.Security> {
      @Override
      public OnDeleteUserProfileSubscription.Security map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String verificationID = reader.readString($responseFields[1]);
        final Integer verificationHint = reader.readInt($responseFields[2]);
        return new OnDeleteUserProfileSubscription.Security(__typename, verificationID, verificationHint);
      }
    }
  }

  /**
   * Wearable entry with a required __typename, two optional scalars and a custom-typed
   * calibrationValues field kept as a String.
   */
  public static class Wearable {
    /**
     * Index 3 is built with forCustomType and CustomType.AWSJSON, producing a
     * ResponseField.CustomTypeField; marshaller and Mapper cast $responseFields[3] to that type,
     * so the entry at index 3 must stay a custom-type descriptor or those casts fail.
     */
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
     * Held as the String value that the AWSJSON custom field yields; it is not parsed into any
     * structure in this class.
     */
    @Nullable
    final String calibrationValues;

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

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String serialNumber() {
      return this.serialNumber;
    }

    @Nullable
    public Integer bondingHint() {
      return this.bondingHint;
    }

    @Nullable
    public String calibrationValues() {
      return this.calibrationValues;
    }

    /**
     * Writes four fields; the custom-typed value at index 3 goes through writeCustom with the
     * casted descriptor.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], serialNumber);
          writer.writeInt($responseFields[2], bondingHint);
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

    /**
     * Compares __typename first, then the three optional fields null-safely; calibrationValues
     * compares as plain String text.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OnDeleteUserProfileSubscription.Wearable) {
        OnDeleteUserProfileSubscription.Wearable that = (OnDeleteUserProfileSubscription.Wearable) o;
        return this.__typename.equals(that.__typename)
         && ((this.serialNumber == null) ? (that.serialNumber == null) : this.serialNumber.equals(that.serialNumber))
         && ((this.bondingHint == null) ? (that.bondingHint == null) : this.bondingHint.equals(that.bondingHint))
         && ((this.calibrationValues == null) ? (that.calibrationValues == null) : this.calibrationValues.equals(that.calibrationValues));
      }
      return false;
    }

    /**
     * Same fold as the other classes over four fields: multiply by 1000003, then xor the next
     * field's hash, with 0 for null.
     */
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

    public static final class Mapper implements ResponseFieldMapper<OnDeleteUserProfileSubscription.Wearable> {
      @Override
      public OnDeleteUserProfileSubscription.Wearable map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String serialNumber = reader.readString($responseFields[1]);
        final Integer bondingHint = reader.readInt($responseFields[2]);
        // readCustomType is generic, so the assignment target fixes the result type; whatever
        // value is produced for CustomType.AWSJSON must be a String or this assignment throws
        // ClassCastException.
        final String calibrationValues = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new OnDeleteUserProfileSubscription.Wearable(__typename, serialNumber, bondingHint, calibrationValues);
      }
    }
  }

  /**
   * Personalization sub-object with a required __typename, an optional status string and an
   * optional Boolean flag.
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
     * Boxed Boolean so that an absent value, null, stays distinct from false in equals and
     * hashCode.
     */
    @Nullable
    final Boolean sensorDataEnabled;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Personalization(@Nonnull String __typename, @Nullable String onBoardingStatus,
        @Nullable Boolean sensorDataEnabled) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.onBoardingStatus = onBoardingStatus;
      this.sensorDataEnabled = sensorDataEnabled;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String onBoardingStatus() {
      return this.onBoardingStatus;
    }

    @Nullable
    public Boolean sensorDataEnabled() {
      return this.sensorDataEnabled;
    }

    /**
     * writeBoolean at index 2 matches the forBoolean descriptor declared there; the other two
     * indices are strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], onBoardingStatus);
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

    /**
     * A null sensorDataEnabled equals only another null, never false, because of the null-safe
     * check.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OnDeleteUserProfileSubscription.Personalization) {
        OnDeleteUserProfileSubscription.Personalization that = (OnDeleteUserProfileSubscription.Personalization) o;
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
        h ^= (sensorDataEnabled == null) ? 0 : sensorDataEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads the two strings and the Boolean in descriptor order.
     */
    public static final class Mapper implements ResponseFieldMapper<OnDeleteUserProfileSubscription.Personalization> {
      @Override
      public OnDeleteUserProfileSubscription.Personalization map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String onBoardingStatus = reader.readString($responseFields[1]);
        final Boolean sensorDataEnabled = reader.readBoolean($responseFields[2]);
        return new OnDeleteUserProfileSubscription.Personalization(__typename, onBoardingStatus, sensorDataEnabled);
      }
    }
  }

  /**
   * Group membership entry whose three fields are all strings; only __typename is required.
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
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.groupId = groupId;
      this.status = status;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String groupId() {
      return this.groupId;
    }

    @Nullable
    public String status() {
      return this.status;
    }

    /**
     * Writes three strings at indices 0 to 2; the order matches the descriptor array, not any
     * order the server might send.
     */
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

    /**
     * Two memberships with the same groupId but different status are unequal, since every field
     * takes part in the comparison.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OnDeleteUserProfileSubscription.GroupMemberShip) {
        OnDeleteUserProfileSubscription.GroupMemberShip that = (OnDeleteUserProfileSubscription.GroupMemberShip) o;
        return this.__typename.equals(that.__typename)
         && ((this.groupId == null) ? (that.groupId == null) : this.groupId.equals(that.groupId))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    /**
     * Same fold over three string fields, using 0 for a null groupId or status.
     */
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

    /**
     * Stateless; all three fields are read with readString.
     */
    public static final class Mapper implements ResponseFieldMapper<OnDeleteUserProfileSubscription.GroupMemberShip> {
      @Override
      public OnDeleteUserProfileSubscription.GroupMemberShip map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String groupId = reader.readString($responseFields[1]);
        final String status = reader.readString($responseFields[2]);
        return new OnDeleteUserProfileSubscription.GroupMemberShip(__typename, groupId, status);
      }
    }
  }

  /**
   * Favorite entry with a name, goal, variant and Integer intensity. Schedule carries goal,
   * variant and intensity too, but equals checks instanceof against its own class, so a Favorite
   * never equals a Schedule even when the shared values match.
   */
  public static class Favorite {
    /**
     * Five descriptors; only index 4 is an integer, so it alone uses writeInt and readInt.
     */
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

    /**
     * Boxed Integer, so an absent intensity is null and equals treats null and 0 as different.
     */
    @Nullable
    final Integer intensity;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Favorite(@Nonnull String __typename, @Nullable String name, @Nullable String goal,
        @Nullable String variant, @Nullable Integer intensity) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.goal = goal;
      this.variant = variant;
      this.intensity = intensity;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String name() {
      return this.name;
    }

    @Nullable
    public String goal() {
      return this.goal;
    }

    @Nullable
    public String variant() {
      return this.variant;
    }

    @Nullable
    public Integer intensity() {
      return this.intensity;
    }

    /**
     * Writes the five fields at indices 0 to 4 in declaration order.
     */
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

    /**
     * Null-safe comparison of four optional fields after the required __typename; the first
     * mismatch ends the check.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OnDeleteUserProfileSubscription.Favorite) {
        OnDeleteUserProfileSubscription.Favorite that = (OnDeleteUserProfileSubscription.Favorite) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.goal == null) ? (that.goal == null) : this.goal.equals(that.goal))
         && ((this.variant == null) ? (that.variant == null) : this.variant.equals(that.variant))
         && ((this.intensity == null) ? (that.intensity == null) : this.intensity.equals(that.intensity));
      }
      return false;
    }

    /**
     * Five rounds of multiply by 1000003 then xor; Integer.hashCode is the value itself, so
     * intensity 5 xors in exactly 5 on the last round.
     */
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
        h ^= (intensity == null) ? 0 : intensity.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads four strings and one int by index.
     */
    public static final class Mapper implements ResponseFieldMapper<OnDeleteUserProfileSubscription.Favorite> {
      @Override
      public OnDeleteUserProfileSubscription.Favorite map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String goal = reader.readString($responseFields[2]);
        final String variant = reader.readString($responseFields[3]);
        final Integer intensity = reader.readInt($responseFields[4]);
        return new OnDeleteUserProfileSubscription.Favorite(__typename, name, goal, variant, intensity);
      }
    }
  }

  /**
   * Preference holding a goal and a nested list, so its Mapper keeps a child
   * VariantGroupPreference mapper, unlike the leaf classes that map only scalars.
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
     * Nested preference objects in response order; order is significant to equals and hashCode
     * because List.equals and List.hashCode are order-sensitive.
     */
    @Nullable
    final List<VariantGroupPreference> variantGroupPreferences;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Preference(@Nonnull String __typename, @Nullable String goal,
        @Nullable List<VariantGroupPreference> variantGroupPreferences) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.goal = goal;
      this.variantGroupPreferences = variantGroupPreferences;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String goal() {
      return this.goal;
    }

    @Nullable
    public List<VariantGroupPreference> variantGroupPreferences() {
      return this.variantGroupPreferences;
    }

    /**
     * Writes the two strings, then the nested list; a null list reaches writeList without a check,
     * as in OnDeleteUserProfile.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], goal);
          writer.writeList($responseFields[2], variantGroupPreferences, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              // Each item is cast to VariantGroupPreference and written through its own
              // marshaller, so items must be non-null instances of that class.
              listItemWriter.writeObject(((VariantGroupPreference) item).marshaller());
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
      if (o instanceof OnDeleteUserProfileSubscription.Preference) {
        OnDeleteUserProfileSubscription.Preference that = (OnDeleteUserProfileSubscription.Preference) o;
        // The nested list compares element by element through VariantGroupPreference.equals.
        return this.__typename.equals(that.__typename)
         && ((this.goal == null) ? (that.goal == null) : this.goal.equals(that.goal))
         && ((this.variantGroupPreferences == null) ? (that.variantGroupPreferences == null) : this.variantGroupPreferences.equals(that.variantGroupPreferences));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of the fold; the nested list contributes List.hashCode, which combines each
      // element's memoized hash.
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

    public static final class Mapper implements ResponseFieldMapper<OnDeleteUserProfileSubscription.Preference> {
      /**
       * Created with this Mapper; OnDeleteUserProfile.Mapper holds a single Preference.Mapper, so
       * this one child instance serves every preference in every event.
       */
      final VariantGroupPreference.Mapper variantGroupPreferenceFieldMapper = new VariantGroupPreference.Mapper();

      @Override
      public OnDeleteUserProfileSubscription.Preference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String goal = reader.readString($responseFields[1]);
        // Per-element callback opens each list item as an object and delegates to the shared child
        // mapper.
        final List<VariantGroupPreference> variantGroupPreferences = reader.readList($responseFields[2], new ResponseReader.ListReader<VariantGroupPreference>() {
          @Override
          public VariantGroupPreference read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<VariantGroupPreference>() {
              @Override
              public VariantGroupPreference read(ResponseReader reader) {
                return variantGroupPreferenceFieldMapper.map(reader);
              }
            });
          }
        });
        return new OnDeleteUserProfileSubscription.Preference(__typename, goal, variantGroupPreferences);
      }
    }
  }

  /**
   * Badge entry with a custom-typed timeGranted held as Long, a type string and a Double level.
   */
  public static class Badge {
    /**
     * Index 1 uses forCustomType with CustomType.AWSTIMESTAMP and index 3 uses forDouble; the
     * casts and typed calls in marshaller and Mapper depend on these exact kinds.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("timeGranted", "timeGranted", null, true, CustomType.AWSTIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("level", "level", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    /**
     * Boxed Long taken from the custom field; null when absent.
     */
    @Nullable
    final Long timeGranted;

    @Nullable
    final String type;

    @Nullable
    final Double level;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Badge(@Nonnull String __typename, @Nullable Long timeGranted, @Nullable String type,
        @Nullable Double level) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.timeGranted = timeGranted;
      this.type = type;
      this.level = level;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Long timeGranted() {
      return this.timeGranted;
    }

    @Nullable
    public String type() {
      return this.type;
    }

    @Nullable
    public Double level() {
      return this.level;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Index 1 must remain a custom-type descriptor because of this cast; writeCustom
          // receives the Long unchanged.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], timeGranted);
          writer.writeString($responseFields[2], type);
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

    /**
     * level compares through Double.equals, which treats 0.0 and -0.0 as unequal and NaN as equal
     * to itself.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OnDeleteUserProfileSubscription.Badge) {
        OnDeleteUserProfileSubscription.Badge that = (OnDeleteUserProfileSubscription.Badge) o;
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
        // Double.hashCode is derived from the bit pattern, so 0.0 and -0.0 hash differently, in
        // step with Double.equals.
        h ^= (level == null) ? 0 : level.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OnDeleteUserProfileSubscription.Badge> {
      @Override
      public OnDeleteUserProfileSubscription.Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The generic readCustomType is typed by this assignment; the value produced for
        // CustomType.AWSTIMESTAMP must be a Long or a ClassCastException is thrown here.
        final Long timeGranted = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        final Double level = reader.readDouble($responseFields[3]);
        return new OnDeleteUserProfileSubscription.Badge(__typename, timeGranted, type, level);
      }
    }
  }

  /**
   * Schedule entry with goal, variant and intensity like Favorite, plus a dateTime kept as a plain
   * String, not a custom type, and a repetition list of strings.
   */
  public static class Schedule {
    /**
     * Seven descriptors; index 6 is the only list and index 4 the only integer.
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
     * List of plain strings; unlike the other lists here it is written and read with string item
     * calls, with no nested mapper.
     */
    @Nullable
    final List<String> repetition;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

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

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String favoriteName() {
      return this.favoriteName;
    }

    @Nullable
    public String goal() {
      return this.goal;
    }

    @Nullable
    public String variant() {
      return this.variant;
    }

    @Nullable
    public Integer intensity() {
      return this.intensity;
    }

    @Nullable
    public String dateTime() {
      return this.dateTime;
    }

    @Nullable
    public List<String> repetition() {
      return this.repetition;
    }

    /**
     * Writes seven fields in descriptor order; repetition is written last through a ListWriter of
     * strings.
     */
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
          writer.writeList($responseFields[6], repetition, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              // Items are cast to String, so any element that is not a String throws
              // ClassCastException at this point.
              listItemWriter.writeString((String) item);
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

    /**
     * repetition compares with List.equals, so the same strings in a different order make two
     * schedules unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OnDeleteUserProfileSubscription.Schedule) {
        OnDeleteUserProfileSubscription.Schedule that = (OnDeleteUserProfileSubscription.Schedule) o;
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
        // List.hashCode combines element hashes in order, so reordering repetition changes its
        // contribution to h.
        h ^= (repetition == null) ? 0 : repetition.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OnDeleteUserProfileSubscription.Schedule> {
      @Override
      public OnDeleteUserProfileSubscription.Schedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String favoriteName = reader.readString($responseFields[1]);
        final String goal = reader.readString($responseFields[2]);
        final String variant = reader.readString($responseFields[3]);
        final Integer intensity = reader.readInt($responseFields[4]);
        final String dateTime = reader.readString($responseFields[5]);
        // Each element is read as a plain string by the item reader; no object reader or child
        // mapper is involved.
        final List<String> repetition = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        return new OnDeleteUserProfileSubscription.Schedule(__typename, favoriteName, goal, variant, intensity, dateTime, repetition);
      }
    }
  }

  /**
   * Leaf object two levels below the root, reached only inside Preference lists through
   * Preference.Mapper.
   */
  public static class VariantGroupPreference {
    /**
     * Index 1 is the only integer field; the others are strings, and only __typename is
     * non-nullable.
     */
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
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.preferredIntensity = preferredIntensity;
      this.preferredVariant = preferredVariant;
      this.variantGroup = variantGroup;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer preferredIntensity() {
      return this.preferredIntensity;
    }

    @Nullable
    public String preferredVariant() {
      return this.preferredVariant;
    }

    @Nullable
    public String variantGroup() {
      return this.variantGroup;
    }

    /**
     * Writes the four fields at indices 0 to 3, using writeInt only at index 1.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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

    /**
     * A null preferredIntensity equals only another null, never 0, because of the null-safe check.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OnDeleteUserProfileSubscription.VariantGroupPreference) {
        OnDeleteUserProfileSubscription.VariantGroupPreference that = (OnDeleteUserProfileSubscription.VariantGroupPreference) o;
        return this.__typename.equals(that.__typename)
         && ((this.preferredIntensity == null) ? (that.preferredIntensity == null) : this.preferredIntensity.equals(that.preferredIntensity))
         && ((this.preferredVariant == null) ? (that.preferredVariant == null) : this.preferredVariant.equals(that.preferredVariant))
         && ((this.variantGroup == null) ? (that.variantGroup == null) : this.variantGroup.equals(that.variantGroup));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With __typename hashing to t, preferredIntensity 3 and both strings null: h = 1000003 ^ t,
      // then h * 1000003 ^ 3 since Integer.hashCode is the value itself, then two more rounds
      // xoring in 0; everything wraps in 32 bits.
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
     * Stateless leaf mapper; reads one string, one int and two strings by index.
     */
    public static final class Mapper implements ResponseFieldMapper<OnDeleteUserProfileSubscription.VariantGroupPreference> {
      @Override
      public OnDeleteUserProfileSubscription.VariantGroupPreference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer preferredIntensity = reader.readInt($responseFields[1]);
        final String preferredVariant = reader.readString($responseFields[2]);
        final String variantGroup = reader.readString($responseFields[3]);
        return new OnDeleteUserProfileSubscription.VariantGroupPreference(__typename, preferredIntensity, preferredVariant, variantGroup);
      }
    }
  }

  /**
   * Mutable, reusable collector for the two inputs. Each setter overwrites the previous value and
   * returns this for chaining; build() may be called repeatedly, and each call creates a new
   * subscription sharing the same input references.
   */
  public static final class Builder {
    @Nullable
    private PersonalizationInput personalization;

    @Nullable
    private List<GroupInput> groupMemberShip;

    /**
     * Package-private, so outside this package a Builder comes from
     * OnDeleteUserProfileSubscription.builder().
     */
    Builder() {
    }

    public Builder personalization(@Nullable PersonalizationInput personalization) {
      this.personalization = personalization;
      return this;
    }

    public Builder groupMemberShip(@Nullable List<GroupInput> groupMemberShip) {
      // Stores the list reference itself, so later changes to that list also show in any
      // subscription built from it.
      this.groupMemberShip = groupMemberShip;
      return this;
    }

    /**
     * Passes the current values to the public constructor; any input whose setter was never called
     * is null.
     */
    public OnDeleteUserProfileSubscription build() {
      return new OnDeleteUserProfileSubscription(personalization, groupMemberShip);
    }
  }
}
