package actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** A push's "open_screen" (and any other action): opens the app at its start screen. */
public class OpenScreenAction implements NotificationAction {
    @Override
    public void execute(Context context, Bundle push) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
