package app.controller;

import app.drawing.events.EventHandler;

/**
 * The drawing editor screen's presenter (MeasurementEditorBinding's eight buttons call it). The binding also hands it to its included keypad form, so it is that form's EventHandler too.
 */
public interface Controller extends EventHandler {
    void onClearClick();

    void onShareClick();

    void onSaveClick();

    void onUndoClick();

    void onSecondaryClick();

    void onPrimaryClick();

    void onBackClick();

    void onZoomClick();
}
