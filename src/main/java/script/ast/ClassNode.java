/*
 * Class declaration node of type 82, holding its parent, an optional superclass node and a member
 * list. MEMBERS is a shared, unmodifiable empty list.
 */
package script.ast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClassNode extends Node {

    public static final List<MemberNode> MEMBERS = Collections.unmodifiableList(new ArrayList());

    public ClassNode() {
        type = 82;
    }

    public ClassNode(int pos) {
        super(pos);
        type = 82;
    }

    public Node parent;
    public Node superClass;

    public ArrayList members;
    
}
