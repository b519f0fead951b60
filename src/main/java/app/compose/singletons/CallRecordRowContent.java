/*
 * Row renderer that callRecordsScreen gives to TrackList.trackList. For each track it draws one
 * row through CallRecordsScreen.buildCallRecordRow, passing the four captured callbacks and the
 * selected and card flags. It passes checked and selectionMode as false, so the details line that
 * buildCallRecordRowInternal draws only for checked rows does not appear on this path.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.Track;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class CallRecordRowContent extends Lambda implements Function3 {
    final Function1<Track, Unit> onClick;
    final Function1<Track, Unit> onCheck;
    final Function1<Track, Unit> onLongClick;
    final Function1<Track, Unit> onIconClick;
    final boolean selected;
    final boolean asCard;

    CallRecordRowContent(Function1<? super Track, Unit> onClick, Function1<? super Track, Unit> onCheck,
            Function1<? super Track, Unit> onLongClick, Function1<? super Track, Unit> onIconClick, boolean selected,
            boolean asCard) {
        super(3);
        this.onClick = (Function1<Track, Unit>) onClick;
        this.onCheck = (Function1<Track, Unit>) onCheck;
        this.onLongClick = (Function1<Track, Unit>) onLongClick;
        this.onIconClick = (Function1<Track, Unit>) onIconClick;
        this.selected = selected;
        this.asCard = asCard;
    }

    /**
     * Compose calls this with the track, the composer and the change flags. The trace start and
     * end calls are both guarded by isTraceInProgress, so trace sections stay paired. defaults 0
     * tells buildCallRecordRow to use every argument as given.
     */
    public final void render(Track it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1202401086, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.history.CallRecordsScreen.<anonymous>.<anonymous>.<anonymous> (CallRecordsScreen.kt:379)");
        }
        CallRecordsScreen.buildCallRecordRow(it, onClick, onCheck, onLongClick, onIconClick, false, false, selected,
                asCard, composer, 1769480, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        render((Track) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
