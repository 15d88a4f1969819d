/*
 * Describes one GraphQL mutation, DeleteUserProfile, that takes no variables, and converts its
 * response into immutable nested value objects and back again. The Apollo runtime asks the outer
 * class for the document text, name, id, empty variables and a Data.Mapper. That mapper reads the
 * single top-level field through DeleteUserProfile.Mapper, which passes each nested object or list
 * element to the Mapper of the matching nested class. Each value class has a static
 * $responseFields array whose index order both its Mapper and its marshaller follow, so the array,
 * those two methods and the selection set in OPERATION_DEFINITION have to change together. Each
 * instance computes its toString and hashCode once, on first use, and keeps them in volatile
 * fields.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
 * Implements Apollo's Mutation with Data as both the parsed and the wrapped result type and with
 * no variables. An instance holds no per-call state beyond the shared empty variables, so any two
 * instances behave the same and the Builder only has to construct one.
 */
public final class DeleteUserProfileMutation implements Mutation<DeleteUserProfileMutation.Data, DeleteUserProfileMutation.Data, Operation.Variables> {
  /**
   * Selection set sent to the server. Every nested selection asks for __typename, which each value
   * class below treats as its one required field. A field added here also needs an entry in the
   * matching $responseFields array, a read in that class's Mapper and a write in its marshaller,
   * all at the same index.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteUserProfile {\n"
      + "  deleteUserProfile {\n"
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
   * Same text under the name that queryDocument() returns; the document has no fragments, so
   * nothing is appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared name object with no state; its string is the same name that OPERATION_DEFINITION
   * declares after the mutation keyword.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // The name is a constant string, so name() returns the same OPERATION_NAME object for every
      // instance.
      return "DeleteUserProfile";
    }
  };

  /**
   * The document declares no variables, so every instance uses the library's shared empty
   * Variables object instead of building its own.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Returns a fixed identifier string. Nothing in this class derives it from QUERY_DOCUMENT, so
    // editing the document text leaves this value as it is.
    return "d39cebc29f5b2bdf015001e7588ace9002b4f85c5903538e68f8477487c6e77b";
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
    // Returns a new Data.Mapper on each call. That mapper creates its DeleteUserProfile.Mapper
    // once, at construction, and reuses it for the rest of the read.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped type in the Mutation signature, so the parsed object is
    // passed through unchanged and no conversion step exists.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for callers. There are no inputs to set, so builder().build() is the whole
   * construction path.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Has no access modifier, so code outside this package can only get a Builder through
     * builder().
     */
    Builder() {
    }

