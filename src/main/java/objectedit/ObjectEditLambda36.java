/*
 * Builds a sample OrderView with fixed address, customer number, customer name and description
 * strings and the current time for both dates. It then calls
 * ObjectEditScreenKt.ShowObjectEditScreen with that order, r_2.m() as the item list, three titled
 * sections and the trace-only lambdas 33 to 35. It is gated on $changed and $composer.w() like the
 * other wrapper lambdas, and is held in ComposableSingletons.lambda36.
 */
package objectedit;

import gm.p_2;

import hm.u_2;

import java.util.Date;

import java.util.List;

import net.pelrelin.pelrelin_features.client.models.sections.Section;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.view.OrderView;

import s0.m_2;

import tl.f0_2;

import ul.r_2;

final class ObjectEditLambda36 extends u_2 implements p_2 {
   public static final ObjectEditLambda36 INSTANCE = new ObjectEditLambda36();

   ObjectEditLambda36() {
      super(2);
   }

   public final void invoke(m_2 $composer, int $changed) {
      if (($changed & 11) != 2 || !$composer.w()) {
         if (s0.p_2.J()) {
            s0.p_2.S(-827289244, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-36.<anonymous> (ObjectEditScreen.kt:1369)");
         }

         // Sample order shown on the object edit screen
         OrderView order = new OrderView();
         order.setCity("Энск");
         order.setStreet("Примерная");
         order.setHouse("1");
         order.setCustomerNumber("+70000000000");
         order.setCustomerName("Иванов Иван");
         // Both dates come from new Date() each time the body runs, so every pass through the body
         // builds a new OrderView with fresh timestamps.
         order.setMeasurementDate(new Date());
         order.setInstallationDate(new Date());
         order.setDescription("На замер не забыть перфоратор усиленный");
         List items = r_2.m();
         // The section titles translate to ceilings, estimate and tasks, in that order, and every
         // other Section argument is identical for all three.
         List sections = r_2.r(new Section[]{new Section("Потолки", null, null, null, false, null, null, 126, null), new Section("Смета", null, null, null, false, null, null, 126, null), new Section("Задачи", null, null, null, false, null, null, 126, null)});
         p_2[] fabContents = new p_2[]{ComposableSingletons.INSTANCE.getLambda33(), ComposableSingletons.INSTANCE.getLambda34(), ComposableSingletons.INSTANCE.getLambda35()};
         List fabButtons = r_2.r(fabContents);
         ObjectEditScreenKt.ShowObjectEditScreen(null, order, items, sections, fabButtons, null, null, null, null, null, false, false, false, $composer, OrderView.$stable << 3 | 0x9180 | MeasurementItem.$stable << 6, 0, 8161);
         if (s0.p_2.J()) {
            s0.p_2.R();
         }
      } else {
         $composer.B();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((m_2)p1, ((Number)p2).intValue());
      return f0_2.a;
   }
}
