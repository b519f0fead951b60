/*
 * Holds shared lookup data in two forms: 372 int constants whose values run from 0 to 64, and a
 * set of int arrays of large id values. Nothing here computes anything. A caller reads one of the
 * arrays and indexes into it, so a constant only means something as a position inside whichever
 * array it is applied to. The constants are compile-time constants and are copied into the code
 * that reads them. The arrays are built once, when the class is first initialized, and every
 * reader then shares the same array objects.
 */
package app.resources3;

/**
 * Attribute index constants and attribute id arrays.
 */
public final class RecordImpl {
    /**
     * Each constant is a static final int set from a literal, so the Java compiler inlines its
     * value into every class that reads it. If a value changes here, callers that were compiled
     * earlier keep the old number until they are recompiled as well.
     */
    public static final int resId1 = 1;
    /**
     * Values are not unique across constants: 6 shows up again at resId17, resId35 and later. Code
     * must not try to recover a constant's name from its value, because one value can match
     * several names.
     */
    public static final int resId2 = 6;
    public static final int resId3 = 4;
    /**
     * An index only works against an array longer than it. For example, styleableAppCompat has 29
     * elements, so styleableAppCompat[13] reads 2130969103. The same index on styleableButton,
     * which has 6 elements, throws ArrayIndexOutOfBoundsException.
     */
    public static final int resId4 = 13;
    /**
     * This has the same value as resId1. A switch whose case labels include both constants does
     * not compile, because Java rejects duplicate constant case labels.
     */
    public static final int resId5 = 1;
    public static final int resId6 = 3;
    public static final int resId7 = 2;
    public static final int resId8 = 7;
    /**
     * Zero is a valid index for every array in this class except styleableEmpty. That array has
     * length 0, so even index 0 throws there.
     */
    public static final int resId9 = 0;
    public static final int resId10 = 5;
    public static final int resId11 = 14;
    public static final int resId12 = 2;
    public static final int resId13 = 0;
    /**
     * In the arrays below, the position of a given value depends on the array. For example,
     * 2130969103 sits at index 3 in styleableButton but at index 13 in styleableAppCompat. An
     * index reused with a different array silently reads a different value rather than failing.
     */
    public static final int resId14 = 3;
    public static final int resId15 = 8;
    public static final int resId16 = 1;
    public static final int resId17 = 6;
    public static final int resId18 = 15;
    /**
     * Another zero; many constants here share the values 0, 1 and 2, so these small indexes fit
     * even the shortest non-empty arrays.
     */
    public static final int resId19 = 0;
    public static final int resId20 = 1;
    public static final int resId21 = 4;
    public static final int resId22 = 9;
    public static final int resId23 = 7;
    public static final int resId24 = 16;
    public static final int resId25 = 0;
    public static final int resId26 = 1;
    public static final int resId27 = 5;
    public static final int resId28 = 10;
    public static final int resId29 = 0;
    public static final int resId30 = 8;
    public static final int resId31 = 17;
    public static final int resId32 = 1;
    public static final int resId33 = 2;
    public static final int resId34 = 0;
    public static final int resId35 = 6;
    public static final int resId36 = 11;
    public static final int resId37 = 1;
    public static final int resId38 = 0;
    public static final int resId39 = 9;
    public static final int resId40 = 18;
    public static final int resId41 = 2;
    public static final int resId42 = 3;
    public static final int resId43 = 1;
    public static final int resId44 = 7;
    public static final int resId45 = 12;
    public static final int resId46 = 10;
    /**
     * An index of 19 needs at least 20 elements. styleable44 has exactly 20, so index 19 is its
     * last element, while styleable12 with 7 elements would throw.
     */
    public static final int resId47 = 19;
    public static final int resId48 = 3;
    public static final int resId49 = 4;
    public static final int resId50 = 2;
    public static final int resId51 = 8;
    public static final int resId52 = 13;
    public static final int resId53 = 0;
    public static final int resId54 = 11;
    /**
     * An index of 20 is just past the end of a 20-element array such as styleable42 or
     * styleable44. It needs at least 21 elements, as in styleable54.
     */
    public static final int resId55 = 20;
    public static final int resId56 = 4;
    public static final int resId57 = 5;
    public static final int resId58 = 9;
    public static final int resId59 = 14;
    public static final int resId60 = 1;
    public static final int resId61 = 12;
    public static final int resId62 = 21;
    public static final int resId63 = 5;
    public static final int resId64 = 6;
    public static final int resId65 = 0;
    public static final int resId66 = 10;
    public static final int resId67 = 15;
    public static final int resId68 = 2;
    public static final int resId69 = 13;
    public static final int resId70 = 22;
    public static final int resId71 = 6;
    public static final int resId72 = 7;
    public static final int resId73 = 1;
    public static final int resId74 = 11;
    public static final int resId75 = 16;
    public static final int resId76 = 14;
    public static final int resId77 = 23;
    public static final int resId78 = 7;
    public static final int resId79 = 8;
    public static final int resId80 = 2;
    public static final int resId81 = 12;
    public static final int resId82 = 19;
    public static final int resId83 = 0;
    public static final int resId84 = 0;
    public static final int resId85 = 15;
    public static final int resId86 = 24;
    public static final int resId87 = 8;
    public static final int resId88 = 9;
    public static final int resId89 = 3;
    public static final int resId90 = 15;
    public static final int resId91 = 20;
    public static final int resId92 = 1;
    public static final int resId93 = 16;
    /**
     * An index of 25 is the last valid position of styleable105, which has 26 elements. It is out
     * of range for every array here that has 25 or fewer elements.
     */
    public static final int resId94 = 25;
    public static final int resId95 = 9;
    public static final int resId96 = 10;
    public static final int resId97 = 4;
    public static final int resId98 = 16;
    public static final int resId99 = 2;
    public static final int resId100 = 17;
    public static final int resId101 = 26;
    public static final int resId102 = 10;
    public static final int resId103 = 11;
    public static final int resId104 = 5;
    public static final int resId105 = 0;
    public static final int resId106 = 0;
    public static final int resId107 = 18;
    /**
     * An index of 27 fits only the longer arrays, for example styleableAppCompat with 29 elements,
     * where it reads 2130969817. styleable16 has 23 elements, so there it throws.
     */
    public static final int resId108 = 27;
    public static final int resId109 = 11;
    public static final int resId110 = 12;
    public static final int resId111 = 6;
    public static final int resId112 = 0;
    public static final int resId113 = 1;
    public static final int resId114 = 1;
    public static final int resId115 = 19;
    public static final int resId116 = 28;
    public static final int resId117 = 13;
    public static final int resId118 = 7;
    public static final int resId119 = 2;
    public static final int resId120 = 0;
    public static final int resId121 = 2;
    public static final int resId122 = 20;
    public static final int resId123 = 29;
    public static final int resId124 = 1;
    public static final int resId125 = 14;
    public static final int resId126 = 8;
    public static final int resId127 = 0;
    public static final int resId128 = 1;
    public static final int resId129 = 3;
    public static final int resId130 = 21;
    public static final int resId131 = 30;
    public static final int resId132 = 2;
    public static final int resId133 = 15;
    public static final int resId134 = 9;
    public static final int resId135 = 1;
    public static final int resId136 = 1;
    public static final int resId137 = 2;
    public static final int resId138 = 4;
    public static final int resId139 = 22;
    public static final int resId140 = 31;
    public static final int resId141 = 3;
    public static final int resId142 = 16;
    public static final int resId143 = 10;
    public static final int resId144 = 2;
    public static final int resId145 = 5;
    public static final int resId146 = 23;
    public static final int resId147 = 32;
    public static final int resId148 = 4;
    public static final int resId149 = 17;
    public static final int resId150 = 11;
    public static final int resId151 = 3;
    public static final int resId152 = 6;
    public static final int resId153 = 24;
    public static final int resId154 = 33;
    public static final int resId155 = 5;
    public static final int resId156 = 18;
    public static final int resId157 = 12;
    public static final int resId158 = 4;
    public static final int resId159 = 7;
    public static final int resId160 = 25;
    public static final int resId161 = 34;
    public static final int resId162 = 6;
    public static final int resId163 = 19;
    public static final int resId164 = 13;
    public static final int resId165 = 0;
    public static final int resId166 = 6;
    public static final int resId167 = 8;
    public static final int resId168 = 35;
    public static final int resId169 = 7;
    public static final int resId170 = 20;
    public static final int resId171 = 14;
    public static final int resId172 = 1;
    public static final int resId173 = 7;
    public static final int resId174 = 9;
    public static final int resId175 = 0;
    /**
     * This has the same value as resId176, so the two constants are interchangeable wherever they
     * are used.
     */
    public static final int resId176 = 36;
    public static final int resId177 = 8;
    public static final int resId178 = 21;
    public static final int resId179 = 15;
    public static final int resId180 = 2;
    public static final int resId181 = 8;
    public static final int resId182 = 1;
    /**
     * The value 37 appears again at resId286, far below. Searching for uses of one name will not
     * find code that uses the other name for the same position.
     */
    public static final int resId183 = 37;
    public static final int resId184 = 22;
    public static final int resId185 = 16;
    public static final int resId186 = 9;
    public static final int resId187 = 2;
    public static final int resId188 = 38;
    public static final int resId189 = 23;
    public static final int resId190 = 17;
    public static final int resId191 = 3;
    public static final int resId192 = 39;
    public static final int resId193 = 0;
    public static final int resId194 = 24;
    public static final int resId195 = 18;
    public static final int resId196 = 0;
    public static final int resId197 = 4;
    public static final int resId198 = 40;
    public static final int resId199 = 1;
    public static final int resId200 = 25;
    public static final int resId201 = 19;
    public static final int resId202 = 1;
    public static final int resId203 = 0;
    public static final int resId204 = 5;
    public static final int resId205 = 41;
    public static final int resId206 = 26;
    public static final int resId207 = 20;
    public static final int resId208 = 2;
    public static final int resId209 = 0;
    public static final int resId210 = 1;
    public static final int resId211 = 6;
    public static final int resId212 = 42;
    public static final int resId213 = 0;
    public static final int resId214 = 27;
    public static final int resId215 = 21;
    public static final int resId216 = 3;
    public static final int resId217 = 1;
    public static final int resId218 = 2;
    public static final int resId219 = 7;
    public static final int resId220 = 43;
    public static final int resId221 = 1;
    public static final int resId222 = 28;
    public static final int resId223 = 22;
    public static final int resId224 = 4;
    public static final int resId225 = 2;
    public static final int resId226 = 3;
    public static final int resId227 = 8;
    public static final int resId228 = 44;
    public static final int resId229 = 2;
    public static final int resId230 = 29;
    public static final int resId231 = 5;
    public static final int resId232 = 3;
    public static final int resId233 = 4;
    public static final int resId234 = 9;
    public static final int resId235 = 45;
    public static final int resId236 = 3;
    public static final int resId237 = 30;
    public static final int resId238 = 0;
    public static final int resId239 = 6;
    public static final int resId240 = 4;
    public static final int resId241 = 5;
    public static final int resId242 = 10;
    public static final int resId243 = 46;
    public static final int resId244 = 4;
    public static final int resId245 = 31;
    public static final int resId246 = 1;
    public static final int resId247 = 7;
    public static final int resId248 = 6;
    public static final int resId249 = 12;
    public static final int resId250 = 47;
    public static final int resId251 = 5;
    public static final int resId252 = 32;
    public static final int resId253 = 8;
    public static final int resId254 = 0;
    public static final int resId255 = 7;
    public static final int resId256 = 14;
    public static final int resId257 = 48;
    public static final int resId258 = 6;
    public static final int resId259 = 33;
    public static final int resId260 = 9;
    public static final int resId261 = 1;
    public static final int resId262 = 49;
    public static final int resId263 = 0;
    public static final int resId264 = 7;
    public static final int resId265 = 34;
    public static final int resId266 = 2;
    public static final int resId267 = 0;
    public static final int resId268 = 50;
    public static final int resId269 = 1;
    public static final int resId270 = 8;
    public static final int resId271 = 35;
    public static final int resId272 = 0;
    public static final int resId273 = 0;
    public static final int resId274 = 3;
    public static final int resId275 = 51;
    public static final int resId276 = 2;
    public static final int resId277 = 9;
    public static final int resId278 = 36;
    public static final int resId279 = 1;
    public static final int resId280 = 1;
    public static final int resId281 = 4;
    public static final int resId282 = 0;
    public static final int resId283 = 52;
    public static final int resId284 = 3;
    public static final int resId285 = 10;
    public static final int resId286 = 37;
    public static final int resId287 = 2;
    public static final int resId288 = 5;
    public static final int resId289 = 1;
    public static final int resId290 = 53;
    public static final int resId291 = 4;
    public static final int resId292 = 11;
    /**
     * The value 39 also belongs to resId192. As with the other repeated values, a position can be
     * reached through more than one name.
     */
    public static final int resId293 = 39;
    public static final int resId294 = 3;
    public static final int resId295 = 6;
    public static final int resId296 = 2;
    public static final int resId297 = 54;
    public static final int resId298 = 5;
    public static final int resId299 = 12;
    public static final int resId300 = 40;
    public static final int resId301 = 4;
    public static final int resId302 = 7;
    public static final int resId303 = 3;
    /**
     * An index of 57 needs at least 58 elements. Only the few long arrays qualify, for example
     * styleable108 with 65 elements, where it reads 2130969626 one step before… no; it reads the
     * element at index 57, which is 2130969628.
     */
    public static final int resId304 = 57;
    public static final int resId305 = 6;
    public static final int resId306 = 13;
    public static final int resId307 = 41;
    public static final int resId308 = 5;
    public static final int resId309 = 8;
    public static final int resId310 = 4;
    public static final int resId311 = 58;
    public static final int resId312 = 7;
    public static final int resId313 = 14;
    public static final int resId314 = 0;
    public static final int resId315 = 6;
    public static final int resId316 = 9;
    public static final int resId317 = 0;
    public static final int resId318 = 5;
    public static final int resId319 = 59;
    public static final int resId320 = 15;
    public static final int resId321 = 0;
    public static final int resId322 = 7;
    public static final int resId323 = 10;
    public static final int resId324 = 1;
    public static final int resId325 = 6;
    public static final int resId326 = 60;
    public static final int resId327 = 16;
    public static final int resId328 = 1;
    public static final int resId329 = 0;
    public static final int resId330 = 11;
    public static final int resId331 = 11;
    public static final int resId332 = 2;
    public static final int resId333 = 7;
    public static final int resId334 = 61;
    public static final int resId335 = 0;
    public static final int resId336 = 17;
    public static final int resId337 = 2;
    public static final int resId338 = 1;
    public static final int resId339 = 12;
    public static final int resId340 = 12;
    public static final int resId341 = 8;
    public static final int resId342 = 62;
    public static final int resId343 = 1;
    public static final int resId344 = 18;
    public static final int resId345 = 3;
    public static final int resId346 = 0;
    public static final int resId347 = 2;
    public static final int resId348 = 13;
    public static final int resId349 = 0;
    public static final int resId350 = 9;
    public static final int resId351 = 63;
    public static final int resId352 = 2;
    public static final int resId353 = 19;
    public static final int resId354 = 4;
    public static final int resId355 = 1;
    public static final int resId356 = 3;
    public static final int resId357 = 0;
    public static final int resId358 = 1;
    public static final int resId359 = 10;
    /**
     * An index of 64 needs at least 65 elements. styleable108 has exactly 65, so styleable108[64]
     * is its last element, 2130969697. Any shorter array throws ArrayIndexOutOfBoundsException.
     */
    public static final int resId360 = 64;
    public static final int resId361 = 20;
    public static final int resId362 = 5;
    public static final int resId363 = 4;
    public static final int resId364 = 1;
    public static final int resId365 = 2;
    public static final int resId366 = 11;
    public static final int resId367 = 6;
    public static final int resId368 = 0;
    public static final int resId369 = 5;
    public static final int resId370 = 3;
    public static final int resId371 = 12;
    /**
     * The last index constant is 0, which is in range for every non-empty array below.
     */
    public static final int resId372 = 0;