    public DeleteUserProfileMutation build() {
      return new DeleteUserProfileMutation();
    }
  }

  /**
   * Root of the parsed response. It holds the one top-level field, which the response may leave
   * null.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteUserProfile", "deleteUserProfile", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final DeleteUserProfile deleteUserProfile;

    /**
     * Cached toString result. It can be built once because the only field it reads is final.
     */
    private volatile String $toString;

    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true. A hash of 0 is a valid result,
     * so a separate flag is kept instead of treating 0 as "not computed".
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteUserProfile deleteUserProfile) {
      this.deleteUserProfile = deleteUserProfile;
    }

    @Nullable
    public DeleteUserProfile deleteUserProfile() {
      return this.deleteUserProfile;
    }

    /**
     * Writes the data back in the same shape it was read. A null deleteUserProfile is written as a
     * null object rather than skipped, so the output still contains the field.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], deleteUserProfile != null ? deleteUserProfile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. Two threads racing here each build an equal
      // string, so whichever assignment wins, callers see the same text.
      if ($toString == null) {
        $toString = "Data{"
          + "deleteUserProfile=" + deleteUserProfile
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity shortcut before the field comparison.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both fields are null or when the DeleteUserProfile
        // values are equal, which compares the whole nested tree.
        return ((this.deleteUserProfile == null) ? (that.deleteUserProfile == null) : this.deleteUserProfile.equals(that.deleteUserProfile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's hash,
      // using 0 for null. With deleteUserProfile null: 1 times 1000003 is 1000003, and XOR 0
      // leaves 1000003, which is then cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteUserProfile == null) ? 0 : deleteUserProfile.hashCode();
        $hashCode = h;
        // Set after $hashCode is written. Because both fields are volatile, a thread that sees
        // true also sees the stored hash, and a thread that still sees false recomputes the same
        // value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns a reader positioned at the operation's data into a Data object. The child mapper is a
     * final field, created along with this mapper and reused on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteUserProfile.Mapper deleteUserProfileFieldMapper = new DeleteUserProfile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject receives the field descriptor and a callback. The callback gives the nested
        // reader to DeleteUserProfile.Mapper, and the object it returns is what the Data
        // constructor below receives.
        final DeleteUserProfile deleteUserProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteUserProfile>() {
          @Override
          public DeleteUserProfile read(ResponseReader reader) {
            return deleteUserProfileFieldMapper.map(reader);
          }
        });
        return new Data(deleteUserProfile);
      }
    }
  }

  /**
   * The profile object the mutation returns: a required __typename, a scalar subject, two single
   * nested objects and six optional lists of nested objects.
   */
  public static class DeleteUserProfile {
    /**
     * Index order here is the contract for marshaller() and Mapper.map: 0 is __typename, 1 is
     * subject, 2 is security, and so on up to 9 for schedule. Only __typename is declared
     * non-optional; the other nine entries accept null.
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
     * Required: the constructor rejects null here. equals and hashCode rely on that and
     * dereference it without a check.
     */
    @Nonnull
    final String __typename;

    @Nullable
    final String subject;

    @Nullable
    final Security security;

    /**
     * List references are stored as passed in, with no copy in the constructor. Callers must not
     * change a list after construction: equals would see the change, but the cached hashCode and
     * toString would not.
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
     * Ten parameters in the same order as $responseFields. Only __typename is checked; every other
     * argument may be null.
     */
    public DeleteUserProfile(@Nonnull String __typename, @Nullable String subject, @Nullable Security security, @Nullable List<Wearable> wearable, @Nullable Personalization personalization, @Nullable List<GroupMemberShip> groupMemberShip, @Nullable List<Favorite> favorites, @Nullable List<Preference> preferences, @Nullable List<Badge> badges, @Nullable List<Schedule> schedule) {
      // Fails here with the message "__typename == null" when given null. The failure happens at
      // construction, before equals or hashCode could dereference the field later.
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
      // Returns the stored list itself, not a copy, so a change made through it reaches this
      // object too.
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
     * Each write uses the descriptor at the same index the Mapper read from. Nested objects are
     * written through their own marshaller, or as null when absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], subject);
          writer.writeObject($responseFields[2], security != null ? security.marshaller() : null);
          // The ListWriter is called with each element as an Object. The cast to Wearable throws
          // ClassCastException if the list holds any other type, and each element's own marshaller
          // writes its fields.
          writer.writeList($responseFields[3], wearable, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Wearable) value).marshaller());
            }
          });
          writer.writeObject($responseFields[4], personalization != null ? personalization.marshaller() : null);
          // Same per-element pattern as for wearable, here for group memberships.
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
          // Each Preference element carries its own nested list, which Preference's marshaller
          // then writes one level down.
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
          // Last field, index 9, matching the final entry of $responseFields.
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
      if ($toString == null) {
        // The nested Security and Personalization objects appear through their own toString, so
        // the first call here also fills their string caches.
        $toString = "DeleteUserProfile{"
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
      if (o instanceof DeleteUserProfile) {
        DeleteUserProfile that = (DeleteUserProfile) o;
        // __typename is compared directly because the constructor guarantees it is non-null; each
        // optional field is compared null-safely. Lists use List.equals, which depends on element
        // order, so the same badges in a different order make two profiles unequal.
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
      // Same mixing as Data.hashCode, applied to ten fields in declaration order. The
      // multiplications overflow int and wrap as Java defines, so large or negative intermediate
      // values are normal. Reordering these steps would change every hash but not equality.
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
     * Holds one child mapper per nested type. None of them has mutable fields, so the same
     * instance maps every element of a list and every call to map.
     */
    public static final class Mapper implements ResponseFieldMapper<DeleteUserProfile> {
      final Security.Mapper securityFieldMapper = new Security.Mapper();

      final Wearable.Mapper wearableFieldMapper = new Wearable.Mapper();

      final Personalization.Mapper personalizationFieldMapper = new Personalization.Mapper();

      final GroupMemberShip.Mapper groupMemberShipFieldMapper = new GroupMemberShip.Mapper();

      final Favorite.Mapper favoriteFieldMapper = new Favorite.Mapper();

      final Preference.Mapper preferenceFieldMapper = new Preference.Mapper();

      final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      final Schedule.Mapper scheduleFieldMapper = new Schedule.Mapper();

      @Override
      public DeleteUserProfile map(ResponseReader reader) {
        // Reads fields by their index in $responseFields, in declaration order, and then builds
        // the object in one constructor call. A null __typename from the reader is rejected there.
        final String __typename = reader.readString($responseFields[0]);
        final String subject = reader.readString($responseFields[1]);
        // Single nested object: the callback runs with a reader scoped to the security block and
        // delegates to the shared Security.Mapper.
        final Security security = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Security>() {
          @Override
          public Security read(ResponseReader reader) {
            return securityFieldMapper.map(reader);
          }
        });
        // For a list field the ListReader callback runs once per element. It opens that element as
        // an object and delegates to the shared Wearable.Mapper, so each element yields one
        // Wearable.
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
        // Same single-object pattern as security, here for the personalization block.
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
        // Each preference element is mapped by Preference.Mapper, which reads its own nested list
        // of variant group entries.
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
        // Last list, index 9. Each schedule element's repetition is a list of strings, handled
        // inside Schedule.Mapper.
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
        // Arguments follow the constructor's parameter order. __typename and subject are both
        // String, so swapping them would compile but store each value in the other field.
        return new DeleteUserProfile(__typename, subject, security, wearable, personalization, groupMemberShip, favorites, preferences, badges, schedule);
      }
    }
  }

  /**
   * Nested security block: a required __typename, an optional string id and an optional Integer
   * hint.
   */
  public static class Security {
    /**
     * verificationHint is declared with forInt, so it is read with readInt and written with
     * writeInt. The boxed Integer lets a missing value stay null instead of becoming 0.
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

    /**
     * Only __typename is checked; the id and the hint may both be null.
     */
    public Security(@Nonnull String __typename, @Nullable String verificationID, @Nullable Integer verificationHint) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in index order 0, 1, 2, the same order Mapper.map reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], verificationID);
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
        // Uses equals rather than == on the boxed Integer, since == compares object identity and
        // can fail for equal values outside Integer's small cached range.
        return this.__typename.equals(that.__typename)
         && ((this.verificationID == null) ? (that.verificationID == null) : this.verificationID.equals(that.verificationID))
         && ((this.verificationHint == null) ? (that.verificationHint == null) : this.verificationHint.equals(that.verificationHint));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the other classes. For instance, if h were 1000003 before
      // the second multiply, the product 1000006000009 would wrap to -721379959 in int before the
      // next XOR.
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
     * No child mappers: every field is a scalar, so each one takes a single read call.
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
   * Nested wearable entry, one per list element, with an optional serial number, bonding hint and
   * calibration payload.
   */
  public static class Wearable {
    /**
     * calibrationValues uses forCustomType with CustomType.AWSJSON, which makes that entry a
     * ResponseField.CustomTypeField. The casts in marshaller() and Mapper.map depend on that and
     * would throw ClassCastException if the entry were built with another factory method.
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
     * Kept as a String. The value readCustomType returns for this field has to be a String, or the
     * cast in Mapper.map throws.
     */
    @Nullable
    final String calibrationValues;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Wearable(@Nonnull String __typename, @Nullable String serialNumber, @Nullable Integer bondingHint, @Nullable String calibrationValues) {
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
          // Writes in index order; the custom-typed field goes through writeCustom instead of a
          // scalar write method.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], serialNumber);
          writer.writeInt($responseFields[2], bondingHint);
          // The cast narrows the array element to CustomTypeField, which writeCustom requires; it
          // holds because index 3 was built by forCustomType.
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
        // Compares calibrationValues as strings, so two payloads with the same content but
        // different spacing or key order count as different.
        return this.__typename.equals(that.__typename)
         && ((this.serialNumber == null) ? (that.serialNumber == null) : this.serialNumber.equals(that.serialNumber))
         && ((this.bondingHint == null) ? (that.bondingHint == null) : this.bondingHint.equals(that.bondingHint))
         && ((this.calibrationValues == null) ? (that.calibrationValues == null) : this.calibrationValues.equals(that.calibrationValues));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes four fields in declaration order; a null serial number, hint or payload each
      // contribute 0 at its step.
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
        // Reads the custom value through the CustomTypeField overload and casts the result to
        // String. Any other runtime type throws ClassCastException here, before the object is
        // built.
        final String calibrationValues = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Wearable(__typename, serialNumber, bondingHint, calibrationValues);
      }
    }
  }

  /**
   * Nested personalization block with an optional onboarding status string and an optional sensor
   * flag.
   */
  public static class Personalization {
    /**
     * sensorDataEnabled uses forBoolean, read with readBoolean and written with writeBoolean at
     * index 2.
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

    /**
     * A Boolean rather than boolean, so an absent value stays null and is kept apart from false.
     */
    @Nullable
    final Boolean sensorDataEnabled;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; both other arguments may be null.
     */
    public Personalization(@Nonnull String __typename, @Nullable String onBoardingStatus, @Nullable Boolean sensorDataEnabled) {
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Personalization) {
        Personalization that = (Personalization) o;
        // The flag is compared with Boolean.equals after the null check, so null, true and false
        // are three distinct states here.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so each of the
        // three states of sensorDataEnabled mixes in a different value.
        h ^= (sensorDataEnabled == null) ? 0 : sensorDataEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Personalization> {
      @Override
      public Personalization map(ResponseReader reader) {
        // Reads the three scalars in index order; nothing here needs a child mapper.
        final String __typename = reader.readString($responseFields[0]);
        final String onBoardingStatus = reader.readString($responseFields[1]);
        final Boolean sensorDataEnabled = reader.readBoolean($responseFields[2]);
        return new Personalization(__typename, onBoardingStatus, sensorDataEnabled);
      }
    }
  }

  /**
   * One group membership entry with an optional group id and status, both kept as the raw strings
   * from the response; nothing here restricts their values.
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

    /**
     * Only __typename is checked; groupId and status may be null.
     */
    public GroupMemberShip(@Nonnull String __typename, @Nullable String groupId, @Nullable String status) {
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
          // Three string writes in the same index order as the reads in Mapper.map.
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
        // Two entries match only when both groupId and status match, treating null as equal only
        // to null.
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
        // Same mixing as the other classes; for example, a membership with only its status changed
        // almost always hashes differently.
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
        // Plain string reads by index; the result goes straight into the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String groupId = reader.readString($responseFields[1]);
        final String status = reader.readString($responseFields[2]);
        return new GroupMemberShip(__typename, groupId, status);
      }
    }
  }

  /**
   * One favorite entry: optional name, goal, variant and an Integer intensity.
   */
  public static class Favorite {
    /**
     * Strings occupy indices 1 to 3 and intensity, an int field, is at index 4; the reads and
     * writes below use those same positions.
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

    /**
     * Only __typename is checked; the four other arguments may be null.
     */
    public Favorite(@Nonnull String __typename, @Nullable String name, @Nullable String goal, @Nullable String variant, @Nullable Integer intensity) {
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
          // Writes fields in index order 0 to 4, matching $responseFields.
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
        // All five fields take part, so two favorites with the same name but a different intensity
        // are unequal.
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
        // Integer.hashCode is the value itself, so an intensity of 5 XORs in 5. A null intensity
        // XORs in 0, the same as an intensity of 0, but equals still tells those two apart.
        h ^= (intensity == null) ? 0 : intensity.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Favorite> {
      @Override
      public Favorite map(ResponseReader reader) {
        // Reads the five fields in index order; intensity uses readInt and yields null when absent
        // rather than 0.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String goal = reader.readString($responseFields[2]);
        final String variant = reader.readString($responseFields[3]);
        final Integer intensity = reader.readInt($responseFields[4]);
        // name, goal and variant are adjacent String parameters, so their order here has to match
        // the constructor exactly; a swap would compile.
        return new Favorite(__typename, name, goal, variant, intensity);
      }
    }
  }

  /**
   * One goal preference holding its own list of variant group entries; below the root, it is the
   * only class that contains a list of objects.
   */
  public static class Preference {
    /**
     * variantGroupPreferences is a forList entry at index 2, whose elements are read and written
     * as nested objects.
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

    /**
     * Only __typename is checked; the nested list may be null and is stored without copying.
     */
    public Preference(@Nonnull String __typename, @Nullable String goal, @Nullable List<VariantGroupPreference> variantGroupPreferences) {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], goal);
          // The nested list is written element by element through VariantGroupPreference's
          // marshaller, mirroring the read in Mapper.map.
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
        // The nested list compares with List.equals, so element order matters and each entry is
        // compared field by field.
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
        // The list's hashCode folds in each element's memoized hash, so this step reuses the work
        // cached in every VariantGroupPreference.
        h ^= (variantGroupPreferences == null) ? 0 : variantGroupPreferences.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Preference> {
      /**
       * Created with each Preference.Mapper, which DeleteUserProfile.Mapper creates once, so one
       * instance maps every variant group entry of every preference in that read.
       */
      final VariantGroupPreference.Mapper variantGroupPreferenceFieldMapper = new VariantGroupPreference.Mapper();

      @Override
      public Preference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String goal = reader.readString($responseFields[1]);
        // For each list element, the callback opens it as an object and delegates to the shared
        // child mapper.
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
   * One variant group entry: an optional Integer intensity followed by two optional strings.
   */
  public static class VariantGroupPreference {
    /**
     * Here the Integer sits at index 1, before the strings, unlike Favorite and Schedule, where
     * intensity follows them; this class's reads and writes follow its own order.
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

    /**
     * Only __typename is checked; the other three arguments may be null.
     */
    public VariantGroupPreference(@Nonnull String __typename, @Nullable Integer preferredIntensity, @Nullable String preferredVariant, @Nullable String variantGroup) {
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
          writer.writeString($responseFields[0], __typename);
          // writeInt at index 1, then strings at 2 and 3, matching this class's field order rather
          // than Favorite's.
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
        // Integer and strings compare with equals after null checks, so two entries match only
        // when all four fields match.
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
        // readInt comes second here, which matches the forInt entry at index 1.
        final Integer preferredIntensity = reader.readInt($responseFields[1]);
        final String preferredVariant = reader.readString($responseFields[2]);
        final String variantGroup = reader.readString($responseFields[3]);
        return new VariantGroupPreference(__typename, preferredIntensity, preferredVariant, variantGroup);
      }
    }
  }

  /**
   * One badge: an optional grant time, type string and numeric level.
   */
  public static class Badge {
    /**
     * timeGranted is an AWSTIMESTAMP custom type held as a Long; level is a Double handled by
     * forDouble, readDouble and writeDouble.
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

    /**
     * Only __typename is checked; the time, type and level may all be null.
     */
    public Badge(@Nonnull String __typename, @Nullable Long timeGranted, @Nullable String type, @Nullable Double level) {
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
          // The Long goes through writeCustom using the CustomTypeField at index 1, built by
          // forCustomType.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Badge) {
        Badge that = (Badge) o;
        // Double.equals compares bit patterns, so two NaN levels count as equal while 0.0 and -0.0
        // do not, unlike ==. Double.hashCode follows the same rule, which keeps equals and
        // hashCode consistent.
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
        // Long.hashCode folds the upper and lower 32 bits together by XOR, so the full timestamp
        // affects the hash.
        h ^= (timeGranted == null) ? 0 : timeGranted.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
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
        // The cast needs readCustomType to return a Long for AWSTIMESTAMP; a different numeric
        // type, such as Integer, would throw ClassCastException here.
        final Long timeGranted = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        final Double level = reader.readDouble($responseFields[3]);
        return new Badge(__typename, timeGranted, type, level);
      }
    }
  }

  /**
   * One scheduled entry: favorite name, goal, variant, intensity, a date-time string and a list of
   * repetition strings.
   */
  public static class Schedule {
    /**
     * dateTime is read with forString, so it stays unparsed text; repetition at index 6 is a list
     * of scalars rather than objects.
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
     * Elements are plain strings; the list is stored as passed in and returned by repetition()
     * unchanged.
     */
    @Nullable
    final List<String> repetition;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the other six arguments may be null.
     */
    public Schedule(@Nonnull String __typename, @Nullable String favoriteName, @Nullable String goal, @Nullable String variant, @Nullable Integer intensity, @Nullable String dateTime, @Nullable List<String> repetition) {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], favoriteName);
          writer.writeString($responseFields[2], goal);
          writer.writeString($responseFields[3], variant);
          writer.writeInt($responseFields[4], intensity);
          writer.writeString($responseFields[5], dateTime);
          // Each element is cast to String and written directly as a scalar, with no nested
          // marshaller.
          writer.writeList($responseFields[6], repetition, new ResponseWriter.ListWriter() {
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
        // repetition compares with List.equals, so the same strings in a different order make two
        // schedules unequal.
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
      // Seven fields are mixed in declaration order, the longest chain below the root, with
      // repetition last.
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

    public static final class Mapper implements ResponseFieldMapper<Schedule> {
      @Override
      public Schedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String favoriteName = reader.readString($responseFields[1]);
        final String goal = reader.readString($responseFields[2]);
        final String variant = reader.readString($responseFields[3]);
        final Integer intensity = reader.readInt($responseFields[4]);
        final String dateTime = reader.readString($responseFields[5]);
        // Each element is read as a plain string straight from the item reader, so no nested
        // mapper is involved.
        final List<String> repetition = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // favoriteName, goal and variant are adjacent String parameters, as is dateTime after
        // intensity, so the argument order has to match the constructor exactly; a swap would
        // compile.
        return new Schedule(__typename, favoriteName, goal, variant, intensity, dateTime, repetition);
      }
    }
  }
}
