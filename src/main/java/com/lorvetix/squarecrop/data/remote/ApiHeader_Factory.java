/*
 * Dagger factory for ApiHeader: get pulls a PrivateApiHeader from the supplied provider and passes
 * it to the ApiHeader constructor, making a new instance on each call. create wraps a provider in
 * a factory, and newApiHeader builds one directly from an existing PrivateApiHeader.
 */
package com.lorvetix.squarecrop.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHeader_Factory implements Factory<ApiHeader> {
  private final Provider<ApiHeader.PrivateApiHeader> publicApiHeaderProvider;

  public ApiHeader_Factory( Provider<ApiHeader.PrivateApiHeader> publicApiHeaderProvider) {
    this.publicApiHeaderProvider = publicApiHeaderProvider;
  }

  @Override
  public ApiHeader get() {
    return provideInstance(publicApiHeaderProvider);
  }

  public static ApiHeader provideInstance( Provider<ApiHeader.PrivateApiHeader> publicApiHeaderProvider) {
    return new ApiHeader(publicApiHeaderProvider.get());
  }

  public static ApiHeader_Factory create(Provider<ApiHeader.PrivateApiHeader> publicApiHeaderProvider) {
    return new ApiHeader_Factory(publicApiHeaderProvider);
  }

  public static ApiHeader newApiHeader(ApiHeader.PrivateApiHeader publicApiHeader) {
    return new ApiHeader(publicApiHeader);
  }
}
