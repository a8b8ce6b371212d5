/*
 * Backs a ListView-style side menu from a list of LeftMenu items and keeps exactly one item marked
 * as checked. updateView swaps in the list and redraws it. getView reuses row views through a
 * LeftMenuHolder kept in the view tag, and styles each row by its checked flag. A row click moves
 * the checked flag to that row, redraws the menu, and then reports the position to the optional
 * OnItemClickListener.
 */
package com.dornetec.dianxincalligraphy.mvp.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.interfaces.OnItemClickListener;
import com.dornetec.dianxincalligraphy.mvp.entity.params.LeftMenu;
import com.dornetec.dianxincalligraphy.utils.ObjectUtils;
import com.dornetec.dianxincalligraphy.utils.ResourceUtil;

import java.util.List;

public class LeftMenuAdapter extends BaseAdapter {

    /**
     * This is null until updateView is called; getCount treats null or empty as zero rows, so
     * nothing is drawn before then.
     */
    private List<LeftMenu> data;
    private OnItemClickListener listener;

    /**
     * The list passed in is held by reference rather than copied, and clicks later change its
     * items' checked flags in place.
     */
    public void updateView(List<LeftMenu> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return ObjectUtils.isEmpty(data) ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds check: the position must be below getCount().
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LeftMenuHolder holder;
        // A new row is inflated only when there is no view to recycle, and its holder is kept in
        // the tag so recycled rows skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_menu, parent, false);
            holder = new LeftMenuHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LeftMenuHolder) convertView.getTag();
        }
        LeftMenu leftMenu = data.get(position);
        // A recycled view may have shown another row, so the position its click listener uses is
        // reset here on every call.
        holder.position = position;
        holder.tvMenu.setText(leftMenu.getMenu());
        // A checked row gets dark orange text and a visible marker, while the others get gray text
        // and a hidden marker.
        if (leftMenu.isChecked()) {
            holder.tvMenu.setTextColor(ResourceUtil.getColors(R.color.darkOrange));
            holder.menuChecked.setVisibility(View.VISIBLE);
        } else {
            holder.tvMenu.setTextColor(ResourceUtil.getColors(R.color.colorGray));
            // INVISIBLE rather than GONE keeps the marker's space in the layout, so menu text
            // stays aligned across rows.
            holder.menuChecked.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    private class LeftMenuHolder {
        private TextView tvMenu;
        private TextView menuChecked;
        private int position;

        public LeftMenuHolder(View itemView) {
            menuChecked = itemView.findViewById(R.id.item_left_menu_checked);
            tvMenu = itemView.findViewById(R.id.item_left_menu_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing every flag before setting the clicked one keeps a single checked
                    // item. For example, clicking row 2 while row 0 is checked leaves only row 2
                    // checked.
                    for (LeftMenu leftMenu : data) {
                        leftMenu.setChecked(false);
                    }
                    data.get(position).setChecked(true);
                    // Passing the same list back triggers notifyDataSetChanged, so every visible
                    // row is redrawn with its new checked style.
                    updateView(data);
                    // The listener is optional; the checked state changes even when none is set.
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }

    }

}
