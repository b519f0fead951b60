// Stands for io.michaelrocks.libphonenumber.android.NumberParseException (libphonenumber-android, not served here).
package io.michaelrocks.libphonenumber.android;

public class NumberParseException extends Exception {
    NumberParseException(com.google.i18n.phonenumbers.NumberParseException cause) {
        super(cause.getMessage(), cause);
    }
}
