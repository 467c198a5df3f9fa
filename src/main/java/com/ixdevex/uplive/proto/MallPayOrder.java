/*
 * Defines three protobuf message types, Request, Response and OrderInfo, each with an immutable
 * message class, a mutable Builder and a parser for the wire format. A Request carries two int32
 * fields, an int64 and three strings, while a Response nests an optional OrderInfo next to five
 * string fields. Parsing runs through each type's PARSER into a private stream constructor, and
 * building runs through a Builder whose buildPartial copies its fields into a new message. writeTo
 * and getSerializedSize emit only fields that differ from their defaults. All three types read
 * descriptors and reflection tables that the static block at the end builds once from a serialized
 * file descriptor.
 */
package com.ixdevex.uplive.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the three message classes and the descriptor state they share; the private constructor
 * below keeps it from being instantiated, so only its static members are used.
 */
public final class MallPayOrder {

    private MallPayOrder() {
    }

    /**
     * Adds nothing to the registry, since no extensions are declared in these messages; callers
     * can still invoke it the same way as for any other message set.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Accepts the full registry by casting it to its lite supertype and delegating, which always
     * succeeds because ExtensionRegistry extends ExtensionRegistryLite.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by OrderInfo and OrderInfo.Builder, so code that only reads the order
     * id can take either a finished message or a builder that is still being filled.
     */
    public interface OrderInfoOrBuilder extends

            MessageOrBuilder {

        /**
         * Returns the id as text; the bytes variant below yields the same value as UTF-8, and both
         * implementations cache whichever form was asked for last.
         */
        String getOrderId();

        ByteString
        getOrderIdBytes();
    }

    /**
     * Read-only view implemented by Response and Response.Builder; the nested order info is the
     * only field with a presence check, while the string fields simply read as empty when unset.
     */
    public interface ResponseOrBuilder extends

            MessageOrBuilder {

        /**
         * True only when an order info was set or parsed; getOrderInfo never returns null and
         * yields the OrderInfo default instance when this is false.
         */
        boolean hasOrderInfo();

        OrderInfo getOrderInfo();

        /**
         * Lets a caller read the nested order info without forcing a builder to produce a finished
         * message; on the message class it just returns getOrderInfo.
         */
        OrderInfoOrBuilder getOrderInfoOrBuilder();

        String getWxpay();

        ByteString
        getWxpayBytes();

        String getIap();

        ByteString
        getIapBytes();

        String getAlipay();

        ByteString
        getAlipayBytes();

        String getIab();

        ByteString
        getIabBytes();

        String getH5();

        ByteString
        getH5Bytes();
    }

    /**
     * Read-only view implemented by Request and Request.Builder; numeric fields read as zero and
     * strings as empty when they were never set.
     */
    public interface RequestOrBuilder extends

            MessageOrBuilder {

        int getPurpose();

        int getProductId();

        String getChannel();

        ByteString
        getChannelBytes();

        String getTradeType();

        ByteString
        getTradeTypeBytes();

        /**
         * The one 64-bit field; it is read and written as an int64 varint under field number 5.
         */
        long getTuid();

        String getReturnUrl();

        ByteString
        getReturnUrlBytes();
    }

