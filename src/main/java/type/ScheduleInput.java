/*
 * Holds the optional fields of a schedule entry and writes them as a GraphQL input object through
 * Apollo's InputFieldWriter. Each field is wrapped in an Input, which records whether the field
 * was set as well as its value. The Builder starts every field as absent, and a setter marks its
 * field defined even when handed null. The marshaller writes only the defined fields, so an unset
 * field is left out while a field set to null is written as null. Instances come from builder()
 * followed by build(), since the constructor is package-private.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

public final class ScheduleInput implements InputType {
  private final Input<String> favoriteName;

  private final Input<String> goal;

  private final Input<String> variant;

  private final Input<Integer> intensity;

  private final Input<String> dateTime;

  private final Input<List<String>> repetition;

  /**
   * Takes the Input wrappers as they are, without checks; every field is optional, so any mix of
   * absent and defined values is accepted.
   */
  ScheduleInput(Input<String> favoriteName, Input<String> goal, Input<String> variant,
      Input<Integer> intensity, Input<String> dateTime, Input<List<String>> repetition) {
    this.favoriteName = favoriteName;
    this.goal = goal;
    this.variant = variant;
    this.intensity = intensity;
    this.dateTime = dateTime;
    this.repetition = repetition;
  }

  /**
   * The getters unwrap only the value, so an absent field and one set to null both read as null;
   * only the marshaller sees the difference, through defined.
   */
  @Nullable
  public String favoriteName() {
    return this.favoriteName.value;
  }

  @Nullable
  public String goal() {
    return this.goal.value;
  }

  @Nullable
  public String variant() {
    return this.variant.value;
  }

  @Nullable
  public Integer intensity() {
    return this.intensity.value;
  }

  @Nullable
  public String dateTime() {
    return this.dateTime.value;
  }

  @Nullable
  public List<String> repetition() {
    return this.repetition.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (ScheduleInput.this.favoriteName.defined) {
          writer.writeString("favoriteName", ScheduleInput.this.favoriteName.value);
        }
        if (ScheduleInput.this.goal.defined) {
          writer.writeString("goal", ScheduleInput.this.goal.value);
        }
        if (ScheduleInput.this.variant.defined) {
          writer.writeString("variant", ScheduleInput.this.variant.value);
        }
        if (ScheduleInput.this.intensity.defined) {
          // The boxed Integer is handed over as is, so an explicit null reaches the writer without
          // being unboxed here.
          writer.writeInt("intensity", ScheduleInput.this.intensity.value);
        }
        if (ScheduleInput.this.dateTime.defined) {
          writer.writeString("dateTime", ScheduleInput.this.dateTime.value);
        }
        if (ScheduleInput.this.repetition.defined) {
          // A null list is passed to writeList as null; otherwise a ListWriter walks the list when
          // the writer calls it, writing each entry as a string in list order.
          writer.writeList("repetition", ScheduleInput.this.repetition.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : ScheduleInput.this.repetition.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> favoriteName = Input.absent();

    private Input<String> goal = Input.absent();

    private Input<String> variant = Input.absent();

    private Input<Integer> intensity = Input.absent();

    private Input<String> dateTime = Input.absent();

    private Input<List<String>> repetition = Input.absent();

    Builder() {
    }

    /**
     * Example: builder().goal("run").variant(null).build() marshals goal and a null variant, and
     * skips the four fields never set; calling a setter again replaces its earlier value.
     */
    public Builder favoriteName(@Nullable String favoriteName) {
      this.favoriteName = Input.fromNullable(favoriteName);
      return this;
    }

    public Builder goal(@Nullable String goal) {
      this.goal = Input.fromNullable(goal);
      return this;
    }

    public Builder variant(@Nullable String variant) {
      this.variant = Input.fromNullable(variant);
      return this;
    }

    public Builder intensity(@Nullable Integer intensity) {
      this.intensity = Input.fromNullable(intensity);
      return this;
    }

    public Builder dateTime(@Nullable String dateTime) {
      this.dateTime = Input.fromNullable(dateTime);
      return this;
    }

    public Builder repetition(@Nullable List<String> repetition) {
      this.repetition = Input.fromNullable(repetition);
      return this;
    }

    public ScheduleInput build() {
      return new ScheduleInput(favoriteName, goal, variant, intensity, dateTime, repetition);
    }
  }
}
