/*
 * Base view for one on-mic seat in a live room: it shows the seat number, a shortened user name,
 * an avatar or video area and a mute toggle. Subclasses only pick the layout through getLayoutId,
 * which init calls from every constructor before any view is found, so that method must not rely
 * on subclass fields. setSeatUser fills or clears the seat, the video area is handled by a
 * VideoContainer wrapped in a VideoElement, and a mic click flips mMute locally before telling the
 * OnSeatMicListener.
 */
package com.lorsalix.not_only.live.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.bean.UserBean;
import com.lorsalix.not_only.live.view.VideoElement;
import com.lorsalix.not_only.util.StringUtil;

public abstract class OnMicSeatView extends RelativeLayout {

    OnSeatMicListener mMicClickListener;
    /**
     * Mute state drawn by ivMic: flipped on click, reset to false by showMicIcon(true) and set
     * directly by changeMicIcon(boolean).
     */
    boolean mMute = false;

    public void setMicClickListener(OnSeatMicListener mMicClickListener) {
        this.mMicClickListener = mMicClickListener;
    }

    TextView tvUserName;

    TextView tvIdx;

    UserBean seatUser;

    protected ImageView ivMic;

    protected VideoContainer videoContainer;
    protected VideoElement videoElement;
    private Integer seatIndex;

    final int USER_NAME_LIMIT = 5;

    public OnMicSeatView(Context context) {
        super(context);
        init(context, null);
    }

    public OnMicSeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OnMicSeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs) {
        inflate(context, getLayoutId(), this);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OnMicSeatView);

        // Reads the first OnMicSeatView styleable attribute, defaulting to 1, and shows it below
        // as the seat number text.
        seatIndex = array.getInteger(0, 1);
        array.recycle();

        tvIdx = findViewById(R.id.tv_idx);
        tvIdx.setText(seatIndex + "");
        tvUserName = findViewById(R.id.tv_username);

        ivMic = findViewById(R.id.iv_mic);

        videoContainer = findViewById(R.id.vc_headicon);
        // The inflated layout must contain a VideoContainer with id vc_headicon; the VideoElement
        // gets that container's local and remote views as they are at this moment.
        videoElement = new VideoElement(videoContainer.getLyVideo(), videoContainer.getLyRemoteVideo());

        ivMic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state flips before the listener runs, so the listener receives the new
                // value; seatUser is null when the seat is empty.
                mMute = !mMute;
                changeMicIcon();
                if (mMicClickListener != null) {
                    mMicClickListener.onClickMic(seatUser, mMute);
                }
            }
        });
    }


    public void showMicIcon(boolean isShow) {
        if (isShow) {
            ivMic.setVisibility(View.VISIBLE);
            // Showing the icon resets it to unmuted, discarding any earlier toggle.
            mMute = false;
            ivMic.setImageResource(R.mipmap.bd_yuyinkaiqizt);
        } else {
            ivMic.setVisibility(View.GONE);
        }
    }

    public void enableMicIcon(boolean enabled) {
        ivMic.setEnabled(enabled);
    }

    public void changeMicIcon() {
        if (mMute) {
            ivMic.setImageResource(R.mipmap.bd_yuyingbzt);
        } else {
            ivMic.setImageResource(R.mipmap.bd_yuyinkaiqizt);
        }
    }

    /**
     * 设置静音状态并更新图标
     */
    public void changeMicIcon(boolean isMute) {
        mMute = isMute;
        if (mMute) {
            ivMic.setImageResource(R.mipmap.bd_yuyingbzt);
        } else {
            ivMic.setImageResource(R.mipmap.bd_yuyinkaiqizt);
        }
    }

    public VideoContainer getVideoContainer() {
        return videoContainer;
    }

    public VideoElement getVideoElement() {
        return videoElement;
    }

    public UserBean getSeatUser() {
        return seatUser;
    }

    public int getSeatUserId() {
        if (seatUser != null) {
            // An empty seat returns 0, so callers see 0 as no user.
            return seatUser.getInfo().getUid();
        }
        return 0;
    }


    public void setSeatUser(UserBean user) {
        seatUser = user;
        if (user == null) {
            // Passing null lets VideoContainer fall back to its placeholder image and hide remote
            // video.
            tvUserName.setText(getResources().getText(R.string.str_wait_you));
            videoContainer.setHeadUrl(null);
        } else {
            tvUserName.setText(StringUtil.limitStringLength(user.getInfo().getNickname(), USER_NAME_LIMIT));
            videoContainer.setHeadUrl(user.getInfo().getAvatar());
        }
    }

    protected abstract int getLayoutId();

    public void startPreview() {
        videoContainer.getLyVideo().setVisibility(View.VISIBLE);
    }


    public void setFullScreen(boolean isFullScr) {
        videoContainer.setFullScreenMode(isFullScr);
    }


    public interface OnSeatMicListener {
        void onClickMic(UserBean user, boolean mute);
    }

}
