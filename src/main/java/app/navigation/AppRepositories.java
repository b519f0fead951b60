/*
 * Bundles one MainRepository and one MenuStateHolder into a single object; each getter returns
 * exactly the instance the constructor received.
 */
package app.navigation;

public class AppRepositories {

    private final MainRepository mainRepo;
    private MenuStateHolder appStateRepo;

    public AppRepositories(MainRepository mainRepo, MenuStateHolder appStateRepo) {
        this.mainRepo = mainRepo;
        this.appStateRepo = appStateRepo;
    }

    public final MenuStateHolder getAppStateRepo() {
        return this.appStateRepo;
    }

    public final MainRepository getMainRepo() {
        return this.mainRepo;
    }
}
