package script.ast;

import text.TextFormatter;

/** A node holding an operator token and its operand. */
public final class TokenNode extends Node {

    public TokenNode(int pos, int len) {
        super(pos, len);
    }

    public TokenNode() {}

    /**
     * Constructs a unary operation node. A postfix node starts at its
     * operand, a prefix node at {@code lineno}.
     */
    public TokenNode(int token, int lineno, Node expr, boolean postFix) {
        assertNotNull(expr);
        int start = postFix ? expr.position : lineno;
        // A postfix node ends two past lineno, and a prefix node ends at the operand's end. For
        // example, a prefix at 3 with an operand at 4 of length 5 gives length 6.
        int lineno2 = postFix ? lineno + 2 : expr.position + expr.length;
        position = start;
        length = lineno2 - start;
        setToken(token);
        this.child = expr;
        expr.setParent(this);
        this.flag = postFix;
    }

    public final void setToken(int token) {
        // Accepts -1 through 167 inclusive. Anything else throws and leaves type unchanged.
        if (!((token >= -1 && token <= 167))) {
            throw new IllegalArgumentException(TextFormatter.concat("Invalid token: ", token));
        }
        this.type = token;
    }

    public Node child;
    public boolean flag;

}
