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

public final class BannerInfoOuterClass {
    private static final Descriptors.Descriptor internal_static_BannerInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_BannerInfo_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0010BannerInfo.proto\"I\n\nBannerInfo\u0012\u000e\n\u0006images\u0018\u0001 \u0001(\t\u0012\f\n\u0004rank\u0018\u0002 \u0001(\u0005\u0012\u000f\n\u0007endTime\u0018\u0003 \u0001(\u0005\u0012\f\n\u0004jump\u0018\u0004 \u0001(\tB\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                BannerInfoOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_BannerInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_BannerInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_BannerInfo_descriptor, new String[]{"Images", "Rank", "EndTime", "Jump"});
    }

    private BannerInfoOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public interface BannerInfoOrBuilder extends MessageOrBuilder {
        int getEndTime();

        String getImages();

        ByteString getImagesBytes();

        String getJump();

        ByteString getJumpBytes();

        int getRank();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class BannerInfo extends GeneratedMessageV3 implements BannerInfoOrBuilder {
        public static final int ENDTIME_FIELD_NUMBER = 3;
        public static final int IMAGES_FIELD_NUMBER = 1;
        public static final int JUMP_FIELD_NUMBER = 4;
        public static final int RANK_FIELD_NUMBER = 2;
        private static final BannerInfo DEFAULT_INSTANCE = new BannerInfo();
        private static final Parser<BannerInfo> PARSER = new AbstractParser<BannerInfo>() {
            @Override
            public BannerInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BannerInfo(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int endTime_;
        private volatile Object images_;
        private volatile Object jump_;
        private byte memoizedIsInitialized;
        private int rank_;

        private BannerInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private BannerInfo() {
            this.memoizedIsInitialized = -1;
            this.images_ = "";
            this.rank_ = 0;
            this.endTime_ = 0;
            this.jump_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private BannerInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.images_ = input.readStringRequireUtf8();
                        } else if (tag == 16) {
                            this.rank_ = input.readInt32();
                        } else if (tag == 24) {
                            this.endTime_ = input.readInt32();
                        } else if (tag == 34) {
                            this.jump_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return BannerInfoOuterClass.internal_static_BannerInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BannerInfoOuterClass.internal_static_BannerInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(BannerInfo.class, Builder.class);
        }

        @Override
        public String getImages() {
            Object ref = this.images_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.images_ = s;
            return s;
        }

        @Override
        public ByteString getImagesBytes() {
            Object ref = this.images_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.images_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public int getRank() {
            return this.rank_;
        }

        @Override
        public int getEndTime() {
            return this.endTime_;
        }

        @Override
        public String getJump() {
            Object ref = this.jump_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.jump_ = s;
            return s;
        }

        @Override
        public ByteString getJumpBytes() {
            Object ref = this.jump_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.jump_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getImagesBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.images_);
            }
            int rank = this.rank_;
            if (rank != 0) {
                output.writeInt32(2, rank);
            }
            int endTime = this.endTime_;
            if (endTime != 0) {
                output.writeInt32(3, endTime);
            }
            if (!getJumpBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.jump_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getImagesBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.images_);
            }
            int rank = this.rank_;
            if (rank != 0) {
                size2 += CodedOutputStream.computeInt32Size(2, rank);
            }
            int endTime = this.endTime_;
            if (endTime != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, endTime);
            }
            if (!getJumpBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.jump_);
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BannerInfo)) {
                return super.equals(obj);
            }
            BannerInfo other = (BannerInfo) obj;
            if (!((((getImages().equals(other.getImages())) && getRank() == other.getRank()) && getEndTime() == other.getEndTime()) && getJump().equals(other.getJump()))) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = ((((((((((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getImages().hashCode()) * 37) + 2) * 53) + getRank()) * 37) + 3) * 53) + getEndTime()) * 37) + 4) * 53) + getJump().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static BannerInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BannerInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BannerInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BannerInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BannerInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static BannerInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static BannerInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static BannerInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static BannerInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static BannerInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BannerInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static BannerInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BannerInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<BannerInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public BannerInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BannerInfoOrBuilder {
            private int endTime_;
            private Object images_;
            private Object jump_;
            private int rank_;

            public static final Descriptors.Descriptor getDescriptor() {
                return BannerInfoOuterClass.internal_static_BannerInfo_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return BannerInfoOuterClass.internal_static_BannerInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(BannerInfo.class, Builder.class);
            }

            private Builder() {
                this.images_ = "";
                this.jump_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.images_ = "";
                this.jump_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (BannerInfo.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.images_ = "";
                this.rank_ = 0;
                this.endTime_ = 0;
                this.jump_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return BannerInfoOuterClass.internal_static_BannerInfo_descriptor;
            }

            @Override
            public BannerInfo getDefaultInstanceForType() {
                return BannerInfo.getDefaultInstance();
            }

            public BannerInfo build() {
                BannerInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public BannerInfo buildPartial() {
                BannerInfo result = new BannerInfo(this);
                result.images_ = this.images_;
                result.rank_ = this.rank_;
                result.endTime_ = this.endTime_;
                result.jump_ = this.jump_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BannerInfo) {
                    return mergeFrom((BannerInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(BannerInfo other) {
                if (other == BannerInfo.getDefaultInstance()) {
                    return this;
                }
                if (!other.getImages().isEmpty()) {
                    this.images_ = other.images_;
                    onChanged();
                }
                if (other.getRank() != 0) {
                    setRank(other.getRank());
                }
                if (other.getEndTime() != 0) {
                    setEndTime(other.getEndTime());
                }
                if (!other.getJump().isEmpty()) {
                    this.jump_ = other.jump_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                BannerInfo parsedMessage = null;
                BannerInfo result;
                try {
                    try {
                        result = BannerInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (BannerInfo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    // keep whatever was parsed before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw t;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            @Override
            public String getImages() {
                Object ref = this.images_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.images_ = s;
                return s;
            }

            @Override
            public ByteString getImagesBytes() {
                Object ref = this.images_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.images_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setImages(String value) {
                if (value != null) {
                    this.images_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearImages() {
                this.images_ = BannerInfo.getDefaultInstance().getImages();
                onChanged();
                return this;
            }

            public Builder setImagesBytes(ByteString value) {
                if (value != null) {
                    BannerInfo.checkByteStringIsUtf8(value);
                    this.images_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public int getRank() {
                return this.rank_;
            }

            public Builder setRank(int value) {
                this.rank_ = value;
                onChanged();
                return this;
            }

            public Builder clearRank() {
                this.rank_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getEndTime() {
                return this.endTime_;
            }

            public Builder setEndTime(int value) {
                this.endTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearEndTime() {
                this.endTime_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getJump() {
                Object ref = this.jump_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.jump_ = s;
                return s;
            }

            @Override
            public ByteString getJumpBytes() {
                Object ref = this.jump_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.jump_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setJump(String value) {
                if (value != null) {
                    this.jump_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearJump() {
                this.jump_ = BannerInfo.getDefaultInstance().getJump();
                onChanged();
                return this;
            }

            public Builder setJumpBytes(ByteString value) {
                if (value != null) {
                    BannerInfo.checkByteStringIsUtf8(value);
                    this.jump_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }
}
