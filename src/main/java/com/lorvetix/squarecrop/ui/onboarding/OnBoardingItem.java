/*
 * Immutable value holder for one onboarding page: the three values are fixed in the constructor
 * and returned unchanged by the getters, with screenImage kept as the int given.
 */
package com.lorvetix.squarecrop.ui.onboarding;

/** One onboarding page: title, description and the picture shown above them. */
public class OnBoardingItem {

    private final String title;
    private final String description;
    private final int screenImage;

    public OnBoardingItem(String title, String description, int screenImage) {
        this.title = title;
        this.description = description;
        this.screenImage = screenImage;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getScreenImage() {
        return screenImage;
    }
}
