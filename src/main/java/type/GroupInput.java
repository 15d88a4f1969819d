/*
 * Records one group membership, an optional group id and a status, as a GraphQL input object.
 * Builder sets the fields and build() fixes them. The marshaller writes only the fields that were
 * set.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

public final class GroupInput implements InputType {
  /**
   * Both fields are Input wrappers, so a getter returning null cannot show whether the field was
   * left unset or set to null.
   */
  private final Input<String> groupId;

  private final Input<String> status;

  GroupInput(Input<String> groupId, Input<String> status) {
    this.groupId = groupId;
    this.status = status;
  }

  @Nullable public String groupId() {
    return this.groupId.value;
  }

  @Nullable public String status() {
    return this.status.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // For example, groupId("g1") alone produces output with groupId only; status is omitted,
        // not sent as null.
        if (groupId.defined) {
          writer.writeString("groupId", groupId.value);
        }
        if (status.defined) {
          writer.writeString("status", status.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> groupId = Input.absent();

    private Input<String> status = Input.absent();

    Builder() {
    }

    public Builder groupId(@Nullable String groupId) {
      this.groupId = Input.fromNullable(groupId);
      return this;
    }

    public Builder status(@Nullable String status) {
      this.status = Input.fromNullable(status);
      return this;
    }

    /**
     * Nothing is required, so an untouched builder still builds.
     */
    public GroupInput build() {
      return new GroupInput(groupId, status);
    }
  }
}
