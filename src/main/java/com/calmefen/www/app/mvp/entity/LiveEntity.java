/*
 * Wraps two separate CourseEntity lists with plain getters and setters. Neither list is
 * initialised, so either may be null until it is set, and callers should check both before use.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 集合直播课列表和课程预告列表
 */
public class LiveEntity implements Serializable {
    private static final long serialVersionUID = 1L ;

    private List<CourseEntity> lives ; //< 直播课
    private List<CourseEntity> trailer ; // < 课程预告

    public List<CourseEntity> getLives() {
        return lives;
    }

    public List<CourseEntity> getTrailer() {
        return trailer;
    }

    public void setLives(List<CourseEntity> lives) {
        this.lives = lives;
    }

    public void setTrailer(List<CourseEntity> trailer) {
        this.trailer = trailer;
    }
}
