package ai.rendaro.apps.xootopia;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserPreference extends GeneratedMessageLite<UserPreference, UserPreference.Builder> implements MessageLiteOrBuilder {
    public static final int EFFECT_NAME_FIELD_NUMBER = 2;
    public static final int STICKER_SHORT_NAME_FIELD_NUMBER = 4;
    private static final UserPreference DEFAULT_INSTANCE;
    private static volatile Parser<UserPreference> PARSER;
    private String effectName_ = "";
    private String stickerShortName_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<UserPreference, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setEffectName(String value) {
            copyOnWrite();
            instance.setEffectName(value);
            return this;
        }

        public Builder setStickerShortName(String value) {
            copyOnWrite();
            instance.setStickerShortName(value);
            return this;
        }
    }

    static {
        UserPreference userPreference = new UserPreference();
        DEFAULT_INSTANCE = userPreference;
        GeneratedMessageLite.registerDefaultInstance(UserPreference.class, userPreference);
    }

    private UserPreference() {
    }

    private void clearEffectName() {
        this.effectName_ = getDefaultInstance().getEffectName();
    }

    private void clearStickerShortName() {
        this.stickerShortName_ = getDefaultInstance().getStickerShortName();
    }

    public static UserPreference getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserPreference parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (UserPreference) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserPreference parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (UserPreference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UserPreference> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setEffectName(String str) {
        str.getClass();
        this.effectName_ = str;
    }

    private void setEffectNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.effectName_ = byteString.toStringUtf8();
    }

    public final void setStickerShortName(String str) {
        str.getClass();
        this.stickerShortName_ = str;
    }

    private void setStickerShortNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.stickerShortName_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0002\u0004\u0002\u0000\u0000\u0000\u0002\u0208\u0004\u0208", new Object[]{"effectName_", "stickerShortName_"});
            case 3:
                return new UserPreference();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserPreference> parser = PARSER;
                if (parser == null) {
                    synchronized (UserPreference.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getEffectName() {
        return this.effectName_;
    }

    public ByteString getEffectNameBytes() {
        return ByteString.copyFromUtf8(this.effectName_);
    }

    public String getStickerShortName() {
        return this.stickerShortName_;
    }

    public ByteString getStickerShortNameBytes() {
        return ByteString.copyFromUtf8(this.stickerShortName_);
    }

    public static Builder newBuilder(UserPreference userPreference) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(userPreference);
    }

    public static UserPreference parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserPreference) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserPreference parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserPreference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserPreference parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (UserPreference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserPreference parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserPreference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserPreference parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (UserPreference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserPreference parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserPreference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UserPreference parseFrom(InputStream inputStream) throws IOException {
        return (UserPreference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserPreference parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserPreference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserPreference parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (UserPreference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserPreference parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserPreference) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
