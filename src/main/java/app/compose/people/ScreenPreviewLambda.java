/*
 * Renders the person edit screen with fixed sample data. It builds one PeopleApi with two labels,
 * four sections, four empty content blocks, two attributes and a currency formatter. Then it hands
 * them to PersonEditScreenKt.personEditScreen with the no-op callbacks NoOpDismissAction and
 * PeopleValidator. PersonEditScreenSingletons registers INSTANCE as screenPreviewContent under key
 * -1561021764.
 */
package app.compose.people;

import gm.Function2;
import hm.Intrinsics;
import hm.Lambda;
import java.text.NumberFormat;
import java.util.List;
import net.pelrelin.pelrelin_features.client.LabelDto;
import net.pelrelin.pelrelin_features.client.PeopleApi;
import net.pelrelin.pelrelin_features.client.models.features.Attribute;
import net.pelrelin.pelrelin_features.client.models.sections.Section;
import s0.Composer;
import s0.ComposerKt;
import tl.Unit;
import ul.r_2;

/* compiled from: PersonEditScreen.kt */
final class ScreenPreviewLambda extends Lambda implements Function2 {
    public static final ScreenPreviewLambda INSTANCE = new ScreenPreviewLambda();

    ScreenPreviewLambda() {
        super(2);
    }

    @Override // gm.Function2
    public Object invoke(Object p1, Object p2) {
        renderScreenPreview((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderScreenPreview(Composer it, int $changed) {
        // Skips only when $changed & 11 equals 2 and the composer allows it. In that case none of
        // the sample objects below are built.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1561021764, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-22.<anonymous> (PersonEditScreen.kt:1464)");
        }
        // Sample person, sections and attributes shown on the edit screen
        PeopleApi person = new PeopleApi(1L, "Иван Петров", "+70000000000", "ivan.petrov@mail.example", "Разработчик приложения", "", null, "", null, null, null, null, null, null, null, null, null, null, null, null, 1048320, null);
        // Created is cleared after construction, so whatever value the constructor gave it is
        // replaced with null.
        person.setCreated(null);
        // Each label gets only a name; its other fields keep what the no-argument constructor
        // sets.
        LabelDto firstLabel = new LabelDto();
        firstLabel.setName("Звондик");
        LabelDto secondLabel = new LabelDto();
        secondLabel.setName("Бизнес");
        // The labels, and the sections, content blocks and attributes below, are each passed
        // through r_2.r, whose result is stored as a List.
        person.setLabels(r_2.r(firstLabel, secondLabel));
        // Every Section gets a title and the same trailing arguments, 126 and null; its remaining
        // fields are null or false.
        List sections = r_2.r(new Section("Задачи", null, null, null, false, null, null, 126, null), new Section("Заметки", null, null, null, false, null, null, 126, null), new Section("Записи звонков", null, null, null, false, null, null, 126, null), new Section("Заказы", null, null, null, false, null, null, 126, null));
        // The four empty blocks are fetched through the singleton's getters on each draw and
        // render nothing. They stand in the content list next to the four sections.
        List contentBlocks = r_2.r(PersonEditScreenSingletons.instance.getEmptyContent(), PersonEditScreenSingletons.instance.getEmptyBodyContent(), PersonEditScreenSingletons.instance.getEmptyFooterContent(), PersonEditScreenSingletons.instance.getEmptyTrailingContent());
        Attribute titleAttribute = new Attribute();
        // Attributes carry ids 1 and 2 and a title each; nothing else is set.
        titleAttribute.setId(1L);
        titleAttribute.setTitle("Название");
        Attribute discountAttribute = new Attribute();
        discountAttribute.setId(2L);
        discountAttribute.setTitle("Скидка");
        List attributeList = r_2.r(titleAttribute, discountAttribute);
        // getCurrencyInstance follows the default locale, so the currency symbol shown depends on
        // the device. checkNotNull throws if it returns null.
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        Intrinsics.checkNotNull(currencyInstance);
        // The person comes first and the attributes second. NoOpDismissAction sits sixth,
        // PeopleValidator ninth, followed by the sections, the content blocks and the formatter.
        // Nulls fill every other parameter slot.
        PersonEditScreenKt.personEditScreen(person, attributeList, null, null, null, NoOpDismissAction.INSTANCE, null, null, PeopleValidator.INSTANCE, sections, contentBlocks, currencyInstance, null, null, null, null, null, null, null, null, null, null, null, it, 1174629832, 72, 0, 8384704);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
