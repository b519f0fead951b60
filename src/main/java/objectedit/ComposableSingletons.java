/*
 * Keeps one shared instance of each of the thirty-six ObjectEditLambda classes of the object edit
 * screen, each passed through c_2.c with an integer key and false, so every caller of a slot gets
 * the same object. The fields are assigned in declaration order during class initialization, just
 * after INSTANCE, and each c_2.c call loads its lambda class and reads that class's INSTANCE. The
 * lambda classes read slots back only when they are invoked, through the getters on INSTANCE. For
 * example, ObjectEditLambda4 passes on getLambda3(), and ObjectEditLambda36 gathers getLambda33()
 * to getLambda35() into one list. The slots are public, static and not final, so a reassignment is
 * seen by every later getter call.
 */
package objectedit;

import a1.c_2;

import gm.p_2;

import s0.m_2;

import tl.f0_2;

// Cached composable lambdas of the object edit screen.
public final class ComposableSingletons {
   /**
    * INSTANCE is assigned before any slot and has no fields of its own. The lambda classes reach
    * the static slots through it with instance getters, for example
    * ComposableSingletons.INSTANCE.getLambda11().
    */
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   /**
    * Each key given to c_2.c equals the key that the wrapped class passes to traceEventStart or
    * s0.p_2.S, here -109028306 in both places, and this holds for all thirty-six slots. The inner
    * raw cast drops any type arguments, so the outer cast to p_2<m_2, Integer, f0_2> is unchecked.
    * Only a result that is not a p_2 at all fails, with a ClassCastException thrown while this
    * class initializes.
    */
   public static p_2<m_2, Integer, f0_2> lambda1 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-109028306, false, ObjectEditLambda1.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda2 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(921558921, false, ObjectEditLambda2.INSTANCE);
   /**
    * ObjectEditLambda4 reads lambda3 through getLambda3() each time it runs. The same
    * content-then-wrapper pairing links lambda8 to lambda9, lambda11 to lambda12, lambda15 to
    * lambda16, lambda18 to lambda19, lambda21 to lambda22, lambda24 to lambda25, lambda27 to
    * lambda28 and lambda30 to lambda31, so each wrapper depends on the content slot just before
    * it.
    */
   public static p_2<m_2, Integer, f0_2> lambda3 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(124910016, false, ObjectEditLambda3.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda4 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-381245148, false, ObjectEditLambda4.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda5 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(1585323281, false, ObjectEditLambda5.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda6 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(516689911, false, ObjectEditLambda6.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda7 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-480468216, false, ObjectEditLambda7.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda8 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-72244616, false, ObjectEditLambda8.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda9 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-1156052772, false, ObjectEditLambda9.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda10 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-1069402743, false, ObjectEditLambda10.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda11 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-661179143, false, ObjectEditLambda11.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda12 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-1744987299, false, ObjectEditLambda12.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda13 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-1658337270, false, ObjectEditLambda13.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda14 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(60915607, false, ObjectEditLambda14.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda15 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-32695781, false, ObjectEditLambda15.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda16 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(644406399, false, ObjectEditLambda16.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda17 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(293116062, false, ObjectEditLambda17.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda18 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-618625646, false, ObjectEditLambda18.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda19 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(1536507638, false, ObjectEditLambda19.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda20 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-1046057131, false, ObjectEditLambda20.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda21 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-1207560173, false, ObjectEditLambda21.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda22 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(947573111, false, ObjectEditLambda22.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda23 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-1634991658, false, ObjectEditLambda23.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda24 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-1250113670, false, ObjectEditLambda24.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda25 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(1961045470, false, ObjectEditLambda25.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda26 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(807696637, false, ObjectEditLambda26.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda27 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-1839048197, false, ObjectEditLambda27.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda28 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(1372110943, false, ObjectEditLambda28.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda29 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(218762110, false, ObjectEditLambda29.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda30 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(1866984572, false, ObjectEditLambda30.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda31 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(783176416, false, ObjectEditLambda31.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda32 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-370172417, false, ObjectEditLambda32.INSTANCE);
   /**
    * ObjectEditLambda36 reads lambda33, lambda34 and lambda35 in that order and turns them into
    * the list it passes as the fifth argument of ShowObjectEditScreen. Their bodies contain only
    * the paired trace calls.
    */
   public static p_2<m_2, Integer, f0_2> lambda33 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-1904244546, false, ObjectEditLambda33.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda34 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(155677951, false, ObjectEditLambda34.INSTANCE);
   public static p_2<m_2, Integer, f0_2> lambda35 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-2079366848, false, ObjectEditLambda35.INSTANCE);
   /**
    * lambda36 is the slot whose body builds a sample OrderView and calls
    * ObjectEditScreenKt.ShowObjectEditScreen, reading lambda33 to lambda35 at that point.
    */
   public static p_2<m_2, Integer, f0_2> lambda36 = (p_2<m_2, Integer, f0_2>) (p_2) c_2.c(-827289244, false, ObjectEditLambda36.INSTANCE);

   /**
    * Each getter reads the static field when it is called, so a caller gets whatever the slot
    * holds at that moment, including a value assigned after class initialization.
    */
   public final p_2<m_2, Integer, f0_2> getLambda33() {
      return lambda33;
   }

   public final p_2<m_2, Integer, f0_2> getLambda34() {
      return lambda34;
   }

   public final p_2<m_2, Integer, f0_2> getLambda35() {
      return lambda35;
   }

   public final p_2<m_2, Integer, f0_2> getLambda4() {
      return lambda4;
   }

   public final p_2<m_2, Integer, f0_2> getLambda5() {
      return lambda5;
   }

   public final p_2<m_2, Integer, f0_2> getLambda6() {
      return lambda6;
   }

   public final p_2<m_2, Integer, f0_2> getLambda7() {
      return lambda7;
   }

   public final p_2<m_2, Integer, f0_2> getLambda8() {
      return lambda8;
   }

   public final p_2<m_2, Integer, f0_2> getLambda9() {
      return lambda9;
   }

   public final p_2<m_2, Integer, f0_2> getLambda1() {
      return lambda1;
   }

   public final p_2<m_2, Integer, f0_2> getLambda10() {
      return lambda10;
   }

   public final p_2<m_2, Integer, f0_2> getLambda11() {
      return lambda11;
   }

   public final p_2<m_2, Integer, f0_2> getLambda12() {
      return lambda12;
   }

   public final p_2<m_2, Integer, f0_2> getLambda13() {
      return lambda13;
   }

   public final p_2<m_2, Integer, f0_2> getLambda14() {
      return lambda14;
   }

   public final p_2<m_2, Integer, f0_2> getLambda15() {
      return lambda15;
   }

   public final p_2<m_2, Integer, f0_2> getLambda16() {
      return lambda16;
   }

   public final p_2<m_2, Integer, f0_2> getLambda17() {
      return lambda17;
   }

   public final p_2<m_2, Integer, f0_2> getLambda18() {
      return lambda18;
   }

   public final p_2<m_2, Integer, f0_2> getLambda19() {
      return lambda19;
   }

   public final p_2<m_2, Integer, f0_2> getLambda2() {
      return lambda2;
   }

   public final p_2<m_2, Integer, f0_2> getLambda20() {
      return lambda20;
   }

   public final p_2<m_2, Integer, f0_2> getLambda21() {
      return lambda21;
   }

   public final p_2<m_2, Integer, f0_2> getLambda22() {
      return lambda22;
   }

   public final p_2<m_2, Integer, f0_2> getLambda23() {
      return lambda23;
   }

   public final p_2<m_2, Integer, f0_2> getLambda24() {
      return lambda24;
   }

   public final p_2<m_2, Integer, f0_2> getLambda25() {
      return lambda25;
   }

   public final p_2<m_2, Integer, f0_2> getLambda26() {
      return lambda26;
   }

   public final p_2<m_2, Integer, f0_2> getLambda27() {
      return lambda27;
   }

   public final p_2<m_2, Integer, f0_2> getLambda28() {
      return lambda28;
   }

   public final p_2<m_2, Integer, f0_2> getLambda29() {
      return lambda29;
   }

   public final p_2<m_2, Integer, f0_2> getLambda3() {
      return lambda3;
   }

   public final p_2<m_2, Integer, f0_2> getLambda30() {
      return lambda30;
   }

   public final p_2<m_2, Integer, f0_2> getLambda31() {
      return lambda31;
   }

   public final p_2<m_2, Integer, f0_2> getLambda32() {
      return lambda32;
   }
}
