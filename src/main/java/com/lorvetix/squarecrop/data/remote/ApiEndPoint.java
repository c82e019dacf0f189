/*
 * Relative paths used in the APIInterface annotations. Retrofit resolves them against the base URL
 * set in AppApiHelper, and the leading slash makes each resolve from the host root.
 */
package com.lorvetix.squarecrop.data.remote;

public class ApiEndPoint {

    public static final String ENDPOINT_COLOR = "/api/colors";
    public static final String ENDPOINT_MASK = "/api/masks/prefetch";
    public static final String ENDPOINT_SUBSCRIPTION = "/api/subscription";
    public static final String ENDPOINT_GET_FONT = "/api/fonts";
    public static final String ENDPOINT_TEMPLATE_PLATFORM = "/api/templates/home";
    public static final String ENDPOINT_MASK_CATEGORY = "/api/masks?category=";

}
