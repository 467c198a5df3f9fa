package com.ixdevex.garuda.chatroom.protobuf;

import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.UserInfo;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.UserInfoOrBuilder;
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

public final class PresenceOut {
    private PresenceOut(){
    }

    public static interface OutUserLogOrBuilder extends MessageOrBuilder{
        boolean hasUserInfo();

        UserInfo getUserInfo();

        UserInfoOrBuilder getUserInfoOrBuilder();

        long getOnlineTotal();

        long getMoneyTotal();

        long getLikeTotal();


    }
    public static final class OutUserLog extends GeneratedMessageV3 implements OutUserLogOrBuilder{
        private OutUserLog(GeneratedMessageV3.Builder<?> builder){
            super(builder);
        }

        private OutUserLog(){
            onlineTotal_ = 0L;
            moneyTotal_ = 0L;
            likeTotal_ = 0L;
        }

        @java.lang.Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private OutUserLog(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;

            try {
                while (!done){
                    int tag = input.readTag();

                    switch (tag){
                        case 0:
                            done = true;
                            break;

                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;

                        case 10:
                            UserInfo.Builder subBuilder = null;
                            if (this.userInfo_ != null) {
                                subBuilder = this.userInfo_.toBuilder();
                            }

                            this.userInfo_ = input.readMessage(UserInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.userInfo_);
                                this.userInfo_ = subBuilder.buildPartial();
                            }

                            break;

                        case 16:
                            this.onlineTotal_ = input.readInt64();
                            break;

                        case 24:
                            this.moneyTotal_ = input.readInt64();
                            break;

                        case 32:
                            this.likeTotal_ = input.readInt64();
                            break;


                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PresenceOut.internal_static_OutUserLog_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return PresenceOut.internal_static_OutUserLog_fieldAccessorTable.ensureFieldAccessorsInitialized(PresenceOut.OutUserLog.class, PresenceOut.OutUserLog.Builder.class);
        }

        public static final int USERINFO_FIELD_NUMBER = 1;
        private UserInfo userInfo_;

        public boolean hasUserInfo() {
            return this.userInfo_ != null;
        }

        public UserInfo getUserInfo() {
            return this.userInfo_ == null ? GarudaMessage.UserInfo.getDefaultInstance() : this.userInfo_;
        }

        public UserInfoOrBuilder getUserInfoOrBuilder() {
            return this.getUserInfo();
        }

        public static final int ONLINETOTAL_FIELD_NUMBER = 2;
        private long onlineTotal_;

        public long getOnlineTotal() {
            return this.onlineTotal_;
        }

        public static final int MONEYTOTAL_FIELD_NUMBER = 3;
        private long moneyTotal_;

        public long getMoneyTotal() {
            return this.moneyTotal_;
        }

        public static final int LIKETOTAL_FIELD_NUMBER = 4;
        private long likeTotal_;

        public long getLikeTotal() {
            return this.likeTotal_;
        }

        private byte memoizedIsInitialized = -1;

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
            if (this.userInfo_ != null) {
                output.writeMessage(1, this.getUserInfo());
            }

            if (this.onlineTotal_ != 0L) {
                output.writeInt64(2, this.onlineTotal_);
            }

            if (this.moneyTotal_ != 0L) {
                output.writeInt64(3, this.moneyTotal_);
            }

            if (this.likeTotal_ != 0L) {
                output.writeInt64(4, this.likeTotal_);
            }

        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.userInfo_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getUserInfo());
                }

                if (this.onlineTotal_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, this.onlineTotal_);
                }

                if (this.moneyTotal_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(3, this.moneyTotal_);
                }

