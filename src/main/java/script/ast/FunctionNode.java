/*
 * Function node of type 110 that owns its optional scope declaration, its parameters and its body,
 * making itself the parent of each. setBodyNode also stretches the node's extent to the end of the
 * body.
 */
package script.ast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FunctionNode extends Scope  {

    public static final List<Node> NO_CHILDREN = Collections.unmodifiableList(new ArrayList());

    public FunctionNode(int pos) {
        super(pos);
        type = 110;
    }
    public FunctionNode() {
        type = 110;
    }
    public FunctionNode(int pos, Declaration scope) {
        super(pos);
        type = 110;
        this.scope = scope;
        if (scope != null) {
            scope.setParent(this);
        }
    }

    public Declaration scope;
    public ArrayList params;
    public ArrayList extras;
    public Node body;
    public boolean hasReturn;
    public boolean hasYield;
    public int depth;
    public boolean hasBody;
    public int slot = -1;

    @Override
    public final int resolveType(FunctionNode fn) {
        // The superclass result is returned unchanged; this override only also sets hasReturn when
        // getFunctionCount() is positive.
        int result = super.resolveType(fn);
        if (getFunctionCount() > 0) {
            this.hasReturn = true;
        }
        return result;
    }

    public final void addParam(Node param) {
        assertNotNull(param);
        if (params == null)
            params = new ArrayList();
        params.add(param);
        param.setParent(this);
    }

    /** @param node  function body */
    public final void setBodyNode(Node node) {
        body = node;
        // hasBody is set when the body's property 25 is TRUE, and it is not cleared if a later
        // body lacks that property. A null node throws here.
        if (Boolean.TRUE.equals(node.getProp(25))) {
            hasBody = true;
        }
        // Example: position 10 and a body at 20 with length 15 give an end of 35, so length
        // becomes 25, sourceStart 10 and sourceEnd 35.
        int lineno = node.position + node.length;
        node.setParent(this);
        int start = this.position;
        length = lineno - start;
        sourceStart = start;
        sourceEnd = lineno;
    }

}
