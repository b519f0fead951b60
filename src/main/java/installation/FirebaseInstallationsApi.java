/*
 * Declares two Task-returning calls: a string id, and an f_2 value.
 */
package installation;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.f_2;

public interface FirebaseInstallationsApi {
    Task<String> getId();

    Task<f_2> a(boolean forceRefresh);
}
