package com.prilenor.dotted.pizza;

/**
 * Feedback record with no-argument constructor and getters/setters for mapping database values.
 */
public class FeedbackListModel {
    String feedback;
    String userId;
    String userName;

    public FeedbackListModel() {
    }

    /**
     * The parameter order is feedback, userName, userId. This differs from the field order, so
     * check it at each call site.
     */
    public FeedbackListModel(String feedback, String userName, String userId) {
        this.feedback = feedback;
        this.userName = userName;
        this.userId = userId;
    }

    public String getFeedback() {
        return this.feedback;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setFeedback(String str) {
        this.feedback = str;
    }

    public void setUserId(String str) {
        this.userId = str;
    }

    public void setUserName(String str) {
        this.userName = str;
    }
}
