/*
 * Builds a d_2 instance from loggerContext, getPattern() and outputPatternAsHeader, starts it, and
 * stores it as layout before calling super.start().
 */
package app.logging;

import app.encoder.LayoutEncoderBase;

import app.event.LogEvent;

import ch.qos.logback.classic.d_2;

public class LogbackConfigurator extends LayoutEncoderBase<LogEvent> {
    @Override
    public void start() {
        d_2 context = new d_2();
        context.x(loggerContext);
        context.M(getPattern());
        context.L(outputPatternAsHeader);
        context.start();
        layout = context;
        super.start();
    }
}
