/*
 * Gathers the parts of a user profile update, namely a security block, a personalization block and
 * six lists of nested inputs, and writes them as one GraphQL input object. Every field is an
 * optional Input: the Builder starts each as absent, and a setter marks it defined even for null.
 * marshal visits the fields in a fixed order and skips undefined ones. For a defined field it
 * writes null when the value is null; otherwise it delegates to the nested object's own
 * marshaller, or for lists to each element's marshaller in turn. Nothing is serialized until a
 * writer calls marshal.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

public final class UpdateUserProfileInput implements InputType {
  /**
   * The security settings for the profile.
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
   * No field is checked, so the object may carry any mix of absent, null and filled fields,
   * including none at all.
   */
  UpdateUserProfileInput(Input<SecurityInput> security, Input<List<WearableInput>> wearable,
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

  /**
   * The security settings for the profile.
   */
  @Nullable
  public SecurityInput security() {
    return this.security.value;
  }

  /**
   * Getters return only the wrapped value; absent and explicitly null fields both read as null, so
   * callers cannot tell them apart here.
   */
  @Nullable
  public List<WearableInput> wearable() {
    return this.wearable.value;
  }

  @Nullable
  public PersonalizationInput personalization() {
    return this.personalization.value;
  }

  @Nullable
  public List<GroupInput> groupMemberShip() {
    return this.groupMemberShip.value;
  }

  @Nullable
  public List<FavoriteInput> favorites() {
    return this.favorites.value;
  }

  @Nullable
  public List<GoalPreferenceInput> preferences() {
    return this.preferences.value;
  }

  @Nullable
  public List<BadgeInput> badges() {
    return this.badges.value;
  }

  @Nullable
  public List<ScheduleInput> schedule() {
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
        // A single nested object is written by handing writeObject that object's marshaller, which
        // the writer runs to fill in the nested fields; a null value is passed as null instead.
        if (UpdateUserProfileInput.this.security.defined) {
          writer.writeObject("security", UpdateUserProfileInput.this.security.value != null ? UpdateUserProfileInput.this.security.value.marshaller() : null);
        }
        if (UpdateUserProfileInput.this.wearable.defined) {
          // The ListWriter is created only for a non-null list and reads the list when the writer
          // invokes it; each element supplies its own marshaller, so a null element throws
          // NullPointerException at that call.
          writer.writeList("wearable", UpdateUserProfileInput.this.wearable.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (WearableInput $item : UpdateUserProfileInput.this.wearable.value) {
                // Elements are written in list order, and an empty list still writes the field,
                // just with no items.
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
        // personalization follows the same null-or-marshaller pattern as security.
        if (UpdateUserProfileInput.this.personalization.defined) {
          writer.writeObject("personalization", UpdateUserProfileInput.this.personalization.value != null ? UpdateUserProfileInput.this.personalization.value.marshaller() : null);
        }
        if (UpdateUserProfileInput.this.groupMemberShip.defined) {
          // groupMemberShip, favorites, preferences and badges use the same list pattern, each
          // with its own element type.
          writer.writeList("groupMemberShip", UpdateUserProfileInput.this.groupMemberShip.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (GroupInput $item : UpdateUserProfileInput.this.groupMemberShip.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
        if (UpdateUserProfileInput.this.favorites.defined) {
          writer.writeList("favorites", UpdateUserProfileInput.this.favorites.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (FavoriteInput $item : UpdateUserProfileInput.this.favorites.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
        if (UpdateUserProfileInput.this.preferences.defined) {
          writer.writeList("preferences", UpdateUserProfileInput.this.preferences.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (GoalPreferenceInput $item : UpdateUserProfileInput.this.preferences.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
        if (UpdateUserProfileInput.this.badges.defined) {
          writer.writeList("badges", UpdateUserProfileInput.this.badges.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (BadgeInput $item : UpdateUserProfileInput.this.badges.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
        // schedule holds ScheduleInput entries, whose marshallers in turn write only their own
        // defined fields, so the absent-versus-null distinction holds at every nesting level.
        if (UpdateUserProfileInput.this.schedule.defined) {
          writer.writeList("schedule", UpdateUserProfileInput.this.schedule.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ScheduleInput $item : UpdateUserProfileInput.this.schedule.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
      }
    };
  }

  /**
   * Each setter replaces its field wholesale; passing a list sets the whole list, and there is no
   * call that adds single items.
   */
  public static final class Builder {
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

    /**
     * The security settings for the profile.
     */
    public Builder security(@Nullable SecurityInput security) {
      // fromNullable marks the field defined even for null, so security(null) sends an explicit
      // null rather than omitting the field.
      this.security = Input.fromNullable(security);
      return this;
    }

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
     * Example: builder().wearable(a list of two WearableInput).badges(null).build() marshals
     * wearable with two objects and badges as null, and leaves the other six fields out.
     */
    public UpdateUserProfileInput build() {
      return new UpdateUserProfileInput(security, wearable, personalization, groupMemberShip, favorites, preferences, badges, schedule);
    }
  }
}
