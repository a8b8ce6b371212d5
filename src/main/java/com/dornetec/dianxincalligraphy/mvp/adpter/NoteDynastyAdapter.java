/*
 * Shows the copybooks for a script style as rows of cover image, title and VIP badge, built on
 * BaseRecycleAdapter. onSetUpViewHolder wraps each inflated item_recycle_note_dynasty row in a
 * NoteDynastyHolder, and onBindView fills it from the entity at that position and stores the
 * position in the holder. The click listener is created once in the holder constructor and reads
 * that stored position, so opening a copybook relies on onBindView having run for the row.
 * Copybooks flagged VIP open the detail screen only when userIsVip() is true; otherwise a VIP
 * purchase dialog is shown.
 */
package com.dornetec.dianxincalligraphy.mvp.adpter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvp.adpter.base.BaseRecycleAdapter;
import com.dornetec.dianxincalligraphy.mvp.entity.NoteDynastyEntity;
import com.dornetec.dianxincalligraphy.utils.SysUtils;
import com.dornetec.dianxincalligraphy.utils.DialogUtils;
import com.dornetec.dianxincalligraphy.view.RoundView;

/**
 * <p>
 * <p>
 * Description：书体-选择哪个字帖
 */
public class NoteDynastyAdapter extends BaseRecycleAdapter<NoteDynastyEntity, NoteDynastyAdapter.NoteDynastyHolder> {

    public NoteDynastyAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onSetUpViewHolder(View itemView) {
        return new NoteDynastyHolder(itemView);
    }

    @Override
    protected void onBindView(NoteDynastyHolder holder, int position) {
        NoteDynastyEntity entity = getItem(position);
        // Holders are recycled across rows, so the position must be rewritten on every bind; the
        // click listener reads this field to find its entity.
        holder.position = position;
        Glide.with(holder.iv.getContext())
                .load("http://static.example/fileuploads/" + entity.getImg())
                .into(holder.iv);

        holder.tv.setText(entity.getTitle());
        // showAble() supplies the visibility constant itself, so the entity decides whether the
        // badge is shown or hidden.
        holder.vipFlag.setVisibility(entity.showAble());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_recycle_note_dynasty;
    }


    public class NoteDynastyHolder extends RecyclerView.ViewHolder {

        private ImageView iv;
        private TextView tv;
        private RoundView vipFlag;
        private int position;

        public NoteDynastyHolder(View itemView) {
            super(itemView);

            iv = itemView.findViewById(R.id.item_note_dynasty_iv);
            tv = itemView.findViewById(R.id.item_note_dynasty_tv);
            vipFlag = itemView.findViewById(R.id.item_note_dynasty_vip);

            itemView.setOnClickListener(v -> {
                if (SysUtils.isFastClick()) {
                    return;
                }
                NoteDynastyEntity entity = (NoteDynastyEntity) getItem(position);

                // Three outcomes: a VIP copybook for a VIP user opens the detail screen with its
                // id and title, a VIP copybook for any other user gets the VIP dialog, and a free
                // copybook opens the detail screen directly.
                if (entity.isVip()) {
                    if (userIsVip()) {
                        ActivityJumpManager.jumpToNoteDynastyDetail(ctx, entity.getId(), entity.getTitle());
                    } else {
                        DialogUtils.INSTANCE.toVipActivity(ctx);
                    }
                } else {
                    ActivityJumpManager.jumpToNoteDynastyDetail(ctx, entity.getId(), entity.getTitle());
                }
            });

        }
    }
}
