/*
 * Shows the current user's photos and videos in a pager and deletes the one on screen. onCreate
 * asks the presenter for user info; its success callback requests the media list for that uid. The
 * list callback appends each item's id to ids and its URL to Urls at the same index, then
 * refreshes the adapter. Delete sends the id at the current page and remembers it, and the success
 * callback removes that id and its URL together. Both lists must stay the same length and order,
 * because a position in one indexes the other.
 */
package com.lorsalix.not_only.me.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.me.adapter.MyImageAdapter;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;
import com.lorsalix.not_only.me.bean.VideoAndPhotoEntity;
import com.lorsalix.not_only.me.contract.MeWtachContract;
import com.lorsalix.not_only.me.custom.PhotoViewPager;
import com.lorsalix.not_only.me.presenter.MeWatchPresenter;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the current user's photo and video URLs; the one shown can be deleted.
 */
public class MeWatchActivity extends BaseActivity implements View.OnClickListener, MeWtachContract.View {


  public static final String TAG = MeWatchActivity.class.getSimpleName();


  private PhotoViewPager mViewPager;
  private TextView mTvImageCount;
  private TextView mTvSaveImage;
  /**
   * The page on screen, kept current by the pager listener; it starts at 0.
   */
  private int currentPosition;

  //图片数据源
  private List<String> Urls = new ArrayList<>();
  //与Urls一一对应的照片视频id
  private List<Integer> ids = new ArrayList<>();

  private MyImageAdapter adapter;
  private int uid;
  private MeWtachContract.Presenter presenter;
  //正在删除的照片视频id
  private int pendingDeleteId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photo_view);
    // Creating the presenter fills the presenter field through setPresenter, which the next calls
    // rely on.
    new MeWatchPresenter(this,this);
    initView();
    presenter.getUserInfo();

    // The adapter wraps the same Urls list, so entries added later show up after
    // notifyDataSetChanged.
    adapter = new MyImageAdapter(Urls, this);
    mViewPager.setAdapter(adapter);
    // currentPosition is still 0 here, so the first page opens.
    mViewPager.setCurrentItem(currentPosition, false);
    mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        currentPosition = position;
      }
    });
  }


  private void initView() {

    mViewPager = findViewById(R.id.viewpager);
    mTvImageCount = findViewById(R.id.tv_image_count);
    findViewById(R.id.tv_delete_image).setOnClickListener(this);

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_delete_image://删除当前照片或视频
        // When the list is empty or the position is past its end, nothing is sent.
        if (currentPosition < ids.size()) {
          pendingDeleteId = ids.get(currentPosition);
          presenter.deleteimg(pendingDeleteId + "");
        }
        break;
    }
  }
  @Override
  public void getUserInfoSuccess(MeUserInfoEntity meUserInfoEntity) {
    presenter.userVideooPhotoList(meUserInfoEntity.getData().getInfo().getUid(),-1);

  }

  @Override
  public void getUserInfoFailure(String msg) {

  }

  @Override
  public void userVideooPhotoListSuccess(VideoAndPhotoEntity meUserInfoEntity) {
    // Items are appended without clearing the lists, so ids and Urls grow in step, one entry per
    // item.
    for (int i = 0; i <meUserInfoEntity.getData().size(); i++) {
    ids.add(meUserInfoEntity.getData().get(i).getId());
    // Example: an item with a video URL "v" and a photo URL "p" adds "v"; with an empty video URL
    // it adds "p".
    if (StringUtil.isNotEmpty(meUserInfoEntity.getData().get(i).getVideo_url())){
      Urls.add(meUserInfoEntity.getData().get(i).getVideo_url());

    }else{
      Urls.add(meUserInfoEntity.getData().get(i).getUrl());
    }
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public void userVideooPhotoListFailure(String s) {
    CommonUtils.showToast(this, s);
  }

  @Override
  public void deleteimgSuccess() {
    // Looks up by id rather than by position, so a page change during the request cannot remove
    // the wrong entry; -1 leaves the lists unchanged.
    int index = ids.indexOf(pendingDeleteId);
    if (index >= 0) {
      ids.remove(index);
      Urls.remove(index);
    }
    adapter.notifyDataSetChanged();
    // Takes the pager's current item after the data change instead of keeping the old position.
    currentPosition = mViewPager.getCurrentItem();

  }

  @Override
  public void deleteimgFailure(String msg) {

  }





  @Override
  public void downloadSuccess() {

  }

  @Override
  public void downloadFailure(String s) {

  }
  @Override
  public void setPresenter(MeWtachContract.Presenter presenter) {
    this.presenter=presenter;
  }

}
