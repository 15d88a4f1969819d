/*
 * Pairs an osType string with a token string and writes both as a GraphQL input object; both are
 * required, so marshal writes them unconditionally.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class SnsTokenDetail implements InputType {
  @Nonnull
  private final String osType;

  @Nonnull
  private final String token;

  /**
   * Does no null check itself; the non-null rule is enforced only in Builder.build().
   */
  SnsTokenDetail(@Nonnull String osType, @Nonnull String token) {
    this.osType = osType;
    this.token = token;
  }

  public @Nonnull String osType() {
    return this.osType;
  }

  public @Nonnull String token() {
    return this.token;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("osType", SnsTokenDetail.this.osType);
        writer.writeString("token", SnsTokenDetail.this.token);
      }
    };
  }

  public static final class Builder {
    /**
     * Stays null until osType(...) is called; there is no absent state here, unlike the optional
     * Input fields of the other input types.
     */
    private @Nonnull String osType;

    private @Nonnull String token;

    Builder() {
    }

    public Builder osType(@Nonnull String osType) {
      this.osType = osType;
      return this;
    }

    public Builder token(@Nonnull String token) {
      this.token = token;
      return this;
    }

    /**
     * Both checks run before construction and osType is checked first, so a Builder missing both
     * fields reports osType == null.
     */
    public SnsTokenDetail build() {
      Utils.checkNotNull(osType, "osType == null");
      Utils.checkNotNull(token, "token == null");
      return new SnsTokenDetail(osType, token);
    }
  }
}
