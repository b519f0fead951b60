/*
 * A snapshot of app configuration taken from Android resources. The constructor reads 57 booleans
 * and 3 strings once through the given Context, in a fixed order, and each value has its own
 * getter that returns the cached copy. Seven further methods instead query a bool resource on
 * every call, so they follow what the context's Resources hold at that moment rather than what was
 * seen at construction. Construction fails if the context is null, if a bool id has no resource,
 * or if a string lookup yields null.
 */
package app.settings3;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.res.BoolResources;
import app.res.StringRes;

public final class FeatureFlags {
    /**
     * The context is kept after construction because the seven live methods at the end read
     * resources through it on each call. The cached fields need it only inside the constructor.
     */
    private final Context context;
    /**
     * Fields flag01 through flag57 are each filled from the BoolResources id of the same name, and
     * being final they never change afterwards.
     */
    private final boolean flag01;
    private final boolean flag02;
    private final boolean flag03;
    private final boolean flag04;
    private final boolean flag05;
    private final boolean flag06;
    private final boolean flag07;
    private final boolean flag08;
    private final boolean flag09;
    private final boolean flag10;
    private final boolean flag11;
    private final boolean flag12;
    private final boolean flag13;
    private final boolean flag14;
    private final boolean flag15;
    private final boolean flag16;
    private final boolean flag17;
    private final boolean flag18;
    /**
     * resString1 is read between flag18 and flag19, resString2 between flag22 and flag23, and
     * resString3 after every flag. Each is checked to be non-null when it is read.
     */
    private final String resString1;
    private final boolean flag19;
    private final boolean flag20;
    private final boolean flag21;
    private final boolean flag22;
    /**
     * The second cached string comes from StringRes.resString2 and is never null once the
     * constructor returns.
     */
    private final String resString2;
    private final boolean flag23;
    private final boolean flag24;
    private final boolean flag25;
    private final boolean flag26;
    private final boolean flag27;
    private final boolean flag28;
    private final boolean flag29;
    private final boolean flag30;
    private final boolean flag31;
    private final boolean flag32;
    private final boolean flag33;
    private final boolean flag34;
    private final boolean flag35;
    private final boolean flag36;
    private final boolean flag37;
    private final boolean flag38;
    private final boolean flag39;
    private final boolean flag40;
    private final boolean flag41;
    private final boolean flag42;
    private final boolean flag43;
    private final boolean flag44;
    private final boolean flag45;
    private final boolean flag46;
    private final boolean flag47;
    private final boolean flag48;
    private final boolean flag49;
    private final boolean flag50;
    private final boolean flag51;
    private final boolean flag52;
    private final boolean flag53;
    private final boolean flag54;
    private final boolean flag55;
    private final boolean flag56;
    private final boolean flag57;
    /**
     * The third string is exposed through getResString3 and follows the same non-null rule as the
     * other two.
     */
    private final String resString3;

