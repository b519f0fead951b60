/*
 * A base item that also carries a template body and an optional folder name, and widens the base
 * text search to cover them. containsText lower-cases the query with Locale.ROOT. It then checks
 * the base fields, the content and the folder name in that order, and stops at the first hit.
 */
package net.pelrelin.pelrelin_features.client.models.templates;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import kotlin.text.StringsKt;

public final class Template extends BaseItem {
    public static final int $stable = 8;
    private String folderName;
    /**
     * Starts empty and its setter refuses null, so the content check never meets null; folderName
     * has no such rule and starts null.
     */
    private String content = "";

    // Matches the base fields, then the content, then the folder name (case-insensitive)
    @Override
    public boolean containsText(String searchRequest) {
        Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
        Locale root = Locale.ROOT;
        // Locale.ROOT keeps lower-casing independent of the device language, so the same query
        // matches the same text on every device.
        final String lowerQuery = searchRequest.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
        // The base check receives the query as typed, not lowerQuery.
        boolean result = super.containsText(searchRequest);
        if (!result) {
            String lowerContent = this.content.toLowerCase(root);
            Intrinsics.checkNotNullExpressionValue(lowerContent, "toLowerCase(...)");
            // Substring match once both sides are lowered. Query "Mail" matches content "Send
            // EMAIL now" because "mail" occurs in "send email now".
            result = StringsKt.contains(lowerContent, lowerQuery, false);
            if (!result) {
                String folderName = this.folderName;
                // A null folder name leaves result false instead of failing.
                if (folderName != null) {
                    String lowerFolderName = folderName.toLowerCase(root);
                    Intrinsics.checkNotNullExpressionValue(lowerFolderName, "toLowerCase(...)");
                    result = lowerFolderName != null && StringsKt.contains(lowerFolderName, lowerQuery, false);
                }
            }
        }
        return result;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getFolderName() {
        return this.folderName;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setFolderName(String folderName) {
        this.folderName = folderName;
    }
}
