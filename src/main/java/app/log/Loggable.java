/*
 * Marker interface with no methods; implementers only take on Serializable.
 */
package app.log;

import java.io.Serializable;

public interface Loggable extends Serializable {

}