    /**
     * All resource access happens here, up front, so a lookup failure aborts construction before
     * the object can be used at all.
     */
    public FeatureFlags(Context context) {
        // A null context is rejected with an exception that names the parameter, before any
        // resource is touched.
        Intrinsics.checkNotNullParameter(context, "context");
        // The context is stored first because every read below goes through this.context.
        this.context = context;
        // Resources.getBoolean throws Resources.NotFoundException when the id has no bool
        // resource, which ends construction at that entry. No later field is read.
        flag01 = this.context.getResources().getBoolean(BoolResources.flag01);
        flag02 = this.context.getResources().getBoolean(BoolResources.flag02);
        flag03 = this.context.getResources().getBoolean(BoolResources.flag03);
        flag04 = this.context.getResources().getBoolean(BoolResources.flag04);
        flag05 = this.context.getResources().getBoolean(BoolResources.flag05);
        flag06 = this.context.getResources().getBoolean(BoolResources.flag06);
        flag07 = this.context.getResources().getBoolean(BoolResources.flag07);
        flag08 = this.context.getResources().getBoolean(BoolResources.flag08);
        flag09 = this.context.getResources().getBoolean(BoolResources.flag09);
        flag10 = this.context.getResources().getBoolean(BoolResources.flag10);
        flag11 = this.context.getResources().getBoolean(BoolResources.flag11);
        flag12 = this.context.getResources().getBoolean(BoolResources.flag12);
        flag13 = this.context.getResources().getBoolean(BoolResources.flag13);
        flag14 = this.context.getResources().getBoolean(BoolResources.flag14);
        flag15 = this.context.getResources().getBoolean(BoolResources.flag15);
        flag16 = this.context.getResources().getBoolean(BoolResources.flag16);
        flag17 = this.context.getResources().getBoolean(BoolResources.flag17);
        flag18 = this.context.getResources().getBoolean(BoolResources.flag18);
        // Strings are resolved against the context's configuration at construction time, so a
        // later locale change is not reflected in resString1.
        String label1 = this.context.getResources().getString(StringRes.resString1);
        // This throws if getString returned null, so resString1 is never null once the constructor
        // returns. The message only quotes the call.
        Intrinsics.checkNotNullExpressionValue(label1, "getString(...)");
        resString1 = label1;
        flag19 = this.context.getResources().getBoolean(BoolResources.flag19);
        flag20 = this.context.getResources().getBoolean(BoolResources.flag20);
        flag21 = this.context.getResources().getBoolean(BoolResources.flag21);
        flag22 = this.context.getResources().getBoolean(BoolResources.flag22);
        String label2 = this.context.getResources().getString(StringRes.resString2);
        Intrinsics.checkNotNullExpressionValue(label2, "getString(...)");
        resString2 = label2;
        // The reads from flag23 onward follow the same pattern. The order of reads matches the
        // order the fields are declared in, with each string read where its field is declared.
        flag23 = this.context.getResources().getBoolean(BoolResources.flag23);
        flag24 = this.context.getResources().getBoolean(BoolResources.flag24);
        flag25 = this.context.getResources().getBoolean(BoolResources.flag25);
        flag26 = this.context.getResources().getBoolean(BoolResources.flag26);
        flag27 = this.context.getResources().getBoolean(BoolResources.flag27);
        flag28 = this.context.getResources().getBoolean(BoolResources.flag28);
        flag29 = this.context.getResources().getBoolean(BoolResources.flag29);
        flag30 = this.context.getResources().getBoolean(BoolResources.flag30);
        flag31 = this.context.getResources().getBoolean(BoolResources.flag31);
        flag32 = this.context.getResources().getBoolean(BoolResources.flag32);
        flag33 = this.context.getResources().getBoolean(BoolResources.flag33);
        flag34 = this.context.getResources().getBoolean(BoolResources.flag34);
        flag35 = this.context.getResources().getBoolean(BoolResources.flag35);
        flag36 = this.context.getResources().getBoolean(BoolResources.flag36);
        flag37 = this.context.getResources().getBoolean(BoolResources.flag37);
        flag38 = this.context.getResources().getBoolean(BoolResources.flag38);
        flag39 = this.context.getResources().getBoolean(BoolResources.flag39);
        flag40 = this.context.getResources().getBoolean(BoolResources.flag40);
        flag41 = this.context.getResources().getBoolean(BoolResources.flag41);
        flag42 = this.context.getResources().getBoolean(BoolResources.flag42);
        flag43 = this.context.getResources().getBoolean(BoolResources.flag43);
        flag44 = this.context.getResources().getBoolean(BoolResources.flag44);
        flag45 = this.context.getResources().getBoolean(BoolResources.flag45);
        flag46 = this.context.getResources().getBoolean(BoolResources.flag46);
        flag47 = this.context.getResources().getBoolean(BoolResources.flag47);
        flag48 = this.context.getResources().getBoolean(BoolResources.flag48);
        flag49 = this.context.getResources().getBoolean(BoolResources.flag49);
        flag50 = this.context.getResources().getBoolean(BoolResources.flag50);
        flag51 = this.context.getResources().getBoolean(BoolResources.flag51);
        flag52 = this.context.getResources().getBoolean(BoolResources.flag52);
        flag53 = this.context.getResources().getBoolean(BoolResources.flag53);
        flag54 = this.context.getResources().getBoolean(BoolResources.flag54);
        flag55 = this.context.getResources().getBoolean(BoolResources.flag55);
        flag56 = this.context.getResources().getBoolean(BoolResources.flag56);
        flag57 = this.context.getResources().getBoolean(BoolResources.flag57);
        // resString3 is read last, so a missing string resource here is reached only after all 57
        // bool lookups have succeeded.
        String label3 = this.context.getResources().getString(StringRes.resString3);
        Intrinsics.checkNotNullExpressionValue(label3, "getString(...)");
        resString3 = label3;
    }

    /**
     * The getters below follow no numeric order. Each of the 57 flags and each of the 3 strings
     * has exactly one getter, and every one returns its cached field without touching resources
     * again.
     */
    public final boolean isFlag04() {
        return flag04;
    }

    public final boolean isFlag24() {
        return flag24;
    }

    public final boolean isFlag54() {
        return flag54;
    }

    /**
     * Returns the value captured at construction, which the constructor already checked for null.
     */
    public final String getResString3() {
        return resString3;
    }

    public final boolean isFlag08() {
        return flag08;
    }

    public final boolean isFlag10() {
        return flag10;
    }

    public final boolean isFlag30() {
        return flag30;
    }

    public final boolean isFlag16() {
        return flag16;
    }

    public final boolean isFlag18() {
        return flag18;
    }

    public final boolean isFlag17() {
        return flag17;
    }

    public final boolean isFlag26() {
        return flag26;
    }

    public final boolean isFlag47() {
        return flag47;
    }

