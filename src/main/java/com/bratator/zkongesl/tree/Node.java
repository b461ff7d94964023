package com.bratator.zkongesl.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a tree list: its own id, its parent's id and a name. A node whose parent id matches
 * no other node's id is a root. Parent, children, icon and expanded state are filled in by
 * TreeListViewAdapter.
 */
public class Node<T, B> {

    private final T id;
    private final B pId;
    private final String name;
    private boolean isChecked;
    private boolean isExpand;
    /**
     * -1 means no icon: leaves have none.
     */
    private int icon = -1;
    private Node parent;
    /**
     * Final and handed out by getChildren. The adapter clears and fills this list in place.
     */
    private final List<Node> children = new ArrayList<>();

    public Node(T id, B pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public T getId() {
        return id;
    }

    public B getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Collapsing a node also collapses everything below it.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
        if (!expand) {
            // Expanding does not cascade. The children keep their own state, which a collapse has
            // set to false, so they reopen collapsed.
            for (Node child : children) {
                child.setExpand(false);
            }
        }
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * Depth in the tree: 0 for a root.
     */
    public int getLevel() {
        // Walks up to the root on every call, so the cost grows with the depth.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /**
     * A node is shown when it is a root or every node above it is expanded.
     */
    public boolean isVisible() {
        // Checks every ancestor, not just the parent: a collapsed grandparent hides the node even
        // while its parent is expanded.
        return parent == null || (parent.isExpand() && parent.isVisible());
    }
}
