/*
 * Opens a WhatsApp chat for the receiver's phone, prefilled with a short message about the order
 * and a Play Store link for this app. It does this through a VIEW intent on WhatsApp's
 * click-to-chat URL.
 */
package app.export;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import export.ExportData;
import app.purchase.IntentHelpersKt;

public final class WhatsAppSharer {
    private final Context context;

    public WhatsAppSharer(Context context) {
        this.context = context;
    }

    private final String buildShareText(ExportData exportData) {
        String packageName = this.context.getPackageName();
        return "Диллер: " + exportData.getDealerOrderId() + "\nАдрес доставки: " + exportData.getDealerTitle() + "\n\n--\nЗаказ был создан через приложение \"Потолочник\"\n\nДоступно в Google play: " + IntentHelpersKt.playStoreUrl(packageName);
    }

    public void shareViaWhatsApp(ExportData value) {
        String phone = value.getReceiverPhone();
        value.getDealerPhoneNumber();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Only the message text is percent-encoded with Uri.encode, so its newlines, quotes and
        // Cyrillic letters survive as one query value; the phone is inserted as given.
        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + phone + "&text=" + Uri.encode(buildShareText(value))));
        this.context.startActivity(intent);
    }
}
