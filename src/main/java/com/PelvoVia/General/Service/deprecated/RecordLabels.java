/*
 * Returns fixed English strings, through static getters, for a call-records title and for incoming
 * and outgoing labels.
 */
package com.PelvoVia.General.Service.deprecated;

public class RecordLabels {
    public static String getTitle() {
        return "Call records";
    }

    public static class IncomingLabel {
        public static String getLabel() {
            return "Incoming";
        }
    }

    public static class OutgoingLabel {
        public static String getLabel() {
            return "Outgoing";
        }
    }
}
