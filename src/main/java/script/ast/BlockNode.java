/*
 * Statement block node of type 38. Its statements list is created lazily and filled by
 * setStatements, which reparents every added node to the block.
 */
package script.ast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BlockNode extends Node {

    public static final List<Node> EMPTY_STATEMENTS = Collections.unmodifiableList(new ArrayList());

    public BlockNode(int pos) {
        super(pos);
        type = 38;
    }
    public BlockNode() {
        type = 38;
    }

    public ArrayList statements;
    public Node owner;

    /**
     * Replace all the statements in the block.
     * The statements are reparented to this block.
     */
    public final void setStatements(List<Node> statements) {
        // Passing null drops the list entirely. An empty list clears any existing list but does
        // not create a new one, so statements stays null if it was null.
        if (statements == null) {
            this.statements = null;
        } else {
            if (this.statements != null)
                this.statements.clear();
            for (Node s : statements) {
                assertNotNull(s);
                if (this.statements == null) {
                    this.statements = new ArrayList();
                }
                this.statements.add(s);
                s.setParent(this);
            }
        }
    }

}
