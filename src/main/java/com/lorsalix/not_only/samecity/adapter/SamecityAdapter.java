/*
 * Feeds a RecyclerView of rooms from the caller's list and picks one of two row layouts for each
 * room: a room with a non-null users value gets the row with six avatar slots, and the rest get
 * the owner-only row. getItemViewType and onBindViewHolder apply the same test, so the holder made
 * by onCreateViewHolder matches the cast made when binding. Each row shows the owner's avatar and
 * nickname, the audience total and the title, and starts an animated indicator. Taps on a row go
 * to the listener set through setOnItemClickListener.
 */
package com.lorsalix.not_only.samecity.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.samecity.bean.SameCityRoomInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城列表适配器
 */
public class SamecityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SameCityRoomInfo> rlist;
    /**
     * These view-type codes are arbitrary; they only need to differ from each other.
     */
    private static int HASPER = 23;
    private static int NOPER = 2323;
    private Context context;
    /**
     * Rebuilt on each bind of a populated row to hold that holder's six avatar slots in display
     * order, index 0 first.
     */
    private List<ImageView> ilist;


    public interface ItemClickListener {
        public void onItemClick(SameCityRoomInfo data);
    }

    /**
     * May stay null; both click handlers check for null before calling it.
     */
    ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public SamecityAdapter(List<SameCityRoomInfo> rlist, Context context) {
        this.rlist = rlist;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // A null users value selects NOPER; a String never equals a list, so any list, even an
        // empty one, selects HASPER.
        if ("".equals(rlist.get(position).getUsers()) || rlist.get(position).getUsers() == null) {

            return NOPER;
        } else {
            return HASPER;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than HASPER inflates the owner-only layout.
        if (viewType == HASPER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_samecity_room_list, parent, false);
            RecyViewHolder recyViewHolder = new RecyViewHolder(view);

            return recyViewHolder;
        } else {
            View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_samecity_room_nopeo_list, parent, false);
            NoPerViewHolder recyViewHolder1 = new NoPerViewHolder(view1);

            return recyViewHolder1;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Log.e("sss", rlist.size() + "");
        //圆形的ImageView
        RequestOptions options = RequestOptions.circleCropTransform();

        // This is the same test as getItemViewType, which is what makes the cast below match the
        // holder type.
        if (!"".equals(rlist.get(position).getUsers()) && rlist.get(position).getUsers() != null) {
            final RecyViewHolder holder1 = (RecyViewHolder) holder;

            ilist = new ArrayList<>();
            ilist.add(holder1.userpicOne);
            ilist.add(holder1.userpicTwo);
            ilist.add(holder1.userpicThree);
            ilist.add(holder1.userpicFour);
            ilist.add(holder1.userpicFive);
            ilist.add(holder1.userpicSix);
            // Owner and info are read without null checks, so each room bound here needs both.
            holder1.userHostname.setText(rlist.get(position).getOwner().getInfo().getNickname());
            Glide.with(context).load(rlist.get(position).getOwner().getInfo().getAvatar()).placeholder(R.mipmap.bd_tc_sydtxzwt).error(R.mipmap.bd_tc_sydtxzwt).apply(options).into(holder1.userHostpic);

            holder1.userRoomPeonum.setText(String.valueOf(rlist.get(position).getInfo().getAudience_total()));
            holder1.roomtitle.setText(rlist.get(position).getInfo().getTitle());
            // The listener is set anew on every bind because holders are reused; the position is
            // captured from this bind and looked up in rlist when the row is tapped.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(rlist.get(position));
                    }
                }
            });
            //动态
            AnimationDrawable anim = (AnimationDrawable) holder1.online.getDrawable();
            // The cast just above requires the online ImageView's drawable to be an
            // AnimationDrawable; start runs its frames.
            anim.start();

            // There are only six slots, so users past the sixth are not shown, and slots without
            // a user are cleared.
            for (int u = 0; u < ilist.size(); u++) {
                // Example: with three users, slots 0 to 2 get circle-cropped avatars and slots 3
                // to 5 are cleared.
                if (u < rlist.get(position).getUsers().size()) {
                    Glide.with(context).load(rlist.get(position).getUsers().get(u).getInfo().getAvatar()).placeholder(R.mipmap.bd_tc_sydtxzwt).error(R.mipmap.bd_tc_sydtxzwt).apply(options).into(ilist.get(u));
                } else {
                    // Clearing the Glide request first stops a load started while this holder
                    // showed another room from landing in the now empty slot.
                    Glide.with(context).clear(ilist.get(u));
                    ilist.get(u).setImageDrawable(null);
                }
            }
        } else { //无人的
            NoPerViewHolder holder1 = (NoPerViewHolder) holder;
            Glide.with(context).load(rlist.get(position).getOwner().getInfo().getAvatar()).placeholder(R.mipmap.bd_tc_sydtxzwt).error(R.mipmap.bd_tc_sydtxzwt).apply(options).into(holder1.hostNoperPic);
            //用户名旁的动态图
            AnimationDrawable animationPeo = (AnimationDrawable) holder1.userPeoNickname.getCompoundDrawables()[2];
            // Index 2 of getCompoundDrawables is the drawable on the nickname's right side, which
            // must be an AnimationDrawable for this cast.
            animationPeo.start();
            holder1.userPeoNickname.setText(rlist.get(position).getOwner().getInfo().getNickname());
            // The audience total becomes text by concatenation here; the populated branch uses
            // String.valueOf for the same result.
            holder1.userNoperRoomPeonum.setText(rlist.get(position).getInfo().getAudience_total() + "");
            holder1.userNopeoTitle.setText(rlist.get(position).getInfo().getTitle());
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(rlist.get(position));
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // The size is read live from the list passed to the constructor, so changes to that list
        // show once the caller notifies the adapter.
        return rlist.size();
    }

    //用户在房间的viewholder
    class RecyViewHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife.bind fills each field through the generated binding class, so these names
         * and ids must match that class.
         */
        @BindView(R.id.userpic_one)
        ImageView userpicOne;
        @BindView(R.id.userpic_two)
        ImageView userpicTwo;
        @BindView(R.id.userpic_three)
        ImageView userpicThree;
        @BindView(R.id.userpic_four)
        ImageView userpicFour;
        @BindView(R.id.userpic_five)
        ImageView userpicFive;
        @BindView(R.id.userpic_six)
        ImageView userpicSix;
        @BindView(R.id.user_hostpic)
        ImageView userHostpic;
        @BindView(R.id.roomtitle)
        TextView roomtitle;
        @BindView(R.id.user_hostname)
        TextView userHostname;
        @BindView(R.id.user_room_peonum)
        TextView userRoomPeonum;
        @BindView(R.id.online)
        ImageView online;

        RecyViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    //用户没在房间的viewholder
    class NoPerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.host_noper_pic)
        ImageView hostNoperPic;
        @BindView(R.id.user_peo_nickname)
        TextView userPeoNickname;
        @BindView(R.id.user_nopeo_title)
        TextView userNopeoTitle;
        @BindView(R.id.user_noper_room_peonum)
        TextView userNoperRoomPeonum;
        @BindView(R.id.other)
        LinearLayout other;
        @BindView(R.id.tv_join)
        TextView tvJoin;

        NoPerViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
