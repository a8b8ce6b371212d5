/*
 * Lists font library entries, each with an image, a stele name and a VIP badge, in a RecyclerView
 * built from item_recycle_font_library. onBindView stores the row position on the
 * FontLibraryHolder. The holder's click listener first drops taps that SysUtils.isFastClick()
 * flags, then fetches the entity by that position and opens its detail screen, or the VIP prompt
 * when a VIP entry is tapped and userIsVip() is false.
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
import com.dornetec.dianxincalligraphy.mvp.entity.FontLibraryEntity;
import com.dornetec.dianxincalligraphy.utils.SysUtils;
import com.dornetec.dianxincalligraphy.utils.DialogUtils;
import com.dornetec.dianxincalligraphy.view.RoundView;

public class FontLibraryAdapter extends BaseRecycleAdapter<FontLibraryEntity, FontLibraryAdapter.FontLibraryHolder> {

    public FontLibraryAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_recycle_font_library;
    }

    @Override
    protected RecyclerView.ViewHolder onSetUpViewHolder(View itemView) {
        return new FontLibraryHolder(itemView);
    }

    @Override
    protected void onBindView(FontLibraryHolder holder, int position) {
        FontLibraryEntity entity = getItem(position);
        holder.position = position;
        // The entity holds a relative image path, which is appended to a fixed upload base. For
        // example, img/x.png becomes the base followed by img/x.png.
        String ImgUrl = "http://img.example/fileuploads/" + entity.getImg();
        // This is a plain Glide load with default options: no placeholder, no error image and no
        // bitmap-only decoding, unlike the video lists.
        Glide.with(holder.iv.getContext())
                .load(ImgUrl)
                .into(holder.iv);
        holder.tv.setText(entity.getStele());
        // showAble() returns a View visibility constant that is applied directly to the VIP badge.
        holder.vipFlag.setVisibility(entity.showAble());
    }

    public class FontLibraryHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tv;
        private int position;
        private RoundView vipFlag;

        public FontLibraryHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.item_font_library_iv);
            tv = itemView.findViewById(R.id.item_font_library_tv);
            vipFlag = itemView.findViewById(R.id.item_font_library_vip);
            itemView.setOnClickListener(view -> {
                // A tap that SysUtils.isFastClick() reports is discarded before any lookup or
                // navigation takes place.
                if (SysUtils.isFastClick())
                    return;
                FontLibraryEntity entity = getItem(position);
                // The VIP gate is the same as in the other lists. Non-VIP entries open for
                // everyone, and VIP entries open only when userIsVip() holds.
                if (entity.isVip()) {
                    // vip
                    if (userIsVip()) {
                        // The detail screen receives the whole entity rather than a single field.
                        ActivityJumpManager.jumpToFontLibDetail(ctx, entity);
                    } else {
                        DialogUtils.INSTANCE.toVipActivity(ctx);
                    }
                } else {
                    ActivityJumpManager.jumpToFontLibDetail(ctx, entity);
                }
            });
        }
    }

}