    public final boolean isFlag34() {
        return flag34;
    }

    public final boolean isFlag50() {
        return flag50;
    }

    public final boolean isFlag28() {
        return flag28;
    }

    public final boolean isFlag51() {
        return flag51;
    }

    public final boolean isFlag49() {
        return flag49;
    }

    public final boolean isFlag27() {
        return flag27;
    }

    public final boolean isFlag29() {
        return flag29;
    }

    public final boolean isFlag15() {
        return flag15;
    }

    public final boolean isFlag32() {
        return flag32;
    }

    public final boolean isFlag52() {
        return flag52;
    }

    public final boolean isFlag33() {
        return flag33;
    }

    public final boolean isFlag46() {
        return flag46;
    }

    public final boolean isFlag25() {
        return flag25;
    }

    public final boolean isFlag31() {
        return flag31;
    }

    public final boolean isFlag44() {
        return flag44;
    }

    /**
     * This is cached like resString3, so a configuration change after construction does not update
     * it.
     */
    public final String getResString2() {
        return resString2;
    }

    public final boolean isFlag12() {
        return flag12;
    }

    public final boolean isFlag07() {
        return flag07;
    }

    public final boolean isFlag35() {
        return flag35;
    }

    public final boolean isFlag05() {
        return flag05;
    }

    public final boolean isFlag21() {
        return flag21;
    }

    public final boolean isFlag55() {
        return flag55;
    }

    public final boolean isFlag42() {
        return flag42;
    }

    public final boolean isFlag22() {
        return flag22;
    }

    public final boolean isFlag43() {
        return flag43;
    }

    public final boolean isFlag53() {
        return flag53;
    }

    public final boolean isFlag02() {
        return flag02;
    }

    public final boolean isFlag57() {
        return flag57;
    }

    public final boolean isFlag01() {
        return flag01;
    }

    public final boolean isFlag56() {
        return flag56;
    }

    public final boolean isFlag39() {
        return flag39;
    }

    public final boolean isFlag38() {
        return flag38;
    }

    public final boolean isFlag40() {
        return flag40;
    }

    public final boolean isFlag36() {
        return flag36;
    }

    public final boolean isFlag37() {
        return flag37;
    }

    public final boolean isFlag41() {
        return flag41;
    }

    public final boolean isFlag06() {
        return flag06;
    }

    public final boolean isFlag48() {
        return flag48;
    }

    public final boolean isFlag45() {
        return flag45;
    }

    public final boolean isFlag09() {
        return flag09;
    }

    public final boolean isFlag19() {
        return flag19;
    }

    /**
     * Same rule as the other string getters: the value is non-null and fixed since construction.
     */
    public final String getResString1() {
        return resString1;
    }

    public final boolean isFlag20() {
        return flag20;
    }

    public final boolean isFlag11() {
        return flag11;
    }

    public final boolean isFlag23() {
        return flag23;
    }

    public final boolean isFlag14() {
        return flag14;
    }

    public final boolean isFlag13() {
        return flag13;
    }

    public final boolean isFlag03() {
        return flag03;
    }

    /**
     * Whether the price list is read from the server rather than from the local price table.
     */
    public final boolean isRemoteProductsEnabled() {
        // Unlike the cached flags, this reads app.res.R.bool.remote_products_enabled on every
        // call. Each call repeats the lookup and throws Resources.NotFoundException if the bool is
        // absent.
        return this.context.getResources().getBoolean(app.res.R.bool.remote_products_enabled);
    }

    // The main-menu switches ComposeScreenViewModel reads (it names this class AppConfig), each from its own bool.
    public final boolean isProjectsEnabled() {
        // Read live on every call, like isRemoteProductsEnabled, from R.bool.projects_enabled and
        // returned as stored.
        return this.context.getResources().getBoolean(app.res.R.bool.projects_enabled);
    }

    /**
     * No negation is applied here or in the four methods after it. Any conversion between a
     * Disabled bool and an enabled state has to happen in the caller.
     */
    public final boolean isTasksMenuDisabled() {
        return this.context.getResources().getBoolean(app.res.R.bool.tasks_menu_disabled);
    }

    public final boolean isNotesMenuDisabled() {
        return this.context.getResources().getBoolean(app.res.R.bool.notes_menu_disabled);
    }

    public final boolean isPeopleMenuDisabled() {
        return this.context.getResources().getBoolean(app.res.R.bool.people_menu_disabled);
    }

    public final boolean isFeatureMenuDisabled() {
        return this.context.getResources().getBoolean(app.res.R.bool.feature_menu_disabled);
    }

    /**
     * Last of the seven live reads. None of them is cached, so a caller that needs one stable
     * value across a single pass should read it once and keep it.
     */
    public final boolean isShareMenuDisabled() {
        return this.context.getResources().getBoolean(app.res.R.bool.share_menu_disabled);
    }
}
