/*
 * Condition node of type 120 carrying target and html nodes plus two flags. Subclasses may
 * override isNegated.
 */
package script.ast;

public class ConditionNode extends AstNode {

    public ConditionNode(int pos) {
        super(pos);
        type = 120;
    }
    public ConditionNode() {
        type = 120;
    }

    public Node targetNode;
    public Node htmlNode;
    public boolean negated;
    public boolean flag;

    public boolean isNegated() {
        return negated;
    }

}
