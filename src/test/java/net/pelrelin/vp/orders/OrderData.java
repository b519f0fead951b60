/*
 * Helpers shared by the order job tests. They build an EstimateRepository from the Robolectric
 * application and poll a condition while draining the main looper. They also collect LiveData
 * values through a forever observer and run blocking DAO reads on a separate thread. Repository
 * writes deliver their results as posts to the main looper, so a condition checked in await can
 * only turn true after idle has run that posted work.
 */
package net.pelrelin.vp.orders;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.core.AppExecutors;
import app.core.EstimateRepository;
import app.settings.AppSettings;
import app.settings3.FeatureFlags;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import net.pelrelin.pelrelin_features.auth.Auth;
import net.pelrelin.vp.db.AppDatabase;

import org.robolectric.RuntimeEnvironment;

/** Program 1's order data source as its Koin module builds it, and waiting on its disk and main threads. */
final class OrderData {
    private OrderData() {
    }

    /**
     * Each call builds its own AppExecutors, Auth, AppSettings and FeatureFlags from the test
     * application, and obtains the database and repository through their getInstance methods.
     */
    static EstimateRepository repository() {
        Application app = RuntimeEnvironment.getApplication();
        AppExecutors executors = new AppExecutors();
        return EstimateRepository.Companion.getInstance(AppDatabase.getInstance(app, executors),
                new Auth(app, new AppSettings(app)), executors, app, new FeatureFlags(app));
    }

    /**
     * Tries up to 500 times with a 20 ms sleep between tries, so roughly ten seconds plus idle
     * time pass before the test fails with the given description.
     */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            // Running the looper's posted work first lets LiveData observers and callbacks deliver
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** The latest value a LiveData delivered, until stop. */
    static final class Seen<T> extends AtomicReference<T> implements Observer<T> {
        private final LiveData<T> data;

        /**
         * observeForever needs no lifecycle owner and keeps delivering until stop is called, so a
         * Seen that is never stopped follows its data for the whole test.
         */
        Seen(LiveData<T> data) {
            this.data = data;
            data.observeForever(this);
        }

        @Override
        public void onChanged(T value) {
            set(value);
        }

        void stop() {
            data.removeObserver(this);
        }
    }

    static <T> Seen<T> observe(LiveData<T> data) {
        return new Seen<>(data);
    }

    /** A blocking DAO read, off the main thread as Room asks. */
    static <T> T onDisk(Callable<T> read) {
        try {
            // Uses a new single-thread executor per call, and get blocks the test thread until the
            // read returns; any exception, including one thrown by the read, is rethrown wrapped
            // in IllegalStateException.
            return Executors.newSingleThreadExecutor().submit(read).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