    /**
     * Immutable message with a single string field. Instances come from the stream constructor
     * through PARSER or from Builder.buildPartial, and the shared DEFAULT_INSTANCE stands for the
     * all-default value with an empty order id.
     */
    public static final class OrderInfo extends
            GeneratedMessageV3 implements OrderInfoOrBuilder {
        /**
         * Field number of the order id; shifted left by three and combined with wire type 2 it
         * gives the tag 10 that the parsing constructor matches, and hashCode mixes it into the
         * hash.
         */
        public static final int ORDERID_FIELD_NUMBER = 1;
        /**
         * Shared empty message created in the static block below; toBuilder, Builder.mergeFrom and
         * Response.getOrderInfo compare against or return this exact instance.
         */
        private static final OrderInfo DEFAULT_INSTANCE;
        /**
         * Parses by delegating to the private stream constructor; AbstractParser supplies the byte
         * array, ByteString and stream overloads that the static parseFrom methods call.
         */
        private static final Parser<OrderInfo> PARSER = new AbstractParser<OrderInfo>() {
            @Override
            public OrderInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OrderInfo(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;

        static {
            DEFAULT_INSTANCE = new OrderInfo();
        }

        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Holds either a String or a UTF-8 ByteString; the two getters convert lazily and store
         * the converted form back, and volatile makes that swap visible to other threads reading
         * the same message.
         */
        private volatile Object orderId_;

        private OrderInfo(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets the empty default order id; the parsing constructor calls this first so fields
         * absent from the input keep their defaults.
         */
        private OrderInfo() {
            orderId_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads tags until the end of input and assigns each known field; a later occurrence of
         * the same field overwrites an earlier one, and unrecognised tags are skipped without
         * being stored.
         */
        private OrderInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();

            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is exhausted, which ends the loop through
                    // case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8 by throwing
                        // InvalidProtocolBufferException.
                        case 10: {

                            orderId_ = input.readStringRequireUtf8();
                            break;
                        }
                        default: {
                            // skipField consumes a field of any wire type and returns false only
                            // for an end-group tag, which also stops the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-filled message lets Builder.mergeFrom recover the fields
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so callers of PARSER see one exception type that
                // still carries the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Sits in finally so it runs whether parsing succeeded or threw.
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the OrderInfo descriptor set by the outer static block; reflection and hashCode,
         * through getDescriptorForType, both depend on it.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return MallPayOrder.internal_static_Mall_PayOrder_OrderInfo_descriptor;
        }

        /**
         * The shared empty message; callers can compare against it by identity, as the merge
         * methods do.
         */
        public static OrderInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Exposes the shared parser so containing messages, such as Response's parsing
         * constructor, can read an OrderInfo from a nested length-delimited field.
         */
        public static Parser<OrderInfo> parser() {
            return PARSER;
        }

        /**
         * Starts from the default instance, and because toBuilder sees DEFAULT_INSTANCE it returns
         * a fresh empty Builder without merging anything.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype into a fresh builder through mergeFrom, so an empty order id in the
         * prototype leaves the builder at its empty default.
         */
        public static Builder newBuilder(OrderInfo
                                                 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Parses a complete message from the bytes; malformed input raises
         * InvalidProtocolBufferException instead of returning a partial result.
         */
        public static OrderInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Byte array overload with the same behaviour; the array is read from start to end as one
         * message.
         */
        public static OrderInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream variants go through parseWithIOException, which rethrows an I/O failure as
         * IOException instead of wrapping it; the message is read until the stream ends.
         */
        public static OrderInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static OrderInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream; it returns null if the stream is already at its end.
         */
        public static OrderInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static OrderInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from an already positioned CodedInputStream until a zero tag or the end of that
         * input.
         */
        public static OrderInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static OrderInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reflection entry point; yields the same empty builder as newBuilder.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The default instance has nothing to copy, so it gets a plain new Builder; any other
         * instance is copied in with mergeFrom, which skips an empty order id.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when this message is nested in another builder; the parent is passed on so changes
         * made here can be reported upward.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Binds the reflection table to this class and its Builder on first use; the table itself
         * is created in the outer static block.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MallPayOrder.internal_static_Mall_PayOrder_OrderInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            OrderInfo.class, Builder.class);
        }

        /**
         * Has no field checks, so the first call stores 1 and every call returns true;
         * Builder.build consults it when deciding whether to throw.
         */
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

        /**
         * Skips the field when its UTF-8 bytes are empty, so a default message writes zero bytes.
         * Calling getOrderIdBytes here also caches the ByteString form in orderId_, which
         * writeString can then emit without encoding again.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getOrderIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, orderId_);
            }
        }

        /**
         * Memoized in memoizedSize, with -1 as not computed; caching is sound because a built
         * message does not change. Example: order id "ab" costs one tag byte, one length byte and
         * two data bytes, 4 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getOrderIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, orderId_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares by content: another OrderInfo is equal when the decoded order ids match;
         * arguments of other types go to the superclass comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OrderInfo)) {
                return super.equals(obj);
            }
            OrderInfo other = (OrderInfo) obj;

            boolean result = true;
            result = result && getOrderId()
                    .equals(other.getOrderId());
            return result;
        }

        /**
         * Memoized in memoizedHashCode, where 0 marks not computed, so a hash that happens to be 0
         * is recomputed on each call. Mixes the descriptor, the field number and the id so that
         * equal messages hash alike.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + ORDERID_FIELD_NUMBER;
            hash = (53 * hash) + getOrderId().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Same object as getDefaultInstance, reachable through the instance for reflective
         * callers.
         */
        @Override
        public OrderInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<OrderInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the cached String, or decodes the ByteString once and replaces the field with
         * the String so the next call is a plain read.
         */
        @Override
        public String getOrderId() {
            Object ref = orderId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                orderId_ = s;
                return s;
            }
        }

        /**
         * Mirror of getOrderId: encodes a String to UTF-8 and stores the ByteString back.
         * Alternating the two getters converts back and forth, allocating on each switch.
         */
        @Override
        public ByteString
        getOrderIdBytes() {
            Object ref = orderId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                orderId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Mutable builder for OrderInfo; each setter calls onChanged so an owning parent builder
         * learns of the edit, and buildPartial hands the current orderId_ object straight to the
         * new message.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements OrderInfoOrBuilder {
            /**
             * Same String-or-ByteString scheme as the message field; setters store whichever form
             * they were given.
             */
            private Object orderId_ = "";

            /**
             * Standalone builder with no parent, reached through newBuilder and toBuilder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Builder owned by a parent, as created for a nested field; the parent is notified
             * through onChanged.
             */
            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return MallPayOrder.internal_static_Mall_PayOrder_OrderInfo_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return MallPayOrder.internal_static_Mall_PayOrder_OrderInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                OrderInfo.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (OrderInfo.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets the superclass state and the order id to empty, returning this for chaining.
             */
            @Override
            public Builder clear() {
                super.clear();
                orderId_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return MallPayOrder.internal_static_Mall_PayOrder_OrderInfo_descriptor;
            }

            /**
             * Returns the message default instance, whose id is empty.
             */
            @Override
            public OrderInfo getDefaultInstanceForType() {
                return OrderInfo.getDefaultInstance();
            }

            /**
             * buildPartial followed by the initialization check; since isInitialized on the
             * message never ends false, build does not throw for this type.
             */
            @Override
            public OrderInfo build() {
                OrderInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Shares the orderId_ reference with the new message, which works because both String
             * and ByteString are immutable; onBuilt then marks the builder clean for its parent.
             */
            @Override
            public OrderInfo buildPartial() {
                OrderInfo result = new OrderInfo(this);
                result.orderId_ = orderId_;
                onBuilt();
                return result;
            }

            /**
             * Copies through the superclass clone and narrows the return type for chaining.
             */
            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            /**
             * This and the reflective overrides below only narrow the return type to Builder so
             * chained calls keep the concrete type; the work happens in the superclass.
             */
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Takes the typed path when given an OrderInfo and otherwise falls back to the
             * reflective merge in the superclass, which copies matching fields by descriptor.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof OrderInfo) {
                    return mergeFrom((OrderInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Follows the protobuf rule for singular scalar fields: a non-empty id in other
             * replaces the builder's, an empty one leaves it. Example: a builder with id "a"
             * merged with id "" stays "a"; merged with "b" it becomes "b". Merging the default
             * instance returns at once.
             */
            public Builder mergeFrom(OrderInfo other) {
                if (other == OrderInfo.getDefaultInstance()) {
                    return this;
                }
                if (!other.getOrderId().isEmpty()) {
                    // Copies the raw field object, String or ByteString, so no conversion happens
                    // during the merge.
                    orderId_ = other.orderId_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            /**
             * No required fields exist, so the builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message and merges it in. On a parse error the unfinished message is
             * still merged in the finally block before the unwrapped IOException propagates, so
             * fields read before the failure remain in this builder.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                OrderInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OrderInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The test is written reversed compared with the message getter, but the outcome is
             * the same: a ByteString is decoded once and the String is cached.
             */
            @Override
            public String getOrderId() {
                Object ref = orderId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    orderId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null with NullPointerException; an empty string is accepted and behaves like
             * clearing, since writeTo omits empty strings.
             */
            public Builder setOrderId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                orderId_ = value;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getOrderIdBytes() {
                Object ref = orderId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    orderId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Accepts raw bytes only if they are valid UTF-8; checkByteStringIsUtf8 throws
             * IllegalArgumentException otherwise, before the field is touched.
             */
            public Builder setOrderIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                orderId_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's order id, the empty string, and reports the change.
             */
            public Builder clearOrderId() {

                orderId_ = getDefaultInstance().getOrderId();
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }


        }
    }

    /**
     * Immutable response holding an optional nested OrderInfo plus five strings. The nested field
     * has real presence, tracked by orderInfo_ being null or not, while each string is simply left
     * off the wire when empty.
     */
    public static final class Response extends
            GeneratedMessageV3 implements ResponseOrBuilder {
        /**
         * Field numbers 1 to 6; the parsing constructor's tags are these shifted left by three
         * plus wire type 2, so 2 gives 18 and 6 gives 50.
         */
        public static final int ORDERINFO_FIELD_NUMBER = 1;
        public static final int WXPAY_FIELD_NUMBER = 2;
        public static final int IAP_FIELD_NUMBER = 3;
        public static final int ALIPAY_FIELD_NUMBER = 4;
        public static final int IAB_FIELD_NUMBER = 5;
        public static final int H5_FIELD_NUMBER = 6;
        private static final Response DEFAULT_INSTANCE;
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;

        static {
            DEFAULT_INSTANCE = new Response();
        }

        private byte memoizedIsInitialized = -1;
        /**
         * Null means absent; getOrderInfo substitutes the OrderInfo default instance so callers
         * never see null.
         */
        private OrderInfo orderInfo_;
        /**
         * Each of these five holds a String or a ByteString and is converted lazily by its getter
         * pair, in the same way as orderId_ in OrderInfo.
         */
        private volatile Object wxpay_;
        private volatile Object iap_;
        private volatile Object alipay_;
        private volatile Object iab_;
        private volatile Object h5_;

        private Response(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * All strings start empty and orderInfo_ stays null, which is the state DEFAULT_INSTANCE
         * keeps.
         */
        private Response() {
            wxpay_ = "";
            iap_ = "";
            alipay_ = "";
            iab_ = "";
            h5_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Same tag loop as OrderInfo with one case per field; a repeated string field is replaced
         * by its later occurrence, while repeated occurrences of the nested message are merged
         * together.
         */
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // If an order info was already read, a builder for it is kept so the
                            // new one can be merged onto it instead of replacing it.
                            OrderInfo.Builder subBuilder = null;
                            if (orderInfo_ != null) {
                                subBuilder = orderInfo_.toBuilder();
                            }
                            // readMessage reads a length prefix and parses that many bytes with
                            // OrderInfo's parser, passing the registry along.
                            orderInfo_ = input.readMessage(OrderInfo.parser(), extensionRegistry);
                            // Merges per the rule for embedded messages. Example: a first field-1
                            // entry with id "x" and a second with id "" leave "x", because
                            // OrderInfo.Builder.mergeFrom ignores empty strings; a second entry
                            // with "y" gives "y".
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(orderInfo_);
                                orderInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 18 is field 2 as length-delimited: (2 << 3) | 2 = 18; tags 26, 34,
                        // 42 and 50 follow the same pattern for fields 3 to 6.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            wxpay_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            iap_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            alipay_ = s;
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            iab_ = s;
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            h5_ = s;
                            break;
                        }
                        // Any other tag, including one whose wire type does not match a known
                        // field, is skipped by skipField.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return MallPayOrder.internal_static_Mall_PayOrder_Response_descriptor;
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        /**
         * Starts from the default instance, which toBuilder turns into a plain empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response
                                                 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Response parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed read, so several responses can be read one after another from the same
         * stream.
         */
        public static Response parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * A fresh Builder for the default instance, otherwise a copy made by mergeFrom, which
         * routes the nested field through mergeOrderInfo.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MallPayOrder.internal_static_Mall_PayOrder_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Response.class, Builder.class);
        }

        /**
         * No field is required, so the cached flag ends at 1 and build never fails the check.
         */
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

        /**
         * Writes fields in field-number order. The nested message is written whenever present,
         * even if all its own fields are empty, which then costs two bytes: tag 10 and a zero
         * length.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (orderInfo_ != null) {
                output.writeMessage(1, getOrderInfo());
            }
            if (!getWxpayBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, wxpay_);
            }
            if (!getIapBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, iap_);
            }
            if (!getAlipayBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, alipay_);
            }
            if (!getIabBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, iab_);
            }
            if (!getH5Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, h5_);
            }
        }

        /**
         * Memoized like OrderInfo's size. computeMessageSize counts the tag, the length varint and
         * the nested message's own size, which that message caches in turn.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (orderInfo_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getOrderInfo());
            }
            if (!getWxpayBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, wxpay_);
            }
            if (!getIapBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, iap_);
            }
            if (!getAlipayBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, alipay_);
            }
            if (!getIabBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, iab_);
            }
            if (!getH5Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, h5_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Presence of the nested field must match first; the nested messages are then compared
         * only when this one has it, and since presence already matched the other has it too.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            boolean result = true;
            result = result && (hasOrderInfo() == other.hasOrderInfo());
            if (hasOrderInfo()) {
                result = result && getOrderInfo()
                        .equals(other.getOrderInfo());
            }
            result = result && getWxpay()
                    .equals(other.getWxpay());
            result = result && getIap()
                    .equals(other.getIap());
            result = result && getAlipay()
                    .equals(other.getAlipay());
            result = result && getIab()
                    .equals(other.getIab());
            result = result && getH5()
                    .equals(other.getH5());
            return result;
        }

        /**
         * The nested field contributes to the hash only when present, matching equals, under which
         * an absent order info is not equal to a present empty one.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasOrderInfo()) {
                hash = (37 * hash) + ORDERINFO_FIELD_NUMBER;
                hash = (53 * hash) + getOrderInfo().hashCode();
            }
            hash = (37 * hash) + WXPAY_FIELD_NUMBER;
            hash = (53 * hash) + getWxpay().hashCode();
            hash = (37 * hash) + IAP_FIELD_NUMBER;
            hash = (53 * hash) + getIap().hashCode();
            hash = (37 * hash) + ALIPAY_FIELD_NUMBER;
            hash = (53 * hash) + getAlipay().hashCode();
            hash = (37 * hash) + IAB_FIELD_NUMBER;
            hash = (53 * hash) + getIab().hashCode();
            hash = (37 * hash) + H5_FIELD_NUMBER;
            hash = (53 * hash) + getH5().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasOrderInfo() {
            // Presence is exactly a non-null orderInfo_, which only parsing or a builder can set.
            return orderInfo_ != null;
        }

        /**
         * Never returns null: an absent value reads as the shared OrderInfo default instance.
         */
        @Override
        public OrderInfo getOrderInfo() {
            return orderInfo_ == null ? OrderInfo.getDefaultInstance() : orderInfo_;
        }

        @Override
        public OrderInfoOrBuilder getOrderInfoOrBuilder() {
            return getOrderInfo();
        }

        /**
         * Like the other string getters in this class, this decodes a cached ByteString once and
         * stores the String back.
         */
        @Override
        public String getWxpay() {
            Object ref = wxpay_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                wxpay_ = s;
                return s;
            }
        }

        /**
         * Called from writeTo and getSerializedSize, so serializing a parsed response switches
         * this field to its ByteString form.
         */
        @Override
        public ByteString
        getWxpayBytes() {
            Object ref = wxpay_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                wxpay_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getIap() {
            Object ref = iap_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                iap_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getIapBytes() {
            Object ref = iap_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                iap_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getAlipay() {
            Object ref = alipay_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                alipay_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getAlipayBytes() {
            Object ref = alipay_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                alipay_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getIab() {
            Object ref = iab_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                iab_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getIabBytes() {
            Object ref = iab_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                iab_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getH5() {
            Object ref = h5_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                h5_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getH5Bytes() {
            Object ref = h5_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                h5_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Builder for Response. The nested order info lives in one of two places: orderInfo_ as a
         * finished message, or orderInfoBuilder_ once a caller has asked for a nested builder.
         * getOrderInfoFieldBuilder moves the value from the first into the second, so only one is
         * in use after that.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            /**
             * Used only while orderInfoBuilder_ is null; it is set to null when the field builder
             * takes over.
             */
            private OrderInfo orderInfo_;

            /**
             * Created lazily by getOrderInfoFieldBuilder; once present, reads and writes of the
             * nested field go through it, and edits made on the nested builder are reported back
             * to this builder as its parent.
             */
            private SingleFieldBuilderV3<
                    OrderInfo, OrderInfo.Builder, OrderInfoOrBuilder> orderInfoBuilder_;
            /**
             * Same String-or-ByteString scheme as the message fields; each starts as the empty
             * string.
             */
            private Object wxpay_ = "";
            private Object iap_ = "";
            private Object alipay_ = "";
            private Object iab_ = "";
            private Object h5_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return MallPayOrder.internal_static_Mall_PayOrder_Response_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return MallPayOrder.internal_static_Mall_PayOrder_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Response.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (Response.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Drops both the plain value and any field builder, so edits made later through a
             * nested builder handed out earlier no longer reach the built result.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (orderInfoBuilder_ == null) {
                    orderInfo_ = null;
                } else {
                    orderInfo_ = null;
                    orderInfoBuilder_ = null;
                }
                wxpay_ = "";

                iap_ = "";

                alipay_ = "";

                iab_ = "";

                h5_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return MallPayOrder.internal_static_Mall_PayOrder_Response_descriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            /**
             * buildPartial plus the initialization check, which for this type always passes.
             */
            @Override
            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * When a field builder exists its build produces the nested message, so edits made
             * through getOrderInfoBuilder land in the result; otherwise the plain reference is
             * shared with the new message.
             */
            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                if (orderInfoBuilder_ == null) {
                    result.orderInfo_ = orderInfo_;
                } else {
                    result.orderInfo_ = orderInfoBuilder_.build();
                }
                result.wxpay_ = wxpay_;
                result.iap_ = iap_;
                result.alipay_ = alipay_;
                result.iab_ = iab_;
                result.h5_ = h5_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Typed merge for a Response, reflective merge by descriptor for any other message.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges the nested field through mergeOrderInfo, so a present value is combined field
             * by field rather than replaced; each non-empty string replaces the builder's value
             * and empty ones are ignored.
             */
            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOrderInfo()) {
                    mergeOrderInfo(other.getOrderInfo());
                }
                if (!other.getWxpay().isEmpty()) {
                    wxpay_ = other.wxpay_;
                    onChanged();
                }
                if (!other.getIap().isEmpty()) {
                    iap_ = other.iap_;
                    onChanged();
                }
                if (!other.getAlipay().isEmpty()) {
                    alipay_ = other.alipay_;
                    onChanged();
                }
                if (!other.getIab().isEmpty()) {
                    iab_ = other.iab_;
                    onChanged();
                }
                if (!other.getH5().isEmpty()) {
                    h5_ = other.h5_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same recover-then-rethrow pattern as OrderInfo.Builder: a partly parsed response is
             * merged in before the IOException propagates.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * True once either representation holds something; calling getOrderInfoBuilder alone
             * creates the field builder, which makes this true even if nothing was set.
             */
            @Override
            public boolean hasOrderInfo() {
                return orderInfoBuilder_ != null || orderInfo_ != null;
            }

            /**
             * Reads from whichever representation is active, and with neither returns the
             * OrderInfo default instance.
             */
            @Override
            public OrderInfo getOrderInfo() {
                if (orderInfoBuilder_ == null) {
                    return orderInfo_ == null ? OrderInfo.getDefaultInstance() : orderInfo_;
                } else {
                    return orderInfoBuilder_.getMessage();
                }
            }

            /**
             * Without a field builder a null value is rejected here with NullPointerException;
             * with one, the value is handed to the field builder.
             */
            public Builder setOrderInfo(OrderInfo value) {
                if (orderInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    orderInfo_ = value;
                    onChanged();
                } else {
                    orderInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * Builds the given nested builder immediately, so later edits to builderForValue do
             * not reach this builder.
             */
            public Builder setOrderInfo(
                    OrderInfo.Builder builderForValue) {
                if (orderInfoBuilder_ == null) {
                    orderInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    orderInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * With an existing value, a new OrderInfo is made by merging value onto a copy of it;
             * with none, value is taken as is. Example: existing id "x" merged with id "" stays
             * "x", and merged with "z" becomes "z".
             */
            public Builder mergeOrderInfo(OrderInfo value) {
                if (orderInfoBuilder_ == null) {
                    if (orderInfo_ != null) {
                        orderInfo_ =
                                OrderInfo.newBuilder(orderInfo_).mergeFrom(value).buildPartial();
                    } else {
                        orderInfo_ = value;
                    }
                    onChanged();
                } else {
                    orderInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Drops both the plain value and the field builder, so hasOrderInfo turns false and
             * writeTo omits field 1.
             */
            public Builder clearOrderInfo() {
                if (orderInfoBuilder_ == null) {
                    orderInfo_ = null;
                    onChanged();
                } else {
                    orderInfo_ = null;
                    orderInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * Returns a live nested builder whose edits show up in this builder's next
             * buildPartial; onChanged marks this builder changed before the nested builder is
             * handed out.
             */
            public OrderInfo.Builder getOrderInfoBuilder() {

                onChanged();
                return getOrderInfoFieldBuilder().getBuilder();
            }

            /**
             * When a field builder is active this returns its view, so no message has to be built
             * just to read the nested fields.
             */
            @Override
            public OrderInfoOrBuilder getOrderInfoOrBuilder() {
                if (orderInfoBuilder_ != null) {
                    return orderInfoBuilder_.getMessageOrBuilder();
                } else {
                    return orderInfo_ == null ? OrderInfo.getDefaultInstance() : orderInfo_;
                }
            }

            /**
             * Creates the field builder on first use, seeded with the current value or the default
             * instance if none, linked to this builder as parent, and nulls orderInfo_ so the
             * value is not held twice; isClean passes this builder's clean state along.
             */
            private SingleFieldBuilderV3<
                    OrderInfo, OrderInfo.Builder, OrderInfoOrBuilder>
            getOrderInfoFieldBuilder() {
                if (orderInfoBuilder_ == null) {
                    orderInfoBuilder_ = new SingleFieldBuilderV3<>(
                            getOrderInfo(),
                            getParentForChildren(),
                            isClean());
                    orderInfo_ = null;
                }
                return orderInfoBuilder_;
            }

            @Override
            public String getWxpay() {
                Object ref = wxpay_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    wxpay_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null; an empty string is accepted and leads to field 2 being left out on the
             * wire.
             */
            public Builder setWxpay(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                wxpay_ = value;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getWxpayBytes() {
                Object ref = wxpay_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    wxpay_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Raw-bytes setter; invalid UTF-8 is refused by checkByteStringIsUtf8 before the field
             * changes, and the ByteString is stored without decoding.
             */
            public Builder setWxpayBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                wxpay_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value, the empty string, after which writeTo omits
             * the field.
             */
            public Builder clearWxpay() {

                wxpay_ = getDefaultInstance().getWxpay();
                onChanged();
                return this;
            }

            @Override
            public String getIap() {
                Object ref = iap_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    iap_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Same rules as setWxpay: null throws, empty means unset.
             */
            public Builder setIap(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                iap_ = value;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getIapBytes() {
                Object ref = iap_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    iap_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setIapBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                iap_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to empty so field 3 is left out of the output.
             */
            public Builder clearIap() {

                iap_ = getDefaultInstance().getIap();
                onChanged();
                return this;
            }

            @Override
            public String getAlipay() {
                Object ref = alipay_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    alipay_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null throws; any other string, including the empty one, is stored and reported with
             * onChanged.
             */
            public Builder setAlipay(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                alipay_ = value;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getAlipayBytes() {
                Object ref = alipay_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    alipay_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAlipayBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                alipay_ = value;
                onChanged();
                return this;
            }

            public Builder clearAlipay() {

                alipay_ = getDefaultInstance().getAlipay();
                onChanged();
                return this;
            }

            @Override
            public String getIab() {
                Object ref = iab_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    iab_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Same null check and empty-means-unset rule as the other string setters of this
             * builder.
             */
            public Builder setIab(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                iab_ = value;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getIabBytes() {
                Object ref = iab_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    iab_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setIabBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                iab_ = value;
                onChanged();
                return this;
            }

            public Builder clearIab() {

                iab_ = getDefaultInstance().getIab();
                onChanged();
                return this;
            }

            @Override
            public String getH5() {
                Object ref = h5_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    h5_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Stores the value for field 6; null throws NullPointerException.
             */
            public Builder setH5(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                h5_ = value;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getH5Bytes() {
                Object ref = h5_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    h5_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setH5Bytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                h5_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets field 6 to the empty default.
             */
            public Builder clearH5() {

                h5_ = getDefaultInstance().getH5();
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }


        }
    }

    /**
     * Immutable request with two int32 fields, an int64 and three strings. Zero numbers and empty
     * strings count as unset: writeTo omits them and Builder.mergeFrom does not copy them.
     */
    public static final class Request extends
            GeneratedMessageV3 implements RequestOrBuilder {
        /**
         * Field numbers 1 to 6; combined with their wire types they give the tags 8, 16, 26, 34,
         * 40 and 50 matched by the parsing constructor.
         */
        public static final int PURPOSE_FIELD_NUMBER = 1;
        public static final int PRODUCTID_FIELD_NUMBER = 2;
        public static final int CHANNEL_FIELD_NUMBER = 3;
        public static final int TRADETYPE_FIELD_NUMBER = 4;
        public static final int TUID_FIELD_NUMBER = 5;
        public static final int RETURNURL_FIELD_NUMBER = 6;
        private static final Request DEFAULT_INSTANCE;
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;

        static {
            DEFAULT_INSTANCE = new Request();
        }

        private byte memoizedIsInitialized = -1;
        /**
         * Both int32 fields are written as varints; a negative value takes ten bytes on the wire
         * because int32 is sign-extended to 64 bits before encoding.
         */
        private int purpose_;
        private int productId_;
        private volatile Object channel_;
        private volatile Object tradeType_;
        /**
         * Plain long with no lazy conversion; zero means unset.
         */
        private long tuid_;
        private volatile Object returnUrl_;

        private Request(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Zero numbers and empty strings, the state DEFAULT_INSTANCE keeps and the parsing
         * constructor starts from.
         */
        private Request() {
            purpose_ = 0;
            productId_ = 0;
            channel_ = "";
            tradeType_ = "";
            tuid_ = 0L;
            returnUrl_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Same tag loop as the other messages, now mixing varint and length-delimited fields; a
         * later occurrence of any field overwrites the earlier one.
         */
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0, varint: (1 << 3) | 0 = 8; tag 16 is
                        // field 2 the same way.
                        case 8: {

                            purpose_ = input.readInt32();
                            break;
                        }
                        case 16: {

                            productId_ = input.readInt32();
                            break;
                        }
                        // Tag 26 = (3 << 3) | 2, field 3 as a length-delimited UTF-8 string.
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            channel_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            tradeType_ = s;
                            break;
                        }
                        // Tag 40 = (5 << 3) | 0, field 5 as a varint read into a long.
                        case 40: {

                            tuid_ = input.readInt64();
                            break;
                        }
                        // Tag 50 = (6 << 3) | 2, the last string field.
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            returnUrl_ = s;
                            break;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return MallPayOrder.internal_static_Mall_PayOrder_Request_descriptor;
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request
                                                 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Request parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one complete Request from the bytes, throwing InvalidProtocolBufferException
            // on malformed data.
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null if the stream is already at its end.
         */
        public static Request parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Fresh Builder for the default instance, otherwise a copy through mergeFrom, which skips
         * zero and empty fields.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MallPayOrder.internal_static_Mall_PayOrder_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, Builder.class);
        }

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

        /**
         * Writes in field-number order and skips zeros and empty strings. Example: purpose 1 with
         * everything else at its default serializes to the two bytes 8, 1.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (purpose_ != 0) {
                output.writeInt32(1, purpose_);
            }
            if (productId_ != 0) {
                output.writeInt32(2, productId_);
            }
            if (!getChannelBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, channel_);
            }
            if (!getTradeTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, tradeType_);
            }
            if (tuid_ != 0L) {
                output.writeInt64(5, tuid_);
            }
            if (!getReturnUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, returnUrl_);
            }
        }

        /**
         * Memoized with -1 as not computed. Example: productId 300 needs tag byte 16 plus a
         * two-byte varint, 3 bytes; purpose -1 would need 1 + 10 = 11.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (purpose_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, purpose_);
            }
            if (productId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, productId_);
            }
            if (!getChannelBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, channel_);
            }
            if (!getTradeTypeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, tradeType_);
            }
            if (tuid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, tuid_);
            }
            if (!getReturnUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, returnUrl_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares every field by value, numbers with == and strings after decoding, so a String
         * and a ByteString holding the same text compare equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            boolean result = true;
            result = result && (getPurpose()
                    == other.getPurpose());
            result = result && (getProductId()
                    == other.getProductId());
            result = result && getChannel()
                    .equals(other.getChannel());
            result = result && getTradeType()
                    .equals(other.getTradeType());
            result = result && (getTuid()
                    == other.getTuid());
            result = result && getReturnUrl()
                    .equals(other.getReturnUrl());
            return result;
        }

        /**
         * tuid goes through Internal.hashLong, which folds its 64 bits into an int; the int fields
         * are added directly.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + PURPOSE_FIELD_NUMBER;
            hash = (53 * hash) + getPurpose();
            hash = (37 * hash) + PRODUCTID_FIELD_NUMBER;
            hash = (53 * hash) + getProductId();
            hash = (37 * hash) + CHANNEL_FIELD_NUMBER;
            hash = (53 * hash) + getChannel().hashCode();
            hash = (37 * hash) + TRADETYPE_FIELD_NUMBER;
            hash = (53 * hash) + getTradeType().hashCode();
            hash = (37 * hash) + TUID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getTuid());
            hash = (37 * hash) + RETURNURL_FIELD_NUMBER;
            hash = (53 * hash) + getReturnUrl().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public int getPurpose() {
            return purpose_;
        }

        @Override
        public int getProductId() {
            return productId_;
        }

        /**
         * Decodes a cached ByteString once and keeps the String for later reads.
         */
        @Override
        public String getChannel() {
            Object ref = channel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                channel_ = s;
                return s;
            }
        }

        /**
         * Called by writeTo and getSerializedSize; after the first serialization the field holds
         * its ByteString form.
         */
        @Override
        public ByteString
        getChannelBytes() {
            Object ref = channel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                channel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getTradeType() {
            Object ref = tradeType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                tradeType_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getTradeTypeBytes() {
            Object ref = tradeType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                tradeType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public long getTuid() {
            return tuid_;
        }

        @Override
        public String getReturnUrl() {
            Object ref = returnUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                returnUrl_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getReturnUrlBytes() {
            Object ref = returnUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                returnUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Builder for Request; numeric setters accept any value, zero included, while string
         * setters reject null.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            /**
             * Start at zero and empty, matching the default instance, so an untouched builder
             * builds a message equal to it.
             */
            private int purpose_;
            private int productId_;
            private Object channel_ = "";
            private Object tradeType_ = "";
            private long tuid_;
            private Object returnUrl_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return MallPayOrder.internal_static_Mall_PayOrder_Request_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return MallPayOrder.internal_static_Mall_PayOrder_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Request.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (Request.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to zero or empty and returns this for chaining.
             */
            @Override
            public Builder clear() {
                super.clear();
                purpose_ = 0;

                productId_ = 0;

                channel_ = "";

                tradeType_ = "";

                tuid_ = 0L;

                returnUrl_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return MallPayOrder.internal_static_Mall_PayOrder_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            /**
             * buildPartial plus the initialization check, which never fails for this type.
             */
            @Override
            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field into the new message, sharing the string objects, which are
             * immutable.
             */
            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                result.purpose_ = purpose_;
                result.productId_ = productId_;
                result.channel_ = channel_;
                result.tradeType_ = tradeType_;
                result.tuid_ = tuid_;
                result.returnUrl_ = returnUrl_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Typed merge for a Request, otherwise the superclass's reflective merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Numeric fields go through their setters and only when non-zero, so a merge cannot
             * reset a field to zero. Example: builder purpose 3 merged with purpose 0 keeps 3;
             * clearPurpose or setPurpose(0) is the way to zero it.
             */
            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                }
                if (other.getPurpose() != 0) {
                    setPurpose(other.getPurpose());
                }
                if (other.getProductId() != 0) {
                    setProductId(other.getProductId());
                }
                if (!other.getChannel().isEmpty()) {
                    channel_ = other.channel_;
                    onChanged();
                }
                if (!other.getTradeType().isEmpty()) {
                    tradeType_ = other.tradeType_;
                    onChanged();
                }
                if (other.getTuid() != 0L) {
                    setTuid(other.getTuid());
                }
                if (!other.getReturnUrl().isEmpty()) {
                    returnUrl_ = other.returnUrl_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same recover-then-rethrow pattern as the other builders: whatever was parsed before
             * an error is merged in before the IOException propagates.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getPurpose() {
                return purpose_;
            }

            /**
             * Any int is accepted; 0 acts like clearing, since zero is not written.
             */
            public Builder setPurpose(int value) {

                purpose_ = value;
                onChanged();
                return this;
            }

            public Builder clearPurpose() {

                purpose_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getProductId() {
                return productId_;
            }

            /**
             * Any int is accepted; negative values still round-trip but cost ten bytes when
             * written.
             */
            public Builder setProductId(int value) {

                productId_ = value;
                onChanged();
                return this;
            }

            public Builder clearProductId() {

                productId_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getChannel() {
                Object ref = channel_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    channel_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null; an empty channel is stored and then omitted from the output.
             */
            public Builder setChannel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                channel_ = value;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getChannelBytes() {
                Object ref = channel_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    channel_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Raw-bytes setter; invalid UTF-8 is refused before the field changes.
             */
            public Builder setChannelBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                channel_ = value;
                onChanged();
                return this;
            }

            public Builder clearChannel() {

                channel_ = getDefaultInstance().getChannel();
                onChanged();
                return this;
            }

            @Override
            public String getTradeType() {
                Object ref = tradeType_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    tradeType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Same null and empty rules as setChannel.
             */
            public Builder setTradeType(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                tradeType_ = value;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getTradeTypeBytes() {
                Object ref = tradeType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    tradeType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setTradeTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                tradeType_ = value;
                onChanged();
                return this;
            }

            public Builder clearTradeType() {

                tradeType_ = getDefaultInstance().getTradeType();
                onChanged();
                return this;
            }

            @Override
            public long getTuid() {
                return tuid_;
            }

            /**
             * Any long is accepted; zero acts like clearing.
             */
            public Builder setTuid(long value) {

                tuid_ = value;
                onChanged();
                return this;
            }

            /**
             * Sets tuid back to 0, which leaves field 5 out of the output.
             */
            public Builder clearTuid() {

                tuid_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public String getReturnUrl() {
                Object ref = returnUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    returnUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null; the stored text is sent unchanged as field 6.
             */
            public Builder setReturnUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                returnUrl_ = value;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getReturnUrlBytes() {
                Object ref = returnUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    returnUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Accepts only valid UTF-8 bytes, checked before storing.
             */
            public Builder setReturnUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                returnUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value, the empty string.
             */
            public Builder clearReturnUrl() {

                returnUrl_ = getDefaultInstance().getReturnUrl();
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }


        }
    }

    /**
     * Descriptors and reflection tables for the three messages, filled in by the static block
     * below; the nested classes read them through getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            internal_static_Mall_PayOrder_Request_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Mall_PayOrder_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Mall_PayOrder_Response_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Mall_PayOrder_Response_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Mall_PayOrder_OrderInfo_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Mall_PayOrder_OrderInfo_fieldAccessorTable;
    /**
     * Not final because it is assigned from inside the assigner callback rather than directly in
     * the static block.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    /**
     * Returns the descriptor for the whole message set; each message descriptor is taken from its
     * message type list by position.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        // Serialized descriptor of the three messages, split into string pieces that are joined at
        // class load; internalBuildGeneratedFileFrom parses it below.
        String[] descriptorData = {
                "\n\022MallPayOrder.proto\022\rMall.PayOrder\"r\n\007Re" +
                        "quest\022\017\n\007purpose\030\001 \001(\005\022\021\n\tproductId\030\002 \001(\005" +
                        "\022\017\n\007channel\030\003 \001(\t\022\021\n\ttradeType\030\004 \001(\t\022\014\n\004" +
                        "tuid\030\005 \001(\003\022\021\n\treturnUrl\030\006 \001(\t\"|\n\010Respons" +
                        "e\022+\n\torderInfo\030\001 \001(\0132\030.Mall.PayOrder.Ord" +
                        "erInfo\022\r\n\005wxpay\030\002 \001(\t\022\013\n\003iap\030\003 \001(\t\022\016\n\006ali" +
                        "pay\030\004 \001(\t\022\013\n\003iab\030\005 \001(\t\022\n\n\002h5\030\006 \001(\t\"\034\n\tOr" +
                        "derInfo\022\017\n\007orderId\030\001 \001(\tB)\n\030com.ixdevex" +
                        ".uplive.proto\242\002\014MallPayOrderb\006proto3"
        };
        // Called back with the built descriptor; storing it here is what makes getDescriptor work
        // for the lines below, and returning null means no extension registry needs filling.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the descriptor with an empty dependency array and hands the result to the
        // assigner before returning.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Position 0 of the message type list is Request, 1 is Response and 2 is OrderInfo; these
        // indices must follow the order of the messages inside the serialized descriptor.
        internal_static_Mall_PayOrder_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names map to accessor names such as getPurpose and setPurpose, one per field in
        // field order; the accessors are bound later by ensureFieldAccessorsInitialized.
        internal_static_Mall_PayOrder_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Mall_PayOrder_Request_descriptor,
                new String[]{"Purpose", "ProductId", "Channel", "TradeType", "Tuid", "ReturnUrl",});
        internal_static_Mall_PayOrder_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Six names for Response's six fields; OrderInfo maps to the nested message accessors such
        // as getOrderInfo and hasOrderInfo.
        internal_static_Mall_PayOrder_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Mall_PayOrder_Response_descriptor,
                new String[]{"OrderInfo", "Wxpay", "Iap", "Alipay", "Iab", "H5",});
        internal_static_Mall_PayOrder_OrderInfo_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // One name for OrderInfo's single field, bound to getOrderId and setOrderId on first
        // reflective use.
        internal_static_Mall_PayOrder_OrderInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Mall_PayOrder_OrderInfo_descriptor,
                new String[]{"OrderId",});
    }
}
