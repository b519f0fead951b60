/*
 * Returns fixed English labels for incoming calls, outgoing calls and call records through static
 * methods.
 */
package com.PelvoVia.General.workers;

public class RecordLabels {
    public static class IncomingLabels {
        static public String getIncomingLabel(){
            return "Incoming";
        }
    }

    public static class OutgoingLabels {
        static public String getOutgoingLabel(){
            return "Outgoing";
        }
    }

    public static String getCallRecordsLabel(){
        return "Call records";
    }
}
