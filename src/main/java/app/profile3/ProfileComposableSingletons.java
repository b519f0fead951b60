/*
 * Holds the fixed composable blocks of a profile screen as shared singletons, so each block is
 * built once and the same object is handed to Compose on every composition. Each static field
 * wraps one nested LambdaN singleton in ComposableLambdaKt.composableLambdaInstance under an
 * integer key, and the getters on INSTANCE return those fields. Most blocks draw a single Icon or
 * Text. The IconButton blocks fetch their icon block through a getter while they run, so nesting
 * is resolved during composition rather than during class initialization. Lambda$1 and Lambda$23
 * emit a Column node by hand, and Lambda$35 fills a ProfileModel and passes it to
 * ProfileComposeScreen.buildProfileScreen.
 */
package app.profile3;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.outlined.BadgeKt;
import androidx.compose.material.icons.outlined.ContactPhoneKt;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.material.icons.outlined.LabelKt;
import androidx.compose.material.icons.outlined.LanguageKt;
import androidx.compose.material.icons.outlined.PersonKt;
import androidx.compose.material.icons.outlined.PhoneKt;
import androidx.compose.material.icons.rounded.LockKt;

import net.pelrelin.pelrelin_features.auth.PelreLinUser;
import net.pelrelin.vp.db.entity.ProfileModel;

import androidx.compose.ui.text.font.FontFamilyKt;

import app.res.FontRes;
import app.res.StringRes;

import app.settings.AppSettings;
import compose.ColorJava;
import compose.FontJava;
import compose.UpdaterJava;

/**
 * Keeps no instance state of its own. Every block lives in a static field, and INSTANCE exists so
 * callers and the nested lambdas can reach the getters.
 */
public final class ProfileComposableSingletons {
  /**
   * Static initializers run in textual order, so INSTANCE is set before any lambda field. The
   * lambdas read INSTANCE only later, inside invoke during composition, so the order of the fields
   * below does not matter to them.
   */
  public static final ProfileComposableSingletons INSTANCE = new ProfileComposableSingletons();
  
  /**
   * Wraps the Lambda$1 singleton under key 973561344 with the tracked flag false. The same key is
   * passed to ComposerKt.traceEventStart inside Lambda$1, and every field below pairs its key with
   * its body the same way, so keep the two in step when editing. The cast goes through raw
   * Function2 because composableLambdaInstance returns the library's own lambda type, not the
   * generic field type.
   */
  public static Function2<Composer, Integer, Unit> lambda$1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(973561344, false, 
      Lambda$1.INSTANCE);
  
