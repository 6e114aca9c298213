/*
 * Checks which account the backend client acts as. setUp starts the stub server, creates the
 * accounts Ann and Bob, makes Ann the signed-in user by storing her token in AppStateManager, and
 * keeps Bob's token to pass explicitly. Each call runs synchronously through blockingFirst, and
 * the account identified from the response or from the store shows which token was sent.
 */
package com.lorsalix.not_only.util;

import static org.junit.Assert.assertEquals;

import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.login.bean.FileEntity;
import com.lorsalix.not_only.login.bean.LogonChoiceEntity;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stub.backend.BackendServer;
import stub.backend.BackendStore;

/**
 * The backend client sends the signed-in user's token on calls that pass none (or an empty one)
 * and keeps a token that a call passes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitUtilsTest {

    private BackendStore.Account ann;
    private BackendStore.Account bob;
    private String bobToken;
    private ObservableManager api;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendStore store = BackendServer.store();
        ann = store.account("13800000001", 0, "Ann", 2);
        bob = store.account("13800000002", 1, "Bob", 1);
        // Only Ann's token goes into the app state; Bob's token is issued but used only when
        // passed by hand.
        AppStateManager.getInstance().setToken(store.issueToken(ann));
        bobToken = store.issueToken(bob);
        api = RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false).getRetrofitApiService();
    }

    @Test
    public void callWithoutTokenActsAsTheSignedInUser() {
        // getUserInfo takes no token, so Ann's data coming back shows that the signed-in token was
        // added.
        MeUserInfoEntity info = api.getUserInfo().blockingFirst();
        assertEquals(0, info.getErr());
        assertEquals(ann.uid, info.getData().getInfo().getUid());
        assertEquals("Ann", info.getData().getInfo().getNickname());
    }

    @Test
    public void explicitTokenIsKeptAndEmptyOneIsReplaced() {
        // Bob's nickname in the response shows that the explicit token was not replaced by Ann's.
        LogonChoiceEntity chosen = api.chose(bobToken).blockingFirst();
        assertEquals(0, chosen.getErr());
        assertEquals("Bob", chosen.getData().get(0).getInfo().getNickname());

        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "a.png",
                RequestBody.create(MediaType.parse("multipart/form-data"), new byte[]{1, 2, 3}));
        // The upload passes an empty token; the owner is found by matching the returned URL among
        // the store's uploads and stays -1 if none matches, which fails the check.
        FileEntity uploaded = api.upload("", part).blockingFirst();
        assertEquals(0, uploaded.getErr());
        String url = uploaded.getData().get(0);
        int owner = -1;
        for (BackendStore.Upload u : BackendServer.store().uploads.values()) {
            if (url.equals(u.url)) {
                owner = u.ownerUid;
            }
        }
        assertEquals(ann.uid, owner);
    }
}
