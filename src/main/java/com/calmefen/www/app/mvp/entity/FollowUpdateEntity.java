package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * Posted on the RxBus when the user follows or unfollows someone, so lists can update.
 */
public class FollowUpdateEntity implements Serializable {

    private String uid;
    private boolean followed;

    public FollowUpdateEntity(String uid, boolean followed) {
        this.uid = uid;
        this.followed = followed;
    }

    public String getUid() {
        return uid;
    }

    public boolean isFollowed() {
        return followed;
    }
}
