/*
 * Listener notified through onStart and onEnd, extending BaseListener.
 */
package script.ast;

import events.BaseListener;

public interface Listener extends BaseListener {

    public void onStart();

    public void onEnd();

}
