package app.compose.people;

import gm.Function1;
import hm.Intrinsics;
import hm.Lambda;
import net.pelrelin.pelrelin_features.client.PeopleApi;
import tl.Unit;

/* compiled from: PersonEditScreen.kt */
final class PeopleValidator extends Lambda implements Function1 {
    public static final PeopleValidator INSTANCE = new PeopleValidator();

    PeopleValidator() {
        super(1);
    }

    @Override // gm.Function1
    public Object invoke(Object obj) {
        acceptPeople((PeopleApi) obj);
        return Unit.INSTANCE;
    }

    /**
     * Accepts a person and ignores it; it throws only if the argument is null.
     */
    public final void acceptPeople(PeopleApi it) {
        // Fails fast on a null argument even though nothing else happens.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
