/*
 * Callbacks a result screen implements for navigation, the share targets, sharing and saving
 * images, and the export pop-up.
 */
package com.lorvetix.squarecrop.ui.result;

public interface ResultNavigator {

    void navigateToCanvas();
    void navigateToInstagaram();
    void navigateToFaceBook();
    void navigateToLinkedIn();
    void showSharedOptions();
    void navigateToSplashScreen();
    void shareImages();
    void initiateSharingPics();
    void initiateSavingImages();
    void showExportPopUp();

}
