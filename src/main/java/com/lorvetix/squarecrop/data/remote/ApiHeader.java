/*
 * Holder for the request token. The injector passes the String qualified by @ApiInfo to
 * PrivateApiHeader, which ApiHeader wraps and returns from getPrivateApiHeader. setSessionToken
 * replaces the token in place, so every caller sharing this ApiHeader sees the new value. Gson
 * would write the token under the key "Authorization".
 */
package com.lorvetix.squarecrop.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvetix.squarecrop.di.ApiInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApiHeader {

    private PrivateApiHeader mPublicApiHeader;

    @Inject
    public ApiHeader( PrivateApiHeader privateApiHeader ) {
        mPublicApiHeader = privateApiHeader;
    }

    public PrivateApiHeader getPrivateApiHeader() {
        return mPublicApiHeader;
    }

    public static final class PrivateApiHeader {

        @Expose
        @SerializedName( "Authorization" )
        private String mToken;

        @Inject
        public PrivateApiHeader(@ApiInfo String token) {
            this.mToken = token;
        }

        public String getSessionToken() {
            return mToken;
        }

        public void setSessionToken( String AuthQrKey ) {
            this.mToken = AuthQrKey;
        }

    }
}
