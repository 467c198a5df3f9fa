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

public final class UserBalanceInfoOuterClass {
   private UserBalanceInfoOuterClass() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   private static Descriptors.FileDescriptor descriptor;
   private static final Descriptors.Descriptor internal_static_UserBalanceInfo_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_UserBalanceInfo_fieldAccessorTable;

   static {
      // Serialized form of UserBalanceInfo.proto
      String[] descriptorData = new String[]{"\n\u0015UserBalanceInfo.proto\"T\n\u000fUserBalanceInfo\u0012\u000e\n\u0006inBill\u0018\u0001 \u0001(\u0003\u0012\u0012\n\noutDiamond\u0018\u0002 \u0001(\u0003\u0012\f\n\u0004bill\u0018\u0003 \u0001(\u0003\u0012\u000f\n\u0007diamond\u0018\u0004 \u0001(\u0003B\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            UserBalanceInfoOuterClass.descriptor = root;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
      internal_static_UserBalanceInfo_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      internal_static_UserBalanceInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_UserBalanceInfo_descriptor, new String[]{"InBill", "OutDiamond", "Bill", "Diamond"});
   }

   public interface UserBalanceInfoOrBuilder extends MessageOrBuilder {
      long getInBill();

      long getOutDiamond();

      long getBill();

      long getDiamond();
   }

