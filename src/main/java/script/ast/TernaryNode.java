/*
 * Conditional expression node holding condition, true and false branches. It uses type 120, the
 * same code as ConditionNode.
 */
package script.ast;

public final class TernaryNode extends AstNode {

    public TernaryNode(int pos) {
        super(pos);
        type = 120;
    }
    public TernaryNode() {
        type = 120;
    }

    public Node condition;
    public Node trueNode;
    public Node falseNode;

}
