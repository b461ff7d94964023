/*
 * Draws each tree Node as a row with a checkbox, label and optional icon, on top of
 * TreeListViewAdapter, which supplies mInflater and the checked-state helpers. Rows reuse their
 * child views through a ViewHolder stored in the view tag. A checkbox tap on the node with id 1
 * goes to setAllChecked and on any other node to setChecked, while each bind sets the label colour
 * and checkbox from node.isChecked().
 */
package com.bratator.zkongesl.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.tree.Node;
import com.bratator.zkongesl.tree.TreeListViewAdapter;

import java.util.List;

public class SimpleTreeAdapter extends TreeListViewAdapter{
    Context context;
    public SimpleTreeAdapter(ListView mTree, Context context, List<Node> datas,
                             int defaultExpandLevel, int expandIcon,
                             int collapseIcon) {
        super(mTree, context, datas, defaultExpandLevel, expandIcon, collapseIcon);
        this.context = context;
    }

    public SimpleTreeAdapter(ListView mTree, Context context, List<Node> datas,
                             int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
        this.context = context;
    }

    @Override
    public View getConvertView(final Node node, int position, View convertView,
                               ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A fresh view gets its three child views looked up once and cached in the tag; a recycled
        // view reuses them.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.cb = (CheckBox) convertView
                    .findViewById(R.id.cb_select_tree);
            viewHolder.label = (TextView) convertView.findViewById(R.id.id_treenode_label);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Hacer este listener el ListView el mismo artículo, la lista de multiplexado
        // No dará lugar al estado de CheckBox multiplexación de caos
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is parsed from its string form, so a node id that isn't a whole number
                // throws NumberFormatException here; the checkbox's state after the tap is what
                // gets passed on.
                if (Long.parseLong(node.getId().toString())==1){//第一级
                    setAllChecked(finalViewHolder.cb.isChecked());
                }else {
                    setChecked(node, finalViewHolder.cb.isChecked());
                }
            }
        });

        // Checked nodes get the color2395F9 label colour and others bindTextColor; both branches
        // are needed because a recycled row keeps its previous colour.
        if (node.isChecked()) {
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.color2395F9));
        } else {
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.bindTextColor));
        }

        if (node.isChecked()) {
            viewHolder.cb.setChecked(true);
        } else {
            viewHolder.cb.setChecked(false);
        }
        // An icon value of -1 means no icon; the view is made INVISIBLE rather than GONE, so it
        // still takes up its space and the label keeps its position.
        if (node.getIcon() == -1)
        {
            viewHolder.icon.setVisibility(View.INVISIBLE);
        }else
        {
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageResource(node.getIcon());
        }
        viewHolder.label.setText(node.getName());
        return convertView;
    }
    private final class ViewHolder {
        CheckBox cb;
        TextView label;
        ImageView icon;
    }

}
