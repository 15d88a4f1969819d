/*
 * Carries the three required user fields email, firstName and lastName for a GraphQL input object.
 * Unlike the optional-field inputs, it stores plain strings. Builder collects them, build()
 * rejects any that is missing, and the marshaller always writes all three.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class EnterpriseUserInput implements InputType {
  @Nonnull
  private final String email;

  @Nonnull
  private final String firstName;

  @Nonnull
  private final String lastName;

  /**
   * This package-private constructor does no checks of its own; the non-null guarantee comes from
   * Builder.build().
   */
  EnterpriseUserInput(@Nonnull String email, @Nonnull String firstName, @Nonnull String lastName) {
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
  }

  @Nonnull public String email() {
    return this.email;
  }

  @Nonnull public String firstName() {
    return this.firstName;
  }

  @Nonnull public String lastName() {
    return this.lastName;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // No defined checks are needed here because every field is guaranteed to be set, so the
        // output always has all three keys in this order.
        writer.writeString("email", email);
        writer.writeString("firstName", firstName);
        writer.writeString("lastName", lastName);
      }
    };
  }

  public static final class Builder {
    @Nonnull
    private String email;

    @Nonnull
    private String firstName;

    @Nonnull
    private String lastName;

    Builder() {
    }

    public Builder email(@Nonnull String email) {
      this.email = email;
      return this;
    }

    public Builder firstName(@Nonnull String firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder lastName(@Nonnull String lastName) {
      this.lastName = lastName;
      return this;
    }

    /**
     * Utils.checkNotNull throws a NullPointerException with the given message, so a builder
     * missing lastName, for example, fails here instead of producing an incomplete input.
     */
    public EnterpriseUserInput build() {
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(lastName, "lastName == null");
      return new EnterpriseUserInput(email, firstName, lastName);
    }
  }
}