   public static final class UserBalanceInfo extends GeneratedMessageV3 implements UserBalanceInfoOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final UserBalanceInfoOuterClass.UserBalanceInfo DEFAULT_INSTANCE = new UserBalanceInfoOuterClass.UserBalanceInfo();
      private static final Parser<UserBalanceInfoOuterClass.UserBalanceInfo> PARSER = new AbstractParser<UserBalanceInfoOuterClass.UserBalanceInfo>() {
         public UserBalanceInfoOuterClass.UserBalanceInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new UserBalanceInfoOuterClass.UserBalanceInfo(input, extensionRegistry);
         }
      };

      private byte memoizedIsInitialized;

      private UserBalanceInfo(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private UserBalanceInfo() {
         this.memoizedIsInitialized = -1;
         this.inBill_ = 0L;
         this.outDiamond_ = 0L;
         this.bill_ = 0L;
         this.diamond_ = 0L;
      }

      public final UnknownFieldSet getUnknownFields() {
         return UnknownFieldSet.getDefaultInstance();
      }

      private UserBalanceInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                  this.inBill_ = input.readInt64();
                  break;
               case 16:
                  this.outDiamond_ = input.readInt64();
                  break;
               case 24:
                  this.bill_ = input.readInt64();
                  break;
               case 32:
                  this.diamond_ = input.readInt64();
                  break;
               default:
                  if(!input.skipField(tag)) {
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
         return UserBalanceInfoOuterClass.internal_static_UserBalanceInfo_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return UserBalanceInfoOuterClass.internal_static_UserBalanceInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(UserBalanceInfoOuterClass.UserBalanceInfo.class, UserBalanceInfoOuterClass.UserBalanceInfo.Builder.class);
      }

      public static final int INBILL_FIELD_NUMBER = 1;
      private long inBill_;

      public long getInBill() {
         return this.inBill_;
      }

      public static final int OUTDIAMOND_FIELD_NUMBER = 2;
      private long outDiamond_;

      public long getOutDiamond() {
         return this.outDiamond_;
      }

      public static final int BILL_FIELD_NUMBER = 3;
      private long bill_;

      public long getBill() {
         return this.bill_;
      }

      public static final int DIAMOND_FIELD_NUMBER = 4;
      private long diamond_;

      public long getDiamond() {
         return this.diamond_;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if(isInitialized == 1) {
            return true;
         } else if(isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if(this.inBill_ != 0L) {
            output.writeInt64(1, this.inBill_);
         }

         if(this.outDiamond_ != 0L) {
            output.writeInt64(2, this.outDiamond_);
         }

         if(this.bill_ != 0L) {
            output.writeInt64(3, this.bill_);
         }

         if(this.diamond_ != 0L) {
            output.writeInt64(4, this.diamond_);
         }

      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if(this.inBill_ != 0L) {
               size += CodedOutputStream.computeInt64Size(1, this.inBill_);
            }

            if(this.outDiamond_ != 0L) {
               size += CodedOutputStream.computeInt64Size(2, this.outDiamond_);
            }

            if(this.bill_ != 0L) {
               size += CodedOutputStream.computeInt64Size(3, this.bill_);
            }

            if(this.diamond_ != 0L) {
               size += CodedOutputStream.computeInt64Size(4, this.diamond_);
            }

            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if(obj == this) {
            return true;
         } else if(!(obj instanceof UserBalanceInfoOuterClass.UserBalanceInfo)) {
            return super.equals(obj);
         } else {
            UserBalanceInfoOuterClass.UserBalanceInfo other = (UserBalanceInfoOuterClass.UserBalanceInfo)obj;
            boolean result = true;
            result = result && this.getInBill() == other.getInBill();
            result = result && this.getOutDiamond() == other.getOutDiamond();
            result = result && this.getBill() == other.getBill();
            result = result && this.getDiamond() == other.getDiamond();
            return result;
         }
      }

      public int hashCode() {
         if(this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + this.getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashLong(this.getInBill());
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(this.getOutDiamond());
            hash = 37 * hash + 3;
            hash = 53 * hash + Internal.hashLong(this.getBill());
            hash = 37 * hash + 4;
            hash = 53 * hash + Internal.hashLong(this.getDiamond());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static UserBalanceInfoOuterClass.UserBalanceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (UserBalanceInfoOuterClass.UserBalanceInfo)PARSER.parseFrom(data);
      }

      public static UserBalanceInfoOuterClass.UserBalanceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserBalanceInfoOuterClass.UserBalanceInfo)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserBalanceInfoOuterClass.UserBalanceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (UserBalanceInfoOuterClass.UserBalanceInfo)PARSER.parseFrom(data);
      }

      public static UserBalanceInfoOuterClass.UserBalanceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserBalanceInfoOuterClass.UserBalanceInfo)PARSER.parseFrom(data, extensionRegistry);
      }

      public static UserBalanceInfoOuterClass.UserBalanceInfo parseFrom(InputStream input) throws IOException {
         return (UserBalanceInfoOuterClass.UserBalanceInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UserBalanceInfoOuterClass.UserBalanceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserBalanceInfoOuterClass.UserBalanceInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static UserBalanceInfoOuterClass.UserBalanceInfo parseDelimitedFrom(InputStream input) throws IOException {
         return (UserBalanceInfoOuterClass.UserBalanceInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static UserBalanceInfoOuterClass.UserBalanceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserBalanceInfoOuterClass.UserBalanceInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static UserBalanceInfoOuterClass.UserBalanceInfo parseFrom(CodedInputStream input) throws IOException {
         return (UserBalanceInfoOuterClass.UserBalanceInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static UserBalanceInfoOuterClass.UserBalanceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserBalanceInfoOuterClass.UserBalanceInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public UserBalanceInfoOuterClass.UserBalanceInfo.Builder newBuilderForType() {
         return newBuilder();
      }

      public static UserBalanceInfoOuterClass.UserBalanceInfo.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static UserBalanceInfoOuterClass.UserBalanceInfo.Builder newBuilder(UserBalanceInfoOuterClass.UserBalanceInfo prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public UserBalanceInfoOuterClass.UserBalanceInfo.Builder toBuilder() {
         return this == DEFAULT_INSTANCE?new UserBalanceInfoOuterClass.UserBalanceInfo.Builder():(new UserBalanceInfoOuterClass.UserBalanceInfo.Builder()).mergeFrom(this);
      }

      protected UserBalanceInfoOuterClass.UserBalanceInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         UserBalanceInfoOuterClass.UserBalanceInfo.Builder builder = new UserBalanceInfoOuterClass.UserBalanceInfo.Builder(parent);
         return builder;
      }

      public static UserBalanceInfoOuterClass.UserBalanceInfo getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UserBalanceInfoOuterClass.UserBalanceInfo> parser() {
         return PARSER;
      }

      public Parser<UserBalanceInfoOuterClass.UserBalanceInfo> getParserForType() {
         return PARSER;
      }

      public UserBalanceInfoOuterClass.UserBalanceInfo getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<UserBalanceInfoOuterClass.UserBalanceInfo.Builder> implements UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder {
         public static final Descriptors.Descriptor getDescriptor() {
            return UserBalanceInfoOuterClass.internal_static_UserBalanceInfo_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserBalanceInfoOuterClass.internal_static_UserBalanceInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(UserBalanceInfoOuterClass.UserBalanceInfo.class, UserBalanceInfoOuterClass.UserBalanceInfo.Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if(UserBalanceInfoOuterClass.UserBalanceInfo.alwaysUseFieldBuilders) {
               ;
            }

         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder clear() {
            super.clear();
            this.inBill_ = 0L;
            this.outDiamond_ = 0L;
            this.bill_ = 0L;
            this.diamond_ = 0L;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return UserBalanceInfoOuterClass.internal_static_UserBalanceInfo_descriptor;
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo getDefaultInstanceForType() {
            return UserBalanceInfoOuterClass.UserBalanceInfo.getDefaultInstance();
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo build() {
            UserBalanceInfoOuterClass.UserBalanceInfo result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo buildPartial() {
            UserBalanceInfoOuterClass.UserBalanceInfo result = new UserBalanceInfoOuterClass.UserBalanceInfo(this);
            result.inBill_ = this.inBill_;
            result.outDiamond_ = this.outDiamond_;
            result.bill_ = this.bill_;
            result.diamond_ = this.diamond_;
            this.onBuilt();
            return result;
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder clone() {
            return (UserBalanceInfoOuterClass.UserBalanceInfo.Builder)super.clone();
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (UserBalanceInfoOuterClass.UserBalanceInfo.Builder)super.setField(field, value);
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder clearField(Descriptors.FieldDescriptor field) {
            return (UserBalanceInfoOuterClass.UserBalanceInfo.Builder)super.clearField(field);
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (UserBalanceInfoOuterClass.UserBalanceInfo.Builder)super.clearOneof(oneof);
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (UserBalanceInfoOuterClass.UserBalanceInfo.Builder)super.setRepeatedField(field, index, value);
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (UserBalanceInfoOuterClass.UserBalanceInfo.Builder)super.addRepeatedField(field, value);
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder mergeFrom(Message other) {
            return other instanceof UserBalanceInfoOuterClass.UserBalanceInfo?this.mergeFrom((UserBalanceInfoOuterClass.UserBalanceInfo)other):(UserBalanceInfoOuterClass.UserBalanceInfo.Builder)super.mergeFrom(other);
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder mergeFrom(UserBalanceInfoOuterClass.UserBalanceInfo other) {
            if(other == UserBalanceInfoOuterClass.UserBalanceInfo.getDefaultInstance()) {
               return this;
            } else {
               if(other.getInBill() != 0L) {
                  this.setInBill(other.getInBill());
               }

               if(other.getOutDiamond() != 0L) {
                  this.setOutDiamond(other.getOutDiamond());
               }

               if(other.getBill() != 0L) {
                  this.setBill(other.getBill());
               }

               if(other.getDiamond() != 0L) {
                  this.setDiamond(other.getDiamond());
               }

               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UserBalanceInfoOuterClass.UserBalanceInfo parsedMessage = null;

            try {
               parsedMessage = (UserBalanceInfoOuterClass.UserBalanceInfo)UserBalanceInfoOuterClass.UserBalanceInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (UserBalanceInfoOuterClass.UserBalanceInfo)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if(parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         private long inBill_;

         public long getInBill() {
            return this.inBill_;
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder setInBill(long value) {
            this.inBill_ = value;
            this.onChanged();
            return this;
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder clearInBill() {
            this.inBill_ = 0L;
            this.onChanged();
            return this;
         }

         private long outDiamond_;

         public long getOutDiamond() {
            return this.outDiamond_;
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder setOutDiamond(long value) {
            this.outDiamond_ = value;
            this.onChanged();
            return this;
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder clearOutDiamond() {
            this.outDiamond_ = 0L;
            this.onChanged();
            return this;
         }

         private long bill_;

         public long getBill() {
            return this.bill_;
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder setBill(long value) {
            this.bill_ = value;
            this.onChanged();
            return this;
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder clearBill() {
            this.bill_ = 0L;
            this.onChanged();
            return this;
         }

         private long diamond_;

         public long getDiamond() {
            return this.diamond_;
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder setDiamond(long value) {
            this.diamond_ = value;
            this.onChanged();
            return this;
         }

         public UserBalanceInfoOuterClass.UserBalanceInfo.Builder clearDiamond() {
            this.diamond_ = 0L;
            this.onChanged();
            return this;
         }

         public final UserBalanceInfoOuterClass.UserBalanceInfo.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }

         public final UserBalanceInfoOuterClass.UserBalanceInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }
      }
   }
}
