/*
 * Shows the drawing layout as the whole screen and keeps no state of its own.
 */
package net.pelrelin.vp.presentations.ui.drawing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.res.LayoutIds;

public final class DrawingActivity extends AppCompatActivity {
    public static final Companion2 Companion = new Companion2(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_drawing);
    }

    public static final class Companion2 {
        /**
         * The marker parameter is never read and only leads to the private constructor, so the
         * Companion field passes null.
         */
        public Companion2(DefaultConstructorMarker marker) {
            this();
        }

        private Companion2() {}
    }
}
