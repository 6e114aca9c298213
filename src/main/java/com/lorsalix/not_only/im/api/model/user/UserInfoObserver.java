package com.lorsalix.not_only.im.api.model.user;

/**
 * Observer of IM user profile changes.
 */
public interface UserInfoObserver {
}
