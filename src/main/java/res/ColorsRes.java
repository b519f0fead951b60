package res;

/**
 * Colour resources the files read by name; tools/res/gen.py adds the ones it lacks, the names here set by hand stay.
 */
public final class ColorsRes {
    public static final int titleFont = R.font.title_font; // read as a font (PreferencesContentLambda), not a colour
}
