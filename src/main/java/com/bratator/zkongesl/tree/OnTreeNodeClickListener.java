package com.bratator.zkongesl.tree;

/**
 * 点击回调
 */
public interface OnTreeNodeClickListener {
    /**
     * 当节点被点击时回调
     *
     * @param node     被点击的节点
     * @param position 被点击的节点的位置
     */
    void onClick(Node node, int position);
}
