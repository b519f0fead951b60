package objectedit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

// Cached composable lambdas of the object edit screen.
public final class ComposableSingletons {
   /**
    * Single shared instance; each lambda class reaches the cached lambdas through it rather than
    * through the static fields.
    */
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   /**
    * Each field wraps one lambda class with ComposableLambdaKt.composableLambdaInstance. The integer key must equal the key that class
    * passes to ComposerKt.traceEventStart, here -109028306.
    */
   public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-109028306, false, ObjectEditLambda1.INSTANCE);
   /**
    * Fields are initialised top to bottom, but nothing reads them until a lambda is invoked, so
    * the order does not matter.
    */
   public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(921558921, false, ObjectEditLambda2.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(124910016, false, ObjectEditLambda3.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-381245148, false, ObjectEditLambda4.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1585323281, false, ObjectEditLambda5.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(516689911, false, ObjectEditLambda6.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-480468216, false, ObjectEditLambda7.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-72244616, false, ObjectEditLambda8.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1156052772, false, ObjectEditLambda9.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda10 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1069402743, false, ObjectEditLambda10.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda11 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-661179143, false, ObjectEditLambda11.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1744987299, false, ObjectEditLambda12.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda13 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1658337270, false, ObjectEditLambda13.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda14 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(60915607, false, ObjectEditLambda14.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda15 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-32695781, false, ObjectEditLambda15.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda16 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(644406399, false, ObjectEditLambda16.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda17 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(293116062, false, ObjectEditLambda17.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda18 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-618625646, false, ObjectEditLambda18.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda19 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1536507638, false, ObjectEditLambda19.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda20 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1046057131, false, ObjectEditLambda20.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda21 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1207560173, false, ObjectEditLambda21.INSTANCE);
   /**
    * lambda36 builds the whole sample screen and reads lambda33 to lambda35 when invoked, so those
    * three must exist before it runs.
    */
   public static Function2<Composer, Integer, Unit> lambda22 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(947573111, false, ObjectEditLambda22.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda23 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1634991658, false, ObjectEditLambda23.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda24 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1250113670, false, ObjectEditLambda24.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda25 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1961045470, false, ObjectEditLambda25.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda26 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(807696637, false, ObjectEditLambda26.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda27 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1839048197, false, ObjectEditLambda27.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda28 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1372110943, false, ObjectEditLambda28.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda29 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(218762110, false, ObjectEditLambda29.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda30 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1866984572, false, ObjectEditLambda30.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda31 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(783176416, false, ObjectEditLambda31.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda32 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-370172417, false, ObjectEditLambda32.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda33 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1904244546, false, ObjectEditLambda33.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda34 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(155677951, false, ObjectEditLambda34.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda35 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2079366848, false, ObjectEditLambda35.INSTANCE);
   public static Function2<Composer, Integer, Unit> lambda36 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-827289244, false, ObjectEditLambda36.INSTANCE);

   /**
    * The getters return the static fields unchanged. Reassigning a field changes what every later
    * caller receives.
    */
   public final Function2<Composer, Integer, Unit> getLambda33() {
      return lambda33;
   }

   public final Function2<Composer, Integer, Unit> getLambda34() {
      return lambda34;
   }

   public final Function2<Composer, Integer, Unit> getLambda35() {
      return lambda35;
   }

   public final Function2<Composer, Integer, Unit> getLambda4() {
      return lambda4;
   }

   public final Function2<Composer, Integer, Unit> getLambda5() {
      return lambda5;
   }

   public final Function2<Composer, Integer, Unit> getLambda6() {
      return lambda6;
   }

   public final Function2<Composer, Integer, Unit> getLambda7() {
      return lambda7;
   }

   public final Function2<Composer, Integer, Unit> getLambda8() {
      return lambda8;
   }

   public final Function2<Composer, Integer, Unit> getLambda9() {
      return lambda9;
   }

   public final Function2<Composer, Integer, Unit> getLambda1() {
      return lambda1;
   }

   public final Function2<Composer, Integer, Unit> getLambda10() {
      return lambda10;
   }

   public final Function2<Composer, Integer, Unit> getLambda11() {
      return lambda11;
   }

   public final Function2<Composer, Integer, Unit> getLambda12() {
      return lambda12;
   }

   public final Function2<Composer, Integer, Unit> getLambda13() {
      return lambda13;
   }

   public final Function2<Composer, Integer, Unit> getLambda14() {
      return lambda14;
   }

   public final Function2<Composer, Integer, Unit> getLambda15() {
      return lambda15;
   }

   public final Function2<Composer, Integer, Unit> getLambda16() {
      return lambda16;
   }

   public final Function2<Composer, Integer, Unit> getLambda17() {
      return lambda17;
   }

   public final Function2<Composer, Integer, Unit> getLambda18() {
      return lambda18;
   }

   public final Function2<Composer, Integer, Unit> getLambda19() {
      return lambda19;
   }

   public final Function2<Composer, Integer, Unit> getLambda2() {
      return lambda2;
   }

   public final Function2<Composer, Integer, Unit> getLambda20() {
      return lambda20;
   }

   public final Function2<Composer, Integer, Unit> getLambda21() {
      return lambda21;
   }

   public final Function2<Composer, Integer, Unit> getLambda22() {
      return lambda22;
   }

   public final Function2<Composer, Integer, Unit> getLambda23() {
      return lambda23;
   }

   public final Function2<Composer, Integer, Unit> getLambda24() {
      return lambda24;
   }

   public final Function2<Composer, Integer, Unit> getLambda25() {
      return lambda25;
   }

   public final Function2<Composer, Integer, Unit> getLambda26() {
      return lambda26;
   }

   public final Function2<Composer, Integer, Unit> getLambda27() {
      return lambda27;
   }

   public final Function2<Composer, Integer, Unit> getLambda28() {
      return lambda28;
   }

   public final Function2<Composer, Integer, Unit> getLambda29() {
      return lambda29;
   }

   public final Function2<Composer, Integer, Unit> getLambda3() {
      return lambda3;
   }

   public final Function2<Composer, Integer, Unit> getLambda30() {
      return lambda30;
   }

   public final Function2<Composer, Integer, Unit> getLambda31() {
      return lambda31;
   }

   public final Function2<Composer, Integer, Unit> getLambda32() {
      return lambda32;
   }
}
