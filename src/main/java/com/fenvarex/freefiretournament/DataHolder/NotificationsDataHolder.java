/*
 * Carries the five text fields of one notification. Firebase maps each stored key to the getter
 * and setter of the same name, so renaming one changes which key is read.
 */
package com.fenvarex.freefiretournament.DataHolder;

/**
 * Holds one entry of the Notifications node; the list is ordered by notificationDate.
 */
public class NotificationsDataHolder {
    String notificationTitle, notificationMessage, notificationDate, notificationImage, notificationLink;

    /**
     * Firebase's data mapping needs this public no-argument constructor. Fields absent from the
     * database stay null, which the notification dialog treats like an empty image or link.
     */
    public NotificationsDataHolder() {
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public void setNotificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public String getNotificationImage() {
        return notificationImage;
    }

    public void setNotificationImage(String notificationImage) {
        this.notificationImage = notificationImage;
    }

    public String getNotificationLink() {
        return notificationLink;
    }

    public void setNotificationLink(String notificationLink) {
        this.notificationLink = notificationLink;
    }
}
