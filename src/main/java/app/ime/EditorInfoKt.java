package app.ime;

import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import androidx.compose.ui.text.input.ImeOptions;
import r3.c_2;
import compose.ImeActionJava;
import compose.ImeOptionsJava;
import compose.KeyboardCapitalizationJava;
import compose.KeyboardTypeJava;
import compose.TextRangeJava;

public final class EditorInfoKt {

    /**
     * True only when every bit of flag is set in value; a zero flag always passes.
     */
    private static boolean hasFlag(int value, int flag) {
        return ((value & flag) == flag);
    }

    public static void fillEditorInfo(EditorInfo outInfo, CharSequence text, long selection,
                                      ImeOptions imeOptions,
                                      String[] contentMimeTypes) {
        // Each branch assigns imeOptions outright, so every flag must be ORed in after this chain
        // or it would be overwritten.
        if (ImeActionJava.same(ImeOptionsJava.imeAction(imeOptions), ImeActionJava.defaultAction())) {
            // single-line fields default to the done action, others stay unspecified
            outInfo.imeOptions = imeOptions.getSingleLine() ? 6 : 0;
        } else if (ImeActionJava.same(ImeOptionsJava.imeAction(imeOptions), ImeActionJava.none())) {
            outInfo.imeOptions = 1;
        } else if (ImeActionJava.same(ImeOptionsJava.imeAction(imeOptions), ImeActionJava.go())) {
            outInfo.imeOptions = 2;
        } else if (ImeActionJava.same(ImeOptionsJava.imeAction(imeOptions), ImeActionJava.next())) {
            outInfo.imeOptions = 5;
        } else if (ImeActionJava.same(ImeOptionsJava.imeAction(imeOptions), ImeActionJava.previous())) {
            outInfo.imeOptions = 7;
        } else if (ImeActionJava.same(ImeOptionsJava.imeAction(imeOptions), ImeActionJava.search())) {
            outInfo.imeOptions = 3;
        } else if (ImeActionJava.same(ImeOptionsJava.imeAction(imeOptions), ImeActionJava.send())) {
            outInfo.imeOptions = 4;
        } else if (ImeActionJava.same(ImeOptionsJava.imeAction(imeOptions), ImeActionJava.done())) {
            outInfo.imeOptions = 6;
        } else {
            // An action matching none of the branches throws rather than leaving imeOptions unset.
            throw new IllegalStateException("invalid ImeAction".toString());
        }
        imeOptions.getPlatformImeOptions();

        // The locale step runs only on API 24 and above.
        if (Build.VERSION.SDK_INT >= 24) {
            EditorInfoLocaleHelper.instance.applyLocales(outInfo, imeOptions.getHintLocales());
        }
        // input type
        if (KeyboardTypeJava.same(ImeOptionsJava.keyboardType(imeOptions), KeyboardTypeJava.text())) {
            outInfo.inputType = 1;
        } else if (KeyboardTypeJava.same(ImeOptionsJava.keyboardType(imeOptions), KeyboardTypeJava.ascii())) {
            // ORed in because imeOptions already holds the action chosen above.
            outInfo.imeOptions |= 0x80000000;
            outInfo.inputType = 1;
        } else if (KeyboardTypeJava.same(ImeOptionsJava.keyboardType(imeOptions), KeyboardTypeJava.number())) {
            outInfo.inputType = 2;
        } else if (KeyboardTypeJava.same(ImeOptionsJava.keyboardType(imeOptions), KeyboardTypeJava.phone())) {
            outInfo.inputType = 3;
        } else if (KeyboardTypeJava.same(ImeOptionsJava.keyboardType(imeOptions), KeyboardTypeJava.uri())) {
            outInfo.inputType = 17;
        } else if (KeyboardTypeJava.same(ImeOptionsJava.keyboardType(imeOptions), KeyboardTypeJava.email())) {
            outInfo.inputType = 33;
        } else if (KeyboardTypeJava.same(ImeOptionsJava.keyboardType(imeOptions), KeyboardTypeJava.password())) {
            outInfo.inputType = 129;
        } else if (KeyboardTypeJava.same(ImeOptionsJava.keyboardType(imeOptions), KeyboardTypeJava.numberPassword())) {
            outInfo.inputType = 18;
        } else if (KeyboardTypeJava.same(ImeOptionsJava.keyboardType(imeOptions), KeyboardTypeJava.decimal())) {
            outInfo.inputType = 8194;
        } else {
            // A keyboard type matching none of the branches throws.
            throw new IllegalStateException("Invalid Keyboard Type".toString());
        }

        // The multi-line flag is added only when h() is false and the input type has the text
        // class bit.
        if (!imeOptions.getSingleLine() && hasFlag(outInfo.inputType, InputType.TYPE_CLASS_TEXT)) {
            outInfo.inputType |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;

            if (ImeActionJava.same(ImeOptionsJava.imeAction(imeOptions), ImeActionJava.defaultAction())) {
                outInfo.imeOptions |= EditorInfo.IME_FLAG_NO_ENTER_ACTION;
            }
        }

        // capitalization
        if (hasFlag(outInfo.inputType, InputType.TYPE_CLASS_TEXT)) {
            if (KeyboardCapitalizationJava.same(ImeOptionsJava.capitalization(imeOptions), KeyboardCapitalizationJava.characters())) {
                outInfo.inputType |= InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
            } else if (KeyboardCapitalizationJava.same(ImeOptionsJava.capitalization(imeOptions), KeyboardCapitalizationJava.words())) {
                outInfo.inputType |= InputType.TYPE_TEXT_FLAG_CAP_WORDS;
            } else if (KeyboardCapitalizationJava.same(ImeOptionsJava.capitalization(imeOptions), KeyboardCapitalizationJava.sentences())) {
                outInfo.inputType |= InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
            }
            if (imeOptions.getAutoCorrect()) {
                outInfo.inputType |= InputType.TYPE_TEXT_FLAG_AUTO_CORRECT;
            }
        }

        // Both selection ends come from the single selection value.
        outInfo.initialSelStart = TextRangeJava.start(selection);
        outInfo.initialSelEnd = TextRangeJava.end(selection);

        c_2.f(outInfo, text);

        if (contentMimeTypes != null) {
            c_2.d(outInfo, contentMimeTypes);
        }

        // Applied to every field, whatever the options say.
        outInfo.imeOptions |= EditorInfo.IME_FLAG_NO_FULLSCREEN;

        // Handwriting is enabled only when g0.c_2.a() is true and the keyboard type is not one of
        // the two types that get input types 129 and 18 above.
        if (g0.c_2.a() &&
                !KeyboardTypeJava.same(ImeOptionsJava.keyboardType(imeOptions), KeyboardTypeJava.password()) &&
                !KeyboardTypeJava.same(ImeOptionsJava.keyboardType(imeOptions), KeyboardTypeJava.numberPassword())) {
            c_2.g(outInfo, true);
            ListAdapter2.instance.configureHandwriting(outInfo);
        } else {
            c_2.g(outInfo, false);
        }
    }

    /**
     * Bit 8 of i drops contentMimeTypes: i = 8 passes null, i = 0 keeps the array. The last
     * argument is unused.
     */
    public static void fillEditorInfo(EditorInfo result, CharSequence text, long selection, ImeOptions imeOptions, String[] contentMimeTypes, int i, Object o) {
        if ((i & 8) != 0) {
            contentMimeTypes = null;
        }
        fillEditorInfo(result, text, selection, imeOptions, contentMimeTypes);
    }
}
