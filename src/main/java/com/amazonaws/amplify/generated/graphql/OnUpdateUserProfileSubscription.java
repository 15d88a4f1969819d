/*
 * Describes one GraphQL subscription, OnUpdateUserProfile, to the Apollo client library: the
 * request text, its two optional input variables, and immutable Java types for every object the
 * server pushes back. A caller creates the subscription through the constructor or Builder, which
 * packs the inputs into Variables, and Variables exposes them both as a name-keyed map and as an
 * InputFieldMarshaller. responseFieldMapper() supplies Data.Mapper, which reads the root field and
 * passes each nested object to that type's own Mapper, so parsing runs top-down from
 * OnUpdateUserProfile into Security, Wearable, Preference, VariantGroupPreference and the rest.
 * Each response type keeps a static $responseFields array whose positions its marshaller and
 * Mapper share, and caches toString and hashCode after first use.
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
 * This subscription is used to listen to the server for any changes to a
 * UserProfile a client is interested in.
 */
public final class OnUpdateUserProfileSubscription implements Subscription<OnUpdateUserProfileSubscription.Data, OnUpdateUserProfileSubscription.Data, OnUpdateUserProfileSubscription.Variables> {
  /**
   * The request text for this operation. Its selection set must stay in step with the
   * $responseFields arrays of the nested classes, because each Mapper reads fields by the names
   * listed there. A field added here but not there is never read, and one listed there but not
   * selected here comes back absent. __typename is selected at every object level because every
   * constructor rejects a null __typename. The declared variables $personalization and
   * $groupMemberShip are filled from the keys of Variables.valueMap and from the argument map in
   * Data.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "subscription OnUpdateUserProfile($personalization: PersonalizationInput, $groupMemberShip: [GroupInput]) {\n"
      + "  onUpdateUserProfile(personalization: $personalization, groupMemberShip: $groupMemberShip) {\n"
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
   * Same string as OPERATION_DEFINITION under the second name that queryDocument() returns, so the
   * two can never differ.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared anonymous instance, returned by name() for every subscription object; the name it
   * reports matches the operation name written in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OnUpdateUserProfile";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() hands out the same Variables
   * object for the subscription's whole life.
   */
  private final OnUpdateUserProfileSubscription.Variables variables;

