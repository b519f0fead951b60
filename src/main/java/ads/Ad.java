/*
 * Common lifecycle that every ad type implements: visibility, pause, reset, destroy.
 */
package ads;

public interface Ad {

    void show();

    void hide();

    void reset();

    void destroy();

    void pause();
}
