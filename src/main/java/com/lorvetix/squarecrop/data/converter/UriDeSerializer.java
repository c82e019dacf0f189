package com.lorvetix.squarecrop.data.converter;

/** The app's name for the module's JSON-string-to-Uri adapter. */
public class UriDeSerializer extends com.quarinia.obscura.utils.common.UriDeserializer {
}
