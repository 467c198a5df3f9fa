/*
 * Defines the ProfileInfo protocol buffer message: an immutable value with twenty-five fields,
 * plus its mutable Builder and the runtime descriptor both depend on. Bytes enter through PARSER,
 * whose parsePartialFrom runs the stream constructor; that constructor reads tag after tag into
 * the private fields. Bytes leave through writeTo, which getSerializedSize must mirror exactly,
 * and both skip every field still holding its default value. Builder collects values through
 * setters and mergeFrom, then buildPartial copies them into a new ProfileInfo. The static block at
 * the end builds the descriptor and field accessor table that getDescriptor, reflective access and
 * both classes use, and it needs the UserBalanceInfoOuterClass descriptor for the nested balance
 * field.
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
 * Holder for the message, its builder and the file descriptor. Its static initializer at the
 * bottom runs on first use of the class and must finish before any descriptor or reflective
 * accessor call can succeed.
 */
public  final class ProfileInfoOuterClass {
  /**
   * Only static members live here, so the private constructor keeps the holder from being
   * instantiated.
   */
  private ProfileInfoOuterClass() {}
  /**
   * The message declares no extensions, so there is nothing to add to the registry and the body is
   * empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast to ExtensionRegistryLite selects the other overload. Without it, overload
    // resolution would pick this same method again and the call would recurse until the stack
    // overflowed.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by ProfileInfo and its Builder, so code can accept either one. Each
   * string field has two getters: one returns a String and one returns the UTF-8 bytes. Only
   * balance has a has-method. The numeric and string fields follow proto3 rules, so a value never
   * set reads as 0 or "" and looks the same as an explicit 0 or "".
   */
  public interface ProfileInfoOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>string username = 2;</code>
     */
    String getUsername();
    /**
     * <code>string username = 2;</code>
     */
    ByteString
        getUsernameBytes();

    /**
     * <code>string upliveCode = 3;</code>
     */
    String getUpliveCode();
    /**
     * <code>string upliveCode = 3;</code>
     */
    ByteString
        getUpliveCodeBytes();

    /**
     * <code>string avatar = 4;</code>
     */
    String getAvatar();
    /**
     * <code>string avatar = 4;</code>
     */
    ByteString
        getAvatarBytes();

    /**
     * <code>int32 gender = 5;</code>
     */
    int getGender();

    /**
     * <code>string setting = 6;</code>
     */
    String getSetting();
    /**
     * <code>string setting = 6;</code>
     */
    ByteString
        getSettingBytes();

    /**
     * <pre>
     * 登录密码
     * </pre>
     *
     * <code>string password = 7;</code>
     */
    String getPassword();
    /**
     * <pre>
     * 登录密码
     * </pre>
     *
     * <code>string password = 7;</code>
     */
    ByteString
        getPasswordBytes();

    /**
     * <pre>
     * 用户token
     * </pre>
     *
     * <code>string userToken = 8;</code>
     */
    String getUserToken();
    /**
     * <pre>
     * 用户token
     * </pre>
     *
     * <code>string userToken = 8;</code>
     */
    ByteString
        getUserTokenBytes();

    /**
     * <code>string signature = 9;</code>
     */
    String getSignature();
    /**
     * <code>string signature = 9;</code>
     */
    ByteString
        getSignatureBytes();

    /**
     * <code>int32 grade = 10;</code>
     */
    int getGrade();

    /**
     * <code>string location = 11;</code>
     */
    String getLocation();
    /**
     * <code>string location = 11;</code>
     */
    ByteString
        getLocationBytes();

    /**
     * <pre>
     * 电话
     * </pre>
     *
     * <code>string mobilePhone = 12;</code>
     */
    String getMobilePhone();
    /**
     * <pre>
     * 电话
     * </pre>
     *
     * <code>string mobilePhone = 12;</code>
     */
    ByteString
        getMobilePhoneBytes();

    /**
     * <code>int32 fanTotal = 13;</code>
     */
    int getFanTotal();

    /**
     * <code>int32 followTotal = 14;</code>
     */
    int getFollowTotal();

    /**
     * <code>.UserBalanceInfo balance = 15;</code>
     */
    boolean hasBalance();
    /**
     * <code>.UserBalanceInfo balance = 15;</code>
     */
    UserBalanceInfoOuterClass.UserBalanceInfo getBalance();
    /**
     * <code>.UserBalanceInfo balance = 15;</code>
     */
    UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder getBalanceOrBuilder();

    /**
     * <code>int64 chatroomid = 16;</code>
     */
    long getChatroomid();

    /**
     * <code>int32 followType = 17;</code>
     */
    int getFollowType();

    /**
     * <pre>
     * 当前经验值
     * </pre>
     *
     * <code>int64 exp = 18;</code>
     */
    long getExp();

    /**
     * <code>int64 currentExp = 19;</code>
     */
    long getCurrentExp();

    /**
     * <code>int64 nextExp = 20;</code>
     */
    long getNextExp();

    /**
     * <pre>
     * 官方认证
     * </pre>
     *
     * <code>int32 officialAuth = 21;</code>
     */
    int getOfficialAuth();

    /**
     * <pre>
     * 官方认证文字
     * </pre>
     *
     * <code>string officialAuthContent = 22;</code>
     */
    String getOfficialAuthContent();
    /**
     * <pre>
     * 官方认证文字
     * </pre>
     *
     * <code>string officialAuthContent = 22;</code>
     */
    ByteString
        getOfficialAuthContentBytes();

    /**
     * <code>int32 qualityAuth = 23;</code>
     */
    int getQualityAuth();

    /**
     * <pre>
     * 国家码
     * </pre>
     *
     * <code>string countryCode = 25;</code>
     */
    String getCountryCode();
    /**
     * <pre>
     * 国家码
     * </pre>
     *
     * <code>string countryCode = 25;</code>
     */
    ByteString
        getCountryCodeBytes();

