/*
 * Holds three optional preferences for a variant group, an intensity and a variant name, and
 * writes them as a GraphQL input object. The Builder starts each as absent, and a setter marks it
 * defined even for null. marshal writes only the defined ones, so unset fields are omitted and
 * explicit nulls are written as null.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

public final class VariantGroupPreferenceInput implements InputType {
  private final Input<Integer> preferredIntensity;

  private final Input<String> preferredVariant;

  private final Input<String> variantGroup;

  /**
   * Accepts the wrappers unchecked; none of the three is required.
   */
  VariantGroupPreferenceInput(Input<Integer> preferredIntensity, Input<String> preferredVariant,
      Input<String> variantGroup) {
    this.preferredIntensity = preferredIntensity;
    this.preferredVariant = preferredVariant;
    this.variantGroup = variantGroup;
  }

  /**
   * Reads null both for a field never set and for one set to null.
   */
  @Nullable
  public Integer preferredIntensity() {
    return this.preferredIntensity.value;
  }

  @Nullable
  public String preferredVariant() {
    return this.preferredVariant.value;
  }

  @Nullable
  public String variantGroup() {
    return this.variantGroup.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (VariantGroupPreferenceInput.this.preferredIntensity.defined) {
          // The boxed Integer goes to writeInt as is, so preferredIntensity(null) writes a null
          // value.
          writer.writeInt("preferredIntensity", VariantGroupPreferenceInput.this.preferredIntensity.value);
        }
        if (VariantGroupPreferenceInput.this.preferredVariant.defined) {
          writer.writeString("preferredVariant", VariantGroupPreferenceInput.this.preferredVariant.value);
        }
        if (VariantGroupPreferenceInput.this.variantGroup.defined) {
          writer.writeString("variantGroup", VariantGroupPreferenceInput.this.variantGroup.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<Integer> preferredIntensity = Input.absent();

    private Input<String> preferredVariant = Input.absent();

    private Input<String> variantGroup = Input.absent();

    Builder() {
    }

    public Builder preferredIntensity(@Nullable Integer preferredIntensity) {
      this.preferredIntensity = Input.fromNullable(preferredIntensity);
      return this;
    }

    public Builder preferredVariant(@Nullable String preferredVariant) {
      this.preferredVariant = Input.fromNullable(preferredVariant);
      return this;
    }

    public Builder variantGroup(@Nullable String variantGroup) {
      this.variantGroup = Input.fromNullable(variantGroup);
      return this;
    }

    /**
     * Example: builder().preferredIntensity(3).build() marshals only preferredIntensity with 3;
     * preferredVariant and variantGroup stay absent and are skipped.
     */
    public VariantGroupPreferenceInput build() {
      return new VariantGroupPreferenceInput(preferredIntensity, preferredVariant, variantGroup);
    }
  }
}
