/*
 * Shows one recipient slot for a love card: a circular avatar, a nickname and a numbered badge
 * whose image switches between a selected and an unselected set. init inflates the layout, reads
 * the seat number from the view's XML attributes and starts unselected; setUser fills the name and
 * avatar, and selItem toggles the highlight frame and the badge. The seat number picks the badge
 * from two six-entry tables, so it is expected to be 1 to 6.
 */
package com.lorsalix.not_only.live.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.bean.User;

public class LoveCardReceiverView extends RelativeLayout {


    View vwHeadFrame;
    ImageView ivHead;
    ImageView ivIdx;
    TextView tvName;

    private User user;
    private int seatIndex;

    public LoveCardReceiverView(Context context) {
        super(context);
        init(context, null);
    }

    public LoveCardReceiverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LoveCardReceiverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.item_lovecardreceive, this);

        vwHeadFrame = findViewById(R.id.vw_head_frame);
        ivHead = findViewById(R.id.iv_head);
        ivIdx = findViewById(R.id.iv_idx);
        tvName = findViewById(R.id.tv_name);


        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoveCardReceiverView);

        // Index 0 is the first attribute of the LoveCardReceiverView styleable; without it in XML
        // the seat defaults to 1, which maps to the first badge image.
        seatIndex = array.getInteger(0, 1);
        array.recycle();

        // Runs last because it needs both the views found above and seatIndex; it hides the frame
        // and shows the unselected badge.
        selItem(false);
    }

    public void setUser(User user) {
        this.user = user;
        // A null user is stored, but the previous name and avatar stay on screen.
        if (user != null) {
            tvName.setText(user.getNickname());
            RequestOptions  headOptions = RequestOptions.circleCropTransform();
            Glide.with(getContext()).load(user.getAvatar()).placeholder(R.mipmap.bd_ckzwt_msr).apply(headOptions).into(ivHead);
        }
    }

    public User getUser() {
        return user;
    }

    int[] arraySelImg = {
            R.mipmap.bd_maixulh_xz1,
            R.mipmap.bd_maixulh_xz2,
            R.mipmap.bd_maixulh_xz3,
            R.mipmap.bd_maixulh_xz4,
            R.mipmap.bd_maixulh_xz5,
            R.mipmap.bd_maixulh_xz6,
    };

    int[] arrayUnSelImg = {
            R.mipmap.bd_maixulh_wxz1,
            R.mipmap.bd_maixulh_wxz2,
            R.mipmap.bd_maixulh_wxz3,
            R.mipmap.bd_maixulh_wxz4,
            R.mipmap.bd_maixulh_wxz5,
            R.mipmap.bd_maixulh_wxz6,
    };
    public void selItem(boolean sel) {
        if (sel) {
            vwHeadFrame.setVisibility(VISIBLE);
            // seatIndex is 1-based, so seat 3 uses arraySelImg[2]; a value outside 1 to 6 throws
            // ArrayIndexOutOfBoundsException here and in the branch below.
            ivIdx.setImageResource(arraySelImg[seatIndex - 1]);
        }
        else {
            vwHeadFrame.setVisibility(INVISIBLE);
            ivIdx.setImageResource(arrayUnSelImg[seatIndex - 1]);
        }
    }

}
