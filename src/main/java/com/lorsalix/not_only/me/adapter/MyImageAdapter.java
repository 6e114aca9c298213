package com.lorsalix.not_only.me.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.util.MediaFileUtils;

import java.util.List;

/**
 * Pages of the full-screen wall (MeWatchActivity): one URL a page. A picture is shown whole; a
 * video shows a play mark and plays in place when the page is tapped (a second tap pauses).
 * The list is the caller's, so the caller changes it and notifies.
 */
public class MyImageAdapter extends PagerAdapter {
    private List<String> urls;
    private Context context;

    public MyImageAdapter(List<String> urls, Context context) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public int getCount() {
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_me_photo_page, container, false);
        final ImageView image = page.findViewById(R.id.me_page_image);
        final VideoView video = page.findViewById(R.id.me_page_video);
        final ImageView play = page.findViewById(R.id.me_page_play);
        String url = urls.get(position);
        if (MediaFileUtils.isVideoFileType(url)) {
            image.setVisibility(View.GONE);
            video.setVisibility(View.VISIBLE);
            play.setVisibility(View.VISIBLE);
            video.setVideoURI(Uri.parse(url));
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (video.isPlaying()) {
                        video.pause();
                        play.setVisibility(View.VISIBLE);
                    } else {
                        video.start();
                        play.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            Glide.with(context)
                    .load(url)
                    .placeholder(R.mipmap.bd_tc_sydtxzwt)
                    .error(R.mipmap.bd_tc_sydtxzwt)
                    .into(image);
        }
        page.setTag(url);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View page = (View) object;
        VideoView video = page.findViewById(R.id.me_page_video);
        video.stopPlayback();
        container.removeView(page);
    }

    /**
     * Pages are rebuilt after the list changes (e.g. a deleted item), so none shows a stale URL.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
