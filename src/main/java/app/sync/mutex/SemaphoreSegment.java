/*
 * Holds an atomic array of slots sized by f_2.h(), the same value n() reports, so valid indices
 * run from 0 to that value minus one. o overwrites one slot with the f_2.e() marker and then calls
 * the inherited p().
 */
package app.sync.mutex;

import java.util.concurrent.atomic.AtomicReferenceArray;

import xm.d0_2;
import xm.g0_2;

import coroutines.core.g_2;

final class SemaphoreSegment extends d0_2<SemaphoreSegment> {
   private final AtomicReferenceArray e = new AtomicReferenceArray<>(f_2.h());

   public SemaphoreSegment(long id, SemaphoreSegment prev, int startFrom) {
      super(id, prev, startFrom);
   }

   @Override
   public int n() {
      return f_2.h();
   }

   @Override
   public void o(int index, Throwable cause, g_2 context) {
      g0_2 cancelledMarker = f_2.e();
      this.r().set(index, cancelledMarker);
      this.p();
   }

   public final AtomicReferenceArray r() {
      return this.e;
   }

   /**
    * Prints the inherited c field as the id.
    */
   public String toString() {
      return "SemaphoreSegment[id=" + this.c + ", hashCode=" + this.hashCode() + ']';
   }
}
