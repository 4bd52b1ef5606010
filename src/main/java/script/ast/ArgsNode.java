/*
 * Argument list node tagged with type 115 by both constructors. EMPTY_ARGS is one shared,
 * unmodifiable empty list.
 */
package script.ast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ArgsNode extends ListNode {

    public static final List<ContainerNode> EMPTY_ARGS = Collections.unmodifiableList(new ArrayList());

    public ArgsNode(int pos) {
        type = 115;
        this.position = pos;
    }
    public ArgsNode() {
        type = 115;
    }

    public Node firstArg;
    public ArrayList argList;

}
