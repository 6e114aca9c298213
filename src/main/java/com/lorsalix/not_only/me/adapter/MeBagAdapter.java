/*
 * Shows each card of a bag list as a row with a date range and a count of days left, and reports
 * row clicks to an optional listener. onBindViewHolder takes the card's start and end strings and
 * the current time from TimeUtil, parses all three, formats the range and derives the day count.
 * The list is held by reference, so getItemCount, each bind and each click read the caller's
 * current contents.
 */
package com.lorsalix.not_only.me.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.me.bean.MybagCardEntity;
import com.lorsalix.not_only.util.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 我的背包卡片适配器
 */
public class MeBagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    /**
     * Stored as given, with no copy; it must be non-null, since getItemCount and every bind read
     * it directly.
     */
    private List<MybagCardEntity.DataBean.LoveCardListBean> mdlist;


    public MeBagAdapter(List<MybagCardEntity.DataBean.LoveCardListBean> mdlist, Context context) {
        this.mdlist = mdlist;
        this.context = context;
    }
    /**
     * Null until setOnItemClickListener is called; while it is null, row clicks do nothing.
     */
    ItemClickListener itemClickListener;
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //加载item布局
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the root's layout params from the XML are kept.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_me_mybag, viewGroup, false);

        return new ViewHolder(itemView);
    }
    //加载数据
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder mViewHolder = (ViewHolder) viewHolder;
        // A ParseException skips the rest of this block, so the date range and remaining days are
        // cleared for this row. The click listener below is still attached.
        try {


        Log.e("onBindViewHolder",""+mdlist.size());

        String startTime = mdlist.get(position).getStart_time();
        String endTime = mdlist.get(position).getEnd_time();

        String nowDate2 = TimeUtil.getNowDatetime();

        // stringToDate can throw ParseException, which is why this work sits in the try; all three
        // strings are parsed with the same yyyy-MM-dd pattern.
        Date endTime2= TimeUtil.stringToDate(endTime,"yyyy-MM-dd");
        Date startTime2 = TimeUtil.stringToDate(startTime,"yyyy-MM-dd");
        Date nowDate3 = TimeUtil.stringToDate(nowDate2,"yyyy-MM-dd");

            Log.e("sss",""+startTime);

            // The start date is redrawn with dots for display, while the end date below keeps
            // dashes, giving text like start-with-dots then " -" then end-with-dashes.
            startTime = dateToString(startTime2,"yyyy.MM.dd");

            Log.e("sss",startTime);

        //查询剩余多少天
            // 结束日期
           String tousertime = dateToString(endTime2,"yyyy-MM-dd");
            // 时间戳的毫秒差值
            long l = endTime2.getTime() - nowDate3.getTime();
            // Integer division by 86,400,000 ms per day truncates toward zero: an end date three
            // days after today gives l = 259,200,000 and l1 = 3.
            long l1 = l / (60 * 60 * 24 * 1000);
            mViewHolder.mebagDate.setText(startTime+" -"+tousertime);
            // One is added so the end day itself counts: three days ahead shows 4, an end date
            // equal to today shows 1, one day past shows 0.
            mViewHolder.mebagRest.setText(""+(l1+1));

        } catch (ParseException e) {
            e.printStackTrace();
            mViewHolder.mebagDate.setText("");
            mViewHolder.mebagRest.setText("");
        }
        // A new listener is set on every bind and passes the list element at the position this
        // bind received.
        mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(mdlist.get(position));
                }
            }
        });

    }

    /**
     * Builds a new SimpleDateFormat in the default locale on every call; used for both the dotted
     * and the dashed display patterns.
     */
    public static String dateToString(Date date,String format){
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat(format);
        return  simpleDateFormat.format(date);
    }

    public int getItemCount() {
        return mdlist.size();
    }

    //item视图持有者
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card)
        ImageView card;
        @BindView(R.id.mebag_date)
        TextView mebagDate;
        @BindView(R.id.mebag_rest)
        TextView mebagRest;
        ViewHolder(@NonNull View itemView) {

            super(itemView);
            // Fills the three @BindView fields from itemView by id, so they are usable as soon as
            // the holder is built.
            ButterKnife.bind(this,itemView);
        }
    }

    public interface ItemClickListener{
        void onItemClick(MybagCardEntity.DataBean.LoveCardListBean item);
    }
}
