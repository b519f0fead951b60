/*
 * Starts one of the programs listed in PROGRAMS, picked by the system property "program" (default
 * 1). The custom runner binds Robolectric's global config to config(), so the sandbox runs the
 * chosen row's Application. The single test then builds that row's launcher activity, runs the
 * main looper, prints the visible texts and renders the window's root view to a PNG. Both lookups
 * use program() - 1 as the row index, so a number outside 1..3 fails with an array index error.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import com.google.firebase.FirebaseApp;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.pluginapi.config.GlobalConfigProvider;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a program under Robolectric, prints the text of the screen it shows and saves that screen as
 * target/program<N>.png: tools/start.sh N (Program 1 without N), which lays out build/android and runs
 * mvn -B test -Dtest=StartProgram -Dprogram=N.
 */
@RunWith(StartProgram.ProgramRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    /** Per program: its Application and its launcher activity. */
    static final String[][] PROGRAMS = {
        {"net.pelrelin.vp.BasicApp", "net.pelrelin.vp.presentations.ui.MainActivity"},
        {"app.control.PelvoViaApp", "com.PelvoVia.General.Activity.MainFreeActivity"},
        {"app.callrecorder.CallRecorderApp", "com.BraleMex.MainActivity"},
    };

    static int program() {
        // Integer.getInteger returns 1 when the property is absent or is not an integer.
        return Integer.getInteger("program", 1);
    }

    /** Runs the test under the chosen program's Application. */
    public static class ProgramRunner extends RobolectricTestRunner {
        public ProgramRunner(Class<?> testClass) throws InitializationError {
            // Binding GlobalConfigProvider makes config() the base configuration for every test
            // this runner runs, in place of a class-level @Config.
            super(testClass, defaultInjector().bind(GlobalConfigProvider.class, StartProgram::config).build());
        }
    }

    @SuppressWarnings("unchecked")
    static Config config() {
        try {
            // Only the Application is set, loaded by name from the first column of the chosen row.
            return new Config.Builder()
                    .setApplication((Class<? extends Application>) Class.forName(PROGRAMS[program() - 1][0]))
                    .build();
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the run as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(PROGRAMS[program() - 1][1]);
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()); // as the manifest's FirebaseInitProvider does at start (Robolectric starts no providers)
        // setup() takes the activity through create, start, resume and visible, so the window is
        // laid out.
        Activity activity = Robolectric.buildActivity(launcher).setup().get();
        // Running what was posted during startup lets the screen settle before its texts are read
        // and it is drawn.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Program " + program() + ": " + activity.getClass().getName());
        printTexts(root);
        // The bitmap takes the root's laid-out size; Bitmap.createBitmap throws if either size is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // "target" is resolved against the working directory the test runs in.
        File png = new File("target", "program" + program() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getPath());
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts are printed, in depth-first order, parents before children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