    /**
     * Holds 29 values, so valid indexes run from 0 to 28. For example, index 3 reads 2130968864
     * and index 12 reads 2130968987. Only the array reference is final; the elements can still be
     * written. An assignment such as styleableAppCompat[0] = x is seen by every other reader for
     * the rest of the run, so use a clone() when a private copy is needed.
     */
    public static final int[] styleableAppCompat = {2130968649, 2130968662, 2130968663, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868,
            2130968869, 2130968908, 2130968943, 2130968944, 2130968987, 2130969103, 2130969110, 2130969116,
            2130969117, 2130969131, 2130969153, 2130969214, 2130969336, 2130969474, 2130969535, 2130969553,
            2130969554, 2130969690, 2130969694, 2130969817, 2130969830};
    /**
     * A single-element array, so only index 0 is valid. Its one value, 16842931, is also the first
     * element of styleable25, styleable48 and styleable79.
     */
    public static final int[] styleableActionBar = {16842931};
    /**
     * A single-element array holding 16843071. That value also appears in styleable10,
     * styleable20, styleable21 and styleable108, but not always at index 0.
     */
    public static final int[] styleableAlertDialog = {16843071};
    /**
     * Has length zero, and it is not null. A loop over it runs zero times and its length reads 0,
     * but any index, including 0, throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleableEmpty = {};
    /**
     * Has 6 elements. Its first two values match styleableAppCompat at the same indexes 0 and 1,
     * but from index 2 on the positions differ, so an index computed for one of these arrays
     * cannot be reused on the other.
     */
    public static final int[] styleableButton = {2130968649, 2130968662, 2130968784, 2130969103, 2130969694, 2130969830};
    /**
     * Holds two values, so valid indexes are 0 and 1.
     */
    public static final int[] styleableCardView = {2130969015, 2130969159};
    /**
     * Holds 8 values, so valid indexes run from 0 to 7.
     */
    public static final int[] styleableCheckBox = {16842994, 2130968716, 2130968717, 2130969325, 2130969326, 2130969467, 2130969640, 2130969642};
    /**
     * Has the same six values in the same order as styleable99, but the two are separate objects.
     * styleableCompound == styleable99 is false while Arrays.equals returns true, and writing to
     * one array leaves the other unchanged.
     */
    public static final int[] styleableCompound = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * The value 16843161 at index 1 here is also index 0 of styleableFontFamily and the only
     * element of styleable100. The same value therefore sits at different positions depending on
     * the array.
     */
    public static final int[] styleableDrawerArrow = {16842960, 16843161};
    public static final int[] styleableFontFamily = {16843161, 16843849, 16843850, 16843851};
    /**
     * Its 8 values ascend, so Arrays.binarySearch works on it. Searching for 2130968987 returns 3.
     * Searching for the absent value 2130969000 returns -5: its insertion point is 4, and the
     * method returns -(4)-1.
     */
    public static final int[] styleableGradient = {16842964, 16843919, 16844096, 2130968987, 2130969016, 2130969315, 2130969316, 2130969679};
    /**
     * Holds four values, so valid indexes run from 0 to 3.
     */
    public static final int[] styleableLinearLayout = {2130969673, 2130969674, 2130969676, 2130969677};
    /**
     * Holds three consecutive values, so valid indexes run from 0 to 2.
     */
    public static final int[] styleableMenuItem = {2130969310, 2130969311, 2130969312};
    /**
     * Holds 4 values; index 0 is 16843033 and index 3 is 2130969816.
     */
    public static final int[] styleablePopupWindow = {16843033, 2130969663, 2130969815, 2130969816};
    /**
     * Holds 4 values; index 0 is 16843074, which is also index 2 of styleable102.
     */
    public static final int[] styleableRecyclerView = {16843074, 2130969811, 2130969812, 2130969813};
    /**
     * Has 7 elements. Its first value, 16842804, is also the first element of styleable2,
     * styleable11, styleable64, styleable109 and styleable111.
     */
    public static final int[] style = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Holds 22 values, so the last valid index is 21, which reads 2130969794.
     */
    public static final int[] styleable2 = {16842804, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968966, 2130968967,
            2130968968, 2130968969, 2130968971, 2130968972, 2130968973, 2130968974, 2130968991, 2130969048,
            2130969079, 2130969088, 2130969245, 2130969318, 2130969743, 2130969794};
    /**
     * Has more than a hundred elements, so it accepts every index constant in this class, up to
     * 64.
     */
    public static final int[] styleable3 = {16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
            2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591,
            2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
            2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
            2130968608, 2130968609, 2130968614, 2130968620, 2130968621, 2130968622, 2130968623, 2130968641,
            2130968691, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968719, 2130968720,
            2130968736, 2130968746, 2130968798, 2130968799, 2130968802, 2130968804, 2130968805, 2130968806,
            2130968807, 2130968825, 2130968827, 2130968838, 2130968879, 2130968934, 2130968939, 2130968940,
            2130968946, 2130968951, 2130968978, 2130968979, 2130968983, 2130968984, 2130968986, 2130969116,
            2130969151, 2130969321, 2130969322, 2130969323, 2130969324, 2130969327, 2130969328, 2130969329,
            2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969506, 2130969507,
            2130969508, 2130969534, 2130969536, 2130969576, 2130969578, 2130969579, 2130969580, 2130969611,
            2130969616, 2130969618, 2130969619, 2130969656, 2130969657, 2130969706, 2130969766, 2130969768,
            2130969769, 2130969770, 2130969772, 2130969773, 2130969774, 2130969775, 2130969782, 2130969784,
            2130969832, 2130969833, 2130969835, 2130969836, 2130969883, 2130969893, 2130969894, 2130969895,
            2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969902};
    /**
     * Holds 12 values, so valid indexes run from 0 to 11.
     */
    public static final int[] styleable4 = {2130968650, 2130968666, 2130968667, 2130968669, 2130968670, 2130968671, 2130969118, 2130969119,
            2130969391, 2130969482, 2130969881, 2130969882};
    /**
     * Holds 9 values; an index of 9 or more throws.
     */
    public static final int[] styleable5 = {16843065, 2130969108, 2130969154, 2130969421, 2130969632, 2130969634, 2130969844, 2130969847,
            2130969849};
    /**
     * Holds 12 values. Index 1 is 2130968987, which is index 12 of styleableAppCompat.
     */
    public static final int[] styleable6 = {2130968664, 2130968987, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969111,
            2130969473, 2130969499, 2130969501, 2130969502};
    /**
     * Holds two values, so valid indexes are 0 and 1.
     */
    public static final int[] styleable7 = {16843072, 2130969208};
    /**
     * Holds 22 values, so valid indexes run from 0 to 21.
     */
    public static final int[] styleable8 = {16843039, 16843040, 16843840, 2130968664, 2130968678, 2130968679, 2130968680, 2130968681,
            2130968682, 2130968684, 2130968685, 2130968686, 2130969095, 2130969348, 2130969349, 2130969350,
            2130969499, 2130969501, 2130969502, 2130969505, 2130969625, 2130969628};
    /**
     * A single-element array, so only index 0 is valid.
     */
    public static final int[] styleable9 = {2130968627};
    /**
     * Holds 13 values. It begins with 16843071 and 16843072, the two values that styleable7 and
     * styleableAlertDialog also contain.
     */
    public static final int[] styleable10 = {16843071, 16843072, 2130968723, 2130968724, 2130968725, 2130968727, 2130968728, 2130968729,
            2130968870, 2130968871, 2130968873, 2130968874, 2130968876};
    /**
     * Holds 42 values, so valid indexes run from 0 to 41.
     */
    public static final int[] styleable11 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968739, 2130968740,
            2130968744, 2130968745, 2130968747, 2130968748, 2130968749, 2130968751, 2130968752, 2130968753,
            2130968754, 2130968755, 2130968756, 2130968757, 2130968762, 2130968763, 2130968764, 2130968766,
            2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130969003,
            2130969109, 2130969132, 2130969137, 2130969590, 2130969625, 2130969628, 2130969636, 2130969785,
            2130969796};
    /**
     * Holds seven values, so valid indexes run from 0 to 6.
     */
    public static final int[] styleable12 = {2130968738, 2130968758, 2130968759, 2130968760, 2130969620, 2130969643, 2130969645};
    public static final int[] styleable13 = {2130969155, 2130969157, 2130969158};
    public static final int[] styleable14 = {2130968773, 2130968776};
    public static final int[] styleable15 = {2130968774, 2130969379, 2130969621};
    /**
     * Holds 23 values, so the last valid index is 22.
     */
    public static final int[] styleable16 = {2130968789, 2130968790, 2130968791, 2130968877, 2130969018, 2130969019, 2130969020, 2130969021,
            2130969022, 2130969023, 2130969024, 2130969025, 2130969032, 2130969090, 2130969394, 2130969606,
            2130969608, 2130969680, 2130969817, 2130969819, 2130969820, 2130969827, 2130969831};
    public static final int[] styleable17 = {2130969254, 2130969255};
    public static final int[] styleable18 = {16843173, 16843551, 16844359, 2130968628, 2130969241};
    public static final int[] styleable19 = {16843015, 2130968714, 2130968721, 2130968722};
    /**
     * This array and styleable23 overlap heavily but are not aligned. 16843551 is at index 13 here
     * and at index 15 in styleable23, because styleable23 has two extra values at indexes 13 and
     * 14.
     */
    public static final int[] styleable20 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968673,
            2130968674, 2130968675, 2130968731, 2130968859, 2130968860, 2130968965, 2130969059, 2130969060,
            2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068,
            2130969069, 2130969070, 2130969071, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077,
            2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
            2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
            2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
            2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
            2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
            2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
            2130969305, 2130969306, 2130969448, 2130969449, 2130969514, 2130969522, 2130969853, 2130969855,
            2130969884};
    /**
     * Has more than a hundred elements, so it accepts every index constant here, up to 64.
     */
    public static final int[] styleable21 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843840, 2130968673, 2130968674, 2130968675, 2130968731,
            2130968856, 2130968859, 2130968860, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063,
            2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071,
            2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969248, 2130969256, 2130969257,
            2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
            2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
            2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
            2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289,
            2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297,
            2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
            2130969309};
    /**
     * Holds two values, so valid indexes are 0 and 1.
     */
    public static final int[] styleable22 = {2130968862, 2130969527};
    /**
     * Up to index 12 this array matches styleable20 element for element. After that its positions
     * are shifted by the two extra values, so indexes above 12 do not carry over between the two
     * arrays.
     */
    public static final int[] styleable23 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968632, 2130968673, 2130968674, 2130968675, 2130968731, 2130968859, 2130968860, 2130968932,
            2130968965, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065,
            2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969073, 2130969074,
            2130969075, 2130969076, 2130969077, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260,
            2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
            2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
            2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
            2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292,
            2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301,
            2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969448, 2130969449, 2130969514,
            2130969522, 2130969853, 2130969855};
    public static final int[] styleable24 = {2130969240, 2130969678};
    /**
     * Holds 7 values and starts with the same value as styleableActionBar.
     */
    public static final int[] styleable25 = {16842931, 2130969251, 2130969252, 2130969253, 2130969298, 2130969307, 2130969308};
    public static final int[] styleable26 = {2130968640, 2130968901, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968909,
            2130968910};
    public static final int[] styleable27 = {2130968638, 2130968639, 2130968672, 2130968797, 2130968970, 2130969094, 2130969655, 2130969799};
    /**
     * A single-element array holding 2130968987, the same value found at index 1 of styleable6 and
     * styleable29.
     */
    public static final int[] styleable28 = {2130968987};
    public static final int[] styleable29 = {2130968788, 2130968987, 2130969026, 2130969109, 2130969636, 2130969641};
    public static final int[] styleable30 = {2130968676, 2130968677};
    /**
     * Holds 17 values, so valid indexes run from 0 to 16.
     */
    public static final int[] styleable31 = {16842766, 2130968664, 2130968665, 2130968688, 2130968987, 2130969003, 2130969038, 2130969039,
            2130969109, 2130969120, 2130969393, 2130969551, 2130969590, 2130969625, 2130969628, 2130969636,
            2130969877};
    /**
     * A single-element array whose value is also the first element of styleable30.
     */
    public static final int[] styleable32 = {2130968676};
    public static final int[] styleable33 = {2130969225, 2130969319};
    public static final int[] styleable34 = {2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086};
    /**
     * Holds 10 values, so valid indexes run from 0 to 9.
     */
    public static final int[] styleable35 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969078, 2130969087, 2130969088, 2130969089,
            2130969862};
    public static final int[] styleable36 = {16843017, 16843264, 2130969091};
    /**
     * Holds 12 values, so valid indexes run from 0 to 11.
     */
    public static final int[] styleable37 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static final int[] styleable38 = {16843173, 16844052};
    public static final int[] styleable39 = {2130968630, 2130968708, 2130968878, 2130968898, 2130969497, 2130969591, 2130969592, 2130969604,
            2130969886};
    public static final int[] styleable40 = {2130969348, 2130969349, 2130969350, 2130969499, 2130969501, 2130969502, 2130969505};
    /**
     * Holds 18 values. styleable112 repeats its elements from index 1 through 11, so
     * styleable112[i] equals styleable41[i + 1] for i from 0 to 10.
     */
    public static final int[] styleable41 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968900, 2130969093, 2130969448, 2130969450, 2130969853, 2130969855};
    /**
     * Holds 20 values, so valid indexes run from 0 to 19.
     */
    public static final int[] styleable42 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968900, 2130969093, 2130969448, 2130969450, 2130969853, 2130969855, 2130969888,
            2130969889, 2130969890, 2130969891};
    public static final int[] styleable43 = {2130968900, 2130968965, 2130969093, 2130969236, 2130969450, 2130969514, 2130969516, 2130969517,
            2130969518, 2130969519, 2130969648, 2130969853};
    public static final int[] styleable44 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968900, 2130969093, 2130969448, 2130969450, 2130969853, 2130969855, 2130969887,
            2130969888, 2130969889, 2130969890};
    public static final int[] styleable45 = {2130969093, 2130969450, 2130969451, 2130969452, 2130969487, 2130969489, 2130969490, 2130969859,
            2130969860, 2130969861};
    /**
     * A long array. Even so, several of the larger index constants, such as 64, exceed its length.
     */
    public static final int[] styleable46 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968673, 2130968674, 2130968675, 2130968731, 2130968859, 2130968860, 2130969256, 2130969257,
            2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
            2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
            2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
            2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969288, 2130969289, 2130969290,
            2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299,
            2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969392,
            2130969397, 2130969420, 2130969425};
    public static final int[] styleable47 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968944, 2130968949, 2130969415, 2130969635};
    public static final int[] styleable48 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] styleable49 = {2130969152, 2130969156};
    public static final int[] styleable50 = {16843436, 16843437};
    public static final int[] styleable51 = {2130968656, 2130968657, 2130968658, 2130968659};
    public static final int[] styleable52 = {2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356};
    public static final int[] styleable53 = {16843296};
    /**
     * Holds 21 values, so valid indexes run from 0 to 20.
     */
    public static final int[] styleable54 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968664, 2130968665, 2130968886,
            2130968987, 2130969131, 2130969133, 2130969134, 2130969135, 2130969138, 2130969139, 2130969590,
            2130969625, 2130969628, 2130969682, 2130969683};
    public static final int[] styleable55 = {2130968737, 2130969620, 2130969645};
    public static final int[] styleable56 = {16843277, 2130968920, 2130968921, 2130968922, 2130968923, 2130969480, 2130969577, 2130969903,
            2130969904, 2130969905};
    public static final int[] styleable57 = {16843191, 16843192, 16843193, 16843194, 2130969206, 2130969218, 2130969219, 2130969226,
            2130969227, 2130969231};
    public static final int[] styleable58 = {16843237, 2130968726, 2130968739, 2130968741, 2130968742, 2130968743, 2130968744, 2130969590,
            2130969625, 2130969628, 2130969675, 2130969682, 2130969683};
    /**
     * Has the same two values as styleable61, but it is a separate array object, so a write to one
     * does not show up in the other.
     */
    public static final int[] styleable59 = {2130968721, 2130969878};
    public static final int[] styleable60 = {2130968945, 2130968947, 2130968948, 2130968950};
    /**
     * This array matches styleable59 element for element.
     */
    public static final int[] styleable61 = {2130968721, 2130969878};
    /**
     * Holds two values; both also appear in styleable54 and styleable58.
     */
    public static final int[] styleable62 = {2130969625, 2130969628};
    /**
     * Differs from styleable64 only at index 0. Indexes 1 and 2 read the same values in both
     * arrays.
     */
    public static final int[] styleable63 = {16843958, 16844159, 2130969318};
    public static final int[] styleable64 = {16842804, 16844159, 2130969318};
    public static final int[] styleable65 = {2130968775, 2130969238};
    public static final int[] styleable66 = {2130969473, 2130969691, 2130969818};
    public static final int[] styleable67 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Holds 23 values, so valid indexes run from 0 to 22.
     */
    public static final int[] styleable68 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968590, 2130968610, 2130968612, 2130968629, 2130968863,
            2130969138, 2130969139, 2130969485, 2130969633, 2130969838};
    public static final int[] styleable69 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969550, 2130969684};
    public static final int[] styleable70 = {2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431};
    public static final int[] styleable71 = {2130968632, 2130968965, 2130969447, 2130969449, 2130969514, 2130969853};
    public static final int[] styleable72 = {2130969488, 2130969491};
    public static final int[] styleable73 = {2130968635, 2130968899, 2130969248, 2130969433, 2130969448, 2130969637};
    public static final int[] styleable74 = {2130968924, 2130969249};
    public static final int[] styleable75 = {2130969740, 2130969741, 2130969742};
    public static final int[] styleable76 = {16843093, 16843097, 16843173, 2130969347, 2130969625};
    public static final int[] styleable77 = {2130968664, 2130968987, 2130969204, 2130969205, 2130969210, 2130969211, 2130969215, 2130969216,
            2130969217, 2130969229, 2130969230, 2130969231, 2130969244, 2130969416};
    public static final int[] styleable78 = {2130969102, 2130969213, 2130969417};
    /**
     * Holds 34 values, so valid indexes run from 0 to 33.
     */
    public static final int[] styleable79 = {16842931, 16842964, 16842973, 16843039, 2130968693, 2130968947, 2130968948, 2130968976,
            2130968987, 2130969102, 2130969205, 2130969207, 2130969209, 2130969210, 2130969211, 2130969212,
            2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969228,
            2130969231, 2130969232, 2130969416, 2130969625, 2130969628, 2130969685, 2130969686, 2130969687,
            2130969688, 2130969839};
    public static final int[] styleable80 = {2130968772, 2130969738};
    public static final int[] styleable81 = {2130968962, 2130968963, 2130968964, 2130969317, 2130969388, 2130969396, 2130969453, 2130969478,
            2130969492, 2130969840, 2130969841, 2130969842};
    public static final int[] styleable82 = {16843126, 16843465, 2130969496};
    /**
     * A single-element array, so only index 0 is valid.
     */
    public static final int[] styleable83 = {2130969672};
    public static final int[] styleable84 = {16842972, 16843551, 2130969287, 2130969448, 2130969884};
    public static final int[] styleable85 = {2130969379};
    public static final int[] styleable86 = {2130969422, 2130969880};
    public static final int[] styleable87 = {2130969498, 2130969504};
    public static final int[] styleable88 = {16842948, 16842987, 16842993, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044,
            2130969250, 2130969587, 2130969654, 2130969664};
    /**
     * A single-element array, so only index 0 is valid.
     */
    public static final int[] styleable89 = {2130969162};
    /**
     * A single-element array, so only index 0 is valid.
     */
    public static final int[] styleable90 = {2130968683};
    /**
     * Holds 17 values, so valid indexes run from 0 to 16.
     */
    public static final int[] styleable91 = {16842970, 16843039, 16843296, 16843364, 2130968777, 2130968855, 2130968926, 2130969096,
            2130969140, 2130969247, 2130969573, 2130969574, 2130969609, 2130969610, 2130969689, 2130969698,
            2130969885};
    public static final int[] styleable92 = {2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968887, 2130968888, 2130968889,
            2130968890, 2130968891};
    public static final int[] styleable93 = {2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130969625,
            2130969628, 2130969682, 2130969683};
    /**
     * Holds 22 values, so valid indexes run from 0 to 21.
     */
    public static final int[] styleable94 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969100, 2130969101, 2130969242, 2130969243,
            2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969808, 2130969809, 2130969810,
            2130969814, 2130969844, 2130969845, 2130969846, 2130969848};
    public static final int[] styleable95 = {2130969650, 2130969651, 2130969652};
    public static final int[] styleable96 = {16843039, 2130968611, 2130968633, 2130968660, 2130968664, 2130968665, 2130968987, 2130969389};
    public static final int[] styleable97 = {16842930, 16843126, 16843131, 16843362, 2130969535};
    public static final int[] styleable98 = {16842960, 2130968861};
    /**
     * This array has the same contents as styleableCompound. See the note there on identity versus
     * equality.
     */
    public static final int[] styleable99 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * A single-element array holding 16843161, the same value found at styleableDrawerArrow[1] and
     * styleableFontFamily[0].
     */
    public static final int[] styleable100 = {16843161};
    /**
     * A single-element array, so only index 0 is valid.
     */
    public static final int[] styleable101 = {2130968927};
    public static final int[] styleable102 = {16843044, 16843045, 16843074, 2130969639, 2130969662, 2130969702, 2130969703, 2130969707,
            2130969805, 2130969806, 2130969807, 2130969843, 2130969850, 2130969851};
    public static final int[] styleable103 = {2130969878};
    public static final int[] styleable104 = {16842754, 16842994, 16843087};
    /**
     * Holds 26 values, so the last valid index is 25.
     */
    public static final int[] styleable105 = {2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717,
            2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725,
            2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969733, 2130969735,
            2130969736, 2130969737};
    /**
     * Holds 16 values, so valid indexes run from 0 to 15.
     */
    public static final int[] styleable106 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969079, 2130969088, 2130969743, 2130969794};
    public static final int[] styleable107 = {2130969789};
    /**
     * Holds 65 values: 9 on its first line and 56 on the lines after it. The last valid index is
     * therefore 64, the largest value any index constant here takes.
     */
    public static final int[] styleable108 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968697, 2130968698, 2130968699, 2130968700,
            2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968892,
            2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968995, 2130968996, 2130968997,
            2130968998, 2130968999, 2130969000, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011,
            2130969012, 2130969013, 2130969017, 2130969104, 2130969105, 2130969106, 2130969107, 2130969112,
            2130969113, 2130969114, 2130969115, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513,
            2130969524, 2130969525, 2130969526, 2130969547, 2130969548, 2130969549, 2130969625, 2130969628,
            2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969695, 2130969696, 2130969697};
    public static final int[] styleable109 = {16842804, 2130969001, 2130969002};
    /**
     * Holds 30 values, so valid indexes run from 0 to 29.
     */
    public static final int[] styleable110 = {16842927, 16843072, 2130968715, 2130968786, 2130968787, 2130968864, 2130968865, 2130968866,
            2130968867, 2130968868, 2130968869, 2130969336, 2130969337, 2130969390, 2130969416, 2130969471,
            2130969472, 2130969535, 2130969690, 2130969692, 2130969693, 2130969817, 2130969821, 2130969822,
            2130969823, 2130969824, 2130969825, 2130969826, 2130969828, 2130969829};
    public static final int[] styleable111 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968664};
    /**
     * Holds 11 values, all copied in order from styleable41 starting at its index 1.
     */
    public static final int[] styleable112 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840};
    /**
     * Holds 11 values, so valid indexes run from 0 to 10.
     */
    public static final int[] styleable113 = {16842960, 2130968647, 2130968857, 2130968858, 2130968981, 2130969249, 2130969445, 2130969514,
            2130969665, 2130969852, 2130969854};
    public static final int[] styleable114 = {2130968861, 2130969582, 2130969583, 2130969584, 2130969585};
    public static final int[] styleable115 = {16842752, 16842970, 2130969500, 2130969503, 2130969797};
    public static final int[] styleable116 = {16842964, 2130968664, 2130968665};
    /**
     * A single-element array, so only index 0 is valid.
     */
    public static final int[] styleable117 = {16842948};
    /**
     * Holds three values, so valid indexes run from 0 to 2. Its first value, 16842960, is also the
     * first element of styleableDrawerArrow, styleable98 and styleable113.
     */
    public static final int[] styleable118 = {16842960, 16842994, 16842995};
}
