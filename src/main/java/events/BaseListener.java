package events;

/**
 * Base of the listener interfaces; it declares no callbacks of its own (script.ast.Listener adds
 * onStart and onEnd).
 */
public interface BaseListener {
}
