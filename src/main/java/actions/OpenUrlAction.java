package actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** A push's "open_url": opens the push's url in the browser. */
public class OpenUrlAction implements NotificationAction {
    @Override
    public void execute(Context context, Bundle push) {
        String url = push.getString("url");
        if (url != null) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
