/*
 * Pairs a goal name with a list of variant-group preferences as a GraphQL input object. Builder
 * gathers the two optional fields, and build() passes them to the constructor. The marshaller
 * writes the goal as a string and writes each list element through that element's own marshaller,
 * so serialization recurses into VariantGroupPreferenceInput.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

public final class GoalPreferenceInput implements InputType {
  private final Input<String> goal;

  /**
   * This list is wrapped in Input like goal, so an unset list, a null list and an empty list are
   * three different states in the output.
   */
  private final Input<List<VariantGroupPreferenceInput>> variantGroupPreferences;

  GoalPreferenceInput(Input<String> goal,
      Input<List<VariantGroupPreferenceInput>> variantGroupPreferences) {
    this.goal = goal;
    this.variantGroupPreferences = variantGroupPreferences;
  }

  @Nullable public String goal() {
    return this.goal.value;
  }

  @Nullable public List<VariantGroupPreferenceInput> variantGroupPreferences() {
    return this.variantGroupPreferences.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (goal.defined) {
          writer.writeString("goal", goal.value);
        }
        if (variantGroupPreferences.defined) {
          // When the list is defined but null, null is passed instead of a ListWriter, giving an
          // explicit null; otherwise the writer receives an object that writes the elements in
          // list order when invoked.
          writer.writeList("variantGroupPreferences", variantGroupPreferences.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (VariantGroupPreferenceInput $item : variantGroupPreferences.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> goal = Input.absent();

    private Input<List<VariantGroupPreferenceInput>> variantGroupPreferences = Input.absent();

    Builder() {
    }

    public Builder goal(@Nullable String goal) {
      this.goal = Input.fromNullable(goal);
      return this;
    }

    /**
     * Replaces any list set earlier rather than appending to it.
     */
    public Builder variantGroupPreferences(
        @Nullable List<VariantGroupPreferenceInput> variantGroupPreferences) {
      this.variantGroupPreferences = Input.fromNullable(variantGroupPreferences);
      return this;
    }

    public GoalPreferenceInput build() {
      return new GoalPreferenceInput(goal, variantGroupPreferences);
    }
  }
}
