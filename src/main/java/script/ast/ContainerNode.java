package script.ast;

import java.util.ArrayList;

public final class ContainerNode extends Node {

    public ContainerNode(int pos) {
        super(pos);
        type = 116;
    }
    public ContainerNode() {
        type = 116;
    }

    public Node parent;

    public ArrayList children;

    /**
     * Appends a child, stretches this node to the child's end and
     * makes this node the child's parent.
     */
    public final void addChild(Node child) {
        assertNotNull(child);
        if (children == null) {
            children = new ArrayList();
        }
        // The length runs from this node's start to the child's end. For example, position 10 and
        // a child at 14 with length 6 give length 10.
        length = child.position + child.length - position;
        children.add(child);
        child.setParent(this);
    }

}
