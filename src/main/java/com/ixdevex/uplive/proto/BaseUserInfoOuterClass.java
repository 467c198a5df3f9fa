/*
 * Defines one protocol-buffer message with ten scalar fields: a 64-bit integer, five UTF-8 strings
 * and four 32-bit integers. It comes with a reader interface, an immutable message class and a
 * mutable Builder. The outer class's static block builds the file descriptor from its serialized
 * form and then the reflection accessor table, and both the message and the Builder read those two
 * statics, so that block must finish first. Bytes are decoded by a private constructor that
 * switches on each wire tag, and written back by writeTo, which skips every field still at zero or
 * empty. A Builder collects values, merges other messages or streams, and buildPartial copies its
 * fields into a new message.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the file-level descriptor state that the nested message and Builder read through static
 * fields. Reading one of those fields first runs the static initializer below, so the descriptor
 * exists before either answers a descriptor or reflection call.
 */
public final class BaseUserInfoOuterClass {
    /**
     * Descriptor of the single message type, taken as element 0 of the file's message types; both
     * the message and the Builder return it from their descriptor methods.
     */
    private static final Descriptors.Descriptor internal_static_BaseUserInfo_descriptor;

    /**
     * Not final because it is assigned from inside the anonymous assigner callback, which a static
     * final field would not allow; it stays null until that callback runs.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Reflection table that maps each descriptor field to accessor methods; callers reach it
     * through internalGetFieldAccessorTable, which binds it to the concrete classes on first use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_BaseUserInfo_fieldAccessorTable;

    static {
        // Serialized descriptor of the file in escaped string form. The parsing switch, writeTo
        // and the accessor name list below hard-code the same field numbers and types, so any
        // schema change has to be made in all of them together.
        String[] descriptorData = {
            "\n\022BaseUserInfo.proto\"\313\001\n\014BaseUserInfo\022\013\n\003" +
                "uid\030\001 \001(\003\022\020\n\busername\030\002 \001(\t\022\022\n\nuplive" +
                "Code\030\003 \001(\t\022\016\n\006avatar\030\004 \001(\t\022\016\n\006gender\030\005 \001" +
                "(\005\022\021\n\tsignature\030\006 \001(\t\022\r\n\005grade\030\007 \001(\005\022\024\n\f" +
                "officialAuth\030\b \001(\005\022\033\n\023officialAuthConten" +
                "t\030\t \001(\t\022\023\n\013qualityAuth\030\n \001(\005B\033\n\031com.asia" +
                "inno.uplive.protob\006proto3"
        };
        // The library invokes this callback with the finished FileDescriptor; here it is used only
        // to capture that descriptor.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public com.google.protobuf.ExtensionRegistry assignDescriptors(
                Descriptors.FileDescriptor root) {
                // Stores the root so getDescriptor can return it; the statements after the build
                // call depend on this having happened.
                descriptor = root;
                // Returning null tells the library there is no extension registry to fill in,
                // consistent with the empty registerAllExtensions methods.
                return null;
            }
        };
        // Parses the descriptor data and calls the assigner before returning; the empty array
        // means the file declares no dependencies on other descriptor files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{
            }, assigner);
        // Must come after the build call, because getDescriptor returns null until the assigner
        // has run, and this lookup would then throw a NullPointerException.
        internal_static_BaseUserInfo_descriptor =
            getDescriptor().getMessageTypes().get(0);
        // The ten names follow field-number order, one per descriptor field. The library finds
        // accessors such as getUid and setUid by prefixing these names, so renaming an accessor
        // without updating this list breaks reflective access.
        internal_static_BaseUserInfo_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_BaseUserInfo_descriptor,
            new String[]{"Uid", "Username", "UpliveCode", "Avatar", "Gender", "Signature", "Grade", "OfficialAuth", "OfficialAuthContent", "QualityAuth",});
    }


    /**
     * Only static members are used, so the private constructor keeps the class from being
     * instantiated.
     */
    private BaseUserInfoOuterClass() {
    }

    /**
     * Empty because the file declares no extensions.
     */
    public static void registerAllExtensions(
        ExtensionRegistryLite registry) {
    }

