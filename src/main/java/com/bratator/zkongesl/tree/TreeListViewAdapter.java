package com.bratator.zkongesl.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter that shows a list of Nodes as a tree: children under their parent, indented by
 * level, and hidden while the parent is collapsed. Tapping a row with children expands or collapses
 * it. The nodes are the caller's own objects, so checked states set here show in the caller's list.
 */
public abstract class TreeListViewAdapter extends BaseAdapter {

    /**
     * Indent per tree level, in dp.
     */
    private static final int LEVEL_INDENT_DP = 30;

    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Every node, parents before their children.
     */
    private final List<Node> mAllNodes;
    /**
     * The rows on screen: the nodes whose ancestors are all expanded.
     */
    private List<Node> mNodes;
    private final int expandIcon;
    private final int collapseIcon;

    public TreeListViewAdapter(ListView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    /**
     * Nodes above defaultExpandLevel start expanded (0 leaves every node collapsed). expandIcon and
     * collapseIcon mark nodes with children; -1 shows none.
     */
    public TreeListViewAdapter(ListView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                               int expandIcon, int collapseIcon) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.expandIcon = expandIcon;
        this.collapseIcon = collapseIcon;
        // Order matters: mNodes is filtered from mAllNodes, which sortNodes must first link and
        // expand.
        this.mAllNodes = sortNodes(datas, defaultExpandLevel);
        this.mNodes = filterVisibleNodes();

        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                expandOrCollapse(position);
            }
        });
    }

    /**
     * Links each node to its parent by id and returns them depth first. Links from an earlier
     * adapter over the same nodes are dropped first.
     */
    private List<Node> sortNodes(List<Node> datas, int defaultExpandLevel) {
        // Without this, building a second adapter over the same nodes would list each child twice
        // under its parent.
        for (Node node : datas) {
            node.setParent(null);
            node.getChildren().clear();
        }
        // Every pair is tried, so the cost grows with the square of the node count.
        for (Node child : datas) {
            for (Node parent : datas) {
                // Ids are compared as text, so 5 and "5" match. A null or unmatched pId, or one
                // equal to the node's own id, leaves the node a root. If ids repeat, the first
                // match wins.
                if (child != parent && child.getpId() != null
                        && child.getpId().toString().equals(parent.getId().toString())) {
                    child.setParent(parent);
                    parent.getChildren().add(child);
                    break;
                }
            }
        }
        List<Node> result = new ArrayList<>();
        for (Node node : datas) {
            // Only roots start a walk, so a node that cannot be reached from a root is left out of
            // the list.
            if (node.isRoot()) {
                // Roots count as level 1 here. So defaultExpandLevel 1 expands the roots only, and
                // 2 expands the roots and their children.
                addNode(result, node, defaultExpandLevel, 1);
            }
        }
        return result;
    }

    private void addNode(List<Node> result, Node node, int defaultExpandLevel, int currentLevel) {
        result.add(node);
        // This only ever sets true, and the expand state is not reset above. A node expanded under
        // an earlier adapter stays expanded.
        if (defaultExpandLevel >= currentLevel) {
            node.setExpand(true);
        }
        // Must come after the expand state, which picks the icon.
        updateIcon(node);
        for (Object child : node.getChildren()) {
            addNode(result, (Node) child, defaultExpandLevel, currentLevel + 1);
        }
    }

    private List<Node> filterVisibleNodes() {
        List<Node> result = new ArrayList<>();
        for (Node node : mAllNodes) {
            if (node.isVisible()) {
                result.add(node);
            }
        }
        return result;
    }

    private void updateIcon(Node node) {
        if (node.isLeaf()) {
            node.setIcon(-1);
        } else {
            node.setIcon(node.isExpand() ? expandIcon : collapseIcon);
        }
    }

    /**
     * Rows without children do nothing.
     */
    public void expandOrCollapse(int position) {
        Node node = mNodes.get(position);
        if (node != null && !node.isLeaf()) {
            node.setExpand(!node.isExpand());
            // Every icon is refreshed, because a collapse also collapses the whole subtree below
            // the node.
            for (Node n : mAllNodes) {
                updateIcon(n);
            }
            // Rebuilt from mAllNodes to keep the tree order. The notify makes the ListView pick up
            // the new row count.
            mNodes = filterVisibleNodes();
            notifyDataSetChanged();
        }
    }

    /**
     * Checks or unchecks the node and everything below it.
     */
    protected void setChecked(Node node, boolean checked) {
        setSubtreeChecked(node, checked);
        notifyDataSetChanged();
    }

    private void setSubtreeChecked(Node node, boolean checked) {
        node.setChecked(checked);
        for (Object child : node.getChildren()) {
            setSubtreeChecked((Node) child, checked);
        }
    }

    /**
     * Checks or unchecks every node, shown or not.
     */
    protected void setAllChecked(boolean checked) {
        for (Node node : mAllNodes) {
            node.setChecked(checked);
        }
        notifyDataSetChanged();
    }

    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when rows above expand or collapse.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        convertView = getConvertView(node, position, convertView, parent);
        // Example: a node at level 2 on density 2.0 gets 2 * 30 * 2.0 = 120 px. A root, at level
        // 0, gets 0.
        int indent = (int) (node.getLevel() * LEVEL_INDENT_DP * mContext.getResources().getDisplayMetrics().density);
        // Overwrites the left padding on every bind, so a recycled row never keeps an old indent.
        // Any left padding from the row layout is lost.
        convertView.setPadding(indent, convertView.getPaddingTop(), convertView.getPaddingRight(),
                convertView.getPaddingBottom());
        return convertView;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
