/*
 * Holds a user's status as four boolean flags plus three message strings and an earnest value,
 * with plain accessors and no logic. A new instance reads false for every flag and "0" for earnest
 * until a setter changes it.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class MyStateEntity implements Serializable {
    private String OpeningStore;
    private String OpeningStoreMsg;
    private String artistMsg;
    private boolean isAuthentication = false;
    private boolean isArtist = false;
    private boolean isEarnest = false;
    private boolean isMember = false;
    private String earnest = "0";

    public String getArtistMsg() {
        return artistMsg;
    }

    public String getEarnest() {
        return earnest;
    }

    public String getOpeningStore() {
        return OpeningStore;
    }

    public String getOpeningStoreMsg() {
        return OpeningStoreMsg;
    }

    /**
     * The boolean getters use the is prefix while their setters drop it, so bean tools see
     * properties named artist, authentication, earnest and member.
     */
    public boolean isArtist() {
        return isArtist;
    }

    public boolean isAuthentication() {
        return isAuthentication;
    }

    public boolean isEarnest() {
        return isEarnest;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setArtist(boolean artist) {
        isArtist = artist;
    }

    public void setArtistMsg(String artistMsg) {
        this.artistMsg = artistMsg;
    }

    public void setAuthentication(boolean authentication) {
        isAuthentication = authentication;
    }

    public void setEarnest(String earnest) {
        this.earnest = earnest;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public void setOpeningStore(String openingStore) {
        OpeningStore = openingStore;
    }

    public void setOpeningStoreMsg(String openingStoreMsg) {
        OpeningStoreMsg = openingStoreMsg;
    }

    /**
     * This boolean overload sets isEarnest, not earnest; the String overload above sets earnest.
     * The argument's type decides which field changes.
     */
    public void setEarnest(boolean earnest) {
        isEarnest = earnest;
    }
}
