/*
 * Builds an in-memory catalogue of per-device recording presets and looks them up by a lowercase
 * manufacturer-plus-model key. populate fills three parallel lists in step: display names, lookup
 * keys and DeviceProfile objects, so position i in each list refers to the same entry. The
 * constructor leaves all three empty, so findIndex, findByPrefix, getProfiles and getNames see
 * nothing until populate has run. Entry 0 is built from string resources, entry 1 is copied from
 * the current recording settings through AppSettings, and the rest are fixed presets. findIndex
 * compares keys recomputed from each profile's manufacturer and model, while findByPrefix compares
 * the stored keys, where alternative presets carry a numeric suffix.
 */
package app.devices;

import android.content.Context;

import io.ceilings.R;

import app.settings2.AppSettings;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class DeviceProfiles {
    /**
     * Holds the profiles in populate order. Position i matches position i in names and keys, and
     * findByPrefix depends on that alignment.
     */
    private ArrayList<DeviceProfile> profiles;
    /**
     * Display names in the same order as profiles, so a position picked from getNames selects the
     * profile at the same position in getProfiles.
     */
    private ArrayList<CharSequence> names;
    /**
     * Used only inside populate, both to read the string resources and to construct AppSettings
     * for entry 1.
     */
    private Context context;
    /**
     * Stored lookup keys, one per profile and in the same order. Unlike the key findIndex
     * recomputes, an entry here may end in a numeric suffix added by populate.
     */
    private ArrayList<CharSequence> keys;

    /**
     * Only stores the context and creates the three empty lists. No profile exists until populate
     * is called.
     */
    public DeviceProfiles(Context context) {
        this.context = context;
        profiles = new ArrayList<>();
        names = new ArrayList<>();
        keys = new ArrayList<>();
    }

    /**
     * Lowercases and joins the arguments exactly as populate did for each entry, so case
     * differences such as "samsung" against "Samsung" do not prevent a match.
     */
    public int findIndex(String manufacturer, String model) {
        String key = makeKey(manufacturer, model);
        // Profiles are visited in list order and the first match wins. When several entries share
        // a manufacturer and model, the earliest one added by populate is returned.
        for (DeviceProfile dp : profiles) {
            // The key is recomputed from each profile's own fields and the stored keys list is
            // never consulted, so suffixes play no part. For example, findIndex("Samsung",
            // "GT-I9100") computes "samsunggt-i9100" and returns the first S2 entry, even though
            // its stored key is "samsunggt-i91001". indexOf uses equals, and because DeviceProfile
            // does not override it, the comparison is by identity and yields this profile's own
            // position.
            if (makeKey(dp.manufacturer, dp.model).equals(key))
                return profiles.indexOf(dp);
        }
        // Returned when no profile matches, and also whenever populate has not run yet, because
        // the list is then empty.
        return -1;
    }

    // Alternative profiles of the same device are stored under the key plus a numeric suffix.
    public ArrayList<DeviceProfile> findByPrefix(String manufacturer) {
        // matches() must consume the whole key, so a key is accepted only if it equals the
        // argument followed by zero or more digits. For example, "samsungsm-g900f" accepts
        // "samsungsm-g900f1" through "samsungsm-g900f3" but not "samsungsm-g900fd", because "d" is
        // not a digit. Pattern.quote makes characters such as "+" in "alpsa 9+" literal. The
        // argument is not lowercased, so it must already be in the lowercase form the keys use.
        Pattern m = Pattern.compile("^" + Pattern.quote(manufacturer) + "\\d*");
        // A new list is built on every call. It is empty when nothing matches, never null.
        ArrayList<DeviceProfile> result = new ArrayList<>();
        // The bound comes from keys and is used to index profiles as well, so the two lists must
        // stay the same length and aligned. populate keeps them so by adding to both for every
        // entry.
        int l = keys.size();
        for (int i = 0; i < l; i++)
            if (m.matcher(keys.get(i)).matches())
                result.add(profiles.get(i));
        return result;
    }

    /**
     * Joins the two parts with no separator, so ("ab", "c") and ("a", "bc") both give "abc".
     * Spaces inside the parts are kept. String.toLowerCase() without an argument follows the
     * default locale, and a null argument throws NullPointerException.
     */
    public String makeKey(String manufacturer, String model) {
        return (manufacturer.toLowerCase() + model.toLowerCase());
    }

    /**
     * A non-static inner class, so each instance needs an enclosing DeviceProfiles; populate
     * creates every one. The fields are public and mutable. Strings start as "" and indices as -1,
     * and an entry keeps these values for any field populate does not assign, as entry 0 does for
     * every field except name, manufacturer and model.
     */
    public class DeviceProfile {
        /**
         * Display text. populate also copies it into names, and numbering such as "(2)" in it is
         * independent of the key suffix.
         */
        public String name = "";
        /**
         * Together with model, this is the only input findIndex uses to recompute an entry's key,
         * so it must hold the exact string a caller will look up, not the brand shown in name.
         */
        public String manufacturer = "";
        public String model = "";
        /**
         * Kept as a string and never parsed here. Only a few presets set it to a non-empty value.
         */
        public String androidVersion = "";
        /**
         * Holds the value of one of the codec preference string resources, or for entry 1 whatever
         * the record settings return.
         */
        public String codecPref = "";
        /**
         * The fixed presets set this field only alongside the WAV codec preference; entries with
         * other codecs leave it empty.
         */
        public String wavQualityPref = "";
        /**
         * The fixed presets set this field only alongside the AAC codec preference; AMR and WAV
         * entries leave it empty.
         */
        public String aacQualityPref = "";
        /**
         * Stays -1 for entry 0, because populate never assigns it there; every other entry
         * overwrites it.
         */
        public int codecIndex = -1;
        public int channelIndex = -1;
        public int codecIndexAlt = -1;
        public int channelIndexAlt = -1;
        public String notes = "";
        public String remarks = "";
    }

    /**
     * Returns the internal list itself, not a copy. Adding or removing through it would break the
     * alignment with keys and names that findByPrefix and getNames rely on.
     */
    public ArrayList<DeviceProfile> getProfiles() {
        return profiles;
    }

    /**
     * Copies names into a new array sized to the list, so callers can change the array without
     * affecting this object. The order matches profiles.
     */
    public CharSequence[] getNames() {
        return names.toArray(new CharSequence[names.size()]);
    }

    /**
     * Each call appends the full catalogue and nothing is cleared first, so the constructor alone
     * does not fill the lists. The order of additions here fixes the positions findIndex returns
     * and the order findByPrefix and getNames report.
     */
    public void populate() {

        // Created once per call and used only for entry 1, which copies the current recording
        // settings.
        AppSettings settings = new AppSettings(context);
        // Entry 0 is built from string resources and leaves every codec, quality and index field
        // at its initial value.
        DeviceProfile p = new DeviceProfile();

        p.name = context.getString(R.string.pref_Device_other_t);
        p.manufacturer = context.getString(R.string.pref_Device_other_k);
        p.model = "";
        names.add(p.name);
        // The model is empty here, so the key is simply the lowercased resource string.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        // The second entry gets its own object, so entry 0 keeps its own values.
        p = new DeviceProfile();
        // Entry 1 takes its name and manufacturer from resources, like entry 0, but its
        // preferences come from the settings.
        p.name = context.getString(R.string.pref_Device_def_t);
        p.manufacturer = context.getString(R.string.pref_Device_def_k);
        p.model = "";
        // Values are read when populate runs. They are Strings and ints stored into the fields, so
        // later changes to the settings do not reach this object; only a fresh populate picks them
        // up.
        p.codecPref = settings.getRecordSettings().getCodecPref();
        p.aacQualityPref = settings.getRecordSettings().getAacQualityPref();
        p.wavQualityPref = settings.getRecordSettings().getWavQualityPref();
        p.codecIndex = settings.getRecordSettings().getCodecIndex();
        p.channelIndex = settings.getRecordSettings().getChannelIndex();
        p.channelIndexAlt = settings.getRecordSettings().getChannelIndexAlt();
        p.codecIndexAlt = settings.getRecordSettings().getCodecIndex();

        names.add(p.name);
        // As with entry 0, the empty model means the key is only the lowercased resource string.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        // A generic preset with an empty manufacturer and model. It can be reached only through
        // its stored key, not through a device's reported manufacturer and model.
        p.name = "Android 6";
        p.manufacturer = "";
        p.model = "";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_Speech_k);

        p.codecIndex = 1;
        p.channelIndex = 0;
        p.codecIndexAlt = 1;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // String concatenation turns "" + 1 into "1", so the stored key is "1". findIndex,
        // however, recomputes this entry's key as the empty string.
        keys.add(makeKey(p.manufacturer, p.model+1));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Acer Liquid E2 Duo (V370)";
        p.manufacturer = "Acer";
        p.model = "V370";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 7;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;
        p.codecIndexAlt = 7;

        names.add(p.name);
        // Stored key "acerv370". Manufacturer and model are simply lowercased and joined.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Acer Liquid S1 Duo (S510)";
        p.manufacturer = "Acer";
        p.model = "S510";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;
        p.codecIndexAlt = 0;

        names.add(p.name);
        // Stored key "acers510". It shares the "acer" start with the V370 entry, but
        // findByPrefix("acer") matches neither, because letters follow the prefix.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Alcatel One Touch (6040D)";
        p.manufacturer = "TCT";
        p.model = "ALCATEL ONE TOUCH 6040D";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;
        p.codecIndexAlt = 0;

        names.add(p.name);
        // Stored key "tctalcatel one touch 6040d". The spaces from the model are kept, so a lookup
        // must pass the model with the same spacing.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Alcatel One Touch (7043K)";
        p.manufacturer = "TCL";
        p.model = "7043K";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;
        p.codecIndexAlt = 4;

        names.add(p.name);
        // Stored key "tcl7043k". The manufacturer string "TCL" differs from the "TCT" used by the
        // neighbouring entries, so the two groups never share a key prefix.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Alcatel One Touch (8008D)";
        p.manufacturer = "TCT";
        p.model = "ALCATEL ONE TOUCH 8008D";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 1;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;
        p.codecIndexAlt = 1;

        names.add(p.name);
        // Stored key "tctalcatel one touch 8008d". It differs from the 6040D key only in its last
        // characters, and each is found only by its own full prefix.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Alcatel One Touch Idol 2 (6037Y)";
        p.manufacturer = "TCL";
        p.model = "6037Y";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "tcl6037y".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Alcatel One Touch IDOL 3 (6039Y)";
        p.manufacturer = "TCL";
        p.model = "6039Y";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "tcl6039y". Because findByPrefix allows only digits after the prefix,
        // "tcl603" does not reach it: "9y" contains a letter.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Alcatel One Touch Idol X+ (6043D)";
        p.manufacturer = "TCT";
        p.model = "6043D";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 1;
        p.channelIndex = 1;
        p.codecIndexAlt = 1;
        p.channelIndexAlt = 1;

        names.add(p.name);
        // Stored key "tct6043d", which is short because the model here is only the code, unlike
        // the longer TCT models above.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Alcatel One Touch Idol X6040 (TCL S950)";
        p.manufacturer = "Alcatel";
        p.model = "TCL S950";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 1;
        p.channelIndex = 0;
        p.codecIndexAlt = 1;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "alcateltcl s950". The manufacturer "Alcatel" is lowercased and joined to a
        // model that itself contains a space.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Alcatel POP 2 (4045D)";
        p.manufacturer = "TCL";
        p.model = "4045D";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "tcl4045d".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Alcatel POP 2 5042D (TCL 5042D)";
        p.manufacturer = "TCL";
        p.model = "5042D";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "tcl5042d". The display name mentions TCL twice, but only the manufacturer
        // and model fields form the key.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Alps (Land Rover) A9+";
        p.manufacturer = "alps";
        p.model = "A 9+";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "alpsa 9+". The "+" is an ordinary character in the key; when a caller passes
        // it to findByPrefix, Pattern.quote keeps it literal.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Alps NT-1501C (x201)";
        p.manufacturer = "alps";
        p.model = "NT-1501C";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "alpsnt-1501c". The hyphen is kept as is.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "ARK Benefit M7";
        p.manufacturer = "ARK";
        p.model = "ARK Benefit M7";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "arkark benefit m7", because the model repeats the manufacturer name.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Asus PadFone S";
        p.manufacturer = "ASUS";
        p.model = "ASUS_T00N";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "asusasus_t00n". The underscore is kept.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "ASUS ZenFone 2 (ze551ml)";
        p.manufacturer = "ASUS";
        p.model = "ze551ml";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 6;

        names.add(p.name);
        // Stored key "asusze551ml". The model is already lowercase, so lowercasing changes only
        // "ASUS".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "ASUS ZenFone 5 (ASUS_T00J)";
        p.manufacturer = "ASUS";
        p.model = "ASUS_T00J";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "asusasus_t00j". It differs from the PadFone key only in its last letter.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Batl S09 (W63)";
        p.manufacturer = "alps";
        p.model = "W63";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "alpsw63". The display name's brand does not appear in it, because the
        // manufacturer field says "alps".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Caterpillar Cat B15Q";
        p.manufacturer = "BullittGroupLimited";
        p.model = "B15Q";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_CD_Quality_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "bullittgrouplimitedb15q", taken from the manufacturer field rather than the
        // brand in the display name.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "CUBOT X15";
        p.manufacturer = "Android";
        p.model = "X15";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);

        p.codecIndex = 4;
        p.channelIndex = 3;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 5;

        names.add(p.name);
        // Stored key "androidx15". The manufacturer field holds "Android", so a lookup must pass
        // that string to match.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Dell x3366";
        p.manufacturer = "Device";
        p.model = "Atom";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 1;
        p.channelIndex = 0;
        p.codecIndexAlt = 1;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "deviceatom". Only these two field values identify the entry; the product
        // name in name plays no part.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "DEXP Ixion M150 Storm";
        p.manufacturer = "DEXP";
        p.model = "Ixion M150 Storm";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 3;

        names.add(p.name);
        // Stored key "dexpixion m150 storm".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "DEXP Ixion XL145 Snatch";
        p.manufacturer = "DEXP";
        p.model = "Ixion XL145 Snatch";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "dexpixion xl145 snatch".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Discovery V8";
        p.manufacturer = "JIEKX";
        p.model = "V8";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "jiekxv8". It is distinct from the later "jiakev8" key even though both
        // models are "V8".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "DNS S5001";
        p.manufacturer = "DNS";
        p.model = "S5001";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "dnss5001". findByPrefix("dnss") would match it only if everything after the
        // prefix were digits, and "s5001" starts with a letter.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "DNS S5301Q";
        p.manufacturer = "WST";
        p.model = "S5301Q";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 2;
        p.channelIndexAlt = 2;

        names.add(p.name);
        // Stored key "wsts5301q". The display name says DNS, but the key uses the manufacturer
        // field "WST".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "DOOGEE Kissme (DG580)";
        p.manufacturer = "DOOGEE";
        p.model = "KISSME-DG580";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "doogeekissme-dg580".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "DOOGEE Titans 2 (DG700)";
        p.manufacturer = "DOOGEE";
        p.model = "Titans2_DG700";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 7;
        p.codecIndexAlt = 7;
        p.channelIndex = 0;
        p.channelIndexAlt = 1;

        names.add(p.name);
        // Stored key "doogeetitans2_dg700".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "DOOGEE Valencia (DG800)";
        p.manufacturer = "DOOGEE";
        p.model = "DG800";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "doogeedg800".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Elephone P3000S";
        p.manufacturer = "elephone";
        p.model = "Elephone P3000S";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "elephoneelephone p3000s". The manufacturer is already lowercase and the
        // model repeats it.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Elephone P7000";
        p.manufacturer = "elephone";
        p.model = "Elephone P7000";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 2;
        p.channelIndexAlt = 2;

        names.add(p.name);
        // Stored key "elephoneelephone p7000".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Elephone P8000";
        p.manufacturer = "elephone";
        p.model = "Elephone P8000";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "elephoneelephone p8000". findByPrefix("elephoneelephone p") matches the
        // P7000 and P8000 keys, which continue with digits only, but not P3000S, which ends in
        // "s".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Ergo SmartTab 3G";
        p.manufacturer = "Ergo";
        p.model = "SmartTab 3G";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "ergosmarttab 3g".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Explay Infinity II";
        p.manufacturer = "Explay";
        p.model = "Infinity II";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 3;
        p.channelIndex = 0;
        p.codecIndexAlt = 2;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "explayinfinity ii".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Explay Light";
        p.manufacturer = "Explay";
        p.model = "Light";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 1;
        p.channelIndex = 0;
        p.codecIndexAlt = 1;
        p.channelIndexAlt = 3;

        names.add(p.name);
        // Stored key "explaylight".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Explay N1";
        p.manufacturer = "Explay";
        p.model = "N1";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "explayn1". findByPrefix("explayn") matches it, because only the digit "1"
        // follows the prefix.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Fly ERA Life 2 (IQ456)";
        p.manufacturer = "Fly";
        p.model = "IQ456";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "flyiq456".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Fly EVO Energy 5 (IQ4504 Quad) (1)";
        p.manufacturer = "Fly";
        p.model = "IQ4504 Quad";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First of two IQ4504 presets. It is stored under the bare key "flyiq4504 quad", and
        // findIndex returns this entry for that device because it comes first.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Fly EVO Energy 5 (IQ4504 Quad) (2)";
        p.manufacturer = "Fly";
        p.model = "IQ4504 Quad";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 7;
        p.channelIndexAlt = 7;

        names.add(p.name);
        // Second IQ4504 preset. "IQ4504 Quad" + 2 gives "flyiq4504 quad2", so
        // findByPrefix("flyiq4504 quad") returns this entry and the previous one, in that order.
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Fly IQ4503 Quad";
        p.manufacturer = "Fly";
        p.model = "IQ4503 Quad";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 3;

        names.add(p.name);
        // Stored key "flyiq4503 quad". It does not match the IQ4504 prefix, because the two
        // diverge before the final digits.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Fly IQ441";
        p.manufacturer = "Fly";
        p.model = "IQ441";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_Standart_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "flyiq441". findByPrefix("flyiq44") accepts it together with "flyiq444",
        // "flyiq445" and "flyiq4404", but not "flyiq4410 quad", whose space is not a digit.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Fly IQ4410 Quad";
        p.manufacturer = "Fly";
        p.model = "IQ4410 Quad";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 0;
        p.codecIndexAlt =0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "flyiq4410 quad".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Fly IQ444 Diamond";
        p.manufacturer = "Fly";
        p.model = "IQ444";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_Standart_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 0;
        p.channelIndex = 3;
        p.channelIndexAlt = 3;

        names.add(p.name);
        // Stored key "flyiq444". The display name's "Diamond" is not part of it.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Fly IQ445 Genius";
        p.manufacturer = "Fly";
        p.model = "IQ445";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_Speech_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 3;

        names.add(p.name);
        // Stored key "flyiq445".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Fly IQ446 Magic";
        p.manufacturer = "LGE";
        p.model = "FLY Magic IQ 446";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lgefly magic iq 446". It uses the manufacturer field "LGE", so it is never
        // found with a "fly" prefix.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Fly IQ4404 SPARK";
        p.manufacturer = "Fly";
        p.model = "IQ4404";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "flyiq4404".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Fly IQ4511 Octa";
        p.manufacturer = "Fly";
        p.model = "IQ4511 Octa";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "flyiq4511 octa".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Fly IQ4514 Quad";
        p.manufacturer = "Fly";
        p.model = "IQ4514 Quad";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_CD_Quality_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "flyiq4514 quad".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Gigabyte GSmart Aku A1";
        p.manufacturer = "Gigabyte";
        p.model = "GSmart Aku A1";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "gigabytegsmart aku a1".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Highscreen Alpha GT (rev.2)";
        p.manufacturer = "Highscreen";
        p.model = "Alpha GT";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "highscreenalpha gt". The "(rev.2)" in the display name does not appear in
        // the key.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Highscreen Alpha R";
        p.manufacturer = "Alpha";
        p.model = "Alpha R";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "alphaalpha r". The manufacturer field is "Alpha", not "Highscreen", so a
        // "highscreen" prefix never reaches this entry.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Highscreen Boost";
        p.manufacturer = "Highscreen";
        p.model = "Boost";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "highscreenboost". findByPrefix("highscreenboost") returns only this entry,
        // because the Boost IIse keys continue with a space and letters.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Highscreen Boost 2 se (1)";
        p.manufacturer = "Highscreen";
        p.model = "Boost IIse";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);
        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First of three Boost IIse presets. None of them uses the bare key; this one is
        // "highscreenboost iise1". findIndex still reaches this entry first, because it recomputes
        // keys without suffixes.
        keys.add(makeKey(p.manufacturer, p.model+1));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Highscreen Boost 2 se (2)";
        p.manufacturer = "Highscreen";
        p.model = "Boost IIse";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "highscreenboost iise2". findByPrefix("highscreenboost iise") returns
        // suffixes 1, 2 and 3 in list order.
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Highscreen Boost 2 se (3)";
        p.manufacturer = "Highscreen";
        p.model = "Boost IIse";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 1;
        p.channelIndexAlt = 1;

        names.add(p.name);
        // Stored key "highscreenboost iise3", the last of the three alternatives.
        keys.add(makeKey(p.manufacturer, p.model+3));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Highscreen Power Five";
        p.manufacturer = "Vobis";
        p.model = "PowerFive";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "vobispowerfive", taken from the manufacturer field "Vobis" rather than the
        // brand in the display name.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Highscreen Thor";
        p.manufacturer = "HIGHSCREEN";
        p.model = "Thor";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "highscreenthor". The upper-case manufacturer lowers to the same "highscreen"
        // start as the other entries.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Highscreen Zera F";
        p.manufacturer = "Highscreen";
        p.model = "Zera F";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 5;

        names.add(p.name);
        // The only Zera F preset, yet it is stored with suffix 1 as "highscreenzera f1".
        // findByPrefix("highscreenzera f") still reaches it, and findIndex recomputes
        // "highscreenzera f".
        keys.add(makeKey(p.manufacturer, p.model+1));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "HTC Desire 310 dual sim";
        p.manufacturer = "HTC";
        p.model = "HTC Desire 310 dual sim";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "htchtc desire 310 dual sim".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "HTC Desire 400 dual sim";
        p.manufacturer = "HTC";
        p.model = "HTC Desire 400 dual sim";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 12;

        names.add(p.name);
        // Stored key "htchtc desire 400 dual sim".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "HTC Desire 510";
        p.manufacturer = "HTC";
        p.model = "HTC Desire 510";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "htchtc desire 510". findByPrefix("htchtc desire 51") matches it, because
        // only "0" follows the prefix; the 516 keys continue with " dual sim" and are not matched.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "HTC Desire 516 dual sim (1)";
        p.manufacturer = "HTC";
        p.model = "HTC Desire 516 dual sim";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_Speech_k);
        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First Desire 516 preset, stored under the bare key "htchtc desire 516 dual sim".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "HTC Desire 516 dual sim (2)";
        p.manufacturer = "HTC";
        p.model = "HTC Desire 516 dual sim";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Second Desire 516 preset. The suffix is appended after "dual sim", giving "htchtc desire
        // 516 dual sim2", which findByPrefix reaches from the bare key.
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "HTC Desire 526G dual sim";
        p.manufacturer = "HTC";
        p.model = "HTC Desire 526G dual sim";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);
        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "htchtc desire 526g dual sim".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "HTC Desire 601 dual sim";
        p.manufacturer = "HTC";
        p.model = "HTC Desire 601 dual sim";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_Speech_k);

        p.codecIndex = 1;
        p.channelIndex = 0;
        p.codecIndexAlt = 1;
        p.channelIndexAlt = 12;

        names.add(p.name);
        // Stored key "htchtc desire 601 dual sim".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "HTC Desire 609d";
        p.manufacturer = "HTC";
        p.model = "609d";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "htc609d". Unlike the other HTC models, this model string does not repeat
        // "HTC".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "HTC Desire S";
        p.manufacturer = "HTC";
        p.model = "Desire S";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 3;
        p.channelIndex = 0;
        p.codecIndexAlt = 1;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "htcdesire s".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "HTC One (M7)";
        p.manufacturer = "HTC";
        p.model = "HTC One";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_Low_k);
        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 1;

        names.add(p.name);
        // First HTC One (M7) preset, with bare key "htchtc one". findByPrefix("htchtc one")
        // returns this entry and the ones stored as "htchtc one2" and "htchtc one3", but not
        // "htchtc one max" or "htchtc one x", which continue with letters.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "HTC One (M7) (2)";
        p.manufacturer = "HTC";
        p.model = "HTC One";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_CD_Quality_k);

        p.codecIndex = 1;
        p.channelIndex = 0;
        p.codecIndexAlt = 1;
        p.channelIndexAlt = 1;

        names.add(p.name);
        // Stored key "htchtc one2".
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "HTC One (M7) (3)";
        p.manufacturer = "HTC";
        p.model = "HTC One";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "htchtc one3". findIndex("HTC", "HTC One") returns the first M7 entry, not
        // this one.
        keys.add(makeKey(p.manufacturer, p.model+3));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "HTC One (M9)";
        p.manufacturer = "HTC";
        p.model = "HTC_M9u";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "htchtc_m9u".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "HTC One Dual Sim";
        p.manufacturer = "HTC";
        p.model = "HTC One dual sim";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);

        p.codecIndex = 1;
        p.channelIndex = 0;
        p.codecIndexAlt = 1;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "htchtc one dual sim". The space after "one" keeps it out of the M7 prefix
        // results.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "HTC One max";
        p.manufacturer = "HTC";
        p.model = "HTC One max";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 7;
        p.channelIndex = 0;
        p.codecIndexAlt = 7;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "htchtc one max".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "HTC One mini 2";
        p.manufacturer = "HTC";
        p.model = "HTC One mini 2";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "htchtc one mini 2". It starts with the M7 prefix, but " mini" is not made of
        // digits, so it is not matched.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "HTC One X";
        p.manufacturer = "HTC";
        p.model = "HTC One X";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_Low_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "htchtc one x".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Ascend (G610-U20)";
        p.manufacturer = "HUAWEI";
        p.model = "HUAWEI G610-U20";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "huaweihuawei g610-u20". The model repeats the manufacturer name.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Ascend (Y511-U30) (1)";
        p.manufacturer = "HUAWEI";
        p.model = "HUAWEI Y511-U30";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First of two Y511 presets. Both are stored under the same bare key "huaweihuawei
        // y511-u30", so findByPrefix returns both, in list order.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Ascend (Y511-U30) (2)";
        p.manufacturer = "HUAWEI";
        p.model = "HUAWEI Y511-U30";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // This preset shares the bare key with the previous one, so findIndex for the Y511 device
        // always returns the earlier entry.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Ascend G6";
        p.manufacturer = "HUAWEI";
        p.model = "HUAWEI G6-L11";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_Standart_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "huaweihuawei g6-l11".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Ascend G700 (1)";
        p.manufacturer = "HUAWEI";
        p.model = "HUAWEI G700-U10";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_Speech_k);

        p.codecIndex = 1;
        p.codecIndexAlt = 1;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First G700 preset, with bare key "huaweihuawei g700-u10".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Ascend G700 (2)";
        p.manufacturer = "HUAWEI";
        p.model = "HUAWEI G700-U10";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "huaweihuawei g700-u102". The appended 2 follows the model's own digits, so
        // the key reads as one longer number.
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Ascend P7 (L10)";
        p.manufacturer = "HUAWEI";
        p.model = "HUAWEI P7-L10";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "huaweihuawei p7-l10".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Ascend Mate 7";
        p.manufacturer = "HUAWEI";
        p.model = "HUAWEI MT7-TL10";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 1;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "huaweihuawei mt7-tl10".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Ascend P6";
        p.manufacturer = "HUAWEI";
        p.model = "HUAWEI P6 S-U06";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 1;
        p.channelIndexAlt = 3;

        names.add(p.name);
        // Stored key "huaweihuawei p6 s-u06".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Ascend Y201 Pro (U8666E)";
        p.manufacturer = "HUAWEI";
        p.model = "HUAWEI U8666E";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "huaweihuawei u8666e".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Honor 3C (H30-U10)";
        p.manufacturer = "HUAWEI";
        p.model = "H30-U10";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 10;

        names.add(p.name);
        // First H30-U10 preset, with bare key "huaweih30-u10".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Honor 3C (H30-U10) (2)";
        p.manufacturer = "HUAWEI";
        p.model = "H30-U10";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_CD_Quality_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "huaweih30-u102". findIndex("HUAWEI", "H30-U10") still returns the first
        // preset.
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Honor 4C (CHM-U01) (1)";
        p.manufacturer = "HUAWEI";
        p.model = "CHM-U01";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First CHM-U01 preset, with bare key "huaweichm-u01".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Honor 4C (CHM-U01) (2)";
        p.manufacturer = "HUAWEI";
        p.model = "CHM-U01";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "huaweichm-u012", which findByPrefix("huaweichm-u01") returns after the bare
        // one.
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Honor 6 (H60-L04)";
        p.manufacturer = "Huawei";
        p.model = "H60-L04";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "huaweih60-l04". The mixed-case "Huawei" lowers to the same start as
        // "HUAWEI".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Honor 6 (H60-L12)";
        p.manufacturer = "Huawei";
        p.model = "H60-L12";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_Speech_k);
        p.codecIndex = 4;
        p.codecIndexAlt = 0;
        p.channelIndex = 3;
        p.channelIndexAlt = 3;

        names.add(p.name);
        // Stored key "huaweih60-l12". findByPrefix("huaweih60-l") would match both H60 entries,
        // because "04" and "12" are all digits.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Honor 6 Dual Sim (PE-TL10)";
        p.manufacturer = "Huawei";
        p.model = "PE-TL10";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_Speech_k);
        p.codecIndex = 4;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "huaweipe-tl10".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Honor 8 (FRD-L19)";
        p.manufacturer = "HUAWEI";
        p.model = "FRD-L19";

        // The first preset in list order that sets androidVersion to a non-empty string. It is
        // stored as given and not interpreted here.
        p.androidVersion = "23";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 3;
        p.channelIndexAlt = 3;

        names.add(p.name);
        // Stored key "huaweifrd-l19".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei Honor G600 (U8950-1)";
        p.manufacturer = "Huawei";
        p.model = "U8950-1";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "huaweiu8950-1". findByPrefix("huaweiu8950") does not match it, because the
        // hyphen is not a digit.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei P8 (ALE-L21)";
        p.manufacturer = "HUAWEI";
        p.model = "ALE-L21";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "huaweiale-l21".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Huawei P8 (GRA-UL00)";
        p.manufacturer = "HUAWEI";
        p.model = "HUAWEI GRA-UL00";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "huaweihuawei gra-ul00".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Innos D6000";
        p.manufacturer = "JSR";
        p.model = "D6000";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "jsrd6000", taken from the manufacturer field "JSR".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Jiake V8";
        p.manufacturer = "JIAKE";
        p.model = "V8";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "jiakev8". It does not collide with "jiekxv8", because the manufacturer
        // strings differ.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Jiayu G2 (JY-G2)";
        p.manufacturer = "Jiayu";
        p.model = "JY-G2";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Speech_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 3;
        p.channelIndexAlt = 3;

        names.add(p.name);
        // Stored key "jiayujy-g2".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Jiayu G3C (JY-G3C)";
        p.manufacturer = "Jiayu";
        p.model = "JY-G3C";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "jiayujy-g3c". findByPrefix("jiayujy-g") matches "jiayujy-g2" and
        // "jiayujy-g4" but not this key, because of the trailing "c".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Jiayu G4 (JY-G4) (1)";
        p.manufacturer = "Jiayu";
        p.model = "JY-G4";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First JY-G4 preset, with bare key "jiayujy-g4".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Jiayu G4 (JY-G4) (2)";
        p.manufacturer = "Jiayu";
        p.model = "JY-G4";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 3;
        p.channelIndexAlt = 5;

        names.add(p.name);
        // Stored key "jiayujy-g42", which findByPrefix returns from the bare key.
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Jiayu S3";
        p.manufacturer = "JYT";
        p.model = "JY-S3S";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "jytjy-s3s". The manufacturer "JYT" differs from the "Jiayu" above.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo A319";
        p.manufacturer = "LENOVO";
        p.model = "Lenovo A319";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 5;

        names.add(p.name);
        // Stored key "lenovolenovo a319".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo A328";
        p.manufacturer = "LENOVO ";
        p.model = "Lenovo A328";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo A5000";
        p.manufacturer = "Lenovo";
        p.model = "Lenovo A5000";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lenovolenovo a5000". The manufacturer's case differs from some neighbours,
        // but lowercasing makes all Lenovo keys start alike.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo A660";
        p.manufacturer = "Lenovo";
        p.model = "Lenovo A660";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Speech_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 3;
        p.channelIndexAlt = 3;

        names.add(p.name);
        // Stored key "lenovolenovo a660".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo A6010";
        p.manufacturer = "Lenovo";
        p.model = "Lenovo A6010";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lenovolenovo a6010". findByPrefix("lenovolenovo a6") would also accept it
        // next to "lenovolenovo a660", because both continue with digits only.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo A7000";
        p.manufacturer = "Lenovo";
        p.model = "Lenovo A7000-a";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lenovolenovo a7000-a".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo K3 Note (K50-T5) (1)";
        p.manufacturer = "LENOVO";
        p.model = "Lenovo K50-t5";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First K3 Note preset, with bare key "lenovolenovo k50-t5".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo K3 Note (K50-T5) (2)";
        p.manufacturer = "LENOVO";
        p.model = "Lenovo K50-t5";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lenovolenovo k50-t52".
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo K900";
        p.manufacturer = "LENOVO";
        p.model = "Lenovo K900_ROW";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lenovolenovo k900_row".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo P770";
        p.manufacturer = "Lenovo";
        p.model = "P770";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lenovop770". This model does not repeat the brand, unlike most Lenovo
        // entries.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo P780";
        p.manufacturer = "Lenovo";
        p.model = "P780";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First P780 preset, with bare key "lenovop780".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo P780 (2)";
        p.manufacturer = "Lenovo";
        p.model = "P780";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lenovop7802". findByPrefix("lenovop7") accepts "lenovop770", "lenovop780"
        // and this key, because all of them continue with digits only.
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo S660";
        p.manufacturer = "Lenovo";
        p.model = "Lenovo S660";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lenovolenovo s660".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo S750";
        p.manufacturer = "Lenovo";
        p.model = "Lenovo S750";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lenovolenovo s750".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo S820";
        p.manufacturer = "LENOVO";
        p.model = "Lenovo S820";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lenovolenovo s820".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo S850";
        p.manufacturer = "LENOVO";
        p.model = "Lenovo S850";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lenovolenovo s850". findByPrefix("lenovolenovo s8") matches the S820, S850
        // and S860 keys.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo S860";
        p.manufacturer = "LENOVO";
        p.model = "Lenovo S860";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lenovolenovo s860".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo S90-A";
        p.manufacturer = "LENOVO";
        p.model = "Lenovo S90-A";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lenovolenovo s90-a".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Lenovo Vibe X2";
        p.manufacturer = "LENOVO";
        p.model = "Lenovo X2-EU";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lenovolenovo x2-eu".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "LG G Pro Lite Dual (D686) (1)";
        p.manufacturer = "LG";
        p.model = "D686";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First G Pro Lite preset. Its key "lgd686" uses "LG" with the bare code, unlike the
        // second preset.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "LG G Pro Lite Dual (D686) (2)";
        p.manufacturer = "LGE";
        p.model = "LG-D686";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);
        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 3;

        names.add(p.name);
        // Stored key "lgelg-d6862". Because its manufacturer and model differ from the first
        // preset's, findByPrefix("lgd686") does not return it; only the prefix "lgelg-d686" does.
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "LG G2 (D802) (1)";
        p.manufacturer = "LG";
        p.model = "D802";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_Low_k);

        p.codecIndex = 4;
        p.channelIndex = 2;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 8;

        names.add(p.name);
        // Stored key "lgd802", built from "LG" and the bare code.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "LG G2 (D802) (2)";
        p.manufacturer = "LGE";
        p.model = "LG-D802";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lgelg-d802". It has no suffix and a different prefix from the entry above,
        // so the two G2 presets are found by separate lookups.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "LG G3 S (D724)";
        p.manufacturer = "LG";
        p.model = "D724";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);
        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 2;

        names.add(p.name);
        // Stored key "lgd724".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "LG G3 Stylus (D690)";
        p.manufacturer = "LGE";
        p.model = "LG-D690";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);

        p.wavQualityPref = context.getString(R.string.pref_QWAV_CD_Quality_k);
        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 2;

        names.add(p.name);
        // Stored key "lgelg-d690".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "LG G3 (D855)  (1)";
        p.manufacturer = "LGE";
        p.model = "LG-D855";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);
        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First D855 preset, with bare key "lgelg-d855".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "LG G3 (D855) (2)";
        p.manufacturer = "LGE";
        p.model = "D855";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lged8552". The model here drops the "LG-" part, so
        // findByPrefix("lgelg-d855") returns the first and third D855 presets but not this one.
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "LG G3 (D855) (3)";
        p.manufacturer = "LGE";
        p.model = "LG-D855";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 2;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lgelg-d8553", which is reached from "lgelg-d855" together with the bare
        // entry.
        keys.add(makeKey(p.manufacturer, p.model+3));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "LG G4 Dual Sim (H818) (1)";
        p.manufacturer = "LGE";
        p.model = "LG-H818";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First H818 preset, with bare key "lgelg-h818".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "LG G4 Dual Sim (H818) (2)";
        p.manufacturer = "LGE";
        p.model = "LG-H818";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);
        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lgelg-h8182".
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "LG L90 (D410)";
        p.manufacturer = "LGE";
        p.model = "LG-D410";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);
        p.codecIndex = 4;
        p.channelIndex = 3;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 2;

        names.add(p.name);
        // Stored key "lgelg-d410".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "LG Nexus 5";
        p.manufacturer = "LGE";
        p.model = "Nexus 5";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First Nexus 5 preset, with bare key "lgenexus 5".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "LG Nexus 5 (2)";
        p.manufacturer = "LGE";
        p.model = "Nexus 5";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_Speech_k);

        p.codecIndex = 1;
        p.channelIndex = 4;
        p.codecIndexAlt = 1;
        p.channelIndexAlt = 4;

        names.add(p.name);
        // Stored key "lgenexus 52". findByPrefix("lgenexus 5") returns both Nexus 5 presets but
        // not "lgenexus 5 caf", whose space is not a digit.
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "LG Nexus 5 CAF";
        p.manufacturer = "LGE";
        p.model = "Nexus 5 CAF";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "lgenexus 5 caf".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "LG Optimus L7 II Dual P715";
        p.manufacturer = "LG";
        p.model = "P715";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 7;

        names.add(p.name);
        // Stored key "lgp715".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "MegaFon Login 2 (MS3A)";
        p.manufacturer = "Android";
        p.model = "MS3A";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "androidms3a". It shares the "android" start with the CUBOT entry, but
        // letters follow in both.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Micromax A77";
        p.manufacturer = "Micromax";
        p.model = "Micromax A77";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "micromaxmicromax a77".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Micromax A190";
        p.manufacturer = "Micromax";
        p.model = "Micromax A190";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 4;

        names.add(p.name);
        // Stored key "micromaxmicromax a190".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Micromax AQ5001";
        p.manufacturer = "Micromax";
        p.model = "AQ5001";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 1;

        names.add(p.name);
        // Stored key "micromaxaq5001".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Motorola Droid (XT1080)";
        p.manufacturer = "motorola";
        p.model = "XT1080";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "motorolaxt1080".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "MTC 970";
        p.manufacturer = "МТС";
        p.model = "970";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // The manufacturer is written in Cyrillic letters, which lowercase to their Cyrillic small
        // forms. The key starts with those letters and ends in "970", so a Latin-letter
        // manufacturer string will not match it.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Nokia X2 Dual Sim";
        p.manufacturer = "Nokia";
        p.model = "NokiaX2DS";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 1;

        names.add(p.name);
        // Stored key "nokianokiax2ds".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Nokia XL";
        p.manufacturer = "Nokia";
        p.model = "Nokia_XL";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Low_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "nokianokia_xl".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "OnePlus One";
        p.manufacturer = "OnePlus";
        p.model = "One";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "oneplusone", which is short because the model is just "One".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "OnePlus One (A0001)";
        p.manufacturer = "OnePlus";
        p.model = "A0001";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "oneplusa0001". It has a different model string from the entry above, so the
        // two are separate lookups.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "OnePlus 3";
        p.manufacturer = "OnePlus";
        p.model = "ONEPLUS A3003";

        // Set alongside the FRD-L19 entry's value; like that one, it is kept as a plain string.
        p.androidVersion = "23";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "oneplusoneplus a3003".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Philips S308";
        p.manufacturer = "Philips";
        p.model = "Philips S308";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "philipsphilips s308".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Philips Xenium V387 (1)";
        p.manufacturer = "Philips";
        p.model = "Philips V387";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First V387 preset, with bare key "philipsphilips v387".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Philips Xenium V387 (2)";
        p.manufacturer = "Philips";
        p.model = "Philips V387";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 1;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "philipsphilips v3872".
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Philips Xenium W6610";
        p.manufacturer = "Philips";
        p.model = "Philips W6610";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "philipsphilips w6610".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Philips Xenium W732 (1)";
        p.manufacturer = "Philips";
        p.model = "W732";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First W732 preset, with bare key "philipsw732".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Philips Xenium W732 (2)";
        p.manufacturer = "Philips";
        p.model = "W732";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 3;

        names.add(p.name);
        // Stored key "philipsw7322". findByPrefix("philipsw7") would also accept "philipsw732" but
        // not the W8555 or W6500 keys.
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Philips Xenium W8555";
        p.manufacturer = "Philips";
        p.model = "W8555";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "philipsw8555".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Philips Xenium W6500";
        p.manufacturer = "Philips";
        p.model = "W6500";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "philipsw6500".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Prestigio 4300 Duo";
        p.manufacturer = "Prestigio";
        p.model = "4300 DUO";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "prestigio4300 duo".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Prestigio MultiPhone PAP 5451 Duo";
        p.manufacturer = "Prestigio";
        p.model = "PAP5451DUO";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "prestigiopap5451duo".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Prestigio MultiPhone PSP 5508 Duo";
        p.manufacturer = "Prestigio";
        p.model = "PSP5508DUO";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);
        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 3;

        names.add(p.name);
        // Stored key "prestigiopsp5508duo".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Prestigio PAP5503 Duo";
        p.manufacturer = "Prestigio";
        p.model = "PAP5503DUO";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "prestigiopap5503duo".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Runbo Q5";
        p.manufacturer = "Runbo";
        p.model = "RunboQ5";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "runborunboq5".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy A3 (SM-A300F)";
        p.manufacturer = "samsung";
        p.model = "SM-A300F";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-a300f". Entries written with "samsung" and "Samsung" produce the
        // same key start.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy A3 (SM-A300H)";
        p.manufacturer = "samsung";
        p.model = "SM-A300H";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-a300h".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy A5 (SM-A500F)";
        p.manufacturer = "samsung";
        p.model = "SM-A500F";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-a500f".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy A7";
        p.manufacturer = "samsung";
        p.model = "SM-A700FD";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);
        p.codecIndex = 1;
        p.channelIndex = 0;
        p.codecIndexAlt = 1;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First A7 preset, with bare key "samsungsm-a700fd".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy A7 (2)";
        p.manufacturer = "samsung";
        p.model = "SM-A700FD";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-a700fd2".
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Alpha (SM-G850F)";
        p.manufacturer = "samsung";
        p.model = "SM-G850F";
        // Assigning "" leaves androidVersion at its initial value, as in every entry that does not
        // set it at all.
        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-g850f".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Core Prime (SM-G360H) (1)";
        p.manufacturer = "samsung";
        p.model = "SM-G360H";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 7;
        p.codecIndexAlt = 7;
        p.channelIndex = 1;
        p.channelIndexAlt = 2;

        names.add(p.name);
        // First G360H preset, with bare key "samsungsm-g360h".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Core Prime (SM-G360H) (2)";
        p.manufacturer = "samsung";
        p.model = "SM-G360H";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);
        p.codecIndex = 7;
        p.codecIndexAlt = 7;
        p.channelIndex = 0;
        p.channelIndexAlt = 4;

        names.add(p.name);
        // Stored key "samsungsm-g360h2".
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Core Prime (SM-G360H) (3)";
        p.manufacturer = "samsung";
        p.model = "SM-G360H";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);
        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-g360h3". findByPrefix("samsungsm-g360h") returns all three, and
        // findIndex returns the first.
        keys.add(makeKey(p.manufacturer, p.model+3));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Core (GT-I8262) (1)";
        p.manufacturer = "Samsung";
        p.model = "GT-I8262";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 5;

        names.add(p.name);
        // This preset is named "(1)" but stored with suffix 2 as "samsunggt-i82622". The next
        // preset takes the bare key. findIndex still returns this one, because it comes first in
        // the list.
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Core (GT-I8262) (2)";
        p.manufacturer = "Samsung";
        p.model = "GT-I8262";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_Speech_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored under the bare key "samsunggt-i8262", so findByPrefix("samsunggt-i8262") returns
        // the suffixed entry before this one, following list order.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Grand (GT-I9082)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9082";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-i9082".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Grand 2 (SM-G7102) (1)";
        p.manufacturer = "Samsung";
        p.model = "SM-G7102";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_Standart_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First Grand 2 preset, with bare key "samsungsm-g7102".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Grand 2 (SM-G7102) (2)";
        p.manufacturer = "Samsung";
        p.model = "SM-G7102";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-g71022".
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Grand Neo Duos (GT-I9060)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9060";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 1;
        p.channelIndex = 0;
        p.codecIndexAlt = 1;
        p.channelIndexAlt = 2;

        names.add(p.name);
        // Stored key "samsunggt-i9060".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Grand Prime (SM-G530H)";
        p.manufacturer = "Samsung";
        p.model = "SM-G530H";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-g530h".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy J7 (SM-J700H)";
        p.manufacturer = "Samsung";
        p.model = "SM-J700H";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-j700h".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Mega 5.8 (GT-I9152)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9152";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-i9152".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Note (GT-N7000)";
        p.manufacturer = "Samsung";
        p.model = "GT-N7000";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-n7000".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Note 2 (GT-N7100)";
        p.manufacturer = "Samsung";
        p.model = "GT-N7100";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-n7100".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Note 3 (SM-N900) (1)";
        p.manufacturer = "Samsung";
        p.model = "SM-N900";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First SM-N900 preset, stored with suffix 1 as "samsungsm-n9001".
        keys.add(makeKey(p.manufacturer, p.model+1));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Note 3 (SM-N900) (2)";
        p.manufacturer = "Samsung";
        p.model = "SM-N900";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-n9002".
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Note 3 (SM-N900) (3)";
        p.manufacturer = "Samsung";
        p.model = "SM-N900";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 1;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 3;

        names.add(p.name);
        // Stored key "samsungsm-n9003". findByPrefix("samsungsm-n900") accepts these three and
        // also "samsungsm-n9005" from the next entry, because its trailing 5 reads as a digit
        // suffix. Keep this in mind when adding models whose names extend another model with
        // digits.
        keys.add(makeKey(p.manufacturer, p.model + 3));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Note 3 (SM-N9005)";
        p.manufacturer = "samsung";
        p.model = "SM-N9005";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-n9005". findIndex("samsung", "SM-N9005") reaches it directly,
        // because no earlier profile has the same manufacturer and model.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Note 4 - Android 6";
        p.manufacturer = "Samsung";
        p.model = "";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 1;
        p.channelIndex = 0;
        p.channelIndexAlt = 5;

        names.add(p.name);
        // The model is empty, so "" + 1 gives the key "samsung1". findByPrefix("samsung") matches
        // it, because only a digit follows.
        keys.add(makeKey(p.manufacturer, p.model + 1));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Note 4 (SM-N910H)";
        p.manufacturer = "Samsung";
        p.model = "SM-N910H";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-n910h".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Note 4 (SM-N910C)";
        p.manufacturer = "Samsung";
        p.model = "SM-N910C";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-n910c".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Note 4 (SM-N910U)";
        p.manufacturer = "Samsung";
        p.model = "SM-N910U";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 3;
        p.channelIndexAlt = 7;

        names.add(p.name);
        // Stored key "samsungsm-n910u".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Note 8.0 (GT-N5100)";
        p.manufacturer = "Samsung";
        p.model = "GT-N5100";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-n5100".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Premier (GT-I9260)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9260";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-i9260".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy R (GT-I9103)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9103";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-i9103". findByPrefix("samsunggt-i910") matches it and also the
        // four S2 keys below, such as "samsunggt-i91001", because they too continue with digits
        // only.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S2 (GT-I9100) (1)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9100";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_Speech_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First of four S2 presets, all suffixed. This one is "samsunggt-i91001".
        keys.add(makeKey(p.manufacturer, p.model + 1));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S2 (GT-I9100)) (2)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9100";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-i91002".
        keys.add(makeKey(p.manufacturer, p.model + 2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S2 (GT-I9100)) (3)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9100";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-i91003".
        keys.add(makeKey(p.manufacturer, p.model + 3));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S2 (GT-I9100)) (4)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9100";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 1;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-i91004". findIndex("Samsung", "GT-I9100") returns the first S2
        // preset, not this one.
        keys.add(makeKey(p.manufacturer, p.model + 4));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S3 (I9300) (1)";
        p.manufacturer = "Samsung";
        p.model = "I9300";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First I9300 preset, stored with suffix 1 as "samsungi93001".
        keys.add(makeKey(p.manufacturer, p.model + 1));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S3 (I9300) (2)";
        p.manufacturer = "Samsung";
        p.model = "I9300";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungi93002". findByPrefix("samsungi9300") returns both I9300 presets but
        // none of the GT-I9300I keys, which start with "gt-".
        keys.add(makeKey(p.manufacturer, p.model + 2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S3 Duos (GT-I9300I) (1)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9300I";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_CD_Quality_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First GT-I9300I preset, with bare key "samsunggt-i9300i".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S3 Duos (GT-I9300I) (2)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9300I";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-i9300i2".
        keys.add(makeKey(p.manufacturer, p.model + 2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S3 mini (GT-I8190)(1)";
        p.manufacturer = "Samsung";
        p.model = "GT-I8190";

        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 12;

        names.add(p.name);
        // First GT-I8190 preset, stored with suffix 1 as "samsunggt-i81901".
        keys.add(makeKey(p.manufacturer, p.model + 1));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S3 mini (GT-I8190)(2)";
        p.manufacturer = "Samsung";
        p.model = "GT-I8190";

        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Speech_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 12;

        names.add(p.name);
        // Stored key "samsunggt-i81902".
        keys.add(makeKey(p.manufacturer, p.model + 2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S3 mini (GT-I8190) (3)";
        p.manufacturer = "Samsung";
        p.model = "GT-I8190";

        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_Speech_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 12;

        names.add(p.name);
        // Stored key "samsunggt-i81903". No GT-I8190 entry uses the bare key, yet findIndex still
        // finds the first, because it recomputes keys without suffixes.
        keys.add(makeKey(p.manufacturer, p.model + 3));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S4 Active (GT-I9295)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9295";

        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-i9295".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S4 (GT-I9500) (1)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9500";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Named "(1)" but stored with suffix 2 as "samsunggt-i95002". The next preset takes suffix
        // 1, so suffix numbers do not follow name order. findByPrefix results still follow list
        // order.
        keys.add(makeKey(p.manufacturer, p.model + 2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S4 (GT-I9500) (2)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9500";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_CD_Quality_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-i95001".
        keys.add(makeKey(p.manufacturer, p.model+1));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S4 (GT-I9500) (3)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9500";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);
        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-i95003". findByPrefix("samsunggt-i9500") returns the three
        // GT-I9500 presets in the order they were added.
        keys.add(makeKey(p.manufacturer, p.model+3));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S4 (GT-I9505) (1)";
        p.manufacturer = "samsung";
        p.model = "GT-I9505";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First GT-I9505 preset, with bare key "samsunggt-i9505".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S4 (GT-I9505) (2)";
        p.manufacturer = "samsung";
        p.model = "GT-I9505";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-i95052".
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S4 (GT-I9506)";
        p.manufacturer = "samsung";
        p.model = "GT-I9506";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.channelIndex = 5;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-i9506".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S4 mini (GT-I9190) (1)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9190";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Low_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First of two GT-I9190 presets. Both use the same bare key "samsunggt-i9190", so
        // findByPrefix returns both.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S4 mini (GT-I9190) (2)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9190";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // This preset shares the bare key with the entry above, so findIndex for GT-I9190 returns
        // the earlier one.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S4 mini Duos (GT-I9192I)";
        p.manufacturer = "Samsung";
        p.model = "GT-I9192I";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-i9192i".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S4 Zoom (SM-C101)";
        p.manufacturer = "Samsung";
        p.model = "SM-C101";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-c101".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S5 - Android 6";
        p.manufacturer = "Samsung";
        p.model = "";
        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_Speech_k);
        p.codecIndex = 1;
        p.channelIndex = 0;
        p.codecIndexAlt = 1;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // The model is empty, so this key is also "samsung1", the same as the Note 4 Android 6
        // preset. findByPrefix("samsung") returns both, and findIndex with an empty model returns
        // the earlier one.
        keys.add(makeKey(p.manufacturer, p.model+1));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S5 (SM-G900H)";
        p.manufacturer = "Samsung";
        p.model = "SM-G900H";

        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-g900h".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S5 (SM-G900F) (1)";
        p.manufacturer = "Samsung";
        p.model = "SM-G900F";

        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First SM-G900F preset, stored with suffix 1 as "samsungsm-g900f1".
        keys.add(makeKey(p.manufacturer, p.model+1));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S5 (SM-G900F) (2)";
        p.manufacturer = "Samsung";
        p.model = "SM-G900F";

        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-g900f2".
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S5 (SM-G900F) (3)";
        p.manufacturer = "Samsung";
        p.model = "SM-G900F";

        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_CD_Quality_k);

        p.codecIndex = 4;
        p.channelIndex = 3;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 3;

        names.add(p.name);
        // Stored key "samsungsm-g900f3".
        keys.add(makeKey(p.manufacturer, p.model+3));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S5 Duos (SM-G900FD) (1)";
        p.manufacturer = "Samsung";
        p.model = "SM-G900FD";

        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 5;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 6;

        names.add(p.name);
        // First G900FD preset, with bare key "samsungsm-g900fd". The "d" keeps it out of the
        // SM-G900F prefix results.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S5 Duos (SM-G900FD) (2)";
        p.manufacturer = "Samsung";
        p.model = "SM-G900FD";

        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-g900fd2".
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S5 mini Duos (SM-G800H)";
        p.manufacturer = "Samsung";
        p.model = "SM-G800H";

        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-g800h".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S5 Prime (SM-G906S)";
        p.manufacturer = "Samsung";
        p.model = "SM-G906S";

        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 4;

        names.add(p.name);
        // Stored key "samsungsm-g906s".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S6 (SM-G920F) - Android 6";
        p.manufacturer = "Samsung";
        p.model = "SM-G920F";

        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // The first SM-G920F preset in list order, stored with suffix 2 as "samsungsm-g920f2".
        // findIndex("Samsung", "SM-G920F") returns this entry, because it precedes the preset with
        // the bare key.
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S6 (SM-G920F) - Android 6 (2)";
        p.manufacturer = "Samsung";
        p.model = "SM-G920F";

        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 1;
        p.channelIndex = 0;
        p.codecIndexAlt = 1;
        p.channelIndexAlt = 7;

        names.add(p.name);
        // Stored key "samsungsm-g920f3".
        keys.add(makeKey(p.manufacturer, p.model+3));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S6 (SM-G920F)";
        p.manufacturer = "Samsung";
        p.model = "SM-G920F";

        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 7;

        names.add(p.name);
        // Stored under the bare key "samsungsm-g920f" but added after the two suffixed presets, so
        // findByPrefix lists it third.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S6 Edge (SM-G925F) - Android 6";
        p.manufacturer = "Samsung";
        p.model = "SM-G925F";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // The first SM-G925F preset in list order, stored with suffix 3 as "samsungsm-g925f3".
        // findIndex for this model returns it ahead of the bare-key entry below.
        keys.add(makeKey(p.manufacturer, p.model+3));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S6 Edge (SM-G925F) (1)";
        p.manufacturer = "Samsung";
        p.model = "SM-G925F";

        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 5;

        names.add(p.name);
        // Stored under the bare key "samsungsm-g925f".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S6 Edge (SM-G925F) (2)";
        p.manufacturer = "Samsung";
        p.model = "SM-G925F";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 2;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 2;

        names.add(p.name);
        // Stored key "samsungsm-g925f2". findByPrefix("samsungsm-g925f") returns the three presets
        // in list order: suffix 3, bare, then suffix 2.
        keys.add(makeKey(p.manufacturer, p.model + 2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S7 (SM-G935F) - Android 6";
        p.manufacturer = "Samsung";
        p.model = "SM-G935F";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-g935f". The display name's Android version does not enter the key.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy S7 (SM-G930F) - Android 6";
        p.manufacturer = "Samsung";
        p.model = "SM-G930F";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsungsm-g930f". findByPrefix("samsungsm-g93") matches both S7 keys,
        // because "0f" and "5f" end in a letter only after the prefix "samsungsm-g93" plus digits;
        // in fact neither matches, since "f" follows the digits. The full prefixes
        // "samsungsm-g930f" and "samsungsm-g935f" are needed.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Galaxy Young Duos (GT-S6312)";
        p.manufacturer = "Samsung";
        p.model = "GT-S6312";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "samsunggt-s6312".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Samsung Core Prime VE (SM-G361H/DS)";
        p.manufacturer = "samsung";
        p.model = "SM-G361H";

        p.androidVersion = "";
        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Low_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 5;

        names.add(p.name);
        // Stored key "samsungsm-g361h". The "/DS" from the display name is not part of it.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia C3 (D2533)";
        p.manufacturer = "Sony";
        p.model = "D2533";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sonyd2533".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia C3 dual (D2502)";
        p.manufacturer = "Sony";
        p.model = "D2502";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sonyd2502". findByPrefix("sonyd25") matches the C3 keys and "sonyd2533",
        // because all continue with digits only.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia L (C2105)";
        p.manufacturer = "Sony";
        p.model = "C2105";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sonyc2105".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia M Dual (C2005)";
        p.manufacturer = "Sony";
        p.model = "C2005";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sonyc2005".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia M2 Aqua (D2403)";
        p.manufacturer = "Sony";
        p.model = "D2403";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sonyd2403".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia M4 Aqua Dual (E2312)";
        p.manufacturer = "Sony";
        p.model = "E2312";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sonye2312".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia M4 Dual (E2333)";
        p.manufacturer = "Sony";
        p.model = "E2333";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex= 4;
        p.channelIndex= 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 5;

        names.add(p.name);
        // Stored key "sonye2333".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia P (LT22i)";
        p.manufacturer = "Sony";
        p.model = "LT22i";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);

        p.codecIndex = 4;
        p.channelIndex = 2;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 2;

        names.add(p.name);
        // Stored key "sonylt22i".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia S (LT26i)";
        p.manufacturer = "Sony";
        p.model = "LT26i";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sonylt26i". It is distinct from "sony ericssonlt26w", because the
        // manufacturer strings differ.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia T3 (D5103)";
        p.manufacturer = "Sony";
        p.model = "D5103";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sonyd5103".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia V (LT25i)";
        p.manufacturer = "Sony";
        p.model = "LT25i";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);

        p.wavQualityPref = context.getString(R.string.pref_QWAV_Speech_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sonylt25i".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia Z (C6603)";
        p.manufacturer = "Sony";
        p.model = "C6603";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sonyc6603".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia Z1 (C6903)";
        p.manufacturer = "Sony";
        p.model = "C6903";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 0;
        p.channelIndex = 1;
        p.channelIndexAlt = 2;

        names.add(p.name);
        // Stored key "sonyc6903".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia Z1 Compact (D5503)";
        p.manufacturer = "Sony";
        p.model = "D5503";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sonyd5503".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia Z2 (D6503)";
        p.manufacturer = "Sony";
        p.model = "D6503";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sonyd6503".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia Z ULTRA (C6833) (1)";
        p.manufacturer = "Sony";
        p.model = "C6833";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First of two C6833 presets, stored with suffix 1 as "sonyc68331".
        keys.add(makeKey(p.manufacturer, p.model + 1));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia Z ULTRA (C6833) (2)";
        p.manufacturer = "Sony";
        p.model = "C6833";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_Medium_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sonyc68332". findByPrefix("sonyc6833") returns both presets.
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia Z3 Compact (D5803)";
        p.manufacturer = "Sony";
        p.model = "D5803";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sonyd5803".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia Z3 (D6603)";
        p.manufacturer = "Sony";
        p.model = "D6603";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sonyd6603".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia Z3 DUAL (D6633)";
        p.manufacturer = "Sony";
        p.model = "D6633";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sonyd6633". findByPrefix("sonyd66") accepts it together with "sonyd6603".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia Z3+ dual (E6533)";
        p.manufacturer = "Sony";
        p.model = "D6533";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Xperia ZR (C5503)";
        p.manufacturer = "Sony";
        p.model = "C5503";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sonyc5503".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Sony Ericsson LT26w";
        p.manufacturer = "Sony Ericsson";
        p.model = "LT26w";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "sony ericssonlt26w". The space in the manufacturer is kept.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Star n9000";
        p.manufacturer = "alps";
        p.model = "709_v82_jbla118";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "teXet X-maxi qHD (TM-5172)";
        p.manufacturer = "alps";
        p.model = "teXet X-maxi qHD";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "alpsteXet x-maxi qhd" in lowercase form, that is "alpstexet x-maxi qhd". It
        // shares the "alps" start with other entries but is reached only by its full prefix.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "teXet X-pad NAVI 7.5 3G (TM-7846)";
        p.manufacturer = "teXet";
        p.model = "X-pad NAVI 7.5 3G";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "texetx-pad navi 7.5 3g". The dot is an ordinary character in the key, and
        // Pattern.quote keeps it literal when it is passed to findByPrefix.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "THL T100S";
        p.manufacturer = "thl";
        p.model = "thl T100S";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "thlthl t100s".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "THL T200";
        p.manufacturer = "thl";
        p.model = "T200";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "thlt200". Unlike the other THL models, this model string does not repeat the
        // brand.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "THL T6S";
        p.manufacturer = "thl";
        p.model = "thl T6S";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_CD_Quality_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 2;
        p.channelIndexAlt = 10;

        names.add(p.name);
        // Stored key "thlthl t6s".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Treelogic Optimus S501QC";
        p.manufacturer = "Treelogic";
        p.model = "Optimus S501QC";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 5;
        p.channelIndexAlt = 5;

        names.add(p.name);
        // Stored key "treelogicoptimus s501qc".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "UMI eMAX";
        p.manufacturer = "alps ";
        p.model = "UMI eMAX";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 1;
        p.codecIndexAlt = 1;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "UMI X2";
        p.manufacturer = "UMI X2";
        p.model = "UMI X2";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "umi x2umi x2", because the manufacturer and model strings are identical.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Wexler Zen 5";
        p.manufacturer = "WEXLER";
        p.model = "ZEN 5";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);
        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "wexlerzen 5".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Xiaomi Redmi 1s (HM 1SW)";
        p.manufacturer = "Xiaomi";
        p.model = "HM 1SW";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "xiaomihm 1sw".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Xiaomi Redmi 2";
        p.manufacturer = "Xiaomi";
        p.model = "2014813";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "xiaomi2014813". Because the model consists only of digits,
        // findByPrefix("xiaomi") matches this key.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Xiaomi Redmi Note 2";
        p.manufacturer = "Xiaomi";
        p.model = "Redmi Note 2";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);
        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "xiaomiredmi note 2".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Xiaomi Redmi Note 3 pro";
        p.manufacturer = "Xiaomi";
        p.model = "Redmi Note 3";

        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);
        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "xiaomiredmi note 3". findByPrefix("xiaomiredmi note ") matches both Redmi
        // Note keys, because each ends in a single digit.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Xiaomi Mi5";
        p.manufacturer = "Xiaomi";
        p.model = "MI 5";

        // Another preset with a non-empty androidVersion string, stored without interpretation.
        p.androidVersion = "23";
        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);

        p.codecIndex = 1;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "xiaomimi 5".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Xiaomi Mi Max";
        p.manufacturer = "Xiaomi";
        p.model = "MI MAX";

        p.androidVersion = "23";
        p.codecPref = context.getString(R.string.pref_TF_AAC_k);

        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);
        p.codecIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "xiaomimi max".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "YOTAPHONE 2 (YD201)";
        p.manufacturer = "Yota Devices Limited";
        p.model = "YD201";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.channelIndex = 0;
        p.codecIndexAlt = 4;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "yota devices limitedyd201". The spaces in the manufacturer are kept.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Zopo (ZWX) ZP980";
        p.manufacturer = "ZWX";
        p.model = "ZP980";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // First ZP980 preset, with bare key "zwxzp980".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Zopo (ZWX) ZP980 (2)";
        p.manufacturer = "ZWX";
        p.model = "ZP980";
        p.codecPref = context.getString(R.string.pref_TF_AAC_k);
        p.aacQualityPref = context.getString(R.string.pref_QAAC_High_k);
        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "zwxzp9802". findByPrefix("zwxzp980") returns both ZP980 presets but not
        // "zwxzp998", which diverges before the final digits.
        keys.add(makeKey(p.manufacturer, p.model+2));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "Zopo ZP998";
        p.manufacturer = "ZWX";
        p.model = "ZP998";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "zwxzp998".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "ZTE Geek 2 pro";
        p.manufacturer = "ZWX";
        p.model = "ZTE Geek 2 pro";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "zwxzte geek 2 pro", built from the manufacturer field "ZWX".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "ZTE Nubia Z7 MAX";
        p.manufacturer = "Nubia";
        p.model = "NX505J";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 4;
        p.codecIndexAlt = 4;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "nubianx505j", taken from the manufacturer field "Nubia".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "ZTE Skate 2";
        p.manufacturer = "ZTE";
        p.model = "ZTE Skate 2";

        p.codecPref = context.getString(R.string.pref_TF_WAV_k);
        p.wavQualityPref = context.getString(R.string.pref_QWAV_CD_Quality_k);

        p.codecIndex = 0;
        p.channelIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "ztezte skate 2".
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);

        p = new DeviceProfile();

        p.name = "ZTE v970";
        p.manufacturer = "ZTE";
        p.model = "v970";

        p.codecPref = context.getString(R.string.pref_TF_AMR_k);

        p.codecIndex = 0;
        p.codecIndexAlt = 0;
        p.channelIndex = 0;
        p.channelIndexAlt = 0;

        names.add(p.name);
        // Stored key "ztev970". This is the last addition, so it sits at the final position in all
        // three lists.
        keys.add(makeKey(p.manufacturer, p.model));
        profiles.add(p);
    }
}
