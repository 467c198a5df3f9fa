/*
 * Defines the SystemBroadcast protobuf message, its SBroadcastType enum and its Builder, all tied
 * to a file descriptor that ConnectorSystem's static initializer builds once from an embedded
 * serialized schema that depends on GarudaMessage. Bytes become a message through PARSER, whose
 * constructor walks the wire tags one field at a time. writeTo turns a message back into bytes,
 * and getSerializedSize computes the same byte count; both leave out fields that hold their
 * default value. The Builder keeps its own copy of every field, and buildPartial copies them into
 * a new message. The descriptor and the field accessor table are static state that the message,
 * the enum and the builder read for reflection, so the static block must finish before any of them
 * is used.
 */
package com.ixdevex.garuda.chatroom.protobuf;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class ConnectorSystem {
    /**
     * Descriptor of the message type, taken as entry 0 of the file's message types once the file
     * descriptor has been built.
     */
    private static final Descriptors.Descriptor internal_static_SystemBroadcast_descriptor;

    /**
     * Maps the eight field names to the accessor methods of SystemBroadcast and its Builder, so
     * that reflective calls such as setField and getField reach the typed fields.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_SystemBroadcast_fieldAccessorTable;
    /**
     * Not final, because the assigner callback in the static block writes it; getDescriptor
     * returns null until that callback has run.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized form of the file descriptor, parsed by internalBuildGeneratedFileFrom.
        // Changing it changes the schema that reflection sees, while the hand-written tag cases,
        // field numbers and accessors below stay as they are.
        String[] descriptorData = {
                "\n\025ConnectorSystem.proto\032\023GarudaMessage.proto\"\307\001\n\017" +
                        "SystemBroadcast\022\036\n\005bType\030\001 \001(\0162\017.SBroadca" +
                        "stType\022\033\n\010userInfo\030\002 \001(\0132\t.UserInfo\022\023\n\013on" +
                        "lineTotal\030\003 \001(\003\022\022\n\nmoneyTotal\030\004 \001(\003\022\023\n\013r" +
                        "eceiveTime\030\005 \001(\003\022\020\n\010isReconn\030\006 \001(\010\022\017\n\007co" +
                        "ntent\030\007 \001(\t\022\026\n\016isShowHighText\030\010 \001(\010*N\n\016S" +
                        "BroadcastType\022\016\n\nUNIVERSAL2\020\000\022\016\n\nUSER_LO" +
                        "GIN\020\001\022\017\n\013USER_LOGOUT\020\002\022\013\n\007SYS_MSG\020\003B&\n$c" +
                        "om.ixdevex.garuda.chatroom.protobufb\006pr" +
                        "oto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Stores the built root so that getDescriptor can return it; returning null
                    // means no extension registry needs to be filled for this file.
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The dependency array holds GarudaMessage's descriptor because SystemBroadcast has a
        // UserInfo field; evaluating it also runs GarudaMessage's static initialization before
        // this file's descriptor is built.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                        GarudaMessage.getDescriptor(), }, assigner);
        // Must follow the build call above, because getDescriptor() only returns the root once the
        // assigner has stored it.
        internal_static_SystemBroadcast_descriptor =
                ConnectorSystem.getDescriptor().getMessageTypes().get(0);
        // The names are property stems in field order 1 to 8, resolved to methods such as
        // getBType, setOnlineTotal and hasUserInfo. Resolution waits for
        // ensureFieldAccessorsInitialized, so a renamed accessor fails at the first reflective
        // use, not here.
        internal_static_SystemBroadcast_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(internal_static_SystemBroadcast_descriptor,
                        new String[] {"BType", "UserInfo", "OnlineTotal", "MoneyTotal", "ReceiveTime", "IsReconn", "Content", "IsShowHighText", });
        GarudaMessage.getDescriptor();
    }

    private ConnectorSystem() {}

    /**
     * The schema declares no extensions, so there is nothing to register; the overload below only
     * forwards to this one.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads fields can
     * accept either one.
     */
    public interface SystemBroadcastOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>.SBroadcastType bType = 1;</code>
         */
        int getBTypeValue();

        /**
         * <code>.SBroadcastType bType = 1;</code>
         */
        SBroadcastType getBType();

        /**
         * <code>.UserInfo userInfo = 2;</code>
         */
        boolean hasUserInfo();

        /**
         * <code>.UserInfo userInfo = 2;</code>
         */
        GarudaMessage.UserInfo getUserInfo();

        /**
         * <code>.UserInfo userInfo = 2;</code>
         */
        GarudaMessage.UserInfoOrBuilder getUserInfoOrBuilder();

        /**
         * <code>int64 onlineTotal = 3;</code>
         */
        long getOnlineTotal();

        /**
         * <code>int64 moneyTotal = 4;</code>
         */
        long getMoneyTotal();

        /**
         * <code>int64 receiveTime = 5;</code>
         */
        long getReceiveTime();

        /**
         * <code>bool isReconn = 6;</code>
         */
        boolean getIsReconn();

        /**
         * <code>string content = 7;</code>
         */
        String getContent();

        /**
         * <code>string content = 7;</code>
         */
        ByteString
        getContentBytes();

        /**
         * <code>bool isShowHighText = 8;</code>
         */
        boolean getIsShowHighText();
    }

    /**
     * Wire numbers 0 to 3 map to the four named constants. UNRECOGNIZED, with -1, represents any
     * other number found in bType_, which keeps the raw int so that unknown values survive a round
     * trip.
     */
    public enum SBroadcastType
            implements ProtocolMessageEnum {

        UNIVERSAL2(0),
        USER_LOGIN(1),
        USER_LOGOUT(2),
        SYS_MSG(3),
        UNRECOGNIZED(-1),
        ;

        public static final int UNIVERSAL2_VALUE = 0;
        public static final int USER_LOGIN_VALUE = 1;
        public static final int USER_LOGOUT_VALUE = 2;
        public static final int SYS_MSG_VALUE = 3;
        /**
         * Lookup table the protobuf runtime uses to turn numbers into constants; it delegates to
         * forNumber, so both paths share one switch.
         */
        private static final Internal.EnumLiteMap<SBroadcastType> internalValueMap =
                new Internal.EnumLiteMap<SBroadcastType>() {
                    public SBroadcastType findValueByNumber(int number) {
                        return SBroadcastType.forNumber(number);
                    }
                };

        /**
         * Cached once, because values() builds a new array on every call.
         * valueOf(EnumValueDescriptor) indexes it by descriptor index, which relies on the
         * constants being declared in the same order as the schema's values.
         */
        private static final SBroadcastType[] VALUES = values();

        private final int value;

        SBroadcastType(int value) {
            this.value = value;
        }

        /**
         * Deprecated alias for forNumber; the getBType methods of the message and the Builder
         * still call it.
         */
        @Deprecated
        public static SBroadcastType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null, not UNRECOGNIZED, for numbers outside 0 to 3: forNumber(7) gives null, and
         * getBType turns that null into UNRECOGNIZED.
         */
        public static SBroadcastType forNumber(int value) {
            switch (value) {
                case 0: return UNIVERSAL2;
                case 1: return USER_LOGIN;
                case 2: return USER_LOGOUT;
                case 3: return SYS_MSG;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<SBroadcastType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static Descriptors.EnumDescriptor
        getDescriptor() {
            return ConnectorSystem.getDescriptor().getEnumTypes().get(0);
        }

        public static SBroadcastType valueOf(Descriptors.EnumValueDescriptor desc) {
            // Rejects a value descriptor that belongs to another enum type, which would otherwise
            // index VALUES with a foreign position.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // An index of -1 marks a value that the schema does not know.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * UNRECOGNIZED has no wire number of its own, so asking for its number throws.
         * setBType(UNRECOGNIZED) fails here, and code that must store an unknown number has to use
         * setBTypeValue.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Looks the value up by ordinal, so declaration order must match the schema's value order.
         */
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
    }

    public static final class SystemBroadcast extends
            GeneratedMessageV3 implements
            SystemBroadcastOrBuilder {
        /**
         * Field numbers as used in wire tags, where tag = number << 3 | wire type. Field 7 is
         * length-delimited (type 2), so it reads as tag 58; field 1 is a varint (type 0), so it
         * reads as tag 8.
         */
        public static final int BTYPE_FIELD_NUMBER = 1;
        public static final int USERINFO_FIELD_NUMBER = 2;
        public static final int ONLINETOTAL_FIELD_NUMBER = 3;
        public static final int MONEYTOTAL_FIELD_NUMBER = 4;
        public static final int RECEIVETIME_FIELD_NUMBER = 5;
        public static final int ISRECONN_FIELD_NUMBER = 6;
        public static final int CONTENT_FIELD_NUMBER = 7;
        public static final int ISSHOWHIGHTEXT_FIELD_NUMBER = 8;
        private static final long serialVersionUID = 0L;
        /**
         * Message with every field at its default and no userInfo. getDefaultInstance returns it,
         * and toBuilder and Builder.mergeFrom compare against it by identity as a shortcut.
         */
        private static final SystemBroadcast DEFAULT_INSTANCE;
        /**
         * Builds messages through the stream constructor; the library's parseFrom wrappers call
         * parsePartialFrom and then check isInitialized.
         */
        private static final Parser<SystemBroadcast> PARSER = new AbstractParser<SystemBroadcast>() {
            public SystemBroadcast parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SystemBroadcast(input, extensionRegistry);
            }
        };

        static {
            DEFAULT_INSTANCE = new SystemBroadcast();
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Holds the raw enum number rather than the constant, so a number such as 9 read from the
         * wire is written back unchanged.
         */
        private int bType_;
        private GarudaMessage.UserInfo userInfo_;
        private long onlineTotal_;
        private long moneyTotal_;
        private long receiveTime_;
        private boolean isReconn_;
        /**
         * Holds either a String or a ByteString, whichever form was last needed. It is volatile so
         * that a converted form cached by one thread is seen whole by others.
         */
        private volatile Object content_;
        private boolean isShowHighText_;
        /**
         * The fields stay at their Java defaults here; Builder.buildPartial assigns them right
         * after this constructor returns.
         */
        private SystemBroadcast(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Proto3 defaults; userInfo_ stays null, which is how the message records that the field
         * is absent.
         */
        private SystemBroadcast() {
            bType_ = 0;
            onlineTotal_ = 0L;
            moneyTotal_ = 0L;
            receiveTime_ = 0L;
            isReconn_ = false;
            content_ = "";
            isShowHighText_ = false;
        }

        /**
         * Returns an empty set on every call; the parse constructor below skips unknown tags
         * rather than storing them.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Starts from this() so that every field missing from the input keeps its default value.
         */
        private SystemBroadcast(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, and case 0 ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint. The value is stored without mapping, so an
                        // unknown number is kept and getBType reports it as UNRECOGNIZED.
                        case 8: {
                            int rawValue = input.readEnum();

                            bType_ = rawValue;
                            break;
                        }
                        // Tag 18 is field 2 (2 << 3 | 2, length-delimited). If userInfo appears
                        // twice, the second copy is merged into the first instead of replacing it,
                        // as protobuf requires for a singular message field.
                        case 18: {
                            GarudaMessage.UserInfo.Builder subBuilder = null;
                            if (userInfo_ != null) {
                                subBuilder = userInfo_.toBuilder();
                            }
                            userInfo_ = input.readMessage(GarudaMessage.UserInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userInfo_);
                                userInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tags 24, 32 and 40 are fields 3, 4 and 5 as varints; a negative int64
                        // takes ten bytes on the wire.
                        case 24: {

                            onlineTotal_ = input.readInt64();
                            break;
                        }
                        case 32: {

                            moneyTotal_ = input.readInt64();
                            break;
                        }
                        case 40: {

                            receiveTime_ = input.readInt64();
                            break;
                        }
                        // Tags 48 and 64 are the two bool fields, 6 and 8, each a one-byte varint.
                        case 48: {

                            isReconn_ = input.readBool();
                            break;
                        }
                        // Tag 58 is field 7. readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on invalid UTF-8, so content_ holds valid
                        // text after a successful parse.
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            content_ = s;
                            break;
                        }
                        case 64: {

                            isShowHighText_ = input.readBool();
                            break;
                        }
                        // Any other tag is skipped and its data dropped. skipField returns false
                        // on an end-group tag, which also stops the loop.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so callers such as
                // Builder.mergeFrom can still merge the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so this constructor only throws
                // InvalidProtocolBufferException and still carries the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ConnectorSystem.internal_static_SystemBroadcast_descriptor;
        }

        public static SystemBroadcast getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SystemBroadcast> parser() {
            return PARSER;
        }

        /**
         * The table resolves its accessors lazily, on the first reflective call made through this
         * message type.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ConnectorSystem.internal_static_SystemBroadcast_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SystemBroadcast.class, Builder.class);
        }

        public int getBTypeValue() {
            return bType_;
        }

        /**
         * Maps the stored number through the enum: bType_ 2 gives USER_LOGOUT, while bType_ 9
         * gives UNRECOGNIZED and getBTypeValue still returns 9.
         */
        public SBroadcastType getBType() {
            SBroadcastType result = SBroadcastType.valueOf(bType_);
            return result == null ? SBroadcastType.UNRECOGNIZED : result;
        }

        /**
         * Presence is tracked only for the message field; scalar fields have no has-method, and a
         * value of 0 cannot be told apart from unset.
         */
        public boolean hasUserInfo() {
            return userInfo_ != null;
        }

        /**
         * Never returns null: an absent field reads as UserInfo's default instance, so use
         * hasUserInfo to tell the two apart.
         */
        public GarudaMessage.UserInfo getUserInfo() {
            return userInfo_ == null ? GarudaMessage.UserInfo.getDefaultInstance() : userInfo_;
        }

        public GarudaMessage.UserInfoOrBuilder getUserInfoOrBuilder() {
            return getUserInfo();
        }

        public long getOnlineTotal() {
            return onlineTotal_;
        }

        public long getMoneyTotal() {
            return moneyTotal_;
        }

        public long getReceiveTime() {
            return receiveTime_;
        }

        public boolean getIsReconn() {
            return isReconn_;
        }

        /**
         * A ByteString is decoded once and the String is cached in content_, so later calls skip
         * the decoding.
         */
        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                content_ = s;
                return s;
            }
        }

        /**
         * The reverse conversion: the String is encoded to UTF-8 once and the ByteString is cached
         * in content_.
         */
        public ByteString
        getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean getIsShowHighText() {
            return isShowHighText_;
        }

        /**
         * The schema has no required fields, so the first call stores 1 and every call returns
         * true.
         */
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
         * Writes fields in number order and skips each one at its default, so a message with every
         * field at its default writes zero bytes. With bType UNIVERSAL2 (0), field 1 is left out
         * entirely.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (bType_ != SBroadcastType.UNIVERSAL2.getNumber()) {
                output.writeEnum(1, bType_);
            }
            if (userInfo_ != null) {
                output.writeMessage(2, getUserInfo());
            }
            if (onlineTotal_ != 0L) {
                output.writeInt64(3, onlineTotal_);
            }
            if (moneyTotal_ != 0L) {
                output.writeInt64(4, moneyTotal_);
            }
            if (receiveTime_ != 0L) {
                output.writeInt64(5, receiveTime_);
            }
            if (isReconn_ != false) {
                output.writeBool(6, isReconn_);
            }
            // The emptiness check goes through getContentBytes, which caches the ByteString form
            // in content_, so writeString below writes those bytes without encoding again.
            if (!getContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, content_);
            }
            if (isShowHighText_ != false) {
                output.writeBool(8, isShowHighText_);
            }
        }

        /**
         * Must use the same conditions as writeTo, or the length prefixes written by callers would
         * not match the bytes. With only onlineTotal_ = 5 set, the size is 1 tag byte plus 1
         * varint byte = 2. The result is kept in memoizedSize, where -1 means not yet computed.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (bType_ != SBroadcastType.UNIVERSAL2.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, bType_);
            }
            if (userInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getUserInfo());
            }
            if (onlineTotal_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, onlineTotal_);
            }
            if (moneyTotal_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(4, moneyTotal_);
            }
            if (receiveTime_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, receiveTime_);
            }
            if (isReconn_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(6, isReconn_);
            }
            if (!getContentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, content_);
            }
            if (isShowHighText_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(8, isShowHighText_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Objects that are not SystemBroadcast go to the superclass's generic comparison. userInfo
         * presence is compared first, so an absent userInfo and a present but empty one make the
         * messages unequal. content is compared as String, so its cached form does not matter.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SystemBroadcast)) {
                return super.equals(obj);
            }
            SystemBroadcast other = (SystemBroadcast) obj;

            boolean result = true;
            result = result && bType_ == other.bType_;
            result = result && (hasUserInfo() == other.hasUserInfo());
            if (hasUserInfo()) {
                result = result && getUserInfo()
                        .equals(other.getUserInfo());
            }
            result = result && (getOnlineTotal()
                    == other.getOnlineTotal());
            result = result && (getMoneyTotal()
                    == other.getMoneyTotal());
            result = result && (getReceiveTime()
                    == other.getReceiveTime());
            result = result && (getIsReconn()
                    == other.getIsReconn());
            result = result && getContent()
                    .equals(other.getContent());
            result = result && (getIsShowHighText()
                    == other.getIsShowHighText());
            return result;
        }

        /**
         * 0 means not yet computed. Each field mixes in its field number and then its value;
         * userInfo counts only when present, which agrees with equals.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + BTYPE_FIELD_NUMBER;
            hash = (53 * hash) + bType_;
            if (hasUserInfo()) {
                hash = (37 * hash) + USERINFO_FIELD_NUMBER;
                hash = (53 * hash) + getUserInfo().hashCode();
            }
            hash = (37 * hash) + ONLINETOTAL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getOnlineTotal());
            hash = (37 * hash) + MONEYTOTAL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getMoneyTotal());
            hash = (37 * hash) + RECEIVETIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getReceiveTime());
            hash = (37 * hash) + ISRECONN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsReconn());
            hash = (37 * hash) + CONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getContent().hashCode();
            hash = (37 * hash) + ISSHOWHIGHTEXT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsShowHighText());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom overload hands the bytes to PARSER; the extension registry variants pass
         * the registry through, and this schema has no extensions to resolve.
         */
        public static SystemBroadcast parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemBroadcast parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemBroadcast parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemBroadcast parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The InputStream and CodedInputStream variants go through parseWithIOException, which
         * rethrows the underlying IOException instead of the protobuf wrapper.
         */
        public static SystemBroadcast parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SystemBroadcast parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on the same stream.
         */
        public static SystemBroadcast parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SystemBroadcast parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SystemBroadcast parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SystemBroadcast parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public SystemBroadcast.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Goes through the default instance's toBuilder, which gives a fresh, empty Builder
         * without a merge.
         */
        public static SystemBroadcast.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SystemBroadcast.Builder newBuilder(SystemBroadcast prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance skips the merge, since all of its fields are defaults that
         * mergeFrom would ignore anyway.
         */
        public SystemBroadcast.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new SystemBroadcast.Builder() : new SystemBroadcast.Builder().mergeFrom(this);
        }

        /**
         * Used when this message is nested inside another builder, so that edits here are reported
         * to the parent through onChanged.
         */
        protected SystemBroadcast.Builder newBuilderForType(
                BuilderParent parent) {
            SystemBroadcast.Builder builder = new SystemBroadcast.Builder(parent);
            return builder;
        }

        public Parser<SystemBroadcast> getParserForType() {
            return PARSER;
        }

        public SystemBroadcast getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SystemBroadcastOrBuilder {
            private int bType_ = 0;
            private GarudaMessage.UserInfo userInfo_ = null;
            /**
             * Holds either userInfo_ or userInfoBuilder_. Once getUserInfoFieldBuilder creates the
             * nested builder, it owns the value, userInfo_ is set to null, and every later read
             * and write goes through it.
             */
            private SingleFieldBuilderV3<
                    GarudaMessage.UserInfo, GarudaMessage.UserInfo.Builder, GarudaMessage.UserInfoOrBuilder> userInfoBuilder_;
            private long onlineTotal_;
            private long moneyTotal_;
            private long receiveTime_;
            private boolean isReconn_;
            /**
             * Uses the same String-or-ByteString scheme as the message's content_, and converts
             * lazily in getContent and getContentBytes.
             */
            private Object content_ = "";
            private boolean isShowHighText_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return ConnectorSystem.internal_static_SystemBroadcast_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ConnectorSystem.internal_static_SystemBroadcast_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SystemBroadcast.class, SystemBroadcast.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SystemBroadcast.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to the same defaults as the message's private constructor and
             * drops the nested UserInfo builder.
             */
            @Override
            public SystemBroadcast.Builder clear() {
                super.clear();
                bType_ = 0;

                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                } else {
                    userInfo_ = null;
                    userInfoBuilder_ = null;
                }
                onlineTotal_ = 0L;

                moneyTotal_ = 0L;

                receiveTime_ = 0L;

                isReconn_ = false;

                content_ = "";

                isShowHighText_ = false;

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ConnectorSystem.internal_static_SystemBroadcast_descriptor;
            }

            public SystemBroadcast getDefaultInstanceForType() {
                return SystemBroadcast.getDefaultInstance();
            }

            /**
             * Cannot throw for this schema, because isInitialized always returns true.
             */
            public SystemBroadcast build() {
                SystemBroadcast result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new message; content_ is copied in whichever form it
             * currently has, and the nested builder, if present, is built. onBuilt resets change
             * tracking, so the next edit notifies a parent builder again.
             */
            public SystemBroadcast buildPartial() {
                SystemBroadcast result = new SystemBroadcast(this);
                result.bType_ = bType_;
                if (userInfoBuilder_ == null) {
                    result.userInfo_ = userInfo_;
                } else {
                    result.userInfo_ = userInfoBuilder_.build();
                }
                result.onlineTotal_ = onlineTotal_;
                result.moneyTotal_ = moneyTotal_;
                result.receiveTime_ = receiveTime_;
                result.isReconn_ = isReconn_;
                result.content_ = content_;
                result.isShowHighText_ = isShowHighText_;
                onBuilt();
                return result;
            }

            /**
             * These reflective overrides only narrow the return type to SystemBroadcast.Builder,
             * so chained calls keep the concrete type.
             */
            public SystemBroadcast.Builder clone() {
                return (SystemBroadcast.Builder) super.clone();
            }

            public SystemBroadcast.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (SystemBroadcast.Builder) super.setField(field, value);
            }

            public SystemBroadcast.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (SystemBroadcast.Builder) super.clearField(field);
            }

            public SystemBroadcast.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (SystemBroadcast.Builder) super.clearOneof(oneof);
            }

            public SystemBroadcast.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (SystemBroadcast.Builder) super.setRepeatedField(field, index, value);
            }

            public SystemBroadcast.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (SystemBroadcast.Builder) super.addRepeatedField(field, value);
            }

            /**
             * A SystemBroadcast takes the typed path below; any other message is merged field by
             * field through reflection.
             */
            public SystemBroadcast.Builder mergeFrom(Message other) {
                if (other instanceof SystemBroadcast) {
                    return mergeFrom((SystemBroadcast) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only the other message's non-default scalars: with this onlineTotal 5, an
             * other onlineTotal of 0 leaves 5, and 7 gives 7. A merge therefore cannot reset a
             * field to its default; use the matching clear method for that. userInfo is merged
             * recursively, and content takes the other message's internal form directly, which
             * avoids decoding and encoding again.
             */
            public SystemBroadcast.Builder mergeFrom(SystemBroadcast other) {
                if (other == SystemBroadcast.getDefaultInstance()) {
                    return this;
                }
                if (other.bType_ != 0) {
                    setBTypeValue(other.getBTypeValue());
                }
                if (other.hasUserInfo()) {
                    mergeUserInfo(other.getUserInfo());
                }
                if (other.getOnlineTotal() != 0L) {
                    setOnlineTotal(other.getOnlineTotal());
                }
                if (other.getMoneyTotal() != 0L) {
                    setMoneyTotal(other.getMoneyTotal());
                }
                if (other.getReceiveTime() != 0L) {
                    setReceiveTime(other.getReceiveTime());
                }
                if (other.getIsReconn() != false) {
                    setIsReconn(other.getIsReconn());
                }
                if (!other.getContent().isEmpty()) {
                    content_ = other.content_;
                    onChanged();
                }
                if (other.getIsShowHighText() != false) {
                    setIsShowHighText(other.getIsShowHighText());
                }
                onChanged();
                return this;
            }

            /**
             * Always true, since the schema has no required fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails, the finally block still merges the partial message before the
             * exception propagates, so the builder keeps every field read before the error.
             */
            public SystemBroadcast.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SystemBroadcast parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SystemBroadcast) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public int getBTypeValue() {
                return bType_;
            }

            /**
             * Accepts any int, including numbers that no constant has; getBType then reports
             * UNRECOGNIZED while getBTypeValue returns the stored number.
             */
            public SystemBroadcast.Builder setBTypeValue(int value) {
                bType_ = value;
                onChanged();
                return this;
            }

            public SBroadcastType getBType() {
                SBroadcastType result = SBroadcastType.valueOf(bType_);
                return result == null ? SBroadcastType.UNRECOGNIZED : result;
            }

            /**
             * Null is rejected here, and UNRECOGNIZED throws inside getNumber, so only the four
             * named constants can be stored this way.
             */
            public SystemBroadcast.Builder setBType(SBroadcastType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                bType_ = value.getNumber();
                onChanged();
                return this;
            }

            public SystemBroadcast.Builder clearBType() {

                bType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Counts as present if either holder is set; creating the nested builder alone makes
             * this return true.
             */
            public boolean hasUserInfo() {
                return userInfoBuilder_ != null || userInfo_ != null;
            }

            /**
             * With a nested builder, getMessage returns the builder's current state rather than a
             * stored copy.
             */
            public GarudaMessage.UserInfo getUserInfo() {
                if (userInfoBuilder_ == null) {
                    return userInfo_ == null ? GarudaMessage.UserInfo.getDefaultInstance() : userInfo_;
                } else {
                    return userInfoBuilder_.getMessage();
                }
            }

            public SystemBroadcast.Builder setUserInfo(GarudaMessage.UserInfo value) {
                if (userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    userInfo_ = value;
                    onChanged();
                } else {
                    userInfoBuilder_.setMessage(value);
                }

                return this;
            }

            public SystemBroadcast.Builder setUserInfo(
                    GarudaMessage.UserInfo.Builder builderForValue) {
                if (userInfoBuilder_ == null) {
                    userInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    userInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Merges into an existing value and adopts the given one if there is none. If the
             * current userInfo has one field set and value has another, the result has both.
             */
            public SystemBroadcast.Builder mergeUserInfo(GarudaMessage.UserInfo value) {
                if (userInfoBuilder_ == null) {
                    if (userInfo_ != null) {
                        userInfo_ =
                                GarudaMessage.UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
                    } else {
                        userInfo_ = value;
                    }
                    onChanged();
                } else {
                    userInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Also drops the nested builder, so a builder that getUserInfoBuilder returned earlier
             * no longer affects this one.
             */
            public SystemBroadcast.Builder clearUserInfo() {
                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                    onChanged();
                } else {
                    userInfo_ = null;
                    userInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * Switches to nested-builder mode and returns that builder, so edits made through it
             * appear in the next buildPartial. If userInfo was absent, a default value is created
             * and hasUserInfo becomes true even if nothing is edited.
             */
            public GarudaMessage.UserInfo.Builder getUserInfoBuilder() {

                onChanged();
                return getUserInfoFieldBuilder().getBuilder();
            }

            public GarudaMessage.UserInfoOrBuilder getUserInfoOrBuilder() {
                if (userInfoBuilder_ != null) {
                    return userInfoBuilder_.getMessageOrBuilder();
                } else {
                    return userInfo_ == null ?
                            GarudaMessage.UserInfo.getDefaultInstance() : userInfo_;
                }
            }

            /**
             * Created on first use and seeded with the current value or the default instance;
             * userInfo_ is then set to null, so the field builder is the only holder.
             */
            private SingleFieldBuilderV3<
                    GarudaMessage.UserInfo, GarudaMessage.UserInfo.Builder, GarudaMessage.UserInfoOrBuilder>
            getUserInfoFieldBuilder() {
                if (userInfoBuilder_ == null) {
                    userInfoBuilder_ = new SingleFieldBuilderV3<
                            GarudaMessage.UserInfo, GarudaMessage.UserInfo.Builder, GarudaMessage.UserInfoOrBuilder>(
                            getUserInfo(),
                            getParentForChildren(),
                            isClean());
                    userInfo_ = null;
                }
                return userInfoBuilder_;
            }

            public long getOnlineTotal() {
                return onlineTotal_;
            }

            /**
             * No range check: any long is stored, and only 0 is left out when the message is
             * written. The other int64 setters follow the same rule.
             */
            public SystemBroadcast.Builder setOnlineTotal(long value) {

                onlineTotal_ = value;
                onChanged();
                return this;
            }

            public SystemBroadcast.Builder clearOnlineTotal() {

                onlineTotal_ = 0L;
                onChanged();
                return this;
            }

            public long getMoneyTotal() {
                return moneyTotal_;
            }

            public SystemBroadcast.Builder setMoneyTotal(long value) {

                moneyTotal_ = value;
                onChanged();
                return this;
            }

            public SystemBroadcast.Builder clearMoneyTotal() {

                moneyTotal_ = 0L;
                onChanged();
                return this;
            }

            public long getReceiveTime() {
                return receiveTime_;
            }

            public SystemBroadcast.Builder setReceiveTime(long value) {

                receiveTime_ = value;
                onChanged();
                return this;
            }

            public SystemBroadcast.Builder clearReceiveTime() {

                receiveTime_ = 0L;
                onChanged();
                return this;
            }

            public boolean getIsReconn() {
                return isReconn_;
            }

            public SystemBroadcast.Builder setIsReconn(boolean value) {

                isReconn_ = value;
                onChanged();
                return this;
            }

            public SystemBroadcast.Builder clearIsReconn() {

                isReconn_ = false;
                onChanged();
                return this;
            }

            /**
             * Decodes a ByteString once and caches the String, as the message's getter does.
             */
            public String getContent() {
                Object ref = content_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    content_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; a Java String is always encodable, so no UTF-8 check is needed
             * here, unlike setContentBytes.
             */
            public SystemBroadcast.Builder setContent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                content_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets content to the default instance's value, the empty string, which writeTo
             * leaves out.
             */
            public SystemBroadcast.Builder clearContent() {

                content_ = getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so the bytes
             * stored here decode cleanly in getContent.
             */
            public SystemBroadcast.Builder setContentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                content_ = value;
                onChanged();
                return this;
            }

            public boolean getIsShowHighText() {
                return isShowHighText_;
            }

            public SystemBroadcast.Builder setIsShowHighText(boolean value) {

                isShowHighText_ = value;
                onChanged();
                return this;
            }

            public SystemBroadcast.Builder clearIsShowHighText() {

                isShowHighText_ = false;
                onChanged();
                return this;
            }

            /**
             * Both unknown-field methods ignore their argument and return this builder unchanged,
             * which matches the message's getUnknownFields reporting an empty set on every call.
             */
            public final SystemBroadcast.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            public final SystemBroadcast.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }
}
