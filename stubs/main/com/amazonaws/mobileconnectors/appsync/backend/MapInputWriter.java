// Part of the in-process stand-in for the app's GraphQL backend (a server not reachable here):
// writes an operation's variables, through their own marshallers, into plain Maps and Lists.
package com.amazonaws.mobileconnectors.appsync.backend;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ScalarType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each nested object gets a fresh writer through of(), and list() gathers items the same way, so
 * the result mirrors the marshalled tree; a null object or list is stored as null under its name.
 */
public final class MapInputWriter implements InputFieldWriter {
    private final Map<String, Object> map = new LinkedHashMap<>();

    /** The operation's variables as a Map, e.g. {"input": {"favorites": [...]}}. */
    public static Map<String, Object> variablesOf(Operation<?, ?, ?> operation) {
        try {
            return of(operation.variables().marshaller());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> of(InputFieldMarshaller marshaller) throws IOException {
        MapInputWriter writer = new MapInputWriter();
        marshaller.marshal(writer);
        return writer.map;
    }

    static List<Object> list(ListWriter listWriter) throws IOException {
        final List<Object> list = new ArrayList<>();
        listWriter.write(new ListItemWriter() {
            @Override public void writeString(String value) { list.add(value); }
            @Override public void writeInt(Integer value) { list.add(value); }
            @Override public void writeLong(Long value) { list.add(value); }
            @Override public void writeDouble(Double value) { list.add(value); }
            @Override public void writeBoolean(Boolean value) { list.add(value); }
            @Override public void writeCustom(ScalarType scalarType, Object value) { list.add(value); }

            @Override
            public void writeObject(InputFieldMarshaller marshaller) throws IOException {
                list.add(marshaller != null ? of(marshaller) : null);
            }
        });
        return list;
    }

    @Override public void writeString(String name, String value) { map.put(name, value); }
    @Override public void writeInt(String name, Integer value) { map.put(name, value); }
    @Override public void writeLong(String name, Long value) { map.put(name, value); }
    @Override public void writeDouble(String name, Double value) { map.put(name, value); }
    @Override public void writeBoolean(String name, Boolean value) { map.put(name, value); }
    /**
     * Keeps the custom scalar's Java value as is, unlike Apollo's JSON writer, which encodes it
     * through the scalar's type adapter.
     */
    @Override public void writeCustom(String name, ScalarType scalarType, Object value) { map.put(name, value); }

    @Override
    public void writeObject(String name, InputFieldMarshaller marshaller) throws IOException {
        map.put(name, marshaller != null ? of(marshaller) : null);
    }

    @Override
    public void writeList(String name, ListWriter listWriter) throws IOException {
        map.put(name, listWriter != null ? list(listWriter) : null);
    }
}
