/*
 * Node wrapping one inner node with type 50. The constructor copies the inner node's length and
 * sets itself as that node's parent, so a null inner throws.
 */
package script.ast;

public final class WrapperNode extends Node {

    public WrapperNode() {
        type = 50;
    }
    public WrapperNode(int pos, Node inner) {
        super(pos, inner.length);
        type = 50;
        this.inner = inner;
        this.inner.setParent(this);
    }

    public Node inner;
}
