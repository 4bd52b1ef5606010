/*
 * A tree node with a mutable enabled flag that starts as true; subclasses still supply children().
 */
package app.tree

abstract class ExpandableNode : TreeNode() {
    var enabled = true
}
