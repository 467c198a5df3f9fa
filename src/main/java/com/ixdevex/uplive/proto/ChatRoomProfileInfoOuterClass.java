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

public final class ChatRoomProfileInfoOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_ChatRoomProfileInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ChatRoomProfileInfo_fieldAccessorTable;

    private ChatRoomProfileInfoOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class ChatRoomProfileInfo extends GeneratedMessageV3 implements ChatRoomProfileInfoOrBuilder {
        public static final int AVATAR_FIELD_NUMBER = 2;
        public static final int BALANCE_FIELD_NUMBER = 12;
        public static final int FANTOTAL_FIELD_NUMBER = 9;
        public static final int FOLLOWTOTAL_FIELD_NUMBER = 10;
        public static final int FOLLOWTYPE_FIELD_NUMBER = 11;
        public static final int GENDER_FIELD_NUMBER = 4;
        public static final int GRADE_FIELD_NUMBER = 5;
        public static final int LOCATION_FIELD_NUMBER = 6;
        public static final int OFFICIALAUTHCONTENT_FIELD_NUMBER = 14;
        public static final int OFFICIALAUTH_FIELD_NUMBER = 13;
        public static final int QUALITYAUTH_FIELD_NUMBER = 15;
        public static final int RANKAVATAR_FIELD_NUMBER = 16;
        public static final int RANKUID_FIELD_NUMBER = 17;
        public static final int RANKUSERNAME_FIELD_NUMBER = 18;
        public static final int SIGNATURE_FIELD_NUMBER = 8;
        public static final int UID_FIELD_NUMBER = 1;
        public static final int UPLIVECODE_FIELD_NUMBER = 7;
        public static final int USERNAME_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private volatile Object avatar_;
        private UserBalanceInfoOuterClass.UserBalanceInfo balance_;
        private int fanTotal_;
        private int followTotal_;
        private int followType_;
        private int gender_;
        private int grade_;
        private volatile Object location_;
        private byte memoizedIsInitialized;
        private int officialAuth_;
        private volatile Object officialAuthContent_;
        private int qualityAuth_;
        private volatile Object rankAvatar_;
        private long rankUid_;
        private volatile Object rankUserName_;
        private volatile Object signature_;
        private long uid_;
        private volatile Object upliveCode_;
        private volatile Object username_;

        private ChatRoomProfileInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private ChatRoomProfileInfo() {
            this.memoizedIsInitialized = (byte) -1;
            this.uid_ = 0L;
            this.avatar_ = "";
            this.username_ = "";
            this.gender_ = 0;
            this.grade_ = 0;
            this.location_ = "";
            this.upliveCode_ = "";
            this.signature_ = "";
            this.fanTotal_ = 0;
            this.followTotal_ = 0;
            this.followType_ = 0;
            this.officialAuth_ = 0;
            this.officialAuthContent_ = "";
            this.qualityAuth_ = 0;
            this.rankAvatar_ = "";
            this.rankUid_ = 0L;
            this.rankUserName_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private ChatRoomProfileInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            case 8:
                                this.uid_ = input.readInt64();
                                break;
                            case 18:
                                String avatar = input.readStringRequireUtf8();
                                this.avatar_ = avatar;
                                break;
                            case 26:
                                String username = input.readStringRequireUtf8();
                                this.username_ = username;
                                break;
                            case 32:
                                this.gender_ = input.readInt32();
                                break;
                            case 40:
                                this.grade_ = input.readInt32();
                                break;
                            case 50:
                                String location = input.readStringRequireUtf8();
                                this.location_ = location;
                                break;
                            case 58:
                                String upliveCode = input.readStringRequireUtf8();
                                this.upliveCode_ = upliveCode;
                                break;
                            case 66:
                                String signature = input.readStringRequireUtf8();
                                this.signature_ = signature;
                                break;
                            case 72:
                                this.fanTotal_ = input.readInt32();
                                break;
                            case 80:
                                this.followTotal_ = input.readInt32();
                                break;
                            case 88:
                                this.followType_ = input.readInt32();
                                break;
                            case 98:
                                UserBalanceInfoOuterClass.UserBalanceInfo.Builder subBuilder = this.balance_ != null ? this.balance_.toBuilder() : null;
                                this.balance_ = (UserBalanceInfoOuterClass.UserBalanceInfo) input.readMessage(UserBalanceInfoOuterClass.UserBalanceInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.balance_);
                                    this.balance_ = subBuilder.buildPartial();
                                    break;
                                } else {
                                    break;
                                }
                            case 104:
                                this.officialAuth_ = input.readInt32();
                                break;
                            case 114:
                                String officialAuthContent = input.readStringRequireUtf8();
                                this.officialAuthContent_ = officialAuthContent;
                                break;
                            case 120:
                                this.qualityAuth_ = input.readInt32();
                                break;
                            case 130:
                                String rankAvatar = input.readStringRequireUtf8();
                                this.rankAvatar_ = rankAvatar;
                                break;
                            case 136:
                                this.rankUid_ = input.readInt64();
                                break;
                            case 146:
                                String rankUserName = input.readStringRequireUtf8();
                                this.rankUserName_ = rankUserName;
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ChatRoomProfileInfoOuterClass.internal_static_ChatRoomProfileInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ChatRoomProfileInfoOuterClass.internal_static_ChatRoomProfileInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ChatRoomProfileInfo.class, Builder.class);
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        @Override
        public String getAvatar() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.avatar_ = s;
            return s;
        }

        @Override
        public ByteString getAvatarBytes() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.avatar_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getUsername() {
            Object ref = this.username_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.username_ = s;
            return s;
        }

        @Override
        public ByteString getUsernameBytes() {
            Object ref = this.username_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.username_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public int getGender() {
            return this.gender_;
        }

        @Override
        public int getGrade() {
            return this.grade_;
        }

        @Override
        public String getLocation() {
            Object ref = this.location_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.location_ = s;
            return s;
        }

        @Override
        public ByteString getLocationBytes() {
            Object ref = this.location_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.location_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getUpliveCode() {
            Object ref = this.upliveCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.upliveCode_ = s;
            return s;
        }

        @Override
        public ByteString getUpliveCodeBytes() {
            Object ref = this.upliveCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.upliveCode_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getSignature() {
            Object ref = this.signature_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.signature_ = s;
            return s;
        }

        @Override
        public ByteString getSignatureBytes() {
            Object ref = this.signature_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.signature_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public int getFanTotal() {
            return this.fanTotal_;
        }

        @Override
        public int getFollowTotal() {
            return this.followTotal_;
        }

        @Override
        public int getFollowType() {
            return this.followType_;
        }

        @Override
        public boolean hasBalance() {
            return this.balance_ != null;
        }

        @Override
        public UserBalanceInfoOuterClass.UserBalanceInfo getBalance() {
            UserBalanceInfoOuterClass.UserBalanceInfo userBalanceInfo = this.balance_;
            return userBalanceInfo == null ? UserBalanceInfoOuterClass.UserBalanceInfo.getDefaultInstance() : userBalanceInfo;
        }

        @Override
        public UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder getBalanceOrBuilder() {
            return getBalance();
        }

        @Override
        public int getOfficialAuth() {
            return this.officialAuth_;
        }

        @Override
        public String getOfficialAuthContent() {
            Object ref = this.officialAuthContent_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.officialAuthContent_ = s;
            return s;
        }

        @Override
        public ByteString getOfficialAuthContentBytes() {
            Object ref = this.officialAuthContent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.officialAuthContent_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public int getQualityAuth() {
            return this.qualityAuth_;
        }

        @Override
        public String getRankAvatar() {
            Object ref = this.rankAvatar_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.rankAvatar_ = s;
            return s;
        }

        @Override
        public ByteString getRankAvatarBytes() {
            Object ref = this.rankAvatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.rankAvatar_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public long getRankUid() {
            return this.rankUid_;
        }

        @Override
        public String getRankUserName() {
            Object ref = this.rankUserName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.rankUserName_ = s;
            return s;
        }

        @Override
        public ByteString getRankUserNameBytes() {
            Object ref = this.rankUserName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.rankUserName_ = b;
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long uid = this.uid_;
            if (uid != 0) {
                output.writeInt64(1, uid);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.avatar_);
            }
            if (!getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.username_);
            }
            int gender = this.gender_;
            if (gender != 0) {
                output.writeInt32(4, gender);
            }
            int grade = this.grade_;
            if (grade != 0) {
                output.writeInt32(5, grade);
            }
            if (!getLocationBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.location_);
            }
            if (!getUpliveCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.upliveCode_);
            }
            if (!getSignatureBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.signature_);
            }
            int fanTotal = this.fanTotal_;
            if (fanTotal != 0) {
                output.writeInt32(9, fanTotal);
            }
            int followTotal = this.followTotal_;
            if (followTotal != 0) {
                output.writeInt32(10, followTotal);
            }
            int followType = this.followType_;
            if (followType != 0) {
                output.writeInt32(11, followType);
            }
            if (this.balance_ != null) {
                output.writeMessage(12, getBalance());
            }
            int officialAuth = this.officialAuth_;
            if (officialAuth != 0) {
                output.writeInt32(13, officialAuth);
            }
            if (!getOfficialAuthContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 14, this.officialAuthContent_);
            }
            int qualityAuth = this.qualityAuth_;
            if (qualityAuth != 0) {
                output.writeInt32(15, qualityAuth);
            }
            if (!getRankAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 16, this.rankAvatar_);
            }
            long rankUid = this.rankUid_;
            if (rankUid != 0) {
                output.writeInt64(17, rankUid);
            }
            if (!getRankUserNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 18, this.rankUserName_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            long uid = this.uid_;
            if (uid != 0) {
                size = 0 + CodedOutputStream.computeInt64Size(1, uid);
            }
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.avatar_);
            }
            if (!getUsernameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.username_);
            }
            int gender = this.gender_;
            if (gender != 0) {
                size += CodedOutputStream.computeInt32Size(4, gender);
            }
            int grade = this.grade_;
            if (grade != 0) {
                size += CodedOutputStream.computeInt32Size(5, grade);
            }
            if (!getLocationBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, this.location_);
            }
            if (!getUpliveCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, this.upliveCode_);
            }
            if (!getSignatureBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, this.signature_);
            }
            int fanTotal = this.fanTotal_;
            if (fanTotal != 0) {
                size += CodedOutputStream.computeInt32Size(9, fanTotal);
            }
            int followTotal = this.followTotal_;
            if (followTotal != 0) {
                size += CodedOutputStream.computeInt32Size(10, followTotal);
            }
            int followType = this.followType_;
            if (followType != 0) {
                size += CodedOutputStream.computeInt32Size(11, followType);
            }
            if (this.balance_ != null) {
                size += CodedOutputStream.computeMessageSize(12, getBalance());
            }
            int officialAuth = this.officialAuth_;
            if (officialAuth != 0) {
                size += CodedOutputStream.computeInt32Size(13, officialAuth);
            }
            if (!getOfficialAuthContentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(14, this.officialAuthContent_);
            }
            int qualityAuth = this.qualityAuth_;
            if (qualityAuth != 0) {
                size += CodedOutputStream.computeInt32Size(15, qualityAuth);
            }
            if (!getRankAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(16, this.rankAvatar_);
            }
            long rankUid = this.rankUid_;
            if (rankUid != 0) {
                size += CodedOutputStream.computeInt64Size(17, rankUid);
            }
            if (!getRankUserNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(18, this.rankUserName_);
            }
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ChatRoomProfileInfo) {
                ChatRoomProfileInfo other = (ChatRoomProfileInfo) obj;
                boolean result = getUid() == other.getUid()
                        && getAvatar().equals(other.getAvatar())
                        && getUsername().equals(other.getUsername())
                        && getGender() == other.getGender()
                        && getGrade() == other.getGrade()
                        && getLocation().equals(other.getLocation())
                        && getUpliveCode().equals(other.getUpliveCode())
                        && getSignature().equals(other.getSignature())
                        && getFanTotal() == other.getFanTotal()
                        && getFollowTotal() == other.getFollowTotal()
                        && getFollowType() == other.getFollowType()
                        && hasBalance() == other.hasBalance();
                if (hasBalance()) {
                    result = result && getBalance().equals(other.getBalance());
                }
                result = result
                        && getOfficialAuth() == other.getOfficialAuth()
                        && getOfficialAuthContent().equals(other.getOfficialAuthContent())
                        && getQualityAuth() == other.getQualityAuth()
                        && getRankAvatar().equals(other.getRankAvatar())
                        && getRankUid() == other.getRankUid()
                        && getRankUserName().equals(other.getRankUserName());
                return result;
            }
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            int cachedHash = this.memoizedHashCode;
            if (cachedHash != 0) {
                return cachedHash;
            }
            int hash = (41 * 19) + getDescriptorForType().hashCode();
            hash = (((((((((((((((((((((((((((((((((((((((((((hash * 37) + 1) * 53) + Internal.hashLong(getUid())) * 37) + 2) * 53) + getAvatar().hashCode()) * 37) + 3) * 53) + getUsername().hashCode()) * 37) + 4) * 53) + getGender()) * 37) + 5) * 53) + getGrade()) * 37) + 6) * 53) + getLocation().hashCode()) * 37) + 7) * 53) + getUpliveCode().hashCode()) * 37) + 8) * 53) + getSignature().hashCode()) * 37) + 9) * 53) + getFanTotal()) * 37) + 10) * 53) + getFollowTotal()) * 37) + 11) * 53) + getFollowType();
            if (hasBalance()) {
                hash = (((hash * 37) + 12) * 53) + getBalance().hashCode();
            }
            hash = (((((((((((((((((((((((((hash * 37) + 13) * 53) + getOfficialAuth()) * 37) + 14) * 53) + getOfficialAuthContent().hashCode()) * 37) + 15) * 53) + getQualityAuth()) * 37) + 16) * 53) + getRankAvatar().hashCode()) * 37) + 17) * 53) + Internal.hashLong(getRankUid())) * 37) + 18) * 53) + getRankUserName().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static ChatRoomProfileInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChatRoomProfileInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChatRoomProfileInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChatRoomProfileInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChatRoomProfileInfo parseFrom(InputStream input) throws IOException {
            return (ChatRoomProfileInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ChatRoomProfileInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChatRoomProfileInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ChatRoomProfileInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (ChatRoomProfileInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ChatRoomProfileInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChatRoomProfileInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ChatRoomProfileInfo parseFrom(CodedInputStream input) throws IOException {
            return (ChatRoomProfileInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ChatRoomProfileInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ChatRoomProfileInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChatRoomProfileInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ChatRoomProfileInfoOrBuilder {
            private Object avatar_;
            private SingleFieldBuilderV3<UserBalanceInfoOuterClass.UserBalanceInfo, UserBalanceInfoOuterClass.UserBalanceInfo.Builder, UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder> balanceBuilder_;
            private UserBalanceInfoOuterClass.UserBalanceInfo balance_;
            private int fanTotal_;
            private int followTotal_;
            private int followType_;
            private int gender_;
            private int grade_;
            private Object location_;
            private int officialAuth_;
            private Object officialAuthContent_;
            private int qualityAuth_;
            private Object rankAvatar_;
            private long rankUid_;
            private Object rankUserName_;
            private Object signature_;
            private long uid_;
            private Object upliveCode_;
            private Object username_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ChatRoomProfileInfoOuterClass.internal_static_ChatRoomProfileInfo_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ChatRoomProfileInfoOuterClass.internal_static_ChatRoomProfileInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ChatRoomProfileInfo.class, Builder.class);
            }

            private Builder() {
                this.avatar_ = "";
                this.username_ = "";
                this.location_ = "";
                this.upliveCode_ = "";
                this.signature_ = "";
                this.balance_ = null;
                this.officialAuthContent_ = "";
                this.rankAvatar_ = "";
                this.rankUserName_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.avatar_ = "";
                this.username_ = "";
                this.location_ = "";
                this.upliveCode_ = "";
                this.signature_ = "";
                this.balance_ = null;
                this.officialAuthContent_ = "";
                this.rankAvatar_ = "";
                this.rankUserName_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (ChatRoomProfileInfo.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.uid_ = 0L;
                this.avatar_ = "";
                this.username_ = "";
                this.gender_ = 0;
                this.grade_ = 0;
                this.location_ = "";
                this.upliveCode_ = "";
                this.signature_ = "";
                this.fanTotal_ = 0;
                this.followTotal_ = 0;
                this.followType_ = 0;
                if (this.balanceBuilder_ == null) {
                    this.balance_ = null;
                } else {
                    this.balance_ = null;
                    this.balanceBuilder_ = null;
                }
                this.officialAuth_ = 0;
                this.officialAuthContent_ = "";
                this.qualityAuth_ = 0;
                this.rankAvatar_ = "";
                this.rankUid_ = 0L;
                this.rankUserName_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ChatRoomProfileInfoOuterClass.internal_static_ChatRoomProfileInfo_descriptor;
            }

            @Override
            public ChatRoomProfileInfo getDefaultInstanceForType() {
                return ChatRoomProfileInfo.getDefaultInstance();
            }

            public ChatRoomProfileInfo build() {
                ChatRoomProfileInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public ChatRoomProfileInfo buildPartial() {
                ChatRoomProfileInfo result = new ChatRoomProfileInfo(this);
                result.uid_ = this.uid_;
                result.avatar_ = this.avatar_;
                result.username_ = this.username_;
                result.gender_ = this.gender_;
                result.grade_ = this.grade_;
                result.location_ = this.location_;
                result.upliveCode_ = this.upliveCode_;
                result.signature_ = this.signature_;
                result.fanTotal_ = this.fanTotal_;
                result.followTotal_ = this.followTotal_;
                result.followType_ = this.followType_;
                SingleFieldBuilderV3<UserBalanceInfoOuterClass.UserBalanceInfo, UserBalanceInfoOuterClass.UserBalanceInfo.Builder, UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder> balanceBuilder = this.balanceBuilder_;
                if (balanceBuilder == null) {
                    result.balance_ = this.balance_;
                } else {
                    result.balance_ = balanceBuilder.build();
                }
                result.officialAuth_ = this.officialAuth_;
                result.officialAuthContent_ = this.officialAuthContent_;
                result.qualityAuth_ = this.qualityAuth_;
                result.rankAvatar_ = this.rankAvatar_;
                result.rankUid_ = this.rankUid_;
                result.rankUserName_ = this.rankUserName_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ChatRoomProfileInfo) {
                    return mergeFrom((ChatRoomProfileInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ChatRoomProfileInfo other) {
                if (other == ChatRoomProfileInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getUid() != 0) {
                    setUid(other.getUid());
                }
                if (!other.getAvatar().isEmpty()) {
                    this.avatar_ = other.avatar_;
                    onChanged();
                }
                if (!other.getUsername().isEmpty()) {
                    this.username_ = other.username_;
                    onChanged();
                }
                if (other.getGender() != 0) {
                    setGender(other.getGender());
                }
                if (other.getGrade() != 0) {
                    setGrade(other.getGrade());
                }
                if (!other.getLocation().isEmpty()) {
                    this.location_ = other.location_;
                    onChanged();
                }
                if (!other.getUpliveCode().isEmpty()) {
                    this.upliveCode_ = other.upliveCode_;
                    onChanged();
                }
                if (!other.getSignature().isEmpty()) {
                    this.signature_ = other.signature_;
                    onChanged();
                }
                if (other.getFanTotal() != 0) {
                    setFanTotal(other.getFanTotal());
                }
                if (other.getFollowTotal() != 0) {
                    setFollowTotal(other.getFollowTotal());
                }
                if (other.getFollowType() != 0) {
                    setFollowType(other.getFollowType());
                }
                if (other.hasBalance()) {
                    mergeBalance(other.getBalance());
                }
                if (other.getOfficialAuth() != 0) {
                    setOfficialAuth(other.getOfficialAuth());
                }
                if (!other.getOfficialAuthContent().isEmpty()) {
                    this.officialAuthContent_ = other.officialAuthContent_;
                    onChanged();
                }
                if (other.getQualityAuth() != 0) {
                    setQualityAuth(other.getQualityAuth());
                }
                if (!other.getRankAvatar().isEmpty()) {
                    this.rankAvatar_ = other.rankAvatar_;
                    onChanged();
                }
                if (other.getRankUid() != 0) {
                    setRankUid(other.getRankUid());
                }
                if (!other.getRankUserName().isEmpty()) {
                    this.rankUserName_ = other.rankUserName_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ChatRoomProfileInfo parsedMessage = null;
                try {
                    try {
                        parsedMessage = (ChatRoomProfileInfo) ChatRoomProfileInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ChatRoomProfileInfo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public long getUid() {
                return this.uid_;
            }

            public Builder setUid(long value) {
                this.uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                this.uid_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public String getAvatar() {
                Object ref = this.avatar_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.avatar_ = s;
                return s;
            }

            @Override
            public ByteString getAvatarBytes() {
                Object ref = this.avatar_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.avatar_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAvatar(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.avatar_ = value;
                onChanged();
                return this;
            }

            public Builder clearAvatar() {
                this.avatar_ = ChatRoomProfileInfo.getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            public Builder setAvatarBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ChatRoomProfileInfo.checkByteStringIsUtf8(value);
                this.avatar_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getUsername() {
                Object ref = this.username_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.username_ = s;
                return s;
            }

            @Override
            public ByteString getUsernameBytes() {
                Object ref = this.username_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.username_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUsername(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.username_ = value;
                onChanged();
                return this;
            }

            public Builder clearUsername() {
                this.username_ = ChatRoomProfileInfo.getDefaultInstance().getUsername();
                onChanged();
                return this;
            }

            public Builder setUsernameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ChatRoomProfileInfo.checkByteStringIsUtf8(value);
                this.username_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getGender() {
                return this.gender_;
            }

            public Builder setGender(int value) {
                this.gender_ = value;
                onChanged();
                return this;
            }

            public Builder clearGender() {
                this.gender_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getGrade() {
                return this.grade_;
            }

            public Builder setGrade(int value) {
                this.grade_ = value;
                onChanged();
                return this;
            }

            public Builder clearGrade() {
                this.grade_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getLocation() {
                Object ref = this.location_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.location_ = s;
                return s;
            }

            @Override
            public ByteString getLocationBytes() {
                Object ref = this.location_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.location_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLocation(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.location_ = value;
                onChanged();
                return this;
            }

            public Builder clearLocation() {
                this.location_ = ChatRoomProfileInfo.getDefaultInstance().getLocation();
                onChanged();
                return this;
            }

            public Builder setLocationBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ChatRoomProfileInfo.checkByteStringIsUtf8(value);
                this.location_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getUpliveCode() {
                Object ref = this.upliveCode_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.upliveCode_ = s;
                return s;
            }

            @Override
            public ByteString getUpliveCodeBytes() {
                Object ref = this.upliveCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.upliveCode_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUpliveCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.upliveCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearUpliveCode() {
                this.upliveCode_ = ChatRoomProfileInfo.getDefaultInstance().getUpliveCode();
                onChanged();
                return this;
            }

            public Builder setUpliveCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ChatRoomProfileInfo.checkByteStringIsUtf8(value);
                this.upliveCode_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getSignature() {
                Object ref = this.signature_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.signature_ = s;
                return s;
            }

            @Override
            public ByteString getSignatureBytes() {
                Object ref = this.signature_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.signature_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setSignature(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.signature_ = value;
                onChanged();
                return this;
            }

            public Builder clearSignature() {
                this.signature_ = ChatRoomProfileInfo.getDefaultInstance().getSignature();
                onChanged();
                return this;
            }

            public Builder setSignatureBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ChatRoomProfileInfo.checkByteStringIsUtf8(value);
                this.signature_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getFanTotal() {
                return this.fanTotal_;
            }

            public Builder setFanTotal(int value) {
                this.fanTotal_ = value;
                onChanged();
                return this;
            }

            public Builder clearFanTotal() {
                this.fanTotal_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getFollowTotal() {
                return this.followTotal_;
            }

            public Builder setFollowTotal(int value) {
                this.followTotal_ = value;
                onChanged();
                return this;
            }

            public Builder clearFollowTotal() {
                this.followTotal_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getFollowType() {
                return this.followType_;
            }

            public Builder setFollowType(int value) {
                this.followType_ = value;
                onChanged();
                return this;
            }

            public Builder clearFollowType() {
                this.followType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasBalance() {
                return (this.balanceBuilder_ == null && this.balance_ == null) ? false : true;
            }

            @Override
            public UserBalanceInfoOuterClass.UserBalanceInfo getBalance() {
                SingleFieldBuilderV3<UserBalanceInfoOuterClass.UserBalanceInfo, UserBalanceInfoOuterClass.UserBalanceInfo.Builder, UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder> balanceBuilder = this.balanceBuilder_;
                if (balanceBuilder == null) {
                    UserBalanceInfoOuterClass.UserBalanceInfo userBalanceInfo = this.balance_;
                    return userBalanceInfo == null ? UserBalanceInfoOuterClass.UserBalanceInfo.getDefaultInstance() : userBalanceInfo;
                }
                return balanceBuilder.getMessage();
            }

            public Builder setBalance(UserBalanceInfoOuterClass.UserBalanceInfo value) {
                SingleFieldBuilderV3<UserBalanceInfoOuterClass.UserBalanceInfo, UserBalanceInfoOuterClass.UserBalanceInfo.Builder, UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder> balanceBuilder = this.balanceBuilder_;
                if (balanceBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.balance_ = value;
                    onChanged();
                } else {
                    balanceBuilder.setMessage(value);
                }
                return this;
            }

            public Builder setBalance(UserBalanceInfoOuterClass.UserBalanceInfo.Builder builderForValue) {
                SingleFieldBuilderV3<UserBalanceInfoOuterClass.UserBalanceInfo, UserBalanceInfoOuterClass.UserBalanceInfo.Builder, UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder> balanceBuilder = this.balanceBuilder_;
                if (balanceBuilder == null) {
                    this.balance_ = builderForValue.build();
                    onChanged();
                } else {
                    balanceBuilder.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeBalance(UserBalanceInfoOuterClass.UserBalanceInfo value) {
                SingleFieldBuilderV3<UserBalanceInfoOuterClass.UserBalanceInfo, UserBalanceInfoOuterClass.UserBalanceInfo.Builder, UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder> balanceBuilder = this.balanceBuilder_;
                if (balanceBuilder == null) {
                    UserBalanceInfoOuterClass.UserBalanceInfo userBalanceInfo = this.balance_;
                    if (userBalanceInfo != null) {
                        this.balance_ = UserBalanceInfoOuterClass.UserBalanceInfo.newBuilder(userBalanceInfo).mergeFrom(value).buildPartial();
                    } else {
                        this.balance_ = value;
                    }
                    onChanged();
                } else {
                    balanceBuilder.mergeFrom(value);
                }
                return this;
            }

            public Builder clearBalance() {
                if (this.balanceBuilder_ == null) {
                    this.balance_ = null;
                    onChanged();
                } else {
                    this.balance_ = null;
                    this.balanceBuilder_ = null;
                }
                return this;
            }

            public UserBalanceInfoOuterClass.UserBalanceInfo.Builder getBalanceBuilder() {
                onChanged();
                return getBalanceFieldBuilder().getBuilder();
            }

            @Override
            public UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder getBalanceOrBuilder() {
                SingleFieldBuilderV3<UserBalanceInfoOuterClass.UserBalanceInfo, UserBalanceInfoOuterClass.UserBalanceInfo.Builder, UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder> balanceBuilder = this.balanceBuilder_;
                if (balanceBuilder != null) {
                    return balanceBuilder.getMessageOrBuilder();
                }
                UserBalanceInfoOuterClass.UserBalanceInfo userBalanceInfo = this.balance_;
                return userBalanceInfo == null ? UserBalanceInfoOuterClass.UserBalanceInfo.getDefaultInstance() : userBalanceInfo;
            }

            private SingleFieldBuilderV3<UserBalanceInfoOuterClass.UserBalanceInfo, UserBalanceInfoOuterClass.UserBalanceInfo.Builder, UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder> getBalanceFieldBuilder() {
                if (this.balanceBuilder_ == null) {
                    this.balanceBuilder_ = new SingleFieldBuilderV3<>(getBalance(), getParentForChildren(), isClean());
                    this.balance_ = null;
                }
                return this.balanceBuilder_;
            }

            @Override
            public int getOfficialAuth() {
                return this.officialAuth_;
            }

            public Builder setOfficialAuth(int value) {
                this.officialAuth_ = value;
                onChanged();
                return this;
            }

            public Builder clearOfficialAuth() {
                this.officialAuth_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getOfficialAuthContent() {
                Object ref = this.officialAuthContent_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.officialAuthContent_ = s;
                return s;
            }

            @Override
            public ByteString getOfficialAuthContentBytes() {
                Object ref = this.officialAuthContent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.officialAuthContent_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setOfficialAuthContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.officialAuthContent_ = value;
                onChanged();
                return this;
            }

            public Builder clearOfficialAuthContent() {
                this.officialAuthContent_ = ChatRoomProfileInfo.getDefaultInstance().getOfficialAuthContent();
                onChanged();
                return this;
            }

            public Builder setOfficialAuthContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ChatRoomProfileInfo.checkByteStringIsUtf8(value);
                this.officialAuthContent_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getQualityAuth() {
                return this.qualityAuth_;
            }

            public Builder setQualityAuth(int value) {
                this.qualityAuth_ = value;
                onChanged();
                return this;
            }

            public Builder clearQualityAuth() {
                this.qualityAuth_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getRankAvatar() {
                Object ref = this.rankAvatar_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.rankAvatar_ = s;
                return s;
            }

            @Override
            public ByteString getRankAvatarBytes() {
                Object ref = this.rankAvatar_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.rankAvatar_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setRankAvatar(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.rankAvatar_ = value;
                onChanged();
                return this;
            }

            public Builder clearRankAvatar() {
                this.rankAvatar_ = ChatRoomProfileInfo.getDefaultInstance().getRankAvatar();
                onChanged();
                return this;
            }

            public Builder setRankAvatarBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ChatRoomProfileInfo.checkByteStringIsUtf8(value);
                this.rankAvatar_ = value;
                onChanged();
                return this;
            }

            @Override
            public long getRankUid() {
                return this.rankUid_;
            }

            public Builder setRankUid(long value) {
                this.rankUid_ = value;
                onChanged();
                return this;
            }

            public Builder clearRankUid() {
                this.rankUid_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public String getRankUserName() {
                Object ref = this.rankUserName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.rankUserName_ = s;
                return s;
            }

            @Override
            public ByteString getRankUserNameBytes() {
                Object ref = this.rankUserName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.rankUserName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setRankUserName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.rankUserName_ = value;
                onChanged();
                return this;
            }

            public Builder clearRankUserName() {
                this.rankUserName_ = ChatRoomProfileInfo.getDefaultInstance().getRankUserName();
                onChanged();
                return this;
            }

            public Builder setRankUserNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ChatRoomProfileInfo.checkByteStringIsUtf8(value);
                this.rankUserName_ = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        public static ChatRoomProfileInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final ChatRoomProfileInfo DEFAULT_INSTANCE = new ChatRoomProfileInfo();
        private static final Parser<ChatRoomProfileInfo> PARSER = new AbstractParser<ChatRoomProfileInfo>() {
            @Override
            public ChatRoomProfileInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ChatRoomProfileInfo(input, extensionRegistry);
            }
        };

        public static Parser<ChatRoomProfileInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<ChatRoomProfileInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public ChatRoomProfileInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface ChatRoomProfileInfoOrBuilder extends MessageOrBuilder {
        String getAvatar();

        ByteString getAvatarBytes();

        UserBalanceInfoOuterClass.UserBalanceInfo getBalance();

        UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder getBalanceOrBuilder();

        int getFanTotal();

        int getFollowTotal();

        int getFollowType();

        int getGender();

        int getGrade();

        String getLocation();

        ByteString getLocationBytes();

        int getOfficialAuth();

        String getOfficialAuthContent();

        ByteString getOfficialAuthContentBytes();

        int getQualityAuth();

        String getRankAvatar();

        ByteString getRankAvatarBytes();

        long getRankUid();

        String getRankUserName();

        ByteString getRankUserNameBytes();

        String getSignature();

        ByteString getSignatureBytes();

        long getUid();

        String getUpliveCode();

        ByteString getUpliveCodeBytes();

        String getUsername();

        ByteString getUsernameBytes();

        boolean hasBalance();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    static {
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ChatRoomProfileInfoOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0019ChatRoomProfileInfo.proto\u001a\u0015UserBalanceInfo.proto\"\u00fd\u0002\n\u0013ChatRoomProfileInfo\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0003\u0012\u000e\n\u0006avatar\u0018\u0002 \u0001(\t\u0012\u0010\n\busername\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006gender\u0018\u0004 \u0001(\u0005\u0012\r\n\u0005grade\u0018\u0005 \u0001(\u0005\u0012\u0010\n\blocation\u0018\u0006 \u0001(\t\u0012\u0012\n\nupliveCode\u0018\u0007 \u0001(\t\u0012\u0011\n\tsignature\u0018\b \u0001(\t\u0012\u0010\n\bfanTotal\u0018\t \u0001(\u0005\u0012\u0013\n\u000bfollowTotal\u0018\n \u0001(\u0005\u0012\u0012\n\nfollowType\u0018\u000b \u0001(\u0005\u0012!\n\u0007balance\u0018\f \u0001(\u000b2\u0010.UserBalanceInfo\u0012\u0014\n\fofficialAuth\u0018\r \u0001(\u0005\u0012\u001b\n\u0013officialAuthContent\u0018\u000e \u0001(\t\u0012\u0013\n\u000bqualityAuth\u0018\u000f \u0001(\u0005\u0012\u0012\n\nrankAvatar\u0018\u0010 \u0001(\t\u0012\u000f\n\u0007r", "ankUid\u0018\u0011 \u0001(\u0003\u0012\u0014\n\frankUserName\u0018\u0012 \u0001(\tB\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"}, new Descriptors.FileDescriptor[]{UserBalanceInfoOuterClass.getDescriptor()}, assigner);
        Descriptors.Descriptor messageDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_ChatRoomProfileInfo_descriptor = messageDescriptor;
        internal_static_ChatRoomProfileInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[]{"Uid", "Avatar", "Username", "Gender", "Grade", "Location", "UpliveCode", "Signature", "FanTotal", "FollowTotal", "FollowType", "Balance", "OfficialAuth", "OfficialAuthContent", "QualityAuth", "RankAvatar", "RankUid", "RankUserName"});
        UserBalanceInfoOuterClass.getDescriptor();
    }
}