    /**
     * <pre>
     * 是否是管理员
     * </pre>
     *
     * <code>int32 admin = 26;</code>
     */
    int getAdmin();
  }
  /**
   * Protobuf type {@code ProfileInfo}
   */
  public  static final class ProfileInfo extends
      GeneratedMessageV3 implements
      ProfileInfoOrBuilder {
  /**
   * Fixed serialization id for the Java serialization that the message base class supports.
   */
  private static final long serialVersionUID = 0L;
    // Use ProfileInfo.newBuilder() to construct.
    private ProfileInfo(GeneratedMessageV3.Builder<?> builder) {
      // Called only from Builder.buildPartial, which fills every field right after this call. The
      // fields are not set here.
      super(builder);
    }
    /**
     * Gives the proto3 defaults: zero for numbers and the empty string for text. balance_ stays
     * null, so hasBalance reports false. The static block uses this constructor for
     * DEFAULT_INSTANCE, and the parsing constructor calls it first so that fields missing from the
     * input keep these values.
     */
    private ProfileInfo() {
      uid_ = 0L;
      username_ = "";
      upliveCode_ = "";
      avatar_ = "";
      gender_ = 0;
      setting_ = "";
      password_ = "";
      userToken_ = "";
      signature_ = "";
      grade_ = 0;
      location_ = "";
      mobilePhone_ = "";
      fanTotal_ = 0;
      followTotal_ = 0;

      chatroomid_ = 0L;
      followType_ = 0;
      exp_ = 0L;
      currentExp_ = 0L;
      nextExp_ = 0L;
      officialAuth_ = 0;
      officialAuthContent_ = "";
      qualityAuth_ = 0;
      countryCode_ = "";
      admin_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // The parser below skips unknown tags and does not keep them, so the message reports the
      // shared empty set instead of anything read from the wire.
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Builds a message by reading the stream until it ends. Each recognised tag overwrites its
     * field, so a scalar that appears twice keeps the last value read. A repeated balance is
     * merged instead. Errors are rethrown with the partly filled message attached.
     */
    private ProfileInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults come first because proto3 writers leave out default-valued fields. Any field that
      // never shows up in the input must still read as 0, "" or absent.
      this();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as number << 3 | type. For example,
          // username is field 2 with the length-delimited type 2, so its tag is 2 << 3 | 2 = 18.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 once the input is used up, which is the normal end of a message.
            case 0:
              done = true;
              break;
            default: {
              // Field numbers with no case below land here and are skipped, not stored. For
              // example, field 24 has no case, so a string under it arrives as tag 24 << 3 | 2 =
              // 194 and is dropped. skipField returns false on an end-group tag, which also stops
              // the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // 8 is field 1 (uid) with wire type 0, a varint. readInt64 decodes that varint into
            // the long.
            case 8: {

              uid_ = input.readInt64();
              break;
            }
            case 18: {
              // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
              // valid UTF-8. That exception is caught below and rethrown with the partial message
              // attached.
              String s = input.readStringRequireUtf8();

              username_ = s;
              break;
            }
            case 26: {
              String s = input.readStringRequireUtf8();

              upliveCode_ = s;
              break;
            }
            case 34: {
              String s = input.readStringRequireUtf8();

              avatar_ = s;
              break;
            }
            // 40 is field 5 with wire type 0. Each int32 field uses the same varint form, so its
            // tag is always its field number times 8.
            case 40: {

              gender_ = input.readInt32();
              break;
            }
            case 50: {
              String s = input.readStringRequireUtf8();

              setting_ = s;
              break;
            }
            case 58: {
              String s = input.readStringRequireUtf8();

              password_ = s;
              break;
            }
            case 66: {
              String s = input.readStringRequireUtf8();

              userToken_ = s;
              break;
            }
            case 74: {
              String s = input.readStringRequireUtf8();

              signature_ = s;
              break;
            }
            case 80: {

              grade_ = input.readInt32();
              break;
            }
            case 90: {
              String s = input.readStringRequireUtf8();

              location_ = s;
              break;
            }
            case 98: {
              String s = input.readStringRequireUtf8();

              mobilePhone_ = s;
              break;
            }
            case 104: {

              fanTotal_ = input.readInt32();
              break;
            }
            case 112: {

              followTotal_ = input.readInt32();
              break;
            }
            case 122: {
              // 122 is field 15 with wire type 2. The nested message comes as a length prefix
              // followed by its own encoded fields.
              UserBalanceInfoOuterClass.UserBalanceInfo.Builder subBuilder = null;
              // If balance already came earlier in the same input, it is turned into a builder so
              // the new occurrence can be merged into it. Protobuf merges repeated message fields;
              // it does not replace them.
              if (balance_ != null) {
                subBuilder = balance_.toBuilder();
              }
              // Parses the nested UserBalanceInfo with its own parser and passes the same
              // extension registry down.
              balance_ = input.readMessage(UserBalanceInfoOuterClass.UserBalanceInfo.parser(), extensionRegistry);
              // On a second occurrence, fields set in the new value overwrite the old ones and the
              // rest are kept. buildPartial skips the isInitialized check during that merge.
              if (subBuilder != null) {
                subBuilder.mergeFrom(balance_);
                balance_ = subBuilder.buildPartial();
              }

              break;
            }
            // 128 is field 16 << 3 | 0. It is the first tag here that needs two varint bytes on
            // the wire, but readTag already returns the decoded int, so the case value is simply
            // 128.
            case 128: {

              chatroomid_ = input.readInt64();
              break;
            }
            case 136: {

              followType_ = input.readInt32();
              break;
            }
            case 144: {

              exp_ = input.readInt64();
              break;
            }
            case 152: {

              currentExp_ = input.readInt64();
              break;
            }
            case 160: {

              nextExp_ = input.readInt64();
              break;
            }
            case 168: {

              officialAuth_ = input.readInt32();
              break;
            }
            // 178 is field 22 << 3 | 2, the length-delimited form used by every string field.
            case 178: {
              String s = input.readStringRequireUtf8();

              officialAuthContent_ = s;
              break;
            }
            case 184: {

              qualityAuth_ = input.readInt32();
              break;
            }
            // 202 is field 25 << 3 | 2. No case is listed between 184 (field 23) and this one, so
            // field 24 goes to the default branch.
            case 202: {
              String s = input.readStringRequireUtf8();

              countryCode_ = s;
              break;
            }
            // 208 is field 26 << 3 | 0, the highest field number this reader recognises.
            case 208: {

              admin_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this half-built message to the exception. Builder.mergeFrom(CodedInputStream)
        // reads it back through getUnfinishedMessage and merges whatever was parsed before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped, so callers of the parser see a single exception type
        // that still carries the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure. It finalises the extension state inherited from the
        // base class before the message is returned or attached to an exception.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Returns the message descriptor set up in the static block, so this works only after that
      // block has run.
      return ProfileInfoOuterClass.internal_static_ProfileInfo_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized resolves accessor methods against both classes on first
      // use, using the camel-case names listed in the static block.
      return ProfileInfoOuterClass.internal_static_ProfileInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ProfileInfo.class, Builder.class);
    }

    /**
     * Each *_FIELD_NUMBER constant matches the number inside the case tags above. For UID, 1 << 3
     * | 0 = 8. hashCode also folds these numbers into the hash.
     */
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    /**
     * <code>int64 uid = 1;</code>
     */
    public long getUid() {
      return uid_;
    }

    public static final int USERNAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString holding UTF-8, depending on which getter ran last.
     * Parsing stores a String. The field is volatile so that a reference swapped in by a getter on
     * one thread is seen in full by other threads.
     */
    private volatile Object username_;
    /**
     * <code>string username = 2;</code>
     */
    public String getUsername() {
      // If the field holds bytes, they are decoded once and the String is stored back, so later
      // calls skip the decoding. Both forms carry the same text, so callers cannot see the swap.
      Object ref = username_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        username_ = s;
        return s;
      }
    }
    /**
     * <code>string username = 2;</code>
     */
    public ByteString
        getUsernameBytes() {
      // Does the reverse of getUsername: it encodes the String once and caches the ByteString.
      // After this runs the field holds bytes, which writeTo and getSerializedSize then pass to
      // writeString and computeStringSize as they are.
      Object ref = username_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        username_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int UPLIVECODE_FIELD_NUMBER = 3;
    /**
     * Same two-form storage as username_, filled by tag 26.
     */
    private volatile Object upliveCode_;
    /**
     * <code>string upliveCode = 3;</code>
     */
    public String getUpliveCode() {
      // Decodes and caches the same way as getUsername. Repeat calls return the stored String
      // without decoding again.
      Object ref = upliveCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        upliveCode_ = s;
        return s;
      }
    }
    /**
     * <code>string upliveCode = 3;</code>
     */
    public ByteString
        getUpliveCodeBytes() {
      // The encoded form cached here is what serialization later writes for field 3.
      Object ref = upliveCode_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        upliveCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int AVATAR_FIELD_NUMBER = 4;
    /**
     * Two-form storage for field 4. An empty value means the field is left off the wire.
     */
    private volatile Object avatar_;
    /**
     * <code>string avatar = 4;</code>
     */
    public String getAvatar() {
      Object ref = avatar_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        avatar_ = s;
        return s;
      }
    }
    /**
     * <code>string avatar = 4;</code>
     */
    public ByteString
        getAvatarBytes() {
      Object ref = avatar_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        avatar_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int GENDER_FIELD_NUMBER = 5;
    private int gender_;
    /**
     * <code>int32 gender = 5;</code>
     */
    public int getGender() {
      return gender_;
    }

    public static final int SETTING_FIELD_NUMBER = 6;
    /**
     * Two-form storage for field 6, filled by tag 50.
     */
    private volatile Object setting_;
    /**
     * <code>string setting = 6;</code>
     */
    public String getSetting() {
      Object ref = setting_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        setting_ = s;
        return s;
      }
    }
    /**
     * <code>string setting = 6;</code>
     */
    public ByteString
        getSettingBytes() {
      Object ref = setting_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        setting_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PASSWORD_FIELD_NUMBER = 7;
    /**
     * Two-form storage for field 7, filled by tag 58. Like the other text fields, the stored
     * object is carried as it is into builders, equals and hashCode through the getters.
     */
    private volatile Object password_;
    /**
     * <pre>
     * 登录密码
     * </pre>
     *
     * <code>string password = 7;</code>
     */
    public String getPassword() {
      // Converts and caches just like the username getter. The field keeps whichever form was
      // produced last.
      Object ref = password_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        password_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 登录密码
     * </pre>
     *
     * <code>string password = 7;</code>
     */
    public ByteString
        getPasswordBytes() {
      Object ref = password_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        password_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int USERTOKEN_FIELD_NUMBER = 8;
    /**
     * Two-form storage for field 8, filled by tag 66.
     */
    private volatile Object userToken_;
    /**
     * <pre>
     * 用户token
     * </pre>
     *
     * <code>string userToken = 8;</code>
     */
    public String getUserToken() {
      Object ref = userToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        userToken_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 用户token
     * </pre>
     *
     * <code>string userToken = 8;</code>
     */
    public ByteString
        getUserTokenBytes() {
      Object ref = userToken_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        userToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SIGNATURE_FIELD_NUMBER = 9;
    /**
     * Two-form storage for field 9, filled by tag 74.
     */
    private volatile Object signature_;
    /**
     * <code>string signature = 9;</code>
     */
    public String getSignature() {
      Object ref = signature_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        signature_ = s;
        return s;
      }
    }
    /**
     * <code>string signature = 9;</code>
     */
    public ByteString
        getSignatureBytes() {
      Object ref = signature_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        signature_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int GRADE_FIELD_NUMBER = 10;
    private int grade_;
    /**
     * <code>int32 grade = 10;</code>
     */
    public int getGrade() {
      return grade_;
    }

    public static final int LOCATION_FIELD_NUMBER = 11;
    /**
     * Two-form storage for field 11, filled by tag 90.
     */
    private volatile Object location_;
    /**
     * <code>string location = 11;</code>
     */
    public String getLocation() {
      Object ref = location_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        location_ = s;
        return s;
      }
    }
    /**
     * <code>string location = 11;</code>
     */
    public ByteString
        getLocationBytes() {
      Object ref = location_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        location_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MOBILEPHONE_FIELD_NUMBER = 12;
    /**
     * Two-form storage for field 12, filled by tag 98.
     */
    private volatile Object mobilePhone_;
    /**
     * <pre>
     * 电话
     * </pre>
     *
     * <code>string mobilePhone = 12;</code>
     */
    public String getMobilePhone() {
      Object ref = mobilePhone_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        mobilePhone_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 电话
     * </pre>
     *
     * <code>string mobilePhone = 12;</code>
     */
    public ByteString
        getMobilePhoneBytes() {
      Object ref = mobilePhone_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        mobilePhone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int FANTOTAL_FIELD_NUMBER = 13;
    private int fanTotal_;
    /**
     * <code>int32 fanTotal = 13;</code>
     */
    public int getFanTotal() {
      return fanTotal_;
    }

    public static final int FOLLOWTOTAL_FIELD_NUMBER = 14;
    private int followTotal_;
    /**
     * <code>int32 followTotal = 14;</code>
     */
    public int getFollowTotal() {
      return followTotal_;
    }

    public static final int BALANCE_FIELD_NUMBER = 15;
    /**
     * The only message-typed field. null means absent, which is the one field where presence
     * differs from holding the default value.
     */
    private UserBalanceInfoOuterClass.UserBalanceInfo balance_;
    /**
     * <code>.UserBalanceInfo balance = 15;</code>
     */
    public boolean hasBalance() {
      // True only when balance was read from the input or set by a builder. A balance whose own
      // fields are all default still counts as present.
      return balance_ != null;
    }
    /**
     * <code>.UserBalanceInfo balance = 15;</code>
     */
    public UserBalanceInfoOuterClass.UserBalanceInfo getBalance() {
      // Never returns null. An absent balance reads as the shared UserBalanceInfo default
      // instance, so check hasBalance to tell absent from empty.
      return balance_ == null ? UserBalanceInfoOuterClass.UserBalanceInfo.getDefaultInstance() : balance_;
    }
    /**
     * <code>.UserBalanceInfo balance = 15;</code>
     */
    public UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder getBalanceOrBuilder() {
      // An immutable message is its own OrBuilder view, so this just returns the same object as
      // getBalance.
      return getBalance();
    }

    public static final int CHATROOMID_FIELD_NUMBER = 16;
    private long chatroomid_;
    /**
     * <code>int64 chatroomid = 16;</code>
     */
    public long getChatroomid() {
      return chatroomid_;
    }

    public static final int FOLLOWTYPE_FIELD_NUMBER = 17;
    private int followType_;
    /**
     * <code>int32 followType = 17;</code>
     */
    public int getFollowType() {
      return followType_;
    }

    public static final int EXP_FIELD_NUMBER = 18;
    private long exp_;
    /**
     * <pre>
     * 当前经验值
     * </pre>
     *
     * <code>int64 exp = 18;</code>
     */
    public long getExp() {
      return exp_;
    }

    public static final int CURRENTEXP_FIELD_NUMBER = 19;
    private long currentExp_;
    /**
     * <code>int64 currentExp = 19;</code>
     */
    public long getCurrentExp() {
      return currentExp_;
    }

    public static final int NEXTEXP_FIELD_NUMBER = 20;
    private long nextExp_;
    /**
     * <code>int64 nextExp = 20;</code>
     */
    public long getNextExp() {
      return nextExp_;
    }

    public static final int OFFICIALAUTH_FIELD_NUMBER = 21;
    private int officialAuth_;
    /**
     * <pre>
     * 官方认证
     * </pre>
     *
     * <code>int32 officialAuth = 21;</code>
     */
    public int getOfficialAuth() {
      return officialAuth_;
    }

    public static final int OFFICIALAUTHCONTENT_FIELD_NUMBER = 22;
    /**
     * Two-form storage for field 22, filled by tag 178.
     */
    private volatile Object officialAuthContent_;
    /**
     * <pre>
     * 官方认证文字
     * </pre>
     *
     * <code>string officialAuthContent = 22;</code>
     */
    public String getOfficialAuthContent() {
      Object ref = officialAuthContent_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        officialAuthContent_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 官方认证文字
     * </pre>
     *
     * <code>string officialAuthContent = 22;</code>
     */
    public ByteString
        getOfficialAuthContentBytes() {
      Object ref = officialAuthContent_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        officialAuthContent_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int QUALITYAUTH_FIELD_NUMBER = 23;
    private int qualityAuth_;
    /**
     * <code>int32 qualityAuth = 23;</code>
     */
    public int getQualityAuth() {
      return qualityAuth_;
    }

    public static final int COUNTRYCODE_FIELD_NUMBER = 25;
    /**
     * Two-form storage for field 25, filled by tag 202.
     */
    private volatile Object countryCode_;
    /**
     * <pre>
     * 国家码
     * </pre>
     *
     * <code>string countryCode = 25;</code>
     */
    public String getCountryCode() {
      Object ref = countryCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        countryCode_ = s;
        return s;
      }
    }
    /**
     * <pre>
     * 国家码
     * </pre>
     *
     * <code>string countryCode = 25;</code>
     */
    public ByteString
        getCountryCodeBytes() {
      Object ref = countryCode_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        countryCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ADMIN_FIELD_NUMBER = 26;
    private int admin_;
    /**
     * <pre>
     * 是否是管理员
     * </pre>
     *
     * <code>int32 admin = 26;</code>
     */
    public int getAdmin() {
      return admin_;
    }

    /**
     * Cached result of isInitialized: -1 means not computed yet, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // The first call stores 1, and the check of the cached byte lets later calls return at once.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field is required, so nothing is checked: the shown code only stores 1 and returns
      // true.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending field-number order and skips any numeric field equal to 0 and any
     * empty string. For example, a message with only uid 5 set writes the two bytes 0x08 0x05.
     * getSerializedSize mirrors these conditions.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      // Checking emptiness through the Bytes getter leaves username_ in its encoded form.
      // writeString then receives the field object and writes a String or a ByteString as it finds
      // it.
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
      if (!getSettingBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, setting_);
      }
      if (!getPasswordBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, password_);
      }
      if (!getUserTokenBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 8, userToken_);
      }
      if (!getSignatureBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 9, signature_);
      }
      if (grade_ != 0) {
        output.writeInt32(10, grade_);
      }
      if (!getLocationBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 11, location_);
      }
      if (!getMobilePhoneBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 12, mobilePhone_);
      }
      if (fanTotal_ != 0) {
        output.writeInt32(13, fanTotal_);
      }
      if (followTotal_ != 0) {
        output.writeInt32(14, followTotal_);
      }
      // Presence, not content, decides this case: a non-null balance is written even if all its
      // fields are default, as a tag and a zero length.
      if (balance_ != null) {
        output.writeMessage(15, getBalance());
      }
      if (chatroomid_ != 0L) {
        output.writeInt64(16, chatroomid_);
      }
      if (followType_ != 0) {
        output.writeInt32(17, followType_);
      }
      if (exp_ != 0L) {
        output.writeInt64(18, exp_);
      }
      if (currentExp_ != 0L) {
        output.writeInt64(19, currentExp_);
      }
      if (nextExp_ != 0L) {
        output.writeInt64(20, nextExp_);
      }
      if (officialAuth_ != 0) {
        output.writeInt32(21, officialAuth_);
      }
      if (!getOfficialAuthContentBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 22, officialAuthContent_);
      }
      if (qualityAuth_ != 0) {
        output.writeInt32(23, qualityAuth_);
      }
      if (!getCountryCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 25, countryCode_);
      }
      if (admin_ != 0) {
        output.writeInt32(26, admin_);
      }
    }

    /**
     * Adds up the same fields under the same conditions as writeTo, so the result equals the
     * number of bytes writeTo produces. Parents encoding this message as a nested field rely on
     * that for the length prefix.
     */
    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1, meaning not computed yet. Once set, the cached value is
      // returned, since the field values are fixed after construction.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Worked size: uid 300 is encoded as a one-byte tag plus a two-byte varint, because 300 lies
      // between 128 and 16383, so computeInt64Size returns 3.
      if (uid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, uid_);
      }
      // Worked size: username "abc" costs one tag byte, one length byte and three data bytes, so
      // computeStringSize returns 5.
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
      if (!getSettingBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, setting_);
      }
      if (!getPasswordBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, password_);
      }
      if (!getUserTokenBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(8, userToken_);
      }
      if (!getSignatureBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(9, signature_);
      }
      if (grade_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(10, grade_);
      }
      if (!getLocationBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(11, location_);
      }
      if (!getMobilePhoneBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(12, mobilePhone_);
      }
      if (fanTotal_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(13, fanTotal_);
      }
      if (followTotal_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(14, followTotal_);
      }
      // computeMessageSize includes the tag, the length prefix and the nested message's own
      // serialized size.
      if (balance_ != null) {
        size += CodedOutputStream
          .computeMessageSize(15, getBalance());
      }
      // Tags for fields 16 and up take two bytes. So chatroomid 1 adds 2 + 1 = 3 bytes, where a
      // field below 16 would add 2.
      if (chatroomid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(16, chatroomid_);
      }
      if (followType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(17, followType_);
      }
      if (exp_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(18, exp_);
      }
      if (currentExp_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(19, currentExp_);
      }
      if (nextExp_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(20, nextExp_);
      }
      if (officialAuth_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(21, officialAuth_);
      }
      if (!getOfficialAuthContentBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(22, officialAuthContent_);
      }
      if (qualityAuth_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(23, qualityAuth_);
      }
      if (!getCountryCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(25, countryCode_);
      }
      if (admin_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(26, admin_);
      }
      // Caching is valid because the getters' String/ByteString swaps change only the Java form of
      // a value, never its encoded length.
      memoizedSize = size;
      return size;
    }

    /**
     * Compares field by field through the getters, so a String in one message and equal UTF-8
     * bytes in the other still match. Unknown fields are not compared here.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Any other object goes to the base class comparison, which handles other Message types
      // through descriptors and fields.
      if (!(obj instanceof ProfileInfo)) {
        return super.equals(obj);
      }
      ProfileInfo other = (ProfileInfo) obj;

      // The running AND makes the chain short-circuit: once one pair differs, the remaining
      // getters are not called.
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
      result = result && getSetting()
          .equals(other.getSetting());
      result = result && getPassword()
          .equals(other.getPassword());
      result = result && getUserToken()
          .equals(other.getUserToken());
      result = result && getSignature()
          .equals(other.getSignature());
      result = result && (getGrade()
          == other.getGrade());
      result = result && getLocation()
          .equals(other.getLocation());
      result = result && getMobilePhone()
          .equals(other.getMobilePhone());
      result = result && (getFanTotal()
          == other.getFanTotal());
      result = result && (getFollowTotal()
          == other.getFollowTotal());
      // Presence must match first. The contents are compared only when both sides hold a balance,
      // so an absent balance never equals a present one, even an empty one.
      result = result && (hasBalance() == other.hasBalance());
      if (hasBalance()) {
        result = result && getBalance()
            .equals(other.getBalance());
      }
      result = result && (getChatroomid()
          == other.getChatroomid());
      result = result && (getFollowType()
          == other.getFollowType());
      result = result && (getExp()
          == other.getExp());
      result = result && (getCurrentExp()
          == other.getCurrentExp());
      result = result && (getNextExp()
          == other.getNextExp());
      result = result && (getOfficialAuth()
          == other.getOfficialAuth());
      result = result && getOfficialAuthContent()
          .equals(other.getOfficialAuthContent());
      result = result && (getQualityAuth()
          == other.getQualityAuth());
      result = result && getCountryCode()
          .equals(other.getCountryCode());
      result = result && (getAdmin()
          == other.getAdmin());
      return result;
    }

    /**
     * Hashes the same values equals compares, so equal messages get equal hashes. The result is
     * cached in memoizedHashCode, where 0 means not computed, so a hash that comes out as exactly
     * 0 is worked out again on every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from 41, mixes in the descriptor's hash, then for each field mixes in its number
      // times 37 and its value times 53. For example, the step for uid 5 is hash = 37 * hash + 1
      // followed by hash = 53 * hash + hashLong(5).
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + UID_FIELD_NUMBER;
      // Internal.hashLong folds the two halves of a long into an int. This matches the usual Long
      // hash, so the uid and the other int64 fields hash like boxed longs.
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
      hash = (37 * hash) + SETTING_FIELD_NUMBER;
      hash = (53 * hash) + getSetting().hashCode();
      hash = (37 * hash) + PASSWORD_FIELD_NUMBER;
      hash = (53 * hash) + getPassword().hashCode();
      hash = (37 * hash) + USERTOKEN_FIELD_NUMBER;
      hash = (53 * hash) + getUserToken().hashCode();
      hash = (37 * hash) + SIGNATURE_FIELD_NUMBER;
      hash = (53 * hash) + getSignature().hashCode();
      hash = (37 * hash) + GRADE_FIELD_NUMBER;
      hash = (53 * hash) + getGrade();
      hash = (37 * hash) + LOCATION_FIELD_NUMBER;
      hash = (53 * hash) + getLocation().hashCode();
      hash = (37 * hash) + MOBILEPHONE_FIELD_NUMBER;
      hash = (53 * hash) + getMobilePhone().hashCode();
      hash = (37 * hash) + FANTOTAL_FIELD_NUMBER;
      hash = (53 * hash) + getFanTotal();
      hash = (37 * hash) + FOLLOWTOTAL_FIELD_NUMBER;
      hash = (53 * hash) + getFollowTotal();
      // Balance adds to the hash only when present, which keeps hashCode in step with the presence
      // check in equals.
      if (hasBalance()) {
        hash = (37 * hash) + BALANCE_FIELD_NUMBER;
        hash = (53 * hash) + getBalance().hashCode();
      }
      hash = (37 * hash) + CHATROOMID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getChatroomid());
      hash = (37 * hash) + FOLLOWTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getFollowType();
      hash = (37 * hash) + EXP_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getExp());
      hash = (37 * hash) + CURRENTEXP_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getCurrentExp());
      hash = (37 * hash) + NEXTEXP_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getNextExp());
      hash = (37 * hash) + OFFICIALAUTH_FIELD_NUMBER;
      hash = (53 * hash) + getOfficialAuth();
      hash = (37 * hash) + OFFICIALAUTHCONTENT_FIELD_NUMBER;
      hash = (53 * hash) + getOfficialAuthContent().hashCode();
      hash = (37 * hash) + QUALITYAUTH_FIELD_NUMBER;
      hash = (53 * hash) + getQualityAuth();
      hash = (37 * hash) + COUNTRYCODE_FIELD_NUMBER;
      hash = (53 * hash) + getCountryCode().hashCode();
      hash = (37 * hash) + ADMIN_FIELD_NUMBER;
      hash = (53 * hash) + getAdmin();
      // The inherited unknownFields value is mixed in last, with factor 29, before the result is
      // cached.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static ProfileInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Each byte-array and ByteString overload goes straight to PARSER and reports malformed
      // input as InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static ProfileInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProfileInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ProfileInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProfileInfo parseFrom(InputStream input)
        throws IOException {
      // Stream overloads go through parseWithIOException, which lets an I/O error reach the caller
      // as a plain IOException and not wrapped as a protocol error.
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ProfileInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static ProfileInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      // The delimited form expects a varint length before the message bytes, so several messages
      // can be read back to back from one stream.
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static ProfileInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ProfileInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      // Takes an already-open CodedInputStream, so the caller controls its limits and position.
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ProfileInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder takes the branch that returns a plain new Builder with no
      // merge.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProfileInfo prototype) {
      // Starts from an empty builder and copies in only the prototype's non-default fields,
      // through mergeFrom(ProfileInfo).
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped. Any other message is
      // copied through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent is passed to the builder's base class, which lets this builder report its
      // changes to an enclosing builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code ProfileInfo}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ProfileInfoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ProfileInfoOuterClass.internal_static_ProfileInfo_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ProfileInfoOuterClass.internal_static_ProfileInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ProfileInfo.class, Builder.class);
      }

      // Construct using com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo.newBuilder()
      private Builder() {
        // A builder starts with the same defaults as the message: field initialisers below set
        // strings to "" and numbers to 0.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (ProfileInfo.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // super.clear resets the base builder's state first. Each field is then reset to the
        // defaults of the private message constructor.
        super.clear();
        uid_ = 0L;

        username_ = "";

        upliveCode_ = "";

        avatar_ = "";

        gender_ = 0;

        setting_ = "";

        password_ = "";

        userToken_ = "";

        signature_ = "";

        grade_ = 0;

        location_ = "";

        mobilePhone_ = "";

        fanTotal_ = 0;

        followTotal_ = 0;

        // Both branches leave balance_ null. The builder branch also drops the nested field
        // builder, so a later getBalanceBuilder starts a new one from the default.
        if (balanceBuilder_ == null) {
          balance_ = null;
        } else {
          balance_ = null;
          balanceBuilder_ = null;
        }
        chatroomid_ = 0L;

        followType_ = 0;

        exp_ = 0L;

        currentExp_ = 0L;

        nextExp_ = 0L;

        officialAuth_ = 0;

        officialAuthContent_ = "";

        qualityAuth_ = 0;

        countryCode_ = "";

        admin_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ProfileInfoOuterClass.internal_static_ProfileInfo_descriptor;
      }

      @Override
      public ProfileInfo getDefaultInstanceForType() {
        return ProfileInfo.getDefaultInstance();
      }

      /**
       * Builds through buildPartial, then checks isInitialized. The message's isInitialized shown
       * above returns true, so build gives the same result as buildPartial.
       */
      @Override
      public ProfileInfo build() {
        ProfileInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ProfileInfo buildPartial() {
        // Copies each field into a new message. Text fields pass the stored object, String or
        // ByteString, unchanged, and the message getters convert it later as needed.
        ProfileInfo result = new ProfileInfo(this);
        result.uid_ = uid_;
        result.username_ = username_;
        result.upliveCode_ = upliveCode_;
        result.avatar_ = avatar_;
        result.gender_ = gender_;
        result.setting_ = setting_;
        result.password_ = password_;
        result.userToken_ = userToken_;
        result.signature_ = signature_;
        result.grade_ = grade_;
        result.location_ = location_;
        result.mobilePhone_ = mobilePhone_;
        result.fanTotal_ = fanTotal_;
        result.followTotal_ = followTotal_;
        if (balanceBuilder_ == null) {
          result.balance_ = balance_;
        } else {
          // When balance is being edited through getBalanceBuilder, the nested builder is built
          // now so the message gets a fixed snapshot.
          result.balance_ = balanceBuilder_.build();
        }
        result.chatroomid_ = chatroomid_;
        result.followType_ = followType_;
        result.exp_ = exp_;
        result.currentExp_ = currentExp_;
        result.nextExp_ = nextExp_;
        result.officialAuth_ = officialAuth_;
        result.officialAuthContent_ = officialAuthContent_;
        result.qualityAuth_ = qualityAuth_;
        result.countryCode_ = countryCode_;
        result.admin_ = admin_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // The base class clone returns the shared builder type, so the cast narrows it back to
        // this Builder for chained calls.
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        // These overrides delegate to the reflective base versions and only narrow the return type
        // to Builder.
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
      @Override
      public Builder mergeFrom(Message other) {
        // A ProfileInfo takes the typed, field-by-field path below. Any other message type is
        // merged reflectively by the base class using descriptors.
        if (other instanceof ProfileInfo) {
          return mergeFrom((ProfileInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only values that differ from the default, so a merge never clears a field. If this
       * builder has uid 5 and other has uid 0, uid stays 5. If other has uid 7, uid becomes 7.
       */
      public Builder mergeFrom(ProfileInfo other) {
        // Merging the default instance would copy nothing, so the method returns early by
        // identity.
        if (other == ProfileInfo.getDefaultInstance()) return this;
        if (other.getUid() != 0L) {
          setUid(other.getUid());
        }
        if (!other.getUsername().isEmpty()) {
          // The other message's stored object is taken as it is, with no conversion. The emptiness
          // check goes through getUsername, which may have just cached a String on other.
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
        if (!other.getSetting().isEmpty()) {
          setting_ = other.setting_;
          onChanged();
        }
        if (!other.getPassword().isEmpty()) {
          password_ = other.password_;
          onChanged();
        }
        if (!other.getUserToken().isEmpty()) {
          userToken_ = other.userToken_;
          onChanged();
        }
        if (!other.getSignature().isEmpty()) {
          signature_ = other.signature_;
          onChanged();
        }
        if (other.getGrade() != 0) {
          setGrade(other.getGrade());
        }
        if (!other.getLocation().isEmpty()) {
          location_ = other.location_;
          onChanged();
        }
        if (!other.getMobilePhone().isEmpty()) {
          mobilePhone_ = other.mobilePhone_;
          onChanged();
        }
        if (other.getFanTotal() != 0) {
          setFanTotal(other.getFanTotal());
        }
        if (other.getFollowTotal() != 0) {
          setFollowTotal(other.getFollowTotal());
        }
        // Balance is merged field by field into any balance already here, not replaced, so values
        // set only on this side survive.
        if (other.hasBalance()) {
          mergeBalance(other.getBalance());
        }
        if (other.getChatroomid() != 0L) {
          setChatroomid(other.getChatroomid());
        }
        if (other.getFollowType() != 0) {
          setFollowType(other.getFollowType());
        }
        if (other.getExp() != 0L) {
          setExp(other.getExp());
        }
        if (other.getCurrentExp() != 0L) {
          setCurrentExp(other.getCurrentExp());
        }
        if (other.getNextExp() != 0L) {
          setNextExp(other.getNextExp());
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
        if (!other.getCountryCode().isEmpty()) {
          countryCode_ = other.countryCode_;
          onChanged();
        }
        if (other.getAdmin() != 0) {
          setAdmin(other.getAdmin());
        }
        // Called once more at the end, so any listening parent builder hears of the merge as a
        // whole.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // The builder has no required fields to check, so it always reports itself initialized.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a whole message first and merges it afterwards, so a failed parse cannot leave
        // this builder half-written by the raw reader.
        ProfileInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the partly read message attached by the parsing constructor is
          // recovered so that its fields still reach this builder.
          parsedMessage = (ProfileInfo) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException if the protocol exception was
          // only wrapping one; otherwise it rethrows the protocol exception itself.
          throw e.unwrapIOException();
        } finally {
          // Runs on both success and error, so any fields read before a failure are merged before
          // the exception propagates.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder-side copies of the message fields. Numeric fields hold plain values; text fields
       * below hold a String or a ByteString, like the message.
       */
      private long uid_ ;
      /**
       * <code>int64 uid = 1;</code>
       */
      public long getUid() {
        return uid_;
      }
      /**
       * <code>int64 uid = 1;</code>
       */
      public Builder setUid(long value) {
        
        // Setters store the value, call onChanged so a parent builder learns of the edit, and
        // return this for chaining.
        uid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 uid = 1;</code>
       */
      public Builder clearUid() {
        
        uid_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Same two-form storage as the message field, but not volatile, since builders are mutable
       * and used from one thread at a time.
       */
      private Object username_ = "";
      /**
       * <code>string username = 2;</code>
       */
      public String getUsername() {
        // The branches are ordered the other way from the message getter, but the effect is the
        // same: bytes are decoded once and the String is cached.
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
       * <code>string username = 2;</code>
       */
      public ByteString
          getUsernameBytes() {
        Object ref = username_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          username_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string username = 2;</code>
       */
      public Builder setUsername(
          String value) {
        // A null value is refused with NullPointerException before anything changes. The cleared
        // state is the empty string, not null.
        if (value == null) {
    throw new NullPointerException();
  }
  
        username_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string username = 2;</code>
       */
      public Builder clearUsername() {
        
        // Resets to the default instance's value, which is the empty string set in the private
        // message constructor.
        username_ = getDefaultInstance().getUsername();
        onChanged();
        return this;
      }
      /**
       * <code>string username = 2;</code>
       */
      public Builder setUsernameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes are checked for valid UTF-8 before they are stored, so every text field can always be
  // decoded by its String getter.
  checkByteStringIsUtf8(value);
        
        username_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for field 3, with the same String or ByteString rules as username_.
       */
      private Object upliveCode_ = "";
      /**
       * <code>string upliveCode = 3;</code>
       */
      public String getUpliveCode() {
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
       * <code>string upliveCode = 3;</code>
       */
      public ByteString
          getUpliveCodeBytes() {
        Object ref = upliveCode_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          upliveCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string upliveCode = 3;</code>
       */
      public Builder setUpliveCode(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        upliveCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string upliveCode = 3;</code>
       */
      public Builder clearUpliveCode() {
        
        upliveCode_ = getDefaultInstance().getUpliveCode();
        onChanged();
        return this;
      }
      /**
       * <code>string upliveCode = 3;</code>
       */
      public Builder setUpliveCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        upliveCode_ = value;
        onChanged();
        return this;
      }

      private Object avatar_ = "";
      /**
       * <code>string avatar = 4;</code>
       */
      public String getAvatar() {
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
       * <code>string avatar = 4;</code>
       */
      public ByteString
          getAvatarBytes() {
        Object ref = avatar_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          avatar_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string avatar = 4;</code>
       */
      public Builder setAvatar(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        avatar_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string avatar = 4;</code>
       */
      public Builder clearAvatar() {
        
        avatar_ = getDefaultInstance().getAvatar();
        onChanged();
        return this;
      }
      /**
       * <code>string avatar = 4;</code>
       */
      public Builder setAvatarBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        avatar_ = value;
        onChanged();
        return this;
      }

      private int gender_ ;
      /**
       * <code>int32 gender = 5;</code>
       */
      public int getGender() {
        return gender_;
      }
      /**
       * <code>int32 gender = 5;</code>
       */
      public Builder setGender(int value) {
        
        gender_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 gender = 5;</code>
       */
      public Builder clearGender() {
        
        gender_ = 0;
        onChanged();
        return this;
      }

      private Object setting_ = "";
      /**
       * <code>string setting = 6;</code>
       */
      public String getSetting() {
        Object ref = setting_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          setting_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string setting = 6;</code>
       */
      public ByteString
          getSettingBytes() {
        Object ref = setting_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          setting_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string setting = 6;</code>
       */
      public Builder setSetting(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        setting_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string setting = 6;</code>
       */
      public Builder clearSetting() {
        
        setting_ = getDefaultInstance().getSetting();
        onChanged();
        return this;
      }
      /**
       * <code>string setting = 6;</code>
       */
      public Builder setSettingBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        setting_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for field 7. Like every text setter here, the String setter skips UTF-8
       * checks and the bytes setter checks first.
       */
      private Object password_ = "";
      /**
       * <pre>
       * 登录密码
       * </pre>
       *
       * <code>string password = 7;</code>
       */
      public String getPassword() {
        Object ref = password_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          password_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 登录密码
       * </pre>
       *
       * <code>string password = 7;</code>
       */
      public ByteString
          getPasswordBytes() {
        Object ref = password_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          password_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 登录密码
       * </pre>
       *
       * <code>string password = 7;</code>
       */
      public Builder setPassword(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        password_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 登录密码
       * </pre>
       *
       * <code>string password = 7;</code>
       */
      public Builder clearPassword() {
        
        password_ = getDefaultInstance().getPassword();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 登录密码
       * </pre>
       *
       * <code>string password = 7;</code>
       */
      public Builder setPasswordBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        password_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for field 8, following the same set, clear and bytes pattern.
       */
      private Object userToken_ = "";
      /**
       * <pre>
       * 用户token
       * </pre>
       *
       * <code>string userToken = 8;</code>
       */
      public String getUserToken() {
        Object ref = userToken_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          userToken_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 用户token
       * </pre>
       *
       * <code>string userToken = 8;</code>
       */
      public ByteString
          getUserTokenBytes() {
        Object ref = userToken_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          userToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 用户token
       * </pre>
       *
       * <code>string userToken = 8;</code>
       */
      public Builder setUserToken(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        userToken_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 用户token
       * </pre>
       *
       * <code>string userToken = 8;</code>
       */
      public Builder clearUserToken() {
        
        userToken_ = getDefaultInstance().getUserToken();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 用户token
       * </pre>
       *
       * <code>string userToken = 8;</code>
       */
      public Builder setUserTokenBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        userToken_ = value;
        onChanged();
        return this;
      }

      private Object signature_ = "";
      /**
       * <code>string signature = 9;</code>
       */
      public String getSignature() {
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
       * <code>string signature = 9;</code>
       */
      public ByteString
          getSignatureBytes() {
        Object ref = signature_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          signature_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string signature = 9;</code>
       */
      public Builder setSignature(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        signature_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string signature = 9;</code>
       */
      public Builder clearSignature() {
        
        signature_ = getDefaultInstance().getSignature();
        onChanged();
        return this;
      }
      /**
       * <code>string signature = 9;</code>
       */
      public Builder setSignatureBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        signature_ = value;
        onChanged();
        return this;
      }

      private int grade_ ;
      /**
       * <code>int32 grade = 10;</code>
       */
      public int getGrade() {
        return grade_;
      }
      /**
       * <code>int32 grade = 10;</code>
       */
      public Builder setGrade(int value) {
        
        grade_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 grade = 10;</code>
       */
      public Builder clearGrade() {
        
        grade_ = 0;
        onChanged();
        return this;
      }

      private Object location_ = "";
      /**
       * <code>string location = 11;</code>
       */
      public String getLocation() {
        Object ref = location_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          location_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string location = 11;</code>
       */
      public ByteString
          getLocationBytes() {
        Object ref = location_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          location_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string location = 11;</code>
       */
      public Builder setLocation(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        location_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string location = 11;</code>
       */
      public Builder clearLocation() {
        
        location_ = getDefaultInstance().getLocation();
        onChanged();
        return this;
      }
      /**
       * <code>string location = 11;</code>
       */
      public Builder setLocationBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        location_ = value;
        onChanged();
        return this;
      }

      private Object mobilePhone_ = "";
      /**
       * <pre>
       * 电话
       * </pre>
       *
       * <code>string mobilePhone = 12;</code>
       */
      public String getMobilePhone() {
        Object ref = mobilePhone_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          mobilePhone_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 电话
       * </pre>
       *
       * <code>string mobilePhone = 12;</code>
       */
      public ByteString
          getMobilePhoneBytes() {
        Object ref = mobilePhone_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          mobilePhone_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 电话
       * </pre>
       *
       * <code>string mobilePhone = 12;</code>
       */
      public Builder setMobilePhone(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        mobilePhone_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 电话
       * </pre>
       *
       * <code>string mobilePhone = 12;</code>
       */
      public Builder clearMobilePhone() {
        
        mobilePhone_ = getDefaultInstance().getMobilePhone();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 电话
       * </pre>
       *
       * <code>string mobilePhone = 12;</code>
       */
      public Builder setMobilePhoneBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        mobilePhone_ = value;
        onChanged();
        return this;
      }

      private int fanTotal_ ;
      /**
       * <code>int32 fanTotal = 13;</code>
       */
      public int getFanTotal() {
        return fanTotal_;
      }
      /**
       * <code>int32 fanTotal = 13;</code>
       */
      public Builder setFanTotal(int value) {
        
        fanTotal_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 fanTotal = 13;</code>
       */
      public Builder clearFanTotal() {
        
        fanTotal_ = 0;
        onChanged();
        return this;
      }

      private int followTotal_ ;
      /**
       * <code>int32 followTotal = 14;</code>
       */
      public int getFollowTotal() {
        return followTotal_;
      }
      /**
       * <code>int32 followTotal = 14;</code>
       */
      public Builder setFollowTotal(int value) {
        
        followTotal_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 followTotal = 14;</code>
       */
      public Builder clearFollowTotal() {
        
        followTotal_ = 0;
        onChanged();
        return this;
      }

      /**
       * Balance lives in one of two places: the plain message in balance_, or the nested field
       * builder once getBalanceBuilder has run. getBalanceFieldBuilder moves the value across and
       * then nulls balance_, so only one of them holds the value at a time.
       */
      private UserBalanceInfoOuterClass.UserBalanceInfo balance_ = null;
      private SingleFieldBuilderV3<
          UserBalanceInfoOuterClass.UserBalanceInfo, UserBalanceInfoOuterClass.UserBalanceInfo.Builder, UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder> balanceBuilder_;
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      public boolean hasBalance() {
        // True if either form holds a value. Calling getBalanceBuilder alone is enough to make
        // balance present, even if nothing is set on the nested builder.
        return balanceBuilder_ != null || balance_ != null;
      }
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      public UserBalanceInfoOuterClass.UserBalanceInfo getBalance() {
        // In plain mode an absent balance reads as the default instance. In builder mode
        // getMessage returns the nested builder's current state.
        if (balanceBuilder_ == null) {
          return balance_ == null ? UserBalanceInfoOuterClass.UserBalanceInfo.getDefaultInstance() : balance_;
        } else {
          return balanceBuilder_.getMessage();
        }
      }
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      public Builder setBalance(UserBalanceInfoOuterClass.UserBalanceInfo value) {
        // In plain mode the value replaces any earlier balance outright and null is refused. In
        // builder mode the nested builder takes the value.
        if (balanceBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          balance_ = value;
          onChanged();
        } else {
          balanceBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      public Builder setBalance(
          UserBalanceInfoOuterClass.UserBalanceInfo.Builder builderForValue) {
        // builderForValue.build runs at once, so later edits to that builder are not seen here.
        if (balanceBuilder_ == null) {
          balance_ = builderForValue.build();
          onChanged();
        } else {
          balanceBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      public Builder mergeBalance(UserBalanceInfoOuterClass.UserBalanceInfo value) {
        // Merges rather than replaces. Suppose the current balance has one field set and value
        // sets another: newBuilder(balance_).mergeFrom(value) keeps both, and value wins wherever
        // both set the same field.
        if (balanceBuilder_ == null) {
          if (balance_ != null) {
            balance_ =
              UserBalanceInfoOuterClass.UserBalanceInfo.newBuilder(balance_).mergeFrom(value).buildPartial();
          } else {
            // With no balance yet, value is stored as it is, since merging into nothing would
            // yield the same fields.
            balance_ = value;
          }
          onChanged();
        } else {
          balanceBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      public Builder clearBalance() {
        // Both modes leave no balance. Builder mode also drops the nested builder, so hasBalance
        // returns false afterwards.
        if (balanceBuilder_ == null) {
          balance_ = null;
          onChanged();
        } else {
          balance_ = null;
          balanceBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      public UserBalanceInfoOuterClass.UserBalanceInfo.Builder getBalanceBuilder() {
        
        // Moves balance into builder mode and returns the nested builder, so edits go straight
        // into this builder's state. onChanged runs first because handing out the builder counts
        // as a change.
        onChanged();
        return getBalanceFieldBuilder().getBuilder();
      }
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      public UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder getBalanceOrBuilder() {
        // Avoids creating a field builder: it returns the live nested builder view if one exists,
        // or the plain message or its default.
        if (balanceBuilder_ != null) {
          return balanceBuilder_.getMessageOrBuilder();
        } else {
          return balance_ == null ?
              UserBalanceInfoOuterClass.UserBalanceInfo.getDefaultInstance() : balance_;
        }
      }
      /**
       * <code>.UserBalanceInfo balance = 15;</code>
       */
      private SingleFieldBuilderV3<
          UserBalanceInfoOuterClass.UserBalanceInfo, UserBalanceInfoOuterClass.UserBalanceInfo.Builder, UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder> 
          getBalanceFieldBuilder() {
        // Created on first need and seeded with the current balance, this builder as parent for
        // change notices, and the clean state. Nulling balance_ afterwards leaves the nested
        // builder as the single holder of the value.
        if (balanceBuilder_ == null) {
          balanceBuilder_ = new SingleFieldBuilderV3<
              UserBalanceInfoOuterClass.UserBalanceInfo, UserBalanceInfoOuterClass.UserBalanceInfo.Builder, UserBalanceInfoOuterClass.UserBalanceInfoOrBuilder>(
                  getBalance(),
                  getParentForChildren(),
                  isClean());
          balance_ = null;
        }
        return balanceBuilder_;
      }

      private long chatroomid_ ;
      /**
       * <code>int64 chatroomid = 16;</code>
       */
      public long getChatroomid() {
        return chatroomid_;
      }
      /**
       * <code>int64 chatroomid = 16;</code>
       */
      public Builder setChatroomid(long value) {
        
        chatroomid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 chatroomid = 16;</code>
       */
      public Builder clearChatroomid() {
        
        chatroomid_ = 0L;
        onChanged();
        return this;
      }

      private int followType_ ;
      /**
       * <code>int32 followType = 17;</code>
       */
      public int getFollowType() {
        return followType_;
      }
      /**
       * <code>int32 followType = 17;</code>
       */
      public Builder setFollowType(int value) {
        
        followType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 followType = 17;</code>
       */
      public Builder clearFollowType() {
        
        followType_ = 0;
        onChanged();
        return this;
      }

      private long exp_ ;
      /**
       * <pre>
       * 当前经验值
       * </pre>
       *
       * <code>int64 exp = 18;</code>
       */
      public long getExp() {
        return exp_;
      }
      /**
       * <pre>
       * 当前经验值
       * </pre>
       *
       * <code>int64 exp = 18;</code>
       */
      public Builder setExp(long value) {
        
        exp_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 当前经验值
       * </pre>
       *
       * <code>int64 exp = 18;</code>
       */
      public Builder clearExp() {
        
        exp_ = 0L;
        onChanged();
        return this;
      }

      private long currentExp_ ;
      /**
       * <code>int64 currentExp = 19;</code>
       */
      public long getCurrentExp() {
        return currentExp_;
      }
      /**
       * <code>int64 currentExp = 19;</code>
       */
      public Builder setCurrentExp(long value) {
        
        currentExp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 currentExp = 19;</code>
       */
      public Builder clearCurrentExp() {
        
        currentExp_ = 0L;
        onChanged();
        return this;
      }

      private long nextExp_ ;
      /**
       * <code>int64 nextExp = 20;</code>
       */
      public long getNextExp() {
        return nextExp_;
      }
      /**
       * <code>int64 nextExp = 20;</code>
       */
      public Builder setNextExp(long value) {
        
        nextExp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 nextExp = 20;</code>
       */
      public Builder clearNextExp() {
        
        nextExp_ = 0L;
        onChanged();
        return this;
      }

      private int officialAuth_ ;
      /**
       * <pre>
       * 官方认证
       * </pre>
       *
       * <code>int32 officialAuth = 21;</code>
       */
      public int getOfficialAuth() {
        return officialAuth_;
      }
      /**
       * <pre>
       * 官方认证
       * </pre>
       *
       * <code>int32 officialAuth = 21;</code>
       */
      public Builder setOfficialAuth(int value) {
        
        officialAuth_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 官方认证
       * </pre>
       *
       * <code>int32 officialAuth = 21;</code>
       */
      public Builder clearOfficialAuth() {
        
        officialAuth_ = 0;
        onChanged();
        return this;
      }

      private Object officialAuthContent_ = "";
      /**
       * <pre>
       * 官方认证文字
       * </pre>
       *
       * <code>string officialAuthContent = 22;</code>
       */
      public String getOfficialAuthContent() {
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
       * 官方认证文字
       * </pre>
       *
       * <code>string officialAuthContent = 22;</code>
       */
      public ByteString
          getOfficialAuthContentBytes() {
        Object ref = officialAuthContent_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          officialAuthContent_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 官方认证文字
       * </pre>
       *
       * <code>string officialAuthContent = 22;</code>
       */
      public Builder setOfficialAuthContent(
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
       * 官方认证文字
       * </pre>
       *
       * <code>string officialAuthContent = 22;</code>
       */
      public Builder clearOfficialAuthContent() {
        
        officialAuthContent_ = getDefaultInstance().getOfficialAuthContent();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 官方认证文字
       * </pre>
       *
       * <code>string officialAuthContent = 22;</code>
       */
      public Builder setOfficialAuthContentBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        officialAuthContent_ = value;
        onChanged();
        return this;
      }

      private int qualityAuth_ ;
      /**
       * <code>int32 qualityAuth = 23;</code>
       */
      public int getQualityAuth() {
        return qualityAuth_;
      }
      /**
       * <code>int32 qualityAuth = 23;</code>
       */
      public Builder setQualityAuth(int value) {
        
        qualityAuth_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 qualityAuth = 23;</code>
       */
      public Builder clearQualityAuth() {
        
        qualityAuth_ = 0;
        onChanged();
        return this;
      }

      private Object countryCode_ = "";
      /**
       * <pre>
       * 国家码
       * </pre>
       *
       * <code>string countryCode = 25;</code>
       */
      public String getCountryCode() {
        Object ref = countryCode_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          countryCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 国家码
       * </pre>
       *
       * <code>string countryCode = 25;</code>
       */
      public ByteString
          getCountryCodeBytes() {
        Object ref = countryCode_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          countryCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 国家码
       * </pre>
       *
       * <code>string countryCode = 25;</code>
       */
      public Builder setCountryCode(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        countryCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 国家码
       * </pre>
       *
       * <code>string countryCode = 25;</code>
       */
      public Builder clearCountryCode() {
        
        countryCode_ = getDefaultInstance().getCountryCode();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 国家码
       * </pre>
       *
       * <code>string countryCode = 25;</code>
       */
      public Builder setCountryCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        countryCode_ = value;
        onChanged();
        return this;
      }

      private int admin_ ;
      /**
       * <pre>
       * 是否是管理员
       * </pre>
       *
       * <code>int32 admin = 26;</code>
       */
      public int getAdmin() {
        return admin_;
      }
      /**
       * <pre>
       * 是否是管理员
       * </pre>
       *
       * <code>int32 admin = 26;</code>
       */
      public Builder setAdmin(int value) {
        
        admin_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 是否是管理员
       * </pre>
       *
       * <code>int32 admin = 26;</code>
       */
      public Builder clearAdmin() {
        
        admin_ = 0;
        onChanged();
        return this;
      }
      /**
       * Unknown fields handed to the builder are discarded and nothing is stored, which matches
       * the message side reporting an empty set.
       */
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

    /**
     * Shared instance with every field at its default. It anchors newBuilder, the identity
     * shortcut in mergeFrom and the reset values used by the clear methods.
     */
    private static final ProfileInfo DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor, so each string is "" and balance is absent.
      DEFAULT_INSTANCE = new ProfileInfo();
    }

    public static ProfileInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser. All parseFrom overloads and Builder.mergeFrom route through its
     * parsePartialFrom.
     */
    private static final Parser<ProfileInfo>
        PARSER = new AbstractParser<ProfileInfo>() {
      @Override
      public ProfileInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each call creates a fresh message through the reading constructor. The "partial" form
        // skips the initialization check, which callers such as build handle themselves.
        return new ProfileInfo(input, extensionRegistry);
      }
    };

    public static Parser<ProfileInfo> parser() {
      return PARSER;
    }

    @Override
    public Parser<ProfileInfo> getParserForType() {
      return PARSER;
    }

    @Override
    public ProfileInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Both are filled once by the static block below, after the file descriptor exists. Both message
   * and builder read them for getDescriptor and reflection.
   */
  private static final Descriptors.Descriptor
    internal_static_ProfileInfo_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_ProfileInfo_fieldAccessorTable;

  /**
   * Returns the file-level descriptor. It is null until the callback in the static block has
   * stored it.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, because it is assigned inside the assigner callback and not directly in the static
   * block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor written as string literals and split into chunks. It must stay
    // consistent with the field numbers and types read and written above, and with the accessor
    // names listed below.
    String[] descriptorData = {
      "\n\021ProfileInfo.proto\032\025UserBalanceInfo.pro" +
      "to\"\357\003\n\013ProfileInfo\022\013\n\003uid\030\001 \001(\003\022\020\n\010user" +
      "name\030\002 \001(\t\022\022\n\nupliveCode\030\003 \001(\t\022\016\n\006avata" +
      "r\030\004 \001(\t\022\016\n\006gender\030\005 \001(\005\022\017\n\007setting\030\006 \001(" +
      "\t\022\020\n\010password\030\007 \001(\t\022\021\n\tuserToken\030\010 \001(\t\022\021" +
      "\n\tsignature\030\t \001(\t\022\r\n\005grade\030\n \001(\005\022\020\n\010loc" +
      "ation\030\013 \001(\t\022\023\n\013mobilePhone\030\014 \001(\t\022\020\n\010fanT" +
      "otal\030\r \001(\005\022\023\n\013followTotal\030\016 \001(\005\022!\n\007bala" +
      "nce\030\017 \001(\0132\020.UserBalanceInfo\022\022\n\nchatroomi" +
      "d\030\020 \001(\003\022\022\n\nfollowType\030\021 \001(\005\022\013\n\003exp\030\022 \001(" +
      "\003\022\022\n\ncurrentExp\030\023 \001(\003\022\017\n\007nextExp\030\024 \001(\003\022\024" +
      "\n\014officialAuth\030\025 \001(\005\022\033\n\023officialAuthCont" +
      "ent\030\026 \001(\t\022\023\n\013qualityAuth\030\027 \001(\005\022\023\n\013country",
      "Code\030\031 \001(\t\022\r\n\005admin\030\032 \001(\005B\033\n\031com.asiainn" +
      "o.uplive.protob\006proto3"
    };
    // The callback receives the built file descriptor and stores it in the static field. Returning
    // null means there is no extension registry to add.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor from the serialized data. The UserBalanceInfoOuterClass
    // descriptor is listed as a dependency, so the balance field's message type can be resolved.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          UserBalanceInfoOuterClass.getDescriptor(),
        }, assigner);
    // Takes message type 0 of the file descriptor. This must come after the build call, because
    // getDescriptor returns null before the assigner has run.
    internal_static_ProfileInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Lists 25 names, matched by position to the descriptor's fields. Each name is used to find
    // the methods built from it, such as getUid and setUid, so the order and spelling must follow
    // the field order exactly.
    internal_static_ProfileInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_ProfileInfo_descriptor,
        new String[] { "Uid", "Username", "UpliveCode", "Avatar", "Gender", "Setting", "Password", "UserToken", "Signature", "Grade", "Location", "MobilePhone", "FanTotal", "FollowTotal", "Balance", "Chatroomid", "FollowType", "Exp", "CurrentExp", "NextExp", "OfficialAuth", "OfficialAuthContent", "QualityAuth", "CountryCode", "Admin", });
    UserBalanceInfoOuterClass.getDescriptor();
  }

}
