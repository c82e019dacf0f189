/*
 * Dagger factory for ApiHeader.PrivateApiHeader: get asks the String provider for the token and
 * hands it to the constructor, building a new object on each call. create wraps a provider in a
 * factory, while newPrivateApiHeader takes the token string directly.
 */
package com.lorvetix.squarecrop.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHeader_PrivateApiHeader_Factory implements Factory<ApiHeader.PrivateApiHeader> {
  private final Provider<String> tokenProvider;

  public ApiHeader_PrivateApiHeader_Factory( Provider<String> tokenProvider ) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public ApiHeader.PrivateApiHeader get() {
    return provideInstance(tokenProvider);
  }

  public static ApiHeader.PrivateApiHeader provideInstance( Provider<String> tokenProvider ) {
    return new ApiHeader.PrivateApiHeader(tokenProvider.get());
  }

  public static ApiHeader_PrivateApiHeader_Factory create(Provider<String> tokenProvider) {
    return new ApiHeader_PrivateApiHeader_Factory(tokenProvider);
  }

  public static ApiHeader.PrivateApiHeader newPrivateApiHeader(String token) {
    return new ApiHeader.PrivateApiHeader(token);
  }
}