    /**
     * ExtensionRegistry extends ExtensionRegistryLite, and the cast selects the lite overload
     * instead of recursing into this one.
     */
    public static void registerAllExtensions(
        ExtensionRegistry registry) {
        registerAllExtensions(
            (ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the value captured by the assigner; class initialization completes before any
        // caller can reach this method, so the result is non-null.
        return descriptor;
    }

    /**
     * Read-only view implemented by both BaseUserInfo and its Builder, so code that only reads can
     * accept either one; each string field offers both a String getter and a ByteString getter.
     */
    public interface BaseUserInfoOrBuilder extends
        MessageOrBuilder {

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>optional int64 uid = 1;</code>
         */
        long getUid();

        /**
         * <pre>
         * 用户名
         * </pre>
         *
         * <code>optional string username = 2;</code>
         */
        String getUsername();

        /**
         * <pre>
         * 用户名
         * </pre>
         *
         * <code>optional string username = 2;</code>
         */
        ByteString
        getUsernameBytes();

        /**
         * <pre>
         * 用户唯一id
         * </pre>
         *
         * <code>optional string upliveCode = 3;</code>
         */
        String getUpliveCode();

        /**
         * <pre>
         * 用户唯一id
         * </pre>
         *
         * <code>optional string upliveCode = 3;</code>
         */
        ByteString
        getUpliveCodeBytes();

        /**
         * <pre>
         * 头像
         * </pre>
         *
         * <code>optional string avatar = 4;</code>
         */
        String getAvatar();

        /**
         * <pre>
         * 头像
         * </pre>
         *
         * <code>optional string avatar = 4;</code>
         */
        ByteString
        getAvatarBytes();

        /**
         * <pre>
         * 性别
         * </pre>
         *
         * <code>optional int32 gender = 5;</code>
         */
        int getGender();

        /**
         * <pre>
         * 个性签名
         * </pre>
         *
         * <code>optional string signature = 6;</code>
         */
        String getSignature();

        /**
         * <pre>
         * 个性签名
         * </pre>
         *
         * <code>optional string signature = 6;</code>
         */
        ByteString
        getSignatureBytes();

        /**
         * <pre>
         * 等级
         * </pre>
         *
         * <code>optional int32 grade = 7;</code>
         */
        int getGrade();

        /**
         * <pre>
         * 官方认证
         * </pre>
         *
         * <code>optional int32 officialAuth = 8;</code>
         */
        int getOfficialAuth();

        /**
         * <pre>
         * 官方认证文案
         * </pre>
         *
         * <code>optional string officialAuthContent = 9;</code>
         */
        String getOfficialAuthContent();

        /**
         * <pre>
         * 官方认证文案
         * </pre>
         *
         * <code>optional string officialAuthContent = 9;</code>
         */
        ByteString
        getOfficialAuthContentBytes();

        /**
         * <pre>
         * 优质认证
         * </pre>
         *
         * <code>optional int32 qualityAuth = 10;</code>
         */
        int getQualityAuth();
    }

    /* 用户信息 */
    public static final class BaseUserInfo extends
        GeneratedMessageV3 implements
        BaseUserInfoOrBuilder {

        /**
         * Field numbers from the descriptor. On the wire, each number is shifted left three bits
         * and combined with the wire type to form the tag, and hashCode also mixes these numbers
         * in.
         */
        public static final int UID_FIELD_NUMBER = 1;

        public static final int USERNAME_FIELD_NUMBER = 2;

        public static final int UPLIVECODE_FIELD_NUMBER = 3;

        public static final int AVATAR_FIELD_NUMBER = 4;

        public static final int GENDER_FIELD_NUMBER = 5;

        public static final int SIGNATURE_FIELD_NUMBER = 6;

        public static final int GRADE_FIELD_NUMBER = 7;

        public static final int OFFICIALAUTH_FIELD_NUMBER = 8;

        public static final int OFFICIALAUTHCONTENT_FIELD_NUMBER = 9;

        public static final int QUALITYAUTH_FIELD_NUMBER = 10;

        private static final long serialVersionUID = 0L;

        /**
         * Shared instance with every field at its default. getDefaultInstance returns it,
         * newBuilder starts from it, and toBuilder and mergeFrom(BaseUserInfo) test for it by
         * identity.
         */
        private static final BaseUserInfo DEFAULT_INSTANCE;

        /**
         * Single parser behind every static parseFrom variant and behind the Builder's stream
         * mergeFrom.
         */
        private static final Parser<BaseUserInfo>
            PARSER = new AbstractParser<BaseUserInfo>() {
            public BaseUserInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Runs the parsing constructor on a fresh message, which throws with the partly
                // read message attached when the input is malformed.
                return new BaseUserInfo(input, extensionRegistry);
            }
        };

        static {
            // Built with the no-argument constructor, so all ten fields hold zero or the empty
            // string.
            DEFAULT_INSTANCE = new BaseUserInfo();
        }

        /**
         * Values are assigned while the message is constructed or built; afterwards, only the lazy
         * string conversions write to these fields, and those conversions keep the same content.
         */
        private long uid_;

        /**
         * Holds either a String or a ByteString for the same text. The getters convert between the
         * two on demand and store the converted form back, and the field is volatile so that a
         * stored conversion is visible to other threads.
         */
        private volatile Object username_;

        private volatile Object upliveCode_;

        private volatile Object avatar_;

        private int gender_;

        private volatile Object signature_;

        private int grade_;

        private int officialAuth_;

        private volatile Object officialAuthContent_;

        private int qualityAuth_;

        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used only by buildPartial, which assigns the field values right after this call.
         */
        private BaseUserInfo(
            GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts every string as "" rather than null, so getters, equals and writeTo never meet a
         * null field.
         */
        private BaseUserInfo() {
            uid_ = 0L;
            username_ = "";
            upliveCode_ = "";
            avatar_ = "";
            gender_ = 0;
            signature_ = "";
            grade_ = 0;
            officialAuth_ = 0;
            officialAuthContent_ = "";
            qualityAuth_ = 0;
        }

        /**
         * Reads fields until the input ends. A field that appears more than once keeps its last
         * value, because every case simply overwrites.
         */
        private BaseUserInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Sets all defaults first, so any field absent from the input stays zero or empty.
            this();
            boolean done = false;
            try {
                while (!done) {
                    // Returns 0 at end of input, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // This branch sits before the numbered cases but runs only for tags that
                        // match none of them. It skips the unrecognised field's bytes and discards
                        // its content; skipField returns false on an end-group tag, which also
                        // stops the loop.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8.
                        case 8: {
                            uid_ = input.readInt64();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2 = 18.
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8, so a parsed string field always holds decoded
                        // text.
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            username_ = s;
                            break;
                        }
                        // 3 << 3 | 2 = 26: field 3, with the same length-delimited UTF-8 handling.
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            upliveCode_ = s;
                            break;
                        }
                        // 4 << 3 | 2 = 34: field 4.
                        case 34: {
                            String s = input.readStringRequireUtf8();
                            avatar_ = s;
                            break;
                        }
                        // 5 << 3 | 0 = 40: field 5, a varint read as a 32-bit int.
                        case 40: {
                            gender_ = input.readInt32();
                            break;
                        }
                        // 6 << 3 | 2 = 50: field 6.
                        case 50: {
                            String s = input.readStringRequireUtf8();
                            signature_ = s;
                            break;
                        }
                        // 7 << 3 | 0 = 56: field 7.
                        case 56: {
                            grade_ = input.readInt32();
                            break;
                        }
                        // 8 << 3 | 0 = 64: field 8.
                        case 64: {
                            officialAuth_ = input.readInt32();
                            break;
                        }
                        // 9 << 3 | 2 = 74: field 9.
                        case 74: {
                            String s = input.readStringRequireUtf8();
                            officialAuthContent_ = s;
                            break;
                        }
                        // 10 << 3 | 0 = 80: field 10.
                        case 80: {
                            qualityAuth_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message so that callers such as Builder.mergeFrom
                // can still merge the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps any other I/O failure the same way, so callers of the parser handle a
                // single exception type.
                throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing completed or threw.
                makeExtensionsImmutable();
            }
        }

        /**
         * Same descriptor that the Builder's getDescriptor returns.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_BaseUserInfo_descriptor;
        }

        public static BaseUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BaseUserInfo> parser() {
            return PARSER;
        }

        /**
         * The ByteString and byte-array variants delegate to PARSER, which reports any parse
         * failure as InvalidProtocolBufferException.
         */
        public static BaseUserInfo parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BaseUserInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BaseUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BaseUserInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream variants go through parseWithIOException, so an I/O failure in the stream
         * reaches the caller as an IOException.
         */
        public static BaseUserInfo parseFrom(InputStream input) throws IOException {
            return
                GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static BaseUserInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
            return
                GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the message bytes, so several messages can be read
         * one after another from the same stream.
         */
        public static BaseUserInfo parseDelimitedFrom(
            InputStream input) throws IOException {
            return
                GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static BaseUserInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
            return
                GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static BaseUserInfo parseFrom(
            CodedInputStream input) throws IOException {
            return
                GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static BaseUserInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
            return
                GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Calling toBuilder on the default instance takes the branch that returns an empty Builder
         * without copying anything.
         */
        public static BaseUserInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty Builder and merges only the prototype's non-default fields, which
         * yields the same field values as the prototype.
         */
        public static BaseUserInfo.Builder newBuilder(BaseUserInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Parser<BaseUserInfo> getParserForType() {
            return PARSER;
        }

        /**
         * The parsing constructor skips unrecognised fields instead of collecting them, and this
         * method reports the library's empty set.
         */
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public BaseUserInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * ensureFieldAccessorsInitialized binds the name list to the message and Builder classes
         * on the first call and reuses that binding afterwards.
         */
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_BaseUserInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    BaseUserInfo.class, BaseUserInfo.Builder.class);
        }

        public long getUid() {
            return uid_;
        }

        /**
         * Parsed and default messages already hold a String here. A ByteString arrives either from
         * a Builder's setUsernameBytes through buildPartial or from an earlier getUsernameBytes
         * call; it is decoded here and the result is cached.
         */
        public String getUsername() {
            Object ref = username_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                username_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 用户名
         * </pre>
         *
         * <code>optional string username = 2;</code>
         */
        public ByteString
        getUsernameBytes() {
            // Encodes and caches the bytes. After writeTo or getSerializedSize the field holds a
            // ByteString, and the next getUsername call decodes it again.
            Object ref = username_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy decode-and-cache as getUsername, applied to field 3.
         */
        public String getUpliveCode() {
            Object ref = upliveCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                upliveCode_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 用户唯一id
         * </pre>
         *
         * <code>optional string upliveCode = 3;</code>
         */
        public ByteString
        getUpliveCodeBytes() {
            // Same encode-and-cache as getUsernameBytes, applied to field 3.
            Object ref = upliveCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                upliveCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Decodes and caches field 4 the same way.
         */
        public String getAvatar() {
            Object ref = avatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                avatar_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 头像
         * </pre>
         *
         * <code>optional string avatar = 4;</code>
         */
        public ByteString
        getAvatarBytes() {
            // Encodes and caches field 4 the same way.
            Object ref = avatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getGender() {
            return gender_;
        }

        /**
         * Decodes and caches field 6 the same way.
         */
        public String getSignature() {
            Object ref = signature_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                signature_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 个性签名
         * </pre>
         *
         * <code>optional string signature = 6;</code>
         */
        public ByteString
        getSignatureBytes() {
            // Encodes and caches field 6 the same way.
            Object ref = signature_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                signature_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getGrade() {
            return grade_;
        }

        /**
         * <pre>
         * 官方认证
         * </pre>
         *
         * <code>optional int32 officialAuth = 8;</code>
         */
        public int getOfficialAuth() {
            return officialAuth_;
        }

        /**
         * Decodes and caches field 9 the same way.
         */
        public String getOfficialAuthContent() {
            Object ref = officialAuthContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                officialAuthContent_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 官方认证文案
         * </pre>
         *
         * <code>optional string officialAuthContent = 9;</code>
         */
        public ByteString
        getOfficialAuthContentBytes() {
            // Encodes and caches field 9 the same way.
            Object ref = officialAuthContent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                officialAuthContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 优质认证
         * </pre>
         *
         * <code>optional int32 qualityAuth = 10;</code>
         */
        public int getQualityAuth() {
            return qualityAuth_;
        }

        /**
         * The message has no required fields, so the first call stores 1 and every call returns
         * true; nothing in this class stores 0.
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
         * Writes the present fields in ascending field-number order and skips any field at zero or
         * empty, so a default message writes no bytes. Example: uid 5 with everything else at
         * default gives two bytes, tag 8 followed by varint 5.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (uid_ != 0L) {
                output.writeInt64(1, uid_);
            }
            // Emptiness is tested on the encoded bytes, and that check also caches a ByteString
            // that writeString then writes without encoding again.
            if (!getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, username_);
            }
            if (!getUpliveCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, upliveCode_);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, avatar_);
            }
            if (gender_ != 0) {
                output.writeInt32(5, gender_);
            }
            if (!getSignatureBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, signature_);
            }
            if (grade_ != 0) {
                output.writeInt32(7, grade_);
            }
            if (officialAuth_ != 0) {
                output.writeInt32(8, officialAuth_);
            }
            if (!getOfficialAuthContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, officialAuthContent_);
            }
            if (qualityAuth_ != 0) {
                output.writeInt32(10, qualityAuth_);
            }
        }

        /**
         * memoizedSize stays -1 until the first computation; the field values never change after
         * construction, so the cached total stays valid. Example: uid 5 and username "ab" give 2 +
         * (1 tag + 1 length + 2 bytes) = 6.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Each term mirrors one branch of writeTo, so the result matches the bytes writeTo
            // produces; a field added to one method has to be added to the other.
            size = 0;
            if (uid_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, uid_);
            }
            if (!getUsernameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, username_);
            }
            if (!getUpliveCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, upliveCode_);
            }
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, avatar_);
            }
            if (gender_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(5, gender_);
            }
            if (!getSignatureBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, signature_);
            }
            if (grade_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(7, grade_);
            }
            if (officialAuth_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(8, officialAuth_);
            }
            if (!getOfficialAuthContentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, officialAuthContent_);
            }
            if (qualityAuth_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(10, qualityAuth_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Another BaseUserInfo is equal when all ten fields match. Strings are compared as decoded
         * text, so a String-backed field and a ByteString-backed field with the same content count
         * as equal. Objects of other types are handed to the base class.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BaseUserInfo)) {
                return super.equals(obj);
            }
            BaseUserInfo other = (BaseUserInfo) obj;

            boolean result = true;
            result = result && (getUid()
                == other.getUid());
            result = result && getUsername()
                .equals(other.getUsername());
            result = result && getUpliveCode()
                .equals(other.getUpliveCode());
            result = result && getAvatar()
                .equals(other.getAvatar());
            result = result && (getGender()
                == other.getGender());
            result = result && getSignature()
                .equals(other.getSignature());
            result = result && (getGrade()
                == other.getGrade());
            result = result && (getOfficialAuth()
                == other.getOfficialAuth());
            result = result && getOfficialAuthContent()
                .equals(other.getOfficialAuthContent());
            result = result && (getQualityAuth()
                == other.getQualityAuth());
            return result;
        }

        /**
         * A memoizedHashCode of 0 means not yet computed, so a hash that happens to equal 0 is
         * recomputed on every call, with the same result each time.
         */
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each field adds its number (times 37) and then its value (times 53), so the same
            // value in two different fields still shifts the hash differently; Internal.hashLong
            // folds the 64-bit uid into an int.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + UID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                getUid());
            hash = (37 * hash) + USERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getUsername().hashCode();
            hash = (37 * hash) + UPLIVECODE_FIELD_NUMBER;
            hash = (53 * hash) + getUpliveCode().hashCode();
            hash = (37 * hash) + AVATAR_FIELD_NUMBER;
            hash = (53 * hash) + getAvatar().hashCode();
            hash = (37 * hash) + GENDER_FIELD_NUMBER;
            hash = (53 * hash) + getGender();
            hash = (37 * hash) + SIGNATURE_FIELD_NUMBER;
            hash = (53 * hash) + getSignature().hashCode();
            hash = (37 * hash) + GRADE_FIELD_NUMBER;
            hash = (53 * hash) + getGrade();
            hash = (37 * hash) + OFFICIALAUTH_FIELD_NUMBER;
            hash = (53 * hash) + getOfficialAuth();
            hash = (37 * hash) + OFFICIALAUTHCONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getOfficialAuthContent().hashCode();
            hash = (37 * hash) + QUALITYAUTH_FIELD_NUMBER;
            hash = (53 * hash) + getQualityAuth();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Used by the library when this message is edited as part of an enclosing builder; the
         * parent is notified of changes through onChanged.
         */
        protected BaseUserInfo.Builder newBuilderForType(
            BuilderParent parent) {
            BaseUserInfo.Builder builder = new BaseUserInfo.Builder(parent);
            return builder;
        }

        /**
         * The default instance has nothing to copy, so it gets a plain new Builder.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Mutable holder for the same ten fields. It keeps no link to the messages it builds, so
         * it can be changed and built again after build.
         */
        public static final class Builder extends
            GeneratedMessageV3.Builder<BaseUserInfo.Builder> implements
            BaseUserInfoOrBuilder {

            private long uid_;

            /**
             * Uses the same String-or-ByteString representation as the message; every setter
             * rejects null, so the field never holds null.
             */
            private Object username_ = "";

            private Object upliveCode_ = "";

            private Object avatar_ = "";

            private int gender_;

            private Object signature_ = "";

            private int grade_;

            private int officialAuth_;

            private Object officialAuthContent_ = "";

            private int qualityAuth_;

            /**
             * Standalone builder, as created by newBuilder and toBuilder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Builder owned by a parent builder, which onChanged notifies.
             */
            private Builder(
                BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_BaseUserInfo_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_BaseUserInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        BaseUserInfo.class, BaseUserInfo.Builder.class);
            }

            /**
             * There are no message-typed fields that need sub-builders, so the check has nothing
             * to initialize.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                }
            }

            /**
             * super.clear resets the base builder's state, and then the fields are reset to the
             * defaults the message's no-argument constructor uses.
             */
            public BaseUserInfo.Builder clear() {
                super.clear();
                uid_ = 0L;

                username_ = "";

                upliveCode_ = "";

                avatar_ = "";

                gender_ = 0;

                signature_ = "";

                grade_ = 0;

                officialAuth_ = 0;

                officialAuthContent_ = "";

                qualityAuth_ = 0;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_BaseUserInfo_descriptor;
            }

            public BaseUserInfo getDefaultInstanceForType() {
                return BaseUserInfo.getDefaultInstance();
            }

            /**
             * isInitialized on the result is always true, so build returns the same message
             * buildPartial produces.
             */
            public BaseUserInfo build() {
                BaseUserInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new message. String fields share the same String or
             * ByteString object; both are immutable, and later setter calls replace only the
             * builder's reference, leaving the built message unchanged.
             */
            public BaseUserInfo buildPartial() {
                BaseUserInfo result = new BaseUserInfo(this);
                result.uid_ = uid_;
                result.username_ = username_;
                result.upliveCode_ = upliveCode_;
                result.avatar_ = avatar_;
                result.gender_ = gender_;
                result.signature_ = signature_;
                result.grade_ = grade_;
                result.officialAuth_ = officialAuth_;
                result.officialAuthContent_ = officialAuthContent_;
                result.qualityAuth_ = qualityAuth_;
                // Tells the library that a message has been built from this builder.
                onBuilt();
                return result;
            }

            /**
             * These overrides only narrow the return type to this Builder so that calls can be
             * chained.
             */
            public BaseUserInfo.Builder clone() {
                return super.clone();
            }

            public BaseUserInfo.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return super.setField(field, value);
            }

            public BaseUserInfo.Builder clearField(
                Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public BaseUserInfo.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public BaseUserInfo.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public BaseUserInfo.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A BaseUserInfo takes the typed path below; any other message is merged reflectively
             * by the base class.
             */
            public BaseUserInfo.Builder mergeFrom(Message other) {
                if (other instanceof BaseUserInfo) {
                    return mergeFrom((BaseUserInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields that are non-zero or non-empty in other overwrite this builder, so a
             * merge can never reset a field to its default. Example: a builder with uid 7 keeps 7
             * when other has uid 0, and takes 9 when other has uid 9.
             */
            public BaseUserInfo.Builder mergeFrom(BaseUserInfo other) {
                // The default instance has no non-default field, so the identity check skips every
                // test below.
                if (other == BaseUserInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getUid() != 0L) {
                    setUid(other.getUid());
                }
                if (!other.getUsername().isEmpty()) {
                    // Copies the raw stored object; the getUsername call just above has already
                    // decoded other's value and cached it as a String.
                    username_ = other.username_;
                    onChanged();
                }
                if (!other.getUpliveCode().isEmpty()) {
                    upliveCode_ = other.upliveCode_;
                    onChanged();
                }
                if (!other.getAvatar().isEmpty()) {
                    avatar_ = other.avatar_;
                    onChanged();
                }
                if (other.getGender() != 0) {
                    setGender(other.getGender());
                }
                if (!other.getSignature().isEmpty()) {
                    signature_ = other.signature_;
                    onChanged();
                }
                if (other.getGrade() != 0) {
                    setGrade(other.getGrade());
                }
                if (other.getOfficialAuth() != 0) {
                    setOfficialAuth(other.getOfficialAuth());
                }
                if (!other.getOfficialAuthContent().isEmpty()) {
                    officialAuthContent_ = other.officialAuthContent_;
                    onChanged();
                }
                if (other.getQualityAuth() != 0) {
                    setQualityAuth(other.getQualityAuth());
                }
                // Called even when no field changed.
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from the stream and merges it into this builder. If parsing
             * fails, the fields read before the error are still merged before the exception is
             * rethrown.
             */
            public BaseUserInfo.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                BaseUserInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException returns the underlying IOException when one caused the
                    // parse error, and otherwise returns the parse exception itself.
                    parsedMessage = (BaseUserInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // parsedMessage is still null only when parsing failed before any message
                    // object was attached to the exception.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <pre>
             * 用户id
             * </pre>
             *
             * <code>optional int64 uid = 1;</code>
             */
            public long getUid() {
                return uid_;
            }

            /**
             * <pre>
             * 用户id
             * </pre>
             *
             * <code>optional int64 uid = 1;</code>
             */
            public BaseUserInfo.Builder setUid(long value) {

                // onChanged notifies the parent builder, if there is one, that this builder's
                // content changed.
                uid_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 用户id
             * </pre>
             *
             * <code>optional int64 uid = 1;</code>
             */
            public BaseUserInfo.Builder clearUid() {

                // Zero is the default value, which writeTo leaves out.
                uid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 用户名
             * </pre>
             *
             * <code>optional string username = 2;</code>
             */
            public String getUsername() {
                // Same decode-and-cache as the message getter, applied to the builder's own field.
                Object ref = username_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    username_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 用户名
             * </pre>
             *
             * <code>optional string username = 2;</code>
             */
            public ByteString
            getUsernameBytes() {
                Object ref = username_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    username_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 用户名
             * </pre>
             *
             * <code>optional string username = 2;</code>
             */
            public BaseUserInfo.Builder setUsername(
                String value) {
                // Null is rejected because this field has no null value; use clearUsername to
                // reset it to "".
                if (value == null) {
                    throw new NullPointerException();
                }

                username_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 用户名
             * </pre>
             *
             * <code>optional string username = 2;</code>
             */
            public BaseUserInfo.Builder clearUsername() {

                // The default instance holds "", so this restores the empty string that writeTo
                // omits.
                username_ = getDefaultInstance().getUsername();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 用户名
             * </pre>
             *
             * <code>optional string username = 2;</code>
             */
            public BaseUserInfo.Builder setUsernameBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws IllegalArgumentException for bytes that are not valid UTF-8, so a stored
                // ByteString can later be decoded without loss.
                checkByteStringIsUtf8(value);

                username_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 用户唯一id
             * </pre>
             *
             * <code>optional string upliveCode = 3;</code>
             */
            public String getUpliveCode() {
                // Decodes and caches the builder's field 3 on first String access.
                Object ref = upliveCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    upliveCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 用户唯一id
             * </pre>
             *
             * <code>optional string upliveCode = 3;</code>
             */
            public ByteString
            getUpliveCodeBytes() {
                Object ref = upliveCode_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    upliveCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 用户唯一id
             * </pre>
             *
             * <code>optional string upliveCode = 3;</code>
             */
            public BaseUserInfo.Builder setUpliveCode(
                String value) {
                // Null is rejected here as well; clearUpliveCode resets the field instead.
                if (value == null) {
                    throw new NullPointerException();
                }

                upliveCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 用户唯一id
             * </pre>
             *
             * <code>optional string upliveCode = 3;</code>
             */
            public BaseUserInfo.Builder clearUpliveCode() {

                // Restores the empty string held by the default instance.
                upliveCode_ = getDefaultInstance().getUpliveCode();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 用户唯一id
             * </pre>
             *
             * <code>optional string upliveCode = 3;</code>
             */
            public BaseUserInfo.Builder setUpliveCodeBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Applies the same UTF-8 validation before the bytes are stored.
                checkByteStringIsUtf8(value);

                upliveCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 头像
             * </pre>
             *
             * <code>optional string avatar = 4;</code>
             */
            public String getAvatar() {
                // Decodes and caches the builder's field 4 on first String access.
                Object ref = avatar_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    avatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 头像
             * </pre>
             *
             * <code>optional string avatar = 4;</code>
             */
            public ByteString
            getAvatarBytes() {
                Object ref = avatar_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    avatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 头像
             * </pre>
             *
             * <code>optional string avatar = 4;</code>
             */
            public BaseUserInfo.Builder setAvatar(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                avatar_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 头像
             * </pre>
             *
             * <code>optional string avatar = 4;</code>
             */
            public BaseUserInfo.Builder clearAvatar() {

                // Restores the empty string held by the default instance.
                avatar_ = getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 头像
             * </pre>
             *
             * <code>optional string avatar = 4;</code>
             */
            public BaseUserInfo.Builder setAvatarBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Applies the same UTF-8 validation before the bytes are stored.
                checkByteStringIsUtf8(value);

                avatar_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 性别
             * </pre>
             *
             * <code>optional int32 gender = 5;</code>
             */
            public int getGender() {
                return gender_;
            }

            /**
             * <pre>
             * 性别
             * </pre>
             *
             * <code>optional int32 gender = 5;</code>
             */
            public BaseUserInfo.Builder setGender(int value) {

                // Any int is accepted; only 0 is treated as absent by writeTo and mergeFrom.
                gender_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 性别
             * </pre>
             *
             * <code>optional int32 gender = 5;</code>
             */
            public BaseUserInfo.Builder clearGender() {

                // Resets to 0, which writeTo omits.
                gender_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 个性签名
             * </pre>
             *
             * <code>optional string signature = 6;</code>
             */
            public String getSignature() {
                // Decodes and caches the builder's field 6 on first String access.
                Object ref = signature_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    signature_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 个性签名
             * </pre>
             *
             * <code>optional string signature = 6;</code>
             */
            public ByteString
            getSignatureBytes() {
                Object ref = signature_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    signature_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 个性签名
             * </pre>
             *
             * <code>optional string signature = 6;</code>
             */
            public BaseUserInfo.Builder setSignature(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                signature_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 个性签名
             * </pre>
             *
             * <code>optional string signature = 6;</code>
             */
            public BaseUserInfo.Builder clearSignature() {

                signature_ = getDefaultInstance().getSignature();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 个性签名
             * </pre>
             *
             * <code>optional string signature = 6;</code>
             */
            public BaseUserInfo.Builder setSignatureBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Applies the same UTF-8 validation before the bytes are stored.
                checkByteStringIsUtf8(value);

                signature_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 等级
             * </pre>
             *
             * <code>optional int32 grade = 7;</code>
             */
            public int getGrade() {
                return grade_;
            }

            /**
             * <pre>
             * 等级
             * </pre>
             *
             * <code>optional int32 grade = 7;</code>
             */
            public BaseUserInfo.Builder setGrade(int value) {

                // Any int is accepted; 0 means absent on the wire.
                grade_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 等级
             * </pre>
             *
             * <code>optional int32 grade = 7;</code>
             */
            public BaseUserInfo.Builder clearGrade() {

                grade_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 官方认证
             * </pre>
             *
             * <code>optional int32 officialAuth = 8;</code>
             */
            public int getOfficialAuth() {
                return officialAuth_;
            }

            /**
             * <pre>
             * 官方认证
             * </pre>
             *
             * <code>optional int32 officialAuth = 8;</code>
             */
            public BaseUserInfo.Builder setOfficialAuth(int value) {

                // Any int is accepted; 0 means absent on the wire.
                officialAuth_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 官方认证
             * </pre>
             *
             * <code>optional int32 officialAuth = 8;</code>
             */
            public BaseUserInfo.Builder clearOfficialAuth() {

                officialAuth_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 官方认证文案
             * </pre>
             *
             * <code>optional string officialAuthContent = 9;</code>
             */
            public String getOfficialAuthContent() {
                // Decodes and caches the builder's field 9 on first String access.
                Object ref = officialAuthContent_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    officialAuthContent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 官方认证文案
             * </pre>
             *
             * <code>optional string officialAuthContent = 9;</code>
             */
            public ByteString
            getOfficialAuthContentBytes() {
                Object ref = officialAuthContent_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    officialAuthContent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 官方认证文案
             * </pre>
             *
             * <code>optional string officialAuthContent = 9;</code>
             */
            public BaseUserInfo.Builder setOfficialAuthContent(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                officialAuthContent_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 官方认证文案
             * </pre>
             *
             * <code>optional string officialAuthContent = 9;</code>
             */
            public BaseUserInfo.Builder clearOfficialAuthContent() {

                // Restores the empty string held by the default instance.
                officialAuthContent_ = getDefaultInstance().getOfficialAuthContent();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 官方认证文案
             * </pre>
             *
             * <code>optional string officialAuthContent = 9;</code>
             */
            public BaseUserInfo.Builder setOfficialAuthContentBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Applies the same UTF-8 validation before the bytes are stored.
                checkByteStringIsUtf8(value);

                officialAuthContent_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 优质认证
             * </pre>
             *
             * <code>optional int32 qualityAuth = 10;</code>
             */
            public int getQualityAuth() {
                return qualityAuth_;
            }

            /**
             * <pre>
             * 优质认证
             * </pre>
             *
             * <code>optional int32 qualityAuth = 10;</code>
             */
            public BaseUserInfo.Builder setQualityAuth(int value) {

                // Any int is accepted; 0 means absent on the wire and is skipped by mergeFrom.
                qualityAuth_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 优质认证
             * </pre>
             *
             * <code>optional int32 qualityAuth = 10;</code>
             */
            public BaseUserInfo.Builder clearQualityAuth() {

                // Resets to 0, which writeTo omits.
                qualityAuth_ = 0;
                onChanged();
                return this;
            }

            /**
             * Returns this builder without storing the given set, consistent with the message,
             * which keeps no unrecognised fields.
             */
            public final BaseUserInfo.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Likewise returns this builder without keeping the set passed in.
             */
            public final BaseUserInfo.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
                return this;
            }

        }

    }

}
