/*
 * Exercises UserManager against Robolectric's application context. Users are added, read back by
 * role and by uid, and updated in place. The tests also check that the current user id follows
 * AppStateManager's emcee flag. Each test first deletes every stored row, so no test sees
 * another's users.
 */
package com.lorsalix.not_only.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.util.AppStateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local user store (Room "user.db"): one row per role, found by role and by uid. */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    private Context ctx;

    @Before
    public void clear() {
        ctx = RuntimeEnvironment.getApplication();
        UserManager.deleteAll(ctx);
    }

    /**
     * Sets only uid, role and nickname; every other field keeps User's defaults.
     */
    private static User user(int uid, int role, String nickname) {
        User u = new User();
        u.setUid(uid);
        u.setRole(role);
        u.setNickname(nickname);
        return u;
    }

    @Test
    public void findsRowsByRoleAndUidAndCurrentUserFollowsEmceeFlag() {
        UserManager.addUser(ctx, user(1001, 0, "viewer"));
        UserManager.addUser(ctx, user(2002, 1, "host"));

        assertEquals("viewer", UserManager.getUserRole(ctx, 0).getNickname());
        assertEquals(2002, UserManager.getUserRole(ctx, 1).getUid());
        assertEquals("host", UserManager.getUser(ctx, 2002).getNickname());
        assertNull(UserManager.getUser(ctx, 3003));

        // The emcee flag picks the role: false selects the role-0 row (uid 1001), true the role-1
        // row (uid 2002).
        AppStateManager.getInstance().setIsEmcee(false);
        assertEquals(1001, UserManager.getCurUserId(ctx));
        AppStateManager.getInstance().setIsEmcee(true);
        assertEquals(2002, UserManager.getCurUserId(ctx));
    }

    @Test
    public void updateChangesTheStoredRowAndNoRowGivesUidZero() {
        UserManager.addUser(ctx, user(1001, 0, ""));
        User row = UserManager.getUserRole(ctx, 0);
        row.setNickname("小明");
        row.setBirthday("2000-01-02");
        UserManager.updateUser(ctx, row);

        // A single row after the update shows that updateUser changed the stored row rather than
        // adding a second one.
        assertEquals(1, UserManager.getUsers(ctx).size());
        assertEquals("小明", UserManager.getUser(ctx, 1001).getNickname());
        assertEquals("2000-01-02", UserManager.getUser(ctx, 1001).getBirthday());

        // With no rows left, getCurUserId falls back to 0.
        UserManager.deleteAll(ctx);
        AppStateManager.getInstance().setIsEmcee(false);
        assertEquals(0, UserManager.getCurUserId(ctx));
    }
}
