/*
 * Defines one GraphQL subscription that takes a single required subject string and receives a tree
 * of badge-related records, and converts that tree between the Apollo response reader and writer
 * and immutable Java value objects. A caller creates the operation with the constructor or with
 * Builder, either of which wraps the subject in Variables. The client library then calls
 * queryDocument, variables and responseFieldMapper to send the request and decode each incoming
 * message. Data.Mapper reads the root field and hands each nested object or list element to the
 * Mapper of its own nested class. Each class reads and writes its fields by position in its own
 * $responseFields table, and each value class caches its toString and hashCode in volatile fields
 * after the first call.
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

/**
 * Uses Data as both the raw and the wrapped result type and Variables as the input type, so
 * wrapData has nothing to convert and the decoded result reaches callers as is.
 */
public final class SubscribeBadgesSubscription implements Subscription<SubscribeBadgesSubscription.Data, SubscribeBadgesSubscription.Data, SubscribeBadgesSubscription.Variables> {
  /**
   * Selection text sent to the server. Each nested class's $responseFields below lists the same
   * fields in the same order for its level. Adding or removing a field here therefore needs
   * matching edits to that class's table, constructor, accessors, marshaller, mapper, equals,
   * hashCode and toString.
   */
  public static final String OPERATION_DEFINITION = "subscription SubscribeBadges($subject: String!) {\n"
      + "  subscribeBadges(subject: $subject) {\n"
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
   * The document has no fragments, so the text that queryDocument returns is the definition alone.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One stateless instance, shared by all operations of this type and returned by name(); its
   * string matches the operation name written in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must stay equal to the name after the subscription keyword in OPERATION_DEFINITION, since
      // both name the same operation.
      return "SubscribeBadges";
    }
  };

  /**
   * Set once in the constructor, so an instance always carries exactly one subject; a different
   * subject needs a new subscription object.
   */
  private final SubscribeBadgesSubscription.Variables variables;

  /**
   * Rejects a null subject before any state is assigned, so variables is never built around null.
   */
  public SubscribeBadgesSubscription(@Nonnull String subject) {
    // Fails at once with the message given here instead of failing later when the variables are
    // written into a request.
    Utils.checkNotNull(subject, "subject == null");
    variables = new SubscribeBadgesSubscription.Variables(subject);
  }

  @Override
  public String operationId() {
    // Returns a fixed constant. It is not derived from QUERY_DOCUMENT at run time, so editing the
    // document text leaves this value unchanged.
    return "6984b9c6f7e1377f9d98ee558888f4b8478a70df04965ebb13115e412c8e74be";
  }

  @Override
  public String queryDocument() {
    // Returns the static document, which is the same for every subject; the subject travels
    // separately through variables().
    return QUERY_DOCUMENT;
  }

  @Override
  public SubscribeBadgesSubscription.Variables variables() {
    // Returns the same Variables instance on every call; that object is read-only apart from its
    // own internal map.
    return variables;
  }

  @Override
  public ResponseFieldMapper<SubscribeBadgesSubscription.Data> responseFieldMapper() {
    // Builds a new mapper on each call. Data.Mapper keeps only its child mapper and no
    // per-response state, so every call gives an independent decoder.
    return new Data.Mapper();
  }

  @Override
  public SubscribeBadgesSubscription.Data wrapData(SubscribeBadgesSubscription.Data data) {
    // Identity, because the wire result type and the caller-facing result type are both Data.
    return data;
  }

  public static Builder builder() {
    // Alternative to the constructor for callers that prefer setter style; build() applies the
    // same null rule.
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Starts as null despite the annotation; only build() checks that subject() was called with a
     * value.
     */
    private @Nonnull String subject;

    Builder() {
    }

    /**
     * May be called more than once, and the last value wins. A null value is stored here without
     * complaint and only rejected by build().
     */
    public Builder subject(@Nonnull String subject) {
      this.subject = subject;
      return this;
    }

    public SubscribeBadgesSubscription build() {
      // Checked here as well as in the constructor, so a builder used without subject() fails with
      // this message at build time.
      Utils.checkNotNull(subject, "subject == null");
      return new SubscribeBadgesSubscription(subject);
    }
  }

  /**
   * Holds the single required input, subject, and exposes it two ways: as a map for lookups and as
   * a marshaller that writes request input. Both must name the same variables with the same keys.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Filled once in the constructor and never changed afterwards. LinkedHashMap keeps insertion
     * order, and transient leaves the map out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull String subject;

    /**
     * Package-private, so callers outside the package obtain Variables only through the
     * subscription's constructor, which performs the null check first.
     */
    Variables(@Nonnull String subject) {
      this.subject = subject;
      // The key must equal the $subject variable name in OPERATION_DEFINITION and the variableName
      // in Data's field arguments, or the value will not match the variable the query refers to.
      this.valueMap.put("subject", subject);
    }

    public @Nonnull String subject() {
      return subject;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the same map in a read-only view on each call, so callers can read but not add,
      // remove or replace entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same single variable as valueMap under the same key, so the request input and
      // any lookup through the map agree.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // subject is final and was checked for null before this object was created, so the
          // writer always receives a value for the required String! variable.
          writer.writeString("subject", subject);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * One entry for the root field subscribeBadges. Its argument map binds the subject argument to
     * the operation variable named subject, marked with kind Variable, instead of a literal value.
     * The true flag marks the root field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("subscribeBadges", "subscribeBadges", new UnmodifiableMapBuilder<String, Object>(1)
        .put("subject", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "subject")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries null for the root field, which the nullable flag in
     * $responseFields permits.
     */
    final @Nullable SubscribeBadges subscribeBadges;

    /**
     * Cache for toString(), filled on first use. It is volatile so that a string stored by one
     * thread is visible to the others.
     */
    private volatile String $toString;

    /**
     * Holds the memoized hash once $hashCodeMemoized is true; it is meaningless before that.
     */
    private volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that reads true from this volatile flag also sees the
     * stored hash. Two threads racing here only compute the same value twice.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Accepts null. Data carries no required fields of its own, so nothing is checked here.
     */
    public Data(@Nullable SubscribeBadges subscribeBadges) {
      this.subscribeBadges = subscribeBadges;
    }

    public @Nullable SubscribeBadges subscribeBadges() {
      return this.subscribeBadges;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing root object passes null instead of a marshaller, so no method is called on a
          // null reference while the field is still handed to the writer.
          writer.writeObject($responseFields[0], subscribeBadges != null ? subscribeBadges.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once. Both results are equal, so whichever write
      // lands last is harmless.
      if ($toString == null) {
        $toString = "Data{"
          + "subscribeBadges=" + subscribeBadges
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
        // Two Data objects with null roots are equal. Otherwise the comparison delegates to
        // SubscribeBadges.equals, which compares the whole tree field by field.
        return ((this.subscribeBadges == null) ? (that.subscribeBadges == null) : this.subscribeBadges.equals(that.subscribeBadges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with a null root, h becomes 1 times 1000003, which is 1000003, and XOR
        // with 0 leaves 1000003. Equal trees give equal hashes, in line with equals.
        int h = 1;
        h *= 1000003;
        h ^= (subscribeBadges == null) ? 0 : subscribeBadges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each root object this mapper reads.
       */
      final SubscribeBadges.Mapper subscribeBadgesFieldMapper = new SubscribeBadges.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the subscribeBadges object, so the nested
        // mapper reads that object's own fields and not the root's.
        final SubscribeBadges subscribeBadges = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SubscribeBadges>() {
          @Override
          public SubscribeBadges read(ResponseReader reader) {
            return subscribeBadgesFieldMapper.map(reader);
          }
        });
        // Wraps whatever readObject returned, null included, so a null root gives a Data whose
        // subscribeBadges() is null.
        return new Data(subscribeBadges);
      }
    }
  }

  /**
   * Value object for the root payload: the subject, two single nested objects (security,
   * personalization) and six lists of nested objects. Mapper builds it from a response, and
   * marshaller() writes it back in response form.
   */
  public static class SubscribeBadges {
    /**
     * Order matters, because marshaller() and Mapper.map() address these entries by positions 0 to
     * 9, so inserting or moving an entry shifts every later index. Only __typename is marked
     * non-optional with false. security and personalization are declared as objects and the other
     * six nested fields as lists.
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
     * Required. The constructor rejects null, so a response missing __typename fails while it is
     * being mapped.
     */
    final @Nonnull String __typename;

    final @Nullable String subject;

    final @Nullable Security security;

    /**
     * Each list is stored as passed, with no copy made here. The cached hashCode and toString
     * therefore assume the caller does not change the list later.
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
     * Only __typename is checked; every other argument may be null, matching the nullable flags in
     * $responseFields.
     */
    public SubscribeBadges(@Nonnull String __typename, @Nullable String subject,
        @Nullable Security security, @Nullable List<Wearable> wearable,
        @Nullable Personalization personalization, @Nullable List<GroupMemberShip> groupMemberShip,
        @Nullable List<Favorite> favorites, @Nullable List<Preference> preferences,
        @Nullable List<Badge> badges, @Nullable List<Schedule> schedule) {
      // checkNotNull returns its argument when it is not null, which lets the check and the
      // assignment share one line.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in the same index order that Mapper reads them, so the writer and the
          // reader agree on field positions.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], subject);
          // Single nested objects pass their own marshaller, or null when absent, so the nested
          // object writes its fields under this field.
          writer.writeObject($responseFields[2], security != null ? security.marshaller() : null);
          // The writer calls this ListWriter for each element. The cast holds because the field is
          // typed List<Wearable>, and each element then writes itself through its own marshaller.
          writer.writeList($responseFields[3], wearable, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Wearable) value).marshaller());
            }
          });
          // Same null handling as security: no marshaller call on a missing object.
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
          // The last of six lists, written with the same per-element callback pattern as the
          // others.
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
      // The concatenation calls toString on each nested object and list, so the first call walks
      // the whole tree and later calls return the cached string.
      if ($toString == null) {
        $toString = "SubscribeBadges{"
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
      if (o instanceof SubscribeBadges) {
        SubscribeBadges that = (SubscribeBadges) o;
        // __typename is compared directly because the constructor guarantees it is never null.
        // Each other field counts null as equal only to null, and lists compare element by element
        // in order through List.equals.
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
        // For each field in turn, h is multiplied by 1000003 and then the field's hash is XORed
        // in, with 0 for null. Int overflow wraps. With all nine nullable fields null and a
        // __typename hash of T, h is 1000003 XOR T, followed by nine rounds of multiplying by
        // 1000003 and XORing 0.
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
     * Holds one mapper per nested type. They are created with this mapper and reused for every
     * object and list element it decodes.
     */
    public static final class Mapper implements ResponseFieldMapper<SubscribeBadges> {
      final Security.Mapper securityFieldMapper = new Security.Mapper();

      final Wearable.Mapper wearableFieldMapper = new Wearable.Mapper();

      final Personalization.Mapper personalizationFieldMapper = new Personalization.Mapper();

      final GroupMemberShip.Mapper groupMemberShipFieldMapper = new GroupMemberShip.Mapper();

      final Favorite.Mapper favoriteFieldMapper = new Favorite.Mapper();

      final Preference.Mapper preferenceFieldMapper = new Preference.Mapper();

      final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      final Schedule.Mapper scheduleFieldMapper = new Schedule.Mapper();

      @Override
      public SubscribeBadges map(ResponseReader reader) {
        // Reads fields in $responseFields order. __typename is stored as read and is checked for
        // null only by the constructor at the end of map.
        final String __typename = reader.readString($responseFields[0]);
        final String subject = reader.readString($responseFields[1]);
        // Single objects take one layer of callback: the nested mapper receives a reader scoped to
        // that object.
        final Security security = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Security>() {
          @Override
          public Security read(ResponseReader reader) {
            return securityFieldMapper.map(reader);
          }
        });
        // Lists take two layers of callback. The ListReader runs once per element, and readObject
        // on the item reader hands a per-element reader to the shared nested mapper.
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
        // Same two-layer pattern as wearable, using the shared groupMemberShip mapper.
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
        // Each Preference element is decoded by a mapper that in turn decodes its own nested list,
        // so this call reads two levels of lists.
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
        // Last field read, at index 9, matching the last entry of $responseFields.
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
        // Arguments must follow the constructor's parameter order. __typename and subject are both
        // String, so swapping them would still compile.
        return new SubscribeBadges(__typename, subject, security, wearable, personalization, groupMemberShip, favorites, preferences, badges, schedule);
      }
    }
  }

  /**
   * Value object for the security selection: an optional string identifier and an optional Integer
   * hint, plus the required __typename.
   */
  public static class Security {
    /**
     * verificationHint is declared with forInt, so the marshaller pairs it with writeInt and the
     * Mapper with readInt at index 2.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("verificationID", "verificationID", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("verificationHint", "verificationHint", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String verificationID;

    /**
     * Boxed Integer so a missing hint stays null instead of turning into 0.
     */
    final @Nullable Integer verificationHint;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Security(@Nonnull String __typename, @Nullable String verificationID,
        @Nullable Integer verificationHint) {
      // The same required-__typename rule as every other class in this operation.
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
          // The hint is passed boxed, so a null value reaches the writer as null and does not
          // become 0.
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
        // __typename first, because it never needs a null check. The two optional fields are
        // compared null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.verificationID == null) ? (that.verificationID == null) : this.verificationID.equals(that.verificationID))
         && ((this.verificationHint == null) ? (that.verificationHint == null) : this.verificationHint.equals(that.verificationHint));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with __typename "a", whose hash is 97, and both optional fields null, h
        // is 1000003 XOR 97, which is 999970. It is then multiplied by 1000003 with int
        // wrap-around and XORed with 0 twice.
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
        // Fields are read in index order 0, 1, 2 to match the table above.
        final String __typename = reader.readString($responseFields[0]);
        final String verificationID = reader.readString($responseFields[1]);
        // readInt returns a boxed Integer, so an absent or null hint remains null.
        final Integer verificationHint = reader.readInt($responseFields[2]);
        return new Security(__typename, verificationID, verificationHint);
      }
    }
  }

  /**
   * One element of the wearable list. calibrationValues is the AWSJSON custom scalar and is held
   * here as a String.
   */
  public static class Wearable {
    /**
     * Entry 3 is built with forCustomType. Both the marshaller and the Mapper cast it to
     * ResponseField.CustomTypeField to reach the custom-type read and write calls.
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
     * Held as a String; this class does not parse its contents.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], serialNumber);
          writer.writeInt($responseFields[2], bondingHint);
          // The cast is needed because writeCustom takes a CustomTypeField. It succeeds because
          // entry 3 was created with forCustomType.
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
        // calibrationValues is compared as plain text, so two JSON strings that differ only in
        // spacing or key order are not equal.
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
        // readCustomType returns Object. The cast assumes the adapter for CustomType.AWSJSON
        // produces a String; any other type throws ClassCastException here.
        final String calibrationValues = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Wearable(__typename, serialNumber, bondingHint, calibrationValues);
      }
    }
  }

  /**
   * Single nested object with an optional onboarding status string and an optional Boolean flag.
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
     * Boxed Boolean, so a missing flag is null and distinct from false.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], onBoardingStatus);
          // The flag is passed boxed, so null reaches the writer unchanged.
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
        // Boolean.equals distinguishes true from false, and the null check handles the missing
        // case, so null, true and false are three separate states for equality.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, while null contributes 0, so
        // the three states hash differently.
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
        // readBoolean returns a Boolean, keeping null separate from false.
        final Boolean sensorDataEnabled = reader.readBoolean($responseFields[2]);
        return new Personalization(__typename, onBoardingStatus, sensorDataEnabled);
      }
    }
  }

  /**
   * One element of the groupMemberShip list. All three fields are strings, and only __typename is
   * required.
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], groupId);
          // All three writes use writeString, matching the three forString entries in the table.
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
        // Order of comparison follows field order; any mismatch stops the chain early.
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
        // Worked example: for groupId "a", the step XORs in 97 after multiplying the running hash
        // by 1000003.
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
        // Index 2 is status, the last entry in the table.
        final String status = reader.readString($responseFields[2]);
        return new GroupMemberShip(__typename, groupId, status);
      }
    }
  }

  /**
   * One element of the favorites list: a name, a goal and a variant as strings, plus an Integer
   * intensity at the last index.
   */
  public static class Favorite {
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
     * Boxed, so a missing intensity is null instead of 0.
     */
    final @Nullable Integer intensity;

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
          // intensity sits at index 4, the only int entry in this table, so it is the only field
          // written with writeInt.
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
        // goal and variant are compared as plain strings; a different casing counts as a different
        // value.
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
        // Each of the five fields adds one multiply-then-XOR step, so reordering these steps
        // changes the resulting hash values.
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
        // readInt keeps null as null instead of 0.
        final Integer intensity = reader.readInt($responseFields[4]);
        return new Favorite(__typename, name, goal, variant, intensity);
      }
    }
  }

  /**
   * One element of the preferences list, which carries its own nested list,
   * variantGroupPreferences. It is the only class below SubscribeBadges whose Mapper holds a child
   * mapper.
   */
  public static class Preference {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("goal", "goal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("variantGroupPreferences", "variantGroupPreferences", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String goal;

    /**
     * Stored as passed, with no copy made here, the same as the lists in SubscribeBadges.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], goal);
          // Writes the nested list through each element's marshaller, the same way SubscribeBadges
          // writes its lists.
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
        // List.equals compares the nested lists element by element through
        // VariantGroupPreference.equals, so order within the list matters.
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
        // List.hashCode mixes element hashes in order, so two lists with the same elements in a
        // different order usually hash differently.
        h ^= (variantGroupPreferences == null) ? 0 : variantGroupPreferences.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Preference> {
      /**
       * Reused for every element of every variantGroupPreferences list this mapper reads.
       */
      final VariantGroupPreference.Mapper variantGroupPreferenceFieldMapper = new VariantGroupPreference.Mapper();

      @Override
      public Preference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String goal = reader.readString($responseFields[1]);
        // Same two-layer list pattern as in SubscribeBadges.Mapper, applied one level deeper.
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
   * Leaf of the deepest level. The Integer preferredIntensity sits at index 1 here, unlike
   * Favorite, where intensity is last.
   */
  public static class VariantGroupPreference {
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

    public VariantGroupPreference(@Nonnull String __typename, @Nullable Integer preferredIntensity,
        @Nullable String preferredVariant, @Nullable String variantGroup) {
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
          // writeInt at index 1 matches the forInt entry there. Each write method must match the
          // kind of entry at the same index.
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
        // The three optional fields use the same null-aware comparison as the other classes.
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
        // Index 1 is read with readInt, which pairs with the forInt entry at that position.
        final Integer preferredIntensity = reader.readInt($responseFields[1]);
        final String preferredVariant = reader.readString($responseFields[2]);
        final String variantGroup = reader.readString($responseFields[3]);
        return new VariantGroupPreference(__typename, preferredIntensity, preferredVariant, variantGroup);
      }
    }
  }

  /**
   * One element of the badges list. timeGranted is the AWSTIMESTAMP custom scalar held as a Long,
   * and level is a Double.
   */
  public static class Badge {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("timeGranted", "timeGranted", null, true, CustomType.AWSTIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("level", "level", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Long as produced for AWSTIMESTAMP; this class applies no unit conversion.
     */
    final @Nullable Long timeGranted;

    final @Nullable String type;

    /**
     * Boxed Double, so a missing level is null instead of 0.0.
     */
    final @Nullable Double level;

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
          // Passes the Long through writeCustom; the cast to CustomTypeField is needed for the
          // same reason as in Wearable.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], timeGranted);
          writer.writeString($responseFields[2], type);
          // writeDouble takes the boxed value, so null reaches the writer as null.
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
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal,
        // which differs from the == operator.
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
        // Long.hashCode XORs the high and low 32 bits; for a value below 2^32, such as 5, it
        // returns 5.
        h ^= (timeGranted == null) ? 0 : timeGranted.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        // Double.hashCode is built from the bit pattern, in line with Double.equals above.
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
        // The cast assumes the adapter for CustomType.AWSTIMESTAMP produces a Long; any other type
        // throws ClassCastException here.
        final Long timeGranted = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        // readDouble returns a boxed Double, keeping null distinct from 0.0.
        final Double level = reader.readDouble($responseFields[3]);
        return new Badge(__typename, timeGranted, type, level);
      }
    }
  }

  /**
   * One element of the schedule list. dateTime is a plain String rather than a custom scalar, and
   * repetition is a list of strings rather than of objects.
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

    final @Nonnull String __typename;

    final @Nullable String favoriteName;

    final @Nullable String goal;

    final @Nullable String variant;

    final @Nullable Integer intensity;

    final @Nullable String dateTime;

    /**
     * Holds scalar elements, so neither the Mapper nor the marshaller needs a child mapper for it.
     */
    final @Nullable List<String> repetition;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Schedule(@Nonnull String __typename, @Nullable String favoriteName, @Nullable String goal,
        @Nullable String variant, @Nullable Integer intensity, @Nullable String dateTime,
        @Nullable List<String> repetition) {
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
          // dateTime is written with writeString because its table entry is forString, not a
          // custom type.
          writer.writeString($responseFields[5], dateTime);
          // Elements are scalars, so each one is written with writeString directly, with no cast
          // and no nested marshaller.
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
        // Seven comparisons in table order; repetition uses List.equals over its strings.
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
        // List.hashCode starts at 1 and computes 31 times the running value plus each element's
        // hash. The list ["a"] gives 31 times 1 plus 97, which is 128, an empty list gives 1, and
        // null gives 0, so all three hash differently.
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
        // The ListReader reads each item as a string, so no per-element object reader is needed.
        final List<String> repetition = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Seven arguments in constructor order. favoriteName, goal, variant and dateTime are all
        // String, so swapping any two of them would still compile.
        return new Schedule(__typename, favoriteName, goal, variant, intensity, dateTime, repetition);
      }
    }
  }
}
