package injection;

import android.app.Application;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import net.pelrelin.vp.BasicApp;

/**
 * Application-wide Dagger component; Dagger generates DaggerAppComponent from it. It fills
 * BasicApp's activity and fragment injectors.
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class, AndroidSupportInjectionModule.class, ProfileFragmentModule.class})
public interface AppComponent {

    void inject(BasicApp app);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
