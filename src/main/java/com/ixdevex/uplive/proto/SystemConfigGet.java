/*
 * Defines two proto3 message types, Request and Response, on top of the protobuf runtime. Request
 * carries an int32, six UTF-8 strings and an int64. Response carries six int32 values, one string
 * and two booleans. Each message is immutable and is paired with a Builder that has the same
 * fields. Bytes become a message through the static PARSER, which runs a private stream
 * constructor, and writeTo turns a message back into bytes while omitting fields at their
 * defaults. String fields are stored as Object so they can hold either a String or its UTF-8
 * ByteString, converting lazily on demand. The outer static block builds the file descriptor and
 * reflection tables, and every descriptor-based call depends on it.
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

//系统配置
public final class SystemConfigGet {
    /**
     * The class holds only static members and nested types, so the private constructor keeps it
     * from being instantiated.
     */
    private SystemConfigGet() {}
    /**
     * Registers nothing, because neither message in this file declares extensions. The
     * full-registry overload below funnels into this one.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * ExtensionRegistry extends ExtensionRegistryLite, so the cast only selects the lite overload,
     * which is the same no-op.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    /**
     * This read-only view is shared by Request and Request.Builder, so code that only reads fields
     * can take either a built message or a builder in progress. Each string field has a String
     * getter and a Bytes getter that returns the same text as UTF-8.
     */
    public interface RequestOrBuilder extends
            // @@protoc_insertion_point(interface_extends:SystemConfig.Get.Request)
            MessageOrBuilder {

        /**
         * <code>int32 os = 1;</code>
         */
        int getOs();

        /**
         * <pre>
         * 系统版本
         * </pre>
         *
         * <code>string osVersion = 2;</code>
         */
        String getOsVersion();
        /**
         * <pre>
         * 系统版本
         * </pre>
         *
         * <code>string osVersion = 2;</code>
         */
        ByteString
        getOsVersionBytes();

        /**
         * <pre>
         * 推送平台名
         * </pre>
         *
         * <code>string pushSDK = 3;</code>
         */
        String getPushSDK();
        /**
         * <pre>
         * 推送平台名
         * </pre>
         *
         * <code>string pushSDK = 3;</code>
         */
        ByteString
        getPushSDKBytes();

        /**
         * <pre>
         * 推送平台版本
         * </pre>
         *
         * <code>string pushSDKVersion = 4;</code>
         */
        String getPushSDKVersion();
        /**
         * <pre>
         * 推送平台版本
         * </pre>
         *
         * <code>string pushSDKVersion = 4;</code>
         */
        ByteString
        getPushSDKVersionBytes();

        /**
         * <pre>
         * 品牌
         * </pre>
         *
         * <code>string brand = 5;</code>
         */
        String getBrand();
        /**
         * <pre>
         * 品牌
         * </pre>
         *
         * <code>string brand = 5;</code>
         */
        ByteString
        getBrandBytes();

        /**
         * <pre>
         * 型号
         * </pre>
         *
         * <code>string model = 6;</code>
         */
        String getModel();
        /**
         * <pre>
         * 型号
         * </pre>
         *
         * <code>string model = 6;</code>
         */
        ByteString
        getModelBytes();

        /**
         * <pre>
         * Android CPU位数(只Android 使用)
         * </pre>
         *
         * <code>string androidCPUABI = 7;</code>
         */
        String getAndroidCPUABI();
        /**
         * <pre>
         * Android CPU位数(只Android 使用)
         * </pre>
         *
         * <code>string androidCPUABI = 7;</code>
         */
        ByteString
        getAndroidCPUABIBytes();

        /**
         * <pre>
         * Android 手机运行内存
         * </pre>
         *
         * <code>int64 androidRAM = 8;</code>
         */
        long getAndroidRAM();
    }
    /**
     * Protobuf type {@code SystemConfig.Get.Request}
     */
    public  static final class Request extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:SystemConfig.Get.Request)
            RequestOrBuilder {
        /**
         * Fixing the value at zero stops Java serialization from computing a version from the
         * class shape, so adding members does not change it.
         */
        private static final long serialVersionUID = 0L;
        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            // Only Builder.buildPartial calls this. buildPartial copies every field into the new
            // instance right after, so this constructor sets none itself.
            super(builder);
        }
        /**
         * Sets the proto3 defaults: zero numbers and empty strings. It builds DEFAULT_INSTANCE and
         * is the starting point of the parsing constructor, which then overwrites only the fields
         * found in the input.
         */
        private Request() {
            os_ = 0;
            osVersion_ = "";
            pushSDK_ = "";
            pushSDKVersion_ = "";
            brand_ = "";
            model_ = "";
            androidCPUABI_ = "";
            androidRAM_ = 0L;
        }

        /**
         * Always returns the empty set, because the parser discards fields it does not recognise.
         * Re-serialising a parsed Request therefore emits at most the eight known fields.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Reads tag/value pairs until the input ends and fills fields as it goes. A tag packs the
         * field number and wire type as (number << 3) | type. For example, field 2 as a
         * length-delimited string gives 2*8+2 = 18. If the same field appears twice, the later
         * value overwrites the earlier one.
         */
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the defaults, so fields absent from the input read back as zero or
            // empty.
            this();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, and the case below turns that into
                    // loop exit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unmatched tags are skipped and their data dropped. This includes a known
                        // number sent with the wrong wire type, such as tag 10 for field 1.
                        // skipField returns false on an end-group tag, which also stops the loop.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0, a varint.
                        case 8: {

                            // Keeps the low 32 bits of the varint. Negative values arrive
                            // sign-extended and take ten bytes on the wire.
                            os_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited.
                        case 18: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8. A bad string therefore aborts the parse instead of
                            // storing replacement characters, which lets the getters decode cached
                            // bytes without checking.
                            String s = input.readStringRequireUtf8();

                            osVersion_ = s;
                            break;
                        }
                        // Tag 26 is field 3. Fields 4 to 7 follow the same number*8+2 rule with
                        // tags 34, 42, 50 and 58.
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            pushSDK_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            pushSDKVersion_ = s;
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            brand_ = s;
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            model_ = s;
                            break;
                        }
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            androidCPUABI_ = s;
                            break;
                        }
                        // Tag 64 is field 8 as a varint, and the full 64 bits are kept.
                        case 64: {

                            androidRAM_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception. Builder.mergeFrom can then
                // keep whatever fields were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps other I/O failures so this constructor only throws
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // The finally clause runs this whether parsing succeeded or failed.
                makeExtensionsImmutable();
            }
        }
        /**
         * Reading this outer static field triggers the outer class's static block, so the
         * descriptor is built on first use.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SystemConfigGet.internal_static_SystemConfig_Get_Request_descriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the accessor names to Request and Builder methods
         * on its first call and returns the cached table afterwards. Reflective calls such as
         * getField and setField go through this table.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SystemConfigGet.internal_static_SystemConfig_Get_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, Builder.class);
        }

        /**
         * These numbers are wire field numbers and also feed hashCode. writeTo and
         * getSerializedSize repeat them as literals, so a renumbering must change both places.
         */
        public static final int OS_FIELD_NUMBER = 1;
        private int os_;
        /**
         * <code>int32 os = 1;</code>
         */
        @Override
        public int getOs() {
            return os_;
        }

        public static final int OSVERSION_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString. volatile lets a cached conversion made by one
         * thread be seen by others. If two threads race, each converts once, and both forms hold
         * the same text.
         */
        private volatile Object osVersion_;
        /**
         * <pre>
         * 系统版本
         * </pre>
         *
         * <code>string osVersion = 2;</code>
         */
        @Override
        public String getOsVersion() {
            // Reads the field into a local once, so the type test and the cast see the same object
            // even if another thread swaps the cached form in between.
            Object ref = osVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes once and stores the String back, so later calls skip decoding. The bytes
                // were already checked as UTF-8 when they were parsed or set.
                String s = bs.toStringUtf8();
                osVersion_ = s;
                return s;
            }
        }
        /**
         * <pre>
         * 系统版本
         * </pre>
         *
         * <code>string osVersion = 2;</code>
         */
        @Override
        public ByteString
        getOsVersionBytes() {
            // Mirrors getOsVersion in the other direction: it encodes a String to UTF-8 once and
            // caches the ByteString. writeTo and getSerializedSize call this, so after
            // serialising, the next getOsVersion decodes again.
            Object ref = osVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                osVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PUSHSDK_FIELD_NUMBER = 3;
        /**
         * Uses the same String/ByteString caching as osVersion_, here for field 3.
         */
        private volatile Object pushSDK_;
        /**
         * <pre>
         * 推送平台名
         * </pre>
         *
         * <code>string pushSDK = 3;</code>
         */
        @Override
        public String getPushSDK() {
            // Returns the cached String, or decodes the cached bytes and replaces them with the
            // String.
            Object ref = pushSDK_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                pushSDK_ = s;
                return s;
            }
        }
        /**
         * <pre>
         * 推送平台名
         * </pre>
         *
         * <code>string pushSDK = 3;</code>
         */
        @Override
        public ByteString
        getPushSDKBytes() {
            // Returns the cached bytes, or encodes the String once and keeps the bytes for the
            // serialiser.
            Object ref = pushSDK_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                pushSDK_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PUSHSDKVERSION_FIELD_NUMBER = 4;
        /**
         * Uses the same dual-form storage for field 4.
         */
        private volatile Object pushSDKVersion_;
        /**
         * <pre>
         * 推送平台版本
         * </pre>
         *
         * <code>string pushSDKVersion = 4;</code>
         */
        @Override
        public String getPushSDKVersion() {
            // Lazily decodes and caches, as in getOsVersion.
            Object ref = pushSDKVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                pushSDKVersion_ = s;
                return s;
            }
        }
        /**
         * <pre>
         * 推送平台版本
         * </pre>
         *
         * <code>string pushSDKVersion = 4;</code>
         */
        @Override
        public ByteString
        getPushSDKVersionBytes() {
            // Lazily encodes and caches, as in getOsVersionBytes.
            Object ref = pushSDKVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                pushSDKVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int BRAND_FIELD_NUMBER = 5;
        /**
         * Uses the same dual-form storage for field 5.
         */
        private volatile Object brand_;
        /**
         * <pre>
         * 品牌
         * </pre>
         *
         * <code>string brand = 5;</code>
         */
        @Override
        public String getBrand() {
            // Lazily decodes and caches, as in getOsVersion.
            Object ref = brand_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                brand_ = s;
                return s;
            }
        }
        /**
         * <pre>
         * 品牌
         * </pre>
         *
         * <code>string brand = 5;</code>
         */
        @Override
        public ByteString
        getBrandBytes() {
            // Lazily encodes and caches, as in getOsVersionBytes.
            Object ref = brand_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                brand_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int MODEL_FIELD_NUMBER = 6;
        /**
         * Uses the same dual-form storage for field 6.
         */
        private volatile Object model_;
        /**
         * <pre>
         * 型号
         * </pre>
         *
         * <code>string model = 6;</code>
         */
        @Override
        public String getModel() {
            // Lazily decodes and caches, as in getOsVersion.
            Object ref = model_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                model_ = s;
                return s;
            }
        }
        /**
         * <pre>
         * 型号
         * </pre>
         *
         * <code>string model = 6;</code>
         */
        @Override
        public ByteString
        getModelBytes() {
            // Lazily encodes and caches, as in getOsVersionBytes.
            Object ref = model_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                model_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ANDROIDCPUABI_FIELD_NUMBER = 7;
        /**
         * Uses the same dual-form storage for field 7.
         */
        private volatile Object androidCPUABI_;
        /**
         * <pre>
         * Android CPU位数(只Android 使用)
         * </pre>
         *
         * <code>string androidCPUABI = 7;</code>
         */
        @Override
        public String getAndroidCPUABI() {
            // Lazily decodes and caches, as in getOsVersion.
            Object ref = androidCPUABI_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                androidCPUABI_ = s;
                return s;
            }
        }
        /**
         * <pre>
         * Android CPU位数(只Android 使用)
         * </pre>
         *
         * <code>string androidCPUABI = 7;</code>
         */
        @Override
        public ByteString
        getAndroidCPUABIBytes() {
            // Lazily encodes and caches, as in getOsVersionBytes.
            Object ref = androidCPUABI_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                androidCPUABI_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ANDROIDRAM_FIELD_NUMBER = 8;
        /**
         * Stored as a long, so the full int64 wire range fits without truncation.
         */
        private long androidRAM_;
        /**
         * <pre>
         * Android 手机运行内存
         * </pre>
         *
         * <code>int64 androidRAM = 8;</code>
         */
        @Override
        public long getAndroidRAM() {
            return androidRAM_;
        }

        /**
         * Uses -1 for not yet checked, 0 for false and 1 for true. No field is required, so the
         * check always settles on 1.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the fields in number order and skips any that hold their default (0, 0L or an
         * empty string). Under proto3 an absent field and a default one therefore read back the
         * same, and an all-default Request writes zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (os_ != 0) {
                output.writeInt32(1, os_);
            }
            // The emptiness test uses the ByteString form, which also caches the encoding.
            // writeString takes the raw field, String or ByteString, and writes whichever form it
            // holds.
            if (!getOsVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, osVersion_);
            }
            if (!getPushSDKBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, pushSDK_);
            }
            if (!getPushSDKVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, pushSDKVersion_);
            }
            if (!getBrandBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, brand_);
            }
            if (!getModelBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, model_);
            }
            if (!getAndroidCPUABIBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, androidCPUABI_);
            }
            // A long compared with 0L, so any nonzero value, negative ones included, is written as
            // a ten-byte-or-shorter varint.
            if (androidRAM_ != 0L) {
                output.writeInt64(8, androidRAM_);
            }
        }

        /**
         * The result is memoised in memoizedSize, where -1 means not yet computed. It stays valid
         * because the fields never change after build. Each term is the tag size plus the payload.
         * For example, os = 3 costs 1 tag byte + 1 varint byte = 2, brand "abc" costs 1 + 1 length
         * byte + 3 = 5, and androidRAM = 4096 costs 1 + 2 = 3, for 10 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (os_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, os_);
            }
            // Each string term is skipped under the same emptiness rule writeTo uses, so the
            // computed size always matches the bytes actually written.
            if (!getOsVersionBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, osVersion_);
            }
            if (!getPushSDKBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, pushSDK_);
            }
            if (!getPushSDKVersionBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, pushSDKVersion_);
            }
            if (!getBrandBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, brand_);
            }
            if (!getModelBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, model_);
            }
            if (!getAndroidCPUABIBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, androidCPUABI_);
            }
            if (androidRAM_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(8, androidRAM_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Anything that is not a Request falls back to the base class comparison. Two Requests are
         * equal when all eight fields match. Strings are compared as decoded text, so one message
         * holding a String and another holding its ByteString still compare equal.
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

            // Each && short-circuits, so the first mismatch skips the remaining comparisons and
            // the string decoding they would cause.
            boolean result = true;
            result = result && (getOs()
                    == other.getOs());
            result = result && getOsVersion()
                    .equals(other.getOsVersion());
            result = result && getPushSDK()
                    .equals(other.getPushSDK());
            result = result && getPushSDKVersion()
                    .equals(other.getPushSDKVersion());
            result = result && getBrand()
                    .equals(other.getBrand());
            result = result && getModel()
                    .equals(other.getModel());
            result = result && getAndroidCPUABI()
                    .equals(other.getAndroidCPUABI());
            result = result && (getAndroidRAM()
                    == other.getAndroidRAM());
            return result;
        }

        /**
         * The hash is cached in memoizedHashCode, where 0 means not yet computed. A real hash of 0
         * is simply recomputed each call with the same result. Each field adds its number times 37
         * and then its value times 53, so equal values in different fields still move the hash
         * differently.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from 41 and mixes in the descriptor's hash, so a different message type with
            // identical field values will usually hash differently.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + OS_FIELD_NUMBER;
            hash = (53 * hash) + getOs();
            hash = (37 * hash) + OSVERSION_FIELD_NUMBER;
            hash = (53 * hash) + getOsVersion().hashCode();
            hash = (37 * hash) + PUSHSDK_FIELD_NUMBER;
            hash = (53 * hash) + getPushSDK().hashCode();
            hash = (37 * hash) + PUSHSDKVERSION_FIELD_NUMBER;
            hash = (53 * hash) + getPushSDKVersion().hashCode();
            hash = (37 * hash) + BRAND_FIELD_NUMBER;
            hash = (53 * hash) + getBrand().hashCode();
            hash = (37 * hash) + MODEL_FIELD_NUMBER;
            hash = (53 * hash) + getModel().hashCode();
            hash = (37 * hash) + ANDROIDCPUABI_FIELD_NUMBER;
            hash = (53 * hash) + getAndroidCPUABI().hashCode();
            hash = (37 * hash) + ANDROIDRAM_FIELD_NUMBER;
            // Internal.hashLong folds the high and low 32 bits together, so both halves of a large
            // RAM value affect the hash.
            hash = (53 * hash) + Internal.hashLong(
                    getAndroidRAM());
            // unknownFields comes from the base class, and nothing in this class fills it.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parse entry point goes through PARSER, which runs the stream constructor and
         * throws InvalidProtocolBufferException on malformed input. AbstractParser also checks
         * isInitialized, which always passes for this type.
         */
        public static Request parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Request parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Parses the whole array as one message, and trailing garbage makes the parse fail.
         */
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
        /**
         * parseWithIOException rethrows I/O errors from the stream as IOException rather than as
         * protocol errors. It reads the whole remaining stream as a single message.
         */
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
         * Reads a varint length prefix and then exactly that many bytes. Several messages written
         * back to back with writeDelimitedTo can therefore be read one after another from the same
         * stream.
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
        /**
         * Reads from the current position of an already open CodedInputStream until its end or its
         * current limit.
         */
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

        /**
         * Lets generic code get a builder from any instance. The builder is empty, not a copy of
         * this message.
         */
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * DEFAULT_INSTANCE.toBuilder() takes the first branch of toBuilder and yields a fresh
         * builder holding the defaults.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * The fresh builder already holds the defaults, so merging only the prototype's
         * non-default fields still produces an exact copy of the prototype.
         */
        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * Skips the merge for the default instance, since merging defaults into a fresh builder
         * would change nothing.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when a Request is edited as part of an enclosing builder. The parent is then told
         * about changes through onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code SystemConfig.Get.Request}
         */
        public  static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:SystemConfig.Get.Request)
                RequestOrBuilder {
            /**
             * Builder is the mutable counterpart of Request, with the same eight fields and
             * setters that return this for chaining. It reports the same descriptor and accessor
             * table that Request uses.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SystemConfigGet.internal_static_SystemConfig_Get_Request_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SystemConfigGet.internal_static_SystemConfig_Get_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Request.class, Builder.class);
            }

            /**
             * Private, so builders come only from newBuilder, toBuilder or newBuilderForType.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Keeps the parent so changes made here can be reported upward.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * The check has an empty body because there are no message-typed fields needing nested
             * field builders.
             */
            private void maybeForceBuilderInitialization() {
                if (Request.alwaysUseFieldBuilders) {
                }
            }
            /**
             * Resets every field to the same defaults as Request's no-argument constructor.
             * super.clear() resets the base builder state first.
             */
            @Override
            public Builder clear() {
                super.clear();
                os_ = 0;

                osVersion_ = "";

                pushSDK_ = "";

                pushSDKVersion_ = "";

                brand_ = "";

                model_ = "";

                androidCPUABI_ = "";

                androidRAM_ = 0L;

                return this;
            }

            /**
             * Returns the same descriptor object as Request.getDescriptor.
             */
            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SystemConfigGet.internal_static_SystemConfig_Get_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            /**
             * isInitialized is always true for this type, so build never throws here and behaves
             * the same as buildPartial.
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
             * Copies the field values into a new Request. String fields pass along whichever form
             * they hold, String or ByteString. Both forms are immutable, so later changes to this
             * builder cannot reach the built message.
             */
            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                result.os_ = os_;
                result.osVersion_ = osVersion_;
                result.pushSDK_ = pushSDK_;
                result.pushSDKVersion_ = pushSDKVersion_;
                result.brand_ = brand_;
                result.model_ = model_;
                result.androidCPUABI_ = androidCPUABI_;
                result.androidRAM_ = androidRAM_;
                // Notifies the base builder that a message was produced from it.
                onBuilt();
                return result;
            }

            /**
             * clone and the reflective overrides below only narrow the return type to Builder so
             * chained calls keep the concrete type. The base class does the work using the
             * accessor table.
             */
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
             * A Request goes to the typed merge below. Any other message is merged reflectively by
             * the base class, which matches fields by descriptor.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Follows proto3 merge rules: only fields in other that differ from their default
             * overwrite this builder, so a merge can never reset a field. For example, with os = 5
             * here, merging other with os = 0 leaves 5, while other with os = 7 gives 7. Merging
             * the default instance returns at once.
             */
            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) return this;
                if (other.getOs() != 0) {
                    setOs(other.getOs());
                }
                if (!other.getOsVersion().isEmpty()) {
                    // Copies the raw field, String or ByteString, instead of calling setOsVersion.
                    // This skips a second UTF-8 check on a value that is already valid.
                    osVersion_ = other.osVersion_;
                    onChanged();
                }
                if (!other.getPushSDK().isEmpty()) {
                    pushSDK_ = other.pushSDK_;
                    onChanged();
                }
                if (!other.getPushSDKVersion().isEmpty()) {
                    pushSDKVersion_ = other.pushSDKVersion_;
                    onChanged();
                }
                if (!other.getBrand().isEmpty()) {
                    brand_ = other.brand_;
                    onChanged();
                }
                if (!other.getModel().isEmpty()) {
                    model_ = other.model_;
                    onChanged();
                }
                if (!other.getAndroidCPUABI().isEmpty()) {
                    androidCPUABI_ = other.androidCPUABI_;
                    onChanged();
                }
                // int64 is compared with 0L, so a negative RAM value counts as set and is copied.
                if (other.getAndroidRAM() != 0L) {
                    setAndroidRAM(other.getAndroidRAM());
                }
                // Called even when no field was copied.
                onChanged();
                return this;
            }

            /**
             * No field is required, so a builder is always complete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a separate Request and then merges it. On failure, the finally block
             * still merges the partial message taken from the exception before the error
             * propagates. Fields read before the error therefore stay in this builder.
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
                    // unwrapIOException rethrows the original IOException when the failure came
                    // from I/O rather than from bad data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder's copy of field 1. No range check is made, so any int is accepted.
             */
            private int os_ ;
            /**
             * <code>int32 os = 1;</code>
             */
            @Override
            public int getOs() {
                return os_;
            }
            /**
             * <code>int32 os = 1;</code>
             */
            public Builder setOs(int value) {

                // Zero is allowed here, but writeTo then omits it, so it reads back the same as
                // never setting the field.
                os_ = value;
                // Marks the builder changed and notifies a parent builder, if there is one.
                onChanged();
                return this;
            }
            /**
             * <code>int32 os = 1;</code>
             */
            public Builder clearOs() {

                // Returns to the default, matching the value in the default instance.
                os_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty String. Setters store either a String or a UTF-8-checked
             * ByteString. Unlike the message field it is not volatile, so a builder shared across
             * threads has no visibility guarantee.
             */
            private Object osVersion_ = "";
            /**
             * <pre>
             * 系统版本
             * </pre>
             *
             * <code>string osVersion = 2;</code>
             */
            @Override
            public String getOsVersion() {
                // Uses the same lazy decode-and-cache as Request.getOsVersion, with the type test
                // inverted.
                Object ref = osVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    osVersion_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 系统版本
             * </pre>
             *
             * <code>string osVersion = 2;</code>
             */
            @Override
            public ByteString
            getOsVersionBytes() {
                // Uses the same lazy encode-and-cache as Request.getOsVersionBytes.
                Object ref = osVersion_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    osVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 系统版本
             * </pre>
             *
             * <code>string osVersion = 2;</code>
             */
            public Builder setOsVersion(
                    String value) {
                // Null is rejected with NullPointerException. Use clearOsVersion to empty the
                // field instead.
                if (value == null) {
                    throw new NullPointerException();
                }

                osVersion_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 系统版本
             * </pre>
             *
             * <code>string osVersion = 2;</code>
             */
            public Builder clearOsVersion() {

                // The default instance holds the empty string, so this has the same effect as
                // setOsVersion("").
                osVersion_ = getDefaultInstance().getOsVersion();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 系统版本
             * </pre>
             *
             * <code>string osVersion = 2;</code>
             */
            public Builder setOsVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // checkByteStringIsUtf8 throws IllegalArgumentException on invalid bytes. This
                // keeps the rule that a stored ByteString always decodes to valid text.
                checkByteStringIsUtf8(value);

                osVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * Holds field 3 in String or ByteString form, as osVersion_ does.
             */
            private Object pushSDK_ = "";
            /**
             * <pre>
             * 推送平台名
             * </pre>
             *
             * <code>string pushSDK = 3;</code>
             */
            @Override
            public String getPushSDK() {
                // Lazily decodes and caches the String.
                Object ref = pushSDK_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    pushSDK_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 推送平台名
             * </pre>
             *
             * <code>string pushSDK = 3;</code>
             */
            @Override
            public ByteString
            getPushSDKBytes() {
                // Lazily encodes and caches the UTF-8 bytes.
                Object ref = pushSDK_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    pushSDK_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 推送平台名
             * </pre>
             *
             * <code>string pushSDK = 3;</code>
             */
            public Builder setPushSDK(
                    String value) {
                // Null is rejected and an empty string is allowed, but writeTo omits an empty
                // string.
                if (value == null) {
                    throw new NullPointerException();
                }

                pushSDK_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 推送平台名
             * </pre>
             *
             * <code>string pushSDK = 3;</code>
             */
            public Builder clearPushSDK() {

                // Resets to the empty string taken from the default instance.
                pushSDK_ = getDefaultInstance().getPushSDK();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 推送平台名
             * </pre>
             *
             * <code>string pushSDK = 3;</code>
             */
            public Builder setPushSDKBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8 before storing them.
                checkByteStringIsUtf8(value);

                pushSDK_ = value;
                onChanged();
                return this;
            }

            /**
             * Holds field 4 in String or ByteString form.
             */
            private Object pushSDKVersion_ = "";
            /**
             * <pre>
             * 推送平台版本
             * </pre>
             *
             * <code>string pushSDKVersion = 4;</code>
             */
            @Override
            public String getPushSDKVersion() {
                // Lazily decodes and caches the String.
                Object ref = pushSDKVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    pushSDKVersion_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 推送平台版本
             * </pre>
             *
             * <code>string pushSDKVersion = 4;</code>
             */
            @Override
            public ByteString
            getPushSDKVersionBytes() {
                // Lazily encodes and caches the UTF-8 bytes.
                Object ref = pushSDKVersion_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    pushSDKVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 推送平台版本
             * </pre>
             *
             * <code>string pushSDKVersion = 4;</code>
             */
            public Builder setPushSDKVersion(
                    String value) {
                // Null is rejected with NullPointerException.
                if (value == null) {
                    throw new NullPointerException();
                }

                pushSDKVersion_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 推送平台版本
             * </pre>
             *
             * <code>string pushSDKVersion = 4;</code>
             */
            public Builder clearPushSDKVersion() {

                // Resets to the empty string taken from the default instance.
                pushSDKVersion_ = getDefaultInstance().getPushSDKVersion();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 推送平台版本
             * </pre>
             *
             * <code>string pushSDKVersion = 4;</code>
             */
            public Builder setPushSDKVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8 before storing them.
                checkByteStringIsUtf8(value);

                pushSDKVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * Holds field 5 in String or ByteString form.
             */
            private Object brand_ = "";
            /**
             * <pre>
             * 品牌
             * </pre>
             *
             * <code>string brand = 5;</code>
             */
            @Override
            public String getBrand() {
                // Lazily decodes and caches the String.
                Object ref = brand_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    brand_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 品牌
             * </pre>
             *
             * <code>string brand = 5;</code>
             */
            @Override
            public ByteString
            getBrandBytes() {
                // Lazily encodes and caches the UTF-8 bytes.
                Object ref = brand_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    brand_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 品牌
             * </pre>
             *
             * <code>string brand = 5;</code>
             */
            public Builder setBrand(
                    String value) {
                // Null is rejected with NullPointerException.
                if (value == null) {
                    throw new NullPointerException();
                }

                brand_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 品牌
             * </pre>
             *
             * <code>string brand = 5;</code>
             */
            public Builder clearBrand() {

                // Resets to the empty string taken from the default instance.
                brand_ = getDefaultInstance().getBrand();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 品牌
             * </pre>
             *
             * <code>string brand = 5;</code>
             */
            public Builder setBrandBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8 before storing them.
                checkByteStringIsUtf8(value);

                brand_ = value;
                onChanged();
                return this;
            }

            /**
             * Holds field 6 in String or ByteString form.
             */
            private Object model_ = "";
            /**
             * <pre>
             * 型号
             * </pre>
             *
             * <code>string model = 6;</code>
             */
            @Override
            public String getModel() {
                // Lazily decodes and caches the String.
                Object ref = model_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    model_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 型号
             * </pre>
             *
             * <code>string model = 6;</code>
             */
            @Override
            public ByteString
            getModelBytes() {
                // Lazily encodes and caches the UTF-8 bytes.
                Object ref = model_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    model_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 型号
             * </pre>
             *
             * <code>string model = 6;</code>
             */
            public Builder setModel(
                    String value) {
                // Null is rejected with NullPointerException.
                if (value == null) {
                    throw new NullPointerException();
                }

                model_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 型号
             * </pre>
             *
             * <code>string model = 6;</code>
             */
            public Builder clearModel() {

                // Resets to the empty string taken from the default instance.
                model_ = getDefaultInstance().getModel();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 型号
             * </pre>
             *
             * <code>string model = 6;</code>
             */
            public Builder setModelBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8 before storing them.
                checkByteStringIsUtf8(value);

                model_ = value;
                onChanged();
                return this;
            }

            /**
             * Holds field 7 in String or ByteString form.
             */
            private Object androidCPUABI_ = "";
            /**
             * <pre>
             * Android CPU位数(只Android 使用)
             * </pre>
             *
             * <code>string androidCPUABI = 7;</code>
             */
            @Override
            public String getAndroidCPUABI() {
                // Lazily decodes and caches the String.
                Object ref = androidCPUABI_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    androidCPUABI_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * Android CPU位数(只Android 使用)
             * </pre>
             *
             * <code>string androidCPUABI = 7;</code>
             */
            @Override
            public ByteString
            getAndroidCPUABIBytes() {
                // Lazily encodes and caches the UTF-8 bytes.
                Object ref = androidCPUABI_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    androidCPUABI_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * Android CPU位数(只Android 使用)
             * </pre>
             *
             * <code>string androidCPUABI = 7;</code>
             */
            public Builder setAndroidCPUABI(
                    String value) {
                // Null is rejected with NullPointerException.
                if (value == null) {
                    throw new NullPointerException();
                }

                androidCPUABI_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * Android CPU位数(只Android 使用)
             * </pre>
             *
             * <code>string androidCPUABI = 7;</code>
             */
            public Builder clearAndroidCPUABI() {

                // Resets to the empty string taken from the default instance.
                androidCPUABI_ = getDefaultInstance().getAndroidCPUABI();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * Android CPU位数(只Android 使用)
             * </pre>
             *
             * <code>string androidCPUABI = 7;</code>
             */
            public Builder setAndroidCPUABIBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8 before storing them.
                checkByteStringIsUtf8(value);

                androidCPUABI_ = value;
                onChanged();
                return this;
            }

            /**
             * The builder's copy of field 8, defaulting to 0L.
             */
            private long androidRAM_ ;
            /**
             * <pre>
             * Android 手机运行内存
             * </pre>
             *
             * <code>int64 androidRAM = 8;</code>
             */
            @Override
            public long getAndroidRAM() {
                return androidRAM_;
            }
            /**
             * <pre>
             * Android 手机运行内存
             * </pre>
             *
             * <code>int64 androidRAM = 8;</code>
             */
            public Builder setAndroidRAM(long value) {

                // Accepts any long. Only 0L is omitted on write.
                androidRAM_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * Android 手机运行内存
             * </pre>
             *
             * <code>int64 androidRAM = 8;</code>
             */
            public Builder clearAndroidRAM() {

                androidRAM_ = 0L;
                onChanged();
                return this;
            }
            /**
             * Ignores the given set and returns this, so no unknown fields ever reach a built
             * Request. This matches Request.getUnknownFields, which always reports an empty set.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Ignored for the same reason as setUnknownFields.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }


            // @@protoc_insertion_point(builder_scope:SystemConfig.Get.Request)
        }

        // @@protoc_insertion_point(class_scope:SystemConfig.Get.Request)
        private static final Request DEFAULT_INSTANCE;
        static {
            // Created once, when Request is first initialised. newBuilder, getDefaultInstance,
            // toBuilder and the builder's clear methods all read this single instance.
            DEFAULT_INSTANCE = new Request();
        }

        /**
         * Always returns the same instance, so the identity checks in toBuilder and mergeFrom can
         * use ==.
         */
        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom is the only method implemented here, and it runs the stream
         * constructor. AbstractParser builds the byte array, ByteString, stream and delimited
         * variants on top of it.
         */
        private static final Parser<Request>
                PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };

        /**
         * Exposes the shared parser for code that parses generically by type.
         */
        public static Parser<Request> parser() {
            return PARSER;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the shared instance rather than a new empty message.
         */
        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }
    /**
     * This read-only view is shared by Response and Response.Builder. videoBitRate is the only
     * string field and has both String and Bytes getters, while the other fields are int32 or
     * bool.
     */
    public interface ResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:SystemConfig.Get.Response)
            MessageOrBuilder {

        /**
         * <pre>
         * 视频帧率
         * </pre>
         *
         * <code>int32 videoFPS = 1;</code>
         */
        int getVideoFPS();

        /**
         * <pre>
         * 视频比特率
         * </pre>
         *
         * <code>string videoBitRate = 2;</code>
         */
        String getVideoBitRate();
        /**
         * <pre>
         * 视频比特率
         * </pre>
         *
         * <code>string videoBitRate = 2;</code>
         */
        ByteString
        getVideoBitRateBytes();

        /**
         * <pre>
         * 音频帧率
         * </pre>
         *
         * <code>int32 audioFPS = 3;</code>
         */
        int getAudioFPS();

        /**
         * <pre>
         * 音频比特率
         * </pre>
         *
         * <code>int32 audioBitRate = 4;</code>
         */
        int getAudioBitRate();

        /**
         * <pre>
         * 关键帧率
         * </pre>
         *
         * <code>int32 keyFrameInterval = 5;</code>
         */
        int getKeyFrameInterval();

        /**
         * <pre>
         * 重连间隔
         * </pre>
         *
         * <code>int32 reconnectionInterval = 6;</code>
         */
        int getReconnectionInterval();

        /**
         * <pre>
         * 硬编码
         * </pre>
         *
         * <code>bool hardCode = 7;</code>
         */
        boolean getHardCode();

        /**
         * <pre>
         * 分辨率档次
         * </pre>
         *
         * <code>int32 resolution = 8;</code>
         */
        int getResolution();

        /**
         * <pre>
         * 是否开启美颜功能
         * </pre>
         *
         * <code>bool openBeautity = 9;</code>
         */
        boolean getOpenBeautity();
    }
    /**
     * Protobuf type {@code SystemConfig.Get.Response}
     */
    public  static final class Response extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:SystemConfig.Get.Response)
            ResponseOrBuilder {
        /**
         * Fixing the value at zero stops Java serialization from computing a version from the
         * class shape.
         */
        private static final long serialVersionUID = 0L;
        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            // Only Builder.buildPartial calls this. buildPartial copies all nine fields right
            // after.
            super(builder);
        }
        /**
         * Sets the proto3 defaults: zero numbers, the empty string and false. Both
         * DEFAULT_INSTANCE and the parsing constructor start from here.
         */
        private Response() {
            videoFPS_ = 0;
            videoBitRate_ = "";
            audioFPS_ = 0;
            audioBitRate_ = 0;
            keyFrameInterval_ = 0;
            reconnectionInterval_ = 0;
            hardCode_ = false;
            resolution_ = 0;
            openBeautity_ = false;
        }

        /**
         * Always returns the empty set, because the parser below drops unrecognised fields.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Uses the same loop as the Request parser. Each tag is field number*8 plus the wire type:
         * 0 for the varint and bool fields and 2 for the single string. A field that repeats keeps
         * its last value.
         */
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    // A return value of 0 means end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unknown numbers and wrong wire types are skipped. An end-group tag stops
                        // parsing.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint.
                        case 8: {

                            videoFPS_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2 as length-delimited UTF-8. Invalid bytes abort the
                        // parse.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            videoBitRate_ = s;
                            break;
                        }
                        // Tag 24 is field 3, since 3*8+0 = 24.
                        case 24: {

                            audioFPS_ = input.readInt32();
                            break;
                        }
                        // Tag 32 is field 4.
                        case 32: {

                            audioBitRate_ = input.readInt32();
                            break;
                        }
                        // Tag 40 is field 5.
                        case 40: {

                            keyFrameInterval_ = input.readInt32();
                            break;
                        }
                        // Tag 48 is field 6.
                        case 48: {

                            reconnectionInterval_ = input.readInt32();
                            break;
                        }
                        // Tag 56 is field 7.
                        case 56: {

                            // readBool reads a varint and treats any nonzero value as true.
                            hardCode_ = input.readBool();
                            break;
                        }
                        // Tag 64 is field 8.
                        case 64: {

                            resolution_ = input.readInt32();
                            break;
                        }
                        // Tag 72 is field 9, since 9*8+0 = 72. It is read as a bool like field 7.
                        case 72: {

                            openBeautity_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message so a builder merge can keep the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps I/O failures in the same exception type and keeps the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // The finally clause runs this on both success and failure.
                makeExtensionsImmutable();
            }
        }
        /**
         * Reading this outer static field triggers the outer static block on first use.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SystemConfigGet.internal_static_SystemConfig_Get_Response_descriptor;
        }

        /**
         * Binds the reflection table to the Response and Builder classes on first use.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SystemConfigGet.internal_static_SystemConfig_Get_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Response.class, Builder.class);
        }

        /**
         * These numbers match the literals used by writeTo and getSerializedSize, and hashCode
         * mixes them in.
         */
        public static final int VIDEOFPS_FIELD_NUMBER = 1;
        private int videoFPS_;
        /**
         * <pre>
         * 视频帧率
         * </pre>
         *
         * <code>int32 videoFPS = 1;</code>
         */
        @Override
        public int getVideoFPS() {
            return videoFPS_;
        }

        public static final int VIDEOBITRATE_FIELD_NUMBER = 2;
        /**
         * Holds either a String or its UTF-8 ByteString. volatile makes the cached conversion
         * visible across threads.
         */
        private volatile Object videoBitRate_;
        /**
         * <pre>
         * 视频比特率
         * </pre>
         *
         * <code>string videoBitRate = 2;</code>
         */
        @Override
        public String getVideoBitRate() {
            // Decodes bytes to a String once and caches the result.
            Object ref = videoBitRate_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                videoBitRate_ = s;
                return s;
            }
        }
        /**
         * <pre>
         * 视频比特率
         * </pre>
         *
         * <code>string videoBitRate = 2;</code>
         */
        @Override
        public ByteString
        getVideoBitRateBytes() {
            // Encodes the String once and caches the bytes for writeTo and getSerializedSize.
            Object ref = videoBitRate_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                videoBitRate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int AUDIOFPS_FIELD_NUMBER = 3;
        /**
         * A plain int that accepts any value, negatives included.
         */
        private int audioFPS_;
        /**
         * <pre>
         * 音频帧率
         * </pre>
         *
         * <code>int32 audioFPS = 3;</code>
         */
        @Override
        public int getAudioFPS() {
            return audioFPS_;
        }

        public static final int AUDIOBITRATE_FIELD_NUMBER = 4;
        private int audioBitRate_;
        /**
         * <pre>
         * 音频比特率
         * </pre>
         *
         * <code>int32 audioBitRate = 4;</code>
         */
        @Override
        public int getAudioBitRate() {
            return audioBitRate_;
        }

        public static final int KEYFRAMEINTERVAL_FIELD_NUMBER = 5;
        private int keyFrameInterval_;
        /**
         * <pre>
         * 关键帧率
         * </pre>
         *
         * <code>int32 keyFrameInterval = 5;</code>
         */
        @Override
        public int getKeyFrameInterval() {
            return keyFrameInterval_;
        }

        public static final int RECONNECTIONINTERVAL_FIELD_NUMBER = 6;
        private int reconnectionInterval_;
        /**
         * <pre>
         * 重连间隔
         * </pre>
         *
         * <code>int32 reconnectionInterval = 6;</code>
         */
        @Override
        public int getReconnectionInterval() {
            return reconnectionInterval_;
        }

        public static final int HARDCODE_FIELD_NUMBER = 7;
        /**
         * Only true is written to the wire. false is the default and is omitted.
         */
        private boolean hardCode_;
        /**
         * <pre>
         * 硬编码
         * </pre>
         *
         * <code>bool hardCode = 7;</code>
         */
        @Override
        public boolean getHardCode() {
            return hardCode_;
        }

        public static final int RESOLUTION_FIELD_NUMBER = 8;
        private int resolution_;
        /**
         * <pre>
         * 分辨率档次
         * </pre>
         *
         * <code>int32 resolution = 8;</code>
         */
        @Override
        public int getResolution() {
            return resolution_;
        }

        public static final int OPENBEAUTITY_FIELD_NUMBER = 9;
        /**
         * Has the same default-false rule as hardCode_.
         */
        private boolean openBeautity_;
        /**
         * <pre>
         * 是否开启美颜功能
         * </pre>
         *
         * <code>bool openBeautity = 9;</code>
         */
        @Override
        public boolean getOpenBeautity() {
            return openBeautity_;
        }

        /**
         * Uses -1 for not yet checked and 1 for true. With no required fields, the check always
         * ends at true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in number order and skips defaults (0, the empty string and false). An
         * all-default Response serialises to zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (videoFPS_ != 0) {
                output.writeInt32(1, videoFPS_);
            }
            // Checking the bytes also caches the encoding that writeString reuses.
            if (!getVideoBitRateBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, videoBitRate_);
            }
            if (audioFPS_ != 0) {
                output.writeInt32(3, audioFPS_);
            }
            if (audioBitRate_ != 0) {
                output.writeInt32(4, audioBitRate_);
            }
            if (keyFrameInterval_ != 0) {
                output.writeInt32(5, keyFrameInterval_);
            }
            if (reconnectionInterval_ != 0) {
                output.writeInt32(6, reconnectionInterval_);
            }
            // Skips false under the proto3 default rule, so a false flag is indistinguishable from
            // an absent one.
            if (hardCode_ != false) {
                output.writeBool(7, hardCode_);
            }
            if (resolution_ != 0) {
                output.writeInt32(8, resolution_);
            }
            if (openBeautity_ != false) {
                output.writeBool(9, openBeautity_);
            }
        }

        /**
         * The result is memoised in memoizedSize, where -1 means not yet computed. For example,
         * videoFPS = 30 costs 1 + 1 = 2, videoBitRate "800" costs 1 + 1 + 3 = 5, and hardCode =
         * true costs 1 + 1 = 2, for 9 in total. A negative int32 takes ten payload bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (videoFPS_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, videoFPS_);
            }
            // Uses the same emptiness rule as writeTo, so the computed size always matches the
            // bytes written.
            if (!getVideoBitRateBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, videoBitRate_);
            }
            if (audioFPS_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, audioFPS_);
            }
            if (audioBitRate_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, audioBitRate_);
            }
            if (keyFrameInterval_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, keyFrameInterval_);
            }
            if (reconnectionInterval_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, reconnectionInterval_);
            }
            if (hardCode_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(7, hardCode_);
            }
            if (resolution_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, resolution_);
            }
            if (openBeautity_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(9, openBeautity_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Non-Response arguments fall back to the base class comparison. Otherwise all nine fields
         * must match, and videoBitRate is compared as decoded text.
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

            // Each && short-circuits at the first mismatch.
            boolean result = true;
            result = result && (getVideoFPS()
                    == other.getVideoFPS());
            result = result && getVideoBitRate()
                    .equals(other.getVideoBitRate());
            result = result && (getAudioFPS()
                    == other.getAudioFPS());
            result = result && (getAudioBitRate()
                    == other.getAudioBitRate());
            result = result && (getKeyFrameInterval()
                    == other.getKeyFrameInterval());
            result = result && (getReconnectionInterval()
                    == other.getReconnectionInterval());
            result = result && (getHardCode()
                    == other.getHardCode());
            result = result && (getResolution()
                    == other.getResolution());
            result = result && (getOpenBeautity()
                    == other.getOpenBeautity());
            return result;
        }

        /**
         * The hash is cached in memoizedHashCode, where 0 means not yet computed. Each field adds
         * its number times 37 and then its value times 53.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + VIDEOFPS_FIELD_NUMBER;
            hash = (53 * hash) + getVideoFPS();
            hash = (37 * hash) + VIDEOBITRATE_FIELD_NUMBER;
            hash = (53 * hash) + getVideoBitRate().hashCode();
            hash = (37 * hash) + AUDIOFPS_FIELD_NUMBER;
            hash = (53 * hash) + getAudioFPS();
            hash = (37 * hash) + AUDIOBITRATE_FIELD_NUMBER;
            hash = (53 * hash) + getAudioBitRate();
            hash = (37 * hash) + KEYFRAMEINTERVAL_FIELD_NUMBER;
            hash = (53 * hash) + getKeyFrameInterval();
            hash = (37 * hash) + RECONNECTIONINTERVAL_FIELD_NUMBER;
            hash = (53 * hash) + getReconnectionInterval();
            hash = (37 * hash) + HARDCODE_FIELD_NUMBER;
            // Internal.hashBoolean maps true and false to two distinct fixed ints, the same pair
            // Boolean.hashCode uses.
            hash = (53 * hash) + Internal.hashBoolean(
                    getHardCode());
            hash = (37 * hash) + RESOLUTION_FIELD_NUMBER;
            hash = (53 * hash) + getResolution();
            hash = (37 * hash) + OPENBEAUTITY_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getOpenBeautity());
            // unknownFields is the base class set, and nothing in this class fills it.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parse entry point delegates to PARSER, and malformed input throws
         * InvalidProtocolBufferException.
         */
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
        /**
         * Parses the entire array as one Response.
         */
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
        /**
         * Reads the whole remaining stream as a single message. I/O errors surface as IOException.
         */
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
         * Reads a varint length prefix and then that many bytes, so messages can be read one after
         * another from the same stream.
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
        /**
         * Reads from the stream's current position up to its end or its current limit.
         */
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

        /**
         * Returns an empty builder, not a copy of this message.
         */
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Goes through toBuilder on the default instance, which returns a fresh builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merging the prototype's non-default fields into a fresh builder yields an exact copy of
         * it.
         */
        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * The default instance gets a fresh builder without a merge. Any other instance is copied
         * in.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when a Response is edited inside an enclosing builder, so changes propagate to the
         * parent.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code SystemConfig.Get.Response}
         */
        public  static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:SystemConfig.Get.Response)
                ResponseOrBuilder {
            /**
             * Builder is the mutable counterpart of Response, with the same nine fields and
             * chainable setters. It shares Response's descriptor and accessor table.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SystemConfigGet.internal_static_SystemConfig_Get_Response_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SystemConfigGet.internal_static_SystemConfig_Get_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Response.class, Builder.class);
            }

            /**
             * Private, so builders come only from the factory methods above.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Keeps the parent so onChanged can notify it.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * The check has an empty body because there are no message-typed fields needing nested
             * builders.
             */
            private void maybeForceBuilderInitialization() {
                if (Response.alwaysUseFieldBuilders) {
                }
            }
            /**
             * Resets every field to the defaults set by the no-argument Response constructor.
             */
            @Override
            public Builder clear() {
                super.clear();
                videoFPS_ = 0;

                videoBitRate_ = "";

                audioFPS_ = 0;

                audioBitRate_ = 0;

                keyFrameInterval_ = 0;

                reconnectionInterval_ = 0;

                hardCode_ = false;

                resolution_ = 0;

                openBeautity_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SystemConfigGet.internal_static_SystemConfig_Get_Response_descriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            /**
             * isInitialized is always true here, so build never throws.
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
             * Copies field values into a new Response. The string passes along in whichever
             * immutable form it holds.
             */
            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                result.videoFPS_ = videoFPS_;
                result.videoBitRate_ = videoBitRate_;
                result.audioFPS_ = audioFPS_;
                result.audioBitRate_ = audioBitRate_;
                result.keyFrameInterval_ = keyFrameInterval_;
                result.reconnectionInterval_ = reconnectionInterval_;
                result.hardCode_ = hardCode_;
                result.resolution_ = resolution_;
                result.openBeautity_ = openBeautity_;
                onBuilt();
                return result;
            }

            /**
             * These overrides only narrow the return type. The base class performs the reflective
             * work.
             */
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
             * A Response uses the typed merge. Other message types fall back to the reflective
             * merge by descriptor.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only non-default fields in other overwrite this builder. For example, with hardCode
             * true here, merging other with hardCode false leaves it true. Use clearHardCode to
             * reset it. Merging the default instance returns immediately.
             */
            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) return this;
                if (other.getVideoFPS() != 0) {
                    setVideoFPS(other.getVideoFPS());
                }
                if (!other.getVideoBitRate().isEmpty()) {
                    // Copies the raw form, which skips a second UTF-8 check.
                    videoBitRate_ = other.videoBitRate_;
                    onChanged();
                }
                if (other.getAudioFPS() != 0) {
                    setAudioFPS(other.getAudioFPS());
                }
                if (other.getAudioBitRate() != 0) {
                    setAudioBitRate(other.getAudioBitRate());
                }
                if (other.getKeyFrameInterval() != 0) {
                    setKeyFrameInterval(other.getKeyFrameInterval());
                }
                if (other.getReconnectionInterval() != 0) {
                    setReconnectionInterval(other.getReconnectionInterval());
                }
                if (other.getHardCode() != false) {
                    setHardCode(other.getHardCode());
                }
                if (other.getResolution() != 0) {
                    setResolution(other.getResolution());
                }
                if (other.getOpenBeautity() != false) {
                    setOpenBeautity(other.getOpenBeautity());
                }
                // Called even when nothing was copied.
                onChanged();
                return this;
            }

            /**
             * No field is required, so this is always true.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a separate Response and merges it. On failure, the partial message from
             * the exception is merged in the finally block before the error propagates.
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
                    // Rethrows the underlying IOException when the failure came from I/O.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder's copy of field 1, defaulting to 0.
             */
            private int videoFPS_ ;
            /**
             * <pre>
             * 视频帧率
             * </pre>
             *
             * <code>int32 videoFPS = 1;</code>
             */
            @Override
            public int getVideoFPS() {
                return videoFPS_;
            }
            /**
             * <pre>
             * 视频帧率
             * </pre>
             *
             * <code>int32 videoFPS = 1;</code>
             */
            public Builder setVideoFPS(int value) {

                // Accepts any int. 0 is omitted on write.
                videoFPS_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 视频帧率
             * </pre>
             *
             * <code>int32 videoFPS = 1;</code>
             */
            public Builder clearVideoFPS() {

                videoFPS_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty String and holds either a String or a checked ByteString. It is
             * not volatile.
             */
            private Object videoBitRate_ = "";
            /**
             * <pre>
             * 视频比特率
             * </pre>
             *
             * <code>string videoBitRate = 2;</code>
             */
            @Override
            public String getVideoBitRate() {
                // Lazily decodes and caches the String.
                Object ref = videoBitRate_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    videoBitRate_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 视频比特率
             * </pre>
             *
             * <code>string videoBitRate = 2;</code>
             */
            @Override
            public ByteString
            getVideoBitRateBytes() {
                // Lazily encodes and caches the bytes.
                Object ref = videoBitRate_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    videoBitRate_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 视频比特率
             * </pre>
             *
             * <code>string videoBitRate = 2;</code>
             */
            public Builder setVideoBitRate(
                    String value) {
                // Null is rejected. Use clearVideoBitRate to reset the field.
                if (value == null) {
                    throw new NullPointerException();
                }

                videoBitRate_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 视频比特率
             * </pre>
             *
             * <code>string videoBitRate = 2;</code>
             */
            public Builder clearVideoBitRate() {

                // Resets to the empty string taken from the default instance.
                videoBitRate_ = getDefaultInstance().getVideoBitRate();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 视频比特率
             * </pre>
             *
             * <code>string videoBitRate = 2;</code>
             */
            public Builder setVideoBitRateBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws IllegalArgumentException on bytes that are not valid UTF-8.
                checkByteStringIsUtf8(value);

                videoBitRate_ = value;
                onChanged();
                return this;
            }

            /**
             * The builder's copy of field 3.
             */
            private int audioFPS_ ;
            /**
             * <pre>
             * 音频帧率
             * </pre>
             *
             * <code>int32 audioFPS = 3;</code>
             */
            @Override
            public int getAudioFPS() {
                return audioFPS_;
            }
            /**
             * <pre>
             * 音频帧率
             * </pre>
             *
             * <code>int32 audioFPS = 3;</code>
             */
            public Builder setAudioFPS(int value) {

                // Accepts any int value.
                audioFPS_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 音频帧率
             * </pre>
             *
             * <code>int32 audioFPS = 3;</code>
             */
            public Builder clearAudioFPS() {

                audioFPS_ = 0;
                onChanged();
                return this;
            }

            /**
             * The builder's copy of field 4, which is an int, unlike the string field 2.
             */
            private int audioBitRate_ ;
            /**
             * <pre>
             * 音频比特率
             * </pre>
             *
             * <code>int32 audioBitRate = 4;</code>
             */
            @Override
            public int getAudioBitRate() {
                return audioBitRate_;
            }
            /**
             * <pre>
             * 音频比特率
             * </pre>
             *
             * <code>int32 audioBitRate = 4;</code>
             */
            public Builder setAudioBitRate(int value) {

                // Accepts any int value.
                audioBitRate_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 音频比特率
             * </pre>
             *
             * <code>int32 audioBitRate = 4;</code>
             */
            public Builder clearAudioBitRate() {

                audioBitRate_ = 0;
                onChanged();
                return this;
            }

            /**
             * The builder's copy of field 5.
             */
            private int keyFrameInterval_ ;
            /**
             * <pre>
             * 关键帧率
             * </pre>
             *
             * <code>int32 keyFrameInterval = 5;</code>
             */
            @Override
            public int getKeyFrameInterval() {
                return keyFrameInterval_;
            }
            /**
             * <pre>
             * 关键帧率
             * </pre>
             *
             * <code>int32 keyFrameInterval = 5;</code>
             */
            public Builder setKeyFrameInterval(int value) {

                // Accepts any int. 0 is omitted on write.
                keyFrameInterval_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 关键帧率
             * </pre>
             *
             * <code>int32 keyFrameInterval = 5;</code>
             */
            public Builder clearKeyFrameInterval() {

                keyFrameInterval_ = 0;
                onChanged();
                return this;
            }

            /**
             * The builder's copy of field 6.
             */
            private int reconnectionInterval_ ;
            /**
             * <pre>
             * 重连间隔
             * </pre>
             *
             * <code>int32 reconnectionInterval = 6;</code>
             */
            @Override
            public int getReconnectionInterval() {
                return reconnectionInterval_;
            }
            /**
             * <pre>
             * 重连间隔
             * </pre>
             *
             * <code>int32 reconnectionInterval = 6;</code>
             */
            public Builder setReconnectionInterval(int value) {

                // Accepts any int. 0 is omitted on write.
                reconnectionInterval_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 重连间隔
             * </pre>
             *
             * <code>int32 reconnectionInterval = 6;</code>
             */
            public Builder clearReconnectionInterval() {

                reconnectionInterval_ = 0;
                onChanged();
                return this;
            }

            /**
             * The builder's copy of field 7, defaulting to false.
             */
            private boolean hardCode_ ;
            /**
             * <pre>
             * 硬编码
             * </pre>
             *
             * <code>bool hardCode = 7;</code>
             */
            @Override
            public boolean getHardCode() {
                return hardCode_;
            }
            /**
             * <pre>
             * 硬编码
             * </pre>
             *
             * <code>bool hardCode = 7;</code>
             */
            public Builder setHardCode(boolean value) {

                // Setting false makes the field default, so writeTo omits it.
                hardCode_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 硬编码
             * </pre>
             *
             * <code>bool hardCode = 7;</code>
             */
            public Builder clearHardCode() {

                hardCode_ = false;
                onChanged();
                return this;
            }

            /**
             * The builder's copy of field 8.
             */
            private int resolution_ ;
            /**
             * <pre>
             * 分辨率档次
             * </pre>
             *
             * <code>int32 resolution = 8;</code>
             */
            @Override
            public int getResolution() {
                return resolution_;
            }
            /**
             * <pre>
             * 分辨率档次
             * </pre>
             *
             * <code>int32 resolution = 8;</code>
             */
            public Builder setResolution(int value) {

                // Accepts any int. 0 is omitted on write.
                resolution_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 分辨率档次
             * </pre>
             *
             * <code>int32 resolution = 8;</code>
             */
            public Builder clearResolution() {

                resolution_ = 0;
                onChanged();
                return this;
            }

            /**
             * The builder's copy of field 9, defaulting to false.
             */
            private boolean openBeautity_ ;
            /**
             * <pre>
             * 是否开启美颜功能
             * </pre>
             *
             * <code>bool openBeautity = 9;</code>
             */
            @Override
            public boolean getOpenBeautity() {
                return openBeautity_;
            }
            /**
             * <pre>
             * 是否开启美颜功能
             * </pre>
             *
             * <code>bool openBeautity = 9;</code>
             */
            public Builder setOpenBeautity(boolean value) {

                // Setting false makes the field default, so writeTo omits it.
                openBeautity_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 是否开启美颜功能
             * </pre>
             *
             * <code>bool openBeautity = 9;</code>
             */
            public Builder clearOpenBeautity() {

                // Returns to false, which writeTo omits.
                openBeautity_ = false;
                onChanged();
                return this;
            }
            /**
             * Discards the given set and returns this, so a built Response never carries unknown
             * fields.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Discarded for the same reason as setUnknownFields.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }


            // @@protoc_insertion_point(builder_scope:SystemConfig.Get.Response)
        }

        // @@protoc_insertion_point(class_scope:SystemConfig.Get.Response)
        private static final Response DEFAULT_INSTANCE;
        static {
            // Created once, when Response is initialised. It is shared by newBuilder, toBuilder
            // and getDefaultInstance.
            DEFAULT_INSTANCE = new Response();
        }

        /**
         * Always the same instance, so the == checks in toBuilder and mergeFrom work.
         */
        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Only parsePartialFrom is implemented, and it runs the stream constructor. AbstractParser
         * adds the other parse variants.
         */
        private static final Parser<Response>
                PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };

        /**
         * Exposes the shared parser for parsing by type.
         */
        public static Parser<Response> parser() {
            return PARSER;
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the shared default instance.
         */
        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * These per-message descriptors and reflection tables are set once by the static block below.
     * Both messages and their builders read them.
     */
    private static final Descriptors.Descriptor
            internal_static_SystemConfig_Get_Request_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_SystemConfig_Get_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_SystemConfig_Get_Response_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_SystemConfig_Get_Response_fieldAccessorTable;

    /**
     * Returns the file-level descriptor filled in by the assigner during the static block.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final, because the assigner callback, rather than an initializer, sets it while the
     * static block runs.
     */
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // A serialized file descriptor split across concatenated string literals. The runtime
        // parses it into the descriptor tree that the message lookups below index into.
        String[] descriptorData = {
                "\n\025SystemConfigGet.proto\022\020SystemConfig.Ge" +
                        "t\"\232\001\n\007Request\022\n\n\002os\030\001 \001(\005\022\021\n\tosVersion\030\002" +
                        " \001(\t\022\017\n\007pushSDK\030\003 \001(\t\022\026\n\016pushSDKVersion\030" +
                        "\004 \001(\t\022\r\n\005brand\030\005 \001(\t\022\r\n\005model\030\006 \001(\t\022\025\n\ra" +
                        "ndroidCPUABI\030\007 \001(\t\022\022\n\nandroidRAM\030\010 \001(\003\"" +
                        "\316\001\n\010Response\022\020\n\010videoFPS\030\001 \001(\005\022\024\n\014videoB" +
                        "itRate\030\002 \001(\t\022\020\n\010audioFPS\030\003 \001(\005\022\024\n\014audioB" +
                        "itRate\030\004 \001(\005\022\030\n\020keyFrameInterval\030\005 \001(\005\022\034" +
                        "\n\024reconnectionInterval\030\006 \001(\005\022\020\n\010hardCode" +
                        "\030\007 \001(\010\022\022\n\nresolution\030\010 \001(\005\022\024\n\014openBeaut" +
                        "ity\030\t \001(\010B,\n\030com.ixdevex.uplive.proto\242\002" +
                        "\017SystemConfigGetb\006proto3"
        };
        // The runtime invokes this once the file descriptor is built, and it stores the root in
        // descriptor. Returning null means no extension registry is applied.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means the descriptor is built with no dependencies on other descriptor
        // files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Message types come back in declaration order. This code binds index 0 to Request and
        // index 1 to Response, so both indexes must follow any reordering of the descriptor data.
        internal_static_SystemConfig_Get_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name is joined with prefixes such as get, set and clear to find Request and Builder
        // methods by reflection. A name with no matching methods makes
        // ensureFieldAccessorsInitialized fail on first reflective use.
        internal_static_SystemConfig_Get_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_SystemConfig_Get_Request_descriptor,
                new String[] { "Os", "OsVersion", "PushSDK", "PushSDKVersion", "Brand", "Model", "AndroidCPUABI", "AndroidRAM", });
        // Index 1 is the second message type in the descriptor, bound here to Response.
        internal_static_SystemConfig_Get_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // The nine names must line up with Response's accessors, in the descriptor's field order,
        // for reflective getField and setField to work.
        internal_static_SystemConfig_Get_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_SystemConfig_Get_Response_descriptor,
                new String[] { "VideoFPS", "VideoBitRate", "AudioFPS", "AudioBitRate", "KeyFrameInterval", "ReconnectionInterval", "HardCode", "Resolution", "OpenBeautity", });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
