/*
 * Marker interface extending BaseMarker; it declares no members of its own.
 */
package callbacks

interface CallbackMarker : BaseMarker
