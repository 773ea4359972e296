/*
 * A subtype of ControlListener that adds no methods of its own.
 */
package app.player;

public interface ControlCallback extends ControlListener {
}
