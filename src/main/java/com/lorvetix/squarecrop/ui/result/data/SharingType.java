/*
 * Export destinations: three social networks, a more option, or local storage.
 */
package com.lorvetix.squarecrop.ui.result.data;

public enum SharingType {

    INSTAGRAM, FACEBOOK,LINKEDIN, MORE,LOCALLY;

}
