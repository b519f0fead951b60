/*
 * Fills an Android EditorInfo from a field's IME options, text, selection and optional content
 * MIME types. The action, keyboard type and capitalization are each picked by an if-else chain
 * over values read from imeOptions. An action or keyboard type that matches no branch throws
 * IllegalStateException. The action is written first with a plain assignment and every later step
 * only ORs flags in, so nothing that follows replaces it. The second overload sets the MIME types
 * to null when bit 8 of its mask is set, then calls the first.
 */
package app.ime;

import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import l2.o0_2;
import r2.r_2;
import r2.s_2;
import r2.x_2;
import r2.y_2;
import r3.c_2;

public final class EditorInfoKt {

    /**
     * True only when every bit of flag is set in value. With TYPE_CLASS_TEXT (1), an inputType of
     * 33 gives 33 & 1 = 1 and passes, while 18 gives 0 and fails.
     */
    private static boolean hasFlag(int value, int flag) {
        return ((value & flag) == flag);
    }

    public static void fillEditorInfo(EditorInfo outInfo, CharSequence text, long selection,
                                      s_2 imeOptions,
                                      String[] contentMimeTypes) {
        // The first matching branch assigns imeOptions outright, discarding whatever outInfo held
        // before.
        if (r_2.m(imeOptions.e(), r_2.b.a())) {
            // single-line fields default to the done action, others stay unspecified
            outInfo.imeOptions = imeOptions.h() ? 6 : 0;
        } else if (r_2.m(imeOptions.e(), r_2.b.e())) {
            outInfo.imeOptions = 1;
        } else if (r_2.m(imeOptions.e(), r_2.b.c())) {
            outInfo.imeOptions = 2;
        } else if (r_2.m(imeOptions.e(), r_2.b.d())) {
            outInfo.imeOptions = 5;
        } else if (r_2.m(imeOptions.e(), r_2.b.f())) {
            outInfo.imeOptions = 7;
        } else if (r_2.m(imeOptions.e(), r_2.b.g())) {
            outInfo.imeOptions = 3;
        } else if (r_2.m(imeOptions.e(), r_2.b.h())) {
            outInfo.imeOptions = 4;
        } else if (r_2.m(imeOptions.e(), r_2.b.b())) {
            outInfo.imeOptions = 6;
        } else {
            throw new IllegalStateException("invalid ImeAction".toString());
        }
        imeOptions.g();

        // The locale helper runs only on API level 24 and above.
        if (Build.VERSION.SDK_INT >= 24) {
            EditorInfoLocaleHelper.instance.applyLocales(outInfo, imeOptions.d());
        }
        // input type
        if (y_2.n(imeOptions.f(), y_2.b.h())) {
            outInfo.inputType = 1;
        } else if (y_2.n(imeOptions.f(), y_2.b.a())) {
            // 0x80000000 is the sign bit, so imeOptions turns negative here. This OR depends on
            // the action having been assigned above, otherwise that assignment would wipe it out.
            outInfo.imeOptions |= 0x80000000;
            outInfo.inputType = 1;
        } else if (y_2.n(imeOptions.f(), y_2.b.d())) {
            outInfo.inputType = 2;
        } else if (y_2.n(imeOptions.f(), y_2.b.g())) {
            outInfo.inputType = 3;
        } else if (y_2.n(imeOptions.f(), y_2.b.j())) {
            outInfo.inputType = 17;
        } else if (y_2.n(imeOptions.f(), y_2.b.c())) {
            outInfo.inputType = 33;
        } else if (y_2.n(imeOptions.f(), y_2.b.f())) {
            outInfo.inputType = 129;
        } else if (y_2.n(imeOptions.f(), y_2.b.e())) {
            outInfo.inputType = 18;
        } else if (y_2.n(imeOptions.f(), y_2.b.b())) {
            outInfo.inputType = 8194;
        } else {
            throw new IllegalStateException("Invalid Keyboard Type".toString());
        }

        // The multi-line flag is added only when h() is false and the type passes the text check.
        // For example, 129 passes, while 8194 fails because 8194 & 1 = 0.
        if (!imeOptions.h() && hasFlag(outInfo.inputType, InputType.TYPE_CLASS_TEXT)) {
            outInfo.inputType |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;

            if (r_2.m(imeOptions.e(), r_2.b.a())) {
                // For the default action this also keeps Enter from being shown as an action key,
                // so in a multi-line field it can insert a newline.
                outInfo.imeOptions |= EditorInfo.IME_FLAG_NO_ENTER_ACTION;
            }
        }

        // capitalization
        if (hasFlag(outInfo.inputType, InputType.TYPE_CLASS_TEXT)) {
            // The multi-line flag sits outside the class bits, so this check gives the same answer
            // as before it was added. A capitalization value that matches no branch adds no cap
            // flag.
            if (x_2.i(imeOptions.c(), x_2.b.a())) {
                outInfo.inputType |= InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
            } else if (x_2.i(imeOptions.c(), x_2.b.e())) {
                outInfo.inputType |= InputType.TYPE_TEXT_FLAG_CAP_WORDS;
            } else if (x_2.i(imeOptions.c(), x_2.b.c())) {
                outInfo.inputType |= InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
            }
            if (imeOptions.b()) {
                outInfo.inputType |= InputType.TYPE_TEXT_FLAG_AUTO_CORRECT;
            }
        }

        // Both ends of the initial selection come from the single long selection value.
        outInfo.initialSelStart = o0_2.n(selection);
        outInfo.initialSelEnd = o0_2.i(selection);

        c_2.f(outInfo, text);

        // When the array is null, no MIME types are written.
        if (contentMimeTypes != null) {
            c_2.d(outInfo, contentMimeTypes);
        }

        // This flag is ORed in after every branch above, so none of them can drop it.
        outInfo.imeOptions |= EditorInfo.IME_FLAG_NO_FULLSCREEN;

        // The keyboard types that give inputType 129 and 18 never get handwriting enabled,
        // whatever g0.c_2.a() returns.
        if (g0.c_2.a() &&
                !y_2.n(imeOptions.f(), y_2.b.f()) &&
                !y_2.n(imeOptions.f(), y_2.b.e())) {
            c_2.g(outInfo, true);
            ListAdapter2.instance.configureHandwriting(outInfo);
        } else {
            c_2.g(outInfo, false);
        }
    }

    public static void fillEditorInfo(EditorInfo result, CharSequence text, long selection, s_2 imeOptions, String[] contentMimeTypes, int i, Object o) {
        // Only bit 8 of the mask is tested. The trailing Object argument is not read.
        if ((i & 8) != 0) {
            contentMimeTypes = null;
        }
        fillEditorInfo(result, text, selection, imeOptions, contentMimeTypes);
    }
}
