package type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The custom scalars the operations name: AWSJSON travels as a String, AWSTimestamp as a Long.
 */
public enum CustomType implements ScalarType {
  AWSJSON {
    @Override
    public String typeName() {
      return "AWSJSON";
    }

    @Override
    public Class javaType() {
      // JSON values are carried as unparsed text.
      return String.class;
    }
  },

  AWSTIMESTAMP {
    @Override
    public String typeName() {
      // The schema spells this scalar in mixed case, AWSTimestamp. The constant's name does not
      // give that spelling.
      return "AWSTimestamp";
    }

    @Override
    public Class javaType() {
      return Long.class;
    }
  }
}
