/*
 * One-argument callback that takes a PeopleApi, throws through Kotlin's parameter check if it is
 * null, and otherwise ignores it. ScreenPreviewLambda passes INSTANCE to personEditScreen.
 */
package app.compose.people;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.pelrelin.pelrelin_features.client.PeopleApi;
import kotlin.Unit;

/* compiled from: PersonEditScreen.kt */
final class PeopleValidator extends Lambda implements Function1 {
    public static final PeopleValidator INSTANCE = new PeopleValidator();

    PeopleValidator() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        // A non-PeopleApi argument fails at this cast, before any null check runs.
        acceptPeople((PeopleApi) obj);
        return Unit.INSTANCE;
    }

    public final void acceptPeople(PeopleApi it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
