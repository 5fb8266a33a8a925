/*
 * Holds just the new album's id, read from the album/create reply.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * The reply to album/create.
 */
public class AlbumCreateEdEntity implements Serializable {

    private String albumId;

    public String getAlbumId() {
        return albumId;
    }
}
