package com.lorvetix.squarecrop.data.converter;

/** The app's name for the module's Uri-to-JSON-string adapter. */
public class UriSerializer extends com.quarinia.obscura.utils.common.UriSerializer {
}