                if (this.likeTotal_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(4, this.likeTotal_);
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof PresenceOut.OutUserLog)) {
                return super.equals(obj);
            } else {
                PresenceOut.OutUserLog other = (PresenceOut.OutUserLog)obj;
                boolean result = true;
                result = result && this.hasUserInfo() == other.hasUserInfo();
                if (this.hasUserInfo()) {
                    result = result && this.getUserInfo().equals(other.getUserInfo());
                }

                result = result && this.getOnlineTotal() == other.getOnlineTotal();
                result = result && this.getMoneyTotal() == other.getMoneyTotal();
                result = result && this.getLikeTotal() == other.getLikeTotal();
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = hash * 19 + getDescriptorForType().hashCode();
                if (this.hasUserInfo()) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getUserInfo().hashCode();
                }

                hash = hash * 37 + 2;
                hash = hash * 53 + Internal.hashLong(getOnlineTotal());
                hash = hash * 37 + 3;
                hash = hash * 53 + Internal.hashLong(getMoneyTotal());
                hash = hash * 37 + 4;
                hash = hash * 53 + Internal.hashLong(getLikeTotal());
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static PresenceOut.OutUserLog parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PresenceOut.OutUserLog) PARSER.parseFrom(data);
        }

        public static PresenceOut.OutUserLog parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PresenceOut.OutUserLog) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PresenceOut.OutUserLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PresenceOut.OutUserLog) PARSER.parseFrom(data);
        }

        public static PresenceOut.OutUserLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PresenceOut.OutUserLog) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PresenceOut.OutUserLog parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PresenceOut.OutUserLog parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PresenceOut.OutUserLog parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PresenceOut.OutUserLog parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PresenceOut.OutUserLog parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PresenceOut.OutUserLog parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public PresenceOut.OutUserLog.Builder newBuilderForType() {
            return newBuilder();
        }

        public static PresenceOut.OutUserLog.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PresenceOut.OutUserLog.Builder newBuilder(PresenceOut.OutUserLog prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public PresenceOut.OutUserLog.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new PresenceOut.OutUserLog.Builder() : (new PresenceOut.OutUserLog.Builder()).mergeFrom(this);
        }

        protected PresenceOut.OutUserLog.Builder newBuilderForType(BuilderParent parent) {
            PresenceOut.OutUserLog.Builder builder = new PresenceOut.OutUserLog.Builder(parent);
            return builder;
        }

        public static PresenceOut.OutUserLog getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OutUserLog> parser() {
            return PARSER;
        }

        public Parser<PresenceOut.OutUserLog> getParserForType() {
            return PARSER;
        }

        public PresenceOut.OutUserLog getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final long serialVersionUID = 0L;
        private static final PresenceOut.OutUserLog DEFAULT_INSTANCE = new PresenceOut.OutUserLog();
        private static final Parser<OutUserLog> PARSER = new AbstractParser<OutUserLog>() {
            @Override
            public OutUserLog parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OutUserLog(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OutUserLogOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return PresenceOut.internal_static_OutUserLog_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return PresenceOut.internal_static_OutUserLog_fieldAccessorTable.ensureFieldAccessorsInitialized(PresenceOut.OutUserLog.class, PresenceOut.OutUserLog.Builder.class);
            }

            private Builder() {
                this.userInfo_ = null;
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.userInfo_ = null;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {

                }
            }

            public Builder clear() {
                super.clear();
                if (this.userInfoBuilder_ == null) {
                    this.userInfo_ = null;
                } else {
                    this.userInfo_ = null;
                    this.userInfoBuilder_ = null;
                }

                this.onlineTotal_ = 0L;
                this.moneyTotal_ = 0L;
                this.likeTotal_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PresenceOut.internal_static_OutUserLog_descriptor;
            }

            public PresenceOut.OutUserLog getDefaultInstanceForType() {
                return PresenceOut.OutUserLog.getDefaultInstance();
            }

            public PresenceOut.OutUserLog build() {
                PresenceOut.OutUserLog result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public PresenceOut.OutUserLog buildPartial() {
                PresenceOut.OutUserLog result = new PresenceOut.OutUserLog(this);
                if (this.userInfoBuilder_ == null) {
                    result.userInfo_ = this.userInfo_;
                } else {
                    result.userInfo_ = this.userInfoBuilder_.build();
                }

                result.onlineTotal_ = this.onlineTotal_;
                result.moneyTotal_ = this.moneyTotal_;
                result.likeTotal_ = this.likeTotal_;
                this.onBuilt();
                return result;
            }

            public PresenceOut.OutUserLog.Builder clone() {
                return (PresenceOut.OutUserLog.Builder) super.clone();
            }

            public PresenceOut.OutUserLog.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (PresenceOut.OutUserLog.Builder) super.setField(field, value);
            }

            public PresenceOut.OutUserLog.Builder clearField(Descriptors.FieldDescriptor field) {
                return (PresenceOut.OutUserLog.Builder) super.clearField(field);
            }

            public PresenceOut.OutUserLog.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (PresenceOut.OutUserLog.Builder) super.clearOneof(oneof);
            }

            public PresenceOut.OutUserLog.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (PresenceOut.OutUserLog.Builder) super.setRepeatedField(field, index, value);
            }

            public PresenceOut.OutUserLog.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (PresenceOut.OutUserLog.Builder) super.addRepeatedField(field, value);
            }

            public PresenceOut.OutUserLog.Builder mergeFrom(Message other) {
                return other instanceof PresenceOut.OutUserLog ? this.mergeFrom((PresenceOut.OutUserLog)other) : (PresenceOut.OutUserLog.Builder)super.mergeFrom(other);
            }

            public PresenceOut.OutUserLog.Builder mergeFrom(PresenceOut.OutUserLog other) {
                if (other == PresenceOut.OutUserLog.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasUserInfo()) {
                        this.mergeUserInfo(other.getUserInfo());
                    }

                    if (other.getOnlineTotal() != 0L) {
                        this.setOnlineTotal(other.getOnlineTotal());
                    }

                    if (other.getMoneyTotal() != 0L) {
                        this.setMoneyTotal(other.getMoneyTotal());
                    }

                    if (other.getLikeTotal() != 0L) {
                        this.setLikeTotal(other.getLikeTotal());
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public PresenceOut.OutUserLog.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PresenceOut.OutUserLog parsedMessage = null;

                try {
                    parsedMessage = (PresenceOut.OutUserLog)PresenceOut.OutUserLog.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PresenceOut.OutUserLog)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private UserInfo userInfo_;
            private SingleFieldBuilderV3<UserInfo, UserInfo.Builder, UserInfoOrBuilder> userInfoBuilder_;


            public boolean hasUserInfo() {
                return this.userInfoBuilder_ != null || this.userInfo_ != null;
            }

            public UserInfo getUserInfo() {
                return this.userInfoBuilder_ == null
                        ? (this.userInfo_ == null ? GarudaMessage.UserInfo.getDefaultInstance() : this.userInfo_)
                        : (UserInfo)this.userInfoBuilder_.getMessage();
            }

            public PresenceOut.OutUserLog.Builder setUserInfo(UserInfo value) {
                if (this.userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.userInfo_ = value;
                        this.onChanged();
                    }
                } else {
                    this.userInfoBuilder_.setMessage(value);
                }

                return this;
            }

            public PresenceOut.OutUserLog.Builder setUserInfo(UserInfo.Builder builderForValue) {
                if (this.userInfoBuilder_ == null) {
                    this.userInfo_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.userInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public PresenceOut.OutUserLog.Builder mergeUserInfo(UserInfo value) {
                if (this.userInfoBuilder_ == null) {
                    if (this.userInfo_ != null) {
                        this.userInfo_ = GarudaMessage.UserInfo.newBuilder(this.userInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.userInfo_ = value;
                    }

                    this.onChanged();
                } else {
                    this.userInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            public PresenceOut.OutUserLog.Builder clearUserInfo() {
                if (this.userInfoBuilder_ == null) {
                    this.userInfo_ = null;
                    this.onChanged();
                } else {
                    this.userInfo_ = null;
                    this.userInfoBuilder_ = null;
                }

                return this;
            }

            public UserInfo.Builder getUserInfoBuilder() {
                this.onChanged();
                return (UserInfo.Builder)this.getUserInfoFieldBuilder().getBuilder();
            }

            public UserInfoOrBuilder getUserInfoOrBuilder() {
                return this.userInfoBuilder_ != null ? (UserInfoOrBuilder)this.userInfoBuilder_.getMessageOrBuilder()
                        : (this.userInfo_ == null ? GarudaMessage.UserInfo.getDefaultInstance() : this.userInfo_);
            }

            private SingleFieldBuilderV3<UserInfo, UserInfo.Builder, UserInfoOrBuilder> getUserInfoFieldBuilder() {
                if (this.userInfoBuilder_ == null) {
                    this.userInfoBuilder_ = new SingleFieldBuilderV3<UserInfo, UserInfo.Builder, UserInfoOrBuilder>(this.getUserInfo(), this.getParentForChildren(), this.isClean());
                    this.userInfo_ = null;
                }

                return this.userInfoBuilder_;
            }

            private long onlineTotal_;


            public long getOnlineTotal() {
                return this.onlineTotal_;
            }

            public PresenceOut.OutUserLog.Builder setOnlineTotal(long value) {
                this.onlineTotal_ = value;
                this.onChanged();
                return this;
            }

            public PresenceOut.OutUserLog.Builder clearOnlineTotal() {
                this.onlineTotal_ = 0L;
                this.onChanged();
                return this;
            }

            private long moneyTotal_;


            public long getMoneyTotal() {
                return this.moneyTotal_;
            }

            public PresenceOut.OutUserLog.Builder setMoneyTotal(long value) {
                this.moneyTotal_ = value;
                this.onChanged();
                return this;
            }

            public PresenceOut.OutUserLog.Builder clearMoneyTotal() {
                this.moneyTotal_ = 0L;
                this.onChanged();
                return this;
            }

            private long likeTotal_;


            public long getLikeTotal() {
                return this.likeTotal_;
            }

            public PresenceOut.OutUserLog.Builder setLikeTotal(long value) {
                this.likeTotal_ = value;
                this.onChanged();
                return this;
            }

            public PresenceOut.OutUserLog.Builder clearLikeTotal() {
                this.likeTotal_ = 0L;
                this.onChanged();
                return this;
            }



            public final PresenceOut.OutUserLog.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final PresenceOut.OutUserLog.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }



    }

    private static final Descriptors.Descriptor internal_static_OutUserLog_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_OutUserLog_fieldAccessorTable;

    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n" +
                "\u0011PresenceOut.proto\u001a\u0013GarudaMessage.proto\"e\n\n" +
                "OutUserLog\u0012\u001b\n" +
                "\buserInfo\u0018\u0001 \u0001(\u000b2\t.UserInfo\u0012\u0013\n" +
                "\u000bonlineTotal\u0018\u0002 \u0001(\u0003\u0012\u0012\n" +
                "\n" +
                "moneyTotal\u0018\u0003 \u0001(\u0003\u0012\u0011\n" +
                "\tlikeTotal\u0018\u0004 \u0001(\u0003B&\n" +
                "$com.ixdevex.garuda.chatroom.protobufb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PresenceOut.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                GarudaMessage.getDescriptor()
        }, assigner);
        internal_static_OutUserLog_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_OutUserLog_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(PresenceOut.internal_static_OutUserLog_descriptor, new String[]{
                "UserInfo",
                "OnlineTotal",
                "MoneyTotal",
                "LikeTotal",

        });
        GarudaMessage.getDescriptor();
    }


    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

}
