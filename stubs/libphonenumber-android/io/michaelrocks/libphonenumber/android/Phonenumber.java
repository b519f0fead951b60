// Stands for io.michaelrocks.libphonenumber.android.Phonenumber (libphonenumber-android, not served here): the
// number is Google's libphonenumber PhoneNumber.
package io.michaelrocks.libphonenumber.android;

public final class Phonenumber {
    private Phonenumber() {
    }

    public static class PhoneNumber extends com.google.i18n.phonenumbers.Phonenumber.PhoneNumber {
    }
}
