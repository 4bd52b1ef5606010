/*
 * Root type of the tree: a node's only duty is to list its child nodes.
 */
package app.tree

abstract class TreeNode {
    abstract fun children(): List<TreeNode>
}
