package com.ixdevex.uplive.proto;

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

public final class TwoDimensionalCodeCreate {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_TwoDimensionalCode_Create_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_TwoDimensionalCode_Create_Response_fieldAccessorTable;
    private TwoDimensionalCodeCreate() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u001eTwoDimensionalCodeCreate.proto\u0012\u0019TwoDimensionalCode.Create\"\u001e\n\bResponse\u0012\u0012\n\nrandomCode\u0018\u0001 \u0001(\tB6\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0018TwoDimensionalCodeCreateb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_TwoDimensionalCode_Create_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_TwoDimensionalCode_Create_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TwoDimensionalCode_Create_Response_descriptor, new String[]{"RandomCode"});
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        String getRandomCode();

        ByteString getRandomCodeBytes();
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int RANDOMCODE_FIELD_NUMBER = 1;
        private volatile Object randomCode_;
        private byte memoizedIsInitialized;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public TwoDimensionalCodeCreate.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TwoDimensionalCodeCreate.Response(input, extensionRegistry);
            }
        };

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            this.randomCode_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;

            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.randomCode_ = input.readStringRequireUtf8();
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }

            this.makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TwoDimensionalCodeCreate.internal_static_TwoDimensionalCode_Create_Response_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return TwoDimensionalCodeCreate.internal_static_TwoDimensionalCode_Create_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, TwoDimensionalCodeCreate.Response.Builder.class);
        }

        public String getRandomCode() {
            Object ref = this.randomCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.randomCode_ = s;
                return s;
            }
        }

        public ByteString getRandomCodeBytes() {
            Object ref = this.randomCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.randomCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getRandomCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.randomCode_);
            }

        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getRandomCodeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.randomCode_);
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof TwoDimensionalCodeCreate.Response)) {
                return super.equals(obj);
            } else {
                TwoDimensionalCodeCreate.Response other = (TwoDimensionalCodeCreate.Response) obj;
                return this.getRandomCode().equals(other.getRandomCode());
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptorForType().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getRandomCode().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static TwoDimensionalCodeCreate.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (TwoDimensionalCodeCreate.Response) PARSER.parseFrom(data);
        }

        public static TwoDimensionalCodeCreate.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (TwoDimensionalCodeCreate.Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static TwoDimensionalCodeCreate.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (TwoDimensionalCodeCreate.Response) PARSER.parseFrom(data);
        }

        public static TwoDimensionalCodeCreate.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (TwoDimensionalCodeCreate.Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static TwoDimensionalCodeCreate.Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TwoDimensionalCodeCreate.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TwoDimensionalCodeCreate.Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static TwoDimensionalCodeCreate.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TwoDimensionalCodeCreate.Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TwoDimensionalCodeCreate.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public TwoDimensionalCodeCreate.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static TwoDimensionalCodeCreate.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TwoDimensionalCodeCreate.Response.Builder newBuilder(TwoDimensionalCodeCreate.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public TwoDimensionalCodeCreate.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new TwoDimensionalCodeCreate.Response.Builder() : (new TwoDimensionalCodeCreate.Response.Builder()).mergeFrom(this);
        }

        protected TwoDimensionalCodeCreate.Response.Builder newBuilderForType(BuilderParent parent) {
            TwoDimensionalCodeCreate.Response.Builder builder = new TwoDimensionalCodeCreate.Response.Builder(parent);
            return builder;
        }

        public static TwoDimensionalCodeCreate.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public TwoDimensionalCodeCreate.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<TwoDimensionalCodeCreate.Response.Builder> implements ResponseOrBuilder {
            private Object randomCode_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return TwoDimensionalCodeCreate.internal_static_TwoDimensionalCode_Create_Response_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return TwoDimensionalCodeCreate.internal_static_TwoDimensionalCode_Create_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(TwoDimensionalCodeCreate.Response.class, TwoDimensionalCodeCreate.Response.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (TwoDimensionalCodeCreate.Response.alwaysUseFieldBuilders) {
                }

            }

            public TwoDimensionalCodeCreate.Response.Builder clear() {
                super.clear();
                this.randomCode_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return TwoDimensionalCodeCreate.internal_static_TwoDimensionalCode_Create_Response_descriptor;
            }

            public TwoDimensionalCodeCreate.Response getDefaultInstanceForType() {
                return TwoDimensionalCodeCreate.Response.getDefaultInstance();
            }

            public TwoDimensionalCodeCreate.Response build() {
                TwoDimensionalCodeCreate.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public TwoDimensionalCodeCreate.Response buildPartial() {
                TwoDimensionalCodeCreate.Response result = new TwoDimensionalCodeCreate.Response(this);
                result.randomCode_ = this.randomCode_;
                this.onBuilt();
                return result;
            }

            public TwoDimensionalCodeCreate.Response.Builder clone() {
                return (TwoDimensionalCodeCreate.Response.Builder) super.clone();
            }

            public TwoDimensionalCodeCreate.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (TwoDimensionalCodeCreate.Response.Builder) super.setField(field, value);
            }

            public TwoDimensionalCodeCreate.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return (TwoDimensionalCodeCreate.Response.Builder) super.clearField(field);
            }

            public TwoDimensionalCodeCreate.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (TwoDimensionalCodeCreate.Response.Builder) super.clearOneof(oneof);
            }

            public TwoDimensionalCodeCreate.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (TwoDimensionalCodeCreate.Response.Builder) super.setRepeatedField(field, index, value);
            }

            public TwoDimensionalCodeCreate.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (TwoDimensionalCodeCreate.Response.Builder) super.addRepeatedField(field, value);
            }

            public TwoDimensionalCodeCreate.Response.Builder mergeFrom(Message other) {
                if (other instanceof TwoDimensionalCodeCreate.Response) {
                    return this.mergeFrom((TwoDimensionalCodeCreate.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public TwoDimensionalCodeCreate.Response.Builder mergeFrom(TwoDimensionalCodeCreate.Response other) {
                if (other == TwoDimensionalCodeCreate.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getRandomCode().isEmpty()) {
                        this.randomCode_ = other.randomCode_;
                        this.onChanged();
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public TwoDimensionalCodeCreate.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TwoDimensionalCodeCreate.Response parsedMessage = null;

                try {
                    parsedMessage = (TwoDimensionalCodeCreate.Response) TwoDimensionalCodeCreate.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TwoDimensionalCodeCreate.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getRandomCode() {
                Object ref = this.randomCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.randomCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getRandomCodeBytes() {
                Object ref = this.randomCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.randomCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public TwoDimensionalCodeCreate.Response.Builder setRandomCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.randomCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public TwoDimensionalCodeCreate.Response.Builder clearRandomCode() {
                this.randomCode_ = TwoDimensionalCodeCreate.Response.getDefaultInstance().getRandomCode();
                this.onChanged();
                return this;
            }

            public TwoDimensionalCodeCreate.Response.Builder setRandomCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    TwoDimensionalCodeCreate.Response.checkByteStringIsUtf8(value);
                    this.randomCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final TwoDimensionalCodeCreate.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final TwoDimensionalCodeCreate.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }
}
