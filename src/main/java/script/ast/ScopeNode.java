/*
 * Scope statement of type 163. Its entries list is created eagerly and is final, so it is never
 * null.
 */
package script.ast;

import java.util.ArrayList;

public final class ScopeNode extends Statement {

    public ScopeNode() {type = 163;}

    public ScopeNode(int pos, int len) {
        super(pos, len);
        type = 163;
    }

    public final ArrayList entries = new ArrayList();

    public Node outer;
    public Node last;

}
