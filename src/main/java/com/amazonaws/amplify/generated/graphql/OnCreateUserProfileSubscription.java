/*
 * Defines one GraphQL subscription for the Apollo Android runtime. It holds the operation text,
 * its two optional input variables, and an immutable value class for each object type the response
 * can contain. A caller creates the subscription through the constructor or the Builder, which
 * puts the arguments into a Variables object; the runtime serializes that object through
 * Variables.marshaller() and sends queryDocument() as the request text. Each incoming payload is
 * parsed by a fresh Data.Mapper, which hands each nested object to a mapper for that type, and
 * every value class can be written back out through its marshaller(). In each value class, the
 * marshaller and the mapper share the static $responseFields array and address it by index, so its
 * order fixes both the read order and the write order.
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
 * Implements Subscription with Data in both data-type slots, so wrapData has nothing to convert.
 * The only state an instance holds is the Variables object fixed at construction, so an instance
 * never changes after it is built.
 */
public final class OnCreateUserProfileSubscription implements Subscription<OnCreateUserProfileSubscription.Data, OnCreateUserProfileSubscription.Data, OnCreateUserProfileSubscription.Variables> {
  /**
   * Request text sent to the server. Every field the mappers below read must also be selected
   * here, because a GraphQL response carries only the fields that were selected. Each nested
   * selection asks for __typename because every value class requires that field. The variable
   * names declared here must match the keys put into Variables.valueMap.
   */
  public static final String OPERATION_DEFINITION = "subscription OnCreateUserProfile($personalization: PersonalizationInput, $groupMemberShip: [GroupInput]) {\n"
      + "  onCreateUserProfile(personalization: $personalization, groupMemberShip: $groupMemberShip) {\n"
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
   * The document is the operation text alone, because no fragment definitions are appended to it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance with no state. The name it returns matches the operation name written
   * after the word subscription in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OnCreateUserProfile";
    }
  };

  /**
   * Set once by the constructor and returned as is by variables(). A subscription's arguments
   * therefore cannot be replaced after construction, only read.
   */
  private final OnCreateUserProfileSubscription.Variables variables;

  /**
   * Either argument may be null. A null argument stays null in the value map and is written as a
   * null value, not left out.
   */
  public OnCreateUserProfileSubscription(@Nullable PersonalizationInput personalization,
      @Nullable List<GroupInput> groupMemberShip) {
    variables = new OnCreateUserProfileSubscription.Variables(personalization, groupMemberShip);
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string. It does not depend on the variables, so every instance of
    // this subscription reports the same id.
    return "894a3b0f4d6b5a91e4f2e2c5052bb0b76b4a19c7587e63d05666950dface1cd8";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OnCreateUserProfileSubscription.Data wrapData(OnCreateUserProfileSubscription.Data data) {
    return data;
  }

  @Override
  public OnCreateUserProfileSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<OnCreateUserProfileSubscription.Data> responseFieldMapper() {
    return new OnCreateUserProfileSubscription.Data.Mapper();
  }

  /**
   * Static entry point, because the Builder constructor is package-private and cannot be called
   * from outside this package.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Collects the two optional arguments before a subscription is created. An argument that is
   * never set stays null, so builder().build() is equivalent to new
   * OnCreateUserProfileSubscription(null, null).
   */
  public static final class Builder {
    @Nullable
    private PersonalizationInput personalization;

    @Nullable
    private List<GroupInput> groupMemberShip;

    Builder() {
    }

    /**
     * A later call overwrites an earlier one. The method returns this so that calls can be
     * chained.
     */
    public Builder personalization(@Nullable PersonalizationInput personalization) {
      this.personalization = personalization;
      return this;
    }

    /**
     * Keeps the list reference itself. Changes made to the list before build() are therefore seen
     * by the subscription that build() creates.
     */
    public Builder groupMemberShip(@Nullable List<GroupInput> groupMemberShip) {
      this.groupMemberShip = groupMemberShip;
      return this;
    }

    /**
     * May be called more than once. Each call creates a new subscription from the current field
     * values, and those subscriptions share the same PersonalizationInput and list references.
     */
    public OnCreateUserProfileSubscription build() {
      return new OnCreateUserProfileSubscription(personalization, groupMemberShip);
    }
  }

  /**
   * Holds the arguments in two forms: as typed fields, read by the getters and the marshaller, and
   * as a map from name to value, returned by valueMap(). Both forms are filled from the same
   * constructor arguments, so they stay in step.
   */
  public static final class Variables extends Operation.Variables {
    @Nullable
    private final PersonalizationInput personalization;

    @Nullable
    private final List<GroupInput> groupMemberShip;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() yields personalization first and
     * groupMemberShip second. The transient modifier excludes the map from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable PersonalizationInput personalization,
        @Nullable List<GroupInput> groupMemberShip) {
      this.personalization = personalization;
      this.groupMemberShip = groupMemberShip;
      // Both keys are put even when their value is null, so the map always holds exactly two
      // entries. A LinkedHashMap accepts null values.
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

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map so that callers cannot add, remove or replace variables. Nothing changes the
      // internal map after the constructor, so the returned map is stable.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes personalization first, then groupMemberShip. When a field is null, the writer
      // receives null in place of a marshaller or list writer, so an absent argument is sent as an
      // explicit null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A non-null input is serialized through its own marshaller(), so how its inner fields
          // are written is decided by PersonalizationInput.
          writer.writeObject("personalization", personalization != null ? personalization.marshaller() : null);
          // A list writer is created only for a non-null list. An empty list still gets a writer,
          // which emits zero items, and so stays distinct from a null list.
          writer.writeList("groupMemberShip", groupMemberShip != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Calls each element's marshaller() directly, so every GroupInput in the list must
              // be non-null. Elements are written in list order.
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
   * Immutable value for the created profile. Only __typename is required; the other nine fields
   * may be null and are stored exactly as the mapper or the caller passed them.
   */
  public static class OnCreateUserProfile {
    /**
     * marshaller() and Mapper.map() both use indexes 0 to 9 by position. Inserting or reordering
     * an entry here without updating both would write or read a value under the wrong field name.
     * The fourth argument is false only for __typename, which marks it as the single field that is
     * not optional.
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
     * Required. The constructor rejects null, and equals() and hashCode() call methods on this
     * field without checking it for null first.
     */
    @Nonnull
    final String __typename;

    @Nullable
    final String subject;

    @Nullable
    final Security security;

    /**
     * Declared with forList, so the response holds an array of wearable objects, not a single
     * object.
     */
    @Nullable
    final List<Wearable> wearable;

    /**
     * Unlike most of its neighbours, this is a single nested object, read with readObject.
     */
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

    /**
     * Description built on first use. The field is volatile so that a string built by one thread
     * is visible to other threads; if two threads race, each builds the same string.
     */
    private volatile String $toString;

    /**
     * Cached hash, which is valid only once $hashCodeMemoized is true. Zero is a possible hash
     * value, so a separate flag is used instead of treating 0 as "not computed".
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Stores references without copying them. Lists passed in should not be changed afterwards,
     * because toString() and hashCode() cache results computed from their contents on first use.
     */
    public OnCreateUserProfile(@Nonnull String __typename, @Nullable String subject,
        @Nullable Security security, @Nullable List<Wearable> wearable,
        @Nullable Personalization personalization, @Nullable List<GroupMemberShip> groupMemberShip,
        @Nullable List<Favorite> favorites, @Nullable List<Preference> preferences,
        @Nullable List<Badge> badges, @Nullable List<Schedule> schedule) {
      // Fails immediately on a null __typename, so every instance keeps the rule that this field
      // is present.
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
     * Returns a marshaller bound to this instance. It writes the fields in $responseFields order,
     * and nested objects and list elements are written through their own marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], OnCreateUserProfile.this.__typename);
          writer.writeString($responseFields[1], OnCreateUserProfile.this.subject);
          // A null security is written as a null object, not skipped.
          writer.writeObject($responseFields[2], OnCreateUserProfile.this.security != null ? OnCreateUserProfile.this.security.marshaller() : null);
          // The list itself, which may be null, is passed to writeList. The callback casts each
          // element to Wearable and calls its marshaller(), so each element must be a non-null
          // Wearable.
          writer.writeList($responseFields[3], OnCreateUserProfile.this.wearable, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Wearable) value).marshaller());
            }
          });
          // Same pattern as security: the nested marshaller is requested only when the object is
          // present, and null is written otherwise.
          writer.writeObject($responseFields[4], OnCreateUserProfile.this.personalization != null ? OnCreateUserProfile.this.personalization.marshaller() : null);
          // Each element is cast to GroupMemberShip. A list containing any other type would fail
          // with ClassCastException at this point.
          writer.writeList($responseFields[5], OnCreateUserProfile.this.groupMemberShip, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((GroupMemberShip) value).marshaller());
            }
          });
          writer.writeList($responseFields[6], OnCreateUserProfile.this.favorites, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Favorite) value).marshaller());
            }
          });
          // Each preference marshaller writes its own list of variant groups in turn, so this call
          // produces two levels of nested lists.
          writer.writeList($responseFields[7], OnCreateUserProfile.this.preferences, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Preference) value).marshaller());
            }
          });
          writer.writeList($responseFields[8], OnCreateUserProfile.this.badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Badge) value).marshaller());
            }
          });
          // Last field, index 9. Each schedule element writes its own list of repetition strings.
          writer.writeList($responseFields[9], OnCreateUserProfile.this.schedule, new ResponseWriter.ListWriter() {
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
      // Built on the first call and then reused. Nested objects and lists print through their own
      // toString(), so the first call on a full profile also fills the caches of every nested
      // object.
      if ($toString == null) {
        $toString = "OnCreateUserProfile{"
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
      // Compares all ten fields with null-safe checks: two nulls match, while a null and a value
      // do not. Lists are compared element by element, in order, through List.equals.
      if (o instanceof OnCreateUserProfile) {
        OnCreateUserProfile that = (OnCreateUserProfile) o;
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
      // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs
      // in the field's hash, using 0 for null. Int overflow wraps silently. Example: the first
      // step sets h to 1 * 1000003 = 1000003, and then h becomes 1000003 ^ __typename.hashCode().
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
        // The hash is stored before the flag is set. Because both fields are volatile, a thread
        // that sees the flag as true also sees the stored hash; in the reverse order, another
        // thread could read true and return a stale 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per nested type. Each is created together with this mapper and reused
     * for every object and list element this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<OnCreateUserProfile> {
      final Security.Mapper securityFieldMapper = new Security.Mapper();

      final Wearable.Mapper wearableFieldMapper = new Wearable.Mapper();

      final Personalization.Mapper personalizationFieldMapper = new Personalization.Mapper();

      final GroupMemberShip.Mapper groupMemberShipFieldMapper = new GroupMemberShip.Mapper();

      final Favorite.Mapper favoriteFieldMapper = new Favorite.Mapper();

      final Preference.Mapper preferenceFieldMapper = new Preference.Mapper();

      final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      final Schedule.Mapper scheduleFieldMapper = new Schedule.Mapper();

      @Override
      public OnCreateUserProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String subject = reader.readString($responseFields[1]);
        // The callback hands the nested security object to the shared Security mapper.
        final Security security = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Security>() {
          @Override
          public Security read(ResponseReader reader) {
            return securityFieldMapper.map(reader);
          }
        });
        // Each list element is read as an object and handed to the shared Wearable mapper, so one
        // mapper instance serves every element of the array.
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
        // Reads a single object, not a list, matching the forObject declaration at index 4.
        final Personalization personalization = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Personalization>() {
          @Override
          public Personalization read(ResponseReader reader) {
            return personalizationFieldMapper.map(reader);
          }
        });
        // Elements go through the same two-step callback as the other object lists: first a
        // ListReader, then an ObjectReader for each element.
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
        // The Preference mapper used here carries its own child mapper, which it uses to read each
        // preference's variant groups.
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
        // The Schedule mapper reads each element's repetition field as a list of strings.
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
        // Arguments are passed in the constructor's parameter order, which is also the order in
        // which they were read above.
        return new OnCreateUserProfile(__typename, subject, security, wearable, personalization, groupMemberShip, favorites, preferences, badges, schedule);
      }
    }
  }

  /**
   * Three-field value class. The string verificationID and the int verificationHint are both
   * optional; only __typename is required.
   */
  public static class Security {
    /**
     * Index 2 is declared with forInt, so the hint is carried as an Integer, not as a string.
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

    @Nullable
    final Integer verificationHint;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Security(@Nonnull String __typename, @Nullable String verificationID,
        @Nullable Integer verificationHint) {
      // Same null rule as the other value classes: a missing __typename stops construction.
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
     * Writes the three fields by index. A null Integer hint is passed to writeInt as is.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Security.this.__typename);
          writer.writeString($responseFields[1], Security.this.verificationID);
          writer.writeInt($responseFields[2], Security.this.verificationHint);
        }
      };
    }

    @Override
    public String toString() {
      // Cached after the first call. Every field is final and holds either a string or an Integer,
      // so the cached text cannot go out of date.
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
        // A null verificationID equals only another null verificationID, and the same rule applies
        // to the hint.
        return this.__typename.equals(that.__typename)
         && ((this.verificationID == null) ? (that.verificationID == null) : this.verificationID.equals(that.verificationID))
         && ((this.verificationHint == null) ? (that.verificationHint == null) : this.verificationHint.equals(that.verificationHint));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // When both optional fields are null, the result is ((1000003 ^ t) * 1000003) * 1000003 in
      // wrapping int arithmetic, where t is the hash of __typename, because each null field XORs
      // in 0.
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

    public static final class Mapper implements ResponseFieldMapper<Security> {
      @Override
      public Security map(ResponseReader reader) {
        // Reads in the same index order that the marshaller writes, mirroring it field for field.
        final String __typename = reader.readString($responseFields[0]);
        final String verificationID = reader.readString($responseFields[1]);
        final Integer verificationHint = reader.readInt($responseFields[2]);
        return new Security(__typename, verificationID, verificationHint);
      }
    }
  }

  /**
   * Holds one wearable entry. calibrationValues is the custom scalar AWSJSON, kept as a String.
   */
  public static class Wearable {
    /**
     * Index 3 is declared with forCustomType, which ties the field to CustomType.AWSJSON. Reading
     * and writing it must go through the custom-type methods, not readString or writeString.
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

    @Nullable
    final String calibrationValues;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Stores the calibration text as given; the text is not parsed here.
     */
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Wearable.this.__typename);
          writer.writeString($responseFields[1], Wearable.this.serialNumber);
          writer.writeInt($responseFields[2], Wearable.this.bondingHint);
          // writeCustom requires a CustomTypeField, so the entry that forCustomType created is
          // cast back to that type before the String value is handed over.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], Wearable.this.calibrationValues);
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
        return this.__typename.equals(that.__typename)
         && ((this.serialNumber == null) ? (that.serialNumber == null) : this.serialNumber.equals(that.serialNumber))
         && ((this.bondingHint == null) ? (that.bondingHint == null) : this.bondingHint.equals(that.bondingHint))
         && ((this.calibrationValues == null) ? (that.calibrationValues == null) : this.calibrationValues.equals(that.calibrationValues));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four fields in the mix. The Integer and String hashes are stable, so equal wearables
      // always produce the same value.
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
        // readCustomType returns Object. The cast requires the reader's conversion for AWSJSON to
        // produce a String; any other type fails here with ClassCastException.
        final String calibrationValues = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Wearable(__typename, serialNumber, bondingHint, calibrationValues);
      }
    }
  }

  /**
   * User Personalization information
   */
  public static class Personalization {
    /**
     * sensorDataEnabled is declared with forBoolean and kept as a nullable Boolean, so it has
     * three states: true, false and absent.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("onBoardingStatus", "onBoardingStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("sensorDataEnabled", "sensorDataEnabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String onBoardingStatus;

    @Nullable
    final Boolean sensorDataEnabled;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Personalization(@Nonnull String __typename, @Nullable String onBoardingStatus,
        @Nullable Boolean sensorDataEnabled) {
      // Only __typename is checked; onBoardingStatus and sensorDataEnabled may both be null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Personalization.this.__typename);
          writer.writeString($responseFields[1], Personalization.this.onBoardingStatus);
          // writeBoolean receives the Boolean object itself, so null is passed through as null and
          // not turned into false.
          writer.writeBoolean($responseFields[2], Personalization.this.sensorDataEnabled);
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
        // The Boolean field is compared with equals, so null and false count as different values.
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

    public static final class Mapper implements ResponseFieldMapper<Personalization> {
      @Override
      public Personalization map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String onBoardingStatus = reader.readString($responseFields[1]);
        // readBoolean returns a Boolean, and null stays null instead of defaulting to false.
        final Boolean sensorDataEnabled = reader.readBoolean($responseFields[2]);
        return new Personalization(__typename, onBoardingStatus, sensorDataEnabled);
      }
    }
  }

  /**
   * group membership info
   */
  public static class GroupMemberShip {
    /**
     * All three fields are strings, and only __typename must be present.
     */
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
      // groupId and status are stored as given; no rule connects them in this class.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes three strings in index order, with null values written as null.
          writer.writeString($responseFields[0], GroupMemberShip.this.__typename);
          writer.writeString($responseFields[1], GroupMemberShip.this.groupId);
          writer.writeString($responseFields[2], GroupMemberShip.this.status);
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
        // Two memberships with the same groupId but a different status are not equal, because
        // every field is compared.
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
        // A plain three-string read, with no nested objects and no custom types.
        final String __typename = reader.readString($responseFields[0]);
        final String groupId = reader.readString($responseFields[1]);
        final String status = reader.readString($responseFields[2]);
        return new GroupMemberShip(__typename, groupId, status);
      }
    }
  }

  /**
   * contains goal favorites
   */
  public static class Favorite {
    /**
     * Five fields. intensity at index 4 is the only int; the others are strings.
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

    @Nullable
    final Integer intensity;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Favorite(@Nonnull String __typename, @Nullable String name, @Nullable String goal,
        @Nullable String variant, @Nullable Integer intensity) {
      // name, goal, variant and intensity may each be null independently of the others.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Favorite.this.__typename);
          writer.writeString($responseFields[1], Favorite.this.name);
          writer.writeString($responseFields[2], Favorite.this.goal);
          writer.writeString($responseFields[3], Favorite.this.variant);
          // The only int write in this class, at index 4, matching the forInt declaration.
          writer.writeInt($responseFields[4], Favorite.this.intensity);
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
        // Integer intensity is compared by value with equals, not by reference, so two boxed
        // values such as 200 compare equal even when they are separate objects.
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
      // Folds five fields using the same multiply-then-XOR step as the other value classes, so the
      // value depends on field order: swapping the goal and variant strings normally changes the
      // hash.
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

    public static final class Mapper implements ResponseFieldMapper<Favorite> {
      @Override
      public Favorite map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String goal = reader.readString($responseFields[2]);
        final String variant = reader.readString($responseFields[3]);
        // Read last, matching index 4. A missing intensity comes back as a null Integer, not 0.
        final Integer intensity = reader.readInt($responseFields[4]);
        return new Favorite(__typename, name, goal, variant, intensity);
      }
    }
  }

  /**
   * contains goal preferences
   */
  public static class Preference {
    /**
     * variantGroupPreferences at index 2 is a list of VariantGroupPreference objects, so this
     * class's mapper owns a child mapper of its own.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("goal", "goal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("variantGroupPreferences", "variantGroupPreferences", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String goal;

    @Nullable
    final List<VariantGroupPreference> variantGroupPreferences;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Preference(@Nonnull String __typename, @Nullable String goal,
        @Nullable List<VariantGroupPreference> variantGroupPreferences) {
      // The list is stored by reference. Changing it later would leave the cached toString() and
      // hashCode() out of date.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Preference.this.__typename);
          writer.writeString($responseFields[1], Preference.this.goal);
          // Each element is cast to VariantGroupPreference and written through its own marshaller;
          // elements must be non-null.
          writer.writeList($responseFields[2], Preference.this.variantGroupPreferences, new ResponseWriter.ListWriter() {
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
        // The nested lists compare in order, so the same variant groups listed in a different
        // order make two preferences unequal.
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
        h ^= (variantGroupPreferences == null) ? 0 : variantGroupPreferences.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Preference> {
      /**
       * Created together with the Preference mapper, so one instance reads the variant groups of
       * every Preference this mapper handles.
       */
      final VariantGroupPreference.Mapper variantGroupPreferenceFieldMapper = new VariantGroupPreference.Mapper();

      @Override
      public Preference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String goal = reader.readString($responseFields[1]);
        // Reads the list element by element; each element is an object passed to the shared child
        // mapper.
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
        return new Preference(__typename, goal, variantGroupPreferences);
      }
    }
  }

  /**
   * Deepest nesting level: Data, then the profile, then the preference list, then this list.
   * preferredIntensity at index 1 is an int; the other fields are strings.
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
      // Required type name first; preferredIntensity, preferredVariant and variantGroup are stored
      // as given.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], VariantGroupPreference.this.__typename);
          // The int is written second, following index 1, not grouped with the strings.
          writer.writeInt($responseFields[1], VariantGroupPreference.this.preferredIntensity);
          writer.writeString($responseFields[2], VariantGroupPreference.this.preferredVariant);
          writer.writeString($responseFields[3], VariantGroupPreference.this.variantGroup);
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
        // Four null-safe comparisons in declaration order. The first mismatch stops the chain,
        // because && short-circuits.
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
        // Index 1 is read with readInt, matching the forInt declaration, so the read types follow
        // the array entry by entry.
        final Integer preferredIntensity = reader.readInt($responseFields[1]);
        final String preferredVariant = reader.readString($responseFields[2]);
        final String variantGroup = reader.readString($responseFields[3]);
        return new VariantGroupPreference(__typename, preferredIntensity, preferredVariant, variantGroup);
      }
    }
  }

  /**
   * contains badges information
   */
  public static class Badge {
    /**
     * timeGranted is the custom scalar AWSTIMESTAMP, kept as a Long, and level is a Double
     * declared with forDouble.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("timeGranted", "timeGranted", null, true, CustomType.AWSTIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("level", "level", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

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
      // None of timeGranted, type or level is checked, so a badge may carry only its type name.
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
          writer.writeString($responseFields[0], Badge.this.__typename);
          // One of the two writeCustom calls in this operation. The Long is handed over after the
          // array entry is cast back to CustomTypeField.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Badge.this.timeGranted);
          writer.writeString($responseFields[2], Badge.this.type);
          // A null level is passed to writeDouble as null, not as 0.0.
          writer.writeDouble($responseFields[3], Badge.this.level);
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
        // level is compared with Double.equals, which treats NaN as equal to NaN and 0.0 as
        // different from -0.0.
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
        // Double.hashCode agrees with Double.equals, so 0.0 and -0.0 contribute different values
        // and hashCode() stays consistent with equals().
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
        // The cast requires the reader's conversion for AWSTIMESTAMP to produce a Long; any other
        // type fails with ClassCastException.
        final Long timeGranted = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        final Double level = reader.readDouble($responseFields[3]);
        return new Badge(__typename, timeGranted, type, level);
      }
    }
  }

  /**
   * contains Schedule
   */
  public static class Schedule {
    /**
     * Seven fields. repetition at index 6 is a list of plain strings, not objects, so no nested
     * mapper is needed.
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

    @Nullable
    final List<String> repetition;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Schedule(@Nonnull String __typename, @Nullable String favoriteName,
        @Nullable String goal, @Nullable String variant, @Nullable Integer intensity,
        @Nullable String dateTime, @Nullable List<String> repetition) {
      // The six optional fields are stored without checks, including the repetition list, which is
      // kept by reference.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Schedule.this.__typename);
          writer.writeString($responseFields[1], Schedule.this.favoriteName);
          writer.writeString($responseFields[2], Schedule.this.goal);
          writer.writeString($responseFields[3], Schedule.this.variant);
          writer.writeInt($responseFields[4], Schedule.this.intensity);
          writer.writeString($responseFields[5], Schedule.this.dateTime);
          // Each element is cast to String and written as a scalar, so every element must be a
          // String or the cast fails.
          writer.writeList($responseFields[6], Schedule.this.repetition, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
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
        // dateTime is compared as plain text, so two schedules for the same moment written in
        // different formats are not equal.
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
        // The list's hash combines its elements in order, so reordering the repetition values
        // changes the result.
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
        // Each element is read as a scalar string, with no object reader involved.
        final List<String> repetition = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // All seven values go to the constructor in declaration order.
        return new Schedule(__typename, favoriteName, goal, variant, intensity, dateTime, repetition);
      }
    }
  }

  /**
   * Root of the response: one optional onCreateUserProfile object. Parsing of every nested type
   * starts from this class's Mapper.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that the field takes personalization and groupMemberShip, each a
     * reference to the operation variable of the same name, not a literal value. The initial size
     * of 2 matches the two entries at each level of the map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("onCreateUserProfile", "onCreateUserProfile", new UnmodifiableMapBuilder<String, Object>(2)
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

    @Nullable
    final OnCreateUserProfile onCreateUserProfile;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * No null check here: a payload without a profile produces a Data whose onCreateUserProfile is
     * null.
     */
    public Data(@Nullable OnCreateUserProfile onCreateUserProfile) {
      this.onCreateUserProfile = onCreateUserProfile;
    }

    @Nullable
    public OnCreateUserProfile onCreateUserProfile() {
      return this.onCreateUserProfile;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null profile is written as a null object; otherwise the whole tree below is written
          // through the profile's marshaller.
          writer.writeObject($responseFields[0], onCreateUserProfile != null ? onCreateUserProfile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "onCreateUserProfile=" + onCreateUserProfile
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
        // The single field decides equality. Two Data objects with null profiles are equal.
        return ((this.onCreateUserProfile == null) ? (that.onCreateUserProfile == null) : this.onCreateUserProfile.equals(that.onCreateUserProfile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null profile, the hash is 1 * 1000003 ^ 0 = 1000003, so every empty Data has the
        // same hash.
        h ^= (onCreateUserProfile == null) ? 0 : onCreateUserProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper. Because responseFieldMapper() creates a new Data.Mapper on
       * each call, each parse gets its own tree of child mappers.
       */
      final OnCreateUserProfile.Mapper onCreateUserProfileFieldMapper = new OnCreateUserProfile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Hands the nested object to the profile mapper, which in turn calls the mapper of each
        // child type.
        final OnCreateUserProfile onCreateUserProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OnCreateUserProfile>() {
          @Override
          public OnCreateUserProfile read(ResponseReader reader) {
            return onCreateUserProfileFieldMapper.map(reader);
          }
        });
        // Wraps the parsed profile, or null, as the result the runtime returns for this payload.
        return new Data(onCreateUserProfile);
      }
    }
  }
}
