/*
 * Describes one event in full: text, images, dates, place, payment and sign-up figures, the
 * publisher and the users who signed up. Every field has a getter only, and counts, flags and
 * dates are all held as strings.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class EventEntity implements Serializable {

    private String title;
    private String description;
    private String content;
    private String defaultImg;
    /**
     * Start and end dates stay as text, and nothing here checks that the start comes before the
     * end.
     */
    private String startdate;
    private String enddate;
    private String provinceName;
    private String cityName;
    private String paymentNumber;
    private String paymentStr;
    private String signNumber;
    /**
     * A flag held as text, so test it by comparing strings, not by parsing a boolean.
     */
    private String isPublisher;
    private String statusName;
    private String optionCode;
    /**
     * The publisher and each sign-up are full User objects, and either may be null when the reply
     * leaves them out.
     */
    private User publisher;
    private List<User> signupUsers;
    /**
     * The event's pictures; the list is null, not empty, when the key is absent.
     */
    private List<ImgBean> img;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getDefaultImg() {
        return defaultImg;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }

    public String getPaymentStr() {
        return paymentStr;
    }

    public String getSignNumber() {
        return signNumber;
    }

    public String getIsPublisher() {
        return isPublisher;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public User getPublisher() {
        return publisher;
    }

    public List<User> getSignupUsers() {
        return signupUsers;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    /**
     * Width and height come as strings, so parse both before working out a ratio: "800" and "600"
     * give 800/600, about 1.33.
     */
    public static class ImgBean implements Serializable {

        private String url;
        private String width;
        private String height;

        public String getUrl() {
            return url;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }
    }
}
