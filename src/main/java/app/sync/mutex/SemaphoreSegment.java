package app.sync.mutex;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;

import kotlin.coroutines.CoroutineContext;

final class SemaphoreSegment extends Segment<SemaphoreSegment> {
   /**
    * Slot count and getNumberOfSlots() both come from f_2.h(), so the array length always equals getNumberOfSlots().
    */
   private final AtomicReferenceArray e = new AtomicReferenceArray<>(f_2.h());

   public SemaphoreSegment(long id, SemaphoreSegment prev, int startFrom) {
      super(id, prev, startFrom);
   }

   @Override
   public int getNumberOfSlots() {
      return f_2.h();
   }

   @Override
   public void onCancellation(int index, Throwable cause, CoroutineContext context) {
      Symbol cancelledMarker = f_2.e();
      // The slot is overwritten with the f_2.e() marker before onSlotCleaned() is called.
      this.r().set(index, cancelledMarker);
      this.onSlotCleaned();
   }

   public final AtomicReferenceArray r() {
      return this.e;
   }

   public String toString() {
      return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
   }
}
