/*
 * Lists calligraphy knowledge articles as text-only rows with a VIP badge, in a RecyclerView built
 * from item_recycle_knowledge. onBindView records the row position on the KnowledgeHolder. The
 * holder's click listener ignores taps flagged by SysUtils.isFastClick(), then opens the article
 * in a web page, or shows the VIP prompt for a VIP article when userIsVip() is false.
 */
package com.dornetec.dianxincalligraphy.mvp.adpter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvp.adpter.base.BaseRecycleAdapter;
import com.dornetec.dianxincalligraphy.mvp.entity.KnowledgeEntity;
import com.dornetec.dianxincalligraphy.utils.SysUtils;
import com.dornetec.dianxincalligraphy.utils.DialogUtils;
import com.dornetec.dianxincalligraphy.view.RoundView;

//书法知识
public class KnowledgeAdapter extends BaseRecycleAdapter<KnowledgeEntity, KnowledgeAdapter.KnowledgeHolder> {

    public KnowledgeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_recycle_knowledge;
    }

    @Override
    protected RecyclerView.ViewHolder onSetUpViewHolder(View itemView) {
        return new KnowledgeHolder(itemView);
    }

    @Override
    protected void onBindView(KnowledgeHolder holder, int position) {
        KnowledgeEntity entity = getItem(position);
        // The click listener reads the article by this stored position, so it is refreshed on
        // every bind.
        holder.position = position;
        holder.tv.setText(entity.getTitle());
        // The badge visibility comes from the entity as a View visibility constant.
        holder.vipFlag.setVisibility(entity.showAble());
    }

    public class KnowledgeHolder extends RecyclerView.ViewHolder {
        private TextView tv;
        private RoundView vipFlag;
        private int position;

        public KnowledgeHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.item_knowledge_tv);
            vipFlag = itemView.findViewById(R.id.item_knowledge_vip);
            itemView.setOnClickListener(view -> {
                // A quick repeat tap flagged by isFastClick() returns before the entity is read.
                if (SysUtils.isFastClick())
                    return;
                KnowledgeEntity entity = getItem(position);
                if (entity.isVip()) {
                    // vip
                    if (userIsVip()) {
                        // The page address is a fixed upload base followed by the entity's
                        // relative url, and the article title is passed as the page title. The
                        // same pair is built in both branches.
                        ActivityJumpManager.jumpToWeb(ctx, entity.getTitle(), "http://manager.example/fileuploads/" + entity.getUrl());
                    } else {
                        DialogUtils.INSTANCE.toVipActivity(ctx);
                    }
                } else {
                    ActivityJumpManager.jumpToWeb(ctx, entity.getTitle(), "http://manager.example/fileuploads/" + entity.getUrl());
                }
            });
        }
    }

}
