/*
 * Represents a favorite item, with an optional name, goal, variant and integer intensity, as a
 * GraphQL input object. Builder setters record values, and build() hands the wrappers to the final
 * fields. The marshaller emits only the fields that were set, in the order name, goal, variant,
 * intensity.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

public final class FavoriteInput implements InputType {
  private final Input<String> name;

  private final Input<String> goal;

  private final Input<String> variant;

  /**
   * Uses Integer rather than int so the field can be unset or null; it is written with writeInt.
   */
  private final Input<Integer> intensity;

  FavoriteInput(Input<String> name, Input<String> goal, Input<String> variant,
      Input<Integer> intensity) {
    this.name = name;
    this.goal = goal;
    this.variant = variant;
    this.intensity = intensity;
  }

  @Nullable public String name() {
    return this.name.value;
  }

  @Nullable public String goal() {
    return this.goal.value;
  }

  @Nullable public String variant() {
    return this.variant.value;
  }

  @Nullable public Integer intensity() {
    return this.intensity.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each block is independent, so setting only intensity(3), for instance, yields output
        // containing just intensity with the value 3.
        if (name.defined) {
          writer.writeString("name", name.value);
        }
        if (goal.defined) {
          writer.writeString("goal", goal.value);
        }
        if (variant.defined) {
          writer.writeString("variant", variant.value);
        }
        if (intensity.defined) {
          writer.writeInt("intensity", intensity.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * All four fields start absent; a field stays absent, and is left out of the output, until its
     * setter runs.
     */
    private Input<String> name = Input.absent();

    private Input<String> goal = Input.absent();

    private Input<String> variant = Input.absent();

    private Input<Integer> intensity = Input.absent();

    Builder() {
    }

    public Builder name(@Nullable String name) {
      this.name = Input.fromNullable(name);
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

    /**
     * No field is required, so building from an untouched builder gives an input that writes no
     * fields.
     */
    public FavoriteInput build() {
      return new FavoriteInput(name, goal, variant, intensity);
    }
  }
}
