// Stands for io.michaelrocks.libphonenumber.android.PhoneNumberUtil (libphonenumber-android, not served here): hands
// on to Google's libphonenumber (com.googlecode.libphonenumber), of which it is the Android port.
package io.michaelrocks.libphonenumber.android;

import android.content.Context;

public class PhoneNumberUtil {
    private final com.google.i18n.phonenumbers.PhoneNumberUtil mUtil;

    public enum PhoneNumberFormat { E164, INTERNATIONAL, NATIONAL, RFC3966 }

    private PhoneNumberUtil(com.google.i18n.phonenumbers.PhoneNumberUtil util) {
        mUtil = util;
    }

    /**
     * The context is ignored, and metadata comes from libphonenumber's own singleton, whereas the
     * Android port loads it through the context's assets.
     */
    public static PhoneNumberUtil createInstance(Context context) {
        return new PhoneNumberUtil(com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance());
    }

    public Phonenumber.PhoneNumber parse(CharSequence numberToParse, String defaultRegion) throws NumberParseException {
        Phonenumber.PhoneNumber number = new Phonenumber.PhoneNumber();
        try {
            mUtil.parse(numberToParse, defaultRegion, number);
        } catch (com.google.i18n.phonenumbers.NumberParseException e) {
            throw new NumberParseException(e);
        }
        return number;
    }

    public String format(Phonenumber.PhoneNumber number, PhoneNumberFormat numberFormat) {
        return mUtil.format(number, com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.valueOf(numberFormat.name()));
    }
}
