/*
 * ConditionNode whose isNegated reports false regardless of the inherited negated field.
 */
package script.ast;

public final class NeverNode extends ConditionNode {

    public NeverNode(int pos) {
        super(pos);
    }
    public NeverNode() {
        super();
    }

    @Override
    public final boolean isNegated() {
        return false;
    }
}
