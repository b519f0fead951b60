package app.pelrelin.service;

import android.os.Binder;

/** PelreLinService's binder, handing its controller to bound clients. */
public class RecorderBinder extends Binder {
    private final RecorderController controller;

    public RecorderBinder(RecorderController controller) { this.controller = controller; }

    public RecorderController getController() { return controller; }
}