  /**
   * Holds the filled back-arrow icon block drawn by Lambda$2. It has the same shape as lambda$1, a
   * Function2 taking the composer and the changed flags.
   */
  public static Function2<Composer, Integer, Unit> lambda$2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1871726562, false, 
      Lambda$2.INSTANCE);
  
  /**
   * Holds the rounded lock icon drawn by Lambda$3, the only icon block here that keeps the default
   * tint instead of ColorJava.gray().
   */
  public static Function2<Composer, Integer, Unit> lambda$3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1316230351, false, 
      Lambda$3.INSTANCE);
  
  /**
   * Besides being returned by getLambda$4, this field is read inside Lambda$5 as the content of
   * its IconButton. The pairs lambda$7 and lambda$8, lambda$10 and lambda$11, lambda$13 and
   * lambda$14, lambda$16 and lambda$17, lambda$19 and lambda$20, lambda$22 and lambda$23, and
   * lambda$32 and lambda$33 are wired the same way, with the icon first and its button second.
   */
  public static Function2<Composer, Integer, Unit> lambda$4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(813584564, false, 
      Lambda$4.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(357244696, false, 
      Lambda$5.INSTANCE);
  
  /**
   * lambda$6, lambda$9, lambda$12, lambda$15, lambda$18, lambda$21 and lambda$24 each hold one
   * Text showing an action label, first through seventh in that order.
   */
  public static Function2<Composer, Integer, Unit> lambda$6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1464139831, false, 
      Lambda$6.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(85570639, false, 
      Lambda$7.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1944922701, false, 
      Lambda$8.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1939414034, false, 
      Lambda$9.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$10 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2014754310, false, 
      Lambda$10.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$11 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(625806954, false, 
      Lambda$11.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1146829065, false, 
      Lambda$12.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$13 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1447282425, false, 
      Lambda$13.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$14 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1458737515, false, 
      Lambda$14.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$15 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1979759626, false, 
      Lambda$15.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$16 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-614351864, false, 
      Lambda$16.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$17 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2003299220, false, 
      Lambda$17.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$18 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1482277109, false, 
      Lambda$18.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$19 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1359644961, false, 
      Lambda$19.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$20 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(965260421, false, 
      Lambda$20.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$21 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1584751716, false, 
      Lambda$21.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$22 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(418894591, false, 
      Lambda$22.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$23 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1170368659, false, 
      Lambda$23.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$24 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(64221954, false, 
      Lambda$24.INSTANCE);
  
  /**
   * lambda$25 through lambda$30 hold the six caption Texts, from the first caption to the sixth in
   * order.
   */
  public static Function2<Composer, Integer, Unit> lambda$25 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1086391545, false, 
      Lambda$25.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$26 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-440812550, false, 
      Lambda$26.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$27 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1968016645, false, 
      Lambda$27.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$28 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-657764634, false, 
      Lambda$28.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$29 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-195196771, false, 
      Lambda$29.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$30 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1848124894, false, 
      Lambda$30.INSTANCE);
  
  /**
   * This is the only field typed Function3. Its block receives a RowScope ahead of the composer,
   * so it fits a row-based content slot such as a button's, and Lambda$31 uses a different skip
   * mask to match.
   */
  public static Function3<RowScope, Composer, Integer, Unit> lambda$31 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1492068860, false, 
      Lambda$31.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$32 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-750517860, false, 
      Lambda$32.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$33 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-907440896, false, 
      Lambda$33.INSTANCE);
  
  public static Function2<Composer, Integer, Unit> lambda$34 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1670407149, false, 
      Lambda$34.INSTANCE);
  
  /**
   * Holds the block that builds a whole profile screen from sample data. It is the one block that
   * calls out of this class, into ProfileComposeScreen.
   */
  public static Function2<Composer, Integer, Unit> lambda$35 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1197590868, false, 
      Lambda$35.INSTANCE);
  
  /**
   * Each getter reads the static field at the moment it is called. If a field were reassigned,
   * later callers would see the new block, and that includes the IconButton lambdas that fetch
   * their content through these getters.
   */
  public final Function2<Composer, Integer, Unit> getLambda$33() {
    return lambda$33;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$34() {
    return lambda$34;
  }
  
  /**
   * Lambda$5 calls this getter from its invoke to get the icon it places inside its button.
   */
  public final Function2<Composer, Integer, Unit> getLambda$4() {
    return lambda$4;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$5() {
    return lambda$5;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$6() {
    return lambda$6;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$7() {
    return lambda$7;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$8() {
    return lambda$8;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$9() {
    return lambda$9;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$1() {
    return lambda$1;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$10() {
    return lambda$10;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$11() {
    return lambda$11;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$12() {
    return lambda$12;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$13() {
    return lambda$13;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$14() {
    return lambda$14;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$15() {
    return lambda$15;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$16() {
    return lambda$16;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$17() {
    return lambda$17;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$18() {
    return lambda$18;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$19() {
    return lambda$19;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$2() {
    return lambda$2;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$20() {
    return lambda$20;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$21() {
    return lambda$21;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$22() {
    return lambda$22;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$23() {
    return lambda$23;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$24() {
    return lambda$24;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$25() {
    return lambda$25;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$26() {
    return lambda$26;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$27() {
    return lambda$27;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$28() {
    return lambda$28;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$29() {
    return lambda$29;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$3() {
    return lambda$3;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$30() {
    return lambda$30;
  }
  
  /**
   * Returns the block typed with a RowScope receiver. It has to go where a three-argument content
   * slot is expected, not where a plain Function2 is.
   */
  public final Function3<RowScope, Composer, Integer, Unit> getLambda$31() {
    return lambda$31;
  }
  
  public final Function2<Composer, Integer, Unit> getLambda$32() {
    return lambda$32;
  }
  
  /**
   * Draws the profile title as a Column node holding one Text in the title font. The node is built
   * with the low-level node calls rather than through a Column call.
   */
  static final class Lambda$1 extends Lambda implements Function2 {
    public static final Lambda$1 INSTANCE = new Lambda$1();
    
    /**
     * super(2) sets the arity reported by kotlin.jvm.internal.Lambda. It has to match the two
     * parameters of invoke for dispatch through Function2 to line up.
     */
    Lambda$1() {
      super(2);
    }
    
    /**
     * Runs with the current composer and the changed bit flags. It either skips its whole group or
     * emits the column and its text again, and both paths leave the group balanced.
     */
    public final void invoke(Composer composer, int changed) {
      // Skip test for this group. 0xb is 0b1011, so the test passes only when bit 1 is set and
      // bits 0 and 3 are clear. When composer.getSkipping() is also true, only composer.skipToGroupEnd() runs, and the
      // text and layout calls below are left out for this pass.
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        // The trace calls come in pairs: traceEventStart runs only when ComposerKt.isTraceInProgress() is true,
        // and ComposerKt.traceEventEnd() at the end is guarded by the same check. Keep both guards identical
        // so that every start has a matching end.
        if (ComposerKt.isTraceInProgress()) {
          // The second argument forwards the changed flags to the trace, and the string only names
          // this block in trace output. None of these arguments affects layout.
          ComposerKt.traceEventStart(973561344, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-1.<anonymous> (ProfileComposeScreen.kt:82)");
        }
        // Inlined Column layout holding the title text
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Builds the column's measure policy before the node is emitted. It is written into the
        // node at the first UpdaterJava.set call below, so it must exist before that point.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        // This hash of the current position in the composition is written onto the node further
        // down through setCompositeKeyHash, but only when it differs from the stored value.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        // These are the composition locals in scope at this point. They are attached to the node
        // through setResolvedCompositionLocals, so the node resolves the same locals that this
        // block sees.
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        // materializeModifier resolves any composed modifier elements for this composer.
        // Modifier.Companion is the empty modifier, so nothing extra reaches the node.
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        // The factory is called only by composer.createNode, and only on the inserting path below.
        // When an existing node is reused, no new node is constructed.
        Function0<ComposeUiNode> factory = node.getConstructor();
        // The node calls below need a composer whose applier is an Applier. Otherwise the mismatch
        // is reported through ComposablesKt.invalidApplier before any node is started.
        if (!(composer.getApplier() instanceof Applier)) {
          ComposablesKt.invalidApplier();
        }
        // Emission order matters: the node is opened, then created or reused, then its properties
        // are set, and finally it is closed by composer.endNode(). If composer.endNode() is moved or dropped,
        // the group stays open and the rest of the composition becomes unbalanced.
        composer.startReusableNode();
        // Only in the composer.getInserting() branch is the factory called to build a new node. Otherwise
        // composer.useNode() runs, and the Updater calls below then apply to the existing node.
        if (composer.getInserting()) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }
        // The updater view is used for the four set calls that follow. They must come after the
        // node has been created or reused and before composer.endNode(), or they would write to
        // the wrong node.
        Composer updater = UpdaterJava.updater(composer);
        // UpdaterJava.set hands the value to the given node setter. Here the column measure policy
        // built earlier is attached, and it decides how the column measures and places its child.
        UpdaterJava.set(updater, measurePolicy, node.getSetMeasurePolicy());
        // The locals captured earlier are attached second, before the key hash and the modifier.
        UpdaterJava.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        // The composite key hash is written only when the node is new (updater.getInserting()) or the stored
        // value differs from the current one. This avoids re-applying the same hash on every
        // recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
          updater.updateRememberedValue(compositeKeyHash);
          updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // The modifier is the last of the four node properties to be set, right before the Text
        // child is emitted into the open node.
        UpdaterJava.set(updater, modifier, node.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // 131006 is 131070 with bit 6 (value 64) cleared. The other text calls pass 131070, which
        // is 0x1FFFE: bits 1 to 16 set and bit 0 clear, meaning only the first argument is
        // supplied. Clearing bit 6 here marks the seventh argument, the FontFamilyKt.FontFamily(...) font style, as
        // supplied too. If that argument is removed or moved, the mask must change with it.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.profileTitle, composer, 0), null, 0L, 0L, null, null, FontFamilyKt.FontFamily(FontJava.font(FontRes.titleFont)),
            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131006);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    /**
     * This is the generic Function2 entry point. It unboxes the changed flags through Number,
     * delegates to the typed invoke, and returns Unit as the interface requires. A non-Number
     * second argument ends in a ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Draws the filled back-arrow icon with no content description and no extra layout.
   */
  static final class Lambda$2 extends Lambda implements Function2 {
    public static final Lambda$2 INSTANCE = new Lambda$2();
    
    Lambda$2() {
      super(2);
    }
    
    /**
     * Uses the same skip test as Lambda$1, so a skipped pass emits nothing.
     */
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-1871726562, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-2.<anonymous> (ProfileComposeScreen.kt:105)");
        }
        // 48 sets bits 4 and 5, which mark the second argument, the null content description, as
        // static. The trailing 12 sets bits 2 and 3, so the third and fourth arguments, the
        // modifier and the tint, take their defaults and the null and 0L passed for them are
        // replaced.
        IconKt.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    /**
     * Same bridge as in Lambda$1: it casts the boxed arguments, calls the typed invoke and returns
     * Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Draws the rounded lock icon with the same flags as Lambda$2, so its tint stays at the library
   * default.
   */
  static final class Lambda$3 extends Lambda implements Function2 {
    public static final Lambda$3 INSTANCE = new Lambda$3();
    
    Lambda$3() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1316230351, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-3.<anonymous> (ProfileComposeScreen.kt:117)");
        }
        // The trailing 12 keeps the fourth argument, the tint, defaulted. That is why the 0L color
        // is not used here, unlike the 3120 calls further down, which supply ColorJava.gray().
        IconKt.Icon(LockKt.getLock(Icons.Rounded.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Draws the outlined language icon in gray. Lambda$5 uses it as the content of its button,
   * through getLambda$4.
   */
  static final class Lambda$4 extends Lambda implements Function2 {
    public static final Lambda$4 INSTANCE = new Lambda$4();
    
    Lambda$4() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(813584564, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-4.<anonymous> (ProfileComposeScreen.kt:146)");
        }
        // 3120 is 48 + 3072. The extra 3072 (3 << 10) accompanies the explicit ColorJava.gray()
        // argument, which the 48-only calls leave out. The trailing 4 is what keeps only the third
        // argument at its default.
        IconKt.Icon(LanguageKt.getLanguage(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Wraps the language icon from lambda$4 in an IconButton whose click handler is the nested
   * OnClick singleton.
   */
  static final class Lambda$5 extends Lambda implements Function2 {
    public static final Lambda$5 INSTANCE = new Lambda$5();
    
    Lambda$5() {
      super(2);
    }
    
    /**
     * The icon block is fetched only here, at composition time. Because of that, the order in
     * which lambda$4 and lambda$5 are initialized does not matter.
     */
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(357244696, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-5.<anonymous> (ProfileComposeScreen.kt:143)");
        }
        // 24582 is 6 plus 24576 (3 << 13). The 6 marks the first argument, the click handler, as
        // static, and the 24576 does the same for the fifth, the content block. The trailing 14
        // (0b1110) defaults the second to fourth arguments, so the false passed for enabled is
        // replaced by the default and does not turn the button off.
        IconButtonKt.IconButton(OnClick.INSTANCE, null, false, null, ProfileComposableSingletons.INSTANCE.getLambda$4(), composer, 24582, 14);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
    
    /**
     * A zero-argument callback singleton handed to IconButton. The button calls invoke on a press,
     * and invoke runs onClick.
     */
    static final class OnClick extends Lambda implements Function0 {
      public static final OnClick INSTANCE = new OnClick();
      
      OnClick() {
        // super(0) gives arity zero, matching the Function0 interface this class implements.
        super(0);
      }
      
      public final void onClick() {}
      
      /**
       * Returns Unit after onClick, because Function0 callers expect an object result.
       */
      @Override
      public Object invoke() {
        onClick();
        return Unit.INSTANCE;
      }
    }
  }
  
  /**
   * Shows the first action label as plain Text with every style argument defaulted.
   */
  static final class Lambda$6 extends Lambda implements Function2 {
    public static final Lambda$6 INSTANCE = new Lambda$6();
    
    Lambda$6() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1464139831, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-6.<anonymous> (ProfileComposeScreen.kt:159)");
        }
        // stringResource resolves the label against the current configuration during composition,
        // so a recomposition after a locale change picks up the new text. The two zero flags leave
        // the state of every argument uncertain rather than known to be unchanged.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.firstActionLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Draws the outlined person icon in gray. Lambda$8 places it inside its button.
   */
  static final class Lambda$7 extends Lambda implements Function2 {
    public static final Lambda$7 INSTANCE = new Lambda$7();
    
    Lambda$7() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(85570639, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-7.<anonymous> (ProfileComposeScreen.kt:180)");
        }
        // Same call as in Lambda$4 with a different vector: 3120 marks the content description and
        // the gray tint as static, and the trailing 4 defaults only the modifier.
        IconKt.Icon(PersonKt.getPerson(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Wraps the person icon from lambda$7 in an IconButton and gives it its own OnClick singleton.
   */
  static final class Lambda$8 extends Lambda implements Function2 {
    public static final Lambda$8 INSTANCE = new Lambda$8();
    
    Lambda$8() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-1944922701, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-8.<anonymous> (ProfileComposeScreen.kt:177)");
        }
        // Same flags as Lambda$5: 24582 marks the handler and the content as static, and the
        // trailing 14 defaults the second to fourth arguments.
        IconButtonKt.IconButton(OnClick.INSTANCE, null, false, null, ProfileComposableSingletons.INSTANCE.getLambda$7(), composer, 24582, 14);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
    
    /**
     * This OnClick is a separate class from the one in Lambda$5, so each button keeps its own
     * handler object.
     */
    static final class OnClick extends Lambda implements Function0 {
      public static final OnClick INSTANCE = new OnClick();
      
      OnClick() {
        super(0);
      }
      
      public final void onClick() {}
      
      @Override
      public Object invoke() {
        onClick();
        return Unit.INSTANCE;
      }
    }
  }
  
  /**
   * Shows the second action label, with the same Text flags as Lambda$6.
   */
  static final class Lambda$9 extends Lambda implements Function2 {
    public static final Lambda$9 INSTANCE = new Lambda$9();
    
    Lambda$9() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1939414034, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-9.<anonymous> (ProfileComposeScreen.kt:192)");
        }
        // The 131070 mask leaves only the string supplied, so font, color and size come from the
        // surrounding text style.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.secondActionLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Draws the outlined info icon in gray, as the content of the Lambda$11 button.
   */
  static final class Lambda$10 extends Lambda implements Function2 {
    public static final Lambda$10 INSTANCE = new Lambda$10();
    
    Lambda$10() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(2014754310, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-10.<anonymous> (ProfileComposeScreen.kt:206)");
        }
        // With the 3120 and 4 flags, the gray tint is applied while the modifier stays at its
        // default.
        IconKt.Icon(InfoKt.getInfo(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Wraps the info icon from lambda$10 in an IconButton.
   */
  static final class Lambda$11 extends Lambda implements Function2 {
    public static final Lambda$11 INSTANCE = new Lambda$11();
    
    Lambda$11() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(625806954, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-11.<anonymous> (ProfileComposeScreen.kt:203)");
        }
        // The trailing 14 here defaults the modifier, the enabled flag and the interaction source,
        // so the button ends up enabled with no extra modifier.
        IconButtonKt.IconButton(OnClick.INSTANCE, null, false, null, ProfileComposableSingletons.INSTANCE.getLambda$10(), composer, 24582, 14);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
    
    /**
     * The handler singleton for the Lambda$11 button. invoke runs onClick and returns Unit.
     */
    static final class OnClick extends Lambda implements Function0 {
      public static final OnClick INSTANCE = new OnClick();
      
      OnClick() {
        super(0);
      }
      
      public final void onClick() {}
      
      @Override
      public Object invoke() {
        onClick();
        return Unit.INSTANCE;
      }
    }
  }
  
  /**
   * Shows the third action label.
   */
  static final class Lambda$12 extends Lambda implements Function2 {
    public static final Lambda$12 INSTANCE = new Lambda$12();
    
    Lambda$12() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1146829065, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-12.<anonymous> (ProfileComposeScreen.kt:221)");
        }
        // The same label call as in Lambda$6, with a different string resource key.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.thirdActionLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Draws the outlined phone icon in gray for the Lambda$14 button.
   */
  static final class Lambda$13 extends Lambda implements Function2 {
    public static final Lambda$13 INSTANCE = new Lambda$13();
    
    Lambda$13() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-1447282425, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-13.<anonymous> (ProfileComposeScreen.kt:235)");
        }
        // The tint comes from ColorJava.gray(), and 3120 marks that argument as static.
        IconKt.Icon(PhoneKt.getPhone(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Wraps the phone icon from lambda$13 in an IconButton.
   */
  static final class Lambda$14 extends Lambda implements Function2 {
    public static final Lambda$14 INSTANCE = new Lambda$14();
    
    Lambda$14() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1458737515, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-14.<anonymous> (ProfileComposeScreen.kt:232)");
        }
        // The content comes from getLambda$13() while this block runs, not at class
        // initialization.
        IconButtonKt.IconButton(OnClick.INSTANCE, null, false, null, ProfileComposableSingletons.INSTANCE.getLambda$13(), composer, 24582, 14);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
    
    /**
     * The handler singleton for the Lambda$14 button.
     */
    static final class OnClick extends Lambda implements Function0 {
      public static final OnClick INSTANCE = new OnClick();
      
      OnClick() {
        super(0);
      }
      
      public final void onClick() {}
      
      @Override
      public Object invoke() {
        onClick();
        return Unit.INSTANCE;
      }
    }
  }
  
  /**
   * Shows the fourth action label.
   */
  static final class Lambda$15 extends Lambda implements Function2 {
    public static final Lambda$15 INSTANCE = new Lambda$15();
    
    Lambda$15() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1979759626, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-15.<anonymous> (ProfileComposeScreen.kt:248)");
        }
        // The same Text flags as the other label blocks: only the string is supplied.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.fourthActionLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Draws the same gray outlined language icon as Lambda$4, but as its own group under a separate
   * key.
   */
  static final class Lambda$16 extends Lambda implements Function2 {
    public static final Lambda$16 INSTANCE = new Lambda$16();
    
    Lambda$16() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-614351864, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-16.<anonymous> (ProfileComposeScreen.kt:261)");
        }
        // This call is identical to the one in Lambda$4. Changing one of them does not change the
        // other.
        IconKt.Icon(LanguageKt.getLanguage(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Wraps the language icon from lambda$16 in an IconButton.
   */
  static final class Lambda$17 extends Lambda implements Function2 {
    public static final Lambda$17 INSTANCE = new Lambda$17();
    
    Lambda$17() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-2003299220, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-17.<anonymous> (ProfileComposeScreen.kt:258)");
        }
        // Reads lambda$16, not lambda$4, even though both draw the same icon.
        IconButtonKt.IconButton(OnClick.INSTANCE, null, false, null, ProfileComposableSingletons.INSTANCE.getLambda$16(), composer, 24582, 14);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
    
    /**
     * The handler singleton for the Lambda$17 button.
     */
    static final class OnClick extends Lambda implements Function0 {
      public static final OnClick INSTANCE = new OnClick();
      
      OnClick() {
        super(0);
      }
      
      public final void onClick() {}
      
      @Override
      public Object invoke() {
        onClick();
        return Unit.INSTANCE;
      }
    }
  }
  
  /**
   * Shows the fifth action label.
   */
  static final class Lambda$18 extends Lambda implements Function2 {
    public static final Lambda$18 INSTANCE = new Lambda$18();
    
    Lambda$18() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-1482277109, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-18.<anonymous> (ProfileComposeScreen.kt:273)");
        }
        // Only the resource key differs from the other label blocks.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.fifthActionLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Draws the outlined contact-phone icon in gray for the Lambda$20 button.
   */
  static final class Lambda$19 extends Lambda implements Function2 {
    public static final Lambda$19 INSTANCE = new Lambda$19();
    
    Lambda$19() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1359644961, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-19.<anonymous> (ProfileComposeScreen.kt:346)");
        }
        // Same flags as the other gray icons: 3120 for the changed state and 4 to default the
        // modifier.
        IconKt.Icon(ContactPhoneKt.getContactPhone(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Wraps the contact-phone icon from lambda$19 in an IconButton.
   */
  static final class Lambda$20 extends Lambda implements Function2 {
    public static final Lambda$20 INSTANCE = new Lambda$20();
    
    Lambda$20() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(965260421, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-20.<anonymous> (ProfileComposeScreen.kt:343)");
        }
        // The same 24582 and 14 flags as the other icon buttons.
        IconButtonKt.IconButton(OnClick.INSTANCE, null, false, null, ProfileComposableSingletons.INSTANCE.getLambda$19(), composer, 24582, 14);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
    
    /**
     * The handler singleton for the Lambda$20 button.
     */
    static final class OnClick extends Lambda implements Function0 {
      public static final OnClick INSTANCE = new OnClick();
      
      OnClick() {
        super(0);
      }
      
      public final void onClick() {}
      
      @Override
      public Object invoke() {
        onClick();
        return Unit.INSTANCE;
      }
    }
  }
  
  /**
   * Shows the sixth action label.
   */
  static final class Lambda$21 extends Lambda implements Function2 {
    public static final Lambda$21 INSTANCE = new Lambda$21();
    
    Lambda$21() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1584751716, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-21.<anonymous> (ProfileComposeScreen.kt:358)");
        }
        // The two zero flags and 131070 match the other label Texts.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.sixthActionLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Draws the outlined label icon in gray. Lambda$23 places it in a button inside a column.
   */
  static final class Lambda$22 extends Lambda implements Function2 {
    public static final Lambda$22 INSTANCE = new Lambda$22();
    
    Lambda$22() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(418894591, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-22.<anonymous> (ProfileComposeScreen.kt:373)");
        }
        // The trailing 4 leaves only the modifier at its default, so the gray tint passed here is
        // used.
        IconKt.Icon(LabelKt.getLabel(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Places the label icon button from lambda$22 inside a Column node that is built by hand, using
   * the same node steps as Lambda$1.
   */
  static final class Lambda$23 extends Lambda implements Function2 {
    public static final Lambda$23 INSTANCE = new Lambda$23();
    
    Lambda$23() {
      super(2);
    }
    
    /**
     * Uses the usual skip test. When it skips, neither the column node nor the button is emitted
     * again.
     */
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-1170368659, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-23.<anonymous> (ProfileComposeScreen.kt:369)");
        }
        // Inlined Column layout holding an icon button
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        // Mirrors the node sequence of Lambda$1. Keep the same order here: open the node, create
        // or reuse it, set its properties, add the child, then close it.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The flag 6 marks the first argument, the top arrangement, as static. Lambda$1 passes 0
        // for the same call, so it leaves that argument unmarked.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 6);
        // Written onto the node further down, and only when it changes or when the node is new.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = node.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
          ComposablesKt.invalidApplier();
        }
        // Opens a node that can be reused. The matching composer.endNode() comes after the button.
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }
        Composer updater = UpdaterJava.updater(composer);
        UpdaterJava.set(updater, measurePolicy, node.getSetMeasurePolicy());
        UpdaterJava.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        // For example, on the first pass getInserting() is true, so the hash is stored and
        // applied. On a later pass with the same hash, neither step runs.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
          updater.updateRememberedValue(compositeKeyHash);
          updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        UpdaterJava.set(updater, modifier, node.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Places the shared Lambda$22 icon button inside the column. The column group is closed by
        // the composer.endNode() that follows.
        IconButtonKt.IconButton(OnClick.INSTANCE, null, false, null, ProfileComposableSingletons.INSTANCE.getLambda$22(), composer, 24582, 14);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
    
    /**
     * The handler singleton for the button inside the Lambda$23 column.
     */
    static final class OnClick extends Lambda implements Function0 {
      public static final OnClick INSTANCE = new OnClick();
      
      OnClick() {
        super(0);
      }
      
      public final void onClick() {}
      
      @Override
      public Object invoke() {
        onClick();
        return Unit.INSTANCE;
      }
    }
  }
  
  /**
   * Shows the seventh and last action label.
   */
  static final class Lambda$24 extends Lambda implements Function2 {
    public static final Lambda$24 INSTANCE = new Lambda$24();
    
    Lambda$24() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(64221954, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-24.<anonymous> (ProfileComposeScreen.kt:389)");
        }
        // The same Text call shape as the other labels.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.seventhActionLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Shows the first caption.
   */
  static final class Lambda$25 extends Lambda implements Function2 {
    public static final Lambda$25 INSTANCE = new Lambda$25();
    
    Lambda$25() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1086391545, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-25.<anonymous> (ProfileComposeScreen.kt:405)");
        }
        // Caption blocks use the same defaulted Text call as the labels, so their look comes only
        // from the surrounding text style.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.firstCaption, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Shows the second caption.
   */
  static final class Lambda$26 extends Lambda implements Function2 {
    public static final Lambda$26 INSTANCE = new Lambda$26();
    
    Lambda$26() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-440812550, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-26.<anonymous> (ProfileComposeScreen.kt:421)");
        }
        // Only the string key differs from Lambda$25.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.secondCaption, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Shows the third caption.
   */
  static final class Lambda$27 extends Lambda implements Function2 {
    public static final Lambda$27 INSTANCE = new Lambda$27();
    
    Lambda$27() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-1968016645, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-27.<anonymous> (ProfileComposeScreen.kt:437)");
        }
        // The same flags as the other caption Texts.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.thirdCaption, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Shows the fourth caption.
   */
  static final class Lambda$28 extends Lambda implements Function2 {
    public static final Lambda$28 INSTANCE = new Lambda$28();
    
    Lambda$28() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-657764634, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-28.<anonymous> (ProfileComposeScreen.kt:452)");
        }
        // The string is resolved again on every pass that is not skipped.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.fourthCaption, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Shows the fifth caption.
   */
  static final class Lambda$29 extends Lambda implements Function2 {
    public static final Lambda$29 INSTANCE = new Lambda$29();
    
    Lambda$29() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-195196771, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-29.<anonymous> (ProfileComposeScreen.kt:469)");
        }
        // The same flags as the other caption Texts.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.fifthCaption, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Shows the sixth caption.
   */
  static final class Lambda$30 extends Lambda implements Function2 {
    public static final Lambda$30 INSTANCE = new Lambda$30();
    
    Lambda$30() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1848124894, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-30.<anonymous> (ProfileComposeScreen.kt:486)");
        }
        // The last of the six caption blocks.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.sixthCaption, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Content for a row-based slot such as a button. It shows one label Text and has arity 3 because
   * of the extra RowScope argument.
   */
  static final class Lambda$31 extends Lambda implements Function3 {
    public static final Lambda$31 INSTANCE = new Lambda$31();
    
    /**
     * super(3) matches the three parameters of invoke, with the scope first.
     */
    Lambda$31() {
      super(3);
    }
    
    /**
     * Receives the RowScope from the surrounding container, then the composer and the changed
     * flags. The scope takes the lowest flag slot, which is why its skip mask differs from the
     * two-argument blocks.
     */
    public final void invoke(RowScope $this$Button, Composer composer, int changed) {
      // Lambda$31 uses a wider mask than the other lambdas because it also takes a RowScope. 0x51
      // is 0b1010001, so the test passes only when bit 4 is set and bits 0 and 6 are clear. Only
      // then, and only if composer.getSkipping() is also true, does it take the composer.skipToGroupEnd() path and emit
      // nothing.
      if ((changed & 0x51) == 16 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-1492068860, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-31.<anonymous> (ProfileComposeScreen.kt:503)");
        }
        // The button label uses the same defaulted Text call as the other labels.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.buttonLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    /**
     * The Function3 entry point. It casts the scope, the composer and the boxed flags in that
     * order before delegating.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
      invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Draws the outlined badge icon in gray for the Lambda$33 button.
   */
  static final class Lambda$32 extends Lambda implements Function2 {
    public static final Lambda$32 INSTANCE = new Lambda$32();
    
    Lambda$32() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-750517860, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-32.<anonymous> (ProfileComposeScreen.kt:552)");
        }
        // The same gray-tint flags as the other outlined icons.
        IconKt.Icon(BadgeKt.getBadge(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Wraps the badge icon from lambda$32 in an IconButton.
   */
  static final class Lambda$33 extends Lambda implements Function2 {
    public static final Lambda$33 INSTANCE = new Lambda$33();
    
    Lambda$33() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-907440896, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-33.<anonymous> (ProfileComposeScreen.kt:549)");
        }
        // Reads lambda$32 through getLambda$32() while this block runs.
        IconButtonKt.IconButton(OnClick.INSTANCE, null, false, null, ProfileComposableSingletons.INSTANCE.getLambda$32(), composer, 24582, 14);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
    
    /**
     * The handler singleton for the Lambda$33 button.
     */
    static final class OnClick extends Lambda implements Function0 {
      public static final OnClick INSTANCE = new OnClick();
      
      OnClick() {
        super(0);
      }
      
      public final void onClick() {}
      
      @Override
      public Object invoke() {
        onClick();
        return Unit.INSTANCE;
      }
    }
  }
  
  /**
   * Shows the bottom label text.
   */
  static final class Lambda$34 extends Lambda implements Function2 {
    public static final Lambda$34 INSTANCE = new Lambda$34();
    
    Lambda$34() {
      super(2);
    }
    
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1670407149, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-34.<anonymous> (ProfileComposeScreen.kt:577)");
        }
        // The same Text flags as the other labels: only the string is supplied.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.bottomLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Builds a full profile screen from a ProfileModel filled in place and a user built from the
   * current Android context.
   */
  static final class Lambda$35 extends Lambda implements Function2 {
    public static final Lambda$35 INSTANCE = new Lambda$35();
    
    Lambda$35() {
      super(2);
    }
    
    /**
     * Skips with the usual test. When it runs, it creates a new model and user each time.
     */
    public final void invoke(Composer composer, int changed) {
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1197590868, changed, -1,
              "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-35.<anonymous> (ProfileComposeScreen.kt:627)");
        }
        // Sample profile shown in the preview
        ProfileModel model = new ProfileModel();
        // Name and ads body are set from escaped string literals, and mail and number follow.
        // These are the only four model fields this block sets.
        model.setName("\u0418\u0432\u0430\u043d \u041f\u0435\u0442\u0440\u043e\u0432");
        model.setAdsBody("\u041d\u0443 \u0442\u0438\u043f\u0430 \u043e\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u043f\u0440\u043e\u0444\u0438\u043b\u044f \u0438 \u0442.\u0434.");
        model.setMail("user@mail.example");
        model.setNumber("+70000000000");
        // consume reads LocalContext from the current composition. That context builds the
        // AppSettings, which in turn builds the PelreLinUser passed as the first argument.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The flags are ProfileModel.$stable shifted left by 3, into the second parameter's slot,
        // ORed with 8 (value 4 in the first slot, bits 1 to 3). The trailing 60 (4 + 8 + 16 + 32)
        // defaults the third to sixth arguments, so the four nulls passed for them are replaced by
        // their defaults.
        ProfileComposeScreen.buildProfileScreen(new PelreLinUser(new AppSettings(context)), /* ProfileComposeScreenKt.ProfileScreen in the file */ model, null, null, null, null, composer,
            ProfileModel.$stable << 3 | 8, 60);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }
    
    /**
     * Same bridge as the other two-argument blocks: it casts, delegates and returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }
  }
}
