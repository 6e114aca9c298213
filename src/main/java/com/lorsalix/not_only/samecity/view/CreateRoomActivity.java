/*
 * Creates a room for the host. onCreate wires the views, builds the presenter (which must store
 * itself through setPresenter), and at once asks for the before-create check. That answer sets the
 * room city shown in tvCity, and the submit button sends the stored city with the trimmed title.
 * On success the room's id, uid and title go back in the result and the screen closes; a failure
 * at either step only shows a toast and leaves the screen open.
 */
package com.lorsalix.not_only.samecity.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.base.bean.RoomInfo;
import com.lorsalix.not_only.samecity.contract.CreateRoomContract;
import com.lorsalix.not_only.samecity.presenter.CreateRoomPresenter;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.StringUtil;

/**
 * 创建房间 (host): the before-create check gives the room's city, a title creates the room. The
 * result (RESULT_OK) carries the extras that MainActivity hands to LiveActivity: RoomId, EmceeUid,
 * Role, RoomName and isHomePage = false.
 */
public class CreateRoomActivity extends BaseActivity implements CreateRoomContract.View {

    /** The room's owner enters as the emcee. */
    private static final int ROLE_EMCEE = 1;

    private TextView tvCity;
    private EditText etTitle;
    /**
     * Starts empty, so a submit sent before the before-create answer, or after that check failed,
     * carries an empty city.
     */
    private String city = "";
    private CreateRoomContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_room);
        tvCity = findViewById(R.id.create_room_city);
        etTitle = findViewById(R.id.create_room_title);
        findViewById(R.id.create_room_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.create_room_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = etTitle.getText().toString().trim();
                // The text is trimmed first, so a title of only spaces is rejected here and
                // createRoom is not called.
                if (StringUtil.isEmpty(title)) {
                    CommonUtils.showToast(CreateRoomActivity.this, "请输入房间标题");
                } else {
                    presenter.createRoom(city, title);
                }
            }
        });
        new CreateRoomPresenter(this, this);
        // This relies on setPresenter having already stored the presenter from inside the
        // constructor call above.
        presenter.beforeCreateRoom();
    }

    @Override
    public void beforeCreateRoomSuccess(String city) {
        // A null city becomes an empty string, so the label never reads "null" and createRoom
        // never receives null.
        this.city = city == null ? "" : city;
        tvCity.setText("城市：" + this.city);
    }

    @Override
    public void beforeCreateRoomFail(String msg) {
        CommonUtils.showToast(this, msg);
    }

    @Override
    public void createRoomSuccess(RoomInfo roomInfo) {
        Bundle bundle = new Bundle();
        // roomInfo and its info are read with no null check, so the presenter must pass a room
        // that has both.
        bundle.putInt("RoomId", roomInfo.getInfo().getId());
        bundle.putBoolean("isHomePage", false);
        bundle.putInt("EmceeUid", roomInfo.getInfo().getUid());
        bundle.putInt("Role", ROLE_EMCEE);
        bundle.putString("RoomName", roomInfo.getInfo().getTitle());
        Intent data = new Intent();
        data.putExtras(bundle);
        // The back button finishes with no setResult, so in that case the caller gets
        // RESULT_CANCELED and none of these extras.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void createRoomFail(String msg) {
        CommonUtils.showToast(this, msg);
    }

    @Override
    public void setPresenter(CreateRoomContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
