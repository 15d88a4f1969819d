/*
 * Assembles a user-profile creation payload from nested input objects: one security object, one
 * personalization object, and lists of wearables, group memberships, favorites, goal preferences,
 * badges and schedule entries. Callers fill a Builder, and build() hands its Input wrappers to the
 * constructor. marshaller() walks the fields in a fixed order and delegates each nested object or
 * list element to that element's own marshaller. Only fields set on the builder are written, and
 * no field is validated, so any of them may be left out.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

public final class CreateUserProfileInput implements InputType {
  /**
   * Every field is an Input wrapper: absent until its builder setter is called, and defined after
   * that even if the value given was null.
   */
  private final Input<SecurityInput> security;

  private final Input<List<WearableInput>> wearable;

  private final Input<PersonalizationInput> personalization;

  private final Input<List<GroupInput>> groupMemberShip;

  private final Input<List<FavoriteInput>> favorites;

  private final Input<List<GoalPreferenceInput>> preferences;

  private final Input<List<BadgeInput>> badges;

  private final Input<List<ScheduleInput>> schedule;

  /**
   * Package-private, so code outside package type creates instances only through Builder.build().
   */
  CreateUserProfileInput(Input<SecurityInput> security, Input<List<WearableInput>> wearable,
      Input<PersonalizationInput> personalization, Input<List<GroupInput>> groupMemberShip,
      Input<List<FavoriteInput>> favorites, Input<List<GoalPreferenceInput>> preferences,
      Input<List<BadgeInput>> badges, Input<List<ScheduleInput>> schedule) {
    this.security = security;
    this.wearable = wearable;
    this.personalization = personalization;
    this.groupMemberShip = groupMemberShip;
    this.favorites = favorites;
    this.preferences = preferences;
    this.badges = badges;
    this.schedule = schedule;
  }

  @Nullable public SecurityInput security() {
    return this.security.value;
  }

  /**
   * Returns the list held by the wrapper as is; the result is null both when the field was never
   * set and when it was set to null.
   */
  @Nullable public List<WearableInput> wearable() {
    return this.wearable.value;
  }

  @Nullable public PersonalizationInput personalization() {
    return this.personalization.value;
  }

  @Nullable public List<GroupInput> groupMemberShip() {
    return this.groupMemberShip.value;
  }

  @Nullable public List<FavoriteInput> favorites() {
    return this.favorites.value;
  }

  @Nullable public List<GoalPreferenceInput> preferences() {
    return this.preferences.value;
  }

  @Nullable public List<BadgeInput> badges() {
    return this.badges.value;
  }

  @Nullable public List<ScheduleInput> schedule() {
    return this.schedule.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A nested object is written by passing its own marshaller, so the nested type serializes
        // its own fields; a defined null is passed on as null rather than skipped.
        if (security.defined) {
          writer.writeObject("security", security.value != null ? security.value.marshaller() : null);
        }
        if (wearable.defined) {
          // For a defined list, an anonymous ListWriter is handed to the writer, and it writes
          // each element through that element's marshaller in list order; a defined null list is
          // written as null. For example, badges set to two BadgeInput entries yields a badges
          // list of two objects, each holding only the badge fields that were set on it.
          writer.writeList("wearable", wearable.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // The loop reads the field only when the writer calls write, and an empty list
              // produces an empty list in the output instead of omitting the key.
              for (WearableInput $item : wearable.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
        if (personalization.defined) {
          writer.writeObject("personalization", personalization.value != null ? personalization.value.marshaller() : null);
        }
        // The remaining list fields follow the same pattern as wearable, and they reach the output
        // in the order of these if blocks.
        if (groupMemberShip.defined) {
          writer.writeList("groupMemberShip", groupMemberShip.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (GroupInput $item : groupMemberShip.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
        if (favorites.defined) {
          writer.writeList("favorites", favorites.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (FavoriteInput $item : favorites.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
        if (preferences.defined) {
          writer.writeList("preferences", preferences.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (GoalPreferenceInput $item : preferences.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
        if (badges.defined) {
          writer.writeList("badges", badges.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (BadgeInput $item : badges.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
        if (schedule.defined) {
          writer.writeList("schedule", schedule.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ScheduleInput $item : schedule.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
      }
    };
  }

  /**
   * Collects fields one setter at a time; each setter returns this so calls chain, and a later
   * call for the same field replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Starting every field as absent is what lets the marshaller omit properties the caller never
     * touched.
     */
    private Input<SecurityInput> security = Input.absent();

    private Input<List<WearableInput>> wearable = Input.absent();

    private Input<PersonalizationInput> personalization = Input.absent();

    private Input<List<GroupInput>> groupMemberShip = Input.absent();

    private Input<List<FavoriteInput>> favorites = Input.absent();

    private Input<List<GoalPreferenceInput>> preferences = Input.absent();

    private Input<List<BadgeInput>> badges = Input.absent();

    private Input<List<ScheduleInput>> schedule = Input.absent();

    Builder() {
    }

    public Builder security(@Nullable SecurityInput security) {
      this.security = Input.fromNullable(security);
      return this;
    }

    /**
     * Passing null here differs from not calling the setter: the profile then carries an explicit
     * null wearable field.
     */
    public Builder wearable(@Nullable List<WearableInput> wearable) {
      this.wearable = Input.fromNullable(wearable);
      return this;
    }

    public Builder personalization(@Nullable PersonalizationInput personalization) {
      this.personalization = Input.fromNullable(personalization);
      return this;
    }

    public Builder groupMemberShip(@Nullable List<GroupInput> groupMemberShip) {
      this.groupMemberShip = Input.fromNullable(groupMemberShip);
      return this;
    }

    public Builder favorites(@Nullable List<FavoriteInput> favorites) {
      this.favorites = Input.fromNullable(favorites);
      return this;
    }

    public Builder preferences(@Nullable List<GoalPreferenceInput> preferences) {
      this.preferences = Input.fromNullable(preferences);
      return this;
    }

    public Builder badges(@Nullable List<BadgeInput> badges) {
      this.badges = Input.fromNullable(badges);
      return this;
    }

    public Builder schedule(@Nullable List<ScheduleInput> schedule) {
      this.schedule = Input.fromNullable(schedule);
      return this;
    }

    /**
     * Can be called repeatedly; each call makes a new instance from the current builder state, and
     * no field is required.
     */
    public CreateUserProfileInput build() {
      return new CreateUserProfileInput(security, wearable, personalization, groupMemberShip, favorites, preferences, badges, schedule);
    }
  }
}
