/*
 * Protobuf lite message holding a latitude and a longitude as doubles. Outside code sets them only
 * through Builder, which copies the shared default instance before its first change. The runtime
 * gets instances, builders, field metadata and the parser through dynamicMethod, keyed by the
 * requested operation.
 */
package location;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LocationMessage extends GeneratedMessageLite<LocationMessage, LocationMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * These numbers identify each field in the encoded form and must stay stable for existing data
     * to parse.
     */
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;

    private static final LocationMessage DEFAULT_INSTANCE;
    private static volatile Parser<LocationMessage> PARSER;

    private double latitude_;
    private double longitude_;

    private LocationMessage() {
    }

    static {
        // Registration lets the protobuf runtime look up the default instance by class before any
        // builder or parser is used.
        LocationMessage defaultInstance = new LocationMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LocationMessage.class, defaultInstance);
    }

    public static LocationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocationMessage.Builder newBuilder() {
        return (LocationMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Private setters are reachable only through Builder, so a built message is not changed by
     * outside code.
     */
    private void setLatitude(double value) {
        this.latitude_ = value;
    }

    private void setLongitude(double value) {
        this.longitude_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationMessage();
            case NEW_BUILDER:
                return new LocationMessage.Builder();
            case BUILD_MESSAGE_INFO:
                // The names must match the declared fields, because the runtime locates the fields
                // by these names.
                Object[] fieldNames = new Object[]{"latitude_", "longitude_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the first read skips the lock once PARSER is set, and
                // the second read under the lock keeps two threads from each creating a parser.
                Parser<LocationMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so the set request has nothing to
                // store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public double getLatitude() {
        return latitude_;
    }

    public double getLongitude() {
        return longitude_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LocationMessage, LocationMessage.Builder> implements MessageLiteOrBuilder {
        public LocationMessage.Builder setLatitude(double value) {
            // Copying first means a change never touches the default instance or a message already
            // built from this builder.
            copyOnWrite();
            ((LocationMessage) instance).setLatitude(value);
            return this;
        }

        public LocationMessage.Builder setLongitude(double value) {
            copyOnWrite();
            ((LocationMessage) instance).setLongitude(value);
            return this;
        }

        /**
         * Private, so builders come only from newBuilder and always start from the default values.
         */
        private Builder() {
            super(LocationMessage.DEFAULT_INSTANCE);
        }
    }
}
