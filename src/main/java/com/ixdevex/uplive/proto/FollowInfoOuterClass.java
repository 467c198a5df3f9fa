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

public final class FollowInfoOuterClass {
   private static Descriptors.Descriptor internal_static_FollowInfo_descriptor;
   private static GeneratedMessageV3.FieldAccessorTable internal_static_FollowInfo_fieldAccessorTable;
   private static Descriptors.FileDescriptor descriptor;

   private FollowInfoOuterClass() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      String[] descriptorData = new String[]{"\n\u0010FollowInfo.proto\"\u00ef\u0001\n\nFollowInfo\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0003\u0012\u0010\n\busername\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006gender\u0018\u0004 \u0001(\u0005\u0012\u0011\n\tsignature\u0018\u0005 \u0001(\t\u0012\r\n\u0005grade\u0018\u0006 \u0001(\u0005\u0012\u0010\n\blocation\u0018\u0007 \u0001(\t\u0012\u0012\n\nfollowType\u0018\b \u0001(\u0005\u0012\u0012\n\nupliveCode\u0018\t \u0001(\t\u0012\u0014\n\fofficialAuth\u0018\n \u0001(\u0005\u0012\u001b\n\u0013officialAuthContent\u0018\u000b \u0001(\t\u0012\u0013\n\u000bqualityAuth\u0018\f \u0001(\u0005B\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            FollowInfoOuterClass.descriptor = root;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
      internal_static_FollowInfo_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      internal_static_FollowInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_FollowInfo_descriptor, new String[]{"Uid", "Username", "Avatar", "Gender", "Signature", "Grade", "Location", "FollowType", "UpliveCode", "OfficialAuth", "OfficialAuthContent", "QualityAuth"});
   }

   public static final class FollowInfo extends GeneratedMessageV3 implements FollowInfoOuterClass.FollowInfoOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int UID_FIELD_NUMBER = 1;
      private long uid_;
      public static final int USERNAME_FIELD_NUMBER = 2;
      private volatile Object username_;
      public static final int AVATAR_FIELD_NUMBER = 3;
      private volatile Object avatar_;
      public static final int GENDER_FIELD_NUMBER = 4;
      private int gender_;
      public static final int SIGNATURE_FIELD_NUMBER = 5;
      private volatile Object signature_;
      public static final int GRADE_FIELD_NUMBER = 6;
      private int grade_;
      public static final int LOCATION_FIELD_NUMBER = 7;
      private volatile Object location_;
      public static final int FOLLOWTYPE_FIELD_NUMBER = 8;
      private int followType_;
      public static final int UPLIVECODE_FIELD_NUMBER = 9;
      private volatile Object upliveCode_;
      public static final int OFFICIALAUTH_FIELD_NUMBER = 10;
      private int officialAuth_;
      public static final int OFFICIALAUTHCONTENT_FIELD_NUMBER = 11;
      private volatile Object officialAuthContent_;
      public static final int QUALITYAUTH_FIELD_NUMBER = 12;
      private int qualityAuth_;
      private byte memoizedIsInitialized;
      private static final FollowInfoOuterClass.FollowInfo DEFAULT_INSTANCE = new FollowInfoOuterClass.FollowInfo();
      private static final Parser<FollowInfoOuterClass.FollowInfo> PARSER = new AbstractParser<FollowInfoOuterClass.FollowInfo>() {
         public FollowInfoOuterClass.FollowInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new FollowInfoOuterClass.FollowInfo(input, extensionRegistry);
         }
      };

      private FollowInfo(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private FollowInfo() {
         this.memoizedIsInitialized = -1;
         this.uid_ = 0L;
         this.username_ = "";
         this.avatar_ = "";
         this.gender_ = 0;
         this.signature_ = "";
         this.grade_ = 0;
         this.location_ = "";
         this.followType_ = 0;
         this.upliveCode_ = "";
         this.officialAuth_ = 0;
         this.officialAuthContent_ = "";
         this.qualityAuth_ = 0;
      }

      public final UnknownFieldSet getUnknownFields() {
         return UnknownFieldSet.getDefaultInstance();
      }

      private FollowInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         boolean done = false;

         try {
            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.uid_ = input.readInt64();
                  break;
               case 18:
                  this.username_ = input.readStringRequireUtf8();
                  break;
               case 26:
                  this.avatar_ = input.readStringRequireUtf8();
                  break;
               case 32:
                  this.gender_ = input.readInt32();
                  break;
               case 42:
                  this.signature_ = input.readStringRequireUtf8();
                  break;
               case 48:
                  this.grade_ = input.readInt32();
                  break;
               case 58:
                  this.location_ = input.readStringRequireUtf8();
                  break;
               case 64:
                  this.followType_ = input.readInt32();
                  break;
               case 74:
                  this.upliveCode_ = input.readStringRequireUtf8();
                  break;
               case 80:
                  this.officialAuth_ = input.readInt32();
                  break;
               case 90:
                  this.officialAuthContent_ = input.readStringRequireUtf8();
                  break;
               case 96:
                  this.qualityAuth_ = input.readInt32();
                  break;
               default:
                  if (!input.skipField(tag)) {
                     done = true;
                  }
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
         return FollowInfoOuterClass.internal_static_FollowInfo_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return FollowInfoOuterClass.internal_static_FollowInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(FollowInfoOuterClass.FollowInfo.class, FollowInfoOuterClass.FollowInfo.Builder.class);
      }

      public long getUid() {
         return this.uid_;
      }

      public String getUsername() {
         Object ref = this.username_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.username_ = s;
            return s;
         }
      }

      public ByteString getUsernameBytes() {
         Object ref = this.username_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.username_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public String getAvatar() {
         Object ref = this.avatar_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.avatar_ = s;
            return s;
         }
      }

      public ByteString getAvatarBytes() {
         Object ref = this.avatar_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.avatar_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public int getGender() {
         return this.gender_;
      }

      public String getSignature() {
         Object ref = this.signature_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.signature_ = s;
            return s;
         }
      }

      public ByteString getSignatureBytes() {
         Object ref = this.signature_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.signature_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public int getGrade() {
         return this.grade_;
      }

      public String getLocation() {
         Object ref = this.location_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.location_ = s;
            return s;
         }
      }

      public ByteString getLocationBytes() {
         Object ref = this.location_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.location_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public int getFollowType() {
         return this.followType_;
      }

      public String getUpliveCode() {
         Object ref = this.upliveCode_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.upliveCode_ = s;
            return s;
         }
      }

      public ByteString getUpliveCodeBytes() {
         Object ref = this.upliveCode_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.upliveCode_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public int getOfficialAuth() {
         return this.officialAuth_;
      }

      public String getOfficialAuthContent() {
         Object ref = this.officialAuthContent_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.officialAuthContent_ = s;
            return s;
         }
      }

      public ByteString getOfficialAuthContentBytes() {
         Object ref = this.officialAuthContent_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.officialAuthContent_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public int getQualityAuth() {
         return this.qualityAuth_;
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
         if (this.uid_ != 0L) {
            output.writeInt64(1, this.uid_);
         }

         if (!this.getUsernameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.username_);
         }

         if (!this.getAvatarBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.avatar_);
         }

         if (this.gender_ != 0) {
            output.writeInt32(4, this.gender_);
         }

         if (!this.getSignatureBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.signature_);
         }

         if (this.grade_ != 0) {
            output.writeInt32(6, this.grade_);
         }

         if (!this.getLocationBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, this.location_);
         }

         if (this.followType_ != 0) {
            output.writeInt32(8, this.followType_);
         }

         if (!this.getUpliveCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, this.upliveCode_);
         }

         if (this.officialAuth_ != 0) {
            output.writeInt32(10, this.officialAuth_);
         }

         if (!this.getOfficialAuthContentBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, this.officialAuthContent_);
         }

         if (this.qualityAuth_ != 0) {
            output.writeInt32(12, this.qualityAuth_);
         }

      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.uid_ != 0L) {
               size += CodedOutputStream.computeInt64Size(1, this.uid_);
            }

            if (!this.getUsernameBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(2, this.username_);
            }

            if (!this.getAvatarBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(3, this.avatar_);
            }

            if (this.gender_ != 0) {
               size += CodedOutputStream.computeInt32Size(4, this.gender_);
            }

            if (!this.getSignatureBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(5, this.signature_);
            }

            if (this.grade_ != 0) {
               size += CodedOutputStream.computeInt32Size(6, this.grade_);
            }

            if (!this.getLocationBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(7, this.location_);
            }

            if (this.followType_ != 0) {
               size += CodedOutputStream.computeInt32Size(8, this.followType_);
            }

            if (!this.getUpliveCodeBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(9, this.upliveCode_);
            }

            if (this.officialAuth_ != 0) {
               size += CodedOutputStream.computeInt32Size(10, this.officialAuth_);
            }

            if (!this.getOfficialAuthContentBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(11, this.officialAuthContent_);
            }

            if (this.qualityAuth_ != 0) {
               size += CodedOutputStream.computeInt32Size(12, this.qualityAuth_);
            }

            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof FollowInfoOuterClass.FollowInfo)) {
            return super.equals(obj);
         } else {
            FollowInfoOuterClass.FollowInfo other = (FollowInfoOuterClass.FollowInfo)obj;
            boolean result = true;
            result = result && this.getUid() == other.getUid();
            result = result && this.getUsername().equals(other.getUsername());
            result = result && this.getAvatar().equals(other.getAvatar());
            result = result && this.getGender() == other.getGender();
            result = result && this.getSignature().equals(other.getSignature());
            result = result && this.getGrade() == other.getGrade();
            result = result && this.getLocation().equals(other.getLocation());
            result = result && this.getFollowType() == other.getFollowType();
            result = result && this.getUpliveCode().equals(other.getUpliveCode());
            result = result && this.getOfficialAuth() == other.getOfficialAuth();
            result = result && this.getOfficialAuthContent().equals(other.getOfficialAuthContent());
            result = result && this.getQualityAuth() == other.getQualityAuth();
            return result;
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashLong(this.getUid());
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getUsername().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getAvatar().hashCode();
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getGender();
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getSignature().hashCode();
            hash = 37 * hash + 6;
            hash = 53 * hash + this.getGrade();
            hash = 37 * hash + 7;
            hash = 53 * hash + this.getLocation().hashCode();
            hash = 37 * hash + 8;
            hash = 53 * hash + this.getFollowType();
            hash = 37 * hash + 9;
            hash = 53 * hash + this.getUpliveCode().hashCode();
            hash = 37 * hash + 10;
            hash = 53 * hash + this.getOfficialAuth();
            hash = 37 * hash + 11;
            hash = 53 * hash + this.getOfficialAuthContent().hashCode();
            hash = 37 * hash + 12;
            hash = 53 * hash + this.getQualityAuth();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static FollowInfoOuterClass.FollowInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static FollowInfoOuterClass.FollowInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FollowInfoOuterClass.FollowInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static FollowInfoOuterClass.FollowInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FollowInfoOuterClass.FollowInfo parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static FollowInfoOuterClass.FollowInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static FollowInfoOuterClass.FollowInfo parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static FollowInfoOuterClass.FollowInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static FollowInfoOuterClass.FollowInfo parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static FollowInfoOuterClass.FollowInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public FollowInfoOuterClass.FollowInfo.Builder newBuilderForType() {
         return newBuilder();
      }

      public static FollowInfoOuterClass.FollowInfo.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static FollowInfoOuterClass.FollowInfo.Builder newBuilder(FollowInfoOuterClass.FollowInfo prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public FollowInfoOuterClass.FollowInfo.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new FollowInfoOuterClass.FollowInfo.Builder() : (new FollowInfoOuterClass.FollowInfo.Builder()).mergeFrom(this);
      }

      protected FollowInfoOuterClass.FollowInfo.Builder newBuilderForType(BuilderParent parent) {
         FollowInfoOuterClass.FollowInfo.Builder builder = new FollowInfoOuterClass.FollowInfo.Builder(parent);
         return builder;
      }

      public static FollowInfoOuterClass.FollowInfo getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<FollowInfoOuterClass.FollowInfo> parser() {
         return PARSER;
      }

      public Parser<FollowInfoOuterClass.FollowInfo> getParserForType() {
         return PARSER;
      }

      public FollowInfoOuterClass.FollowInfo getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<FollowInfoOuterClass.FollowInfo.Builder> implements FollowInfoOuterClass.FollowInfoOrBuilder {
         private long uid_;
         private Object username_;
         private Object avatar_;
         private int gender_;
         private Object signature_;
         private int grade_;
         private Object location_;
         private int followType_;
         private Object upliveCode_;
         private int officialAuth_;
         private Object officialAuthContent_;
         private int qualityAuth_;

         public static final Descriptors.Descriptor getDescriptor() {
            return FollowInfoOuterClass.internal_static_FollowInfo_descriptor;
         }

         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FollowInfoOuterClass.internal_static_FollowInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(FollowInfoOuterClass.FollowInfo.class, FollowInfoOuterClass.FollowInfo.Builder.class);
         }

         private Builder() {
            this.username_ = "";
            this.avatar_ = "";
            this.signature_ = "";
            this.location_ = "";
            this.upliveCode_ = "";
            this.officialAuthContent_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.username_ = "";
            this.avatar_ = "";
            this.signature_ = "";
            this.location_ = "";
            this.upliveCode_ = "";
            this.officialAuthContent_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (FollowInfoOuterClass.FollowInfo.alwaysUseFieldBuilders) {
            }

         }

         public FollowInfoOuterClass.FollowInfo.Builder clear() {
            super.clear();
            this.uid_ = 0L;
            this.username_ = "";
            this.avatar_ = "";
            this.gender_ = 0;
            this.signature_ = "";
            this.grade_ = 0;
            this.location_ = "";
            this.followType_ = 0;
            this.upliveCode_ = "";
            this.officialAuth_ = 0;
            this.officialAuthContent_ = "";
            this.qualityAuth_ = 0;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return FollowInfoOuterClass.internal_static_FollowInfo_descriptor;
         }

         public FollowInfoOuterClass.FollowInfo getDefaultInstanceForType() {
            return FollowInfoOuterClass.FollowInfo.getDefaultInstance();
         }

         public FollowInfoOuterClass.FollowInfo build() {
            FollowInfoOuterClass.FollowInfo result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public FollowInfoOuterClass.FollowInfo buildPartial() {
            FollowInfoOuterClass.FollowInfo result = new FollowInfoOuterClass.FollowInfo(this);
            result.uid_ = this.uid_;
            result.username_ = this.username_;
            result.avatar_ = this.avatar_;
            result.gender_ = this.gender_;
            result.signature_ = this.signature_;
            result.grade_ = this.grade_;
            result.location_ = this.location_;
            result.followType_ = this.followType_;
            result.upliveCode_ = this.upliveCode_;
            result.officialAuth_ = this.officialAuth_;
            result.officialAuthContent_ = this.officialAuthContent_;
            result.qualityAuth_ = this.qualityAuth_;
            this.onBuilt();
            return result;
         }

         public FollowInfoOuterClass.FollowInfo.Builder clone() {
            return super.clone();
         }

         public FollowInfoOuterClass.FollowInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public FollowInfoOuterClass.FollowInfo.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public FollowInfoOuterClass.FollowInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public FollowInfoOuterClass.FollowInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public FollowInfoOuterClass.FollowInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public FollowInfoOuterClass.FollowInfo.Builder mergeFrom(Message other) {
            if (other instanceof FollowInfoOuterClass.FollowInfo) {
               return this.mergeFrom((FollowInfoOuterClass.FollowInfo)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public FollowInfoOuterClass.FollowInfo.Builder mergeFrom(FollowInfoOuterClass.FollowInfo other) {
            if (other == FollowInfoOuterClass.FollowInfo.getDefaultInstance()) {
               return this;
            } else {
               if (other.getUid() != 0L) {
                  this.setUid(other.getUid());
               }

               if (!other.getUsername().isEmpty()) {
                  this.username_ = other.username_;
                  this.onChanged();
               }

               if (!other.getAvatar().isEmpty()) {
                  this.avatar_ = other.avatar_;
                  this.onChanged();
               }

               if (other.getGender() != 0) {
                  this.setGender(other.getGender());
               }

               if (!other.getSignature().isEmpty()) {
                  this.signature_ = other.signature_;
                  this.onChanged();
               }

               if (other.getGrade() != 0) {
                  this.setGrade(other.getGrade());
               }

               if (!other.getLocation().isEmpty()) {
                  this.location_ = other.location_;
                  this.onChanged();
               }

               if (other.getFollowType() != 0) {
                  this.setFollowType(other.getFollowType());
               }

               if (!other.getUpliveCode().isEmpty()) {
                  this.upliveCode_ = other.upliveCode_;
                  this.onChanged();
               }

               if (other.getOfficialAuth() != 0) {
                  this.setOfficialAuth(other.getOfficialAuth());
               }

               if (!other.getOfficialAuthContent().isEmpty()) {
                  this.officialAuthContent_ = other.officialAuthContent_;
                  this.onChanged();
               }

               if (other.getQualityAuth() != 0) {
                  this.setQualityAuth(other.getQualityAuth());
               }

               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public FollowInfoOuterClass.FollowInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            FollowInfoOuterClass.FollowInfo parsedMessage = null;

            try {
               parsedMessage = (FollowInfoOuterClass.FollowInfo)FollowInfoOuterClass.FollowInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (FollowInfoOuterClass.FollowInfo)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public long getUid() {
            return this.uid_;
         }

         public FollowInfoOuterClass.FollowInfo.Builder setUid(long value) {
            this.uid_ = value;
            this.onChanged();
            return this;
         }

         public FollowInfoOuterClass.FollowInfo.Builder clearUid() {
            this.uid_ = 0L;
            this.onChanged();
            return this;
         }

         public String getUsername() {
            Object ref = this.username_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.username_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getUsernameBytes() {
            Object ref = this.username_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.username_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public FollowInfoOuterClass.FollowInfo.Builder setUsername(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.username_ = value;
               this.onChanged();
               return this;
            }
         }

         public FollowInfoOuterClass.FollowInfo.Builder clearUsername() {
            this.username_ = FollowInfoOuterClass.FollowInfo.getDefaultInstance().getUsername();
            this.onChanged();
            return this;
         }

         public FollowInfoOuterClass.FollowInfo.Builder setUsernameBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               FollowInfoOuterClass.FollowInfo.checkByteStringIsUtf8(value);
               this.username_ = value;
               this.onChanged();
               return this;
            }
         }

         public String getAvatar() {
            Object ref = this.avatar_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.avatar_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getAvatarBytes() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.avatar_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public FollowInfoOuterClass.FollowInfo.Builder setAvatar(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.avatar_ = value;
               this.onChanged();
               return this;
            }
         }

         public FollowInfoOuterClass.FollowInfo.Builder clearAvatar() {
            this.avatar_ = FollowInfoOuterClass.FollowInfo.getDefaultInstance().getAvatar();
            this.onChanged();
            return this;
         }

         public FollowInfoOuterClass.FollowInfo.Builder setAvatarBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               FollowInfoOuterClass.FollowInfo.checkByteStringIsUtf8(value);
               this.avatar_ = value;
               this.onChanged();
               return this;
            }
         }

         public int getGender() {
            return this.gender_;
         }

         public FollowInfoOuterClass.FollowInfo.Builder setGender(int value) {
            this.gender_ = value;
            this.onChanged();
            return this;
         }

         public FollowInfoOuterClass.FollowInfo.Builder clearGender() {
            this.gender_ = 0;
            this.onChanged();
            return this;
         }

         public String getSignature() {
            Object ref = this.signature_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.signature_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getSignatureBytes() {
            Object ref = this.signature_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.signature_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public FollowInfoOuterClass.FollowInfo.Builder setSignature(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.signature_ = value;
               this.onChanged();
               return this;
            }
         }

         public FollowInfoOuterClass.FollowInfo.Builder clearSignature() {
            this.signature_ = FollowInfoOuterClass.FollowInfo.getDefaultInstance().getSignature();
            this.onChanged();
            return this;
         }

         public FollowInfoOuterClass.FollowInfo.Builder setSignatureBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               FollowInfoOuterClass.FollowInfo.checkByteStringIsUtf8(value);
               this.signature_ = value;
               this.onChanged();
               return this;
            }
         }

         public int getGrade() {
            return this.grade_;
         }

         public FollowInfoOuterClass.FollowInfo.Builder setGrade(int value) {
            this.grade_ = value;
            this.onChanged();
            return this;
         }

         public FollowInfoOuterClass.FollowInfo.Builder clearGrade() {
            this.grade_ = 0;
            this.onChanged();
            return this;
         }

         public String getLocation() {
            Object ref = this.location_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.location_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getLocationBytes() {
            Object ref = this.location_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.location_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public FollowInfoOuterClass.FollowInfo.Builder setLocation(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.location_ = value;
               this.onChanged();
               return this;
            }
         }

         public FollowInfoOuterClass.FollowInfo.Builder clearLocation() {
            this.location_ = FollowInfoOuterClass.FollowInfo.getDefaultInstance().getLocation();
            this.onChanged();
            return this;
         }

         public FollowInfoOuterClass.FollowInfo.Builder setLocationBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               FollowInfoOuterClass.FollowInfo.checkByteStringIsUtf8(value);
               this.location_ = value;
               this.onChanged();
               return this;
            }
         }

         public int getFollowType() {
            return this.followType_;
         }

         public FollowInfoOuterClass.FollowInfo.Builder setFollowType(int value) {
            this.followType_ = value;
            this.onChanged();
            return this;
         }

         public FollowInfoOuterClass.FollowInfo.Builder clearFollowType() {
            this.followType_ = 0;
            this.onChanged();
            return this;
         }

         public String getUpliveCode() {
            Object ref = this.upliveCode_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.upliveCode_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getUpliveCodeBytes() {
            Object ref = this.upliveCode_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.upliveCode_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public FollowInfoOuterClass.FollowInfo.Builder setUpliveCode(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.upliveCode_ = value;
               this.onChanged();
               return this;
            }
         }

         public FollowInfoOuterClass.FollowInfo.Builder clearUpliveCode() {
            this.upliveCode_ = FollowInfoOuterClass.FollowInfo.getDefaultInstance().getUpliveCode();
            this.onChanged();
            return this;
         }

         public FollowInfoOuterClass.FollowInfo.Builder setUpliveCodeBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               FollowInfoOuterClass.FollowInfo.checkByteStringIsUtf8(value);
               this.upliveCode_ = value;
               this.onChanged();
               return this;
            }
         }

         public int getOfficialAuth() {
            return this.officialAuth_;
         }

         public FollowInfoOuterClass.FollowInfo.Builder setOfficialAuth(int value) {
            this.officialAuth_ = value;
            this.onChanged();
            return this;
         }

         public FollowInfoOuterClass.FollowInfo.Builder clearOfficialAuth() {
            this.officialAuth_ = 0;
            this.onChanged();
            return this;
         }

         public String getOfficialAuthContent() {
            Object ref = this.officialAuthContent_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.officialAuthContent_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getOfficialAuthContentBytes() {
            Object ref = this.officialAuthContent_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.officialAuthContent_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public FollowInfoOuterClass.FollowInfo.Builder setOfficialAuthContent(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.officialAuthContent_ = value;
               this.onChanged();
               return this;
            }
         }

         public FollowInfoOuterClass.FollowInfo.Builder clearOfficialAuthContent() {
            this.officialAuthContent_ = FollowInfoOuterClass.FollowInfo.getDefaultInstance().getOfficialAuthContent();
            this.onChanged();
            return this;
         }

         public FollowInfoOuterClass.FollowInfo.Builder setOfficialAuthContentBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               FollowInfoOuterClass.FollowInfo.checkByteStringIsUtf8(value);
               this.officialAuthContent_ = value;
               this.onChanged();
               return this;
            }
         }

         public int getQualityAuth() {
            return this.qualityAuth_;
         }

         public FollowInfoOuterClass.FollowInfo.Builder setQualityAuth(int value) {
            this.qualityAuth_ = value;
            this.onChanged();
            return this;
         }

         public FollowInfoOuterClass.FollowInfo.Builder clearQualityAuth() {
            this.qualityAuth_ = 0;
            this.onChanged();
            return this;
         }

         public final FollowInfoOuterClass.FollowInfo.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }

         public final FollowInfoOuterClass.FollowInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }
      }
   }

   public interface FollowInfoOrBuilder extends MessageOrBuilder {
      long getUid();

      String getUsername();

      ByteString getUsernameBytes();

      String getAvatar();

      ByteString getAvatarBytes();

      int getGender();

      String getSignature();

      ByteString getSignatureBytes();

      int getGrade();

      String getLocation();

      ByteString getLocationBytes();

      int getFollowType();

      String getUpliveCode();

      ByteString getUpliveCodeBytes();

      int getOfficialAuth();

      String getOfficialAuthContent();

      ByteString getOfficialAuthContentBytes();

      int getQualityAuth();
   }
}
