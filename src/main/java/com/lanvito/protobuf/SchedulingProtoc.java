/*
 * Defines six protobuf message types with their builders, plus the static descriptor setup they
 * all rely on. The six types are a message with an unsigned Epoch and a signed Delta, two
 * field-less messages, two messages holding one unsigned Signature each, and an entry with two
 * UTF-8 strings, a signed Intensity, an unsigned StartEpoch and an unsigned RepeatsMask. Incoming
 * bytes go through a static parseFrom overload into the type's shared PARSER, which runs a private
 * constructor that reads tags until the input ends. Outgoing data leaves through writeTo, which
 * writes only non-default fields and then any retained unknown fields. Messages are immutable and
 * are assembled with a nested Builder, whose buildPartial copies each builder field into a new
 * message. Every descriptor and reflection lookup reads static fields that the outer class's
 * static initializer fills in, so that initializer must finish first.
 */
package com.lanvito.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Never instantiated; it only holds the file descriptor, one descriptor and one accessor table per
 * message type in static fields, and the message classes nested inside.
 */
public final class SchedulingProtoc {

    /**
     * Read-only view implemented by both the message and its Builder, so code can read Epoch and
     * Delta from either one without building first.
     */
    public interface SetNextTimeChangeOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.lanvito.protobuf.SetNextTimeChange)
            MessageOrBuilder {

        /**
         * <code>uint32 Epoch = 1;</code>
         */
        int getEpoch();

        /**
         * <code>int32 Delta = 2;</code>
         */
        int getDelta();
    }

    /**
     * Protobuf type {@code com.lanvito.protobuf.SetNextTimeChange}
     */
    public static final class SetNextTimeChange extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.lanvito.protobuf.SetNextTimeChange)
            SetNextTimeChangeOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use SetNextTimeChange.newBuilder() to construct.
        private SetNextTimeChange(GeneratedMessageV3.Builder<?> builder) {
            // Only buildPartial calls this constructor. The base constructor takes the builder's
            // unknown fields, and buildPartial then copies the known fields over one by one.
            super(builder);
        }

        /**
         * Used for DEFAULT_INSTANCE and as the starting point for parsing. Both int fields start
         * at Java's 0, which is also the value that writeTo leaves out.
         */
        private SetNextTimeChange() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Holds every field whose tag matched no case while parsing, so writeTo can emit those
            // bytes again unchanged.
            return this.unknownFields;
        }

        private SetNextTimeChange(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the all-zero state, so a field that is absent from the input keeps 0.
            this();
            // A null registry is rejected before any byte is read; callers without extensions pass
            // the empty registry.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three, ORed with the wire type.
                    // readTag returns 0 once the input is used up, and that ends the loop below.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java runs the default branch only when no case label matches, wherever
                        // it sits. An unrecognised tag is stored in unknownFields.
                        // parseUnknownField returns false on an end-group tag, which also stops
                        // the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is (1 << 3) | 0, meaning field 1 as a varint. If the field appears
                        // more than once, each read overwrites the last, so the final occurrence
                        // wins. For example, bytes 08 01 10 02 give Epoch 1 and Delta 2.
                        case 8: {

                            // readUInt32 fills a signed Java int, so unsigned values above
                            // 2147483647 show up as negative numbers. For example, 4294967295
                            // reads back as -1.
                            epoch_ = input.readUInt32();
                            break;
                        }
                        // Tag 16 is (2 << 3) | 0, meaning field 2 as a varint. As with Epoch, a
                        // repeated occurrence replaces the earlier value.
                        case 16: {

                            delta_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception, so Builder.mergeFrom can
                // still merge whatever fields were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped as a protobuf parse exception that carries the
                // same partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the partial message attached to an
                // exception still has a usable unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reading this static field of the outer class triggers the outer static initializer
            // if it has not run yet, and that initializer assigns the descriptor.
            return SchedulingProtoc.internal_static_com_lanvito_protobuf_SetNextTimeChange_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The shared table binds itself to this class's accessor methods the first time it is
            // used. Later calls from the message or its Builder reuse that binding.
            return SchedulingProtoc.internal_static_com_lanvito_protobuf_SetNextTimeChange_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SetNextTimeChange.class, SetNextTimeChange.Builder.class);
        }

        /**
         * Equals the tag shifted right by three (8 >> 3). hashCode mixes it in so that field
         * identity, not just position, affects the hash.
         */
        public static final int EPOCH_FIELD_NUMBER = 1;
        /**
         * Stores the unsigned 32-bit pattern in a signed int. Use Integer.toUnsignedLong when the
         * numeric value matters.
         */
        private int epoch_;

        /**
         * <code>uint32 Epoch = 1;</code>
         */
        public int getEpoch() {
            return epoch_;
        }

        public static final int DELTA_FIELD_NUMBER = 2;
        /**
         * Truly signed: writeTo encodes negative values with sign extension, unlike Epoch.
         */
        private int delta_;

        /**
         * <code>int32 Delta = 2;</code>
         */
        public int getDelta() {
            return delta_;
        }

        /**
         * Cache for isInitialized, where -1 means not yet checked and 1 means initialized. Without
         * required fields there is nothing to check, so the value moves straight from -1 to 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // With no required fields to test, the first call records 1 and returns true, and
            // later calls take the early return above.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // A zero field is not written at all, because 0 is the default a reader assumes when
            // the field is missing. An all-zero message with no unknown fields therefore
            // serialises to zero bytes.
            if (epoch_ != 0) {
                output.writeUInt32(1, epoch_);
            }
            if (delta_ != 0) {
                // writeInt32 sign-extends negative values to 64 bits. A Delta of -1 therefore
                // costs one tag byte plus ten value bytes.
                output.writeInt32(2, delta_);
            }
            // Unknown fields go after the known ones, so bytes this code did not recognise survive
            // a parse-and-write round trip.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until the first computation. Because the message is immutable,
            // the cached size stays valid.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Same zero rule as writeTo, so the size always matches what writeTo actually emits.
            // For example, Epoch 300 adds 1 tag byte plus 2 varint bytes, giving 3.
            if (epoch_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(1, epoch_);
            }
            // Continuing the example, Delta -1 adds 1 + 10 = 11, so Epoch 300 with Delta -1 and no
            // unknown fields totals 14 bytes.
            if (delta_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, delta_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SetNextTimeChange)) {
                // An object of another class is passed to the base equals rather than rejected
                // here. That comparison also looks at the descriptor type.
                return super.equals(obj);
            }
            SetNextTimeChange other = (SetNextTimeChange) obj;

            // Compares field by field and then the unknown fields. Two messages with equal Epoch
            // and Delta but different unknown bytes are therefore not equal.
            if (getEpoch()
                    != other.getEpoch()) {
                return false;
            }
            if (getDelta()
                    != other.getDelta()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A hash of 0 doubles as "not computed", so a message whose hash happens to be 0
            // recomputes it on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each field number and value is folded in with its own multiplier. Epoch's value is
            // weighted 37 × 53 = 1961 times more than Delta's, so Epoch 1/Delta 2 and Epoch
            // 2/Delta 1 give different hashes.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + EPOCH_FIELD_NUMBER;
            hash = (53 * hash) + getEpoch();
            hash = (37 * hash) + DELTA_FIELD_NUMBER;
            hash = (53 * hash) + getDelta();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static SetNextTimeChange parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // These parseFrom overloads hand the input straight to PARSER. Malformed input throws
            // InvalidProtocolBufferException, and trailing bytes are read as further fields of the
            // same message, not as a second message.
            return PARSER.parseFrom(data);
        }

        public static SetNextTimeChange parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetNextTimeChange parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetNextTimeChange parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetNextTimeChange parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetNextTimeChange parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetNextTimeChange parseFrom(InputStream input)
                throws IOException {
            // The stream overloads go through parseWithIOException, so a failure of the stream
            // itself arrives as a plain IOException rather than as a protobuf parse exception.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SetNextTimeChange parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * First reads a varint byte count and then exactly that many bytes, which lets several
         * messages be stored back to back on one stream. If the stream is already at its end, the
         * result is null instead of an exception.
         */
        public static SetNextTimeChange parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SetNextTimeChange parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads until the CodedInputStream reports the end, so any length limit has to be set on
         * that stream by the caller.
         */
        public static SetNextTimeChange parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SetNextTimeChange parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public SetNextTimeChange.Builder newBuilderForType() {
            // Returns an empty builder, not a copy of this message; use toBuilder for a copy.
            return newBuilder();
        }

        public static SetNextTimeChange.Builder newBuilder() {
            // DEFAULT_INSTANCE.toBuilder takes the identity branch below, so this is just an empty
            // Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SetNextTimeChange.Builder newBuilder(SetNextTimeChange prototype) {
            // Starts empty and then merges the prototype. Zero fields in the prototype leave the
            // builder's zeros in place, so the result equals the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public SetNextTimeChange.Builder toBuilder() {
            // The default instance has nothing to copy, so the merge is skipped for it.
            return this == DEFAULT_INSTANCE
                    ? new SetNextTimeChange.Builder() : new SetNextTimeChange.Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // The parent is told about changes through onChanged, for when this builder sits
            // inside an enclosing builder.
            SetNextTimeChange.Builder builder = new SetNextTimeChange.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.lanvito.protobuf.SetNextTimeChange}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<SetNextTimeChange.Builder> implements
                // @@protoc_insertion_point(builder_implements:com.lanvito.protobuf.SetNextTimeChange)
                SetNextTimeChangeOrBuilder {
            /**
             * Points to the same static descriptor as the message, so reflective code sees one
             * type whether it holds the message or the Builder.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_SetNextTimeChange_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_SetNextTimeChange_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SetNextTimeChange.class, SetNextTimeChange.Builder.class);
            }

            // Construct using SchedulingProtoc.SetNextTimeChange.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Registers the parent, so setters that call onChanged report to it.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SetNextTimeChange.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public SetNextTimeChange.Builder clear() {
                // The base clear resets the unknown fields, and the two lines below put the known
                // fields back to 0.
                super.clear();
                epoch_ = 0;

                delta_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_SetNextTimeChange_descriptor;
            }

            @Override
            public SetNextTimeChange getDefaultInstanceForType() {
                return SetNextTimeChange.getDefaultInstance();
            }

            @Override
            public SetNextTimeChange build() {
                // buildPartial does the work. Because isInitialized always returns true for this
                // type, the exception branch is never taken.
                SetNextTimeChange result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SetNextTimeChange buildPartial() {
                // The constructor takes only the builder's unknown fields, so each known field has
                // to be copied here. A field added to the builder but not copied here would be
                // lost from built messages.
                SetNextTimeChange result = new SetNextTimeChange(this);
                result.epoch_ = epoch_;
                result.delta_ = delta_;
                onBuilt();
                return result;
            }

            @Override
            public SetNextTimeChange.Builder clone() {
                return super.clone();
            }

            @Override
            public SetNextTimeChange.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // These reflective overrides only narrow the return type to this Builder so calls
                // can be chained. The base class does the work, keyed by field descriptor through
                // the accessor table.
                return super.setField(field, value);
            }

            @Override
            public SetNextTimeChange.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public SetNextTimeChange.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public SetNextTimeChange.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public SetNextTimeChange.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public SetNextTimeChange.Builder mergeFrom(Message other) {
                // A message of this exact class goes to the typed merge below. Any other message
                // goes through the base reflective merge, which rejects a message whose descriptor
                // differs.
                if (other instanceof SetNextTimeChange) {
                    return mergeFrom((SetNextTimeChange) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public SetNextTimeChange.Builder mergeFrom(SetNextTimeChange other) {
                // Identity check against the single default instance. That instance has only zero
                // fields and no unknown ones, so merging it would change nothing.
                if (other == SetNextTimeChange.getDefaultInstance()) {
                    return this;
                }
                // Only non-zero values are copied, so a merge never resets a field to 0. For
                // example, a builder with Epoch 5 merged with Epoch 0, Delta 3 ends up with Epoch
                // 5, Delta 3.
                if (other.getEpoch() != 0) {
                    setEpoch(other.getEpoch());
                }
                if (other.getDelta() != 0) {
                    setDelta(other.getDelta());
                }
                // The other message's unknown fields are combined with the builder's own rather
                // than replacing them.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public SetNextTimeChange.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SetNextTimeChange parsedMessage = null;
                try {
                    // parsePartialFrom does not check initialization, and the result is merged in
                    // the finally block below.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partly read message from the exception, so the finally block
                    // can merge the fields read before the failure.
                    parsedMessage = (SetNextTimeChange) e.getUnfinishedMessage();
                    // If the parse failed because of an underlying IOException, that exception is
                    // rethrown. Otherwise the protobuf exception itself is.
                    throw e.unwrapIOException();
                } finally {
                    // Merging happens on both success and failure. The value stays null only if no
                    // message object was obtained at all.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Independent of any built message, so changing it later does not affect messages
             * already returned by build.
             */
            private int epoch_;

            /**
             * <code>uint32 Epoch = 1;</code>
             */
            public int getEpoch() {
                return epoch_;
            }

            /**
             * <code>uint32 Epoch = 1;</code>
             */
            public SetNextTimeChange.Builder setEpoch(int value) {

                // Accepts any int. An unsigned value above 2147483647 is passed as its wrapped
                // form, for example 3000000000 as (int) 3000000000L, which is -1294967296.
                epoch_ = value;
                // Notifies any parent builder that this builder's contents have changed.
                onChanged();
                return this;
            }

            /**
             * <code>uint32 Epoch = 1;</code>
             */
            public SetNextTimeChange.Builder clearEpoch() {

                // 0 is also the value writeTo leaves out, so a cleared Epoch is simply absent from
                // the output.
                epoch_ = 0;
                onChanged();
                return this;
            }

            private int delta_;

            /**
             * <code>int32 Delta = 2;</code>
             */
            public int getDelta() {
                return delta_;
            }

            /**
             * <code>int32 Delta = 2;</code>
             */
            public SetNextTimeChange.Builder setDelta(int value) {

                // Negative values are allowed and kept as they are; writeTo writes them as
                // ten-byte sign-extended varints.
                delta_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 Delta = 2;</code>
             */
            public SetNextTimeChange.Builder clearDelta() {

                delta_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final SetNextTimeChange.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the whole unknown-field set, whereas mergeUnknownFields below combines
                // it with the existing set.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final SetNextTimeChange.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:com.lanvito.protobuf.SetNextTimeChange)
        }

        // @@protoc_insertion_point(class_scope:com.lanvito.protobuf.SetNextTimeChange)
        private static final SetNextTimeChange DEFAULT_INSTANCE;

        static {
            // Built once when the class loads, with every field at 0. getDefaultInstance returns
            // this object, and the merge methods compare against it by identity.
            DEFAULT_INSTANCE = new SetNextTimeChange();
        }

        public static SetNextTimeChange getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The static parseFrom and parseDelimitedFrom overloads and
         * Builder.mergeFrom(CodedInputStream, ...) all reach the tag-reading constructor through
         * this one parser.
         */
        private static final Parser<SetNextTimeChange>
                PARSER = new AbstractParser<SetNextTimeChange>() {
            @Override
            public SetNextTimeChange parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SetNextTimeChange(input, extensionRegistry);
            }
        };

        /**
         * Exposes the same parser for code that handles many message types generically.
         */
        public static Parser<SetNextTimeChange> parser() {
            return PARSER;
        }

        @Override
        public Parser<SetNextTimeChange> getParserForType() {
            return PARSER;
        }

        @Override
        public SetNextTimeChange getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Has no accessors of its own because the message declares no fields.
     */
    public interface GetScheduleSignatureOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.lanvito.protobuf.GetScheduleSignature)
            MessageOrBuilder {
    }

    /**
     * Protobuf type {@code com.lanvito.protobuf.GetScheduleSignature}
     */
    public static final class GetScheduleSignature extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.lanvito.protobuf.GetScheduleSignature)
            GetScheduleSignatureOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use GetScheduleSignature.newBuilder() to construct.
        private GetScheduleSignature(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * With no fields to set, this constructor yields the empty state used for DEFAULT_INSTANCE
         * and for parsing.
         */
        private GetScheduleSignature() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetScheduleSignature(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // No field case exists, so every non-zero tag falls into default and is kept
                    // as an unknown field.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Reading stops only at the end of input (tag 0) or when
                            // parseUnknownField reports an end-group tag.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // As in the other types, the partial message travels with the exception so a
                // builder can merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SchedulingProtoc.internal_static_com_lanvito_protobuf_GetScheduleSignature_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SchedulingProtoc.internal_static_com_lanvito_protobuf_GetScheduleSignature_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GetScheduleSignature.class, GetScheduleSignature.Builder.class);
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Only unknown fields exist to write, so a message made through the Builder without
            // unknown fields writes zero bytes.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Starts from 0 and adds only the unknown-field size. For a message made through the
            // Builder without unknown fields, that is 0.
            size = 0;
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetScheduleSignature)) {
                return super.equals(obj);
            }
            GetScheduleSignature other = (GetScheduleSignature) obj;

            // Unknown fields are the only state, so two instances compare equal exactly when their
            // unknown-field sets match.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Only the descriptor and the unknown fields feed the hash, so every instance without
            // unknown fields shares one hash value.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static GetScheduleSignature parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetScheduleSignature parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetScheduleSignature parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetScheduleSignature parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetScheduleSignature parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetScheduleSignature parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetScheduleSignature parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GetScheduleSignature parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * An empty instance written with a length prefix is the single byte 0. Reading that byte
         * back yields an empty message.
         */
        public static GetScheduleSignature parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static GetScheduleSignature parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetScheduleSignature parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GetScheduleSignature parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public GetScheduleSignature.Builder newBuilderForType() {
            return newBuilder();
        }

        public static GetScheduleSignature.Builder newBuilder() {
            // Goes through DEFAULT_INSTANCE.toBuilder, which returns a new, unmerged Builder for
            // the default instance.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GetScheduleSignature.Builder newBuilder(GetScheduleSignature prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public GetScheduleSignature.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new GetScheduleSignature.Builder() : new GetScheduleSignature.Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Same parent wiring as the other types, although this builder has no field setters
            // that report changes.
            GetScheduleSignature.Builder builder = new GetScheduleSignature.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.lanvito.protobuf.GetScheduleSignature}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<GetScheduleSignature.Builder> implements
                // @@protoc_insertion_point(builder_implements:com.lanvito.protobuf.GetScheduleSignature)
                GetScheduleSignatureOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_GetScheduleSignature_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_GetScheduleSignature_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GetScheduleSignature.class, GetScheduleSignature.Builder.class);
            }

            // Construct using SchedulingProtoc.GetScheduleSignature.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GetScheduleSignature.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public GetScheduleSignature.Builder clear() {
                // Only the unknown fields can hold data, and the base clear resets them.
                super.clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_GetScheduleSignature_descriptor;
            }

            @Override
            public GetScheduleSignature getDefaultInstanceForType() {
                return GetScheduleSignature.getDefaultInstance();
            }

            @Override
            public GetScheduleSignature build() {
                GetScheduleSignature result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GetScheduleSignature buildPartial() {
                // There are no known fields to copy; the base constructor carries over the unknown
                // fields.
                GetScheduleSignature result = new GetScheduleSignature(this);
                onBuilt();
                return result;
            }

            @Override
            public GetScheduleSignature.Builder clone() {
                return super.clone();
            }

            @Override
            public GetScheduleSignature.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public GetScheduleSignature.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public GetScheduleSignature.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public GetScheduleSignature.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public GetScheduleSignature.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public GetScheduleSignature.Builder mergeFrom(Message other) {
                // Dispatches by class as in the other builders. A foreign message type goes
                // through the base reflective merge instead.
                if (other instanceof GetScheduleSignature) {
                    return mergeFrom((GetScheduleSignature) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public GetScheduleSignature.Builder mergeFrom(GetScheduleSignature other) {
                // Merging the default instance is skipped because it contributes no data.
                if (other == GetScheduleSignature.getDefaultInstance()) {
                    return this;
                }
                // Unknown fields are the only data to transfer, and they are combined with the
                // builder's own.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public GetScheduleSignature.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GetScheduleSignature parsedMessage = null;
                try {
                    // Parses without an initialization check, and the finally block merges the
                    // result even if parsing fails.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetScheduleSignature) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final GetScheduleSignature.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final GetScheduleSignature.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:com.lanvito.protobuf.GetScheduleSignature)
        }

        // @@protoc_insertion_point(class_scope:com.lanvito.protobuf.GetScheduleSignature)
        private static final GetScheduleSignature DEFAULT_INSTANCE;

        static {
            // A single shared empty instance, compared by identity in mergeFrom.
            DEFAULT_INSTANCE = new GetScheduleSignature();
        }

        public static GetScheduleSignature getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<GetScheduleSignature>
                PARSER = new AbstractParser<GetScheduleSignature>() {
            @Override
            public GetScheduleSignature parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Both the static parse helpers and the builder's stream merge create instances
                // through this constructor call.
                return new GetScheduleSignature(input, extensionRegistry);
            }
        };

        public static Parser<GetScheduleSignature> parser() {
            return PARSER;
        }

        @Override
        public Parser<GetScheduleSignature> getParserForType() {
            return PARSER;
        }

        @Override
        public GetScheduleSignature getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view of one unsigned field, shared by the message and its Builder.
     */
    public interface SetScheduleSignatureOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.lanvito.protobuf.SetScheduleSignature)
            MessageOrBuilder {

        /**
         * <code>uint32 Signature = 1;</code>
         */
        int getSignature();
    }

    /**
     * Protobuf type {@code com.lanvito.protobuf.SetScheduleSignature}
     */
    public static final class SetScheduleSignature extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.lanvito.protobuf.SetScheduleSignature)
            SetScheduleSignatureOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use SetScheduleSignature.newBuilder() to construct.
        private SetScheduleSignature(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private SetScheduleSignature() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SetScheduleSignature(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts at Signature 0, which is the value kept if the input has no field 1.
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint. If the field repeats, the last value wins:
                        // bytes 08 05 08 07 give Signature 7.
                        case 8: {

                            // The unsigned value is stored in a signed int, so 4294967295 on the
                            // wire becomes -1 in Java.
                            signature_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message, including any Signature already read, goes with the
                // exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reading this triggers the outer class's static setup if it has not run yet.
            return SchedulingProtoc.internal_static_com_lanvito_protobuf_SetScheduleSignature_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SchedulingProtoc.internal_static_com_lanvito_protobuf_SetScheduleSignature_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SetScheduleSignature.class, SetScheduleSignature.Builder.class);
        }

        /**
         * Matches the tag 8 handled in the parsing constructor (8 >> 3 = 1) and is mixed into
         * hashCode.
         */
        public static final int SIGNATURE_FIELD_NUMBER = 1;
        /**
         * Holds unsigned bits; convert with Integer.toUnsignedLong for arithmetic or display.
         */
        private int signature_;

        /**
         * <code>uint32 Signature = 1;</code>
         */
        public int getSignature() {
            return signature_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // No required fields exist, so the first check records success and later calls return
            // early.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // A zero Signature is left out, so Signature 0 and a missing Signature produce
            // identical bytes.
            if (signature_ != 0) {
                output.writeUInt32(1, signature_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // writeUInt32 treats the int as unsigned. Signature 1 costs 1 + 1 = 2 bytes, and
            // Signature -1 (4294967295) costs 1 + 5 = 6 bytes, not eleven.
            if (signature_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(1, signature_);
            }
            // Unknown-field bytes count toward the cached size too, matching what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SetScheduleSignature)) {
                return super.equals(obj);
            }
            SetScheduleSignature other = (SetScheduleSignature) obj;

            // Compares the raw int bits, which is equivalent to comparing the unsigned values.
            if (getSignature()
                    != other.getSignature()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A cached value of 0 means "not computed", so a true hash of 0 is recomputed on each
            // call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + SIGNATURE_FIELD_NUMBER;
            hash = (53 * hash) + getSignature();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static SetScheduleSignature parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetScheduleSignature parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetScheduleSignature parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetScheduleSignature parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetScheduleSignature parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetScheduleSignature parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetScheduleSignature parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SetScheduleSignature parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed message, so messages of this type can be written one after
         * another on a single stream.
         */
        public static SetScheduleSignature parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SetScheduleSignature parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetScheduleSignature parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SetScheduleSignature parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public SetScheduleSignature.Builder newBuilderForType() {
            return newBuilder();
        }

        public static SetScheduleSignature.Builder newBuilder() {
            // Yields an empty builder, because the default instance takes the unmerged branch of
            // toBuilder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SetScheduleSignature.Builder newBuilder(SetScheduleSignature prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public SetScheduleSignature.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new SetScheduleSignature.Builder() : new SetScheduleSignature.Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // The parent is stored so that setSignature's onChanged call can notify an enclosing
            // builder.
            SetScheduleSignature.Builder builder = new SetScheduleSignature.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.lanvito.protobuf.SetScheduleSignature}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<SetScheduleSignature.Builder> implements
                // @@protoc_insertion_point(builder_implements:com.lanvito.protobuf.SetScheduleSignature)
                SetScheduleSignatureOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_SetScheduleSignature_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_SetScheduleSignature_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SetScheduleSignature.class, SetScheduleSignature.Builder.class);
            }

            // Construct using SchedulingProtoc.SetScheduleSignature.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SetScheduleSignature.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public SetScheduleSignature.Builder clear() {
                super.clear();
                // The base clear resets unknown fields, and Signature goes back to 0.
                signature_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_SetScheduleSignature_descriptor;
            }

            @Override
            public SetScheduleSignature getDefaultInstanceForType() {
                return SetScheduleSignature.getDefaultInstance();
            }

            @Override
            public SetScheduleSignature build() {
                // The initialization check cannot fail for this type, so build returns the same
                // message buildPartial does.
                SetScheduleSignature result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SetScheduleSignature buildPartial() {
                // Signature has to be copied by hand here; the constructor call only transfers
                // unknown fields.
                SetScheduleSignature result = new SetScheduleSignature(this);
                result.signature_ = signature_;
                onBuilt();
                return result;
            }

            @Override
            public SetScheduleSignature.Builder clone() {
                return super.clone();
            }

            @Override
            public SetScheduleSignature.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public SetScheduleSignature.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public SetScheduleSignature.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public SetScheduleSignature.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public SetScheduleSignature.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public SetScheduleSignature.Builder mergeFrom(Message other) {
                // A message of this exact class takes the typed path; the base path handles other
                // messages and rejects a different descriptor.
                if (other instanceof SetScheduleSignature) {
                    return mergeFrom((SetScheduleSignature) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public SetScheduleSignature.Builder mergeFrom(SetScheduleSignature other) {
                if (other == SetScheduleSignature.getDefaultInstance()) {
                    return this;
                }
                // A zero Signature in the other message never overwrites a non-zero value already
                // in this builder.
                if (other.getSignature() != 0) {
                    setSignature(other.getSignature());
                }
                // Unknown fields from the other message are combined with this builder's set.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public SetScheduleSignature.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SetScheduleSignature parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows an underlying IOException as it was, or the protobuf exception,
                    // only after the finally block below has merged the partial result.
                    parsedMessage = (SetScheduleSignature) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder-side copy of the field, separate from any message already built.
             */
            private int signature_;

            /**
             * <code>uint32 Signature = 1;</code>
             */
            public int getSignature() {
                return signature_;
            }

            /**
             * <code>uint32 Signature = 1;</code>
             */
            public SetScheduleSignature.Builder setSignature(int value) {

                // Any int is accepted; to store an unsigned value above 2147483647, pass its
                // wrapped negative form.
                signature_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint32 Signature = 1;</code>
             */
            public SetScheduleSignature.Builder clearSignature() {

                // Resets to 0, the value writeTo leaves out.
                signature_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final SetScheduleSignature.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final SetScheduleSignature.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:com.lanvito.protobuf.SetScheduleSignature)
        }

        // @@protoc_insertion_point(class_scope:com.lanvito.protobuf.SetScheduleSignature)
        private static final SetScheduleSignature DEFAULT_INSTANCE;

        static {
            // One shared instance with Signature 0, returned by getDefaultInstance and compared by
            // identity in mergeFrom.
            DEFAULT_INSTANCE = new SetScheduleSignature();
        }

        public static SetScheduleSignature getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<SetScheduleSignature>
                PARSER = new AbstractParser<SetScheduleSignature>() {
            @Override
            public SetScheduleSignature parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // The shared parser's only job is to run the private tag-reading constructor.
                return new SetScheduleSignature(input, extensionRegistry);
            }
        };

        public static Parser<SetScheduleSignature> parser() {
            return PARSER;
        }

        @Override
        public Parser<SetScheduleSignature> getParserForType() {
            return PARSER;
        }

        @Override
        public SetScheduleSignature getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Same single-field shape as SetScheduleSignature but a separate type with its own descriptor,
     * so instances of the two are never equal even with the same Signature.
     */
    public interface ScheduleSignatureOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.lanvito.protobuf.ScheduleSignature)
            MessageOrBuilder {

        /**
         * <code>uint32 Signature = 1;</code>
         */
        int getSignature();
    }

    /**
     * Protobuf type {@code com.lanvito.protobuf.ScheduleSignature}
     */
    public static final class ScheduleSignature extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.lanvito.protobuf.ScheduleSignature)
            ScheduleSignatureOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use ScheduleSignature.newBuilder() to construct.
        private ScheduleSignature(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ScheduleSignature() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ScheduleSignature(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 marks the end of input here too.
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is (1 << 3) | 0. A repeated field 1 overwrites the earlier value,
                        // so the last one wins.
                        case 8: {

                            // Values above 2147483647 arrive as negative ints, for example
                            // 4294967295 as -1.
                            signature_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message carries any Signature read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SchedulingProtoc.internal_static_com_lanvito_protobuf_ScheduleSignature_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SchedulingProtoc.internal_static_com_lanvito_protobuf_ScheduleSignature_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ScheduleSignature.class, ScheduleSignature.Builder.class);
        }

        public static final int SIGNATURE_FIELD_NUMBER = 1;
        /**
         * Unsigned bits in a signed int. The default 0 is also what a missing field parses to.
         */
        private int signature_;

        /**
         * <code>uint32 Signature = 1;</code>
         */
        public int getSignature() {
            return signature_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Only a non-zero Signature is emitted, followed by any unknown fields.
            if (signature_ != 0) {
                output.writeUInt32(1, signature_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Example: Signature 300 needs a 2-byte varint, so the total is 1 + 2 = 3 bytes before
            // unknown fields.
            if (signature_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(1, signature_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // A SetScheduleSignature fails this instanceof check, and the base equals then sees a
            // different descriptor.
            if (!(obj instanceof ScheduleSignature)) {
                return super.equals(obj);
            }
            ScheduleSignature other = (ScheduleSignature) obj;

            if (getSignature()
                    != other.getSignature()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // The descriptor's hash comes first, so equal Signature values in different message
            // types usually hash differently.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + SIGNATURE_FIELD_NUMBER;
            hash = (53 * hash) + getSignature();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ScheduleSignature parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ScheduleSignature parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScheduleSignature parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ScheduleSignature parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScheduleSignature parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ScheduleSignature parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScheduleSignature parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ScheduleSignature parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Expects a varint length before the message bytes, and returns null if the stream is
         * already at its end.
         */
        public static ScheduleSignature parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ScheduleSignature parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ScheduleSignature parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ScheduleSignature parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public ScheduleSignature.Builder newBuilderForType() {
            return newBuilder();
        }

        public static ScheduleSignature.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ScheduleSignature.Builder newBuilder(ScheduleSignature prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ScheduleSignature.Builder toBuilder() {
            // For any instance other than the default, the new builder starts empty and then
            // copies the non-zero Signature and the unknown fields.
            return this == DEFAULT_INSTANCE
                    ? new ScheduleSignature.Builder() : new ScheduleSignature.Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            ScheduleSignature.Builder builder = new ScheduleSignature.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.lanvito.protobuf.ScheduleSignature}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<ScheduleSignature.Builder> implements
                // @@protoc_insertion_point(builder_implements:com.lanvito.protobuf.ScheduleSignature)
                ScheduleSignatureOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_ScheduleSignature_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_ScheduleSignature_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ScheduleSignature.class, ScheduleSignature.Builder.class);
            }

            // Construct using SchedulingProtoc.ScheduleSignature.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (ScheduleSignature.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public ScheduleSignature.Builder clear() {
                super.clear();
                // Together with the base clear, this returns the builder to the default state.
                signature_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_ScheduleSignature_descriptor;
            }

            @Override
            public ScheduleSignature getDefaultInstanceForType() {
                return ScheduleSignature.getDefaultInstance();
            }

            @Override
            public ScheduleSignature build() {
                ScheduleSignature result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ScheduleSignature buildPartial() {
                // The message constructor takes the unknown fields, and this line copies the one
                // known field.
                ScheduleSignature result = new ScheduleSignature(this);
                result.signature_ = signature_;
                onBuilt();
                return result;
            }

            @Override
            public ScheduleSignature.Builder clone() {
                return super.clone();
            }

            @Override
            public ScheduleSignature.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public ScheduleSignature.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public ScheduleSignature.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public ScheduleSignature.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public ScheduleSignature.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ScheduleSignature.Builder mergeFrom(Message other) {
                if (other instanceof ScheduleSignature) {
                    return mergeFrom((ScheduleSignature) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ScheduleSignature.Builder mergeFrom(ScheduleSignature other) {
                if (other == ScheduleSignature.getDefaultInstance()) {
                    return this;
                }
                // Only a non-zero value is transferred, so merging can never clear Signature.
                if (other.getSignature() != 0) {
                    setSignature(other.getSignature());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public ScheduleSignature.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ScheduleSignature parsedMessage = null;
                try {
                    // Partial parse; on failure the catch block recovers the unfinished message
                    // for merging.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ScheduleSignature) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Fields read before a failure are kept in this builder even though the
                    // exception still propagates.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int signature_;

            /**
             * <code>uint32 Signature = 1;</code>
             */
            public int getSignature() {
                return signature_;
            }

            /**
             * <code>uint32 Signature = 1;</code>
             */
            public ScheduleSignature.Builder setSignature(int value) {

                // The stored int is written on the wire as an unsigned 32-bit varint, at most five
                // bytes.
                signature_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint32 Signature = 1;</code>
             */
            public ScheduleSignature.Builder clearSignature() {

                // After clearing, this field no longer appears in serialized output.
                signature_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final ScheduleSignature.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final ScheduleSignature.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:com.lanvito.protobuf.ScheduleSignature)
        }

        // @@protoc_insertion_point(class_scope:com.lanvito.protobuf.ScheduleSignature)
        private static final ScheduleSignature DEFAULT_INSTANCE;

        static {
            // Shared all-default instance created when the class loads.
            DEFAULT_INSTANCE = new ScheduleSignature();
        }

        public static ScheduleSignature getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<ScheduleSignature>
                PARSER = new AbstractParser<ScheduleSignature>() {
            @Override
            public ScheduleSignature parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ScheduleSignature(input, extensionRegistry);
            }
        };

        public static Parser<ScheduleSignature> parser() {
            return PARSER;
        }

        @Override
        public Parser<ScheduleSignature> getParserForType() {
            return PARSER;
        }

        @Override
        public ScheduleSignature getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * No accessors, because this message carries no fields.
     */
    public interface ClearScheduleOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.lanvito.protobuf.ClearSchedule)
            MessageOrBuilder {
    }

    /**
     * Protobuf type {@code com.lanvito.protobuf.ClearSchedule}
     */
    public static final class ClearSchedule extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.lanvito.protobuf.ClearSchedule)
            ClearScheduleOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use ClearSchedule.newBuilder() to construct.
        private ClearSchedule(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ClearSchedule() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ClearSchedule(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Empty starting state; parsing can add only unknown fields.
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // End of input is reported as tag 0, and that ends parsing.
                        case 0:
                            done = true;
                            break;
                        // Every non-zero tag lands here, so any data sent with this message is
                        // kept as unknown fields.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Stream failures are wrapped so that callers of parsePartialFrom see one
                // exception type that carries the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // The unknown-field set is finished even when parsing fails, keeping the attached
                // partial message consistent.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SchedulingProtoc.internal_static_com_lanvito_protobuf_ClearSchedule_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SchedulingProtoc.internal_static_com_lanvito_protobuf_ClearSchedule_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ClearSchedule.class, ClearSchedule.Builder.class);
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes only the retained unknown bytes; a message built without them writes nothing.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // The size is just the unknown-field size, and it is cached after the first call.
            size = 0;
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ClearSchedule)) {
                return super.equals(obj);
            }
            ClearSchedule other = (ClearSchedule) obj;

            // Only unknown fields can tell two instances apart.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Built from the descriptor hash and the unknown fields only; no field numbers take
            // part.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ClearSchedule parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClearSchedule parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClearSchedule parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClearSchedule parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClearSchedule parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClearSchedule parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClearSchedule parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ClearSchedule parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length first, so an empty message on a delimited stream is the one byte
         * 0.
         */
        public static ClearSchedule parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ClearSchedule parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ClearSchedule parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ClearSchedule parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public ClearSchedule.Builder newBuilderForType() {
            return newBuilder();
        }

        public static ClearSchedule.Builder newBuilder() {
            // Returns a new, unmerged builder, because the default instance skips the merge in
            // toBuilder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ClearSchedule.Builder newBuilder(ClearSchedule prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ClearSchedule.Builder toBuilder() {
            // For a non-default instance, merging copies only its unknown fields, the only data it
            // can hold.
            return this == DEFAULT_INSTANCE
                    ? new ClearSchedule.Builder() : new ClearSchedule.Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            ClearSchedule.Builder builder = new ClearSchedule.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.lanvito.protobuf.ClearSchedule}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<ClearSchedule.Builder> implements
                // @@protoc_insertion_point(builder_implements:com.lanvito.protobuf.ClearSchedule)
                ClearScheduleOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_ClearSchedule_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_ClearSchedule_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ClearSchedule.class, ClearSchedule.Builder.class);
            }

            // Construct using SchedulingProtoc.ClearSchedule.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (ClearSchedule.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public ClearSchedule.Builder clear() {
                // Resets the unknown fields, the only state this builder keeps.
                super.clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_ClearSchedule_descriptor;
            }

            @Override
            public ClearSchedule getDefaultInstanceForType() {
                return ClearSchedule.getDefaultInstance();
            }

            @Override
            public ClearSchedule build() {
                // The initialization check always passes for this type, so the built message comes
                // straight from buildPartial.
                ClearSchedule result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ClearSchedule buildPartial() {
                // Nothing to copy besides what the base constructor takes from the builder.
                ClearSchedule result = new ClearSchedule(this);
                onBuilt();
                return result;
            }

            @Override
            public ClearSchedule.Builder clone() {
                return super.clone();
            }

            @Override
            public ClearSchedule.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public ClearSchedule.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public ClearSchedule.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public ClearSchedule.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public ClearSchedule.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ClearSchedule.Builder mergeFrom(Message other) {
                if (other instanceof ClearSchedule) {
                    return mergeFrom((ClearSchedule) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ClearSchedule.Builder mergeFrom(ClearSchedule other) {
                // The default instance is skipped because it holds no data to merge.
                if (other == ClearSchedule.getDefaultInstance()) {
                    return this;
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public ClearSchedule.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ClearSchedule parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message is kept so its unknown fields can be merged before
                    // the exception propagates.
                    parsedMessage = (ClearSchedule) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final ClearSchedule.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final ClearSchedule.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:com.lanvito.protobuf.ClearSchedule)
        }

        // @@protoc_insertion_point(class_scope:com.lanvito.protobuf.ClearSchedule)
        private static final ClearSchedule DEFAULT_INSTANCE;

        static {
            // Single shared empty instance, compared by identity in mergeFrom.
            DEFAULT_INSTANCE = new ClearSchedule();
        }

        public static ClearSchedule getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<ClearSchedule>
                PARSER = new AbstractParser<ClearSchedule>() {
            @Override
            public ClearSchedule parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ClearSchedule(input, extensionRegistry);
            }
        };

        public static Parser<ClearSchedule> parser() {
            return PARSER;
        }

        @Override
        public Parser<ClearSchedule> getParserForType() {
            return PARSER;
        }

        @Override
        public ClearSchedule getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view shared by the message and its Builder. Each string field can be read as a String
     * or as its UTF-8 bytes.
     */
    public interface AddScheduleEntryOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.lanvito.protobuf.AddScheduleEntry)
            MessageOrBuilder {

        /**
         * <code>string Goal = 1;</code>
         */
        String getGoal();

        /**
         * <code>string Goal = 1;</code>
         */
        ByteString
        getGoalBytes();

        /**
         * <code>string Variant = 2;</code>
         */
        String getVariant();

        /**
         * <code>string Variant = 2;</code>
         */
        ByteString
        getVariantBytes();

        /**
         * <code>int32 Intensity = 3;</code>
         */
        int getIntensity();

        /**
         * <code>uint32 StartEpoch = 4;</code>
         */
        int getStartEpoch();

        /**
         * <code>uint32 RepeatsMask = 5;</code>
         */
        int getRepeatsMask();
    }

    /**
     * Protobuf type {@code com.lanvito.protobuf.AddScheduleEntry}
     */
    public static final class AddScheduleEntry extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.lanvito.protobuf.AddScheduleEntry)
            AddScheduleEntryOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use AddScheduleEntry.newBuilder() to construct.
        private AddScheduleEntry(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Both strings start as "" rather than null, so their getters never see null on a message
         * made by these constructors.
         */
        private AddScheduleEntry() {
            goal_ = "";
            variant_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private AddScheduleEntry(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from empty strings and zero numbers; any field missing from the input keeps
            // that default.
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2, meaning field 1 with a length prefix. For
                        // example, bytes 0A 03 followed by the three bytes of "run" set Goal to
                        // "run".
                        case 10: {
                            // Input that is not valid UTF-8 throws InvalidProtocolBufferException
                            // here, so a parsed Goal is always a valid Java String.
                            String s = input.readStringRequireUtf8();

                            goal_ = s;
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, meaning field 2 with a length prefix. It goes
                        // through the same UTF-8 check, and a repeated field 2 replaces the
                        // earlier value.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            variant_ = s;
                            break;
                        }
                        // Tag 24 is (3 << 3) | 0, meaning field 3 as a varint. Intensity is read
                        // as a signed 32-bit value.
                        case 24: {

                            intensity_ = input.readInt32();
                            break;
                        }
                        // Tag 32 is (4 << 3) | 0. StartEpoch is unsigned, so values above
                        // 2147483647 come back negative.
                        case 32: {

                            startEpoch_ = input.readUInt32();
                            break;
                        }
                        // Tag 40 is (5 << 3) | 0. RepeatsMask keeps all 32 bits, and when bit 31
                        // is set the Java int is negative.
                        case 40: {

                            repeatsMask_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message keeps any strings and numbers already read, for
                // Builder.mergeFrom to recover.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SchedulingProtoc.internal_static_com_lanvito_protobuf_AddScheduleEntry_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SchedulingProtoc.internal_static_com_lanvito_protobuf_AddScheduleEntry_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AddScheduleEntry.class, AddScheduleEntry.Builder.class);
        }

        /**
         * Matches tag 10 >> 3 and is mixed into hashCode ahead of the Goal value.
         */
        public static final int GOAL_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString of the same text. The getters below convert on
         * demand and cache the result, and volatile makes that cached swap visible to other
         * threads.
         */
        private volatile Object goal_;

        /**
         * <code>string Goal = 1;</code>
         */
        public String getGoal() {
            // After parsing, this field holds a String. A ByteString appears here only after
            // getGoalBytes, and is decoded and cached back as a String on the next call.
            Object ref = goal_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // The cast cannot fail, because only a String or a ByteString is ever stored here.
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                goal_ = s;
                return s;
            }
        }

        /**
         * <code>string Goal = 1;</code>
         */
        public ByteString
        getGoalBytes() {
            // Encodes the String to UTF-8 once and caches the ByteString, so writeTo and
            // getSerializedSize do not encode the same text twice.
            Object ref = goal_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Replacing the cached form does not change the value: getGoal and getGoalBytes
                // still return the same text in their two forms.
                goal_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int VARIANT_FIELD_NUMBER = 2;
        /**
         * Same String-or-ByteString cache as Goal, for field 2.
         */
        private volatile Object variant_;

        /**
         * <code>string Variant = 2;</code>
         */
        public String getVariant() {
            // Decodes a cached ByteString back to a String and keeps the String form for later
            // calls.
            Object ref = variant_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                variant_ = s;
                return s;
            }
        }

        /**
         * <code>string Variant = 2;</code>
         */
        public ByteString
        getVariantBytes() {
            // The ByteString form is cached so that size computation and writing reuse one
            // encoding.
            Object ref = variant_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                variant_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int INTENSITY_FIELD_NUMBER = 3;
        /**
         * Signed; negative values are written as ten-byte sign-extended varints.
         */
        private int intensity_;

        /**
         * <code>int32 Intensity = 3;</code>
         */
        public int getIntensity() {
            return intensity_;
        }

        public static final int STARTEPOCH_FIELD_NUMBER = 4;
        /**
         * Unsigned start value held as raw bits. Read it with Integer.toUnsignedLong if it can
         * exceed 2147483647.
         */
        private int startEpoch_;

        /**
         * <code>uint32 StartEpoch = 4;</code>
         */
        public int getStartEpoch() {
            return startEpoch_;
        }

        public static final int REPEATSMASK_FIELD_NUMBER = 5;
        /**
         * Unsigned 32-bit mask held as raw bits. The encoding works on the bit pattern, not the
         * Java sign.
         */
        private int repeatsMask_;

        /**
         * <code>uint32 RepeatsMask = 5;</code>
         */
        public int getRepeatsMask() {
            return repeatsMask_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // No field is required, so the check always succeeds and is remembered.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Empty strings are left out like zero numbers. The check also leaves goal_ cached as
            // a ByteString for the write that follows.
            if (!getGoalBytes().isEmpty()) {
                // writeString accepts either cached form, and by this point it gets the ByteString
                // from the check above.
                GeneratedMessageV3.writeString(output, 1, goal_);
            }
            if (!getVariantBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, variant_);
            }
            // Intensity -1 costs 1 tag byte plus 10 value bytes, because int32 values are
            // sign-extended.
            if (intensity_ != 0) {
                output.writeInt32(3, intensity_);
            }
            // Unsigned encoding: StartEpoch of 4294967295 (int -1) costs 1 + 5 = 6 bytes.
            if (startEpoch_ != 0) {
                output.writeUInt32(4, startEpoch_);
            }
            // A mask of 127 fits one varint byte, and 128 needs two.
            if (repeatsMask_ != 0) {
                output.writeUInt32(5, repeatsMask_);
            }
            // Unrecognised fields from parsing are written last, after all five known fields.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Same emptiness rule as writeTo. Goal "run" adds 1 tag byte + 1 length byte + 3 text
            // bytes = 5.
            if (!getGoalBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, goal_);
            }
            if (!getVariantBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, variant_);
            }
            // Worked total: Goal "run", empty Variant, Intensity 2, StartEpoch 0 and RepeatsMask
            // 127 give 5 + 0 + 2 + 0 + 2 = 9 bytes.
            if (intensity_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, intensity_);
            }
            if (startEpoch_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(4, startEpoch_);
            }
            if (repeatsMask_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(5, repeatsMask_);
            }
            size += unknownFields.getSerializedSize();
            // Cached once; later calls return it without re-encoding the strings.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AddScheduleEntry)) {
                return super.equals(obj);
            }
            AddScheduleEntry other = (AddScheduleEntry) obj;

            // Compares decoded Strings, so a message holding its Goal as a ByteString equals one
            // holding it as a String with the same text.
            if (!getGoal()
                    .equals(other.getGoal())) {
                return false;
            }
            if (!getVariant()
                    .equals(other.getVariant())) {
                return false;
            }
            if (getIntensity()
                    != other.getIntensity()) {
                return false;
            }
            if (getStartEpoch()
                    != other.getStartEpoch()) {
                return false;
            }
            if (getRepeatsMask()
                    != other.getRepeatsMask()) {
                return false;
            }
            // Unknown fields count too: two entries with identical known fields but different
            // unknown bytes are not equal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each field number and value is folded in turn, ending with the unknown fields. The
            // String hash used for Goal and Variant does not depend on which form is cached.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + GOAL_FIELD_NUMBER;
            hash = (53 * hash) + getGoal().hashCode();
            hash = (37 * hash) + VARIANT_FIELD_NUMBER;
            hash = (53 * hash) + getVariant().hashCode();
            hash = (37 * hash) + INTENSITY_FIELD_NUMBER;
            hash = (53 * hash) + getIntensity();
            hash = (37 * hash) + STARTEPOCH_FIELD_NUMBER;
            hash = (53 * hash) + getStartEpoch();
            hash = (37 * hash) + REPEATSMASK_FIELD_NUMBER;
            hash = (53 * hash) + getRepeatsMask();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static AddScheduleEntry parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AddScheduleEntry parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AddScheduleEntry parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AddScheduleEntry parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Rejects input whose string fields are not valid UTF-8, through the check in the parsing
         * constructor.
         */
        public static AddScheduleEntry parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AddScheduleEntry parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AddScheduleEntry parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AddScheduleEntry parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed entry, so a stream can carry many entries in a row. Returns
         * null at a clean end of stream.
         */
        public static AddScheduleEntry parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static AddScheduleEntry parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AddScheduleEntry parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AddScheduleEntry parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public AddScheduleEntry.Builder newBuilderForType() {
            return newBuilder();
        }

        public static AddScheduleEntry.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AddScheduleEntry.Builder newBuilder(AddScheduleEntry prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public AddScheduleEntry.Builder toBuilder() {
            // For a non-default instance, the copy takes non-empty strings, non-zero numbers and
            // the unknown fields.
            return this == DEFAULT_INSTANCE
                    ? new AddScheduleEntry.Builder() : new AddScheduleEntry.Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Parent wiring lets each setter's onChanged call notify an enclosing builder.
            AddScheduleEntry.Builder builder = new AddScheduleEntry.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.lanvito.protobuf.AddScheduleEntry}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<AddScheduleEntry.Builder> implements
                // @@protoc_insertion_point(builder_implements:com.lanvito.protobuf.AddScheduleEntry)
                AddScheduleEntryOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_AddScheduleEntry_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_AddScheduleEntry_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AddScheduleEntry.class, AddScheduleEntry.Builder.class);
            }

            // Construct using SchedulingProtoc.AddScheduleEntry.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (AddScheduleEntry.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public AddScheduleEntry.Builder clear() {
                super.clear();
                // Strings go back to "", not null, so the builder's getters keep working after
                // clear.
                goal_ = "";

                variant_ = "";

                intensity_ = 0;

                startEpoch_ = 0;

                repeatsMask_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SchedulingProtoc.internal_static_com_lanvito_protobuf_AddScheduleEntry_descriptor;
            }

            @Override
            public AddScheduleEntry getDefaultInstanceForType() {
                return AddScheduleEntry.getDefaultInstance();
            }

            @Override
            public AddScheduleEntry build() {
                // No required fields exist, so build never throws from the initialization check.
                AddScheduleEntry result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AddScheduleEntry buildPartial() {
                // Each of the five fields below must be copied explicitly; the constructor brings
                // over only unknown fields.
                AddScheduleEntry result = new AddScheduleEntry(this);
                // The String or ByteString reference is shared, not converted; both types are
                // immutable.
                result.goal_ = goal_;
                result.variant_ = variant_;
                result.intensity_ = intensity_;
                result.startEpoch_ = startEpoch_;
                result.repeatsMask_ = repeatsMask_;
                onBuilt();
                return result;
            }

            @Override
            public AddScheduleEntry.Builder clone() {
                return super.clone();
            }

            @Override
            public AddScheduleEntry.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public AddScheduleEntry.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public AddScheduleEntry.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public AddScheduleEntry.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public AddScheduleEntry.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public AddScheduleEntry.Builder mergeFrom(Message other) {
                if (other instanceof AddScheduleEntry) {
                    return mergeFrom((AddScheduleEntry) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public AddScheduleEntry.Builder mergeFrom(AddScheduleEntry other) {
                if (other == AddScheduleEntry.getDefaultInstance()) {
                    return this;
                }
                // An empty Goal in the other message never overwrites this builder's Goal. For
                // example, Goal "a" merged with Goal "" and Variant "b" gives Goal "a" and Variant
                // "b".
                if (!other.getGoal().isEmpty()) {
                    // Copies the other message's cached form directly, whether String or
                    // ByteString, so the merge does no conversion.
                    goal_ = other.goal_;
                    onChanged();
                }
                if (!other.getVariant().isEmpty()) {
                    variant_ = other.variant_;
                    onChanged();
                }
                // Zero numbers are skipped just like empty strings, so a merge can set fields but
                // never clear them.
                if (other.getIntensity() != 0) {
                    setIntensity(other.getIntensity());
                }
                if (other.getStartEpoch() != 0) {
                    setStartEpoch(other.getStartEpoch());
                }
                if (other.getRepeatsMask() != 0) {
                    setRepeatsMask(other.getRepeatsMask());
                }
                // Unknown fields are combined, and onChanged below fires once even if nothing else
                // changed.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public AddScheduleEntry.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AddScheduleEntry parsedMessage = null;
                try {
                    // On failure, the catch block recovers the partial entry; the finally block
                    // merges it before the exception leaves.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AddScheduleEntry) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same String-or-ByteString cache as the message field, starting as "".
             */
            private Object goal_ = "";

            /**
             * <code>string Goal = 1;</code>
             */
            public String getGoal() {
                // The branches are in the opposite order to the message's getter but give the same
                // result: decode a ByteString once, then keep the String.
                Object ref = goal_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    goal_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string Goal = 1;</code>
             */
            public ByteString
            getGoalBytes() {
                // Caches the UTF-8 encoding so repeated byte reads do not re-encode.
                Object ref = goal_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    goal_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string Goal = 1;</code>
             */
            public AddScheduleEntry.Builder setGoal(
                    String value) {
                // Null is refused with NullPointerException. Use clearGoal to return to the empty
                // default.
                if (value == null) {
                    throw new NullPointerException();
                }

                goal_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string Goal = 1;</code>
             */
            public AddScheduleEntry.Builder clearGoal() {

                // Resets to the default instance's Goal, which is "".
                goal_ = getDefaultInstance().getGoal();
                onChanged();
                return this;
            }

            /**
             * <code>string Goal = 1;</code>
             */
            public AddScheduleEntry.Builder setGoalBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws IllegalArgumentException for bytes that are not valid UTF-8, so the
                // builder never holds text that parsing would reject.
                checkByteStringIsUtf8(value);

                // The validated bytes are stored as they are and decoded only when getGoal is
                // first called.
                goal_ = value;
                onChanged();
                return this;
            }

            /**
             * Independent String-or-ByteString holder for Variant, starting at "".
             */
            private Object variant_ = "";

            /**
             * <code>string Variant = 2;</code>
             */
            public String getVariant() {
                // Decodes and caches a ByteString form; a String is returned directly.
                Object ref = variant_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    variant_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string Variant = 2;</code>
             */
            public ByteString
            getVariantBytes() {
                Object ref = variant_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    variant_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string Variant = 2;</code>
             */
            public AddScheduleEntry.Builder setVariant(
                    String value) {
                // Null is rejected. An empty string is accepted, but writeTo then leaves the field
                // out.
                if (value == null) {
                    throw new NullPointerException();
                }

                variant_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string Variant = 2;</code>
             */
            public AddScheduleEntry.Builder clearVariant() {

                // Resets to "" taken from the default instance, which writeTo does not emit.
                variant_ = getDefaultInstance().getVariant();
                onChanged();
                return this;
            }

            /**
             * <code>string Variant = 2;</code>
             */
            public AddScheduleEntry.Builder setVariantBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Checks UTF-8 validity before storing, just as setGoalBytes does.
                checkByteStringIsUtf8(value);

                variant_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of Intensity, starting at 0.
             */
            private int intensity_;

            /**
             * <code>int32 Intensity = 3;</code>
             */
            public int getIntensity() {
                return intensity_;
            }

            /**
             * <code>int32 Intensity = 3;</code>
             */
            public AddScheduleEntry.Builder setIntensity(int value) {

                // Any int is accepted; negative values cost eleven bytes on the wire, including
                // the tag.
                intensity_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 Intensity = 3;</code>
             */
            public AddScheduleEntry.Builder clearIntensity() {

                intensity_ = 0;
                onChanged();
                return this;
            }

            private int startEpoch_;

            /**
             * <code>uint32 StartEpoch = 4;</code>
             */
            public int getStartEpoch() {
                return startEpoch_;
            }

            /**
             * <code>uint32 StartEpoch = 4;</code>
             */
            public AddScheduleEntry.Builder setStartEpoch(int value) {

                // To store an unsigned value above 2147483647, pass its wrapped form, for example
                // (int) 3000000000L, which is -1294967296.
                startEpoch_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint32 StartEpoch = 4;</code>
             */
            public AddScheduleEntry.Builder clearStartEpoch() {

                startEpoch_ = 0;
                onChanged();
                return this;
            }

            private int repeatsMask_;

            /**
             * <code>uint32 RepeatsMask = 5;</code>
             */
            public int getRepeatsMask() {
                return repeatsMask_;
            }

            /**
             * <code>uint32 RepeatsMask = 5;</code>
             */
            public AddScheduleEntry.Builder setRepeatsMask(int value) {

                // All 32 bits are kept. A mask with only bit 31 set is Integer.MIN_VALUE here and
                // five varint bytes on the wire.
                repeatsMask_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint32 RepeatsMask = 5;</code>
             */
            public AddScheduleEntry.Builder clearRepeatsMask() {

                // A zero mask is left out of the output, just like an unset one.
                repeatsMask_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final AddScheduleEntry.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the whole unknown set; mergeUnknownFields below combines instead.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final AddScheduleEntry.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:com.lanvito.protobuf.AddScheduleEntry)
        }

        // @@protoc_insertion_point(class_scope:com.lanvito.protobuf.AddScheduleEntry)
        private static final AddScheduleEntry DEFAULT_INSTANCE;

        static {
            // Shared instance with empty strings and zero numbers, compared by identity in
            // mergeFrom.
            DEFAULT_INSTANCE = new AddScheduleEntry();
        }

        public static AddScheduleEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<AddScheduleEntry>
                PARSER = new AbstractParser<AddScheduleEntry>() {
            @Override
            public AddScheduleEntry parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Every parse of this type runs the tag-reading constructor through this call.
                return new AddScheduleEntry(input, extensionRegistry);
            }
        };

        public static Parser<AddScheduleEntry> parser() {
            return PARSER;
        }

        @Override
        public Parser<AddScheduleEntry> getParserForType() {
            return PARSER;
        }

        @Override
        public AddScheduleEntry getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Set exactly once in the static block below, and read by each message's and builder's
     * getDescriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_com_lanvito_protobuf_SetNextTimeChange_descriptor;
    /**
     * Set exactly once in the static block below. Each message class binds this table to its own
     * accessors the first time it is used.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_lanvito_protobuf_SetNextTimeChange_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_lanvito_protobuf_GetScheduleSignature_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_lanvito_protobuf_GetScheduleSignature_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_lanvito_protobuf_SetScheduleSignature_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_lanvito_protobuf_SetScheduleSignature_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_lanvito_protobuf_ScheduleSignature_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_lanvito_protobuf_ScheduleSignature_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_lanvito_protobuf_ClearSchedule_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_lanvito_protobuf_ClearSchedule_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_lanvito_protobuf_AddScheduleEntry_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_lanvito_protobuf_AddScheduleEntry_fieldAccessorTable;

    /**
     * Returns the file-level descriptor whose message types supply each per-message descriptor.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Not final, because it is assigned inside the assigner callback rather than directly in the
     * static block.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor, split into string pieces only for length. The library parses
        // it; nothing here reads it directly.
        String[] descriptorData = {
                "\n\021scheduling.protoc\022\024com.lanvito.pr" +
                        "otobuf\"1\n\021SetNextTimeChange\022\r\n\005Epoch\030\001 \001" +
                        "(\r\022\r\n\005Delta\030\002 \001(\005\"\026\n\024GetScheduleSignatur" +
                        "e\")\n\024SetScheduleSignature\022\021\n\tSignature\030\001" +
                        " \001(\r\"&\n\021ScheduleSignature\022\021\n\tSignature\030" +
                        "\001 \001(\r\"\017\n\rClearSchedule\"m\n\020AddScheduleEnt" +
                        "ry\022\014\n\004Goal\030\001 \001(\t\022\017\n\007Variant\030\002 \001(\t\022\021\n\tInt" +
                        "ensity\030\003 \001(\005\022\022\n\nStartEpoch\030\004 \001(\r\022\023\n\013Repe" +
                        "atsMask\030\005 \001(\rb\006proto3"
        };
        // The library calls this with the built file descriptor. Storing it here is what makes
        // getDescriptor return non-null.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Returning null tells the library there is no extension registry to fill.
                        return null;
                    }
                };
        // The empty array means the descriptor depends on no other files. The callback above runs
        // before this call returns, so getDescriptor is usable on the next line.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Message types are looked up by position (0 to 5), so these indexes must follow the order
        // in which the serialized descriptor lists the types.
        internal_static_com_lanvito_protobuf_SetNextTimeChange_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names must follow the descriptor's field order. The accessor table uses them to find
        // methods such as getEpoch and setEpoch by name.
        internal_static_com_lanvito_protobuf_SetNextTimeChange_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_lanvito_protobuf_SetNextTimeChange_descriptor,
                new String[]{"Epoch", "Delta",});
        internal_static_com_lanvito_protobuf_GetScheduleSignature_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Empty name list, because this message type has no fields to reach by reflection.
        internal_static_com_lanvito_protobuf_GetScheduleSignature_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_lanvito_protobuf_GetScheduleSignature_descriptor,
                new String[]{});
        internal_static_com_lanvito_protobuf_SetScheduleSignature_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_com_lanvito_protobuf_SetScheduleSignature_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_lanvito_protobuf_SetScheduleSignature_descriptor,
                new String[]{"Signature",});
        // Index 3 gives a separate descriptor from index 2, even though both types hold one
        // Signature field.
        internal_static_com_lanvito_protobuf_ScheduleSignature_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_com_lanvito_protobuf_ScheduleSignature_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_lanvito_protobuf_ScheduleSignature_descriptor,
                new String[]{"Signature",});
        // Index 4 is the second field-less type; its table, like that of index 1, has no names.
        internal_static_com_lanvito_protobuf_ClearSchedule_descriptor =
                getDescriptor().getMessageTypes().get(4);
        internal_static_com_lanvito_protobuf_ClearSchedule_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_lanvito_protobuf_ClearSchedule_descriptor,
                new String[]{});
        internal_static_com_lanvito_protobuf_AddScheduleEntry_descriptor =
                getDescriptor().getMessageTypes().get(5);
        // Five names in field-number order, matching the getters and setters on AddScheduleEntry
        // and its Builder.
        internal_static_com_lanvito_protobuf_AddScheduleEntry_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_lanvito_protobuf_AddScheduleEntry_descriptor,
                new String[]{"Goal", "Variant", "Intensity", "StartEpoch", "RepeatsMask",});
    }

    // @@protoc_insertion_point(outer_class_scope)
    private SchedulingProtoc() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // Casting to the lite type lets both overloads share one implementation.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
}
