/*
 * Builds a 24 dp vector icon on a 40 by 40 viewport as one black-filled path. The path holds three
 * closed subpaths, each started with a move and ended with close, and each one sits below the
 * last. All the path nodes go to the builder in one addPath call, and build then returns the
 * ImageVector.
 */
package app.icon;

import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import compose.ColorJava;
import compose.DpJava;
import compose.ImageVectorJava;
import compose.SolidColorJava;
import compose.StrokeJava;

public final class DatabaseIcon {
    public static final ImageVector build() {
        float size = 24.0f;
        // The 24 dp size is the size the icon is drawn at, and the 40 by 40 viewport is the
        // coordinate space the path numbers use, so each coordinate is scaled by 24/40 = 0.6 when
        // drawn.
        ImageVector.Builder builder = ImageVectorJava.builder("database", DpJava.dp(size), DpJava.dp(size), 40.0f, 40.0f);
        
        SolidColor fill = SolidColorJava.create(ColorJava.black());
        int strokeLineCap = StrokeJava.butt();
        int strokeLineJoin = StrokeJava.miter();
        // With the nonzero fill rule, any point that a contour winds around is filled, even where
        // contours overlap.
        int fillRule = StrokeJava.nonZero();
        
        PathBuilder pathBuilder = new PathBuilder();
        // The first subpath starts at (20, 18.25); x = 20 is the horizontal centre of the 40-wide
        // viewport.
        pathBuilder.moveTo(20.0f, 18.25f);
        pathBuilder.quadToRelative(-6.542f, 0, -10.729f, -1.979f);
        pathBuilder.quadToRelative(-4.188f, -1.979f, -4.188f, -4.604f);
        pathBuilder.reflectiveQuadToRelative(4.188f, -4.625f);
        pathBuilder.quadToRelative(4.187f, -2, 10.729f, -2);
        pathBuilder.quadToRelative(6.542f, 0, 10.75f, 2);
        pathBuilder.reflectiveQuadToRelative(4.208f, 4.625f);
        pathBuilder.quadToRelative(0, 2.625f, -4.208f, 4.604f);
        pathBuilder.reflectiveQuadTo(20, 18.25f);
        pathBuilder.close();
        // After close the current point goes back to the subpath's start, (20, 18.25), so this
        // relative move lands at (20, 26.583), the same point the quadTo below ends on.
        pathBuilder.moveToRelative(0, 8.333f);
        pathBuilder.quadToRelative(-6.125f, 0, -10.521f, -1.854f);
        pathBuilder.quadToRelative(-4.396f, -1.854f, -4.396f, -4.437f);
        pathBuilder.verticalLineToRelative(-4.167f);
        pathBuilder.quadToRelative(0, 1.708f, 1.605f, 2.937f);
        pathBuilder.quadToRelative(1.604f, 1.23f, 3.895f, 2);
        pathBuilder.quadToRelative(2.292f, 0.771f, 4.875f, 1.126f);
        pathBuilder.quadToRelative(2.584f, 0.354f, 4.542f, 0.354f);
        pathBuilder.quadToRelative(1.958f, 0, 4.521f, -0.354f);
        pathBuilder.quadToRelative(2.562f, -0.355f, 4.896f, -1.126f);
        pathBuilder.quadToRelative(2.333f, -0.77f, 3.937f, -2);
        pathBuilder.quadToRelative(1.604f, -1.229f, 1.604f, -2.937f);
        pathBuilder.verticalLineToRelative(4.167f);
        pathBuilder.quadToRelative(0, 2.583f, -4.416f, 4.437f);
        pathBuilder.quadTo(26.125f, 26.583f, 20, 26.583f);
        pathBuilder.close();
        // Again relative to the last subpath's start: 26.583 + 8.334 = 34.917, the point the final
        // quadTo ends on.
        pathBuilder.moveToRelative(0, 8.334f);
        pathBuilder.quadToRelative(-6.125f, 0, -10.521f, -1.855f);
        pathBuilder.quadToRelative(-4.396f, -1.854f, -4.396f, -4.437f);
        pathBuilder.verticalLineToRelative(-4.167f);
        pathBuilder.quadToRelative(0, 1.709f, 1.605f, 2.938f);
        pathBuilder.quadToRelative(1.604f, 1.229f, 3.895f, 2.0f);
        pathBuilder.quadToRelative(2.292f, 0.771f, 4.875f, 1.125f);
        pathBuilder.quadToRelative(2.584f, 0.354f, 4.542f, 0.354f);
        pathBuilder.quadToRelative(1.958f, 0, 4.521f, -0.354f);
        pathBuilder.quadToRelative(2.562f, -0.354f, 4.896f, -1.125f);
        pathBuilder.quadToRelative(2.333f, -0.771f, 3.937f, -2);
        pathBuilder.quadToRelative(1.604f, -1.229f, 1.604f, -2.938f);
        pathBuilder.verticalLineToRelative(4.167f);
        pathBuilder.quadToRelative(0, 2.583f, -4.416f, 4.437f);
        pathBuilder.quadTo(26.125f, 34.917f, 20, 34.917f);
        pathBuilder.close();
        
        // All three subpaths go in as a single path, so they share the one black fill and the
        // nonzero rule set above.
        ImageVectorJava.addPath(builder, pathBuilder.getNodes(), fillRule, "", fill, 1.0f, null, 1.0f, 1.0f, strokeLineCap, strokeLineJoin, 1.0f, 0.0f, 1.0f, 0.0f);
        return builder.build();
    }
}
