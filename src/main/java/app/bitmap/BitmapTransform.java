/*
 * Contract for a keyed bitmap transform that takes a target size and returns its result through a
 * continuation.
 */
package app.bitmap;

import android.graphics.Bitmap;

import app.coroutines.Continuation;

import app.image.TargetSize;

public interface BitmapTransform {
    String getKey();

    Object transform(Bitmap bitmap, TargetSize imageSource, Continuation<? super Bitmap> continuation);
}
