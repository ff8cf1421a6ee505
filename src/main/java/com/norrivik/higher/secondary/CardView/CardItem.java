package com.norrivik.higher.secondary.CardView;

/**
 * One subject card: its title and a line of text under it.
 */
public class CardItem {

    private String title;
    private String text;

    public CardItem(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
