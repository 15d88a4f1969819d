/*
 * Carries two optional fields, verificationID and verificationHint, and writes them as a GraphQL
 * input object through a marshaller. The Builder starts both as absent, each setter marks its
 * field defined even for null, and marshal writes only defined fields, so unset ones are omitted
 * and explicit nulls are sent as null.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Security settings for configurable security mechanisms
 */
public final class SecurityInput implements InputType {
  private final Input<String> verificationID;

  private final Input<Integer> verificationHint;

  SecurityInput(Input<String> verificationID, Input<Integer> verificationHint) {
    this.verificationID = verificationID;
    this.verificationHint = verificationHint;
  }

  /**
   * Returns null both when the field was never set and when it was set to null.
   */
  @Nullable
  public String verificationID() {
    return this.verificationID.value;
  }

  @Nullable
  public Integer verificationHint() {
    return this.verificationHint.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (SecurityInput.this.verificationID.defined) {
          writer.writeString("verificationID", SecurityInput.this.verificationID.value);
        }
        // writeInt receives the boxed Integer, so a hint set to null is written as null.
        if (SecurityInput.this.verificationHint.defined) {
          writer.writeInt("verificationHint", SecurityInput.this.verificationHint.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> verificationID = Input.absent();

    private Input<Integer> verificationHint = Input.absent();

    Builder() {
    }

    public Builder verificationID(@Nullable String verificationID) {
      this.verificationID = Input.fromNullable(verificationID);
      return this;
    }

    public Builder verificationHint(@Nullable Integer verificationHint) {
      this.verificationHint = Input.fromNullable(verificationHint);
      return this;
    }

    /**
     * No field is required, so build() succeeds even on a fresh Builder, giving an object that
     * marshals no fields.
     */
    public SecurityInput build() {
      return new SecurityInput(verificationID, verificationHint);
    }
  }
}
