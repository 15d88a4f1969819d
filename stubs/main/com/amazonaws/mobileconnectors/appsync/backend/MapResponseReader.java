// Part of the in-process stand-in for the app's GraphQL backend (a server not reachable here):
// lets an operation's own ResponseFieldMapper read a response held as plain Maps and Lists.
package com.amazonaws.mobileconnectors.appsync.backend;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads each field by its response name. Nested objects get a new reader over their Map, and list
 * items are wrapped in Item. Any Number is narrowed or widened to the boxed type asked for.
 */
public final class MapResponseReader implements ResponseReader {
    private final Map<String, Object> map;

    public MapResponseReader(Map<String, Object> map) {
        this.map = map;
    }

    private Object value(ResponseField field) {
        return map.get(field.responseName());
    }

    @Override public String readString(ResponseField field) { return (String) value(field); }
    @Override public Integer readInt(ResponseField field) { return Item.number(value(field), Integer.class); }
    @Override public Long readLong(ResponseField field) { return Item.number(value(field), Long.class); }
    @Override public Double readDouble(ResponseField field) { return Item.number(value(field), Double.class); }
    @Override public Boolean readBoolean(ResponseField field) { return (Boolean) value(field); }
    @Override public <T> T readObject(ResponseField field, ObjectReader<T> reader) { return new Item(value(field)).readObject(reader); }
    @Override public <T> List<T> readList(ResponseField field, ListReader<T> reader) { return new Item(value(field)).readList(reader); }

    @Override
    public <T> T readCustomType(ResponseField.CustomTypeField field) {
        return new Item(value(field)).readCustomType(field.scalarType());
    }

    @Override
    public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> reader) {
        // Fragment fields always throw here, unlike Apollo's own response reader, which reads
        // __typename and passes it to the conditional reader.
        throw new UnsupportedOperationException("fragments are not used by the app's operations");
    }

    private static final class Item implements ListItemReader {
        private final Object value;

        Item(Object value) {
            this.value = value;
        }

        @SuppressWarnings("unchecked")
        static <T> T number(Object value, Class<T> type) {
            if (value == null) return null;
            Number number = (Number) value;
            if (type == Integer.class) return (T) Integer.valueOf(number.intValue());
            if (type == Long.class) return (T) Long.valueOf(number.longValue());
            if (type == Double.class) return (T) Double.valueOf(number.doubleValue());
            return (T) value;
        }

        @Override public String readString() { return (String) value; }
        @Override public Integer readInt() { return number(value, Integer.class); }
        @Override public Long readLong() { return number(value, Long.class); }
        @Override public Double readDouble() { return number(value, Double.class); }
        @Override public Boolean readBoolean() { return (Boolean) value; }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T readCustomType(ScalarType scalarType) {
            if (value instanceof Number) return (T) number(value, scalarType.javaType());
            if (value != null && scalarType.javaType() == String.class) return (T) value.toString();
            return (T) value;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T readObject(ObjectReader<T> reader) {
            return value == null ? null : reader.read(new MapResponseReader((Map<String, Object>) value));
        }

        @Override
        public <T> List<T> readList(ListReader<T> reader) {
            if (value == null) return null;
            List<T> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(reader.read(new Item(item)));
            }
            return list;
        }
    }
}
