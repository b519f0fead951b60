/*
 * Adds up two numeric fields across a list of cards: the budget and the planned time.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models.base;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class BaseCardKt {
   /**
    * Adds each card's budget starting from 0.0, so an empty list gives 0.0, and [12.5, 7.5] gives
    * 20.0.
    */
   public static final double calcTotalBudget(List<? extends BaseCard> cards) {
      Intrinsics.checkNotNullParameter(cards, "<this>");
      Iterator iterator = cards.iterator();

      double total;
      for(total = 0.0D; iterator.hasNext(); total += ((BaseCard)iterator.next()).getBudget()) {
      }

      return total;
   }

   /**
    * Sums planned time as an int starting from 0. Java int addition wraps around silently if the
    * total passes Integer.MAX_VALUE.
    */
   public static final int calcTotalTimePlanned(List<? extends BaseCard> cards) {
      Intrinsics.checkNotNullParameter(cards, "<this>");
      Iterator iterator = cards.iterator();

      int total;
      for(total = 0; iterator.hasNext(); total += ((BaseCard)iterator.next()).getTimePlanned()) {
      }

      return total;
   }
}
