/*
 * Shows Studying records as a sectioned list built from a map: each key becomes a section whose
 * header shows the key, and the key's list supplies that section's rows, with no footers. Every
 * method turns a section index into a key by its position in the map's key iteration order, so
 * that order must stay the same between calls. Each row shows an icon, the remaining minutes, a
 * start-to-end clock range and the target text. A confirmed long press removes the record from its
 * list, deletes it from the database when it has an id, and refreshes the whole list.
 */
package com.syvavel.zxzxs.view.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privetra.microtalk.utils.LogUtils;
import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.cache.TargetCache;
import com.syvavel.zxzxs.database.DbManager;
import com.syvavel.zxzxs.model.Studying;
import com.syvavel.zxzxs.utils.DateUtil;
import com.syvavel.zxzxs.view.dialog.MessageDialog;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class StaticListSectionAdapter extends SectionedRecyclerViewAdapter<StaticListSectionAdapter.HeadViewHolder, StaticListSectionAdapter.ItemViewHolder, StaticListSectionAdapter.HeadViewHolder> {

    /**
     * Holds the header's title view, which onBindSectionHeaderViewHolder fills with the section's
     * key.
     */
    static class HeadViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        public HeadViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }

    /**
     * Holds the four views of one record row, looked up once per inflated row so binding does no
     * further lookups.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder{
        ImageView icon;
        TextView target;
        TextView remain;
        TextView time_between;
        public ItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            target = itemView.findViewById(R.id.target);
            remain = itemView.findViewById(R.id.remain);
            time_between = itemView.findViewById(R.id.time_between);
        }
    }


    /**
     * The caller's map itself is kept, not a copy, so long-press removals change the caller's
     * lists, and changes made elsewhere show only after a notify call.
     */
    private Map<String,List<Studying>> items;
    /**
     * Inflates the row and header layouts and hosts the delete confirmation dialog.
     */
    private Activity context;


    public StaticListSectionAdapter(Activity context,Map<String,List<Studying>> item) {
        this.context = context;
        items = item;
    }

    @Override
    protected int getSectionCount() {
        LogUtils.INSTANCE.d("StaticListSectionAdapter getSectionCount => " + items.size());
        return items.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // The key at this section's position in iteration order picks the list whose size is the
        // row count; the same lookup runs twice, once for the log and once for the result.
        LogUtils.INSTANCE.d("StaticListSectionAdapter getItemCountForSection => " + items.get(items.keySet().toArray()[section]).size());
        return items.get(items.keySet().toArray()[section]).size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected HeadViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = context.getLayoutInflater().inflate(R.layout.statics_list_head,parent,false);
        return new HeadViewHolder(view);
    }

    /**
     * Footers are turned off by hasFooterInSection, so this returns null and the footer bind below
     * does nothing.
     */
    @Override
    protected HeadViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = context.getLayoutInflater().inflate(R.layout.statics_list_item,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeadViewHolder holder, final int section) {
        holder.title.setText(items.keySet().toArray()[section].toString());
    }

    @Override
    protected void onBindSectionFooterViewHolder(HeadViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(ItemViewHolder holder, final int section, final int relativePosition) {
        String key = items.keySet().toArray()[section].toString();
        final Studying study = items.get(key).get(relativePosition);
        // Remaining time is remain minus left; the same value is shown in minutes and added to the
        // start Date below as milliseconds, e.g. 1,800,000 with a 09:00:00 start gives "09:00 -
        // 09:30".
        long remainTime = study.getRemain()-study.getLeft();
        // icon_index picks a drawable from the default target resource list, so it must be a valid
        // index into that list.
        holder.icon.setImageResource(TargetCache.INSTANCE.getDefaultTargetRes().get(study.getIcon_index()));
        holder.remain.setText(DateUtil.toMinuteStr2(remainTime)+"分钟");
        try {
            // start_time must match this pattern. If parsing fails, the time range is cleared and
            // long-press delete removed, but the target text below is still set.
            Date d1 = DateUtil.parseDatetime(study.getStart_time(),"yyyy-MM-dd HH:mm:ss");
            Date d2 = new Date(d1.getTime()+remainTime);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            holder.time_between.setText(format.format(d1) + " - " +format.format(d2));
            holder.itemView.setOnLongClickListener(v -> {
                new MessageDialog().show(context,"", "是否删除该条记录？", result -> {
                    if(result){ //是
                        // Rebuilds the keys as a String array in the same iteration order, so the
                        // captured section index selects the key the row was bound with.
                        String[] array = Arrays.copyOf(items.keySet().toArray(),
                                items.size(),
                                String[].class);
                        // section and relativePosition are the values captured when this row was
                        // bound.
                        Studying s = items.get(array[section]).remove(relativePosition);
                        // A record without an id exists only in memory, so removing it from the
                        // list is all that is needed.
                        if(s.getId() != null){ //数据库中已经存在
                            DbManager.Companion.getInstance().deleteStudying(s);
                        }
                        // A full refresh is used because removing a row shifts every later
                        // position in the section.
                        notifyDataSetChanged();
                    }
                });
                // Returning true consumes the long press so no ordinary click follows it.
                return true;
            });
        } catch (ParseException e) {
            e.printStackTrace();
            // Rows are recycled, so both the range text and the listener are cleared; otherwise a
            // view could keep the range or delete action of a record bound earlier.
            holder.time_between.setText("");
            holder.itemView.setOnLongClickListener(null);
        }
        holder.target.setText(study.getTarget());
    }
}
