/*
 * Mostly read-only: only title, content and publisher can be replaced after the article is filled.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An article, as article/list and article/info send it.
 */
public class ImageTextEntity implements Serializable {

    /**
     * id and objectId are two separate fields, and nothing here ties one to the other.
     */
    private String id;
    private String objectId;
    private String objectType;
    private String title;
    private String description;
    private String content;
    private String thumb;
    private String url;
    /**
     * The time and the view and comment counts are held as strings, so parse the counts before any
     * arithmetic.
     */
    private String create_time;
    private String view_number;
    private String comment_number;
    private User publisher;
    /**
     * Null, not empty, when the reply carries no comments, so check it before iterating.
     */
    private List<CommentEntity> comments;
    /**
     * Recommended articles, each holding only an id, a title and a thumbnail.
     */
    private List<recommendEntity> recommend;

    public String getId() {
        return id;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * setTitle, setContent and setPublisher let callers fill or change an article in code.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getView_number() {
        return view_number;
    }

    public String getComment_number() {
        return comment_number;
    }

    public User getPublisher() {
        return publisher;
    }

    public void setPublisher(User publisher) {
        this.publisher = publisher;
    }

    public List<CommentEntity> getComments() {
        return comments;
    }

    public List<recommendEntity> getRecommend() {
        return recommend;
    }

    public static class recommendEntity implements Serializable {

        private String id;
        private String title;
        private String thumb;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