  /**
   * Both inputs may be null, and a null input is later sent as an explicit null value rather than
   * left out. The list is stored by reference in Variables, not copied, so changing it after
   * construction changes what the marshaller writes later.
   */
  public OnUpdateUserProfileSubscription(@Nullable PersonalizationInput personalization,
      @Nullable List<GroupInput> groupMemberShip) {
    variables = new OnUpdateUserProfileSubscription.Variables(personalization, groupMemberShip);
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string that does not depend on the variables, so every instance
    // of this class reports the same id.
    return "0c19517a05acccf9c65d8f48efff98fdcb0699457728958bf651093ef38369ae";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OnUpdateUserProfileSubscription.Data wrapData(OnUpdateUserProfileSubscription.Data data) {
    // The Subscription is declared with Data as both its raw and its wrapped type, so the parsed
    // data is returned unchanged.
    return data;
  }

  @Override
  public OnUpdateUserProfileSubscription.Variables variables() {
    // Returns the Variables built in the constructor; callers see its maps and marshaller, not
    // separate copies of the inputs.
    return variables;
  }

  @Override
  public ResponseFieldMapper<OnUpdateUserProfileSubscription.Data> responseFieldMapper() {
    // Creates a fresh Data.Mapper on each call; each new mapper also builds its own chain of child
    // mappers, so no mapper state is shared between calls.
    return new OnUpdateUserProfileSubscription.Data.Mapper();
  }

  /**
   * The Builder's constructor is package-private, so code outside this package gets a Builder only
   * through this method.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    // Returns the shared OPERATION_NAME instance rather than creating a new one per call.
    return OPERATION_NAME;
  }

  /**
   * Builder for {@link OnUpdateUserProfileSubscription}.
   */
  public static final class Builder {
    /**
     * Starts as null; if personalization(...) is never called, build() passes null and the
     * variable is sent as null.
     */
    private @Nullable PersonalizationInput personalization;

    /**
     * Also starts as null; an unset list and an explicitly passed null lead to the same Variables
     * content.
     */
    private @Nullable List<GroupInput> groupMemberShip;

    Builder() {
    }

    /**
     * Overwrites any earlier value, so the last call before build() wins, and returns this so
     * calls can be chained.
     */
    public Builder personalization(@Nullable PersonalizationInput personalization) {
      this.personalization = personalization;
      return this;
    }

    /**
     * Keeps the caller's list object itself; later changes to that list show up in any
     * subscription built from this Builder.
     */
    public Builder groupMemberShip(@Nullable List<GroupInput> groupMemberShip) {
      this.groupMemberShip = groupMemberShip;
      return this;
    }

    /**
     * Reads the Builder's current fields at call time, so build() may be called repeatedly; each
     * call returns a new subscription, and Builder changes after a call do not affect
     * subscriptions already built.
     */
    public OnUpdateUserProfileSubscription build() {
      return new OnUpdateUserProfileSubscription(personalization, groupMemberShip);
    }
  }

  /**
   * Holds the two inputs of one subscription and offers them in two forms: a name-keyed map
   * through valueMap() and a streaming writer through marshaller(). Both forms read the same two
   * final fields.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nullable PersonalizationInput personalization;

    private final @Nullable List<GroupInput> groupMemberShip;

    /**
     * LinkedHashMap keeps insertion order, so iteration always yields personalization before
     * groupMemberShip. Null values are stored as real entries, so both keys are present even when
     * an input is null. Being transient, the map is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so Variables is only created here, by the subscription's constructor. The
     * two keys put into valueMap must match the variable names declared in OPERATION_DEFINITION,
     * or the values would not bind to $personalization and $groupMemberShip.
     */
    Variables(@Nullable PersonalizationInput personalization, @Nullable List<GroupInput> groupMemberShip) {
      this.personalization = personalization;
      this.groupMemberShip = groupMemberShip;
      this.valueMap.put("personalization", personalization);
      this.valueMap.put("groupMemberShip", groupMemberShip);
    }

    public @Nullable PersonalizationInput personalization() {
      return personalization;
    }

    public @Nullable List<GroupInput> groupMemberShip() {
      return groupMemberShip;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the private map: callers cannot add or remove entries, and
      // since the map is only written in the constructor, its contents stay fixed.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call returns a new marshaller that reads the two final fields at marshal time; both
      // inputs are written in the same order as valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A null input is written as a null object instead of being omitted; a non-null input
          // writes its own fields through its own marshaller.
          writer.writeObject("personalization", personalization != null ? personalization.marshaller() : null);
          // A null list is written as null; a non-null list gets a ListWriter that visits its
          // elements only when the writer runs.
          writer.writeList("groupMemberShip", groupMemberShip != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Iterates the list as it is at marshal time. Every element must be non-null, since
              // $item.marshaller() is called on each one; an empty list writes an empty list.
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
   * The payload of one update message: a user profile with a subject, nested security,
   * personalization and wearable data, and lists of group memberships, favorites, preferences,
   * badges and schedule entries. Instances are built by OnUpdateUserProfile.Mapper and are not
   * changed after construction, apart from the lazily filled toString and hashCode caches.
   */
  public static class OnUpdateUserProfile {
    /**
     * Positions 0 to 9 are shared by marshaller() and Mapper.map(); reordering this array without
     * updating both indexes would pair values with the wrong fields. Only __typename is passed
     * false for the optional flag, matching the constructor's null check. wearable and preferences
     * are declared here as lists, so they are read and written as lists of objects.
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
     * Guaranteed non-null by the constructor, which lets equals and hashCode call methods on it
     * without a null check.
     */
    final @Nonnull String __typename;

    final @Nullable String subject;

    final @Nullable Security security;

    /**
     * Declared as a list because the wearable entry in $responseFields is a list field, even
     * though the request text shows no list syntax.
     */
    final @Nullable List<Wearable> wearable;

    final @Nullable Personalization personalization;

    final @Nullable List<GroupMemberShip> groupMemberShip;

    final @Nullable List<Favorite> favorites;

    final @Nullable List<Preference> preferences;

    final @Nullable List<Badge> badges;

    final @Nullable List<Schedule> schedule;

    public OnUpdateUserProfile(@Nonnull String __typename, @Nullable String subject,
        @Nullable Security security, @Nullable List<Wearable> wearable,
        @Nullable Personalization personalization, @Nullable List<GroupMemberShip> groupMemberShip,
        @Nullable List<Favorite> favorites, @Nullable List<Preference> preferences,
        @Nullable List<Badge> badges, @Nullable List<Schedule> schedule) {
      // Rejects a null __typename with a NullPointerException carrying the given message; all
      // other arguments may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.subject = subject;
      this.security = security;
      // List arguments are kept by reference rather than copied; changing one after construction
      // would not update the cached toString or hashCode.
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
     * Writes each field in $responseFields order. Single nested objects delegate to their own
     * marshallers, or pass null when absent, and list fields are written element by element
     * through ListWriter callbacks.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], subject);
          // A null security is written as a null object rather than skipped.
          writer.writeObject($responseFields[2], security != null ? security.marshaller() : null);
          // The list itself is handed to writeList; the callback only serializes one element at a
          // time.
          writer.writeList($responseFields[3], wearable, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is cast to Wearable, so the list must hold only Wearable objects; any
              // other type would throw ClassCastException at this point.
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

    @Override
    public String toString() {
      // Built once, on the first call, then reused; since nested lists are held by reference, the
      // cached text will not reflect changes made to those lists afterwards.
      if ($toString == null) {
        // Nested objects and lists add their own toString output, so the result covers the whole
        // profile tree, including the cached strings of child objects.
        $toString = "OnUpdateUserProfile{"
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
      // Same-instance shortcut: equality is true without comparing any fields.
      if (o == this) {
        return true;
      }
      // Any object that is not an OnUpdateUserProfile, including null, falls through to false.
      if (o instanceof OnUpdateUserProfile) {
        OnUpdateUserProfile that = (OnUpdateUserProfile) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Each
        // other field counts as equal when both sides are null or when equals holds, and lists
        // compare element by element in order. For example, profiles whose badges lists hold the
        // same badges in a different order are not equal.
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
      // Computed on the first call only. Two threads that race on the first call may both compute,
      // but they derive the same value from the same final fields, so either write leaves the same
      // result.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and then XORs in one field's hash, with null fields
        // adding 0. int multiplication wraps silently on overflow, so large intermediate values
        // are expected. With every optional field null, h = 1000003, then h ^= t for the type-name
        // hash t, then nine further multiply-by-1000003 steps.
        h *= 1000003;
        h ^= this.__typename.hashCode();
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
        // $hashCode is written before the volatile flag is set, so any thread that reads the flag
        // as true also sees the finished hash; swapping these two writes would let a reader return
        // 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Lazily filled cache for toString; volatile so a string built by one thread is visible to
     * others.
     */
    private volatile String $toString;

    /**
     * Holds the memoized hash; only meaningful once $hashCodeMemoized is true, since 0 is also a
     * legal hash.
     */
    private volatile int $hashCode;

    /**
     * Separate flag because a computed hash of 0 could not otherwise be told apart from one not
     * yet computed.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Turns one profile object in a response into an OnUpdateUserProfile. The child mappers are
     * created once per Mapper and reused for every nested object and every list element it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<OnUpdateUserProfile> {
      final Security.Mapper securityFieldMapper = new Security.Mapper();

      final Wearable.Mapper wearableFieldMapper = new Wearable.Mapper();

      final Personalization.Mapper personalizationFieldMapper = new Personalization.Mapper();

      final GroupMemberShip.Mapper groupMemberShipFieldMapper = new GroupMemberShip.Mapper();

      final Favorite.Mapper favoriteFieldMapper = new Favorite.Mapper();

      final Preference.Mapper preferenceFieldMapper = new Preference.Mapper();

      final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      final Schedule.Mapper scheduleFieldMapper = new Schedule.Mapper();

      @Override
      public OnUpdateUserProfile map(ResponseReader reader) {
        // A null value here would make the constructor at the end throw, because __typename is
        // required.
        final String __typename = reader.readString($responseFields[0]);
        final String subject = reader.readString($responseFields[1]);
        // Reads security as a single nested object and delegates its fields to the shared Security
        // mapper.
        final Security security = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Security>() {
          @Override
          public Security read(ResponseReader reader) {
            return securityFieldMapper.map(reader);
          }
        });
        // Each list element is read as an object and mapped by wearableFieldMapper; the same
        // pattern repeats below for every list of objects.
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
        // Arguments must follow the constructor's parameter order, which is also the
        // $responseFields order.
        return new OnUpdateUserProfile(__typename, subject, security, wearable, personalization, groupMemberShip, favorites, preferences, badges, schedule);
      }
    }
  }

  /**
   * Nested security data of a profile: a required type name plus an optional verification string
   * and an optional integer hint.
   */
  public static class Security {
    /**
     * Index 2 is declared with forInt, so verificationHint is read and written as an Integer; the
     * marshaller and Mapper use these same three positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("verificationID", "verificationID", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("verificationHint", "verificationHint", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String verificationID;

    final @Nullable Integer verificationHint;

    public Security(@Nonnull String __typename, @Nullable String verificationID,
        @Nullable Integer verificationHint) {
      // Only __typename is checked; a Security with both other fields null is valid.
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

    /**
     * Writes the three fields in array order; null values are passed through as nulls.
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

    @Override
    public String toString() {
      // Cached after the first call; safe to reuse because every field is final and none is a
      // mutable collection.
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
        // Integer fields compare with Integer.equals, so values compare by number, not by object
        // identity.
        return this.__typename.equals(that.__typename)
         && ((this.verificationID == null) ? (that.verificationID == null) : this.verificationID.equals(that.verificationID))
         && ((this.verificationHint == null) ? (that.verificationHint == null) : this.verificationHint.equals(that.verificationHint));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With both optional fields null and type-name hash t, the result is ((1000003 ^ t) *
      // 1000003) * 1000003 in wrapping int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (verificationID == null) ? 0 : verificationID.hashCode();
        h *= 1000003;
        h ^= (verificationHint == null) ? 0 : verificationHint.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads the three fields by position from one response object; it keeps no state, so one
     * instance serves every call.
     */
    public static final class Mapper implements ResponseFieldMapper<Security> {
      @Override
      public Security map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String verificationID = reader.readString($responseFields[1]);
        final Integer verificationHint = reader.readInt($responseFields[2]);
        return new Security(__typename, verificationID, verificationHint);
      }
    }
  }

  /**
   * Wearable device data of a profile: type name, serial number, an integer bonding hint and
   * calibration values that arrive as the AWSJSON custom scalar but are held as a String.
   */
  public static class Wearable {
    /**
     * Index 3 is built with forCustomType, which is what allows the casts to
     * ResponseField.CustomTypeField in the marshaller and Mapper; switching it to a plain factory
     * would make those casts fail.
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

    final @Nullable String calibrationValues;

    public Wearable(@Nonnull String __typename, @Nullable String serialNumber,
        @Nullable Integer bondingHint, @Nullable String calibrationValues) {
      // Rejects a null type name; the other three fields may be null.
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
          // writeCustom takes a CustomTypeField, so the array entry is cast; the actual conversion
          // of the value is left to whatever adapter the writer has for AWSJSON.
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
        h ^= this.__typename.hashCode();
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Wearable> {
      @Override
      public Wearable map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String serialNumber = reader.readString($responseFields[1]);
        final Integer bondingHint = reader.readInt($responseFields[2]);
        // readCustomType goes through the custom-scalar handling for AWSJSON; the result is stored
        // as a String, so the value produced there must be a String.
        final String calibrationValues = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Wearable(__typename, serialNumber, bondingHint, calibrationValues);
      }
    }
  }

  /**
   * Personalization state of a profile: a type name, an onboarding status string and a nullable
   * Boolean flag, so true, false and absent are three distinct values.
   */
  public static class Personalization {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("onBoardingStatus", "onBoardingStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("sensorDataEnabled", "sensorDataEnabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String onBoardingStatus;

    final @Nullable Boolean sensorDataEnabled;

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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], onBoardingStatus);
          // A null Boolean is written as null, not as false.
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
        // Boolean.equals makes true and false unequal and treats two nulls as equal through the
        // null branch.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (onBoardingStatus == null) ? 0 : onBoardingStatus.hashCode();
        h *= 1000003;
        h ^= (sensorDataEnabled == null) ? 0 : sensorDataEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Stateless mapper: reads three values by position and builds the object, failing only when
     * __typename is null.
     */
    public static final class Mapper implements ResponseFieldMapper<Personalization> {
      @Override
      public Personalization map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String onBoardingStatus = reader.readString($responseFields[1]);
        final Boolean sensorDataEnabled = reader.readBoolean($responseFields[2]);
        return new Personalization(__typename, onBoardingStatus, sensorDataEnabled);
      }
    }
  }

  /**
   * One group membership entry of a profile: a required type name plus optional group id and
   * status strings.
   */
  public static class GroupMemberShip {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("groupId", "groupId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String groupId;

    final @Nullable String status;

    public GroupMemberShip(@Nonnull String __typename, @Nullable String groupId,
        @Nullable String status) {
      // Rejects a null type name; groupId and status may be null.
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
     * Writes type name, group id and status in $responseFields order.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GroupMemberShip) {
        GroupMemberShip that = (GroupMemberShip) o;
        // Two memberships are equal only if type name, group id and status all match, with nulls
        // matching only nulls.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // With type-name hash t and both optional strings null, the result is ((1000003 ^ t) *
        // 1000003) * 1000003.
        h ^= (groupId == null) ? 0 : groupId.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads three strings by position; used once per list element by OnUpdateUserProfile.Mapper's
     * groupMemberShip reader.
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
   * One saved favorite of a profile: a name, goal and variant as strings plus an integer
   * intensity.
   */
  public static class Favorite {
    /**
     * Index 4 is the only integer field; the marshaller and Mapper use writeInt and readInt at
     * that position, and the rest are strings.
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

    final @Nullable Integer intensity;

    public Favorite(@Nonnull String __typename, @Nullable String name, @Nullable String goal,
        @Nullable String variant, @Nullable Integer intensity) {
      // Rejects a null type name; every other component may be null.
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
     * Writes the five fields in array order; intensity goes through writeInt, which accepts a null
     * Integer.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Favorite) {
        Favorite that = (Favorite) o;
        // Field-by-field comparison in declaration order; evaluation stops at the first mismatch.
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
        h ^= this.__typename.hashCode();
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads five values by position and builds a Favorite; the read order must match
     * $responseFields.
     */
    public static final class Mapper implements ResponseFieldMapper<Favorite> {
      @Override
      public Favorite map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String goal = reader.readString($responseFields[2]);
        final String variant = reader.readString($responseFields[3]);
        final Integer intensity = reader.readInt($responseFields[4]);
        return new Favorite(__typename, name, goal, variant, intensity);
      }
    }
  }

  /**
   * One preference entry of a profile: a goal string plus a nested list of VariantGroupPreference
   * objects.
   */
  public static class Preference {
    /**
     * Index 2 is a list field; it is read and written element by element through
     * VariantGroupPreference's own marshaller and Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("goal", "goal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("variantGroupPreferences", "variantGroupPreferences", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String goal;

    final @Nullable List<VariantGroupPreference> variantGroupPreferences;

    public Preference(@Nonnull String __typename, @Nullable String goal,
        @Nullable List<VariantGroupPreference> variantGroupPreferences) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.goal = goal;
      // The nested list is stored by reference, so the cached toString and hashCode assume it is
      // not changed later.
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
          // A null list is passed through as null; each element of a non-null list must be a
          // VariantGroupPreference, or the cast below throws.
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
        // The nested lists compare element by element in order using
        // VariantGroupPreference.equals.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (goal == null) ? 0 : goal.hashCode();
        h *= 1000003;
        h ^= (variantGroupPreferences == null) ? 0 : variantGroupPreferences.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Holds one VariantGroupPreference mapper, created with this Mapper and reused for every
     * element of every preference it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Preference> {
      final VariantGroupPreference.Mapper variantGroupPreferenceFieldMapper = new VariantGroupPreference.Mapper();

      @Override
      public Preference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String goal = reader.readString($responseFields[1]);
        // Each list element is read as a nested object and mapped by the shared child mapper; an
        // empty list yields an empty list.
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
   * One per-variant-group preference inside a Preference: an integer preferred intensity and two
   * strings.
   */
  public static class VariantGroupPreference {
    /**
     * Unlike Favorite, the integer sits at index 1 here, so writeInt and readInt are used at
     * position 1 and strings at positions 2 and 3.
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

    public VariantGroupPreference(@Nonnull String __typename, @Nullable Integer preferredIntensity,
        @Nullable String preferredVariant, @Nullable String variantGroup) {
      // Rejects a null type name; the three preference values may be null.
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

    /**
     * Writes the four fields in array order, mixing writeInt and writeString to match each entry's
     * declared type.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VariantGroupPreference) {
        VariantGroupPreference that = (VariantGroupPreference) o;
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
        h ^= this.__typename.hashCode();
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads four values by position; called once per element of
     * Preference.variantGroupPreferences.
     */
    public static final class Mapper implements ResponseFieldMapper<VariantGroupPreference> {
      @Override
      public VariantGroupPreference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer preferredIntensity = reader.readInt($responseFields[1]);
        final String preferredVariant = reader.readString($responseFields[2]);
        final String variantGroup = reader.readString($responseFields[3]);
        return new VariantGroupPreference(__typename, preferredIntensity, preferredVariant, variantGroup);
      }
    }
  }

  /**
   * One badge earned on a profile: a grant time from the AWSTIMESTAMP custom scalar held as a
   * Long, a type string and a Double level.
   */
  public static class Badge {
    /**
     * Index 1 is a custom-type field and index 3 a double; both need their own reader and writer
     * calls, and the cast to CustomTypeField below depends on index 1 staying a forCustomType
     * entry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("timeGranted", "timeGranted", null, true, CustomType.AWSTIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("level", "level", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable Long timeGranted;

    final @Nullable String type;

    final @Nullable Double level;

    public Badge(@Nonnull String __typename, @Nullable Long timeGranted, @Nullable String type,
        @Nullable Double level) {
      // Rejects a null type name; grant time, type and level may be null.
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
          // The Long is handed to writeCustom; turning it into the wire form is left to the
          // writer's handling of AWSTIMESTAMP.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], timeGranted);
          writer.writeString($responseFields[2], type);
          // A null level is written as null rather than as 0.0.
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
        // level is compared with Double.equals, which compares bit patterns: NaN equals NaN, but
        // 0.0 and -0.0 are not equal.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (timeGranted == null) ? 0 : timeGranted.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        // Double.hashCode is also derived from the bit pattern, so it stays consistent with the
        // Double.equals comparison above.
        h ^= (level == null) ? 0 : level.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Badge> {
      @Override
      public Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The custom-scalar result is cast to Long, so whatever handles AWSTIMESTAMP must yield a
        // Long or null; any other type throws ClassCastException here.
        final Long timeGranted = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        final Double level = reader.readDouble($responseFields[3]);
        return new Badge(__typename, timeGranted, type, level);
      }
    }
  }

  /**
   * One schedule entry of a profile: a favorite name, goal, variant, integer intensity, a
   * date-time held as a plain String and a list of repetition strings.
   */
  public static class Schedule {
    /**
     * dateTime is declared with forString, not as a custom type, so it is passed through as text
     * with no conversion; repetition at index 6 is a list of plain strings, not of objects.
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

    final @Nullable List<String> repetition;

    public Schedule(@Nonnull String __typename, @Nullable String favoriteName,
        @Nullable String goal, @Nullable String variant, @Nullable Integer intensity,
        @Nullable String dateTime, @Nullable List<String> repetition) {
      // Rejects a null type name; all six other components may be null.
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

    /**
     * Writes the seven fields in array order; the repetition list is written string by string.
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
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is cast to String, so the list must hold only strings; a null element
              // is written as a null string.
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
        // The repetition lists compare element by element in order, so the same days in a
        // different order make two schedules unequal.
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
        h ^= this.__typename.hashCode();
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
        // List.hashCode is order-sensitive like List.equals, so two lists that compare equal also
        // hash the same.
        h ^= (repetition == null) ? 0 : repetition.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads seven values by position; repetition is read through a ListReader that returns each
     * item as a String.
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
        final List<String> repetition = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // Reads one list item as a string; an empty repetition list produces an empty List.
            return listItemReader.readString();
          }
        });
        return new Schedule(__typename, favoriteName, goal, variant, intensity, dateTime, repetition);
      }
    }
  }

  /**
   * Root of a parsed message: it wraps the single onUpdateUserProfile field and is the type
   * returned by responseFieldMapper() and wrapData().
   */
  public static class Data implements Operation.Data {
    /**
     * Besides the field name, this entry carries the field's arguments: each argument maps to a
     * small map whose kind is Variable and whose variableName names the operation variable it
     * takes its value from. Those names must match the Variables.valueMap keys and the
     * declarations in OPERATION_DEFINITION.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("onUpdateUserProfile", "onUpdateUserProfile", new UnmodifiableMapBuilder<String, Object>(2)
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
     * May be null, since the root field is declared optional.
     */
    final @Nullable OnUpdateUserProfile onUpdateUserProfile;

    public Data(@Nullable OnUpdateUserProfile onUpdateUserProfile) {
      // No null check, unlike the nested types: Data has no __typename and its only field is
      // optional.
      this.onUpdateUserProfile = onUpdateUserProfile;
    }

    public @Nullable OnUpdateUserProfile onUpdateUserProfile() {
      return this.onUpdateUserProfile;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null profile is written as a null object; otherwise the profile's marshaller writes
          // the whole tree.
          writer.writeObject($responseFields[0], onUpdateUserProfile != null ? onUpdateUserProfile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Cached after the first call; the text includes the full nested profile through its own
      // toString.
      if ($toString == null) {
        $toString = "Data{"
          + "onUpdateUserProfile=" + onUpdateUserProfile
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
        // Two Data objects are equal when both profiles are null or when the profiles are equal
        // field by field.
        return ((this.onUpdateUserProfile == null) ? (that.onUpdateUserProfile == null) : this.onUpdateUserProfile.equals(that.onUpdateUserProfile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: with a null profile, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (onUpdateUserProfile == null) ? 0 : onUpdateUserProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Entry point for parsing: it owns one OnUpdateUserProfile mapper, which in turn owns the
     * mappers for every nested type.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final OnUpdateUserProfile.Mapper onUpdateUserProfileFieldMapper = new OnUpdateUserProfile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the root field as a nested object and passes its reader to the profile mapper.
        final OnUpdateUserProfile onUpdateUserProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OnUpdateUserProfile>() {
          @Override
          public OnUpdateUserProfile read(ResponseReader reader) {
            return onUpdateUserProfileFieldMapper.map(reader);
          }
        });
        // Wraps the profile, which may be null, in a new Data for the caller.
        return new Data(onUpdateUserProfile);
      }
    }
  }
}
